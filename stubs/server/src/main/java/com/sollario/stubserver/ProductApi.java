// Stands in for the app's backend: products, rate calculation and plan books (server_api.md §6).
// generate_planbook(2) keep each plan (Policy3) with its user and isweixin flag and answer the
// relative show_planbook page, which lists the plan's products with their sums and premiums.
package com.sollario.stubserver;

import static com.sollario.stubserver.StubServer.code;

import com.google.gson.JsonObject;
import com.lorvatia.proto.InsuranceProto.ClientProfile;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;
import com.lorvatia.proto.InsuranceProto.Policy3;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ProductApi {
    /** A generated plan book: its plan, who made it, the version and whether it is tracked. */
    public static class PlanBook {
        public Policy3 plan;
        public int userid, version, isweixin;
    }

    static void register(StubServer s) {
        List<PlanBook> books = new ArrayList<>();
        for (String name : new String[] {"generate_planbook", "generate_planbook2"}) {
            s.on(name, r -> {
                PlanBook b = new PlanBook();
                b.userid = r.user().id;
                b.plan = Policy3.parseFrom(r.base64("plan"));
                b.version = name.endsWith("2") ? 2 : 1;
                b.isweixin = (int) r.num("isweixin", 0);
                books.add(b);
                JsonObject o = code(0);
                o.addProperty("url", "show_planbook?planbookid=" + books.size());
                return o;
            });
        }
        s.on("show_planbook", r -> {
            int id = (int) r.num("planbookid", 0);
            if (id < 1 || id > books.size()) {
                r.send(404, "text/plain", new byte[0]);
                return null;
            }
            Policy3 p = books.get(id - 1).plan;
            StringBuilder h = new StringBuilder("<html><body><h3>" + p.getUser().getName() + "的计划书</h3><p>被保人 "
                    + p.getQuote().getName() + " " + p.getQuote().getAge() + "岁</p><table>");
            double total = 0;
            for (ClientProfile c : p.getItemsList()) {
                InsuranceProduct ip = Catalog.PROTOS.get(c.getCategory());
                h.append("<tr><td>").append(ip == null ? "" + c.getCategory() : ip.getAddress()).append("</td><td>保额 ")
                        .append(c.getAmount()).append("</td><td>保费 ").append(c.getRate()).append("</td></tr>");
                total += c.getRate();
            }
            h.append("</table><p>总保费 ").append(total).append("</p></body></html>");
            r.send(200, "text/html; charset=utf-8", h.toString().getBytes(StandardCharsets.UTF_8));
            return null;
        });
    }
}
