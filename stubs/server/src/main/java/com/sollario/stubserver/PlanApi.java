// Stands in for the app's backend: the family plan (plan). The app posts the
// family (Base64 ClientInfo): the adults as Quote items whose location holds the covers it worked
// out (guaranteedRate death, premium accident, surrenderValue critical illness), the children as
// Contact options (day age, month sex, age 1 when studying abroad). Each person gets a group of
// policies (Base64 ItemList, one ItemGroup a person in that order): every pairing of a life
// product with a critical-illness product (if there is one) of the catalogue (company 8's only,
// unless companyid is -1) that takes the person's age, each with the riders its life product
// offers: accident cover, and each hospital plan (the one for people without public medical cover
// first).
package com.sollario.stubserver;

import static com.sollario.stubserver.StubServer.code;

import com.google.gson.JsonObject;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.lorvatia.proto.InsuranceProto.BenefitGroup;
import com.lorvatia.proto.InsuranceProto.BenefitItem;
import com.lorvatia.proto.InsuranceProto.ClientInfo;
import com.lorvatia.proto.InsuranceProto.Contact;
import com.lorvatia.proto.InsuranceProto.FeeInfo;
import com.lorvatia.proto.InsuranceProto.Frequency;
import com.lorvatia.proto.InsuranceProto.Guarantee;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;
import com.lorvatia.proto.InsuranceProto.ItemGroup;
import com.lorvatia.proto.InsuranceProto.ItemList;
import com.lorvatia.proto.InsuranceProto.Policy;
import com.lorvatia.proto.InsuranceProto.Quote;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

public class PlanApi {
    static void register(StubServer s) {
        s.on("plan", r -> {
            ClientInfo family = ClientInfo.PARSER.parseFrom(r.base64("proto"));
            int company = (int) r.num("companyid", -1);
            ItemList.Builder result = ItemList.newBuilder();
            for (int i = 0; i < family.getItemCount(); i++) {
                Quote q = family.getItem(i);
                Quote.Builder b = Quote.newBuilder(q); // Quote and Contact read their tags only through a builder.
                boolean publicMedical = false;
                for (int t = 0; t < b.getTagsCount(); t++) {
                    Guarantee g = b.getTags(t);
                    publicMedical |= g == Guarantee.AS_SHEBO || g == Guarantee.AS_XINNONGHE || g == Guarantee.AS_GONGFEIYILIAO;
                }
                result.addItem(group(company, q, q.getLocation().getGuaranteedRate(), q.getLocation().getPremium(),
                        q.getLocation().getSurrenderValue(), publicMedical));
            }
            for (int i = 0; i < family.getOptionCount(); i++) {
                // A child: cover for accidents and critical illness, doubled while studying abroad.
                Contact c = family.getOption(i);
                Contact.Builder b = Contact.newBuilder(c);
                boolean childInsurance = false;
                for (int t = 0; t < b.getTagsCount(); t++) {
                    childInsurance |= b.getTags(t) == Guarantee.AS_SHAOERYIBAO;
                }
                Quote who = Quote.newBuilder().setName("子女").setSex(c.getMonth()).setAge(c.getDay()).build();
                int abroad = c.getAge() == 1 ? 2 : 1;
                result.addItem(group(company, who, 0, 100000 * abroad, 200000 * abroad, childInsurance));
            }
            JsonObject o = code(0);
            o.addProperty("proto", Base64.getEncoder().encodeToString(result.build().toByteArray()));
            return o;
        });
    }

    /** One person's policies: sums are the covers rounded up to 10000 (a life product at least 10000). */
    static ItemGroup group(int company, Quote who, double death, double accident, double critical, boolean publicMedical)
            throws IOException {
        ItemGroup.Builder group = ItemGroup.newBuilder();
        int medical = publicMedical ? 10000 : 20000, id = 0;
        List<InsuranceProduct> illnesses = products(company, Frequency.MT_CriticalIllness, who.getAge());
        for (InsuranceProduct life : products(company, Frequency.MT_Life, who.getAge())) {
            for (InsuranceProduct illness : illnesses.isEmpty() ? Collections.singletonList((InsuranceProduct) null) : illnesses) {
                List<InsuranceProduct> hospitals = new ArrayList<>();
                for (int i = 0; i < life.getItemsCount(); i++) {
                    for (int code : life.getItems(i).getCountsList()) {
                        hospitals.add(Catalog.PROTOS.get(code));
                    }
                }
                if (!publicMedical) {
                    Collections.reverse(hospitals);
                }
                for (int h = 0; h < Math.max(1, hospitals.size()); h++) {
                    int years = years(life);
                    Policy.Builder p = Policy.newBuilder().setId(++id).setDetail(who).setAge(years);
                    double death10k = Math.max(10000, Math.ceil(death / 10000) * 10000);
                    p.setAnnualRate(death10k).addItems(item(life, who, years, 0, death10k).setPremium(death10k).build());
                    if (illness != null) {
                        double critical10k = Math.ceil(critical / 10000) * 10000;
                        p.setCashValue(critical10k).addItems(item(illness, who, years(illness), 0, critical10k).setCost(critical10k).build());
                    }
                    for (int rider : life.getRatiosList()) {
                        double sum = Math.ceil(accident / 10000) * 10000;
                        p.setMinRate(sum).addItems(item(Catalog.PROTOS.get(rider), who, years, 1, sum).setRate(sum).build());
                    }
                    if (!hospitals.isEmpty()) {
                        BenefitItem hospital = item(hospitals.get(h), who, years, 1, medical).build();
                        p.addItems(hospital).addBenefits(BenefitGroup.PARSER.parseFrom(raw(2, hospital)));
                    }
                    double premium = 0;
                    for (BenefitItem b : p.build().getItemsList()) {
                        premium += b.getRatio2();
                    }
                    group.addItem(p.setSumInsured(premium).build());
                }
            }
        }
        return group.build();
    }

    /** The main products of this kind (of company 8 unless company is -1) that take this age. */
    static List<InsuranceProduct> products(int company, Frequency kind, int age) {
        List<InsuranceProduct> l = new ArrayList<>();
        for (Object[] row : Catalog.PRODUCTS) {
            InsuranceProduct p = Catalog.PROTOS.get(row[0]);
            if ((company == -1 || row[1].equals(company)) && p != null && p.getMainType() == kind
                    && age >= p.getFeeInfo().getMinAmount() && age <= p.getFeeInfo().getMaxAmount()) {
                l.add(p);
            }
        }
        return l;
    }

    /** The longest pay years a main product offers. */
    static int years(InsuranceProduct p) {
        FeeInfo f = p.getFeeInfo();
        return f.getPeriodsCount() == 0 ? 1 : f.getPeriodsList().get(f.getPeriodsCount() - 1);
    }

    /**
     * A product in a policy (sortOrder 0 key, else attached) with its sum, its pay years and its first
     * year's premium from the catalogue's table (Catalog.add: age, sex, pay years, cover years),
     * at the longest pay years and the first cover.
     */
    static BenefitItem.Builder item(InsuranceProduct p, Quote who, int years, int sort, double sum) throws IOException {
        FeeInfo f = p.getFeeInfo();
        int pays = Math.max(1, f.getPeriodsCount()), covers = Math.max(1, f.getDiscountIdsCount());
        int age = Math.max(f.getMinAmount(), Math.min(f.getMaxAmount(), who.getAge()));
        double rate = f.getRates((((age - f.getMinAmount()) * 2 + who.getSex()) * pays + pays - 1) * covers);
        return BenefitItem.newBuilder().mergeFrom(BenefitItem.PARSER.parseFrom(raw(20, p.getAddress())))
                .setCode(p.getCode()).setYearCount(sort).setAmount(sum).setRatio(Math.round(rate * sum / 10000))
                .setTerm(years);
    }

    /** One length-delimited field (a text, or a message) as bytes, for fields whose builders lack a setter. */
    static byte[] raw(int field, Object value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        if (value instanceof String) {
            out.writeString(field, (String) value);
        } else {
            out.writeMessage(field, (MessageLite) value);
        }
        out.flush();
        return bytes.toByteArray();
    }
}
