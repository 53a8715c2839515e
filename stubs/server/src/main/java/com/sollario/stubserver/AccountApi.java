// Stands in for the app's backend: start-up and account endpoints,
// request_huodongs2, add_points and the generated pages and images
// under page/ and img/.
package com.sollario.stubserver;

import static com.sollario.stubserver.StubServer.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

public class AccountApi {
    /** add_points by type (1 verified, 2 plan book shared, 3 news shared, 4 invite, 5 invitee verified). */
    public static final int[] POINTS = {0, 50, 10, 5, 20, 30};
    public static final int[] TIMES_A_DAY = {0, 1, 3, 3, 10, 10};
    public static final String[] POINT_TITLES = {"", "实名认证", "分享计划书", "分享资讯", "邀请好友", "好友认证"};
    static final List<String> PROFILE_KEYS = Arrays.asList("name", "address", "baoxianid", "content", "company",
            "province", "city", "sex", "ctype");
    static final List<String> INT_KEYS = Arrays.asList("company", "sex", "ctype");

    static void register(StubServer s) {
        State st = s.state;
        s.on("user_send_active_code", r -> {
            String phone = r.str("phonenumber");
            st.codes.put(phone, String.format("%04d", st.random.nextInt(10000)));
            JsonObject o = code(0);
            o.addProperty("isnew", st.byPhone.containsKey(phone) ? 0 : 1);
            return o;
        });
        s.on("user_login", r -> {
            String phone = r.str("phonenumber"), sent = r.str("code");
            if (sent == null || !sent.equals(st.codes.get(phone))) {
                return code(3);
            }
            st.codes.remove(phone);
            State.User u = st.byPhone.get(phone);
            if (u == null) {
                u = st.newUser(phone);
                u.profile.addProperty("promotecode", r.num("promoteCode", 0));
            } else {
                u.profile.addProperty("isnew", 0);
            }
            st.login(u);
            JsonObject o = user(u);
            o.addProperty("show_daili", false);
            o.add("promote", st.promotes);
            return o;
        });
        s.on("user_refresh", r -> user(r.user()));
        s.on("user_logout", r -> {
            State.User u = r.user();
            u.token = null;
            u.profile.addProperty("acesstoken", "");
            return code(0);
        });
        s.on("user_update_profile", r -> {
            State.User u = r.user();
            String key = "username".equals(r.str("name")) ? "name" : r.str("name"), value = r.str("value");
            if (!PROFILE_KEYS.contains(key) || value == null) {
                return code(1);
            }
            if (INT_KEYS.contains(key)) {
                u.profile.addProperty(key, Integer.parseInt(value));
            } else {
                u.profile.addProperty(key, value);
            }
            return code(0);
        });
        s.on("request_auth", r -> {
            State.User u = r.user();
            String id = r.str("shenfenzheng");
            // Under review (1) or verified (2); an unfinished one (3) may ask again.
            if (u.profile.get("status").getAsInt() == 1 || u.profile.get("status").getAsInt() == 2) {
                return code(8);
            }
            for (State.User other : st.users.values()) {
                if (other.profile.get("shengfenzheng").getAsString().equals(id)) {
                    return code(6);
                }
            }
            u.profile.addProperty("status", 1);
            u.profile.addProperty("name", r.str("name"));
            u.profile.addProperty("shengfenzheng", id);
            return code(0);
        });
        s.on("update_app_settings", r -> {
            State.User u = r.user();
            byte[] settings = r.base64("settings");
            if (settings == null) {
                return code(1);
            }
            u.profile.addProperty("settings", Base64.getEncoder().encodeToString(settings));
            return code(0);
        });
        s.on("bind_registerid", r -> {
            r.user();
            return code(0);
        });
        s.on("want", r -> {
            State.User u = r.user();
            if (r.str("productid") == null) {
                return code(1);
            }
            u.wants.add(r.str("productid"));
            return code(0);
        });
        s.on("add_points", r -> {
            State.User u = r.user();
            int type = (int) r.num("type", 0);
            if (type < 1 || type >= POINTS.length) {
                return code(2);
            }
            boolean full = MineApi.today(u, type) >= TIMES_A_DAY[type];
            if (!full) {
                st.addPoints(u, type, POINTS[type], POINT_TITLES[type]);
            }
            JsonObject o = code(full ? 1 : 0);
            o.addProperty("points", u.points());
            o.add("totalpoints", u.profile.get("totalpoints"));
            o.addProperty("bonus", full ? 0 : POINTS[type]);
            return o;
        });
        s.on("request_huodongs2", r -> {
            // An unverified user is asked to verify; on the fifth start the app asks for a rating.
            // The picture is on the server's own address: the app downloads it without the proxy.
            State.User u = r.userOrNull();
            JsonArray list = new JsonArray();
            JsonObject h = new JsonObject();
            if (u != null && u.profile.get("status").getAsInt() == 0) {
                h.addProperty("type", 2);
                h.addProperty("url", s.address() + "img/huodong_renzheng.png");
                list.add(h);
            } else if (r.num("opentimes", 0) == 5) {
                h.addProperty("type", 4);
                h.addProperty("url", "");
                list.add(h);
            }
            JsonObject o = code(0);
            o.add("huodongs", list);
            return o;
        });
        s.on("init", r -> {
            State.User u = r.userOrNull();
            JsonObject o = code(0);
            if (r.str("acesstoken") != null) {
                o.addProperty("is_valid_token", u != null);
            }
            if (u != null) {
                o.add("user", u.profile);
            }
            o.add("promote", st.promotes);
            o.add("companys", Catalog.COMPANIES);
            o.add("news_fragment", st.newsTabs);
            o.addProperty("companyid", u != null ? u.profile.get("company").getAsInt() : r.num("companyid", 8));
            JsonObject products = new JsonObject();
            for (JsonElement c : Catalog.COMPANIES) {
                int id = c.getAsJsonObject().get("id").getAsInt();
                products.add("" + id, Catalog.products(id));
            }
            o.add("products", products);
            o.addProperty("unread_message_count", 0);
            o.addProperty("unread_share", 0);
            o.addProperty("show_daili", false);
            JsonObject huafei = new JsonObject();
            huafei.addProperty("benren", 20);
            huafei.addProperty("duifang", 5);
            o.add("huafei", huafei);
            st.initExtras.forEach(x -> x.accept(u, o));
            return o;
        });
        // Any http://server.example:3000/page/<name>: a plain page titled with the name.
        s.on("page/*", r -> {
            r.send(200, "text/html; charset=utf-8", ("<html><body><h3>" + r.path.substring(6)
                    + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
            return null;
        });
        // Any http://server.example:3000/img/<name>.png: a plain image of a colour taken from the name.
        s.on("img/*", r -> {
            BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((r.path.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
            for (int i = 0; i < 120 * 80; i++) {
                img.setRGB(i % 120, i / 120, rgb);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            r.send(200, "image/png", png.toByteArray());
            return null;
        });
    }

    static JsonObject user(State.User u) {
        JsonObject o = u.profile.deepCopy();
        o.addProperty("code", 0);
        return o;
    }
}
