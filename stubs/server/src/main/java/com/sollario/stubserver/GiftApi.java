// Stands in for the app's backend: gift insurance 赠险. A user buys copies of a
// gift with points (refused with code 7 when short); the order's share page (zengxian_share, tracked
// through ShareApi) lets customers claim a copy with zengxian_claim, which makes the user's deals.
package com.sollario.stubserver;

import static com.sollario.stubserver.MineApi.page;
import static com.sollario.stubserver.StubServer.URL;
import static com.sollario.stubserver.StubServer.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class GiftApi {
    /** type, title, description, cost in points, cover period, ages, copies on offer. */
    static final Object[][] GIFTS = {
            {1, "出行意外险", "送客户30天出行意外保障，最高10万元", 100, "30天", "18-60周岁", 5000},
            {2, "住院津贴险", "住院每天补贴50元，最长30天", 300, "1年", "0-55周岁", 2000}};

    /** Orders (each with its buyer's "owner" id), oldest first; and the claims of them. */
    final List<JsonObject> orders = new ArrayList<>(), deals = new ArrayList<>();

    static void register(StubServer s) {
        GiftApi g = new GiftApi();
        State st = s.state;
        s.on("zengxian_list", r -> {
            JsonArray list = new JsonArray();
            for (Object[] gift : GIFTS) {
                list.add(gift(gift));
            }
            return gifts(list);
        });
        s.on("zengxian_info/", r -> {
            Object[] gift = find(r.num("id", 0));
            return page(r, gift == null ? "赠险" : (String) gift[1], gift == null ? "没有这份赠险" : gift[2] + "，每位客户可领取1份");
        });
        s.on("zengxian_detail/", r -> {
            Object[] gift = find(r.num("id", 0));
            return page(r, "保障详情", gift == null ? "没有这份赠险" : "保险期间 " + gift[4] + "，投保年龄 " + gift[5]);
        });
        s.on("zengxian_buy", r -> {
            State.User u = r.user();
            Object[] gift = find(r.num("type", 0));
            int num = (int) r.num("num", 0);
            if (gift == null || num < 1) {
                return code(1);
            }
            int cost = (Integer) gift[3] * num;
            if (u.points() < cost) {
                JsonObject o = code(7);
                o.addProperty("text", "积分不足，还差" + (cost - u.points()) + "积分");
                return o;
            }
            st.spend(u, cost, "购买赠险：" + gift[1] + "×" + num);
            JsonObject order = gift(gift);
            order.addProperty("id", "" + (g.orders.size() + 1));
            order.addProperty("owner", u.id);
            order.addProperty("num", num);
            order.addProperty("remain", num);
            order.addProperty("createtime", System.currentTimeMillis() / 1000);
            order.addProperty("isfinish", 0);
            g.orders.add(order);
            String url = "zengxian_share?zengxianid=" + order.get("id").getAsString();
            ShareApi.share(st, u, 100, (String) gift[1], (String) gift[2], order.get("biglogo").getAsString(), url, 0);
            JsonObject o = code(0);
            o.addProperty("points", u.points());
            o.addProperty("title", (String) gift[1]);
            o.addProperty("desc", (String) gift[2]);
            o.addProperty("icon", order.get("biglogo").getAsString());
            o.addProperty("url", url);
            return o;
        });
        s.on("zengxian_my_orders", r -> gifts(g.mine(g.orders, r.user())));
        s.on("zengxian_my_deals", r -> gifts(g.mine(g.deals, r.user())));
        s.on("zengxian_share", r -> {
            JsonObject order = g.order(r.str("zengxianid"));
            if (order == null) {
                return page(r, "赠险", "没有这份赠险");
            }
            ShareApi.read(st, r, st.users.get(order.get("owner").getAsInt()), 100, order.get("title").getAsString(),
                    order.get("desc").getAsString(), order.get("biglogo").getAsString(),
                    "zengxian_share?zengxianid=" + order.get("id").getAsString());
            return page(r, order.get("title").getAsString(), order.get("desc").getAsString() + "<p>剩余"
                    + order.get("remain") + "份</p><form action=\"zengxian_claim\"><input type=\"hidden\" name=\"zengxianid\" value=\""
                    + order.get("id").getAsString() + "\">姓名<input name=\"name\">手机<input name=\"mobile\">"
                    + "身份证<input name=\"shenfenzheng\"><input type=\"submit\" value=\"免费领取\"></form>");
        });
        s.on("zengxian_claim", r -> {
            JsonObject order = g.order(r.str("zengxianid"));
            String name = r.str("name");
            if (order == null || name == null || name.trim().isEmpty() || order.get("remain").getAsInt() < 1) {
                return page(r, "领取失败", order != null && order.get("remain").getAsInt() < 1 ? "已领完" : "请填写姓名");
            }
            order.addProperty("remain", order.get("remain").getAsInt() - 1);
            order.addProperty("isfinish", order.get("remain").getAsInt() == 0 ? 1 : 0);
            JsonObject deal = order.deepCopy();
            deal.addProperty("id", "" + (g.deals.size() + 1));
            deal.addProperty("userid", order.get("owner").getAsInt());
            deal.addProperty("createtime", System.currentTimeMillis() / 1000);
            for (String k : new String[] {"name", "mobile", "shenfenzheng", "gender", "birthday", "email"}) {
                deal.addProperty(k, r.query.getOrDefault(k, ""));
            }
            deal.addProperty("paperNo", "ZX" + (100000 + g.deals.size() + 1));
            deal.addProperty("zhiyeleibie", "1-3类");
            deal.addProperty("baozhang", order.get("desc").getAsString());
            g.deals.add(deal);
            return page(r, "领取成功", "保单号 " + deal.get("paperNo").getAsString());
        });
        s.on("zengxian_one_order_detail", r -> {
            State.User u = r.user();
            for (JsonObject d : g.deals) {
                if (d.get("id").getAsString().equals(r.str("zengxianid")) && d.get("owner").getAsInt() == u.id) {
                    return page(r, d.get("title").getAsString(), "<p>保单号 " + d.get("paperNo").getAsString() + "</p><p>被保人 "
                            + d.get("name").getAsString() + " " + d.get("mobile").getAsString() + "</p><p>保险期间 "
                            + d.get("baoxianqijian").getAsString() + "</p>");
                }
            }
            return page(r, "赠险", "没有这份赠险");
        });
    }

    static Object[] find(long type) {
        for (Object[] gift : GIFTS) {
            if (gift[0].equals((int) type)) {
                return gift;
            }
        }
        return null;
    }

    static JsonObject gift(Object[] gift) {
        JsonObject o = new JsonObject();
        o.addProperty("type", (Integer) gift[0]);
        o.addProperty("title", (String) gift[1]);
        o.addProperty("desc", (String) gift[2]);
        o.addProperty("cost", (Integer) gift[3]);
        o.addProperty("cost_type", 0);
        o.addProperty("baoxianqijian", (String) gift[4]);
        o.addProperty("nianling", (String) gift[5]);
        o.addProperty("fenshu", (Integer) gift[6]);
        o.addProperty("funcname", "赠送");
        for (String k : new String[] {"picture", "biglogo", "smalllogo"}) {
            o.addProperty(k, URL + "img/zengxian_" + gift[0] + "_" + k + ".png");
        }
        return o;
    }

    static JsonObject gifts(JsonArray list) {
        JsonObject o = code(0);
        o.add("zengxians", list);
        return o;
    }

    JsonObject order(String id) {
        for (JsonObject o : orders) {
            if (o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** The user's orders or deals, newest first. */
    JsonArray mine(List<JsonObject> list, State.User u) {
        JsonArray a = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).get("owner").getAsInt() == u.id) {
                a.add(list.get(i));
            }
        }
        return a;
    }
}
