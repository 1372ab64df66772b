// Part of the board server's stand-in for tests and runs: posts, comments, follows, votes, reports, search, random, seed data.
package com.github.gallevik.stubs;

import com.github.gallevik.stubs.Accounts.Account;
import com.github.gallevik.stubs.BoardServer.Fail;
import com.github.gallevik.stubs.BoardServer.Req;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.github.gallevik.stubs.BoardServer.obj;

/** The posts of the board. Guarded by the owning BoardServer's lock. */
final class Posts {
    static final class Post {
        final int pid;
        final Account author;
        final String text, tag;
        final long timestamp;
        long updatedAt;
        final Integer image;
        final List<String> options;                               // empty: no poll
        final Map<String, Integer> votes = new LinkedHashMap<>(); // option -> count
        final Map<Account, String> voted = new HashMap<>();       // account -> chosen option
        final Set<Account> followers = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();         // oldest first
        final Map<Account, String> names = new HashMap<>();       // commenter -> shown name
        int reports;
        Post(int pid, Account author, String text, String tag, Integer image, List<String> options, long timestamp) {
            this.pid = pid; this.author = author; this.text = text; this.tag = tag; this.image = image;
            this.options = options; this.timestamp = timestamp; this.updatedAt = timestamp;
            for (String o : options) votes.put(o, 0);
        }
    }

    static final class Comment {
        final int cid, pid, replyTo;
        final Account author;
        final String name, text;
        final Integer image;
        final long timestamp;
        Comment(int cid, int pid, Account author, String name, String text, int replyTo, Integer image, long timestamp) {
            this.cid = cid; this.pid = pid; this.author = author; this.name = name; this.text = text;
            this.replyTo = replyTo; this.image = image; this.timestamp = timestamp;
        }
    }

    private static final String[] NAMES = {"Alice", "Bob", "Carol", "Dave", "Eve", "Francis", "Grace", "Hans",
            "Isabella", "Jason", "Kate", "Louis", "Margaret", "Nathan", "Olivia", "Paul", "Queen", "Richard",
            "Susan", "Thomas", "Uma", "Vivian", "Winnie", "Xander", "Yasmine", "Zach"};

    private final BoardServer server;
    private final List<Post> posts = new ArrayList<>(); // posts.get(i).pid == i + 1
    private int nextCid = 1;

    Posts(BoardServer server) { this.server = server; }

    private static long now() { return System.currentTimeMillis() / 1000; }

    private Post find(Req r) {
        int pid = r.num("pid");
        if (pid < 1 || pid > posts.size()) throw new Fail(-1, "树洞不存在");
        return posts.get(pid - 1);
    }

    // ---- JSON as seen by one account ----

    private Map<String, Object> json(Post p, Account me) {
        Map<String, Object> m = obj("attention", p.followers.contains(me), "deleted", false, "likenum", p.followers.size(),
                "permissions", p.author == me ? List.of() : List.of("report"), "pid", p.pid, "reply", p.comments.size(),
                "text", p.text, "tag", p.tag, "timestamp", p.timestamp, "updated_at", p.updatedAt);
        server.putImage(m, p.image);
        m.put("vote", vote(p, me));
        return m;
    }

    private static Map<String, Object> vote(Post p, Account me) {
        return obj("voted", p.voted.get(me), "vote_options", p.options, "vote_data", new LinkedHashMap<>(p.votes));
    }

    private Map<String, Object> json(Comment c, Account me) {
        Map<String, Object> m = obj("deleted", false, "permissions", c.author == me ? List.of() : List.of("report"),
                "pid", c.pid, "cid", c.cid, "text", c.text, "timestamp", c.timestamp, "tag", null);
        server.putImage(m, c.image);
        m.put("reply_to", c.replyTo);
        m.put("name", c.name);
        return m;
    }

    private List<Object> comments(List<Comment> list, Account me) {
        List<Object> out = new ArrayList<>();
        for (Comment c : list) out.add(json(c, me));
        return out;
    }

    /** ListPostResponse for one page of the given posts, with the first 3 comments of each. */
    private Object listing(List<Post> all, int page, Account me) {
        List<Object> data = new ArrayList<>();
        Map<String, Object> first = new LinkedHashMap<>();
        for (Post p : BoardServer.page(all, page)) {
            data.add(json(p, me));
            first.put(String.valueOf(p.pid), comments(p.comments.subList(0, Math.min(3, p.comments.size())), me));
        }
        return obj("code", 0, "data", data, "comments", first, "msg", null);
    }

    private List<Post> newestFirst() {
        List<Post> list = new ArrayList<>(posts);
        Collections.reverse(list);
        return list;
    }

    // ---- reading ----

    Object list(Req r) { return listing(newestFirst(), r.num("page", 1), r.me()); }

    Object random(Req r) {
        List<Post> list = new ArrayList<>(posts);
        Collections.shuffle(list);
        List<Object> data = new ArrayList<>();
        for (Post p : list.subList(0, Math.min(BoardServer.PAGE, list.size()))) data.add(json(p, r.me()));
        return obj("code", 0, "data", data, "msg", null);
    }

    /** Posts holding every space-separated keyword, or whose pid is one of them (a leading # is allowed). */
    Object search(Req r) {
        String[] words = r.str("keywords", "").trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<Post> found = new ArrayList<>();
        for (Post p : newestFirst()) {
            boolean all = !words[0].isEmpty(), pid = false;
            for (String w : words) {
                all &= p.text.toLowerCase(Locale.ROOT).contains(w);
                pid |= w.replaceFirst("^#", "").equals(String.valueOf(p.pid));
            }
            if (all || pid) found.add(p);
        }
        return listing(found, r.num("page", 1), r.me());
    }

    Object detail(Req r) {
        Post p = find(r);
        return obj("code", 0, "data", comments(p.comments, r.me()), "post", json(p, r.me()), "msg", null);
    }

    // ---- writing ----

    Object send(Req r) {
        String text = r.str("text", "").trim(), tag = r.str("tag", "").trim();
        if (text.isEmpty()) throw new Fail(-1, "内容不能为空");
        List<String> options = new ArrayList<>();
        for (String o : r.list("vote_options[]")) if (!o.isBlank()) options.add(o.trim());
        if (options.size() == 1 || options.size() > 4) throw new Fail(-1, "投票选项需要 2 到 4 个");
        if (new HashSet<>(options).size() < options.size()) throw new Fail(-1, "投票选项不能重复");
        newPost(r.me(), text, tag.isEmpty() ? null : tag, server.storeImage(r.str("image")), options, now());
        return obj("code", 0, "msg", "发送成功");
    }

    private Post newPost(Account author, String text, String tag, Integer image, List<String> options, long time) {
        Post p = new Post(posts.size() + 1, author, text, tag, image, options, time);
        p.followers.add(author);
        posts.add(p);
        return p;
    }

    Object reply(Req r) {
        String text = r.str("text", "").trim();
        if (text.isEmpty()) throw new Fail(-1, "内容不能为空");
        newComment(r.me(), find(r), text, r.num("reply_to", -1), server.storeImage(r.str("image")), now());
        return obj("code", 0, "msg", "回复成功");
    }

    /** Adds a comment, naming the commenter in this post, and messages the author and followers. */
    private Comment newComment(Account author, Post p, String text, int replyTo, Integer image, long time) {
        Comment target = null;
        for (Comment c : p.comments) if (c.cid == replyTo) target = c;
        if (target != null) text = "Re " + target.name + ": " + text;
        String name = p.author == author ? "洞主" : p.names.computeIfAbsent(author, a -> {
            int n = p.names.size();
            return NAMES[n % NAMES.length] + (n < NAMES.length ? "" : " " + (n / NAMES.length + 1));
        });
        Comment c = new Comment(nextCid++, p.pid, author, name, text, target == null ? -1 : replyTo, image, time);
        p.comments.add(c);
        p.updatedAt = Math.max(p.updatedAt, time);
        if (p.author != author && p.author.pushReplyMe == 1) {
            server.messages.add(p.author, 1, "你的树洞 #" + p.pid + " 有新回复", text, p.pid, c.cid);
        }
        for (Account f : p.followers) {
            if (f != author && f != p.author && f.pushFavorited == 1) {
                server.messages.add(f, 2, "你关注的树洞 #" + p.pid + " 有新回复", text, p.pid, c.cid);
            }
        }
        return c;
    }

    Object attention(Req r) {
        Post p = find(r);
        int to = r.num("switch_to");
        if (to == 1) p.followers.add(r.me());
        else if (to == 0) p.followers.remove(r.me());
        else throw new Fail(-1, "参数错误: switch_to");
        return obj("code", 0, "msg", to == 1 ? "已关注" : "已取消关注", "data", json(p, r.me()));
    }

    Object vote(Req r) {
        Post p = find(r);
        String option = r.str("option", "");
        if (!p.votes.containsKey(option)) throw new Fail(-1, "投票选项不存在");
        if (p.voted.containsKey(r.me())) throw new Fail(-1, "已经投过票了");
        castVote(p, r.me(), option);
        return obj("code", 0, "msg", "投票成功", "vote", vote(p, r.me()));
    }

    private static void castVote(Post p, Account a, String option) {
        p.voted.put(a, option);
        p.votes.merge(option, 1, Integer::sum);
    }

    Object report(Req r) {
        find(r).reports++;
        return obj("code", 0, "msg", "举报成功");
    }

    // ---- seed data ----

    /** A few posts and comments by seed accounts (seed@, seed-a@, seed-b@example.org; password "seed-password"). */
    void seed() {
        Account owner = server.accounts.create("seed@example.org", "seed-password");
        Account alice = server.accounts.create("seed-a@example.org", "seed-password");
        Account bob = server.accounts.create("seed-b@example.org", "seed-password");
        long t = now() - 6 * 3600;
        Post welcome = newPost(owner, "欢迎来到树洞！这里可以**匿名**发帖、回复、关注和投票。\n\n发帖前请先读一读 *社区规范*。",
                "树洞", null, List.of(), t);
        newComment(bob, welcome, "**支持**，第一次来", -1, null, t + 600);
        Post help = newPost(owner, "求助：图书馆周末几点关门？", "求助", null, List.of(), t + 3600);
        Comment a = newComment(alice, help, "好像是晚上十点半", -1, null, t + 3700);
        newComment(bob, help, "周末是十点，平时十点半", -1, null, t + 3800);
        newComment(owner, help, "谢谢！", a.cid, null, t + 3900);
        newComment(alice, help, "不客气~", -1, null, t + 4000);
        Post poll = newPost(owner, "周末去哪儿？投个票吧 **认真脸**", null, null, List.of("爬山", "看电影", "宅着"), t + 7200);
        castVote(poll, alice, "爬山");
        castVote(poll, bob, "宅着");
        newComment(alice, poll, "爬山+1", -1, null, t + 7300);
        newPost(owner, "#" + welcome.pid + " 说得对。补充一点：支持 `代码`、~~删除线~~ 和列表：\n- 列表一\n- 列表二", "树洞",
                null, List.of(), t + 10800);
        Post sunset = newPost(owner, "今天的晚霞 *好看*", null, server.addImage(sunsetPng()), List.of(), t + 14400);
        sunset.followers.add(alice);
        newComment(bob, sunset, "在哪拍的？", -1, null, t + 14500);
        newPost(owner, "交友：找个一起晨跑的搭子，每天早上 7 点，**风雨无阻**", "交友", null, List.of(), t + 18000);
    }

    /** A small generated picture for the image post. */
    private static byte[] sunsetPng() {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        for (int y = 0; y < 180; y++) {
            g.setColor(new Color(250, 120 + y / 2, 60 + y / 3));
            g.drawLine(0, y, 319, y);
        }
        g.setColor(new Color(255, 230, 120));
        g.fillOval(130, 110, 60, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
