// Stands in for the app's backend: news, banners, favourites and videos,
// and the share links of articles and company pages (get_share_news_info, get_share_yx_info).
package com.sollario.stubserver;

import static com.sollario.stubserver.StubServer.URL;
import static com.sollario.stubserver.StubServer.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NewsApi {
    /** Articles of each news tab of a positive type (-1 is company news, -2 the videos). */
    public static final int PER_TYPE = 30;
    /** Videos: id, title, seconds, points to unlock (0: free). */
    static final Object[][] VIDEOS = {{"v1", "新人展业第一课", 600, 0}, {"v2", "重疾险怎么讲", 1500, 30},
            {"v3", "年金险销售技巧", 2400, 100}};

    static void register(StubServer s) {
        State st = s.state;
        Map<Long, JsonObject> articles = new HashMap<>();
        for (JsonElement t : st.newsTabs) {
            int type = t.getAsJsonObject().get("type").getAsInt();
            for (int i = 1; type > 0 && i <= PER_TYPE; i++) {
                long id = type * 1000 + i;
                JsonObject n = new JsonObject();
                n.addProperty("id", id);
                n.addProperty("title", t.getAsJsonObject().get("name").getAsString() + "资讯" + i);
                n.addProperty("short_content", "第" + i + "篇的摘要");
                n.addProperty("views", 0);
                n.addProperty("iconurl", URL + "img/news_" + id + ".png");
                n.addProperty("url", URL + "read_one_news?newsid=" + id);
                n.addProperty("createtime", 1700000000L + id * 3600);
                n.addProperty("type", type);
                n.addProperty("isbanner", i > PER_TYPE - 3 ? 1 : 0);
                articles.put(id, n);
            }
        }
        Map<Integer, Set<String>> unlocked = new HashMap<>();
        // Each video's plays: the streams get_video_info handed out.
        Map<Object, Integer> plays = new HashMap<>();

        s.on("query_news", r -> {
            int type = (int) r.num("type", 0);
            JsonArray list = new JsonArray();
            JsonObject o = code(0);
            if (type == -1) {
                long company = r.num("companyid", 0);
                for (int i = 1; i <= 4; i++) {
                    JsonObject n = new JsonObject();
                    n.addProperty("id", company + "_" + i);
                    n.addProperty("picurl", URL + "img/company_" + company + "_" + i + ".png");
                    n.addProperty("title", company(company) + "动态" + i);
                    n.addProperty("link", URL + "page/company?id=" + company + "_" + i);
                    int[] counts = ShareApi.counts(st, "page/company?id=" + company + "_" + i);
                    n.addProperty("viewCount", counts[1]);
                    n.addProperty("shareCount", counts[0]);
                    n.addProperty("isbanner", i == 1 ? 1 : 0);
                    list.add(n);
                }
            } else {
                int offset = (int) r.num("offset", 0), num = (int) r.num("num", 20);
                boolean known = articles.containsKey(type * 1000L + 1);
                for (int i = PER_TYPE - offset; known && i > Math.max(0, PER_TYPE - offset - num); i--) {
                    list.add(articles.get(type * 1000L + i));
                }
                o.addProperty("count", known ? PER_TYPE : 0);
            }
            o.add("news", list);
            return o;
        });
        s.on("query_banner", r -> {
            JsonArray list = new JsonArray();
            for (int i = PER_TYPE; i > 0; i--) {
                JsonObject n = articles.get(r.num("type", 0) * 1000 + i);
                if (n != null && n.get("isbanner").getAsInt() == 1) {
                    list.add(n);
                }
            }
            JsonObject o = code(0);
            o.add("banner", list);
            return o;
        });
        // The article page; a read counts a view.
        StubServer.Endpoint page = r -> {
            JsonObject n = articles.get(r.num("newsid", 0));
            if (n == null) {
                r.send(404, "text/plain", new byte[0]);
                return null;
            }
            n.addProperty("views", n.get("views").getAsInt() + 1);
            r.send(200, "text/html; charset=utf-8", ("<html><body><h3>" + n.get("title").getAsString() + "</h3><p>"
                    + n.get("short_content").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return null;
        };
        s.on("read_one_news", page);
        s.on("query_one_news", page);

        s.on("is_fav", r -> {
            JsonObject o = code(0);
            o.addProperty("res", fav(r.user(), r) == null ? 0 : 1);
            return o;
        });
        s.on("add_fav", r -> {
            State.User u = r.user();
            int type = (int) r.num("type", -1);
            JsonObject n = articles.get(r.num("newsid", 0));
            if (type == 0 ? r.str("planbookid") == null : type != 1 || n == null) {
                return code(1);
            }
            if (fav(u, r) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("id", ++st.seq);
                f.addProperty("userid", u.id);
                f.addProperty("type", type);
                f.addProperty("planbookid", type == 0 ? r.str("planbookid") : "");
                f.addProperty("newsid", type == 1 ? r.num("newsid", 0) : 0);
                f.addProperty("createtime", System.currentTimeMillis() / 1000);
                f.addProperty("logo", type == 1 ? n.get("iconurl").getAsString() : "");
                f.addProperty("name", type == 1 ? n.get("title").getAsString() : "计划书" + r.str("planbookid"));
                f.addProperty("des", type == 1 ? n.get("short_content").getAsString() : "");
                f.addProperty("isdelete", 0);
                u.favs.add(f);
            }
            return code(0);
        });
        s.on("del_fav_by_newsid", r -> {
            State.User u = r.user();
            return code(u.favs.remove(fav(u, r)) ? 0 : 1);
        });
        s.on("get_share_news_info", r -> {
            JsonObject n = articles.get(r.num("newsid", 0));
            return n == null ? code(1) : share(st, r, 2, n.get("title").getAsString(),
                    n.get("short_content").getAsString(), n.get("iconurl").getAsString(), "read_one_news?newsid=" + n.get("id"));
        });
        // A company news link (its id is "<company>_<n>") or a sales material's page.
        s.on("get_share_yx_info", r -> share(st, r, 3, r.str("newsid"), "", "",
                (("" + r.str("newsid")).contains("_") ? "page/company?id=" : "page/material?id=") + r.str("newsid")));

        s.on("get_video_list", r -> {
            State.User u = r.userOrNull();
            JsonArray list = new JsonArray();
            for (Object[] v : VIDEOS) {
                list.add(video(v, u != null && unlocked.getOrDefault(u.id, new HashSet<>()).contains(v[0]),
                        plays.getOrDefault(v[0], 0)));
            }
            JsonObject o = code(0);
            o.add("videos", list);
            return o;
        });
        s.on("unlock_video", r -> {
            State.User u = r.user();
            Object[] v = find(r.str("videoid"));
            Set<String> mine = unlocked.computeIfAbsent(u.id, k -> new HashSet<>());
            if (v == null) {
                return code(1);
            }
            int cost = mine.contains(v[0]) ? 0 : (Integer) v[3];
            if (u.points() < cost) {
                JsonObject o = code(2);
                o.addProperty("text", "积分不足，还差" + (cost - u.points()) + "积分");
                return o;
            }
            st.spend(u, cost, "解锁视频：" + v[1]);
            mine.add((String) v[0]);
            JsonObject o = code(0);
            o.add("video_info", video(v, true, plays.getOrDefault(v[0], 0)));
            o.addProperty("points", u.points());
            return o;
        });
        s.on("get_video_info", r -> {
            State.User u = r.user();
            Object[] v = find(r.str("videoid"));
            if (v == null || (Integer) v[3] > 0 && !unlocked.getOrDefault(u.id, new HashSet<>()).contains(v[0])) {
                return code(1);
            }
            plays.merge(v[0], 1, Integer::sum);
            JsonObject o = code(0);
            o.addProperty("url", URL + "video/" + v[0] + ".mp4");
            return o;
        });
        // The player's share link: the video's page, from the sharer (userid).
        s.on("video_invitation", r -> {
            Object[] v = find(r.str("videoid"));
            State.User sharer = st.users.get((int) r.num("userid", -1));
            if (v == null || sharer == null) {
                r.send(404, "text/plain", new byte[0]);
                return null;
            }
            String name = sharer.profile.get("name").getAsString();
            return MineApi.page(r, (String) v[1], "<p>" + (name.isEmpty() ? "你的朋友" : name) + "邀请你观看</p><img src=\"" + URL
                    + "img/video_" + v[0] + ".png\"><p>" + v[1] + "的讲解，时长" + (Integer) v[2] / 60 + "分钟，已播放"
                    + plays.getOrDefault(v[0], 0) + "次</p>");
        });
    }

    /** The user's favourite the request names (type 1 by newsid, type 0 by planbookid), or null. */
    static JsonObject fav(State.User u, StubServer.Req r) {
        long type = r.num("type", 1);
        for (JsonElement e : u.favs) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("type").getAsInt() == type && (type == 1 ? f.get("newsid").getAsLong() == r.num("newsid", -1)
                    : f.get("planbookid").getAsString().equals(r.str("planbookid")))) {
                return f;
            }
        }
        return null;
    }

    /**
     * The uid of a share link (the app shares urlPrefix + uid): a logged-in user's share is
     * recorded (ShareApi.share) and its page goes on to target; a guest's link is the target itself.
     */
    static JsonObject share(State st, StubServer.Req r, int type, String title, String des, String icon,
            String target) {
        State.User u = r.userOrNull();
        JsonObject o = code(0);
        o.addProperty("uid", u == null ? target
                : ShareApi.share(st, u, type, title, des, icon, target, (int) r.num("isweixin", 0)));
        return o;
    }

    static String company(long id) {
        for (JsonElement c : Catalog.COMPANIES) {
            if (c.getAsJsonObject().get("id").getAsLong() == id) {
                return c.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    static Object[] find(String id) {
        for (Object[] v : VIDEOS) {
            if (v[0].equals(id)) {
                return v;
            }
        }
        return null;
    }

    static JsonObject video(Object[] v, boolean unlocked, int plays) {
        JsonObject o = new JsonObject();
        o.addProperty("id", (String) v[0]);
        o.addProperty("title", (String) v[1]);
        o.addProperty("desc", v[1] + "的讲解");
        o.addProperty("cate", "培训");
        o.addProperty("time", (Integer) v[2]);
        o.addProperty("speaker", "讲师");
        o.addProperty("uploader", "学院");
        o.addProperty("url", URL + "page/video_" + v[0]);
        o.addProperty("videoimage", URL + "img/video_" + v[0] + ".png");
        o.addProperty("views", plays);
        o.addProperty("isunlock", unlocked || (Integer) v[3] == 0);
        o.addProperty("needpoint", (Integer) v[3]);
        o.addProperty("isbanner", v[0].equals("v1") ? 1 : 0);
        o.addProperty("bannerurl", URL + "img/video_banner_" + v[0] + ".png");
        return o;
    }
}
