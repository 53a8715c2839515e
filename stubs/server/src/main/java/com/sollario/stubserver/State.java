// Stands in for the app's backend data: the in-memory state the stub server's areas share.
package com.sollario.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
        /** The USER object of server_api.md, as init, user_login and user_refresh send it. */
        public final JsonObject profile = new JsonObject();
        /** Points records {id, type, point, title, createtime (s)}, newest last; and the spends, alike. */
        public final JsonArray pointRecords = new JsonArray(), costRecords = new JsonArray();
        /** Favourites (FAV of server_api.md §4), oldest first; and shares (SHARE of §8). */
        public final JsonArray favs = new JsonArray(), shares = new JsonArray();
        /** The product ids of want (P1 feedback), and request_spam's reports {spamid, type}, oldest first. */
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
