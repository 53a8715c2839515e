// Stands in for the app's backend: the community: posts with their stored
// images, comments and replies, likes, reports, each user's lists, and the notices other users'
// comments, replies and likes make (counted since the user last opened the notices).
package com.sollario.stubserver;

import static com.sollario.stubserver.StubServer.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public class CommunityApi {

    /** A post (feed 0) or a comment on post feed; likes: liker id to {event number, time (s)}. */
    static class Item {
        long id, feed, replyTo, time = System.currentTimeMillis() / 1000;
        int user, anonymous, floors, seq;
        String text;
        JsonArray imgs = new JsonArray();
        boolean deleted;
        final Map<Integer, long[]> likes = new LinkedHashMap<>();
    }

    final State st;
    /** Posts and comments, oldest first; ids and event numbers count up. */
    final List<Item> items = new ArrayList<>();
    final Map<String, byte[]> images = new HashMap<>();
    /** The last event number each user saw in the notices (clear_notices_count). */
    final Map<Integer, Integer> seen = new HashMap<>();
    int seq;

    CommunityApi(State st) {
        this.st = st;
    }

    static void register(StubServer s) {
        CommunityApi c = new CommunityApi(s.state);
        s.on("user_feed_list", r -> {
            State.User u = r.userOrNull();
            JsonObject o = c.page(r, "feeds", c.find(x -> x.feed == 0), x -> c.feed(x, u));
            JsonArray liked = new JsonArray();
            c.find(x -> x.feed == 0 && u != null && x.likes.containsKey(u.id)).forEach(x -> liked.add(x.id));
            o.add("liked", liked);
            return o;
        });
        s.on("my_created_feed_list", r -> {
            State.User u = r.user();
            return c.page(r, "feeds", c.find(x -> x.feed == 0 && x.user == u.id), x -> c.feed(x, u));
        });
        s.on("my_created_comment_list", r -> {
            State.User u = r.user();
            return c.page(r, "comments", c.find(x -> x.feed != 0 && x.user == u.id), x -> c.reply(x, u));
        });
        s.on("my_got_comment_list", r -> {
            State.User u = r.user();
            return c.page(r, "comments", c.find(x -> c.gotComment(x, u.id)), x -> c.reply(x, u));
        });
        s.on("my_liked_list", r -> {
            State.User u = r.user();
            List<JsonObject> likes = new ArrayList<>();
            for (Item x : c.find(x -> x.user == u.id)) {
                x.likes.forEach((liker, l) -> {
                    if (liker != u.id) {
                        likes.add(c.zan(x, liker, l));
                    }
                });
            }
            likes.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
            return c.page(r, "comments", likes, x -> (JsonObject) x);
        });
        s.on("get_notices_count", r -> {
            State.User u = r.user();
            int from = c.seen.getOrDefault(u.id, 0), comments = 0, liked = 0;
            for (Item x : c.find(x -> true)) {
                comments += x.seq > from && c.gotComment(x, u.id) ? 1 : 0;
                for (Map.Entry<Integer, long[]> l : x.likes.entrySet()) {
                    liked += x.user == u.id && l.getKey() != u.id && l.getValue()[0] > from ? 1 : 0;
                }
            }
            JsonObject o = code(0);
            o.addProperty("got_comment", comments);
            o.addProperty("got_liked", liked);
            o.addProperty("count", comments + liked);
            return o;
        });
        s.on("clear_notices_count", r -> {
            c.seen.put(r.user().id, c.seq);
            return code(0);
        });
        // Stored pictures are handed out on the server's own address: the preview downloads them without the proxy.
        s.on("update_feed_image", r -> {
            r.user();
            JsonObject o = code(0);
            JsonArray urls = new JsonArray();
            for (JsonElement e : r.list("images")) {
                String name = "feed_image/" + (c.images.size() + 1) + ".jpg";
                c.images.put(name, Base64.getMimeDecoder().decode(e.getAsString()));
                urls.add(s.address() + name);
            }
            o.add("images", urls);
            return urls.size() == 0 ? code(1) : o;
        });
        s.on("feed_image/*", r -> {
            byte[] data = c.images.get(r.path.substring(1));
            r.send(data == null ? 404 : 200, "image/jpeg", data == null ? new byte[0] : data);
            return null;
        });
        s.on("create_feed", r -> {
            Item f = c.add(r.user().id, 0, r.str("title"), (int) r.num("isanonymous", 0));
            if (f == null) {
                return text(1, "内容不能为空");
            }
            f.imgs = r.list("imgs");
            return text(0, "发布成功");
        });
        s.on("delete_feed", r -> {
            Item f = c.item(r.num("feedid", 0), r.user().id);
            if (f == null || f.feed != 0) {
                return code(1);
            }
            f.deleted = true;
            return code(0);
        });
        s.on("like_feed", r -> c.like(r, c.item(r.num("feedid", 0), -1)));
        s.on("like_comment", r -> {
            Item x = c.item(r.num("commentid", 0), -1);
            JsonObject o = c.like(r, x);
            JsonArray liked = new JsonArray();
            int user = r.user().id;
            c.comments(x == null ? 0 : x.feed).stream().filter(y -> y.likes.containsKey(user)).forEach(y -> liked.add(y.id));
            o.add("liked", liked);
            return o;
        });
        s.on("get_comments_by_feedid", r -> {
            State.User u = r.userOrNull();
            JsonObject o = c.comments(r.num("feedid", 0), u);
            JsonArray liked = new JsonArray();
            c.comments(r.num("feedid", 0)).stream().filter(y -> u != null && y.likes.containsKey(u.id)).forEach(y -> liked.add(y.id));
            o.add("liked", liked);
            return o;
        });
        s.on("create_comment", r -> {
            State.User u = r.user();
            Item f = c.item(r.num("feedid", 0), -1);
            if (f == null || f.feed != 0) {
                return text(1, "该帖已被删除");
            }
            Item x = c.add(u.id, f.id, r.str("content"), (int) r.num("isanonymous", 0));
            if (x == null) {
                return text(1, "评论不能为空");
            }
            x.replyTo = r.num("replyuser", 0);
            x.floors = ++f.floors;
            return c.comments(f.id, u);
        });
        s.on("delete_comment", r -> {
            State.User u = r.user();
            Item x = c.item(r.num("commentid", 0), u.id);
            if (x == null || x.feed == 0) {
                return code(1);
            }
            x.deleted = true;
            return c.comments(x.feed, u);
        });
        s.on("request_spam", r -> {
            State.User u = r.user();
            Item x = c.item(r.num("spamid", 0), -1);
            if (x == null || (x.feed == 0) != (r.num("type", 0) == 0)) {
                return code(1);
            }
            JsonObject report = new JsonObject();
            report.addProperty("spamid", x.id);
            report.addProperty("type", r.num("type", 0));
            u.reports.add(report);
            return code(0);
        });
    }

    static JsonObject text(int code, String text) {
        JsonObject o = code(code);
        o.addProperty("text", text);
        return o;
    }

    /** The live posts and comments that match, newest first. */
    List<Item> find(Predicate<Item> p) {
        List<Item> list = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (!items.get(i).deleted && p.test(items.get(i))) {
                list.add(items.get(i));
            }
        }
        return list;
    }

    /** A live post or comment by id, when owner is -1 or its author. */
    Item item(long id, int owner) {
        List<Item> list = find(x -> x.id == id && (owner == -1 || x.user == owner));
        return list.isEmpty() ? null : list.get(0);
    }

    Item add(int user, long feed, String text, int anonymous) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        Item x = new Item();
        x.id = items.size() + 1;
        x.seq = ++seq;
        x.user = user;
        x.feed = feed;
        x.text = text.trim();
        x.anonymous = anonymous;
        items.add(x);
        return x;
    }

    /** A comment by someone else on one of the user's posts, or a reply to one of the user's comments. */
    boolean gotComment(Item x, int user) {
        Item to = x.replyTo > 0 ? item(x.replyTo, -1) : null;
        return x.feed != 0 && x.user != user
                && (items.get((int) x.feed - 1).user == user || to != null && to.user == user);
    }

    /** The live comments of a post, first floor first. */
    List<Item> comments(long feed) {
        List<Item> list = find(x -> x.feed == feed && feed != 0);
        list.sort((a, b) -> a.floors - b.floors);
        return list;
    }

    JsonObject comments(long feed, State.User u) {
        JsonArray list = new JsonArray();
        comments(feed).forEach(x -> list.add(comment(x, u)));
        JsonObject o = code(0);
        o.add("comments", list);
        return o;
    }

    /** like_feed / like_comment: islike 1 adds the user's like (not on their own), 0 takes it back. */
    JsonObject like(StubServer.Req r, Item x) throws StubServer.BadToken {
        State.User u = r.user();
        boolean ok = x != null && (r.num("islike", 1) == 0 || x.user != u.id);
        if (ok && r.num("islike", 1) == 1) {
            x.likes.putIfAbsent(u.id, new long[]{++seq, System.currentTimeMillis() / 1000});
        } else if (ok) {
            x.likes.remove(u.id);
        }
        JsonObject o = code(ok ? 0 : 1);
        o.addProperty("like", x == null ? 0 : x.likes.size());
        return o;
    }

    JsonObject page(StubServer.Req r, String key, List<?> all, Function<Object, JsonObject> json) {
        int offset = (int) r.num("offset", 0), end = Math.min(all.size(), offset + (int) r.num("num", 20));
        JsonArray list = new JsonArray();
        for (int i = offset; i < end; i++) {
            list.add(json.apply(all.get(i)));
        }
        JsonObject o = code(0);
        o.addProperty("num", list.size());
        o.addProperty("count", all.size());
        o.add(key, list);
        return o;
    }

    /** The author fields of a post, comment or like; an anonymous one shows no name, face or company. */
    JsonObject who(int userid, int anonymous, String prefix, JsonObject o) {
        JsonObject p = st.users.get(userid).profile;
        o.addProperty(prefix + "userid", userid);
        o.addProperty(prefix + "username", anonymous == 1 ? "匿名用户" : p.get("name").getAsString());
        o.addProperty(prefix + "usericon", anonymous == 1 ? "" : p.get("avatar").getAsString());
        o.addProperty(prefix + "anonymousid", anonymous == 1 ? "n" + userid : "");
        o.addProperty(prefix + "isanonymous", anonymous);
        if (prefix.isEmpty()) {
            o.addProperty("company", anonymous == 1 ? "" : NewsApi.company(p.get("company").getAsLong()));
            o.addProperty("city", anonymous == 1 ? "" : p.get("city").getAsString());
            o.addProperty("userlevel", p.get("userlevel").getAsInt());
            o.addProperty("userstatus", p.get("status").getAsInt());
            o.addProperty("guanfang", -1);
        }
        return o;
    }

    /** A post (FEED) as the app reads it. */
    JsonObject feed(Object item, State.User viewer) {
        Item f = (Item) item;
        JsonObject o = who(f.user, f.anonymous, "", new JsonObject());
        o.addProperty("id", f.id);
        o.addProperty("title", f.text);
        o.addProperty("status", 0);
        o.addProperty("createtime", f.time);
        o.addProperty("updatetime", f.time);
        o.addProperty("liked", f.likes.size());
        o.addProperty("comments", comments(f.id).size());
        o.addProperty("isme", viewer != null && viewer.id == f.user ? 1 : 0);
        o.addProperty("imgs", f.imgs.toString());
        o.addProperty("topics", "[]");
        return o;
    }

    /** A comment (COMMENT) as the app reads it; replyuser is the id of the comment it answers. */
    JsonObject comment(Item x, State.User viewer) {
        JsonObject o = who(x.user, x.anonymous, "", new JsonObject());
        o.addProperty("id", x.id);
        o.addProperty("feedid", x.feed);
        o.addProperty("content", x.text);
        o.addProperty("createtime", x.time);
        o.addProperty("liked", x.likes.size());
        o.addProperty("floor", x.floors);
        o.addProperty("replyuser", x.replyTo);
        o.addProperty("isme", viewer != null && viewer.id == x.user ? 1 : 0);
        return o;
    }

    /** The feed* fields of REPLY and ZAN: the post, whether or not it was deleted since. */
    JsonObject withFeed(JsonObject o, long feed) {
        Item f = items.get((int) feed - 1);
        who(f.user, f.anonymous, "feed", o);
        o.addProperty("feedid", f.id);
        o.addProperty("feedtitle", f.text);
        o.addProperty("feedcreatetime", "" + f.time);
        o.addProperty("feedupdatetime", f.time);
        o.addProperty("feedisdeleted", f.deleted ? 1 : 0);
        o.addProperty("feedcomments", comments(f.id).size());
        o.addProperty("feedliked", f.likes.size());
        o.addProperty("feedimgs", f.imgs.toString());
        return o;
    }

    /** REPLY: a comment with its post; isme tells whether the post is the viewer's (the detail refuses liking it). */
    JsonObject reply(Object item, State.User viewer) {
        Item x = (Item) item;
        JsonObject o = withFeed(comment(x, viewer), x.feed);
        o.addProperty("isme", items.get((int) x.feed - 1).user == viewer.id ? 1 : 0);
        o.addProperty("ptype", 0);
        return o;
    }

    /** ZAN: a like (id: its event number) on a post (type 0) or a comment (type 1), with the post. */
    JsonObject zan(Item x, int liker, long[] like) {
        JsonObject o = withFeed(who(liker, 0, "", new JsonObject()), x.feed == 0 ? x.id : x.feed);
        o.addProperty("id", like[0]);
        o.addProperty("createtime", like[1]);
        o.addProperty("type", x.feed == 0 ? 0 : 1);
        o.addProperty("commentcontent", x.feed == 0 ? "" : x.text);
        o.addProperty("commentcreatetime", x.feed == 0 ? "" : "" + x.time);
        o.addProperty("commentisdeleted", 0);
        return o;
    }
}
