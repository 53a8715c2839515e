/*
 * Holds one bought rider's figures as plain public fields and converts them to and from the
 * protobuf BenefitItem message. The constructor copies each field from an item's getters.
 * toBenefitItem builds a new message through the builder, so every call yields a separate message.
 */
package com.lorvatia.data.buy;

import com.lorvatia.proto.InsuranceProto;

/**
 * One rider bought in the premium calculator (FeiLvCal2.mbuys, keyed by productId). It is saved
 * into the calculator copy as a BenefitItem and read back from one.
 */
public class InsuranceBuy {
    public int productId;
    public double baoe;
    public double baofei;
    public int duration;
    public int fenshu;
    public int gudingType;
    public int huomianDuration;
    public String guding = "";
    public boolean valid;

    public InsuranceBuy() {
    }

    public InsuranceBuy(InsuranceProto.BenefitItem item) {
        productId = item.getTypeCode();
        baoe = item.getBaseRate();
        baofei = item.getMinRate();
        duration = item.getTerm();
        fenshu = item.getCount();
        gudingType = item.getPeriod();
        huomianDuration = item.getPeriodYears();
        guding = item.getLabel();
        // valid is true only when the status is exactly 1; any other value reads as false.
        valid = item.getStatus() == 1;
    }

    /**
     * Writes valid back as 1 or 0. guding starts as an empty string; setting it to null makes
     * setNote throw, because protobuf string setters reject null.
     */
    public InsuranceProto.BenefitItem toBenefitItem() {
        return InsuranceProto.BenefitItem.newBuilder()
                .setCode(productId)
                .setAmount(baoe)
                .setPremium(baofei)
                .setTerm(duration)
                .setCount(fenshu)
                .setPeriod(gudingType)
                .setLevel(huomianDuration)
                .setNote(guding)
                .setRemark(valid ? 1 : 0)
                .build();
    }
}
