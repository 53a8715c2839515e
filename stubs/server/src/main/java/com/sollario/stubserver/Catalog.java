// Stands in for the app's backend product catalogue: the companies and, for each, the products
// it lists (LOCALPRODUCT), and the InsuranceProduct protos with the rate tables
// the app's calculator prices.
package com.sollario.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvatia.proto.InsuranceProto.Benefit;
import com.lorvatia.proto.InsuranceProto.FeeCalculationType;
import com.lorvatia.proto.InsuranceProto.FeeInfo;
import com.lorvatia.proto.InsuranceProto.Frequency;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;
import com.lorvatia.proto.InsuranceProto.PayType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Catalog {
    /** init's companys {id, name, f}: the company picker's hot ones at least (1000: brokers). */
    public static final JsonArray COMPANIES = JsonParser.parseString(
            "[{id:8,name:'平安',f:'pa'},{id:3,name:'国寿',f:'gs'},{id:14,name:'新华',f:'xh'},{id:27,name:'华夏',f:'hx'},"
                    + "{id:2,name:'泰康',f:'tk'},{id:7,name:'太平洋',f:'tpy'},{id:6,name:'太平',f:'tp'},"
                    + "{id:1000,name:'经纪人',f:'jjr'}]").getAsJsonArray();

    /** id, company, name, full name, has a rate calculator, has riders, description. */
    static final Object[][] PRODUCTS = {
            {801, 8, "安康终身寿", "安康终身寿险", true, true, "终身保障，身故全残给付保额"},
            {802, 8, "悠游意外", "悠游综合意外伤害保险", false, false, "出行意外保障"},
            {803, 8, "安心定期", "安心定期寿险", true, false, "定期保障，保费低"},
            {301, 3, "福寿定期", "福寿定期寿险", true, false, "定期保障，交费期短"},
            {302, 3, "鑫享年金", "鑫享年金保险", true, false, "年金按年给付"},
            {1401, 14, "健康无忧", "健康无忧重大疾病保险", true, false, "重疾确诊即赔"},
    };

    /** By code: the products with a calculator (rank 0) and their riders (rank 1). */
    public static final Map<Integer, InsuranceProduct> PROTOS = new HashMap<>();

    static {
        // code, name, kind, rank, ages, pay years (1 = single premium), cover years (none: for
        // life, deadline 120; else deadline 140: the term is the cover years picked), yearly
        // premium per 10000 of sum at the first age for each pay years, riders.
        add(801, "安康终身寿险", Frequency.MT_Life, 0, 0, 60, new int[] {1, 10, 20}, new int[0],
                new double[] {3200, 380, 210}, 8011);
        add(8011, "附加意外伤害保险", Frequency.MT_Accident, 1, 0, 60, new int[0], new int[0], new double[] {15});
        add(803, "安心定期寿险", Frequency.MT_Life, 0, 18, 60, new int[] {10, 20}, new int[] {20, 30},
                new double[] {40, 25});
        // 803 offers one of two hospital plans (a radio group).
        add(8031, "附加住院医疗（计划一）", Frequency.MT_Medical, 1, 0, 60, new int[0], new int[0], new double[] {20});
        add(8032, "附加住院医疗（计划二）", Frequency.MT_Medical, 1, 0, 60, new int[0], new int[0], new double[] {35});
        PROTOS.put(803, InsuranceProduct.newBuilder().mergeFrom(PROTOS.get(803)).addItems(Benefit.newBuilder()
                .setCode(9001).setName("附加住院医疗").addAllCounts(Arrays.asList(8031, 8032)).build()).build());
        add(301, "福寿定期寿险", Frequency.MT_Life, 0, 18, 60, new int[] {10, 20}, new int[] {20, 30},
                new double[] {45, 28});
        add(302, "鑫享年金保险", Frequency.MT_Annuity, 0, 0, 55, new int[] {5, 10}, new int[0], new double[] {1800, 950});
        add(1401, "健康无忧重大疾病保险", Frequency.MT_CriticalIllness, 0, 0, 55, new int[] {10, 20, 30}, new int[0],
                new double[] {260, 150, 110});
    }

    /**
     * Rates per 10000 of sum, flattened as the calculator reads them (innermost first: cover years,
     * pay years, sex, age): 5% more a year of age, 10% less for women (sex 1), 30% more for each
     * longer cover.
     */
    static void add(int code, String name, Frequency kind, int rank, int minAge, int maxAge, int[] pay, int[] cover,
            double[] base, Integer... riders) {
        List<Double> rates = new ArrayList<>();
        for (int age = minAge; age <= maxAge; age++) {
            for (int sex = 0; sex < 2; sex++) {
                for (int p = 0; p < Math.max(1, pay.length); p++) {
                    for (int c = 0; c < Math.max(1, cover.length); c++) {
                        double r = base[p] * (1 + 0.05 * (age - minAge)) * (sex == 0 ? 1 : 0.9) * (1 + 0.3 * c);
                        rates.add(Math.round(r * 100) / 100.0);
                    }
                }
            }
        }
        FeeInfo fee = FeeInfo.newBuilder().setPremiumMode(FeeCalculationType.FCT_BAOE_SUAN_BAOFEI).setProductId(2)
                .setMinAmount(minAge).setMaxAmount(maxAge).addAllPeriods(list(pay)).addAllDiscountIds(list(cover))
                .addAllRates(rates).build();
        PROTOS.put(code, InsuranceProduct.newBuilder().setCode(code).setAddress(name).setRank(rank).setMainType(kind)
                .setPlanType(rank == 0 ? PayType.PT_DULI : PayType.PT_FUJIA).setDeadline(cover.length == 0 ? 120 : 140)
                .setDescription(StubServer.URL + "img/product_" + code + ".png").setFeeInfo(fee)
                .addAllRatios(Arrays.asList(riders)).build());
    }

    static List<Integer> list(int[] a) {
        List<Integer> l = new ArrayList<>();
        for (int i : a) {
            l.add(i);
        }
        return l;
    }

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
        o.addProperty("logourl", StubServer.URL + "img/product_" + p[0] + ".png");
        return o;
    }
}
