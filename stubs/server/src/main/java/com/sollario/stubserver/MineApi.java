// Stands in for the app's backend: the mine tab's endpoints (upload_user_icon,
// favourites, message box, points pages, promotion, orders), the
// points mall redirect and the pages, images and policy files they name.
package com.sollario.stubserver;

import static com.sollario.stubserver.StubServer.URL;
import static com.sollario.stubserver.StubServer.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class MineApi {

    static void register(StubServer s) {
        State st = s.state;
        Map<Integer, byte[]> avatars = new HashMap<>();

        s.on("upload_user_icon", r -> {
            State.User u = r.user();
            byte[] logo = r.base64("logo");
            if (logo == null) {
                return code(1);
            }
            avatars.put(u.id, logo);
            String url = URL + "user_icon/" + u.id + "?v=" + logo.length;
            u.profile.addProperty("avatar", url);
            JsonObject o = code(0);
            o.addProperty("avatar", url);
            return o;
        });
        s.on("user_icon/*", r -> {
            r.send(200, "image/png", avatars.get(Integer.parseInt(r.path.substring(11))));
            return null;
        });

        // Favourites: the list add_fav fills (NewsApi), paged by type.
        s.on("get_fav_list", r -> {
            JsonArray favs = favs(r.user(), (int) r.num("type", 0));
            int offset = (int) r.num("offset", 0), num = (int) r.num("num", 20);
            JsonObject o = code(0);
            o.addProperty("count", favs.size());
            o.add("favs", slice(favs, offset, num));
            return o;
        });
        s.on("del_favs", r -> {
            State.User u = r.user();
            int type = (int) r.num("type", 0);
            JsonArray ids = r.list("ids");
            for (int i = u.favs.size() - 1; i >= 0; i--) {
                JsonObject f = u.favs.get(i).getAsJsonObject();
                if (f.get("type").getAsInt() == type && ids.contains(f.get("id"))) {
                    u.favs.remove(i);
                }
            }
            JsonObject o = code(0);
            JsonArray favs = favs(u, type);
            o.addProperty("count", favs.size());
            o.add("favs", favs);
            return o;
        });

        // Message box: the user's system notices (type 1, made with State.addMessage), unread until
        // mark_all_as_read.
        st.initExtras.add((u, o) -> {
            if (u != null) {
                o.addProperty("unread_message_count", unread(u.messages));
            }
        });
        s.on("init_messages2", r -> box(r.user(), 1));
        s.on("init_messages", r -> box(r.user(), 3));
        s.on("get_type_messages_by_user_id", r -> {
            JsonArray all = messages(r.user(), (int) r.num("type", 0));
            JsonObject o = code(0);
            o.add("messages", slice(all, (int) r.num("offset", 0), (int) r.num("num", 20)));
            return o;
        });
        s.on("mark_all_as_read", r -> {
            for (JsonElement m : r.user().messages) {
                if (m.getAsJsonObject().get("status").getAsInt() != 2) {
                    m.getAsJsonObject().addProperty("status", 2);
                    m.getAsJsonObject().addProperty("readtime", "" + System.currentTimeMillis());
                }
            }
            JsonObject o = code(0);
            o.addProperty("unread_message_count", 0);
            return o;
        });

        // Orders: the user's (State.addOrder); nothing in the app makes one.
        s.on("get_person_order_list", r -> {
            JsonObject o = code(0);
            o.add("orders", r.user().orders);
            return o;
        });
        s.on("policy/*", r -> {
            r.send(200, "application/pdf", ProductApi.pdf("Policy " + r.path.substring(8)));
            return null;
        });

        // Points: the old screen's data, the points page, its records page, the rules and member
        // pages and the points mall reached through the Duiba redirect.
        s.on("jifen_info", r -> {
            State.User u = r.user();
            JsonObject data = new JsonObject();
            data.add("totalpoints", u.profile.get("totalpoints"));
            data.addProperty("point", u.points());
            JsonArray tasks = new JsonArray();
            for (int type = 1; type < AccountApi.POINTS.length; type++) {
                JsonObject t = new JsonObject();
                t.addProperty("id", type);
                t.addProperty("title", AccountApi.POINT_TITLES[type]);
                t.addProperty("isnew", 0);
                t.addProperty("day_max", AccountApi.TIMES_A_DAY[type]);
                t.addProperty("points", AccountApi.POINTS[type]);
                t.addProperty("bonus", AccountApi.POINTS[type]);
                t.addProperty("once", type == 1 ? 1 : 0);
                t.addProperty("finish", type == 1 ? Math.min(1, u.profile.get("status").getAsInt()) : today(u, type));
                tasks.add(t);
            }
            data.add("today_points", tasks);
            data.add("record_list", u.pointRecords);
            data.add("cost_list", u.costRecords);
            JsonObject o = code(0);
            o.add("data", data);
            return o;
        });
        s.on("jifen_info2", r -> {
            State.User u = r.user();
            StringBuilder b = new StringBuilder("<p>可用积分 " + u.points() + "，累计积分 " + u.profile.get("totalpoints")
                    + "</p><p><a href=\"" + URL + "jifen_records?userid=" + u.id + "&acesstoken=" + u.token
                    + "\">积分记录</a></p><button onclick=\"Android.exchange()\">积分兑换</button><h4>今日任务</h4>");
            for (int type = 2; type < AccountApi.POINTS.length; type++) {
                b.append("<p>").append(AccountApi.POINT_TITLES[type]).append(" +").append(AccountApi.POINTS[type])
                        .append(" (").append(today(u, type)).append('/').append(AccountApi.TIMES_A_DAY[type]).append(")</p>");
            }
            return page(r, "我的积分", b.toString());
        });
        s.on("jifen_records", r -> {
            StringBuilder b = new StringBuilder();
            for (JsonElement e : r.user().pointRecords) {
                b.append("<p>").append(e.getAsJsonObject().get("title").getAsString()).append(" +")
                        .append(e.getAsJsonObject().get("point")).append("</p>");
            }
            return page(r, "积分记录", b.length() == 0 ? "<p>暂无记录</p>" : b.toString());
        });
        s.on("static.example/jifenguize5.html", r -> {
            StringBuilder b = new StringBuilder();
            for (int type = 1; type < AccountApi.POINTS.length; type++) {
                b.append("<p>").append(AccountApi.POINT_TITLES[type]).append("：每次").append(AccountApi.POINTS[type])
                        .append("积分，每日").append(AccountApi.TIMES_A_DAY[type]).append("次</p>");
            }
            return page(r, "积分规则", b.toString());
        });
        s.on("static.example/huiyuandengjitequan.html", r -> page(r, "会员等级特权",
                "<p>认证代理人：专属认证标识</p><p>黄金会员：累计积分1000</p><p>白金会员：累计积分5000</p><p>钻石会员：累计积分20000</p>"));
        StubServer.Endpoint redirect = r -> {
            JsonObject o = new JsonObject();
            o.addProperty("url", "http://points.example:8080/duiba2/mall?uid=" + r.str("id") + "&points=" + r.str("points"));
            return o;
        };
        s.on("points.example:8080/duiba2/RedirectServlet", redirect);
        s.on("api.example:8080/duiba2/RedirectServlet", redirect);
        s.on("points.example:8080/duiba2/mall", r -> page(r, "积分商城",
                "<p>可用积分 " + r.str("points") + "</p><p>话费10元 1000积分</p><p>保险公仔 3000积分</p>"));

        // 关于我们: the company's site, with the catalogue's insurers (less the 经纪人 entry) and products.
        s.on("www.company.example/", r -> page(r, "关于我们", "<p>Lorvatia 是保险代理人的展业助手：资讯、产品计算、计划书、客户管理与展业追踪。</p><p>已收录 "
                + (Catalog.COMPANIES.size() - 1) + " 家保险公司的 " + Catalog.PRODUCTS.length + " 款产品，服务 " + st.users.size()
                + " 位代理人。</p>"));

        // Invitation: the pages the invite screen shows and the list of users who registered with
        // this user's code.
        s.on("get_promote_info_view", r -> {
            State.User u = r.user();
            return page(r, "邀请活动", "<p>邀请好友注册得" + AccountApi.POINTS[4] + "积分，好友认证再得"
                    + AccountApi.POINTS[5] + "积分</p><p>已邀请 " + invitees(st, u).size()
                    + " 人</p><button onclick=\"Android.shareWeixin()\">立即邀请</button>");
        });
        s.on("get_promote_list_view", r -> {
            StringBuilder b = new StringBuilder();
            for (JsonElement e : invitees(st, r.user())) {
                b.append("<p>").append(e.getAsJsonObject().get("phonenumber").getAsString()).append("</p>");
            }
            return page(r, "我的邀请", b.length() == 0 ? "<p>还没有邀请记录</p>" : b.toString());
        });
        s.on("get_promote_list", r -> {
            JsonObject o = code(0);
            o.add("res", invitees(st, r.user()));
            return o;
        });
    }

    static JsonArray favs(State.User u, int type) {
        JsonArray a = new JsonArray();
        for (JsonElement f : u.favs) {
            if (f.getAsJsonObject().get("type").getAsInt() == type) {
                a.add(f);
            }
        }
        return a;
    }

    /** init_messages' reply: the user's box of this type with its count, unread count and first page. */
    static JsonObject box(State.User u, int type) {
        JsonArray all = messages(u, type);
        JsonObject box = new JsonObject();
        box.addProperty("count", all.size());
        box.addProperty("unread", unread(all));
        box.add("messages", slice(all, 0, 20));
        JsonObject types = new JsonObject();
        types.add("" + type, box);
        JsonObject o = code(0);
        o.add("messages", types);
        return o;
    }

    /** The user's messages of the type. */
    static JsonArray messages(State.User u, int type) {
        JsonArray a = new JsonArray();
        for (JsonElement m : u.messages) {
            if (m.getAsJsonObject().get("type").getAsInt() == type) {
                a.add(m);
            }
        }
        return a;
    }

    static int unread(JsonArray messages) {
        int n = 0;
        for (JsonElement m : messages) {
            n += m.getAsJsonObject().get("status").getAsInt() == 2 ? 0 : 1;
        }
        return n;
    }

    static JsonArray slice(JsonArray a, int offset, int num) {
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(a.size(), offset + num); i++) {
            page.add(a.get(i));
        }
        return page;
    }

    /** Points the user got today for the type. */
    static int today(State.User u, int type) {
        int n = 0;
        for (JsonElement e : u.pointRecords) {
            JsonObject rec = e.getAsJsonObject();
            if (rec.get("type").getAsInt() == type && rec.get("createtime").getAsLong() / 86400 == System.currentTimeMillis() / 86400000) {
                n++;
            }
        }
        return n;
    }

    /** The users who registered with u's code, as get_promote_list sends them. */
    static JsonArray invitees(State st, State.User u) {
        JsonArray a = new JsonArray();
        for (State.User i : st.users.values()) {
            if (i.profile.get("promotecode").getAsInt() == u.id) {
                int status = i.profile.get("status").getAsInt();
                JsonObject o = new JsonObject();
                o.add("name", i.profile.get("name"));
                o.add("phonenumber", i.profile.get("phonenumber"));
                o.addProperty("userid", i.id);
                // 1 waiting for review, 2 refused, 4 verified: the reward (yuan of phone credit) is paid.
                o.addProperty("cost", status == 2 ? 20 : 0);
                o.addProperty("status", status == 2 ? 4 : status == 3 ? 2 : 1);
                o.addProperty("timestamp", i.registered);
                a.add(o);
            }
        }
        return a;
    }

    /** Answers a small HTML page and returns null (answered). */
    static JsonObject page(StubServer.Req r, String title, String body) throws java.io.IOException {
        r.send(200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
        return null;
    }
}
