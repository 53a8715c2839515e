// Stands in for the app's backend: the product combination's endpoint
// (get_company_products): a company's products with a rate calculator and the riders they offer,
// from the catalogue, as Base64 InsuranceProduct.
package com.sollario.stubserver;

import static com.sollario.stubserver.StubServer.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ComboApi {
    static void register(StubServer s) {
        s.on("get_company_products", r -> {
            Set<Integer> codes = new LinkedHashSet<>();
            for (Object[] p : Catalog.PRODUCTS) {
                InsuranceProduct main = Catalog.PROTOS.get(p[0]);
                if (p[1].equals((int) r.num("companyid", -1)) && main != null) {
                    codes.add(main.getCode());
                    List<Integer> riders = new ArrayList<>(main.getRatiosList());
                    riders.addAll(main.getBenefitIdsList());
                    riders.addAll(main.getPeriodsList());
                    riders.addAll(main.getDatesList());
                    riders.addAll(main.getYearsList());
                    for (int i = 0; i < main.getItemsCount(); i++) {
                        riders.addAll(main.getItems(i).getCountsList());
                    }
                    codes.addAll(riders);
                }
            }
            JsonArray products = new JsonArray();
            for (int c : codes) {
                products.add(Base64.getEncoder().encodeToString(Catalog.PROTOS.get(c).toByteArray()));
            }
            JsonObject o = code(0);
            o.add("products", products);
            return o;
        });
    }
}
