// Stands in for the app's backend: products, rate calculation and plan books.
// v4/get_feilv_product answers a product with its riders for the calculator. generate_planbook(2)
// keep each plan (Policy3), generate_compare the compared plan
// (Policy2) as one Policy3 of both products' items, and they answer the relative show_planbook
// page, which lists the plan's products with their sums and premiums. tiaokuan_pdf: a product's
// clause PDF.
package com.sollario.stubserver;

import static com.sollario.stubserver.StubServer.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.protobuf.CodedInputStream;
import com.lorvatia.proto.InsuranceProto.ClientProfile;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;
import com.lorvatia.proto.InsuranceProto.Policy2;
import com.lorvatia.proto.InsuranceProto.Policy3;

import java.io.IOException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProductApi {
    static void register(StubServer s) {
        List<Policy3> books = new ArrayList<>();
        for (String name : new String[] {"generate_planbook", "generate_planbook2"}) {
            s.on(name, r -> {
                r.user();
                books.add(Policy3.parseFrom(r.base64("plan")));
                JsonObject o = code(0);
                o.addProperty("url", "show_planbook?planbookid=" + books.size());
                return o;
            });
        }
        s.on("generate_compare", r -> {
            // Policy2: the product compared against (field 4), then the current product (field 5).
            byte[] plan = r.base64("plan");
            Policy2 p = Policy2.PARSER.parseFrom(plan);
            r.user();
            books.add(Policy3.newBuilder().setUser(p.getPolicyHolder()).setQuote(p.getExtraInfo())
                    .addAllItems(items(plan, 4)).addAllItems(items(plan, 5)).build());
            JsonObject o = code(0);
            o.addProperty("url", "show_planbook?planbookid=" + books.size());
            return o;
        });
        s.on("v4/get_feilv_product", r -> {
            InsuranceProduct main = product((int) r.num("productid", -1));
            if (main == null) {
                return code(1);
            }
            // The main product first, then every product it names as rider, waiver or group member.
            Set<Integer> codes = new LinkedHashSet<>();
            codes.add(main.getCode());
            codes.addAll(main.getRatiosList());
            codes.addAll(main.getBenefitIdsList());
            codes.addAll(main.getPeriodsList());
            codes.addAll(main.getDatesList());
            codes.addAll(main.getYearsList());
            for (int i = 0; i < main.getItemsCount(); i++) {
                codes.addAll(main.getItems(i).getCountsList());
            }
            JsonArray products = new JsonArray();
            for (int c : codes) {
                products.add(Base64.getEncoder().encodeToString(product(c).toByteArray()));
            }
            JsonObject o = code(0);
            o.add("products", products);
            return o;
        });
        s.on("tiaokuan_pdf", r -> {
            r.send(200, "application/pdf", pdf("Clauses of product " + r.str("productid")));
            return null;
        });
        s.on("show_planbook", r -> {
            int id = (int) r.num("planbookid", 0);
            if (id < 1 || id > books.size()) {
                r.send(404, "text/plain", new byte[0]);
                return null;
            }
            Policy3 p = books.get(id - 1);
            StringBuilder h = new StringBuilder("<html><body><h3>" + p.getUser().getName().toStringUtf8() + "的计划书</h3><p>被保人 "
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

    /** A catalogue product; one without a calculator carries just its name and description. */
    static InsuranceProduct product(int code) {
        if (Catalog.PROTOS.containsKey(code)) {
            return Catalog.PROTOS.get(code);
        }
        for (Object[] p : Catalog.PRODUCTS) {
            if (p[0].equals(code)) {
                return InsuranceProduct.newBuilder().setCode(code).setAddress((String) p[3])
                        .setDescription2((String) p[6]).build();
            }
        }
        return null;
    }

    /** The ClientProfile messages under one field number of a plan message. */
    static List<ClientProfile> items(byte[] plan, int field) throws IOException {
        List<ClientProfile> list = new ArrayList<>();
        CodedInputStream in = CodedInputStream.newInstance(plan);
        for (int tag; (tag = in.readTag()) != 0; ) {
            if (tag >>> 3 == field) {
                list.add(ClientProfile.PARSER.parseFrom(in.readBytes()));
            } else {
                in.skipField(tag);
            }
        }
        return list;
    }

    /** A one-page PDF showing the text (ASCII) in Helvetica. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 16 Tf 30 150 Td (" + text + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 400 200] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
