// Stands in for the app's backend: share material 展业通 for every catalogue
// product: its pictures, articles (with the shares and reads their share links got, see ShareApi)
// and clause PDFs; and the product search common_search over the catalogue.
package com.sollario.stubserver;

import static com.sollario.stubserver.StubServer.URL;
import static com.sollario.stubserver.StubServer.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ShareMaterialApi {

    static void register(StubServer s) {
        State st = s.state;
        s.on("get_yy_companys", r -> {
            JsonArray data = new JsonArray();
            for (JsonElement c : Catalog.COMPANIES) {
                JsonArray products = new JsonArray();
                for (Object[] p : Catalog.PRODUCTS) {
                    if (p[1].equals(c.getAsJsonObject().get("id").getAsInt())) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", "" + p[0]);
                        o.addProperty("companyid", (Integer) p[1]);
                        o.addProperty("logourl", URL + "img/material_" + p[0] + ".png");
                        o.addProperty("name", (String) p[2]);
                        products.add(o);
                    }
                }
                if (products.size() > 0) {
                    JsonObject o = c.getAsJsonObject().deepCopy();
                    o.add("products", products);
                    data.add(o);
                }
            }
            return EarnApi.data(data);
        });
        s.on("get_yy_products", r -> {
            JsonArray data = new JsonArray();
            String id = "" + r.str("productId");
            for (Object[] p : Catalog.PRODUCTS) {
                if (id.equals("" + p[0])) {
                    JsonArray pics = new JsonArray(), links = new JsonArray(), clauses = new JsonArray();
                    for (int i = 1; i <= 4; i++) {
                        pics.add(s.address() + "img/material_" + id + "_" + i + ".png");
                    }
                    String[] titles = {p[2] + "：一张图看懂保障", p[2] + "常见问题解答"};
                    for (int i = 0; i < titles.length; i++) {
                        links.add(link(st, id + (i + 1), titles[i]));
                    }
                    clauses.add(clause(id + "1", p[3] + "条款", id));
                    clauses.add(clause(id + "2", p[3] + "费率表", id));
                    data.add(section(id + "_pic", "产品图片", "pic", pics.toString()));
                    data.add(section(id + "_link", "产品文章", "link", links));
                    data.add(section(id + "_tiaokuan", "产品条款", "tiaokuan", clauses));
                }
            }
            return EarnApi.data(data);
        });
        s.on("common_search", r -> {
            String q = "" + r.str("query");
            JsonArray found = new JsonArray(), results = new JsonArray();
            for (Object[] p : Catalog.PRODUCTS) {
                if (((String) p[3]).contains(q) || ((String) p[6]).contains(q)) {
                    found.add(Catalog.product(p));
                }
            }
            int offset = (int) r.num("offset", 0), num = (int) r.num("num", 20);
            for (int i = Math.max(0, offset); i < Math.min(found.size(), offset + num); i++) {
                results.add(found.get(i));
            }
            JsonObject o = code(0);
            o.addProperty("num", results.size());
            o.addProperty("count", found.size());
            o.add("results", results);
            return o;
        });
    }

    static JsonObject section(String id, String name, String type, Object details) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("type", type);
        if (details instanceof String) {
            o.addProperty("details", (String) details);
        } else {
            o.add("details", (JsonArray) details);
        }
        return o;
    }

    /** An article; its counts are the shares of its page (get_share_yx_info) and their reads. */
    static JsonObject link(State st, String id, String title) {
        int[] n = ShareApi.counts(st, "page/material?id=" + id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("picurl", URL + "img/article_" + id + ".png");
        o.addProperty("link", URL + "page/material?id=" + id);
        o.addProperty("viewCount", n[1]);
        o.addProperty("shareCount", n[0]);
        return o;
    }

    static JsonObject clause(String id, String title, String product) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("url", URL + "tiaokuan_pdf?productid=" + product);
        return o;
    }
}
