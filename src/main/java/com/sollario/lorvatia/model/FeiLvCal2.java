/*
 * Holds one insured person's choices for a main product and its riders, and works out their
 * premiums. One of the two init methods must run first: the one taking a product and rider list
 * starts fresh and searches for option values with a positive rate, while the one taking a Product
 * message restores a snapshot that getCopy produced. Option setters call resetXuanXiang to rebuild
 * the lists of selectable values, and only setAge and setSex also call cal. cal returns false
 * until setZhuXianStatus(true) has run. Otherwise it prices the main product, each InsuranceBuy in
 * mbuys (keyed by product id, with the product itself looked up in fujiaMap) and the derived
 * huomian riders, then sums them into mBaofei.
 */
package com.sollario.lorvatia.model;

import android.util.Log;

import com.lorvatia.data.buy.InsuranceBuy;
import com.lorvatia.proto.InsuranceProto;
import com.lorvatia.proto.InsuranceProto.BenefitItem;
import com.lorvatia.proto.InsuranceProto.CalcBasis;
import com.lorvatia.proto.InsuranceProto.CalcType;
import com.lorvatia.proto.InsuranceProto.Exclusion;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;
import com.lorvatia.proto.InsuranceProto.Premium;
import com.lorvatia.proto.InsuranceProto.PremiumRateType;
import com.lorvatia.proto.InsuranceProto.Product;
import com.sollario.lorvatia.event.BooleanValue;
import com.sollario.lorvatia.event.EventPoster;
import com.sollario.lorvatia.event.UpdateFeilvEvent;
import com.sollario.lorvatia.util.InsuranceCalculator;
import com.sollario.lorvatia.util.LogUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Calculates the premium of a main product and its riders (fujia) for one insured person.
 */
public class FeiLvCal2 {
    // which option was changed, passed to resetXuanXiang
    public static int DT_DURATION = 0;
    public static int DT_LINQUSHIJIAN = 1;
    public static int DT_BAOXIANQIJIAN = 2;
    public static int DT_LINGQUFANGSHI = 3;
    public static int DT_JIHUA = 4;
    /**
     * DT_AGE and DT_INIT have no list of their own in resetXuanXiang, so every list is built in
     * fee-config order. DT_INIT differs in one way: it skips the check of the current selection,
     * so the first positive combination is always taken.
     */
    public static int DT_AGE = 5;
    public static int DT_OTHER = 6;
    public static int DT_INIT = 7;
    public static int DT_SMOKE = 8;
    public static int DT_AREA = 9;
    public static int DT_LINGQUNIANXIAN = 10;
    public static int DT_LEI = 11;

    /**
     * Decides which side cal derives for FCT_BAOFEI_SUAN_BAOE products and for the default
     * calculation branch. When true, mBaoe comes from mZhuxianBaofei; when false, mZhuxianBaofei
     * comes from mBaoe. init sets it, and it is carried through getCopy as the version field.
     */
    public boolean isBaofeiSuanBaoe;
    private int mAge;
    private int mSex;
    public String mName;

    /**
     * The fields up to mToubaorenSex hold the state for the huomian rider tied to the policy
     * holder and a second person. cal reads them to call calToubaorenHuomian, and getCopy and
     * init(Product) carry them in and out of the snapshot.
     */
    public boolean mCanShuangHuomian;
    public boolean mShuangHuomian;
    public int mShuangHuomianAge;
    public int mShuangHuomianIndex;
    /**
     * These hold the last buy that calToubaorenHuomian produced for the second person and for the
     * holder. They are never put into mbuys. cal adds their baofei to mfujiaBaofei directly.
     */
    public InsuranceBuy mShuanghuomianBuy;
    public InsuranceBuy mTouBaorenHuomianBuy;
    public boolean mToubaoRen;
    public int mToubaoRenAge;
    public int mToubaorenIndex;
    public int mToubaorenSex;

    /**
     * A value of -1 means no duration has been picked. resetXuanXiang also offers -1 as the only
     * candidate when the fee config lists no durations, so -1 can be a valid selection.
     */
    private int mDuration = -1;
    private int mLinqushijian = -1;
    private int mBaoxianqijian = -1;
    private String mLinqufangshi = "";
    private String mJihua = "";

    private String mLei = "";
    /**
     * mBaoe, mFenshu and mZhuxianBaofei are the main product's inputs and outputs. mBaofei is set
     * by cal to mZhuxianBaofei plus mfujiaBaofei, the sum of all rider premiums.
     */
    private double mBaoe = 0;
    private int mFenshu = 0;
    private double mBaofei = 0;
    private double mZhuxianBaofei = 0;
    public double mfujiaBaofei = 0;
    private InsuranceProto.InsuranceProduct mProduct = null;
    /**
     * fujia is the ordered list of riders currently chosen, including huomian riders that cal
     * adds. mFujia holds every rider offered, and fujiaMap indexes mFujia by id. show_fujia is
     * only filled from a snapshot and written back by getCopy.
     */
    public ArrayList<InsuranceProto.InsuranceProduct> fujia = new ArrayList<InsuranceProto.InsuranceProduct>();

    public ArrayList<InsuranceProto.InsuranceProduct> show_fujia = new ArrayList<InsuranceProto.InsuranceProduct>();
    public HashMap<Integer, InsuranceProto.InsuranceProduct> fujiaMap = new HashMap<Integer, InsuranceProto.InsuranceProduct>();
    public ArrayList<InsuranceProto.InsuranceProduct> mFujia = new ArrayList<InsuranceProto.InsuranceProduct>();
    // rider purchases keyed by product id
    public HashMap<Integer, InsuranceBuy> mbuys = new HashMap<Integer, InsuranceBuy>();

    /**
     * Rebuilt by resetXuanXiang. Each list holds the values of one option that occur in at least
     * one combination with a positive rate, in the order they were first met.
     */
    public ArrayList<Integer> mAvailAbleDurations = new ArrayList<Integer>();
    public ArrayList<Integer> mAvailAbleBaoxianqijian = new ArrayList<Integer>();
    public ArrayList<Integer> mAvailAbleLingqushijian = new ArrayList<Integer>();
    public ArrayList<String> mAvaileLingqufangshi = new ArrayList<String>();
    public ArrayList<String> mAvaileJihua = new ArrayList<String>();
    public ArrayList<String> mAvaileLei = new ArrayList<String>();
    public ArrayList<Integer> mAvaileSmoke = new ArrayList<>();
    public ArrayList<String> mAvaileArea = new ArrayList<>();
    public ArrayList<Integer> mAvaileLingqunianxian = new ArrayList<>();

    public int mSmoke = -1;
    public String mArea = "";
    public int mLingqunianxian = -1;

    /**
     * mGudingBaoe is -1 when the fee config lists no fixed amounts. Otherwise init sets it to the
     * first listed amount, which is also copied into mBaoe.
     */
    public double mGudingBaoe = -1;
    public int hasSheBao = -1;
    /**
     * Gates cal: while false, cal returns false without touching any amounts. Only
     * setZhuXianStatus sets it to true.
     */
    public boolean isValid = false;
    public String mNotValidText = "";
    public double mYongjin = -1;
    /**
     * These are the fallbacks of the limit getters. The min getters return DEFAULT_MIN_FACE, 1e9,
     * when no fixed value or matching rule exists. The max getters return DEFAULT_MAX_FACE, 0.
     */
    public double DEFAULT_MIN_FACE = 1000000000;
    public double DEFAULT_MAX_FACE = 0;

    /**
     * cal resets this to mZhuxianBaofei before the rider loop. calfujiaBaofei then adds each
     * qualifying rider's premium: duration above 1 and huomian exempt flag 0. In the code shown,
     * it is only written to logs afterwards.
     */
    public double changxianbaofei = 0;
    /**
     * The commission is found by matching mDuration against the int values of the product's
     * Yongjin table and multiplying mZhuxianBaofei by the double at the same index. For example,
     * int values [10, 20] with doubles [0.3, 0.4], mDuration 20 and mZhuxianBaofei 5000 give 2000.
     * The result is -2 when the table exists but has no entry for the duration, and -1 when there
     * is no table.
     */
    private void calYonjin(){
        if(mProduct.hasYongjin()){
            for (int i = 0;i<mProduct.getYongjinTable().getIntValuesCount();i++) {
                if (mProduct.getYongjinTable().getIntValue(i)==mDuration){
                    mYongjin = mZhuxianBaofei*mProduct.getYongjinTable().getDoubleValue(i);
                    return;
                }
            }
            // no commission rate for the selected duration
            mYongjin = -2;
        }else{
            mYongjin = -1;
        }
    }

    /**
     * Members of one product group exclude each other. Every buy whose id is in the group is
     * dropped before the new one is stored. If groupid matches no group, nothing is stored. The
     * product is appended to fujia only once, looked up through fujiaMap. The new buy gets no
     * duration here, and cal is not called.
     */
    public void addGroupFujia(int groupid,int productid,double baoe,int fenshu,int gudingleixing,String guding){
        InsuranceBuy screenedProduct = new InsuranceBuy();
        screenedProduct.productId = productid;
        LogUtil.warnMessage("addGroupFujia "+groupid+"\t"+screenedProduct.productId);
        screenedProduct.guding = guding;
        screenedProduct.gudingType = gudingleixing;
        screenedProduct.baoe = baoe;
        screenedProduct.fenshu = fenshu;
        InsuranceProto.Benefit mGroup = null;
        for (int i = 0;i<getProduct().getGroupCount();i++){
            if (getProduct().getGroup(i).getId()==groupid){
                mGroup = getProduct().getGroup(i);
                break;
            }
        }
        if (mGroup==null){
            LogUtil.warnMessage("addGroupFujia mGroup is null ");
        }else{
            // only one product of a group can be bought
            for (int j = 0;j<mGroup.getProductIdCount();j++) {
                if (mbuys.containsKey(mGroup.getProductId(j))){
                    mbuys.remove(mGroup.getProductId(j));
                }
            }
            LogUtil.warnMessage("addGroupFujia mGroup add ");
            mbuys.put(screenedProduct.productId,screenedProduct);
            if (!isProductInFujia(screenedProduct.productId)){
                fujia.add(fujiaMap.get(screenedProduct.productId));
            }
            LogUtil.warnMessage("addGroupFujia mGroup cal finish ");
        }

    }
    /**
     * Steps, in order: drop the huomian buys from the last run; price the main product by its calc
     * type; price each buy in mbuys; derive a main huomian rider when one qualifies; price the
     * holder, second-person and changxian huomian riders; sum everything into mBaofei; then set
     * the commission. The huomian riders are rebuilt from scratch each run, so calling cal twice
     * gives the same sums.
     */
    public boolean cal(int root) {
        LogUtil.warnWithTag("lorvatia","cal start");
        if (!isValid) {
            LogUtil.warnWithTag("lorvatia","cal finish valid false");

            return false;
        }

        // drop the previously calculated huomian riders before recalculating
        if (mProduct.getHuomianCount()>0) {
            Log.d("lorvatia","cal huomian "+mProduct.getHuomianCount());
            // Only the first id of the product's huomian list is removed from mbuys, and only the
            // first PT_HUOMIAN product is removed from fujia. The break is required because
            // removing from the list inside a for-each and then continuing would throw
            // ConcurrentModificationException.
            mbuys.remove(mProduct.getHuomian(0));
            for (InsuranceProto.InsuranceProduct fujiaProduct : fujia) {
                if (fujiaProduct.getPayType() == InsuranceProto.PayType.PT_HUOMIAN) {
                    fujia.remove(fujiaProduct);
                    break;
                }
            }
        }
        if (mProduct.getChangxianHuomianCount()>0) {
            Log.d("lorvatia","cal changxianhuomian "+mProduct.getChangxianHuomianCount());
            // This block removes a second PT_HUOMIAN product from fujia. When a product has both
            // huomian and changxian huomian entries, up to two huomian riders are removed in
            // total.
            mbuys.remove(mProduct.getChangxianHuomian(0));
            for (InsuranceProto.InsuranceProduct fujiaProduct : fujia) {
                if (fujiaProduct.getPayType() == InsuranceProto.PayType.PT_HUOMIAN) {
                    fujia.remove(fujiaProduct);
                    break;
                }
            }
        }
        double mFeilv = 0;
        Log.d("lorvatia","cal start 2");

        // FCT_WANNENG main products skip this whole block. Their mZhuxianBaofei and mBaoe stay as
        // the setters left them, and mFeilv stays 0, which also prevents the main huomian rider
        // from being derived later.
        if (mProduct.getFeeConfig().getCalcType() != InsuranceProto.FeeCalculationType.FCT_WANNENG) {
            mFeilv = InsuranceCalculator.calcFeilvDefault(mAge, mSex, mDuration, mLinqushijian, mBaoxianqijian, mLinqufangshi, mJihua, mLei, mSmoke, mArea, mLingqunianxian, mProduct);
            // For FCT_YIWAI_YOU_FUJIA and FCT_JIBEN_KEXUAN only mFeilv is computed. The main
            // amounts keep the zeros that init set.
            if (mProduct.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA) {
                // main premium is not calculated for this type
            } else if (mProduct.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN) {
                // main premium is not calculated for this type
            } else if (mProduct.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
                if (isBaofeiSuanBaoe) {
                    mBaoe = InsuranceCalculator.getProductBaofei(mAge, mSex, mZhuxianBaofei, mDuration, mLinqushijian, mBaoxianqijian, mLinqufangshi, mJihua, mSmoke, mArea, mLingqunianxian, mLei,-1, mProduct);
                } else {
                    mZhuxianBaofei = InsuranceCalculator.calcBaofeiRatio(mAge, mSex, mBaoe, mDuration, mLinqushijian, mBaoxianqijian, mLinqufangshi, mJihua, mSmoke, mArea, mLingqunianxian, mLei,-1, mProduct);
                }
            } else if (mProduct.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {
                // The premium is the unit count times the fee config's unit premium; for example,
                // 5 units at 100 give 500. mBaoe is then obtained from the calculator with mFenshu
                // in the amount argument.
                mZhuxianBaofei = mFenshu * mProduct.getFeeConfig().getFenshuBaofei();
                mBaoe = InsuranceCalculator.getProductBaofei(mAge, mSex, mFenshu, mDuration, mLinqushijian, mBaoxianqijian, mLinqufangshi, mJihua, mSmoke, mArea, mLingqunianxian, mLei,-1, mProduct);
            } else if (mProduct.getFeeConfig().getCalcType()== InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {
                // The fee config must list at least one fixed amount. mBaoe is units times the
                // first amount, for example 3 × 10000 = 30000. The premium is the calculator's
                // result for an amount of 1.0, multiplied by mFenshu.
                mBaoe = mFenshu * mProduct.getFeeConfig().getGudingBaoe(0);
              double unitBaofei =   InsuranceCalculator.getProductBaofei(mAge, mSex, 1.0, mDuration, mLinqushijian, mBaoxianqijian, mLinqufangshi, mJihua, mSmoke, mArea, mLingqunianxian, mLei,-1, mProduct);
              LogUtil.warnMessage("gudingbaoe "+mProduct.getFeeConfig().getGudingBaoe(0)+" "+unitBaofei+" "+mFenshu+" "+mBaoxianqijian);
              mZhuxianBaofei = unitBaofei*mFenshu;
            }
            else if (isBaofeiSuanBaoe) {
                mBaoe = InsuranceCalculator.calcBaofeiRatio(mAge, mSex, mZhuxianBaofei, mDuration, mLinqushijian, mBaoxianqijian, mLinqufangshi, mJihua, mSmoke, mArea, mLingqunianxian, mLei,-1, mProduct);

            } else {
                mZhuxianBaofei = InsuranceCalculator.getProductBaofei(mAge, mSex, mBaoe, mDuration, mLinqushijian, mBaoxianqijian, mLinqufangshi, mJihua, mSmoke, mArea, mLingqunianxian, mLei,-1,mProduct);
            }
        }
        Log.d("lorvatia","cal start 3 "+mBaofei);
        // changxianbaofei starts from the main premium here. calfujiaBaofei then adds rider
        // premiums to it during the loop below.
        changxianbaofei  = mZhuxianBaofei;

        // The rate computed in this loop only decides whether the rider can be priced; the premium
        // itself comes from calfujiaBaofei. Riders with getStepDays() equal to 1 are rated with
        // their own duration, and all others with mDuration. A negative rate, or any exception,
        // marks the buy invalid so that the final sum skips it; for example, an id missing from
        // fujiaMap gives null and then a NullPointerException. The other riders are still priced.
        for (Iterator iter = mbuys.values().iterator(); iter.hasNext(); ) {
            InsuranceBuy element = (InsuranceBuy) iter.next();
            try{
                boolean isLong = fujiaMap.get(element.productId).getStepDays()== 1;
                double feilv = 0;
                if (isLong){
                    feilv = InsuranceCalculator.calcFeilvDefault(mAge, mSex, element.duration, mLinqushijian, mBaoxianqijian, mLinqufangshi, mJihua, mLei, mSmoke, mArea, mLingqunianxian,fujiaMap.get(element.productId));
                }else{
                    feilv = InsuranceCalculator.calcFeilvDefault(mAge, mSex, mDuration, mLinqushijian, mBaoxianqijian, mLinqufangshi, mJihua,  mLei, mSmoke, mArea, mLingqunianxian,fujiaMap.get(element.productId));
                }

                if (feilv < 0) {
                    element.valid = false;
                    continue;
                }
                calfujiaBaofei(element);
                element.valid = true;
            }catch (Exception e){
                try{
                    element.valid = false;
                    e.printStackTrace();
                }catch (Exception e1){
                    Log.d("lorvatia","error product "+element.productId+" "+fujiaMap.get(element.productId).getName());

                    e1.printStackTrace();

                }

            }

        }
        boolean onlyHuomian = false;
        int huomianProductid = -1;
        double huomianbaofei = 0;
        Log.d("lorvatia","mBaofei "+mBaofei);

        // A rider for the main huomian is sought only when mDuration is above 1. Group members and
        // ids on the product's huomian exclude list are skipped. A PT_FUJIA rider with
        // getCanHuomian() equal to 1 qualifies in one of two ways. Under an annuity main product,
        // it needs a positive baoe. Otherwise, its baoe must lie strictly between 0 and mBaoe and
        // it must not be huomian exempt. If several qualify, the last one in HashMap key order
        // wins.
        if (getDuration() > 1) {
            Log.d("lorvatia"," getDuration "+getDuration());
            for (Integer key : mbuys.keySet()) {
                if (isRaidoGroup(key) || mProduct.getHuomianExcludeList().contains(key)){
                    continue;
                }
                InsuranceProto.InsuranceProduct element = fujiaMap.get((Integer) key);
                Log.d("lorvatia"," getDuration "+element.getId()+" "+element.getCanHuomian());

                if (element.getCanHuomian()==1 && element.getPayType() == InsuranceProto.PayType.PT_FUJIA) {
                    if (getProduct().getType() == InsuranceProto.Frequency.MT_Annuity && mbuys.get(element.getId()).baoe > 0){
                        onlyHuomian = true;
                        huomianProductid = element.getId();
                    }
                    else
                    if (mBaoe> mbuys.get(element.getId()).baoe && mbuys.get(element.getId()).baoe > 0 && element.getHuomianExempt() == 0) {
                        onlyHuomian = true;
                        huomianProductid = element.getId();
                    }
                }
            }
        }
        Log.d("lorvatia"," "+onlyHuomian+" huomianbaofei "+huomianbaofei+" mFeilv "+mFeilv);

        // The main huomian rider is built only when a rider qualified and the main rate is
        // positive. FCT_WANNENG main products have a rate of 0, so they never get one.
        if (onlyHuomian && mFeilv > 0) {
            // For an annuity, the base is the main premium plus the premiums of the other PT_FUJIA
            // riders whose duration the rider offers. Riders in fujia without a buy in mbuys are
            // skipped.
            double fujiaBaofei = mZhuxianBaofei;
            if (getProduct().getType() == InsuranceProto.Frequency.MT_Annuity){
                for (InsuranceProduct fujia_product:fujia) {
                    int fujiaproductid = fujia_product.getId();
                    // isYongjiao excludes riders whose duration list does not contain mDuration.
                    if (fujiaproductid != mProduct.getId() && fujiaproductid != huomianProductid && mbuys.containsKey(fujiaproductid) && fujia_product.getPayType()== InsuranceProto.PayType.PT_FUJIA && !isYongjiao(fujia_product, mDuration)) {
                        fujiaBaofei = fujiaBaofei +  mbuys.get(fujiaproductid).baofei;
                    }
                }
            }else
            {

                // For a main product that is not an annuity, the base starts from the part of
                // mBaoe not covered by the chosen rider, priced at the main rate per 10000. For
                // example, mBaoe 500000, rider baoe 300000 and mFeilv 50 give 200000 / 10000 × 50
                // = 1000. The loop then adds the premiums of other PT_FUJIA riders that are not
                // FCT_FENSHU_SUAN_BAOFEI, not huomian exempt, and offer mDuration.
                fujiaBaofei = (mBaoe  - mbuys.get(huomianProductid).baoe)/10000 * mFeilv;

                for (InsuranceProduct fujia_product:fujia) {
                int fujiaproductid = fujia_product.getId();
                if (fujiaproductid != mProduct.getId() && fujiaproductid != huomianProductid && mbuys.containsKey(fujiaproductid) && fujia_product.getPayType()== InsuranceProto.PayType.PT_FUJIA && (fujia_product.getFeeConfig().getCalcType()!= InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) && !isYongjiao(fujia_product, mDuration) && fujia_product.getHuomianExempt() == 0) {
                    fujiaBaofei = fujiaBaofei + mbuys.get(fujiaproductid).baofei;
                }
            }
            }
                // The main huomian rider is always the first id in the product's huomian list, and
                // it must be present in fujiaMap.
                int huomianproductid = mProduct.getHuomian(0);
                InsuranceProto.InsuranceProduct huomianproduct = fujiaMap.get((Object) huomianproductid);
                if (huomianproduct==null){
                    System.out.println("huomianproduct is null");
                }
                // Only age, sex, smoke, area and lingqunianxian are passed as set. mDuration goes
                // in the baoxianqijian position, and every other option is -1 or an empty string.
                double huomianfeilv = InsuranceCalculator.calcFeilvByRule(huomianproduct.getFeeConfig(), mAge, mSex, -1, -1, mDuration, "", "", -1, "", mSmoke, mArea, mLingqunianxian);
                Log.w("lorvatia","huomianbaofei "+fujiaBaofei+" "+mAge+" "+mSex+" "+mDuration+" "+huomianfeilv);
                InsuranceBuy mBuy = new InsuranceBuy();
                mBuy.productId = huomianproduct.getId();
                // The rate applies per 1000 of the base; for example, a rate of 12 on a base of
                // 2000 gives 24. The rider runs for mDuration - 1 years, with a minimum of 1, so a
                // duration of 20 gives 19. Because this buy is added to mbuys after the rider
                // loop, the final sum counts it without it ever going through calfujiaBaofei.
                mBuy.baofei = huomianfeilv * (fujiaBaofei / 1000);
                mBuy.baoe = fujiaBaofei;
                mBuy.duration = getDuration() - 1;
                if (mBuy.duration <= 0) {
                    mBuy.duration = 1;
                }
                mBuy.huomianDuration = mBuy.duration;
                mBuy.valid = true;
                mbuys.put(mBuy.productId, mBuy);
                    fujia.add(huomianproduct);
            }

        // mfujiaBaofei is rebuilt from zero on each run. The holder and second-person huomian buys
        // are added first because they are not in mbuys. The loop further down adds everything
        // that is.
        mfujiaBaofei = 0;
        LogUtil.warnMessage("mToubaoRen "+mToubaoRen+" "+mProduct.getToubaorenHuomianCount()+" "+mToubaorenIndex+" "+mToubaorenSex+" "+mToubaoRenAge);

        // The holder's huomian rider needs the holder flag, a non-empty holder-huomian list on the
        // product, and an index of 0 or more. A negative result is left out of the sum.
        if (mToubaoRen && mProduct.getToubaorenHuomianCount()>0 && mToubaorenIndex >-1){
            calToubaorenHuomian(false, mToubaorenIndex, mToubaoRenAge, mToubaorenSex);
            if (mTouBaorenHuomianBuy.baofei >= 0) {
                mfujiaBaofei = mfujiaBaofei + mTouBaorenHuomianBuy.baofei;
            }
        }
        if (mShuangHuomian && mProduct.getToubaorenHuomianCount()>0 && mShuangHuomianIndex >-1){
            // The second person is rated with mShuangHuomianAge and the opposite sex of the
            // holder: sex 0 gives 1, and any other value gives 0.
            calToubaorenHuomian(true, mShuangHuomianIndex, mShuangHuomianAge, (mToubaorenSex ==0)?1:0);
            if (mShuanghuomianBuy.baofei >= 0) {
                mfujiaBaofei = mfujiaBaofei +  (mShuanghuomianBuy.baofei);
            }
        }

        if (mProduct.getChangxianHuomianCount()>0 ){
            // calChangxianHuomian stores its buy in mbuys, so the loop below adds its premium to
            // the sum.
            calChangxianHuomian(mAge,mSex);
            if (mbuys.containsKey(mProduct.getChangxianHuomian(0)) && mbuys.get(mProduct.getChangxianHuomian(0)).baofei >= 0) {
            }
        }

        // Only buys marked valid with a positive premium are summed. Buys that failed rating, or
        // whose calculated premium is zero, do not change the total.
        for (Iterator iter = mbuys.values().iterator(); iter.hasNext(); ) {
            InsuranceBuy element = (InsuranceBuy) iter.next();

            if (element.valid && element.baofei>0) {
                mfujiaBaofei = mfujiaBaofei + element.baofei;
            }
            LogUtil.warnWithTag("lorvatia","InsBuy baofei "+element.productId+" "+element.baoe+" "+element.baofei);
        }

        // The total is set before calYonjin runs. The commission, however, uses only
        // mZhuxianBaofei.
        mBaofei = mZhuxianBaofei  + mfujiaBaofei;
        calYonjin();
        return true;
    }

    /**
     * Returns true when any of the main product's groups lists the id. The name is kept as written
     * because callers use it.
     */
    public boolean isRaidoGroup(int productid){
        for (int k = 0;k < getProduct().getGroupCount();k++){
            if (getProduct().getGroup(k).getProductIdList().contains(productid)){
                return true;
            }
        }
        return false;
    }

    /**
     * This runs only for a duration above 1. If the rider names a depend product that has no buy
     * in mbuys, the method returns without storing anything, and the rider stays absent because
     * cal has already removed it. The local buy shadows the field mShuanghuomianBuy, so that field
     * is not changed here.
     */
    public void calChangxianHuomian(int toubaorenAge,int toubaorenSex){
        if (getDuration() > 1) {
            int huomianproductid = mProduct.getChangxianHuomian(0);
            InsuranceProto.InsuranceProduct huomianproduct = fujiaMap.get((Object) huomianproductid);
            // the huomian rider needs its depending product to be bought
            if (huomianproduct.getDependProductId()!=0) {
                boolean hash = false;
                for (InsuranceBuy buy : mbuys.values()) {
                    if (buy.productId == huomianproduct.getDependProductId()) {
                        hash = true;
                        break;
                    }
                }
                if (!hash){
                    return;
                }
            }
            InsuranceBuy mShuanghuomianBuy = new InsuranceBuy();
            mShuanghuomianBuy.productId = huomianproductid;
            mShuanghuomianBuy.baoe = mBaoe;
            mShuanghuomianBuy.valid = true;

            LogUtil.warnMessage("huomianbao fei "+changxianbaofei);
            // The base comes from mZhuxianBaofei, with 1 in the duration position and mDuration in
            // the baoxianqijian position, rated by the changxian huomian product. A non-positive
            // result leaves the buy at baofei 0 and marked invalid.
            double huomianbaofei = InsuranceCalculator.getProductBaofei(toubaorenAge, toubaorenSex, mZhuxianBaofei, 1, mLinqushijian, mDuration, mLinqufangshi, mJihua,  mSmoke, mArea, mLingqunianxian, "",  -1, fujiaMap.get((Object)huomianproductid));
            if (huomianbaofei > 0) {
                mShuanghuomianBuy.baofei = huomianbaofei ;

                mShuanghuomianBuy.duration = getDuration() - 1;
                if (mShuanghuomianBuy.duration <= 0) {
                    mShuanghuomianBuy.duration = 1;
                }
                mShuanghuomianBuy.huomianDuration = mShuanghuomianBuy.duration;
                mShuanghuomianBuy.valid = true;
            } else {
                mShuanghuomianBuy.baofei = 0;
                mShuanghuomianBuy.valid = false;
            }
            for (InsuranceBuy buy : mbuys.values()) {
                InsuranceProduct element = fujiaMap.get(buy.productId);
                // Only the buy of the depend product adds to the huomian premium, and only if it
                // is valid, priced above 0, runs for more than 1 year, is not itself a huomian
                // rider, and is not in a group. Its own premium and duration are used as the base.
                if (buy.valid && buy.baofei >0 && buy.duration > 1 && element.getPayType() != InsuranceProto.PayType.PT_HUOMIAN && !isRaidoGroup(element.getId()) && element.getId() == huomianproduct.getDependProductId()) {
                    double buyhuomian = InsuranceCalculator.getProductBaofei(toubaorenAge, toubaorenSex,buy.baofei, 1, mLinqushijian, buy.duration, mLinqufangshi, mJihua, mSmoke, mArea, mLingqunianxian, "",  -1, fujiaMap.get((Object)huomianproductid));
                    if (buyhuomian > 0) {
                        mShuanghuomianBuy.baofei = mShuanghuomianBuy.baofei + buyhuomian;


                    }

                }

            }
            // This replaces any earlier entry under the same id, so repeated calls leave exactly
            // one changxian huomian buy.
            mbuys.put(huomianproductid, mShuanghuomianBuy);
        }
    }
    /**
     * Works like calChangxianHuomian, but the main premium is rated with mDuration - 1 in the
     * baoxianqijian position. Every valid rider that is not a huomian rider, not in a group,
     * priced above 0, longer than 1 year and not holder-exempt is added, rated with its own
     * duration - 1. index picks the huomian product from the product's holder-huomian list. The
     * result goes to a field instead of mbuys.
     */
    public void calToubaorenHuomian(boolean isShuangHuomian,int index,int toubaorenAge,int toubaorenSex){
        LogUtil.warnMessage("calToubaorenHuomian 1 "+isShuangHuomian+" "+index);
        int huomianproductid = mProduct.getToubaorenHuomian(index);
        InsuranceProduct huoianproduct = fujiaMap.get(huomianproductid);
        InsuranceBuy mShuanghuomianBuy = new InsuranceBuy();
        mShuanghuomianBuy.productId = huomianproductid;
        mShuanghuomianBuy.baoe = mBaoe;
        mShuanghuomianBuy.valid = true;

        LogUtil.warnMessage("huomianbao fei "+changxianbaofei);
        double huomianbaofei = InsuranceCalculator.getProductBaofei(toubaorenAge, toubaorenSex, mZhuxianBaofei, 1, mLinqushijian, mDuration-1, mLinqufangshi, mJihua,  mSmoke, mArea, mLingqunianxian, "",  -1, fujiaMap.get((Object)huomianproductid));
        if (huomianbaofei > 0) {
            mShuanghuomianBuy.baofei = huomianbaofei ;

            mShuanghuomianBuy.duration = getDuration() - 1;
            if (mShuanghuomianBuy.duration <= 0) {
                mShuanghuomianBuy.duration = 1;
            }
            mShuanghuomianBuy.huomianDuration = mShuanghuomianBuy.duration;
            mShuanghuomianBuy.valid = true;
        } else {
            mShuanghuomianBuy.baofei = 0;
            mShuanghuomianBuy.valid = false;
        }
        LogUtil.warnMessage("calToubaorenHuomian 2 "+isShuangHuomian+" "+mShuanghuomianBuy.productId);

        for (InsuranceBuy buy : mbuys.values()) {
            InsuranceProduct element = fujiaMap.get(buy.productId);
            if (buy.valid && buy.baofei >0 && buy.duration > 1 && element.getPayType() != InsuranceProto.PayType.PT_HUOMIAN && !isRaidoGroup(element.getId())  && element.getToubaorenHuomianExempt() == 0) {
                double buyhuomian = InsuranceCalculator.getProductBaofei(toubaorenAge, toubaorenSex,buy.baofei, 1, mLinqushijian, buy.duration-1, mLinqufangshi, mJihua, mSmoke, mArea, mLingqunianxian, "",  -1, fujiaMap.get((Object)huomianproductid));
                if (buyhuomian > 0) {
                    mShuanghuomianBuy.baofei = mShuanghuomianBuy.baofei + buyhuomian;


                }

            }

        }
        if (mShuangHuomian && mProduct.getToubaorenHuomianCount() >0 && mShuangHuomianIndex > -1){
            // This reads the fields, not isShuangHuomian, so whenever the second-person option is
            // on, both the holder's call and the second person's call are scaled. For example, a
            // sum of 200 with a ratio of 0.5 becomes 100.
            mShuanghuomianBuy.baofei = mShuanghuomianBuy.baofei * mProduct.getShuangHuomianRatio();
        }
        if (isShuangHuomian)
        {
            this.mShuanghuomianBuy = mShuanghuomianBuy;
        }else{
            mTouBaorenHuomianBuy = mShuanghuomianBuy;
        }

    }
    /**
     * The rider's calc type decides which input is priced: baoe for FCT_YIWAI_YOU_FUJIA and for
     * the final branch, and fenshu for the unit-based types. Under an FCT_WANNENG main product,
     * riders flagged as included in wanneng get premium 0, except FCT_FENSHU_SUAN_BAOFEI riders,
     * which are always priced. FCT_WANNENG_FUJIA and FCT_WANNENG_FUJIA_BUJISUAN riders match no
     * branch and keep the baofei that setFujia gave them.
     */
    public void calfujiaBaofei(InsuranceBuy element){
        LogUtil.warnWithTag("lorvatia","calfujiaBaofei "+element.productId+" "+element.baoe+" "+element.baofei+" "+fujiaMap.get((Object) element.productId).getFeeConfig().getCalcType());
        if (fujiaMap.get((Object) element.productId).getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA){
            if(getProduct().getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_WANNENG && fujiaMap.get((Object) element.productId).getIncludedInWanneng() == 1){
                element.baofei = 0;
            }
            else{
                element.baofei = InsuranceCalculator.getProductBaofei(getAge(), getSex(), element.baoe, element.duration, getLingqushijian(), getBaoxianqijian(), getLingqufangshi(), getJihua(), mSmoke, mArea, mLingqunianxian,element.guding,element.gudingType, fujiaMap.get((Object)element.productId));
            }
        }else if(fujiaMap.get((Object) element.productId).getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE)
        {
            if(getProduct().getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_WANNENG && fujiaMap.get((Object) element.productId).getIncludedInWanneng() == 1){
                element.baofei = 0;
            }
            else{
                element.baofei = InsuranceCalculator.getProductBaofei(getAge(), getSex(), element.fenshu, element.duration, getLingqushijian(), getBaoxianqijian(), getLingqufangshi(), getJihua(), mSmoke, mArea, mLingqunianxian, element.guding,element.gudingType, fujiaMap.get((Object)element.productId));
            }
            // For unit-based riders, baoe is rebuilt as the first fixed amount, or 1000 if none is
            // listed, times fenshu. For example, no fixed amounts and 4 units give 4000.
            element.baoe =(fujiaMap.get((Object) element.productId).getFeeConfig().getGudingBaoeCount()>0)?fujiaMap.get((Object) element.productId).getFeeConfig().getGudingBaoe(0):1000;
            element.baoe = element.baoe * element.fenshu;
        }else if(fujiaMap.get((Object) element.productId).getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI)
        {
           double baofei =  InsuranceCalculator.getProductBaofei(getAge(), getSex(), element.fenshu, element.duration, getLingqushijian(), getBaoxianqijian(), getLingqufangshi(), getJihua(), mSmoke, mArea, mLingqunianxian, element.guding,element.gudingType, fujiaMap.get((Object)element.productId));
            element.baoe =(fujiaMap.get((Object) element.productId).getFeeConfig().getGudingBaoeCount()>0)?fujiaMap.get((Object) element.productId).getFeeConfig().getGudingBaoe(0):1000;
            element.baoe = element.baoe * element.fenshu;
            element.baofei = baofei;
            // FCT_FENSHU_SUAN_BAOFEI riders add to changxianbaofei whenever they run longer than 1
            // year and are not huomian exempt.
            if (element.duration> 1 && fujiaMap.get((Object) element.productId).getHuomianExempt() == 0){
                changxianbaofei+=element.baofei;
            }
        }else if (fujiaMap.get((Object) element.productId).getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN) {
            if(getProduct().getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_WANNENG && fujiaMap.get((Object) element.productId).getIncludedInWanneng() == 1){
                element.baofei = 0;
            }
            else{
                element.baofei = InsuranceCalculator.getProductBaofei(getAge(), getSex(), element.fenshu, element.duration, getLingqushijian(), getBaoxianqijian(), getLingqufangshi(), getJihua(), mSmoke, mArea, mLingqunianxian, element.guding,element.gudingType, fujiaMap.get((Object)element.productId));
            }
            element.baoe =(fujiaMap.get((Object) element.productId).getFeeConfig().getGudingBaoeCount()>0)?fujiaMap.get((Object) element.productId).getFeeConfig().getGudingBaoe(0):1000;
            element.baoe = element.baoe * element.fenshu;
        } else if (fujiaMap.get((Object) element.productId).getFeeConfig().getCalcType() != InsuranceProto.FeeCalculationType.FCT_WANNENG_FUJIA && fujiaMap.get((Object) element.productId).getFeeConfig().getCalcType() != InsuranceProto.FeeCalculationType.FCT_WANNENG_FUJIA_BUJISUAN) {
            double feilv;
            feilv = InsuranceCalculator.getProductBaofei(mAge, mSex, element.baoe, element.duration, mLinqushijian, mBaoxianqijian, mLinqufangshi, mJihua,  mSmoke, mArea, mLingqunianxian,element.guding,element.gudingType, fujiaMap.get((Object)element.productId));
            LogUtil.warnWithTag("lorvatia","InsBuy baofei "+element.productId+feilv+" "+fujiaMap.get((Object) element.productId).getIncludedInWanneng()+" ");
            if(getProduct().getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_WANNENG && fujiaMap.get((Object) element.productId).getIncludedInWanneng() == 1){
                    element.baofei = 0;
                }
                else{
                element.baofei = feilv;
                // In the final branch, a rider adds to changxianbaofei only if it was actually
                // priced, is not a wanneng type, runs longer than 1 year and is not huomian
                // exempt.
                if (fujiaMap.get((Object) element.productId).getFeeConfig().getCalcType() != InsuranceProto.FeeCalculationType.FCT_WANNENG && fujiaMap.get((Object) element.productId).getFeeConfig().getCalcType() != InsuranceProto.FeeCalculationType.FCT_WANNENG_FUJIA && element.duration> 1 && fujiaMap.get((Object) element.productId).getHuomianExempt() == 0){
                    changxianbaofei+=element.baofei;
                }
            }
        }

    }
    /**
     * The id is removed from mbuys even when the product is not in fujia, which drops a buy that
     * has no list entry. cal then recomputes every sum, and its result is not returned.
     */
    public void delFujia(int productid) {

        for (int i = 0; i < fujia.size(); i++) {
            if (fujia.get(i).getId() == productid) {
                fujia.remove(i);
                mbuys.remove(productid);
                break;
            }
        }
        mbuys.remove(productid);
        cal(-1);
    }

    /**
     * Clears all rider state and resets the person's fields before loading the product. The order
     * matters. fujiaMap must be filled before the bound riders are looked up. mLei and mAge must
     * hold their defaults before resetXuanXiang(DT_INIT) searches for a rated combination. mFujia
     * must be filled before canBaofeiSuanBaoe reads its size. mDuration is not reset, so if no
     * combination rates positive, it keeps its previous value.
     */
    public void init(InsuranceProto.InsuranceProduct product, ArrayList<InsuranceProto.InsuranceProduct> fujia) {
        this.fujia.clear();
        this.fujiaMap.clear();
        this.mFujia.clear();
        this.mbuys.clear();
        mfujiaBaofei = 0;
        mToubaoRen = false;
        mToubaoRenAge = -1;
        mToubaorenSex = 0;
        mToubaorenIndex = -1;
        // The second-person huomian option is marked available when the product's batch number is
        // 1.
        mCanShuangHuomian = (product.getBatchNo() == 1);
        mShuangHuomian = false;
        mShuangHuomianAge = -1;
        mShuangHuomianIndex = -1;
        mTouBaorenHuomianBuy = null;
        mShuanghuomianBuy = null;
        isValid = false;
        mName = "";
        mAge = -1;
        mSex = 0;
        mLinqushijian = -1;
        mBaoxianqijian = -1;
        mGudingBaoe = -1;
        mLinqufangshi = "";
        mJihua = "";
        mLei = "";

        mSmoke = -1;
        mArea = "";

        mLingqunianxian = -1;

        mProduct = product;
        mFujia.addAll(fujia);
        for (int i = 0; i < mFujia.size(); i++) {
            fujiaMap.put(mFujia.get(i).getId(), mFujia.get(i));
        }

        if (mProduct.getFeeConfig().getLeiCount() > 0) {
            mLei = mProduct.getFeeConfig().getLei(0);
        }
        mAge = mProduct.getFeeConfig().getDefaultAge();

        resetXuanXiang(DT_INIT);

        // Each calc-type branch clears the main amounts. For the unit-based types with both unit
        // limits present and equal, mFenshu is fixed to that count. When both limits exist but
        // differ, none of the four values is reset in this step.
        if (mProduct.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA) {

            mBaofei = 0;
            mZhuxianBaofei = 0;
            mBaoe = 0;
            mFenshu = 0;

        }else if (mProduct.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN) {


            mBaofei = 0;
            mZhuxianBaofei = 0;
            mBaoe = 0;
            mFenshu = 0;

        } else if (mProduct.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {


            mBaofei = 0;
            mZhuxianBaofei = 0;
            mBaoe = 0;
            mFenshu = 0;

        } else if (mProduct.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {

            // a fixed number of units when min and max are equal
            if (mProduct.hasMinFenshu() && mProduct.hasMaxFenshu()) {
                if (mProduct.getMinFenshu() == mProduct.getMaxFenshu()){
                    mFenshu = mProduct.getMinFenshu();

                    mBaofei = 0;
                    mZhuxianBaofei = 0;
                    mBaoe = 0;
                }
            }else {

                mBaofei = 0;
                mZhuxianBaofei = 0;
                mBaoe = 0;
                mFenshu = 0;
            }
        }else if (mProduct.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {

            if (mProduct.hasMinFenshu() && mProduct.hasMaxFenshu()) {
                if (mProduct.getMinFenshu() == mProduct.getMaxFenshu()){
                    mFenshu = mProduct.getMinFenshu();

                    mBaofei = 0;
                    mZhuxianBaofei = 0;
                    mBaoe = 0;
                }
            }else {

                mBaofei = 0;
                mZhuxianBaofei = 0;
                mBaoe = 0;
                mFenshu = 0;
            }
        }
        else {
            mBaofei = 0;
            mZhuxianBaofei = 0;
            mBaoe = 0;
            mFenshu = 0;
            // riders bound to the main product are always bought
            if (mProduct.getBangdingCount() > 0) {
                for (int j = 0; j < mProduct.getBangdingCount(); j++) {
                    LogUtil.warnMessage("bangding id " + mProduct.getBangding(j));
                    InsuranceProto.InsuranceProduct fujia_pro = fujiaMap.get((Object) mProduct.getBangding(j));
                    this.fujia.add(fujia_pro);
                    InsuranceBuy element = new InsuranceBuy();
                    element.productId = fujia_pro.getId();
                    element.baoe = 0;
                    element.baofei = 0;
                    element.valid = true;
                    mbuys.put(element.productId, element);

                }
            }

        }
        // Both branches take the first fixed amount, and this runs after the reset above, so mBaoe
        // ends at that amount rather than 0.
        if (mProduct.getFeeConfig().getGudingBaoeCount()>1){
            mGudingBaoe =   mProduct.getFeeConfig().getGudingBaoe(0);
            mBaoe = mGudingBaoe;
        }else  if (mProduct.getFeeConfig().getGudingBaoeCount()>0){
            mGudingBaoe =   mProduct.getFeeConfig().getGudingBaoe(0);
            mBaoe = mGudingBaoe;
        }else{
            mGudingBaoe =   -1;
        }

        // Either rule enables derivation from the premium: an annuity with no riders offered whose
        // calc type is FCT_BAOFEI_SUAN_BAOE or FCT_BAOE_SUAN_BAOFEI, or any product of type
        // FCT_BAOFEI_SUAN_BAOE.
        if (canBaofeiSuanBaoe()){
            isBaofeiSuanBaoe = true;
        }else{
            if (getProduct().getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
               isBaofeiSuanBaoe = true;
            }else{
                isBaofeiSuanBaoe = false;
            }
        }
        // Subscribers to UpdateFeilvEvent on the default EventBus get the main product id. The
        // init that restores a snapshot posts the same event.
        UpdateFeilvEvent feilvUpdate = new UpdateFeilvEvent(-1, true, "", getProduct().getId());

        EventBus.getDefault().post(feilvUpdate);
    }

    /**
     * Returns true when the given duration is not in the product's duration list. A product with
     * an empty list returns true for every duration, so cal leaves it out of the huomian base.
     */
    public boolean isYongjiao(InsuranceProduct product, int duration) {

        for (int i = 0; i < product.getFeeConfig().getDurationCount(); i++) {
            if (product.getFeeConfig().getDuration(i) == duration) {
                return false;
            }
        }

        return true;
    }
    public boolean isBangding(int productid){
        return  mProduct.getBangdingList().contains(productid);
    }
    /**
     * Restores a snapshot read from Product message fields. For example, mAge comes from
     * getCityCode and mDuration from getProvinceCode, the same fields getCopy fills for those
     * values. Rider buys are rebuilt from the attachment items, keyed by type code. The option
     * lists are copied as stored, without calling resetXuanXiang. isValid is set to false, so cal
     * does nothing until setZhuXianStatus(true) runs.
     */
    public void init(InsuranceProto.Product info){
        this.fujia.clear();
        this.fujiaMap.clear();
        this.mFujia.clear();
        this.mbuys.clear();
        mfujiaBaofei = info.getPayment();
        mToubaoRen = (info.getCategory() ==1);
        mToubaoRenAge = info.getStatus();
        mToubaorenSex = info.getPriority();
        mToubaorenIndex = info.getGrade();
        mCanShuangHuomian = (info.getLevel()==1);
        mShuangHuomian = (info.getAge()==1 );
        mShuangHuomianAge = info.getMinAge();
        mShuangHuomianIndex = info.getTerm();
        // The saved flag replaces the rule that the other init computes through canBaofeiSuanBaoe.
        isBaofeiSuanBaoe = (info.getVersion() ==1);
        mTouBaorenHuomianBuy = null;
        mShuanghuomianBuy = null;
        if (info.hasPrimaryAccount()){
            mTouBaorenHuomianBuy = new InsuranceBuy(info.getPrimaryAccount());
        }
        if (info.hasBackupAccount()){
            mShuanghuomianBuy = new InsuranceBuy(info.getBackupAccount());
        }
        isValid = false;
        mName = info.getName();
        mAge = info.getCityCode();
        mSex = info.getCount();
        mDuration = info.getProvinceCode();
        mLinqushijian = info.getRegionCode();
        mBaoxianqijian = info.getZipCode();
        mGudingBaoe = info.getPhoneType();
        mLinqufangshi = info.getPhone();
        mJihua = info.getEmail();
        mLei = info.getLei();
        mSmoke = info.getChannel();
        mArea = info.getRemark();

        mLingqunianxian = info.getSourceType();
        // fujiaMap is built from the relatives list, which holds the riders offered, while fujia
        // takes the beneficiaries list as the chosen riders.
        mProduct = info.getPrimaryContact();
        mFujia.addAll(info.getRelativesList());
        for (int i = 0; i < mFujia.size(); i++) {
            fujiaMap.put(mFujia.get(i).getId(), mFujia.get(i));
        }
        mLei = info.getLei();
        mAvailAbleDurations.addAll(info.getTagIdsList());
        mAvailAbleBaoxianqijian.addAll(info.getFlagIdsList());
        mAvailAbleLingqushijian.addAll(info.getCodeIdsList());
        mAvaileLingqufangshi.addAll(info.getAliasesList());
        mAvaileJihua.addAll(info.getNicknamesList());
        mAvaileLei.addAll(info.getLabelsList());
        mAvaileSmoke.addAll(info.getRatingsList());
        mAvaileArea.addAll(info.getKeywordsList());
        mAvaileLingqunianxian.addAll(info.getHistoryIdsList());

        mBaofei = info.getAmount();
        mZhuxianBaofei = info.getPremium();
        mBaoe = info.getWeight();
        mFenshu = info.getIndex();
        for (BenefitItem group:info.getAttachmentsList()){
            mbuys.put(group.getTypeCode(),new InsuranceBuy(group));
        }
        fujia.addAll(info.getBeneficiariesList());
        show_fujia.addAll(info.getContactsList());
        UpdateFeilvEvent feilvUpdate = new UpdateFeilvEvent(-1, true, "", getProduct().getId());

        EventBus.getDefault().post(feilvUpdate);
    }
    /**
     * The result depends on mFujia, so it is only meaningful after init has filled the list of
     * riders offered.
     */
    public  boolean canBaofeiSuanBaoe(){
       if (mProduct.getType() == InsuranceProto.Frequency.MT_Annuity && mFujia.size() == 0 && (mProduct.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE || mProduct.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_BAOE_SUAN_BAOFEI)){
           return true;
       }
       return false;
   }

    /**
     * A linear scan of fujia by id. Callers use it to keep each product in fujia only once.
     */
    public boolean isProductInFujia(int productid) {
        boolean isok = false;
        for (int i = 0; i < fujia.size(); i++) {
            if (fujia.get(i).getId() == productid) {
                isok = true;
                break;
            }
        }
        return isok;
    }


    /**
     * Rebuilds the available option lists; the changed option is tried first and,
     * if the current selection has no rate, the first valid combination is taken.
     */
    public void resetXuanXiang(int changeType) {
        // A negative mAge is replaced by the fee config's default age for rating only; the field
        // itself is left unchanged.
        int cal_age = mAge;
        if (cal_age < 0) {
            cal_age = mProduct.getFeeConfig().getDefaultAge();
        }

        boolean isOk = false;
        // Unless this is the first run, the current selection is kept when it still rates
        // positive. In that case the search below only rebuilds the lists and does not move the
        // selection.
        if (changeType != DT_INIT) {
            double newFeilv = InsuranceCalculator.calcFeilvByRule(mProduct.getFeeConfig(), cal_age, mSex, mDuration, mLinqushijian, mBaoxianqijian, mLinqufangshi, mJihua,  mGudingBaoe, mLei, mSmoke, mArea, mLingqunianxian);

            if (newFeilv > 0) {
                isOk = true;
            }
        }
        ArrayList newAvailDuration = new ArrayList();
        ArrayList newAvailBaoxianqijian = new ArrayList();
        ArrayList newAvailLinqushijian = new ArrayList();
        ArrayList newAvaileLingqufangshi = new ArrayList();
        ArrayList newAvaileJihua = new ArrayList();
        ArrayList newAvaileLei = new ArrayList();
        ArrayList newAvaileSmoke = new ArrayList();
        ArrayList newAvaileArea = new ArrayList();
        ArrayList newAvaileLingqunianxian = new ArrayList();
        // The changed option's current value is placed first. The search then meets combinations
        // that keep it before the others, so the first positive one keeps the user's choice where
        // possible. For example, durations [10, 20] with mDuration 20 give the list [20, 10]. A
        // config with no durations yields the single candidate -1.
        if (changeType == DT_DURATION) {
            newAvailDuration.add(mDuration);
            for (int i = 0; i < mProduct.getFeeConfig().getDurationCount(); i++) {
                if (mProduct.getFeeConfig().getDuration(i) != mDuration) {
                    newAvailDuration.add(mProduct.getFeeConfig().getDuration(i));
                }
            }
        } else {
            if (mProduct.getFeeConfig().getDurationCount() > 0) {
                for (int i = 0; i < mProduct.getFeeConfig().getDurationCount(); i++) {
                    newAvailDuration.add(mProduct.getFeeConfig().getDuration(i));
                }
            } else {
                newAvailDuration.add(-1);
            }
        }

        if (changeType == DT_BAOXIANQIJIAN) {
            newAvailBaoxianqijian.add(mBaoxianqijian);
            for (int i = 0; i < mProduct.getFeeConfig().getBaoxianqijianCount(); i++) {
                if (mProduct.getFeeConfig().getBaoxianqijian(i) != mBaoxianqijian) {
                    newAvailBaoxianqijian.add(mProduct.getFeeConfig().getBaoxianqijian(i));
                }
            }
        } else {
            if (mProduct.getFeeConfig().getBaoxianqijianCount() > 0) {
                for (int i = 0; i < mProduct.getFeeConfig().getBaoxianqijianCount(); i++) {
                    newAvailBaoxianqijian.add(mProduct.getFeeConfig().getBaoxianqijian(i));
                }
            } else {
                newAvailBaoxianqijian.add(-1);
            }
        }

        if (changeType == DT_LINQUSHIJIAN) {
            newAvailLinqushijian.add(mLinqushijian);
            for (int i = 0; i < mProduct.getFeeConfig().getLingqushijianCount(); i++) {
                if (mProduct.getFeeConfig().getLingqushijian(i) != mLinqushijian) {
                    newAvailLinqushijian.add(mProduct.getFeeConfig().getLingqushijian(i));
                }
            }
        } else {
            if (mProduct.getFeeConfig().getLingqushijianCount() > 0) {
                for (int i = 0; i < mProduct.getFeeConfig().getLingqushijianCount(); i++) {
                    newAvailLinqushijian.add(mProduct.getFeeConfig().getLingqushijian(i));
                }
            } else {
                newAvailLinqushijian.add(-1);
            }
        }

        if (changeType == DT_LINGQUFANGSHI) {
            newAvaileLingqufangshi.add(mLinqufangshi);
            for (int i = 0; i < mProduct.getFeeConfig().getLingqufangshiCount(); i++) {
                if (!mProduct.getFeeConfig().getLingqufangshi(i).equals(mLinqufangshi)) {
                    newAvaileLingqufangshi.add(mProduct.getFeeConfig().getLingqufangshi(i));
                }
            }
        } else {
            if (mProduct.getFeeConfig().getLingqufangshiCount() > 0) {
                for (int i = 0; i < mProduct.getFeeConfig().getLingqufangshiCount(); i++) {
                    newAvaileLingqufangshi.add(mProduct.getFeeConfig().getLingqufangshi(i));
                }
            } else {
                newAvaileLingqufangshi.add("");
            }
        }

        if (changeType == DT_JIHUA) {
            newAvaileJihua.add(mJihua);
            for (int i = 0; i < mProduct.getFeeConfig().getJihuaCount(); i++) {
                if (!mProduct.getFeeConfig().getJihua(i).equals(mJihua)) {
                    newAvaileJihua.add(mProduct.getFeeConfig().getJihua(i));
                }
            }
        } else {
            if (mProduct.getFeeConfig().getJihuaCount() > 0) {
                for (int i = 0; i < mProduct.getFeeConfig().getJihuaCount(); i++) {
                    newAvaileJihua.add(mProduct.getFeeConfig().getJihua(i));
                }
            } else {
                newAvaileJihua.add("");
            }
        }
        if (changeType == DT_LEI) {
            newAvaileLei.add(mLei);
            for (int i = 0; i < mProduct.getFeeConfig().getLeiCount(); i++) {
                if (!mProduct.getFeeConfig().getLei(i).equals(mLei)) {
                    newAvaileLei.add(mProduct.getFeeConfig().getLei(i));
                }
            }
        } else {
            if (mProduct.getFeeConfig().getLeiCount() > 0) {
                for (int i = 0; i < mProduct.getFeeConfig().getLeiCount(); i++) {
                    newAvaileLei.add(mProduct.getFeeConfig().getLei(i));
                }
            } else {
                newAvaileLei.add("");
            }
        }
        // Smoke candidates are 0 and 1 whenever the fee config has any smoke entries; the entries'
        // own values are not read. A changed smoke value of 0 is paired with 1, and any other
        // value with 0.
        if (changeType == DT_SMOKE) {
            newAvaileSmoke.add(mSmoke);
            if (mSmoke == 0) {
                newAvaileSmoke.add(1);
            } else {
                newAvaileSmoke.add(0);
            }
        } else {
            if (mProduct.getFeeConfig().getSmokeCount() > 0) {
                newAvaileSmoke.add(0);
                newAvaileSmoke.add(1);
            } else {
                newAvaileSmoke.add(-1);
            }
        }
        if (changeType == DT_AREA) {
            newAvaileArea.add(mArea);
            for (int i = 0; i < mProduct.getFeeConfig().getAreaCount(); i++) {
                if (!mProduct.getFeeConfig().getArea(i).equals(mArea)) {
                    newAvaileArea.add(mProduct.getFeeConfig().getArea(i));
                }
            }
        } else {
            if (mProduct.getFeeConfig().getAreaCount() > 0) {
                for (int i = 0; i < mProduct.getFeeConfig().getAreaCount(); i++) {
                    newAvaileArea.add(mProduct.getFeeConfig().getArea(i));
                }
            } else {
                newAvaileArea.add("");
            }
        }
        if (changeType == DT_LINGQUNIANXIAN) {
            newAvaileLingqunianxian.add(mLingqunianxian);
            for (int i = 0; i < mProduct.getFeeConfig().getLingqunianxianCount(); i++) {
                if (mProduct.getFeeConfig().getLingqunianxian(i) != mLingqunianxian) {
                    newAvaileLingqunianxian.add(mProduct.getFeeConfig().getLingqunianxian(i));
                }
            }
        } else {
            if (mProduct.getFeeConfig().getLingqunianxianCount() > 0) {
                for (int i = 0; i < mProduct.getFeeConfig().getLingqunianxianCount(); i++) {
                    newAvaileLingqunianxian.add(mProduct.getFeeConfig().getLingqunianxian(i));
                }
            } else {
                newAvaileLingqunianxian.add(-1);
            }
        }

        // The lists are cleared only after every candidate list is ready, so a failure in the
        // calculation above would not leave them half built. If no combination rates positive,
        // they end up empty and the selection stays unchanged.
        mAvailAbleDurations.clear();
        mAvailAbleLingqushijian.clear();
        mAvailAbleBaoxianqijian.clear();
        mAvaileLingqufangshi.clear();
        mAvaileJihua.clear();
        mAvaileLei.clear();
        mAvaileSmoke.clear();
        mAvaileArea.clear();
        mAvaileLingqunianxian.clear();


        // This tries every combination of the nine candidate lists, with duration in the outermost
        // loop and lingqunianxian in the innermost. The number of rating calls is the product of
        // the list sizes; for example, 3 durations × 2 × 1 × 1 × 1 × 1 × 2 × 1 × 1 = 12 calls.
        // mGudingBaoe and the age and sex are fixed throughout.
        for (int i = 0; i < newAvailDuration.size(); i++) {
            for (int j = 0; j < newAvailLinqushijian.size(); j++) {
                for (int k = 0; k < newAvailBaoxianqijian.size(); k++) {
                    for (int l = 0; l < newAvaileLingqufangshi.size(); l++) {
                        for (int l1 = 0; l1 < newAvaileJihua.size(); l1++) {
                            for (int l2 = 0; l2 < newAvaileLei.size(); l2++) {
                                for (int l4 = 0; l4 < newAvaileSmoke.size(); l4++) {
                                    for (int l3 = 0; l3 < newAvaileArea.size(); l3++) {
                                        for (int l5 = 0; l5 < newAvaileLingqunianxian.size(); l5++) {

                                            double newFeilv = InsuranceCalculator.calcFeilvByRule(mProduct.getFeeConfig(), cal_age, mSex, (int) newAvailDuration.get(i), (int) newAvailLinqushijian.get(j), (int) newAvailBaoxianqijian.get(k), (String) newAvaileLingqufangshi.get(l), (String) newAvaileJihua.get(l1), mGudingBaoe, (String) newAvaileLei.get(l2), (int) newAvaileSmoke.get(l4), (String) newAvaileArea.get(l3), (int) newAvaileLingqunianxian.get(l5));

                                            if (newFeilv > 0) {
                                                // Without a kept selection, the first positive
                                                // combination in loop order becomes the new
                                                // selection for all nine options at once.
                                                if (!isOk) {

                                                    mDuration = (int) newAvailDuration.get(i);
                                                    mLinqushijian = (int) newAvailLinqushijian.get(j);
                                                    mBaoxianqijian = (int) newAvailBaoxianqijian.get(k);
                                                    mLinqufangshi = (String) newAvaileLingqufangshi.get(l);
                                                    mJihua = (String) newAvaileJihua.get(l1);
                                                    mLei = (String) newAvaileLei.get(l2);
                                                    mSmoke = (int) newAvaileSmoke.get(l4);
                                                    mArea = (String) newAvaileArea.get(l3);
                                                    mLingqunianxian = (int) newAvaileLingqunianxian.get(l5);

                                                    LogUtil.warnMessage("....................... init durtions " + newFeilv + " " + mSex + " " + mDuration + " " + mLinqushijian);
                                                    isOk = true;
                                                }

                                                // Each value that takes part in any positive
                                                // combination is recorded once, so a value stays
                                                // selectable only if at least one full combination
                                                // with it rates positive.
                                                if (!mAvailAbleDurations.contains(newAvailDuration.get(i))) {
                                                    mAvailAbleDurations.add((Integer) newAvailDuration.get(i));
                                                }

                                                if (!mAvailAbleLingqushijian.contains(newAvailLinqushijian.get(j))) {
                                                    mAvailAbleLingqushijian.add((Integer) newAvailLinqushijian.get(j));
                                                }

                                                if (!mAvailAbleBaoxianqijian.contains(newAvailBaoxianqijian.get(k))) {
                                                    mAvailAbleBaoxianqijian.add((Integer) newAvailBaoxianqijian.get(k));
                                                }

                                                if (!mAvaileLingqufangshi.contains(newAvaileLingqufangshi.get(l))) {
                                                    mAvaileLingqufangshi.add((String) newAvaileLingqufangshi.get(l));
                                                }

                                                if (!mAvaileJihua.contains(newAvaileJihua.get(l1))) {
                                                    mAvaileJihua.add((String) newAvaileJihua.get(l1));
                                                }

                                                if (!mAvaileLei.contains(newAvaileLei.get(l2))) {
                                                    mAvaileLei.add((String) newAvaileLei.get(l2));
                                                }
                                                if (!mAvaileSmoke.contains(newAvaileSmoke.get(l4))) {
                                                    mAvaileSmoke.add((Integer) newAvaileSmoke.get(l4));
                                                }
                                                if (!mAvaileArea.contains(newAvaileArea.get(l3))) {
                                                    mAvaileArea.add((String) newAvaileArea.get(l3));
                                                }
                                                if (!mAvaileLingqunianxian.contains(newAvaileLingqunianxian.get(l5))) {
                                                    mAvaileLingqunianxian.add((Integer) newAvaileLingqunianxian.get(l5));
                                                }
                                            } else {
                                                LogUtil.warnMessage("....................... no reset res durtions " + newFeilv + " " + newAvailDuration.get(i));

                                            }
                                        }

                                    }

                                }


                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * A changed age rebuilds the option lists and then reruns cal. Setting the same age again does
     * nothing.
     */
    public void setAge(int mage,int root) {
        if (mage != mAge) {
            mAge = mage;
            resetXuanXiang(DT_AGE);
            cal(root);
        }
    }

    /**
     * A changed sex reruns cal without rebuilding the option lists.
     */
    public void setSex(int msex,int root) {
        if (msex != mSex) {
            mSex = msex;
            cal(root);
        }
    }

    /**
     * After the option lists are rebuilt, riders that follow the main duration (getStepDays()
     * equal to 0) get the new duration. This applies to FCT_BAOFEI_SUAN_BAOE riders and those in
     * the final branch. FCT_YIWAI_YOU_FUJIA, FCT_JIBEN_KEXUAN and the unit-based riders keep
     * theirs. cal is not called, so the caller must run it to update the sums.
     */
    public void setDuration(int duration,int root) {
        if (duration != mDuration) {
            mDuration = duration;

            resetXuanXiang(DT_DURATION);

            for (Iterator iter = mbuys.values().iterator(); iter.hasNext(); ) {
                InsuranceBuy element = (InsuranceBuy) iter.next();
                InsuranceProduct fujia_product = fujiaMap.get((Object) element.productId);
                if (fujia_product.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA || fujia_product.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN) {
                    continue;
                } else if (fujia_product.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
                    if (fujia_product.getStepDays()==0) {
                        mbuys.get(element.productId).duration = mDuration ;
                    }
                }
                else if (fujia_product.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE || fujia_product.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI){
                    // unit based riders keep their own duration
                }
                else {
                    if (fujia_product.getStepDays()==0) {
                        mbuys.get(element.productId).duration = mDuration ;
                    }

                }
            }
        }

    }

    /**
     * This and the following option setters only rebuild the option lists, which may also move
     * other options to a rated combination. None of them call cal.
     */
    public void setBaoxianqijian(int baoxianqijian,int root) {
        if (baoxianqijian!= mBaoxianqijian) {
            mBaoxianqijian = baoxianqijian;
            resetXuanXiang(DT_BAOXIANQIJIAN);
        }
    }
    public void setLinqushijian(int linqushijian,int root) {
        if (linqushijian != mLinqushijian) {
            Log.d("lorvatia","lingqushijian "+linqushijian);
            mLinqushijian = linqushijian;
            resetXuanXiang(DT_LINQUSHIJIAN);
        }
    }

    public void setJihua(String jihua,int root) {
        if (jihua!= mJihua) {
            mJihua = jihua;
            resetXuanXiang(DT_JIHUA);
        }
    }

    public void setSmoke(int smoke,int root) {
        if (smoke != mSmoke) {
            mSmoke = smoke;
            LogUtil.warnMessage("Set SMoke "+mSmoke);
            resetXuanXiang(DT_SMOKE);
        }
    }

    public void setArea(String area,int root) {
        if (area!= mArea) {
            mArea = area;
            resetXuanXiang(DT_AREA);
        }
    }

    public void setLingqufangshi(String mlingqufangshi,int root) {
        if (mlingqufangshi!= mLinqufangshi) {
            mLinqufangshi = mlingqufangshi;
            resetXuanXiang(DT_LINGQUFANGSHI);
        }



    }

    public void setLingqunianxian(int lingqunianxian,int root) {
        if (lingqunianxian!= mLingqunianxian) {
            mLingqunianxian = lingqunianxian;
            resetXuanXiang(DT_LINGQUNIANXIAN);
        }
    }

    public void setLei(String lei,int root) {
        if (lei!= mLei) {
            mLei = lei;
            resetXuanXiang(DT_LEI);
        }
    }

    /**
     * This setter and the next two only store the value. cal must run afterwards for the totals to
     * change.
     */
    public void setBaoe(double baoe,int root) {
        if (mBaoe != baoe) {
            mBaoe = baoe;
        }
    }

    public void setFenshu(int fenshu,int root) {
        if (mFenshu != fenshu) {
            mFenshu = fenshu;
        }
    }

    public void setBaofei(double baofei,int root) {
        if (mZhuxianBaofei != baofei) {
            mZhuxianBaofei = baofei;
        }
    }

    /**
     * Choosing a fixed amount also makes it the main product's amount.
     */
    public void setGudingBaoe(double gudingbaoe,int root) {
        if (mGudingBaoe != gudingbaoe) {
            mGudingBaoe = gudingbaoe;
            mBaoe = mGudingBaoe;
        }
    }

    /**
     * Creates the buy when the id is new, otherwise overwrites its baofei, baoe and fenshu. Every
     * type except FCT_YIWAI_YOU_FUJIA and FCT_JIBEN_KEXUAN also takes the given duration. The
     * product is added to fujia once, and cal is not called. The id must be present in fujiaMap.
     */
    public void setFujia(int productid, double baofei, double baoe, int fenshu,int duration) {
        boolean isShiXuan = false;
        if (!mbuys.containsKey(productid)) {
            isShiXuan = true;
        }
        InsuranceProduct fujia_product = fujiaMap.get((Object) productid);

        if (isShiXuan) {
            InsuranceBuy element = new InsuranceBuy();
            element.productId = productid;
            element.baoe = baoe;
            element.baofei = baofei;
            element.fenshu = fenshu;

            if (fujia_product.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA || fujia_product.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN) {
                // duration is not set for these types
            } else if (fujia_product.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE ) {
                    element.duration = duration;
            }
            else if (fujia_product.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {
                element.duration = duration;

            }else if (fujia_product.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {
                element.duration = duration;

            }
            else {
                    element.duration = duration;

            }
            mbuys.put(element.productId, element);
        } else {
            mbuys.get(productid).baofei = baofei;
            mbuys.get(productid).baoe = baoe;
            mbuys.get(productid).fenshu = fenshu;
            if (fujia_product.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA || fujia_product.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN) {
                // duration is not set for these types
            } else if (fujia_product.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
                mbuys.get(productid).duration = duration ;
            } else if (fujia_product.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {
                mbuys.get(productid).duration = duration  ;
            } else if (fujia_product.getFeeConfig().getCalcType() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {
                mbuys.get(productid).duration = duration  ;


            } else {
                    mbuys.get(productid).duration = duration ;
            }}
        if (!isProductInFujia(productid)) {
            fujia.add(fujiaMap.get((Object) productid));
        }
    }

    /**
     * Returns the id of the first group listing the product, or -1 when no group lists it.
     */
    public int getGroupIDByProductid(int productid){
        for (int k = 0;k < getProduct().getGroupCount();k++){
            if (getProduct().getGroup(k).getProductIdList().contains(productid)){
                return getProduct().getGroup(k).getId();
            }
        }
        return -1;
    }
    /**
     * Returns the first buy found in the group's own product order, or null when the group id is
     * unknown or none of its products is bought.
     */
    public InsuranceBuy getGruopFujia(int groupshijian ){
        InsuranceProto.Benefit mGroup = null;
        for (int i = 0;i<getProduct().getGroupCount();i++){
            if (getProduct().getGroup(i).getId()==groupshijian){
                mGroup = getProduct().getGroup(i);
                break;
            }
        }

        if(mGroup!=null){
            for (int j = 0;j<mGroup.getProductIdCount();j++) {
               if (mbuys.containsKey(mGroup.getProductId(j))){
                   return mbuys.get(mGroup.getProductId(j));
               }
            }
            return null;
        }else{
            return null;
        }
    }

    /**
     * Writes the whole state into a Product message that init(Product) can read back. Buys are
     * added in HashMap key order. The hasSheBao field, not the method of the same name, goes into
     * the currency field.
     */
    public Product getCopy(){
        Product.ProductBuilder builder = Product.newBuilder();
        builder.setCategory(mToubaoRen?1:0);
        builder.setStatus(mToubaoRenAge);
        builder.setPriority(mToubaorenSex);
        builder.setGrade(mToubaorenIndex);
        builder.setLevel(mCanShuangHuomian?1:0);
        builder.setAge(mShuangHuomian?1:0);
        builder.setScore(mShuangHuomianAge);
        builder.setRank(mShuangHuomianIndex);
        builder.setVersion(isBaofeiSuanBaoe?1:0);
        if (mTouBaorenHuomianBuy!=null){
           builder.setPrimaryAccount(mTouBaorenHuomianBuy.toBenefitItem());
            LogUtil.warnMessage("getCopy mTouBaorenHuomianBuy "+builder.getPrimaryAccount().getTypeCode());
        }
        if (mShuanghuomianBuy!=null){
           builder.setBackupAccount(mShuanghuomianBuy.toBenefitItem());
            LogUtil.warnMessage("getCopy mShuanghuomianBuy "+builder.getBackupAccount().getTypeCode());
        }
        builder.setNickname(mName);
        builder.setDetail(mSex);
        builder.setCityCode(mAge);
        builder.setProvinceCode(mDuration);
        builder.setRegionCode(mLinqushijian);
        builder.setZipCode(mBaoxianqijian);
        // The fixed amount is cast to int here, so any fractional part is lost in the snapshot.
        builder.setPhoneType((int)mGudingBaoe);
        builder.setPhone(mLinqufangshi);
        builder.setEmail(mJihua);
        builder.setAddress(mLei);
        builder.setWeight(mBaoe);
        builder.setIndex(mFenshu);
        builder.setAmount(mBaofei);
        builder.setPremium(mZhuxianBaofei);
        builder.setPayment(mfujiaBaofei);
        builder.setPrimaryContact(mProduct);
        builder.setChannel(mSmoke);
        builder.setRemark(mArea);
        builder.setSourceType(mLingqunianxian);
        builder.setCurrency(hasSheBao);

        for (int i = 0;i<fujia.size();i++){
            builder.addExtraItems(fujia.get(i));
        }

        for (int i = 0;i<show_fujia.size();i++){
            builder.addItems(show_fujia.get(i));
        }
        for (int i = 0;i<mFujia.size();i++){
            builder.addExtras(mFujia.get(i));
        }
        for (Integer element:mbuys.keySet()) {
            builder.addAttachments(mbuys.get(element).toBenefitItem());
        }

        builder.addAllCodes(mAvailAbleDurations);
        builder.addAllFlags(mAvailAbleBaoxianqijian);
        builder.addAllCodeIds(mAvailAbleLingqushijian);
        builder.addAllAliases(mAvaileLingqufangshi);
        builder.addAllAliases2(mAvaileJihua);
        builder.addAllExtraC(mAvaileLei);
        builder.addAllCodes2(mAvaileSmoke);
        builder.addAllExtraD(mAvaileArea);
        builder.addAllExtraIds(mAvaileLingqunianxian);

        return builder.build();
    }

    public int getAge() {
        return mAge;
    }

    public int getSex() {
        return mSex;
    }

    public int getDuration() {
        return mDuration;
    }

    public int getLingqushijian() {
        return mLinqushijian;
    }

    public int getBaoxianqijian() {
        return mBaoxianqijian;
    }

    public String getLingqufangshi() {
        return mLinqufangshi;
    }

    public String getJihua() {
        return mJihua;
    }

    /**
     * Returns -1 when no rider in fujia is of type MT_Medical. Otherwise the first such rider
     * decides: 1 if its getSheBao() is non-zero, and 0 if not.
     */
    public int hasSheBao() {
    	int хасШэбао = -1;
        for (InsuranceProduct fujia_product : fujia) {
            if (fujia_product.getType() == InsuranceProto.Frequency.MT_Medical) {
            	хасШэбао = (fujia_product.getSheBao() != 0) ? 1 : 0;
                break;
            }
        }
        return хасШэбао;
    }

    public String getLei() {
        return mLei;
    }

    public double getBaoe() {
        return mBaoe;
    }

    public int getFenshu() {
        return mFenshu;
    }

    public double getBaofei() {
        return mBaofei;
    }

    public double getZhuxianBaofei() {
        return mZhuxianBaofei;
    }

    public InsuranceProduct getProduct() {
        return mProduct;
    }

    /**
     * Adapts the current options to another product before pricing it. If that product lists
     * baoxianqijian values and does not include mBaoxianqijian, the first listed value at or above
     * mDuration is used. For example, list [10, 20, 30] with mDuration 18 gives 20; when no value
     * qualifies, the current one is kept. If the product lists none, -1 is used. A non-negative
     * lingqushijian becomes the product's first listed value, or -1 when it lists none.
     */
    public double getProductBaofeiFromBaoe(InsuranceProduct buyProduct, double baoe) {
        int buyBaoxianqijian = mBaoxianqijian;
        if (buyBaoxianqijian >= 0) {
    		if (buyProduct.getFeeConfig().getBaoxianqijianCount() > 0) {
    			if (!buyProduct.getFeeConfig().getBaoxianqijianList().contains(buyBaoxianqijian)) {
	                for (int i = 0; i < buyProduct.getFeeConfig().getBaoxianqijianCount(); i++) {
	                    if (buyProduct.getFeeConfig().getBaoxianqijian(i) >= mDuration) {
	                        if (buyProduct.getFeeConfig().getBaoxianqijian(i) >= mDuration) {
	                        	buyBaoxianqijian = buyProduct.getFeeConfig().getBaoxianqijian(i);
	                            break;
	                        }
	                    }
	                }
		        }
    		} else {
    			buyBaoxianqijian = -1;
    		}
        }

        int buyLingqushijian = mLinqushijian;
        if (buyLingqushijian >= 0) {
        	if (buyProduct.getFeeConfig().getLingqushijianCount() > 0) {
                buyLingqushijian = buyProduct.getFeeConfig().getLingqushijian(0);
            } else {
            	buyLingqushijian = -1;
            }
        }
        // The duration argument is mDuration, and guding is passed as empty with type -1.
        return InsuranceCalculator.getProductBaofei(mAge, mSex, baoe, mDuration, buyLingqushijian, buyBaoxianqijian, mLinqufangshi, mJihua, mSmoke, mArea, mLingqunianxian, "",  -1, buyProduct);
    }

    /**
     * Same adaptation as getProductBaofeiFromBaoe, but the given duration is used in the duration
     * position. The baoxianqijian choice is still compared against mDuration.
     */
    public double getProductBaofeiFromBaoeDuration(InsuranceProduct buyProduct, double baoe,int duration) {
        int buyBaoxianqijian = mBaoxianqijian;

        if (buyBaoxianqijian >= 0) {
            if (buyProduct.getFeeConfig().getBaoxianqijianCount() > 0) {
                if (!buyProduct.getFeeConfig().getBaoxianqijianList().contains(buyBaoxianqijian)) {
                    for (int i = 0; i < buyProduct.getFeeConfig().getBaoxianqijianCount(); i++) {
                        if (buyProduct.getFeeConfig().getBaoxianqijian(i) >= mDuration) {
                            if (buyProduct.getFeeConfig().getBaoxianqijian(i) >= mDuration) {
                                buyBaoxianqijian = buyProduct.getFeeConfig().getBaoxianqijian(i);
                                break;
                            }
                        }
                    }
                }
            } else {
                buyBaoxianqijian = -1;
            }
        }

        int buyLingqushijian = mLinqushijian;
        if (buyLingqushijian >= 0) {
            if (buyProduct.getFeeConfig().getLingqushijianCount() > 0) {
                buyLingqushijian = buyProduct.getFeeConfig().getLingqushijian(0);
            } else {
                buyLingqushijian = -1;
            }
        }
        LogUtil.warnMessage("getProductBaofeiFromBaoeDuration duration "+duration);
        return InsuranceCalculator.getProductBaofei(mAge, mSex, baoe, duration, buyLingqushijian, buyBaoxianqijian, mLinqufangshi, mJihua, mSmoke, mArea, mLingqunianxian, "",  -1, buyProduct);
    }

    /**
     * A fixed limit on the product wins. Otherwise the first rule whose conditions match mSex,
     * mAge and the total mBaofei supplies the value through getRuleReturnValue. If nothing
     * matches, the default is returned.
     */
    public double getZhuXianMaxFace() {
        if (mProduct.hasMaxFace()) {
            return mProduct.getMaxFace();
        }
        if (mProduct.getMaxFaceRuleCount() > 0) {
            for (Exclusion r : mProduct.getMaxFaceRuleList()) {
                if (isFixRuleCondition(r, mSex, mAge, mBaofei)) {
                    return getRuleReturnValue(r, mBaofei, mBaoe);
                }
            }
        }

        return DEFAULT_MAX_FACE;
    }

    public double getZhuXianMinPremie() {
        if (mProduct.hasMinPremium()) {
            return mProduct.getMinPremium();
        }
        if (mProduct.getMinPremiumRuleCount() > 0) {
            for (Exclusion r : mProduct.getMinPremiumRuleList()) {
                if (isFixRuleCondition(r, mSex, mAge, mBaofei)) {
                    return getRuleReturnValue(r, mBaofei, mBaoe);
                }
            }
        }

        return DEFAULT_MIN_FACE;
    }

    public double getZhuXianMinFace() {
        if (mProduct.hasMinFace()) {

            return mProduct.getMinFace();
        }
        if (mProduct.getMinFaceRuleCount() > 0) {
            for (Exclusion r : mProduct.getMinFaceRuleList()) {
                if (isFixRuleCondition(r, mSex, mAge, mBaofei)) {
                    return getRuleReturnValue(r, mBaofei, mBaoe);
                }
            }
        }

        return DEFAULT_MIN_FACE;
    }

    /**
     * Unlike the other limit getters, this one has no fixed-value check and uses only the rules.
     */
    public double getZhuXianMaxPremie() {
        if (mProduct.getMaxPremiumRuleCount() > 0) {
            for (Exclusion r : mProduct.getMaxPremiumRuleList()) {
                if (isFixRuleCondition(r, mSex, mAge, mBaofei)) {
                    return getRuleReturnValue(r, mBaofei, mBaoe);
                }
            }
        }

        return DEFAULT_MAX_FACE;
    }

    /**
     * The has methods report true as soon as a fixed value or any rule exists, even when no rule
     * matches the current inputs. In that case the matching getter returns its default.
     */
    public boolean hasZhuXianMinPremie() {
        if (mProduct.hasMinPremium() ) {
            return true;
        }
        if (mProduct.getMinPremiumRuleCount() > 0) {
            return true;
        }
        return false;
    }


    public boolean hasZhuXianMinFace() {
        if (mProduct.hasMinFace() ) {
            return true;
        }
        if (mProduct.getMinFaceRuleCount() > 0) {
            return true;
        }
        return false;
    }

    public boolean hasZhuXianMaxPremie() {
        if (mProduct.getMaxPremiumRuleCount() > 0) {
            return true;
        }
        return false;
    }

    public boolean hasZhuXianMaxFace() {
        if (mProduct.hasMaxFace() ) {
            return true;
        }
        if (mProduct.getMaxFaceRuleCount() > 0) {
            return true;
        }
        return false;
    }

    /**
     * For a premium multiple, the value is baofei × minValue, capped at maxValue when set. For
     * example, 2000 × 5 = 10000 with a cap of 8000 gives 8000. A baoe multiple works the same way
     * on baoe. A fixed premium value returns minValue, and any other rate type returns 0.
     */
    public double getRuleReturnValue(Exclusion r, double baofei, double baoe) {
        if (r.getRateType() == PremiumRateType.RRT_BAOFEI_BEISHU) {
            double value = baofei * r.getMinValue();
            if (r.hasMaxValue()) {
                if (value > r.getMaxValue()) {
                    value = r.getMaxValue();
                }
            }
            return value ;
        }
        if (r.getRateType() == PremiumRateType.RRT_BAOE_BEISHU) {
            double value = baoe * r.getMinValue() ;
            if (r.hasMaxValue()) {
                if (value > r.getMaxValue()) {
                    value = r.getMaxValue();
                }
            }
            return value ;
        }

        if (r.getRateType() == PremiumRateType.RRT_BAOFEI_VALUE) {
            return r.getMinValue() ;
        }
        return 0;
    }

    /**
     * Items are checked in order. A failing item returns false at once, and an RCT_ALL item
     * returns true at once, even if items after it would fail. A rule with no items matches.
     */
    public boolean isFixRuleCondition(Exclusion r, int sex, int age, double zhuxianbaofei) {


        for (int i = 0; i < r.getItemCount(); i++) {
            Premium rule_condition = r.getItem(i);
            if (rule_condition.getCalcBasis() == CalcBasis.RCT_ALL) {
                return true;
            } else {
                if (!isFixRuleOneCondition(rule_condition, sex, age, zhuxianbaofei)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Sex must match exactly. Age must lie in the inclusive range; for example, 30 passes 18 to
     * 60. A premium condition compares zhuxianbaofei with value using the given comparison, and
     * BETWEEN is inclusive at both value and maxValue. An unknown comparison or an unknown basis
     * fails.
     */
    public boolean isFixRuleOneCondition(Premium rule_condition, int sex, int age, double zhuxianbaofei) {
        boolean isok = true;

        if (rule_condition.getCalcBasis() == CalcBasis.RCT_ALL) {
            return true;
        } else if (rule_condition.getCalcBasis() == CalcBasis.RCT_SEX ) {
			if ( rule_condition.getSex() == sex) {
			} else {
				isok = false;
			}
		} else if (rule_condition.getCalcBasis() == CalcBasis.RCT_AGE) {
			if (age >= rule_condition.getMinAge() && age <= rule_condition.getMaxAge()) {
			} else {
				isok = false;
			}
		} else if (rule_condition.getCalcBasis() == CalcBasis.RCT_BAOFEI_VALUE) {
            if (rule_condition.getCalcType() == CalcType.RCCT_SMALLER){
                if (!(zhuxianbaofei < rule_condition.getValue())) {
                    isok = false;
                }
            }else if (rule_condition.getCalcType() == CalcType.RCCT_SMALLER_EQUAL) {
                if (!(zhuxianbaofei <= rule_condition.getValue())) {
                    isok = false;
                }
            } else if (rule_condition.getCalcType() == CalcType.RCCT_BIGGER) {
                if (!(zhuxianbaofei > rule_condition.getValue())) {
                    isok = false;
                }
            }else if (rule_condition.getCalcType() == CalcType.RCCT_BIGGER_EQUAL) {

                if (!(zhuxianbaofei >= rule_condition.getValue())) {
                    isok = false;
                }
            }else  if (rule_condition.getCalcType() == CalcType.RCCT_BETWEEN) {
                if (zhuxianbaofei >= rule_condition.getValue() && zhuxianbaofei <= rule_condition.getMaxValue()){

                }else{
                    isok = false;
                }
            }else{
                isok = false;
            }
        }else if (rule_condition.getCalcBasis() == CalcBasis.RCT_AREA) {
            // area conditions always match
        }
        else if (rule_condition.getCalcBasis() == CalcBasis.RCT_DURATION) {
            // duration conditions always match
        }else{
			isok = false;
		}
        return isok;
    }

    /**
     * Sets the flag that gates cal and posts it as a BooleanValue on the default EventBus. Only
     * when the flag is valid does it also post the main product id through EventPoster.
     */
    public void setZhuXianStatus(boolean isValid, String mNotValidText) {
        this.isValid = isValid;
        this.mNotValidText = mNotValidText;
        BooleanValue event = new BooleanValue(this.isValid);
        EventBus.getDefault().post(event);
        if (this.isValid){

            EventPoster.postCode(getProduct().getId());
        }
    }
}
