/*
 * Checks InsuranceCalculator's premiums on a small hand-made FeeInfo, so that every expected value
 * can be traced to a single cell of its rate table. product builds the table for a chosen premium
 * mode and fixed-sum list, and premium calls getProductBaofei with only age, sex, amount and term
 * filled in. Each test picks a cell by that layout and compares the result with the hand
 * calculation.
 */
package com.sollario.lorvatia.util;

import static org.junit.Assert.assertEquals;

import com.lorvatia.proto.InsuranceProto.FeeCalculationType;
import com.lorvatia.proto.InsuranceProto.FeeInfo;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Premiums read from a product's FeeInfo rate table, checked against the hand calculation.
 * Table layout: rates[((age - minAge) * sexes + sex) * terms + term], with sexes = productId.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceCalculatorTest {

    // Ages 18-20, two sexes, pay terms 10 and 20 years: 12 cells, cell n holds 10 + n.
    private static InsuranceProduct product(FeeCalculationType mode, Iterable<Integer> years) {
        // Cell n holds 10 + n, so a rate read back names the cell it came from.
        Double[] rates = new Double[12];
        for (int i = 0; i < rates.length; i++) {
            rates[i] = 10.0 + i;
        }
        // productId 2 is the sex count in the layout, minAmount and maxAmount serve as the age
        // range 18 to 20, and periods are the pay terms.
        FeeInfo fee = FeeInfo.newBuilder().setPremiumMode(mode).setProductId(2).setMinAmount(18).setMaxAmount(20)
                .addAllPeriods(Arrays.asList(10, 20)).addAllRates(Arrays.asList(rates)).addAllYears(years).build();
        return InsuranceProduct.newBuilder().setCode(1).setFeeInfo(fee).build();
    }

    private static double premium(InsuranceProduct p, int age, int sex, double amount, int term) {
        // The arguments left as -1 and empty strings are the inputs these tables don't use.
        return InsuranceCalculator.getProductBaofei(age, sex, amount, term, -1, -1, "", "", -1, "", -1, "", -1, p);
    }

    @Test
    public void sumPremiumIsRatePerTenThousandOfTheCellForAgeSexAndTerm() {
        // age 20, female (1), 20 years: cell ((20-18)*2+1)*2+1 = 11, rate 21
        InsuranceProduct p = product(FeeCalculationType.FCT_BAOE_SUAN_BAOFEI, Collections.<Integer>emptyList());
        // 100000 is 10 units of 10000 at rate 21, giving 210.
        assertEquals(100000 / 10000.0 * 21, premium(p, 20, 1, 100000, 20), 1e-9);
    }

    @Test
    public void fixedSumListSetsTheDivisor() {
        // years [1000]: rate per 1000 of sum; age 18, male, 10 years: cell 0, rate 10
        InsuranceProduct p = product(FeeCalculationType.FCT_BAOE_SUAN_BAOFEI, Collections.singletonList(1000));
        // 50000 is 50 units of 1000 at rate 10, giving 500.
        assertEquals(50000 / 1000.0 * 10, premium(p, 18, 0, 50000, 10), 1e-9);
    }

    @Test
    public void sharesPayTheCellRateEach() {
        // age 19, female, 10 years: cell ((19-18)*2+1)*2 = 6, rate 16; 3 shares
        InsuranceProduct p = product(FeeCalculationType.FCT_FENSHU_SUAN_BAOE, Collections.<Integer>emptyList());
        // In share mode the amount counts shares, not sum: 3 × 16 = 48.
        assertEquals(3 * 16.0, premium(p, 19, 1, 3, 10), 1e-9);
    }

    @Test
    public void accidentWithRiderPaysBaseForFirstThousandAndAdditionalPerFurtherThousand() {
        // Step 2: cell n gives base rates[2n] and additional rates[2n+1]; age 18, male, 20 years: cell 1
        InsuranceProduct p = product(FeeCalculationType.FCT_YIWAI_YOU_FUJIA, Collections.<Integer>emptyList());
        // The first 1000 costs 12, and the two further thousands cost 13 each: 12 + 26 = 38.
        assertEquals(12 + 13 * (3000 - 1000) / 1000.0, premium(p, 18, 0, 3000, 20), 1e-9);
    }

    @Test
    public void ageOutsideTheTableGivesNoRate() {
        InsuranceProduct p = product(FeeCalculationType.FCT_BAOE_SUAN_BAOFEI, Collections.<Integer>emptyList());
        // Age 21 lies above the table's 18 to 20, so the rate lookup itself returns -1, checked
        // exactly.
        assertEquals(-1.0, InsuranceCalculator.calcFeilvDefault(21, 0, 10, -1, -1, "", "", "", -1, "", -1, p), 0);
    }
}
