// Stands in for the app's backend: the micro card 微名片 and micro shop 微店.
// A user's card and shop id is the user id; the card page shows the profile on the chosen
// background, the shop page the products on sale the user put up (upload_product). Opened without
// isme=1 they are someone else reading the shared card (share type 4) or shop (type 5): ShareApi.
package com.sollario.stubserver;

import static com.sollario.stubserver.MineApi.page;
import static com.sollario.stubserver.StubServer.URL;
import static com.sollario.stubserver.StubServer.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ShopApi {
    static final int BACKGROUNDS = 4;

    /** User id → chosen background id; user id → catalogue ids of the products up in the shop. */
    final Map<Integer, String> backgrounds = new HashMap<>();
    final Map<Integer, Set<Integer>> shelves = new HashMap<>();

    static void register(StubServer s) {
        ShopApi shop = new ShopApi();
        State st = s.state;
        s.on("get_mycard_info", r -> {
            JsonObject o = code(0);
            o.addProperty("id", "" + r.user().id);
            return o;
        });
        s.on("list_card_background", r -> {
            r.user();
            JsonArray result = new JsonArray();
            for (int i = 1; i <= BACKGROUNDS; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", "" + i);
                o.addProperty("url", background("" + i));
                result.add(o);
            }
            JsonObject o = code(0);
            o.add("result", result);
            return o;
        });
        s.on("change_card_background", r -> {
            State.User u = r.user();
            long id = r.num("backgroundid", 0);
            if (id < 1 || id > BACKGROUNDS) {
                return code(1);
            }
            shop.backgrounds.put(u.id, "" + id);
            return code(0);
        });
        s.on("get_myshop_info", r -> {
            Set<Integer> shelf = shop.shelf(r.user());
            JsonArray products = new JsonArray();
            for (int[] sale : EarnApi.SALES) {
                JsonObject o = EarnApi.sellItem(sale);
                o.addProperty("isup", shelf.contains(sale[0]) ? 1 : 0);
                products.add(o);
            }
            JsonObject o = code(0);
            o.add("products", products);
            return o;
        });
        s.on("upload_product", r -> {
            Set<Integer> shelf = shop.shelf(r.user());
            int id = (int) r.num("productid", 0);
            boolean onSale = false;
            for (int[] sale : EarnApi.SALES) {
                onSale |= sale[0] == id;
            }
            if (!onSale) {
                return code(1);
            }
            if (r.num("isup", 0) == 1) {
                shelf.add(id);
            } else {
                shelf.remove(id);
            }
            JsonArray products = new JsonArray();
            for (int up : shelf) {
                JsonObject o = new JsonObject();
                o.addProperty("id", up);
                products.add(o);
            }
            JsonObject o = code(0);
            o.add("products", products);
            return o;
        });
        s.on("mycard", r -> {
            State.User u = shop.owner(st, r, 4, "您好，这是我的微名片，望惠存", "mycard");
            if (u == null) {
                return page(r, "微名片", "没有这张名片");
            }
            JsonObject p = u.profile;
            String bg = background(shop.backgrounds.getOrDefault(u.id, "1"));
            return page(r, p.get("name").getAsString() + "的微名片", "<div style=\"background-image:url(" + bg
                    + ")\"><img src=\"" + bg + "\"><p>" + NewsApi.company(p.get("company").getAsLong()) + "</p><p>"
                    + p.get("content").getAsString() + "</p><p><a href=\"tel:" + p.get("phonenumber").getAsString() + "\">"
                    + p.get("phonenumber").getAsString() + "</a></p><p><a href=\"" + URL + "myshop?id=" + u.id
                    + "\">我的微店</a></p></div>");
        });
        s.on("myshop", r -> {
            State.User u = shop.owner(st, r, 5, "欢迎光临我的保险精选微店", "myshop");
            if (u == null) {
                return page(r, "微店", "没有这个微店");
            }
            StringBuilder b = new StringBuilder();
            for (int[] sale : EarnApi.SALES) {
                if (shop.shelf(u).contains(sale[0])) {
                    JsonObject o = EarnApi.sellItem(sale);
                    b.append("<p><a href=\"").append(o.get("web").getAsString()).append("\">").append(o.get("title").getAsString())
                            .append("</a> ").append(o.get("desc").getAsString()).append("</p>");
                }
            }
            return page(r, u.profile.get("name").getAsString() + "的微店", b.length() == 0 ? "<p>还没有上架的产品</p>" : b.toString());
        });
    }

    static String background(String id) {
        return URL + "img/card_background_" + id + ".png";
    }

    Set<Integer> shelf(State.User u) {
        return shelves.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
    }

    /** The owner of the card or shop page asked for; a read of its share when not opened with isme=1. */
    State.User owner(State st, StubServer.Req r, int type, String title, String page) {
        State.User u = st.users.get((int) r.num("id", -1));
        if (u != null) {
            ShareApi.read(st, r, u, type, title, u.profile.get("name").getAsString(), URL + "img/" + page + ".png",
                    page + "?id=" + u.id);
        }
        return u;
    }
}
