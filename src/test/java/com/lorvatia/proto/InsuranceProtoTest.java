package com.lorvatia.proto;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.util.Arrays;

import org.junit.Test;

/**
 * A product as the server sends it (Base64 of the bytes) and a contact card as Contact.contact
 * stores it (Base64.DEFAULT) come back with their fields.
 */
public class InsuranceProtoTest {

    @Test
    public void productWithRateTableAndContactCardSurviveBase64() throws Exception {
        InsuranceProto.FeeInfo fee = InsuranceProto.FeeInfo.newBuilder()
                .setPremiumMode(InsuranceProto.FeeCalculationType.FCT_BAOE_SUAN_BAOFEI)
                .addAllPeriods(Arrays.asList(10, 20))
                .addAllRates(Arrays.asList(12.5, 30.25))
                .build();
        InsuranceProto.InsuranceProduct product = InsuranceProto.InsuranceProduct.newBuilder()
                .setCode(1001)
                .setAddress("安康终身寿险")
                .setPlanType(InsuranceProto.PayType.PT_FUJIA)
                .setFeeInfo(fee)
                .build();
        String sent = java.util.Base64.getEncoder().encodeToString(product.toByteArray());
        InsuranceProto.InsuranceProduct got =
                InsuranceProto.InsuranceProduct.parseFrom(Base64.decode(sent, Base64.DEFAULT));
        assertEquals(1001, got.getCode());
        assertEquals("安康终身寿险", got.getAddress());
        assertEquals(InsuranceProto.PayType.PT_FUJIA, got.getPlanType());
        assertEquals(InsuranceProto.FeeCalculationType.FCT_BAOE_SUAN_BAOFEI, got.getFeeInfo().getPremiumMode());
        assertEquals(Arrays.asList(10, 20), got.getFeeInfo().getPeriodsList());
        assertEquals(Arrays.asList(12.5, 30.25), got.getFeeInfo().getRatesList());

        InsuranceProto.ProductInfo3 card = InsuranceProto.ProductInfo3.newBuilder()
                .setName("张三")
                .setSource(InsuranceProto.CustomerSource.CSource_LAOKEHU)
                .setState(InsuranceProto.CustomerState.CState_YIQIANDAN)
                .setTimestamp(631152000000L)
                .build();
        String stored = Base64.encodeToString(card.toByteArray(), Base64.DEFAULT);
        InsuranceProto.ProductInfo3 read = InsuranceProto.ProductInfo3.parseFrom(Base64.decode(stored, Base64.DEFAULT));
        assertEquals("张三", read.getName());
        assertEquals(InsuranceProto.CustomerSource.CSource_LAOKEHU, read.getSource());
        assertEquals(InsuranceProto.CustomerState.CState_YIQIANDAN, read.getState());
        assertEquals(631152000000L, read.getTimestamp());
    }
}
