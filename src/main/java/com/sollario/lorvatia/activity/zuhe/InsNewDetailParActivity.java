/*
 * Builds and keeps in step the views of an insurance product combination: one fragment per main
 * product, rider and radio-group views, and a total line shown in a ViewSwitcher. FeiLvCal's
 * static state holds the selections, calculators and age that every method here reads and changes.
 * refreshUI compares the adapter selections in FeiLvCal with what is already shown, then adds or
 * removes fragments and views to match. Work that needs a new fragment's view, or a recalculation
 * after a change, is queued on mHandler as message 0, 100 or 101. Results come back as EventBus
 * events and are drawn by setTotalBaofei.
 */
package com.sollario.lorvatia.activity.zuhe;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.BooleanValue;
import com.sollario.lorvatia.event.EventPoster;
import com.sollario.lorvatia.event.InitProductEvent;
import com.sollario.lorvatia.event.UpdateFeilvEvent;
import com.sollario.lorvatia.activity.NTFragmentActivity;
import com.sollario.lorvatia.util.InsuranceCalculator;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.fragment2.BaseView2;
import com.sollario.lorvatia.fragment2.BottomFragment2;
import com.sollario.lorvatia.fragment2.NormalFujiaView2;
import com.sollario.lorvatia.fragment2.PersonFragment2;
import com.sollario.lorvatia.fragment2.RadioFujiaView2;
import com.sollario.lorvatia.fragment2.ShuangToubaoRenFujiaView;
import com.sollario.lorvatia.fragment2.ToubaoRenFujiaView2;
import com.sollario.lorvatia.fragment2.ZhuXianFragment;
import com.sollario.lorvatia.model.FeiLvCal;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shared base for the single-product page and the combination page; methods branch on whether
 * mContext is a CaiFutureZuheMainActivity.
 */
public class InsNewDetailParActivity extends NTFragmentActivity {

    public int mProductid;
    public InsNewDetailParActivity mContext;

    /**
     * Main-product fragments keyed by product id; filled by addZhuxian and emptied by
     * deleteZhuxian.
     */
    public HashMap<Integer, ZhuXianFragment> mZhuxianFragments = new HashMap<>();
    /**
     * Every rider view (NormalFujiaView2) and radio-group view (RadioFujiaView2) added by this
     * class, whether it sits in a main fragment's bottom container or in fuxianContainer; the
     * delete methods search it by id.
     */
    public ArrayList<BaseView2> mFujiaViews = new ArrayList<>();

    public LinearLayout fuxianContainer;
    public BottomFragment2 bottomFragment;
    public PersonFragment2 personFragment;

    /**
     * Holds two TextViews that setTotalBaofei alternates between, so each new total is written
     * into the hidden one and then flipped in.
     */
    public ViewSwitcher switcher;

    @Override
    public String getValidString() {
        return null;
    }


    /**
     * Wraps the base context with Calligraphy so its font settings apply to views inflated by this
     * activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    /**
     * Created on the thread that builds the activity, so messages run there after the current call
     * returns; what 0 finishes adding a main product, 100 runs refreshUI, and 101 renumbers and
     * recalculates after a change.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Posted by addZhuxian with arg1 set to the product id, after the fragment transaction
            // is committed, because this branch reads that fragment's getView().
            if (msg.what == 0) {
                int productid = msg.arg1;
                // getFujias(productid) is looked up again on each pass; only riders that
                // FeiLvCal.isBangding reports as bound to this product get a view here.
                for (int i = 0; i < FeiLvCal.getFujias(productid).size(); i++) {
                    //如果product已经被选择
                    if (FeiLvCal.isBangding(productid, ((InsuranceProto.InsuranceProduct) FeiLvCal.getFujias(productid).get(i)).getId())) {
                        // The left picture is hidden and the view is bound with its owning main
                        // product id, then added under the main fragment rather than into
                        // fuxianContainer.
                        NormalFujiaView2 fujia = (NormalFujiaView2) mContext.getLayoutInflater().inflate(R.layout.fragment_normal_fujia_view2, null, false);
                        ((ImageView) fujia.findViewById(R.id.normal_fujia_left_pic)).setVisibility(View.INVISIBLE);
                        fujia.bind(productid, (InsuranceProto.InsuranceProduct) FeiLvCal.getFujias(productid).get(i), true);
                        ((LinearLayout) (mZhuxianFragments.get(productid).getView().findViewById(R.id.zhuxian_bottom_container))).addView(fujia);
                        mFujiaViews.add(fujia);
                    }
                }
                // A product with at least one benefit id also gets a policyholder view, and a
                // second person view when its batch number is 1.
                if (FeiLvCal.getProduct(productid).getBenefitIdsCount() > 0) {
                    View toubaoEntity = mContext.getLayoutInflater().inflate(R.layout.fragment_toubaoren_layout2, null, false);
                    ((ToubaoRenFujiaView2) toubaoEntity).setup(productid);

                    View shuanghuomian = null;
                    if (FeiLvCal.getProduct(productid).getBatchNo() == 1) {
                        shuanghuomian = mContext.getLayoutInflater().inflate(R.layout.fragment_shuanghuomian_layout, null, false);
                        ((ShuangToubaoRenFujiaView) shuanghuomian).bindPerson(productid);
                    }
                    // Both extra views are attached only if the fragment is still in the map; the
                    // shuanghuomian view is non-null exactly when batchNo is 1, which the same
                    // check repeats.
                    if (mZhuxianFragments.get(productid) != null) {
                        LinearLayout container = ((LinearLayout) (mZhuxianFragments.get(productid).getView().findViewById(R.id.zhuxian_bottom_container)));
                        container.addView(toubaoEntity);
                        if (FeiLvCal.getProduct(productid).getBatchNo() == 1) {
                            container.addView(shuanghuomian);
                        }
                    }
                }
                LogUtil.warnMessage("addZhuxian handler " + productid);
                // Binding and then calculating with -1 runs only after every child view has been
                // attached, so the first calculation covers the riders just added.
                mZhuxianFragments.get(productid).bindData(productid);
                FeiLvCal.cal(productid, -1);
            }
            else if (msg.what == 100) {
                // arg1 0 refreshes the rider and radio views; any other value refreshes the main
                // products.
                if (msg.arg1 == 0) {
                    refreshUI(false);
                }
                else {
                    refreshUI(true);
                }
            }
            else if (msg.what == 101) {
                // Numbers each main fragment 1, 2, 3 in the order of FeiLvCal.mFeiLvCals, so
                // numbering follows the calculator list rather than the map.
                if (mContext instanceof CaiFutureZuheMainActivity) {
                    for (int i = 0; i < FeiLvCal.mFeiLvCals.size(); i++) {
                        int id = FeiLvCal.mFeiLvCals.get(i).getProduct().getId();
                        mZhuxianFragments.get(id).setInfoNumber(i + 1);
                    }
                }
                // Broadcasts InitProductEvent to every subscriber before the age is adjusted.
                InitProductEvent holder = new InitProductEvent();
                EventBus.getDefault().post(holder);
                //自动修改年龄段
                if (mContext instanceof CaiFutureZuheMainActivity) {
                    // With no main product left, the total line shows the add-a-main-product
                    // prompt and a non-zero age is reset to 0.
                    if (FeiLvCal.mFeiLvCals.size() == 0) {
                        setTotalBaofei("请添加一个主险");

                        if (0 != FeiLvCal.getAge()) {
                            FeiLvCal.setAge(0, 100);
                        }
                    }
                    else {
                        // maxAge ends as the largest minimum age across products and minAge as the
                        // smallest maximum age, so the allowed range is maxAge..minAge.
                        int minAge = 200;
                        int maxAge = 0;
                        for (int i = 0; i < FeiLvCal.mFeiLvCals.size(); ++i) {
                            if (FeiLvCal.mFeiLvCals.get(i).getProduct().getCalcRule().getMinAge() > maxAge) {
                                maxAge = FeiLvCal.mFeiLvCals.get(i).getProduct().getCalcRule().getMinAge();
                            }
                            minAge = FeiLvCal.mFeiLvCals.get(i).getProduct().getCalcRule().getMaxAge() < minAge ? FeiLvCal.mFeiLvCals.get(i).getProduct().getCalcRule().getMaxAge() : minAge;
                        }

                        // Clamps the current age into that range. Example: ranges 18-60 and 25-50
                        // give 25..50, so age 20 becomes 25 and age 55 becomes 50. If the ranges
                        // don't overlap, say 30-40 and 50-60, age goes up to 50 and then down to
                        // 40.
                        int age = FeiLvCal.getAge();
                        if (age < maxAge) {
                            age = maxAge;
                        }
                        if (age > minAge) {
                            age = minAge;
                        }
                        if (age != FeiLvCal.getAge()) {
                            FeiLvCal.setAge(age, 100);
                        }

                        // setAge is called only when the clamped value differs, and the combined
                        // calculation runs whether or not the age changed.
                        FeiLvCal.zuheCal();
                    }
                }
                EventPoster.postCodeAfterEmpty(-1);
            }
        }
    };

    /**
     * FeiLvCal is told about the product before the fragment is created, so the fragment and the
     * what 0 message both find it registered.
     */
    public void addZhuxian(int productid) {

        FeiLvCal.addZhuxianInZuHe(productid);

        ZhuXianFragment fragment = new ZhuXianFragment(true, productid);
        // The tag "fragment" + id names the fragment in the manager; the map entry is what the
        // rest of this class uses to find it.
        getSupportFragmentManager().beginTransaction().add(R.id.zuhe_zhuxian_linear, fragment, "fragment" + productid).commit();
        mZhuxianFragments.put(productid, fragment);
        LogUtil.warnMessage("addZhuxian " + productid);
        // Deferred so that the view of the just-committed fragment exists when the what 0 branch
        // reads it.
        Message handler = mHandler.obtainMessage();
        handler.what = 0;
        handler.arg1 = productid;
        mHandler.sendMessage(handler);
    }

    /**
     * Unregisters the fragment from EventBus before removing it, so it gets no further events once
     * the product is gone from FeiLvCal.
     */
    public void deleteZhuxian(int productid) {
        EventBus.getDefault().unregister(mZhuxianFragments.get(productid));
        FeiLvCal.deleteZhuxianInZuHe(productid);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(mZhuxianFragments.get(productid));
        fragmentTransaction.commit();
        // The map entry is dropped last because the two lines above read the fragment from it.
        mZhuxianFragments.remove(productid);
    }

    /**
     * Combination-page rider: the view goes into fuxianContainer and is bound to the main product
     * id that FeiLvCal reports for this rider in the current combination.
     */
    public void addZuHeFujia(int productid) {

        LogUtil.warnMessage("add fragment     ...........");
        NormalFujiaView2 fujia = (NormalFujiaView2) mContext.getLayoutInflater().inflate(R.layout.fragment_normal_fujia_view2, fuxianContainer, false);
        fujia.bind(FeiLvCal.getFujiaZhuxianIDInCurrentZuhe(productid), FeiLvCal.getProductByID(productid), true);
        fuxianContainer.addView(fujia);
        mFujiaViews.add(fujia);

        Message handler = mHandler.obtainMessage();
        handler.what = 2;
        handler.arg1 = productid;
        mHandler.sendMessage(handler);
    }

    /**
     * Like addZuHeFujia but for a radio benefit group; the owning main product comes from
     * getRadioGruopZhuxianIDInCurrentZuhe.
     */
    public void addZuHeRadioGroup(int id) {
        InsuranceProto.Benefit benefit = FeiLvCal.getRadioGroupByID(id);
        RadioFujiaView2 recycle = (RadioFujiaView2) mContext.getLayoutInflater().inflate(R.layout.fragment_radio_fujia2, fuxianContainer, false);
        int zhuxian = FeiLvCal.getRadioGruopZhuxianIDInCurrentZuhe(id);
        LogUtil.warnMessage("addZuHeRadioGroup " + id + " " + zhuxian);
        recycle.bindInsurance(zhuxian, benefit, true);
        fuxianContainer.addView(recycle);
        this.mFujiaViews.add(recycle);

        Message handler = mHandler.obtainMessage();
        handler.what = 1;
        handler.arg1 = id;
        mHandler.sendMessage(handler);
    }

    /**
     * Removes only the first NormalFujiaView2 whose product id matches, taking out both the view
     * and FeiLvCal's entry; views with a null product are skipped.
     */
    public void deleteZuHeFujia(int productid) {

        for (int j = 0; j < mFujiaViews.size(); j++) {
            if (mFujiaViews.get(j) instanceof NormalFujiaView2) {
                if (((NormalFujiaView2) mFujiaViews.get(j)).product != null && ((NormalFujiaView2) mFujiaViews.get(j)).product.getId() == productid) {
                    fuxianContainer.removeView(mFujiaViews.get(j));
                    // Breaking right after remove(j) keeps the loop from reading shifted indices.
                    mFujiaViews.remove(j);
                    FeiLvCal.deleteFujiaInZuHe(FeiLvCal.getFujiaZhuxianIDInCurrentZuhe(productid), productid);
                    break;
                }
            }
        }
    }

    /**
     * Same as deleteZuHeFujia but matches RadioFujiaView2 by benefit group id and calls
     * deleteRadioGroupInZuHe.
     */
    public void deleteZuHeRadioGroup(int id) {
        for (int j = 0; j < mFujiaViews.size(); j++) {
            if (mFujiaViews.get(j) instanceof RadioFujiaView2) {
                if (((RadioFujiaView2) mFujiaViews.get(j)).insuranceGroup != null && ((RadioFujiaView2) mFujiaViews.get(j)).insuranceGroup.getId() == id) {
                    fuxianContainer.removeView(((RadioFujiaView2) mFujiaViews.get(j)));
                    mFujiaViews.remove(j);
                    FeiLvCal.deleteRadioGroupInZuHe(FeiLvCal.getRadioGruopZhuxianIDInCurrentZuhe(id), id);
                    break;
                }
            }
        }
    }

    /**
     * 显示保费或保额
     **/
    public void onEvent(UpdateFeilvEvent data) {
        // An invalid event shows its text as is; a valid one recomputes the line from FeiLvCal,
        // for the whole combination or for mProductid alone.
        if (!data.valid) {
            setTotalBaofei(data.text);
        }
        else {
            // 总保费
            if (mContext instanceof CaiFutureZuheMainActivity) {
                // Combination total: with main products present and the combination valid, shows
                // the summed premium in the first product's currency; otherwise shows FeiLvCal's
                // reason text or the add-a-main-product prompt.
                if (FeiLvCal.mFeiLvCals.size() > 0) {
                    if (FeiLvCal.isZuheValid()) {

                        // When the total is zero or less and the calculator map is empty, the
                        // switcher first flips to "-" unless "-" is already showing; the total
                        // line below is then set in either case.
                        if (FeiLvCal.getZuheBaofei() <= 0 && FeiLvCal.mFeiLvCalMap.size() == 0) {
                            TextView current = (TextView) switcher.getCurrentView();
                            TextView next = (TextView) switcher.getNextView();
                            // 如果先前文字就是，就不再处理
                            if (!current.getText().toString().trim().equals("-")) {
                                switcher.showNext();
                                next.setText("-");
                            }
                        }

                        setTotalBaofei("总保费: " + InsuranceCalculator.twoDecimalFormat.format(FeiLvCal.getZuheBaofei()) + InsuranceCalculator.formatCurrency(FeiLvCal.mFeiLvCals.get(0).getProduct()));
                    }
                    else {
                        setTotalBaofei(FeiLvCal.getZuheNotValidText());
                    }
                }
                else {
                    setTotalBaofei("请添加一个主险");
                }
            }
            else { // 处理每个页面
                // The single-product page ignores events meant for other product ids.
                if (mProductid == data.productId) {
                    if (FeiLvCal.isValid(mProductid)) {
                        if (FeiLvCal.getBaofei(mProductid) <= 0) {
                            TextView current = (TextView) switcher.getCurrentView();
                            TextView next = (TextView) switcher.getNextView();
                            // 如果先前文字就是，就不再处理
                            if (!current.getText().toString().trim().equals("-")) {
                                switcher.showNext();
                                next.setText("-");
                            }
                        }

                        // For both FCT_BAOFEI_SUAN_BAOE and any other type, isBaofeiSuanBaoe
                        // chooses between showing the sum assured and the premium;
                        // FCT_FENSHU_SUAN_BAOE always shows the sum assured.
                        if (FeiLvCal.getProduct(mProductid).getCalcRule().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
                            if (FeiLvCal.isBaofeiSuanBaoe(mProductid)) {
                                setTotalBaofei("总保额: " + InsuranceCalculator.twoDecimalFormat.format(FeiLvCal.getBaoe(mProductid)) + InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(mProductid)));
                            }
                            else {
                                setTotalBaofei("总保费: " + InsuranceCalculator.twoDecimalFormat.format(FeiLvCal.getBaofei(mProductid)) + InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(mProductid)));
                            }
                        }
                        else if (FeiLvCal.getProduct(mProductid).getCalcRule().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {
                            setTotalBaofei("总保额: " + InsuranceCalculator.twoDecimalFormat.format(FeiLvCal.getBaoe(mProductid)) + InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(mProductid)));
                        }
                        else { // 保费计算保额
                            if (FeiLvCal.isBaofeiSuanBaoe(mProductid)) {
                                setTotalBaofei("总保额: " + InsuranceCalculator.twoDecimalFormat.format(FeiLvCal.getBaoe(mProductid)) + InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(mProductid)));
                            }
                            else { // 保额计算保费
                                setTotalBaofei("总保费: " + InsuranceCalculator.twoDecimalFormat.format(FeiLvCal.getBaofei(mProductid)) + InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(mProductid)));
                            }
                        }
                    }
                    else {
                        setTotalBaofei(FeiLvCal.getNotValidText(mProductid));
                    }
                }
            }
        }
    }

    /**
     * BooleanValue only ever writes the invalid text: it calls setTotalBaofei when the
     * combination, or mProductid on the single page, is not valid, and otherwise leaves the line
     * as it is.
     */
    public void onEvent(final BooleanValue data) {
        if (mContext instanceof CaiFutureZuheMainActivity) {
            if (!FeiLvCal.isZuheValid()) {
                setTotalBaofei(FeiLvCal.getZuheNotValidText());
            }
        }
        else { // 处理每个页面
            if (!FeiLvCal.isValid(mProductid)) {
                setTotalBaofei(FeiLvCal.getNotValidText(mProductid));
            }
        }
    }

    /**
     * Does nothing when the trimmed new text equals the trimmed text on screen. Otherwise it flips
     * the switcher and writes into the view that was next, which is now the one shown.
     */
    public void setTotalBaofei(String str) {
        TextView current = (TextView) switcher.getCurrentView();
        TextView next = (TextView) switcher.getNextView();
        // 如果先前文字就是，就不再处理
        if (!current.getText().toString().trim().equals(str.toString().trim())) {
            // Lines that start with either total prefix get two colours: characters 0-2, the
            // prefix, in black, and from index 4 to the end in the parsed colour. Example: "总保费:
            // 12.00" leaves the colon at index 3 unspanned and colours the space and the amount.
            switcher.showNext();
            if (str.startsWith("总保额") || str.startsWith("总保费")) {
                SpannableString spanString = new SpannableString(str);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.BLACK);
                ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#f77b68"));
                spanString.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanString.setSpan(span2, 4, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                next.setText(spanString);
            }
            else {
                next.setText(str);
            }
        }
    }


    /**
     * isZuhe true syncs main-product fragments with FeiLvCal.mZuHeAdapterProducts; false syncs
     * radio groups and riders with the adapter sets.
     */
    public void refreshUI(boolean isZuhe) {

        if (isZuhe) {
            ArrayList<Integer> addZhuxians = new ArrayList<>();
            ArrayList<Integer> removeZhhuxians = new ArrayList<>();

            // Ids selected in the adapter but missing from mFeiLvCalMap are to be added, and ids
            // in the map but no longer selected are to be removed. Example: adapter {1,2} and map
            // {2,3} give add [1] and remove [3].
            for (Integer id : FeiLvCal.mZuHeAdapterProducts) {
                LogUtil.warnMessage("refreshUI mZuHeFujiaAdapter.mZhuxianProducts " + id);
                if (!FeiLvCal.mFeiLvCalMap.keySet().contains(id)) {
                    addZhuxians.add(id);
                }
            }

            for (Integer id : FeiLvCal.mFeiLvCalMap.keySet()) {
                if (!FeiLvCal.mZuHeAdapterProducts.contains(id)) {
                    removeZhhuxians.add(id);
                }
            }
            // 判定附加险
            ArrayList<Integer> removeFujiaIds = new ArrayList<>();
            ArrayList<Integer> removeRadioIds = new ArrayList<>();
            // Collects the rider and radio ids whose views have a viewType equal to a main product
            // being removed; these are the riders that go with it.
            for (int i = 0; i < removeZhhuxians.size(); ++i) {
                for (int j = 0; j < mFujiaViews.size(); j++) {

                    BaseView2 view = mFujiaViews.get(j);
                    if (view instanceof NormalFujiaView2) {
                        if (view.viewType == removeZhhuxians.get(i)) {
                            if (!FeiLvCal.getProduct(removeZhhuxians.get(i)).getYearsList().contains(j)
                                    && !FeiLvCal.getProduct(removeZhhuxians.get(i)).getPeriodsList().contains(j)
                                    && !FeiLvCal.getProduct(removeZhhuxians.get(i)).getBenefitIdsList().contains(j)
                                    && !FeiLvCal.getProduct(removeZhhuxians.get(i)).getDatesList().contains(j)) {


                                removeFujiaIds.add(((NormalFujiaView2) view).product.getId());
                            }
                        }
                    }
                    else {
                        if (view.viewType == removeZhhuxians.get(i)) {
                            removeRadioIds.add(((RadioFujiaView2) view).insuranceGroup.getId());
                        }
                    }
                }
            }
            // With no dependent riders the change is applied at once; otherwise a dialog lists
            // them and nothing changes unless the user confirms.
            if (removeFujiaIds.size() == 0 && removeRadioIds.size() == 0) {
                resetZhuxian(addZhuxians, removeZhhuxians, removeFujiaIds, removeRadioIds);
            }
            else {
                final ArrayList<Integer> add = addZhuxians;
                final ArrayList<Integer> removeM = removeZhhuxians;
                final ArrayList<Integer> fujia = removeFujiaIds;
                final ArrayList<Integer> radio = removeRadioIds;

                StringBuilder delete = new StringBuilder();
                StringBuilder deleteFujia = new StringBuilder();
                // removeZhhuxians is non-empty here because dependent ids are only collected while
                // looping over it.
                delete.append(FeiLvCal.getProduct(removeZhhuxians.get(0)).getAddress());
                for (int i = 1; i < removeZhhuxians.size(); ++i) {
                    delete.append("," + FeiLvCal.getProduct(removeZhhuxians.get(i)).getAddress());
                }
                // Names join with commas: rider products first, then radio groups, or only radio
                // groups when no rider product is affected; the else branch has at least one radio
                // id because of the check above.
                if (removeFujiaIds.size() > 0) {
                    LogUtil.warnNotice("removeFujias ......... " + removeFujiaIds.get(0));
                    deleteFujia.append(FeiLvCal.getProductByID(removeFujiaIds.get(0)).getAddress());
                    for (int i = 1; i < removeFujiaIds.size(); ++i) {
                        deleteFujia.append("," + FeiLvCal.getProductByID(removeFujiaIds.get(i)).getAddress());
                    }
                    for (int i = 0; i < removeRadioIds.size(); ++i) {
                        deleteFujia.append("," + FeiLvCal.getRadioGroupByID(removeRadioIds.get(i)).getName());
                    }
                }
                else {
                    deleteFujia.append(FeiLvCal.getRadioGroupByID(removeRadioIds.get(0)).getName());
                    for (int i = 1; i < removeRadioIds.size(); ++i) {
                        deleteFujia.append("," + FeiLvCal.getRadioGroupByID(removeRadioIds.get(i)).getName());
                    }
                }

                View view = View.inflate(mContext, R.layout.customer_title, null);
                TextView title = (TextView) view.findViewById(R.id.customer_title);
                title.setText("确认移除");

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                        .setCustomTitle(view)
                        .setMessage("移除主险" + delete + "的同时，需要移除附加险" + deleteFujia);
                // Confirm applies the stored lists through resetZhuxian; cancel only closes the
                // dialog and leaves fragments and FeiLvCal untouched.
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        resetZhuxian(add, removeM, fujia, radio);
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                // Runs after show() so that the dialog's views exist when the divider is looked
                // up.
                setDialogColor(dialog, Color.rgb(34, 163, 230));
            }
        }
        else {
            ArrayList<Integer> addZhuxians = new ArrayList<>();
            ArrayList<Integer> removeZhhuxians = new ArrayList<>();
            // Radio groups: ids in mZuHeAdapterRadioGroups but not in mZuheRaidos are added, and
            // the reverse are removed. mZuheRaidos is then overwritten with the adapter set before
            // any view changes, so the next call compares against this selection.
            for (Integer id : FeiLvCal.mZuHeAdapterRadioGroups) {
                if (!FeiLvCal.mZuheRaidos.contains(id)) {
                    addZhuxians.add(id);
                }
            }

            for (Integer id : FeiLvCal.mZuheRaidos) {
                if (!FeiLvCal.mZuHeAdapterRadioGroups.contains(id)) {
                    removeZhhuxians.add(id);
                }
            }
            FeiLvCal.mZuheRaidos.clear();
            FeiLvCal.mZuheRaidos.addAll(FeiLvCal.mZuHeAdapterRadioGroups);

            for (Integer id : addZhuxians) {
                LogUtil.warnMessage("refreshUI addZhuxian " + id);
                addZuHeRadioGroup(id);
            }
            for (Integer id : removeZhhuxians) {
                deleteZuHeRadioGroup(id);
            }

            addZhuxians.clear();
            removeZhhuxians.clear();
            // The same diff and snapshot update is repeated for rider products against mZuheFujis.
            for (Integer id : FeiLvCal.mZuHeAdapterProducts) {
                if (!FeiLvCal.mZuheFujis.contains(id)) {
                    addZhuxians.add(id);
                }
            }

            for (Integer id : FeiLvCal.mZuheFujis) {
                if (!FeiLvCal.mZuHeAdapterProducts.contains(id)) {
                    removeZhhuxians.add(id);
                }
            }
            FeiLvCal.mZuheFujis.clear();
            FeiLvCal.mZuheFujis.addAll(FeiLvCal.mZuHeAdapterProducts);

            for (Integer id : addZhuxians) {
                LogUtil.warnMessage("refreshUI addZhuxian " + id);
                addZuHeFujia(id);
            }
            for (Integer id : removeZhhuxians) {
                deleteZuHeFujia(id);
            }

            // Message 101 runs after these view changes to renumber fragments, broadcast
            // InitProductEvent and recalculate.
            Message hander = mHandler.obtainMessage();
            hander.what = 101;
            mHandler.sendMessage(hander);
        }
    }

    /**
     * Adds the new main products, then removes the dropped ones, then their dependent riders and
     * radio groups, and finally queues message 101.
     */
    public void resetZhuxian(ArrayList<Integer> addZhuxians, ArrayList<Integer> removeZhhuxians, ArrayList<Integer> removeFujiaIds, ArrayList<Integer> removeRadioIds) {
        for (int i = 0; i < removeZhhuxians.size(); ++i) {
            for (int j = 0; j < mFujiaViews.size(); j++) {
                if (mFujiaViews.get(j).viewType == removeZhhuxians.get(i)) {
                    if (!FeiLvCal.getProduct(removeZhhuxians.get(i)).getYearsList().contains(j)
                            && !FeiLvCal.getProduct(removeZhhuxians.get(i)).getPeriodsList().contains(j)
                            && !FeiLvCal.getProduct(removeZhhuxians.get(i)).getBenefitIdsList().contains(j)
                            && FeiLvCal.getProduct(removeZhhuxians.get(i)).getDatesList().contains(j)) {
                    }
                }
            }
        }
        for (Integer id : addZhuxians) {
            LogUtil.warnMessage("refreshUI addZhuxian " + id);
            addZhuxian(id);
        }
        for (Integer id : removeZhhuxians) {
            LogUtil.warnMessage("refreshUI deleteZhuxian " + id);
            deleteZhuxian(id);
        }
        // id is an Integer, so remove(id) removes the matching value rather than a position; the
        // id leaves the snapshot before its view and FeiLvCal entry are deleted.
        for (Integer id : removeFujiaIds) {
            FeiLvCal.mZuheFujis.remove(id);
            deleteZuHeFujia(id);
        }
        for (Integer id : removeRadioIds) {
            FeiLvCal.mZuheRaidos.remove(id);
            deleteZuHeRadioGroup(id);
        }

        Message hander = mHandler.obtainMessage();
        hander.what = 101;
        mHandler.sendMessage(hander);
    }


    /**
     * Colours the dialog's title divider; when the identifier or view can't be found, the
     * exception is caught and the dialog keeps its default look.
     */
    public void setDialogColor(Dialog dialog, int color) {
        try {
            Resources resources = dialog.getContext().getResources();
            // Looks the divider id up by name at run time instead of through a compile-time R
            // constant.
            int dividerColor = resources.getIdentifier("android:id/titleDivider", null, null);
            View divider = dialog.findViewById(dividerColor);
            divider.setBackgroundColor(color);
        } catch (Exception e) {
            // 没有标题分隔线时忽略
        }
    }
}
