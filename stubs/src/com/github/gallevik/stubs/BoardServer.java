// Part of the board server's stand-in for tests and runs: HTTP plumbing, routing, config, captcha page, images, main.
package com.github.gallevik.stubs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * An in-memory board server on loopback. Serves /config/{pku,thu}.json, /captcha, /images/<n>, /pages/<name>
 * and the API under /api/. All state (here and in Accounts, Posts, Messages) is guarded by this object's lock.
 * The two boards share one state, since both configs point at the same api_root.
 */
public class BoardServer {
    /** An API answer {code, msg} thrown from anywhere in a handler. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg, null, false, false); this.code = code; }
    }

    /** One API request: query and form parameters merged, and the caller's session (null for auth/*). */
    static final class Req {
        final Map<String, List<String>> params = new HashMap<>();
        Accounts.Session session;

        Accounts.Account me() { return session.account; }
        String str(String k) { List<String> v = params.get(k); return v == null ? null : v.get(0); }
        String str(String k, String def) { String v = str(k); return v == null ? def : v; }
        List<String> list(String k) { return params.getOrDefault(k, List.of()); }
        int num(String k) {
            try { return Integer.parseInt(str(k).trim()); } catch (RuntimeException e) { throw new Fail(-1, "参数错误: " + k); }
        }
        int num(String k, int def) { return str(k) == null ? def : num(k); }
    }

    /** A stored picture; w/h are null when the JDK can't read its size (e.g. webp). */
    private static final class Image {
        final byte[] bytes; final String mime; final Integer w, h;
        Image(byte[] bytes, String mime, Integer w, Integer h) { this.bytes = bytes; this.mime = mime; this.w = w; this.h = h; }
    }

    static final int PAGE = 25;

    final Accounts accounts = new Accounts();
    final Messages messages = new Messages();
    final Posts posts = new Posts(this);
    private final List<Image> images = new ArrayList<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    public BoardServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        routes.put("POST auth/check_email", accounts::checkEmail);
        routes.put("POST auth/register", accounts::register);
        routes.put("POST auth/login", accounts::login);
        routes.put("GET push", accounts::getPush);
        routes.put("POST push", accounts::setPush);
        routes.put("POST account/password", accounts::changePassword);
        routes.put("GET devices", accounts::devices);
        routes.put("POST devices/terminate", accounts::terminate);
        routes.put("POST devices/quit", accounts::quit);
        routes.put("GET posts", posts::list);
        routes.put("GET posts/random", posts::random);
        routes.put("GET posts/search", posts::search);
        routes.put("GET posts/detail", posts::detail);
        routes.put("POST posts/send", posts::send);
        routes.put("POST posts/reply", posts::reply);
        routes.put("POST posts/attention", posts::attention);
        routes.put("POST posts/vote", posts::vote);
        routes.put("POST posts/report", posts::report);
        routes.put("GET messages", messages::list);
        synchronized (this) { posts.seed(); }
    }

    public void start() { http.start(); }

    public void stop() { http.stop(0); executor.shutdownNow(); }

    public int port() { return http.getAddress().getPort(); }

    /** The last verification code mailed to that address, or null. */
    public synchronized String mailedCode(String email) { return accounts.mailedCode(email); }

    /** When on, auth/check_email answers code 2 unless it gets a token issued by /captcha. */
    public synchronized void setCaptchaRequired(boolean required) { accounts.captchaRequired = required; }

    /** Sends a system notice (message type 3) to every account whose push_system_msg is on. */
    public synchronized void systemMessage(String title, String body) {
        for (Accounts.Account a : accounts.all()) if (a.pushSystemMsg == 1) messages.add(a, 3, title, body, null, null);
    }

    public static void main(String[] args) throws IOException {
        BoardServer server = new BoardServer(args.length > 0 ? Integer.parseInt(args[0]) : 8585);
        server.start();
        System.out.println("Board server stand-in listening on http://localhost:" + server.port()
                + "/ (configs: /config/pku.json, /config/thu.json)");
    }

    String base() { return "http://localhost:" + port() + "/"; }

    /** A JSON object with keys in the given order (values may be null). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Page n (from 1) of a list, PAGE items at a time; empty past the end. */
    static <T> List<T> page(List<T> all, int n) {
        int from = (Math.max(n, 1) - 1) * PAGE;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + PAGE));
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            byte[] out;
            String mime = "text/html; charset=utf-8";
            synchronized (this) {
                if (path.startsWith("/api/")) {
                    Object answer = api(ex, path.substring(5), body);
                    out = answer == null ? null : json.toJson(answer).getBytes(StandardCharsets.UTF_8);
                    mime = "application/json; charset=utf-8";
                } else if (path.equals("/config/pku.json") || path.equals("/config/thu.json")) {
                    out = json.toJson(config(path.contains("pku"))).getBytes(StandardCharsets.UTF_8);
                    mime = "application/json; charset=utf-8";
                } else if (path.equals("/captcha")) {
                    out = captchaPage(accounts.issueCaptchaToken()).getBytes(StandardCharsets.UTF_8);
                } else if (path.matches("/images/[1-9]\\d{0,8}") && Integer.parseInt(path.substring(8)) <= images.size()) {
                    Image img = images.get(Integer.parseInt(path.substring(8)) - 1);
                    out = img.bytes;
                    mime = img.mime;
                } else if (path.matches("/pages/[a-z]+/[a-z]+")) {
                    out = ("<!doctype html><meta charset=\"utf-8\"><h1>" + path.substring(7)
                            + "</h1><p>测试用页面。</p>").getBytes(StandardCharsets.UTF_8);
                } else {
                    out = null;
                }
            }
            if (out == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, mime, out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Answers one API call (called under the lock); null (a 404) for an unknown method and path. */
    private Object api(HttpExchange ex, String path, byte[] body) {
        Function<Req, Object> route = routes.get(ex.getRequestMethod() + " " + path);
        if (route == null) return null;
        Req r = new Req();
        parse(ex.getRequestURI().getRawQuery(), r.params);
        parse(new String(body, StandardCharsets.UTF_8), r.params);
        try {
            r.session = accounts.session(ex.getRequestHeaders().getFirst("Token"));
            if (r.session == null && !path.startsWith("auth/")) throw new Fail(-100, "未登录");
            return route.apply(r);
        } catch (Fail f) {
            return obj("code", f.code, "msg", f.getMessage());
        }
    }

    /** Adds the URL-decoded pairs of a query or form body; repeated keys keep every value in order. */
    private static void parse(String s, Map<String, List<String>> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static void send(HttpExchange ex, int status, String mime, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", mime);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
    }

    // ---- config and captcha ----

    private Map<String, Object> config(boolean pku) {
        String id = pku ? "pku" : "thu";
        String pages = base() + "pages/" + id + "/";
        return obj("name", pku ? "P 测试树洞" : "T 测试树洞",
                "api_root", base() + "api/",
                "contact_email", "hole-" + id + "@example.org",
                "announcement", pku ? "欢迎来到 **P 测试树洞**。请友善发言。" : "T 测试树洞：本周六凌晨维护。",
                "rules_url", pages + "rules", "tos_url", pages + "tos", "privacy_url", pages + "privacy",
                "recaptcha_url", base() + "captcha",
                "tags", List.of("树洞", "求助", "交友"),
                "search_prompts", List.of(obj(
                        "keywords", List.of("求助", "心理", "难过"),
                        "description", "如果你正在经历困难，可以联系心理咨询中心。",
                        "urls", Map.of(),
                        "buttons", List.of(obj("text", "联系我们", "url", "mailto:hole-" + id + "@example.org")))));
    }

    private static String captchaPage(String token) {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>验证</title></head><body style=\"font-family:sans-serif;text-align:center;padding-top:3em\">"
                + "<p>测试用人机验证：点击按钮即可通过。</p>"
                + "<button id=\"verify\" style=\"font-size:1.2em;padding:.5em 2em\" onclick=\"done()\">我不是机器人</button>"
                + "<p id=\"result\"></p><script>var token='" + token + "';function done(){"
                + "if(window.Android&&window.Android.onToken){window.Android.onToken(token);}"
                + "document.getElementById('result').textContent='已验证';}</script></body></html>";
    }

    // ---- images ----

    /** Stores a base64 picture (an optional data: prefix is dropped); null for none, Fail when it isn't one. */
    Integer storeImage(String base64) {
        if (base64 == null || base64.isBlank()) return null;
        String b = base64.trim();
        if (b.startsWith("data:") && b.indexOf(',') > 0) b = b.substring(b.indexOf(',') + 1);
        try {
            return addImage(Base64.getMimeDecoder().decode(b.replace('-', '+').replace('_', '/')));
        } catch (IllegalArgumentException e) {
            throw new Fail(-1, "图片格式不正确");
        }
    }

    /** Stores image bytes and returns their number n (served at /images/n). */
    int addImage(byte[] bytes) {
        String mime = sniff(bytes);
        if (mime == null) throw new IllegalArgumentException("not an image");
        Integer w = null, h = null;
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img != null) { w = img.getWidth(); h = img.getHeight(); }
        } catch (IOException | RuntimeException ignored) {
            // size stays unknown
        }
        images.add(new Image(bytes, mime, w, h));
        return images.size();
    }

    private static String sniff(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 12 && new String(b, 0, 4, StandardCharsets.ISO_8859_1).equals("RIFF")
                && new String(b, 8, 4, StandardCharsets.ISO_8859_1).equals("WEBP")) return "image/webp";
        return null;
    }

    /** Puts type, url and image_metadata of a post or comment with image n (or none). */
    void putImage(Map<String, Object> m, Integer n) {
        Image img = n == null ? null : images.get(n - 1);
        m.put("type", img == null ? "text" : "image");
        m.put("url", img == null ? "" : base() + "images/" + n);
        m.put("image_metadata", obj("w", img == null ? null : img.w, "h", img == null ? null : img.h));
    }
}
