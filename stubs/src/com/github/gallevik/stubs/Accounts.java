// Part of the board server's stand-in for tests and runs: accounts, mailed codes, device sessions, push settings, password.
package com.github.gallevik.stubs;

import com.github.gallevik.stubs.BoardServer.Fail;
import com.github.gallevik.stubs.BoardServer.Req;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import static com.github.gallevik.stubs.BoardServer.obj;

/** Accounts and their device sessions. Guarded by the owning BoardServer's lock. */
final class Accounts {
    static final class Account {
        final String email;
        String password;
        int pushSystemMsg = 1, pushReplyMe = 1, pushFavorited = 1;
        Account(String email, String password) { this.email = email; this.password = password; }
    }

    /** A logged-in device: its token authorises API calls until it is terminated or quits. */
    static final class Session {
        final Account account;
        final String token = UUID.randomUUID().toString(), uuid = UUID.randomUUID().toString();
        final String loginDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
        final String info;
        final int type;
        Session(Account account, String info, int type) { this.account = account; this.info = info; this.type = type; }
    }

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s.]+");
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>(); // by lower-case e-mail
    private final Map<String, Session> sessions = new LinkedHashMap<>(); // by token, oldest first
    private final Map<String, String> mailed = new HashMap<>();          // e-mail -> last code mailed
    private final Set<String> captchaTokens = new HashSet<>();           // issued by /captcha, not yet used
    boolean captchaRequired;

    Collection<Account> all() { return accounts.values(); }

    Session session(String token) { return token == null ? null : sessions.get(token); }

    String mailedCode(String email) { return mailed.get(normal(email)); }

    String issueCaptchaToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        captchaTokens.add(token);
        return token;
    }

    /** Makes an account directly (seeding). */
    Account create(String email, String password) {
        Account a = new Account(normal(email), password);
        accounts.put(a.email, a);
        return a;
    }

    private static String normal(String email) { return email == null ? null : email.trim().toLowerCase(Locale.ROOT); }

    private static void checkNewPassword(String password) {
        if (password == null || password.length() < 8) throw new Fail(-1, "密码至少需要 8 位");
    }

    private Session open(Account a, Req r) {
        Session s = new Session(a, r.str("device_info", ""), r.num("device_type", 0));
        sessions.put(s.token, s);
        return s;
    }

    // ---- auth/* ----

    Object checkEmail(Req r) {
        String email = normal(r.str("email"));
        if (email == null || !EMAIL.matcher(email).matches()) throw new Fail(-1, "邮箱格式不正确");
        if (captchaRequired && !captchaTokens.remove(r.str("recaptcha_token", ""))) return obj("code", 2, "msg", "请先完成验证");
        if (accounts.containsKey(email)) return obj("code", 0, "msg", null);
        String code = String.format("%06d", random.nextInt(1_000_000));
        mailed.put(email, code);
        // No e-mail is sent in this stub: the code is only printed to standard output and kept in
        // the mailed map, where mailedCode reads it back, unlike a real server, which delivers the
        // code to the inbox.
        System.out.println("[board] mailed code " + code + " to " + email);
        return obj("code", 1, "msg", "验证码已发送至邮箱");
    }

    Object register(Req r) {
        String email = normal(r.str("email"));
        String code = email == null ? null : mailed.get(email);
        if (code == null || !code.equals(r.str("valid_code", "").trim())) throw new Fail(-1, "验证码错误");
        if (accounts.containsKey(email)) throw new Fail(-1, "该邮箱已注册");
        checkNewPassword(r.str("password"));
        Session s = open(create(email, r.str("password")), r);
        return obj("code", 0, "msg", null, "token", s.token);
    }

    Object login(Req r) {
        Account a = accounts.get(String.valueOf(normal(r.str("email"))));
        if (a == null || !a.password.equals(r.str("password"))) throw new Fail(-1, "邮箱或密码错误");
        return obj("code", 0, "msg", null, "token", open(a, r).token);
    }

    // ---- settings ----

    Object getPush(Req r) {
        Account a = r.me();
        return obj("code", 0, "data", obj("push_system_msg", a.pushSystemMsg, "push_reply_me", a.pushReplyMe,
                "push_favorited", a.pushFavorited), "msg", null);
    }

    Object setPush(Req r) {
        int system = flag(r, "push_system_msg"), replyMe = flag(r, "push_reply_me"), favorited = flag(r, "push_favorited");
        Account a = r.me();
        a.pushSystemMsg = system;
        a.pushReplyMe = replyMe;
        a.pushFavorited = favorited;
        return obj("code", 0, "msg", "设置成功");
    }

    private static int flag(Req r, String key) {
        int v = r.num(key);
        if (v != 0 && v != 1) throw new Fail(-1, "参数错误: " + key);
        return v;
    }

    Object changePassword(Req r) {
        Account a = r.me();
        if (!a.password.equals(r.str("old_password"))) throw new Fail(-1, "原密码错误");
        checkNewPassword(r.str("new_password"));
        a.password = r.str("new_password");
        return obj("code", 0, "msg", "密码已修改");
    }

    // ---- devices ----

    Object devices(Req r) {
        List<Object> list = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.account == r.me()) list.add(obj("device_uuid", s.uuid, "login_date", s.loginDate,
                    "device_info", s.info, "device_type", s.type));
        }
        return obj("code", 0, "data", list, "this_device", r.session.uuid, "msg", null);
    }

    Object terminate(Req r) {
        String uuid = r.str("device_uuid", "");
        boolean removed = sessions.values().removeIf(s -> s.account == r.me() && s.uuid.equals(uuid));
        if (!removed) throw new Fail(-1, "设备不存在");
        return obj("code", 0, "msg", "已注销该设备");
    }

    Object quit(Req r) {
        sessions.remove(r.session.token);
        return obj("code", 0, "msg", "已退出登录");
    }
}
