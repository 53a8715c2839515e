// Stands in for the app's backend product catalogue: the companies and, for each, the products
// it lists (LOCALPRODUCT of server_api.md).
package com.sollario.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Catalog {
    /** init's companys {id, name, f}. */
    public static final JsonArray COMPANIES = JsonParser.parseString(
            "[{id:8,name:'平安',f:'pa'},{id:3,name:'国寿',f:'gs'},{id:14,name:'新华',f:'xh'}]").getAsJsonArray();

    /** id, company, name, full name, has a rate calculator, has riders, description. */
    static final Object[][] PRODUCTS = {
            {801, 8, "安康终身寿", "安康终身寿险", true, true, "终身保障，身故全残给付保额"},
            {802, 8, "悠游意外", "悠游综合意外伤害保险", false, false, "出行意外保障"},
            {301, 3, "福寿定期", "福寿定期寿险", true, false, "定期保障，交费期短"},
            {1401, 14, "健康无忧", "健康无忧重大疾病保险", true, false, "重疾确诊即赔"},
    };

    /** The LOCALPRODUCT list of one company. */
    public static JsonArray products(int company) {
        JsonArray a = new JsonArray();
        for (Object[] p : PRODUCTS) {
            if (p[1].equals(company)) {
                a.add(product(p));
            }
        }
        return a;
    }

    static JsonObject product(Object[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", (Integer) p[0]);
        o.addProperty("company_id", (Integer) p[1]);
        o.addProperty("name", (String) p[2]);
        o.addProperty("fullname", (String) p[3]);
        o.addProperty("status", (Boolean) p[4]);
        o.addProperty("fujia", (Boolean) p[5]);
        o.addProperty("desc", (String) p[6]);
        o.addProperty("logourl", "http://server.example:3000/img/product_" + p[0] + ".png");
        return o;
    }
}
