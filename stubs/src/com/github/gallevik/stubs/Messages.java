// Part of the board server's stand-in for tests and runs: the accounts' message boxes (replies and system notices).
package com.github.gallevik.stubs;

import com.github.gallevik.stubs.Accounts.Account;
import com.github.gallevik.stubs.BoardServer.Req;

import java.util.ArrayList;
import java.util.List;

import static com.github.gallevik.stubs.BoardServer.obj;

/** Messages of every account, ids increasing globally. Guarded by the owning BoardServer's lock. */
final class Messages {
    /** type 1: reply to my post, 2: reply to a post I follow, 3: system notice (no pid/cid). */
    private static final class Message {
        final int id, type;
        final Account to;
        final String title, body;
        final Integer pid, cid;
        final long timestamp = System.currentTimeMillis() / 1000;
        Message(int id, Account to, int type, String title, String body, Integer pid, Integer cid) {
            this.id = id; this.to = to; this.type = type; this.title = title; this.body = body; this.pid = pid; this.cid = cid;
        }
    }

    private final List<Message> all = new ArrayList<>(); // oldest first

    void add(Account to, int type, String title, String body, Integer pid, Integer cid) {
        all.add(new Message(all.size() + 1, to, type, title, body, pid, cid));
    }

    /** GET messages?page=N: the caller's messages, newest first. */
    Object list(Req r) {
        List<Message> mine = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).to == r.me()) mine.add(all.get(i));
        List<Object> data = new ArrayList<>();
        for (Message m : BoardServer.page(mine, r.num("page", 1))) {
            data.add(obj("id", m.id, "title", m.title, "body", m.body, "pid", m.pid, "cid", m.cid,
                    "type", m.type, "timestamp", m.timestamp));
        }
        return obj("code", 0, "msg", null, "data", data);
    }
}
