// Stands in for the app's backend data: the in-memory state the stub server's areas share.
package com.sollario.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.BiConsumer;

public class State {
    public static class User {
        public final int id;
        public String token;
        /** The USER object, as init, user_login and user_refresh send it. */
        public final JsonObject profile = new JsonObject();
        /** Points records {id, type, point, title, createtime (s)}, newest last; and the spends, alike. */
        public final JsonArray pointRecords = new JsonArray(), costRecords = new JsonArray();
        /** Favourites (FAV), oldest first; and shares (SHARE). */
        public final JsonArray favs = new JsonArray(), shares = new JsonArray();
        /** Orders (ORDER) and messages (MSG, with their box's type), oldest first; see addOrder, addMessage. */
        public final JsonArray orders = new JsonArray(), messages = new JsonArray();
        /** The product ids of want (a product asked for), and request_spam's reports {spamid, type}, oldest first. */
        public final JsonArray wants = new JsonArray(), reports = new JsonArray();
        /** When the user registered (ms). */
        public final long registered = System.currentTimeMillis();

        User(int id) {
            this.id = id;
        }

        public int points() {
            return profile.get("points").getAsInt();
        }
    }

    public final Map<Integer, User> users = new HashMap<>();
    public final Map<String, User> byPhone = new HashMap<>();
    /** The activation code last issued for each phone number. */
    public final Map<String, String> codes = new HashMap<>();
    /** Each adds its keys (unread counts...) to init's reply; the user is null when logged out. */
    public final List<BiConsumer<User, JsonObject>> initExtras = new ArrayList<>();
    /** init's news_fragment tabs {type, name}. */
    public final JsonArray newsTabs = JsonParser.parseString(
            "[{type:1,name:'推荐'},{type:2,name:'理念'},{type:3,name:'产品'},{type:-1,name:'公司'},{type:-2,name:'视频'}]").getAsJsonArray();
    /** init's and user_login's promote entries, read by model.PromoteInfo. */
    public final JsonArray promotes = JsonParser.parseString("["
            + "{type:1,title:'新人指南',icon:'" + StubServer.URL + "img/banner_guide.png',url:'" + StubServer.URL + "page/guide'},"
            + "{type:6,title:'积分说明',icon:'" + StubServer.URL + "img/banner_points.png',weburl:'" + StubServer.URL + "page/points'}]")
            .getAsJsonArray();
    /** The leads market's orders (list_mingdan_orders), oldest first: paytime 0 until paid. */
    public final List<JsonObject> marketOrders = new ArrayList<>();
    final Random random = new Random();
    /** The last id given to a favourite or a share. */
    public int seq;

    public User newUser(String phone) {
        User u = new User(users.size() + 1);
        users.put(u.id, u);
        byPhone.put(phone, u);
        JsonObject p = JsonParser.parseString("{activestatus:'1',baoxianid:'',city:'',province:'',company:8,name:'',"
                + "address:'',avatar:'',content:'',status:0,shengfenzheng:'',promotecode:0,yuyue:0,points:0,"
                + "totalpoints:0,userlevel:0,ctype:-1,zhanghuyue:0,isnew:1}").getAsJsonObject();
        p.entrySet().forEach(e -> u.profile.add(e.getKey(), e.getValue()));
        u.profile.addProperty("userid", u.id);
        u.profile.addProperty("phonenumber", phone);
        return u;
    }

    /** Logs the user in: a new token. */
    public void login(User u) {
        u.token = UUID.randomUUID().toString();
        u.profile.addProperty("acesstoken", u.token);
    }

    /** Adds points to the user's balance and total, and records them. */
    public void addPoints(User u, int type, int points, String title) {
        u.profile.addProperty("points", u.points() + points);
        u.profile.addProperty("totalpoints", u.profile.get("totalpoints").getAsInt() + points);
        record(u.pointRecords, type, points, title);
    }

    /** Takes points from the user's balance and records the spend (type 0; none when nothing is spent). */
    public void spend(User u, int points, String title) {
        u.profile.addProperty("points", u.points() - points);
        if (points > 0) {
            record(u.costRecords, 0, points, title);
        }
    }

    /** Order states by status_id - 1: status, status_type, status_content. */
    static final String[][] ORDER_STATES = {{"核保中", "0", "资料已提交，等待核保"}, {"待支付", "1", "请尽快支付保费"},
            {"已承保", "2", ""}, {"已退保", "3", "已退还保费"}};

    /**
     * Adds an order of a catalogue product (covered for its first cover years, or for life) to the
     * user's orders, the holder's details {name, gender "0"/"1", age, id, banknum} and the
     * insured's {name, gender, age}: status 1 to 4 (see ORDER_STATES), reached a step an hour since
     * the order was made; once in force (3) it has an electronic policy. The commission is the
     * product's on-sale rate. Its id is the user's id * 100 + its number.
     */
    public JsonObject addOrder(User u, int product, int status, double sum, double premium, int payYears,
            JsonObject holder, JsonObject insured) {
        InsuranceProduct p = Catalog.PROTOS.get(product);
        int id = u.id * 100 + u.orders.size() + 1;
        long made = System.currentTimeMillis() - 3600000L * status;
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("status_id", status);
        o.addProperty("status", ORDER_STATES[status - 1][0]);
        o.addProperty("status_content", ORDER_STATES[status - 1][2]);
        o.addProperty("createtime", made);
        o.add("customer_name", insured.get("name"));
        o.add("customer_sex", insured.get("gender"));
        o.add("customer_age", insured.get("age"));
        o.addProperty("baoe", sum);
        o.addProperty("baofei", premium);
        o.addProperty("yongjin", premium * EarnApi.commission(product) / 100);
        o.addProperty("productid", product);
        o.addProperty("product_name", p.getAddress());
        o.addProperty("product_logo_url", StubServer.URL + "img/product_" + product + ".png");
        JsonArray history = new JsonArray();
        for (int k = 0; k < status; k++) {
            JsonObject h = new JsonObject();
            h.addProperty("status_id", k + 1);
            h.addProperty("seq", k);
            h.addProperty("status", ORDER_STATES[k][0]);
            h.addProperty("status_content", ORDER_STATES[k][2]);
            h.addProperty("createtime", made + 3600000L * k);
            h.addProperty("value", "");
            h.addProperty("status_type", Integer.parseInt(ORDER_STATES[k][1]));
            history.add(h);
        }
        o.addProperty("order_status", history.toString());
        if (status == 3) {
            JsonObject policy = new JsonObject();
            policy.addProperty("url", StubServer.URL + "policy/" + id + ".pdf");
            policy.addProperty("sharelogo", StubServer.URL + "img/product_" + product + ".png");
            policy.addProperty("sharedesc", p.getAddress() + "电子保单");
            policy.addProperty("title", "电子保单" + id);
            o.addProperty("dianzibaodan", policy.toString());
        }
        JsonObject item = new JsonObject();
        item.addProperty("product_id", "" + product);
        item.addProperty("baoe", "" + sum);
        item.addProperty("baofee", "" + premium);
        item.addProperty("baozhangqijian", p.getFeeInfo().getDiscountIdsCount() == 0 ? "终身"
                : p.getFeeInfo().getDiscountIds(0) + "年");
        item.addProperty("jiaofeinianxian", "" + payYears);
        JsonArray products = new JsonArray();
        products.add(item);
        JsonObject content = new JsonObject();
        content.add("products", products);
        content.add("toubaoren", holder);
        content.add("beibaoren", insured);
        JsonArray beneficiaries = new JsonArray();
        JsonObject beneficiary = new JsonObject();
        beneficiary.addProperty("name", "法定");
        beneficiaries.add(beneficiary);
        content.add("shouyirens", beneficiaries);
        o.add("order_content", content);
        u.orders.add(o);
        return o;
    }

    /** Adds an unread message of the type (1 system notice, 3 plan-book receipt) and subtype to the user's messages. */
    public JsonObject addMessage(User u, int type, int type2, String title, String content, String extra1) {
        JsonObject m = new JsonObject();
        m.addProperty("id", u.messages.size() + 1);
        m.addProperty("type", type);
        m.addProperty("type2", type2);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("extra1", extra1);
        m.addProperty("extra2", "");
        m.addProperty("createtime", "" + System.currentTimeMillis());
        m.addProperty("readtime", "");
        m.addProperty("status", 1);
        u.messages.add(m);
        return m;
    }

    static void record(JsonArray records, int type, int points, String title) {
        JsonObject rec = new JsonObject();
        rec.addProperty("id", records.size() + 1);
        rec.addProperty("type", type);
        rec.addProperty("point", points);
        rec.addProperty("title", title);
        rec.addProperty("createtime", System.currentTimeMillis() / 1000);
        records.add(rec);
    }
}
