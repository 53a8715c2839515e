// Stands in for the app's backend: share tracking 展业追踪 over the shares kept
// in State.User.shares. An endpoint that makes a share link records it with ShareApi.share(...);
// the public page of a share (urlPrefix + uid, "s?uid=N") records a read each time it is opened,
// except with isme=1 (the sharer's own look at it).
package com.sollario.stubserver;

import static com.sollario.stubserver.StubServer.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public class ShareApi {
    /**
     * Records a share by owner of the given type (0 plan book, 1 compare, 2 news, 3 material,
     * 4 card, 5 shop, 6 online sale), or finds the one the owner already made of the same type and
     * target, and returns its uid ("s?uid=N"; the app shares urlPrefix + uid). Opening that page
     * records a read, then goes on to target (relative to urlPrefix, or absolute; none: a page
     * with title and des).
     */
    public static synchronized String share(State st, State.User owner, int type, String title, String des,
            String icon, String target, int isweixin) {
        for (JsonElement e : owner.shares) {
            JsonObject o = e.getAsJsonObject();
            if (target != null && o.get("type").getAsInt() == type && o.has("target") && o.get("target").getAsString().equals(target)) {
                return o.get("url").getAsString();
            }
        }
        JsonObject o = new JsonObject();
        String id = "" + ++st.seq;
        o.addProperty("id", id);
        o.addProperty("userid", owner.id);
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.addProperty("des", des);
        o.addProperty("icon", icon);
        o.addProperty("createtime", System.currentTimeMillis() / 1000);
        o.addProperty("sharetimes", 0);
        o.addProperty("lasttime", 0);
        o.addProperty("unreadtime", 0);
        o.addProperty("isweixin", isweixin);
        o.addProperty("url", "s?uid=" + id);
        if (target != null) {
            o.addProperty("target", target);
        }
        owner.shares.add(o);
        return o.get("url").getAsString();
    }

    /**
     * The share whose uid is given (null when none), with a read of it by the request's reader
     * (from, else guest) recorded unless the page was opened with isme=1 (the sharer's own look).
     */
    static synchronized JsonObject read(State st, StubServer.Req r, String uid) {
        JsonObject o = null;
        for (State.User u : st.users.values()) {
            for (JsonElement e : u.shares) {
                o = e.getAsJsonObject().get("url").getAsString().equals(uid) ? e.getAsJsonObject() : o;
            }
        }
        String reader = r.query.getOrDefault("from", "guest");
        if (o != null && !"1".equals(r.str("isme"))) {
            long now = System.currentTimeMillis() / 1000;
            JsonObject read = new JsonObject();
            read.addProperty("id", ++st.seq);
            read.addProperty("shareid", o.get("id").getAsString());
            read.addProperty("type", o.get("type").getAsInt());
            read.addProperty("readtime", now);
            read.addProperty("duration", 0);
            read.addProperty("wechat_id", reader);
            read.addProperty("wechat_username", reader);
            read.addProperty("wechat_usericon", StubServer.URL + "img/reader_" + reader + ".png");
            if (!o.has("reads")) {
                o.add("reads", new JsonArray());
            }
            o.getAsJsonArray("reads").add(read);
            o.addProperty("sharetimes", o.get("sharetimes").getAsInt() + 1);
            o.addProperty("unreadtime", o.get("unreadtime").getAsInt() + 1);
            o.addProperty("lasttime", now);
        }
        return o;
    }

    /** As above, a read of owner's share of target (made now if missing, see share) unless isme=1. */
    static void read(State st, StubServer.Req r, State.User owner, int type, String title, String des, String icon,
            String target) {
        if (!"1".equals(r.str("isme"))) {
            read(st, r, share(st, owner, type, title, des, icon, target, 0));
        }
    }

    /** {shares, reads}: how many shares were made of target and the reads they got. */
    static int[] counts(State st, String target) {
        int[] n = new int[2];
        for (State.User u : st.users.values()) {
            for (JsonElement e : u.shares) {
                JsonObject sh = e.getAsJsonObject();
                if (sh.has("target") && sh.get("target").getAsString().equals(target)) {
                    n[0]++;
                    n[1] += sh.get("sharetimes").getAsInt();
                }
            }
        }
        return n;
    }

    static void register(StubServer s) {
        State st = s.state;
        st.initExtras.add((u, o) -> {
            if (u != null) {
                int unread = 0;
                for (JsonElement e : u.shares) {
                    unread += e.getAsJsonObject().get("unreadtime").getAsInt() > 0 ? 1 : 0;
                }
                o.addProperty("unread_share", unread);
            }
        });
        s.on("share_history", r -> history(r.user(), r.num("offset", 0), r.num("num", 20)));
        s.on("share_detail", r -> {
            JsonObject o = find(r.user(), r.str("shareid"));
            if (o == null) {
                return code(1);
            }
            JsonObject reply = code(0);
            reply.add("history", o);
            reply.add("reads", o.has("reads") ? o.get("reads") : new JsonArray());
            return reply;
        });
        s.on("clean_unread_share_by_id", r -> {
            JsonObject o = find(r.user(), r.str("shareid"));
            if (o != null) {
                o.addProperty("unreadtime", 0);
            }
            return code(o == null ? 1 : 0);
        });
        s.on("delete_share_info", r -> {
            State.User u = r.user();
            for (JsonElement id : r.list("ids")) {
                JsonObject o = find(u, id.getAsString());
                if (o != null && o.get("type").getAsInt() != 4 && o.get("type").getAsInt() != 5) {
                    u.shares.remove(o);
                }
            }
            return history(u, 0, 20);
        });
        s.on("s", r -> {
            JsonObject o = read(st, r, "s?uid=" + r.query.get("uid"));
            String t = o != null && o.has("target") ? o.get("target").getAsString() : null;
            String html = o == null ? "" : t == null ? "<h3>" + o.get("title").getAsString() + "</h3><p>"
                    + o.get("des").getAsString() + "</p>" : "<meta http-equiv=\"refresh\" content=\"0;url="
                    + (t.startsWith("http") ? t : StubServer.URL + t) + "\">";
            r.send(o == null ? 404 : 200, "text/html; charset=utf-8",
                    ("<html>" + html + "</html>").getBytes(StandardCharsets.UTF_8));
            return null;
        });
        s.on("introduction4follow", r -> {
            r.send(200, "text/html; charset=utf-8", "<html><body><h3>展业追踪：分享后谁看了、看了多久</h3></body></html>"
                    .getBytes(StandardCharsets.UTF_8));
            return null;
        });
    }

    static JsonObject find(State.User u, String id) {
        for (JsonElement e : u.shares) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** One page of the user's shares, newest first. */
    static JsonObject history(State.User u, long offset, long num) {
        JsonArray news = new JsonArray();
        for (long i = offset; i < Math.min(u.shares.size(), offset + num); i++) {
            news.add(u.shares.get(u.shares.size() - 1 - (int) i));
        }
        JsonObject reply = code(0);
        reply.addProperty("count", u.shares.size());
        reply.add("news", news);
        reply.addProperty("banner_icon", StubServer.URL + "img/zhuizong_banner.png");
        reply.addProperty("banner_url", "page/zhuizong_course");
        return reply;
    }
}
