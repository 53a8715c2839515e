// Stands in for the app's backend: online sales and booking, the lead market,
// its shop and WeChat Pay prepay orders, the course page and the promote banners that open
// a booking page (type 2) and a product on sale (type 3).
package com.sollario.stubserver;

import static com.sollario.stubserver.StubServer.URL;
import static com.sollario.stubserver.StubServer.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class EarnApi {
    /** Catalogue product id, sale category (1 意外 2 健康 3 旅游 4 家财 5 车险 6 其它), lowest premium, commission %. */
    static final int[][] SALES = {{801, 6, 3200, 20}, {802, 1, 50, 35}, {301, 6, 280, 15}, {1401, 2, 1100, 25}};
    /** Shop goods: id, name, price. */
    static final Object[][] GOODS = {{1, "客户名单包（10条）", 99}, {2, "精准客户名单包（30条）", 259}};
    /** Leads: name, location, description, phone; lead i+1 is offered at the prices below. */
    static final String[][] LEADS = {
            {"王先生", "北京朝阳", "35岁，想为孩子配置教育金", "13800000001"},
            {"李女士", "上海浦东", "28岁，咨询重疾险", "13800000002"},
            {"张先生", "广州天河", "42岁，关注养老规划", "13800000003"},
            {"刘女士", "深圳南山", "31岁，家庭保障全面配置", "13800000004"},
            {"陈先生", "杭州西湖", "26岁，想买意外险", "13800000005"},
            {"杨女士", "成都武侯", "38岁，咨询医疗险", "13800000006"},
            {"赵先生", "武汉洪山", "45岁，企业主，关注财富传承", "13800000007"},
            {"黄女士", "南京鼓楼", "33岁，为父母投保", "13800000008"},
            {"周先生", "西安雁塔", "29岁，新婚，咨询定期寿险", "13800000009"},
            {"吴女士", "重庆渝中", "40岁，咨询年金险", "13800000010"},
            {"徐先生", "天津河西", "36岁，车险到期", "13800000011"},
            {"孙女士", "苏州园区", "27岁，旅行前买保险", "13800000012"}};
    /** Price options {id, coins, description}: one lead alone, or with a follow-up call. */
    static final JsonArray PRICES = JsonParser.parseString(
            "[{id:1,coins:10,description:'仅名单'},{id:2,coins:30,description:'名单+电话回访记录'}]").getAsJsonArray();

    /** Lead index → the user who locked it. */
    final Map<Integer, State.User> owners = new HashMap<>();
    /** Lead index → when it was locked (s). */
    final Map<Integer, Long> lockedAt = new HashMap<>();
    /** Lead indexes in the order they were locked. */
    final List<Integer> locked = new ArrayList<>();
    /** The orders of list_mingdan_orders (State.marketOrders); "leads" holds the lead indexes an order bought. */
    final List<JsonObject> orders;
    /** The booking lines of wangxiao_history, newest first. */
    final List<String> bookings = new ArrayList<>();

    EarnApi(State st) {
        orders = st.marketOrders;
    }

    static void register(StubServer s) {
        EarnApi e = new EarnApi(s.state);
        State st = s.state;
        JsonObject booking = new JsonObject();
        booking.addProperty("type", 2);
        booking.addProperty("title", "预约咨询");
        booking.addProperty("productid", 802);
        booking.addProperty("icon", URL + "img/banner_yuyue.png");
        booking.addProperty("web", URL + "page/yuyue_802");
        st.promotes.add(booking);
        JsonObject onSale = new JsonObject();
        onSale.addProperty("type", 3);
        onSale.addProperty("title", "热销产品");
        onSale.addProperty("icon", URL + "img/banner_wangxiao.png");
        onSale.add("wangxiaoproduct", sellItem(SALES[3]));
        st.promotes.add(onSale);

        StubServer.Endpoint list = r -> {
            JsonArray items = new JsonArray();
            for (int[] sale : SALES) {
                items.add(sellItem(sale));
            }
            JsonObject o = code(0);
            o.add("wangxiaos", items);
            return o;
        };
        s.on("wangxiao_list5", list);
        s.on("wangxiao_list3", list);
        s.on("wangxiao_history", r -> {
            JsonArray lines = new JsonArray();
            for (String b : e.bookings.subList(0, Math.min(10, e.bookings.size()))) {
                lines.add(b);
            }
            for (int[] sale : SALES) {
                lines.add(name(sale[0]) + " 佣金" + sale[3] + "%，热销中");
            }
            JsonObject o = code(0);
            o.addProperty("history", lines.toString());
            return o;
        });
        s.on("add_yuyue", r -> {
            State.User u = r.user();
            String product = name((int) r.num("productid", 0));
            if (product == null) {
                return code(1);
            }
            u.profile.addProperty("yuyue", true);
            String phone = u.profile.get("phonenumber").getAsString();
            e.bookings.add(0, phone.substring(0, Math.min(3, phone.length())) + "****预约了" + product);
            return code(0);
        });

        s.on("mingdan_products_list", r -> {
            r.user();
            JsonArray data = new JsonArray();
            for (Object[] g : GOODS) {
                JsonObject o = new JsonObject();
                o.addProperty("id", (Integer) g[0]);
                o.addProperty("name", (String) g[1]);
                o.addProperty("description", (String) g[1]);
                o.addProperty("logo", URL + "img/goods_" + g[0] + ".png");
                o.addProperty("index", (Integer) g[0]);
                o.addProperty("status", 1);
                o.addProperty("price", (Integer) g[2]);
                o.addProperty("salesNum", e.paid((Integer) g[0]));
                o.addProperty("web", URL + "page/goods_" + g[0]);
                data.add(o);
            }
            return data(data);
        });
        s.on("wechat_pay", r -> {
            State.User u = r.user();
            long goodsId = r.num("goodsid", -1);
            Object[] goods = goodsId > 0 && goodsId <= GOODS.length ? GOODS[(int) goodsId - 1] : null;
            if (goodsId != -1 && goods == null) {
                return code(1);
            }
            String prepay = "wx" + UUID.randomUUID().toString().replace("-", "");
            if (goods != null) {
                e.order(u, (Integer) goods[0], (Integer) goods[2], (String) goods[1], 0, "待支付", new JsonArray());
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", "YOUR_WECHAT_APP_ID");
            pay.addProperty("mch_id", "1000000001");
            pay.addProperty("prepay_id", prepay);
            pay.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            JsonObject o = code(0);
            o.add("data", pay);
            return o;
        });
        s.on("list_mingdan_orders", r -> {
            State.User u = r.user();
            JsonArray data = new JsonArray();
            for (JsonObject order : e.orders) {
                if (order.get("userid").getAsInt() == u.id) {
                    JsonObject o = order.deepCopy();
                    o.remove("leads");
                    data.add(o);
                }
            }
            return data(data);
        });
        s.on("mingdan_list", r -> {
            State.User u = r.user();
            JsonArray data = new JsonArray();
            int offset = (int) r.num("offset", 0), limit = (int) r.num("limit", 10);
            for (int i = Math.max(0, offset); i < Math.min(LEADS.length, offset + limit); i++) {
                boolean locked = e.owners.containsKey(i), mine = e.owners.get(i) == u;
                JsonObject o = new JsonObject();
                o.addProperty("id", "" + (i + 1));
                o.addProperty("title", LEADS[i][1] + "客户名单");
                o.addProperty("name", mine ? LEADS[i][0] : LEADS[i][0].charAt(0) + "**");
                o.addProperty("location", LEADS[i][1]);
                o.addProperty("description", LEADS[i][2]);
                o.addProperty("phone", mine ? LEADS[i][3] : LEADS[i][3].substring(0, 3) + "********");
                o.addProperty("state", locked ? "2" : "1");
                o.addProperty("buttontext", locked ? "已锁定" : "抢单");
                o.addProperty("pricelist", PRICES.toString());
                data.add(o);
            }
            return data(data);
        });
        s.on("mingdan_buy", r -> {
            State.User u = r.user();
            int lead = (int) r.num("mingdanid", 0) - 1;
            JsonObject price = null;
            for (JsonElement p : PRICES) {
                if (p.getAsJsonObject().get("id").getAsLong() == r.num("priceid", -1)) {
                    price = p.getAsJsonObject();
                }
            }
            if (lead < 0 || lead >= LEADS.length || price == null) {
                return refused(2, "名单不存在");
            }
            if (e.owners.containsKey(lead)) {
                return refused(2, "该名单已被锁定");
            }
            int coins = price.get("coins").getAsInt();
            double balance = u.profile.get("zhanghuyue").getAsDouble();
            if (balance < coins) {
                return refused(1, "余额不足");
            }
            u.profile.addProperty("zhanghuyue", balance - coins);
            e.owners.put(lead, u);
            e.lockedAt.put(lead, System.currentTimeMillis() / 1000);
            e.locked.add(lead);
            JsonArray leads = new JsonArray();
            leads.add(lead);
            e.order(u, 0, coins, LEADS[lead][1] + "客户名单（" + price.get("description").getAsString() + "）", 2,
                    "已锁定", leads);
            return code(0);
        });
        s.on("list_user_mingdans", r -> {
            State.User u = r.user();
            JsonArray data = new JsonArray();
            String orderId = r.str("orderid");
            if (orderId != null) {
                for (JsonObject order : e.orders) {
                    if (order.get("id").getAsString().equals(orderId) && order.get("userid").getAsInt() == u.id) {
                        for (JsonElement l : order.getAsJsonArray("leads")) {
                            JsonObject o = new JsonObject();
                            o.addProperty("text", LEADS[l.getAsInt()][0] + " " + LEADS[l.getAsInt()][1]);
                            o.addProperty("phone", LEADS[l.getAsInt()][3]);
                            data.add(o);
                        }
                    }
                }
                return data(data);
            }
            List<Integer> mine = new ArrayList<>();
            for (int i = e.locked.size() - 1; i >= 0; i--) {
                if (e.owners.get(e.locked.get(i)) == u) {
                    mine.add(e.locked.get(i));
                }
            }
            int offset = (int) r.num("offset", 0), limit = (int) r.num("limit", 10);
            for (int i : mine.subList(Math.min(offset, mine.size()), Math.min(offset + limit, mine.size()))) {
                JsonObject o = new JsonObject();
                o.addProperty("timestamp", e.lockedAt.get(i));
                o.addProperty("name", LEADS[i][0]);
                o.addProperty("location", LEADS[i][1]);
                o.addProperty("description", LEADS[i][2]);
                o.addProperty("phone", LEADS[i][3]);
                o.addProperty("status", "2");
                o.addProperty("buttontext", "已锁定");
                data.add(o);
            }
            return data(data);
        });
        s.on("app.example/course.html", r -> {
            r.send(200, "text/html; charset=utf-8",
                    "<html><body><h3>去赚钱教程</h3></body></html>".getBytes(StandardCharsets.UTF_8));
            return null;
        });
    }

    /** The SELLITEM of one sale, its product taken from the catalogue. */
    static JsonObject sellItem(int[] sale) {
        JsonObject product = null;
        for (Object[] p : Catalog.PRODUCTS) {
            if (p[0].equals(sale[0])) {
                product = Catalog.product(p);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", 1);
        o.addProperty("title", product.get("name").getAsString());
        o.addProperty("desc", product.get("desc").getAsString());
        o.addProperty("promote", sale[3]);
        o.addProperty("promotestring", "佣金" + sale[3] + "%");
        o.addProperty("cal", product.get("status").getAsBoolean() ? 1 : 0);
        o.addProperty("cate1", sale[1]);
        o.addProperty("start", sale[2]);
        o.addProperty("biglogo", URL + "img/wangxiao_" + sale[0] + ".png");
        o.addProperty("web", URL + "page/wangxiao_" + sale[0]);
        o.addProperty("shareurl", URL + "page/wangxiao_" + sale[0] + "?from=");
        o.addProperty("sharelogo", URL + "img/wangxiao_" + sale[0] + ".png");
        o.addProperty("sharedesc", product.get("desc").getAsString());
        JsonArray highlights = new JsonArray();
        highlights.add(product.get("desc").getAsString());
        o.add("highlights", highlights);
        o.add("product", product);
        return o;
    }

    /** How many orders of the goods are paid. */
    int paid(int goodsId) {
        int n = 0;
        for (JsonObject o : orders) {
            n += o.get("goodsId").getAsInt() == goodsId && o.get("paytime").getAsLong() > 0 ? 1 : 0;
        }
        return n;
    }

    /** The commission (%) of a catalogue product on sale; 0 for one not on sale. */
    static int commission(int productId) {
        for (int[] sale : SALES) {
            if (sale[0] == productId) {
                return sale[3];
            }
        }
        return 0;
    }

    /** The name of a catalogue product, or null. */
    static String name(int productId) {
        for (Object[] p : Catalog.PRODUCTS) {
            if (p[0].equals(productId)) {
                return (String) p[2];
            }
        }
        return null;
    }

    static JsonObject data(JsonArray data) {
        JsonObject o = code(0);
        o.add("data", data);
        return o;
    }

    static JsonObject refused(int errType, String text) {
        JsonObject o = code(1);
        o.addProperty("errType", errType);
        o.addProperty("text", text);
        return o;
    }

    void order(State.User u, int goodsId, int price, String name, int status, String statusStr, JsonArray leads) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject o = new JsonObject();
        o.addProperty("id", "" + (orders.size() + 1));
        o.addProperty("goodsId", goodsId);
        o.addProperty("goodsPrice", price);
        o.addProperty("userid", u.id);
        o.addProperty("status", status);
        o.addProperty("orderId", String.format("MD%08d", orders.size() + 1));
        o.addProperty("goodsName", name);
        o.addProperty("goodsLogo", URL + "img/goods_" + goodsId + ".png");
        o.addProperty("buyerRemark", "");
        o.addProperty("statusStr", statusStr);
        o.addProperty("createtime", now);
        o.addProperty("updatetime", now);
        o.addProperty("paytime", status == 0 ? 0 : now);
        o.add("leads", leads);
        orders.add(o);
    }
}
