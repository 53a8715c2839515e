/*
 * Builds and sends plan book and comparison requests for the product detail screen, and keeps the
 * bottom total line in step with the premium calculator. Each request starts from FeiLvCal's copy
 * of a product. buildPlanItems turns that copy into an ordered list of ClientProfile entries,
 * which are wrapped in a Policy2 or Policy3 message, serialized, Base64-encoded into a JSON body
 * and posted with Volley. A successful reply opens CaiFuturePlanBookActivity with the returned
 * url. Between onStart and onStop, EventBus delivers UpdateFeilvEvent and BooleanValue, which
 * refresh the total text, the isValid flag and the adapter's items. setProduct must run before any
 * click or event, since productIndex and localProduct drive the paths outside combined mode.
 */
package com.sollario.lorvatia.fragment2;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lorvatia.data.buy.InsuranceBuy;
import com.lorvatia.proto.InsuranceProto.BenefitItem;
import com.lorvatia.proto.InsuranceProto.ClientProfile;
import com.lorvatia.proto.InsuranceProto.ClientProfileBuilder;
import com.lorvatia.proto.InsuranceProto.FeeCalculationType;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;
import com.lorvatia.proto.InsuranceProto.PayType;
import com.lorvatia.proto.InsuranceProto.Policy2;
import com.lorvatia.proto.InsuranceProto.Policy3;
import com.lorvatia.proto.InsuranceProto.Product;
import com.lorvatia.proto.InsuranceProto.Quote;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CaiFutureLoginActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.BooleanValue;
import com.sollario.lorvatia.event.JsonFlagHolder;
import com.sollario.lorvatia.event.UpdateFeilvEvent;
import com.sollario.lorvatia.activity.CaiFutureCompareActivity;
import com.sollario.lorvatia.activity.CaiFuturePlanBookActivity;
import com.sollario.lorvatia.activity.InsNewDetailAcitivity3;
import com.sollario.lorvatia.activity.NTFragmentActivity;
import com.sollario.lorvatia.fragment.ProductDetailAdapter;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.FeiLvCal;
import com.sollario.lorvatia.model.LocalInsProduct;
import com.sollario.lorvatia.model.SettingManager;
import com.sollario.lorvatia.util.InsuranceCalculator;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.util.NetworkUtil;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

/**
 * Bottom bar of the product detail screen. It shows the total premium or coverage, and offers
 * compare and plan book actions built from the FeiLvCal state of productIndex. The compare paths
 * cast the host to InsNewDetailAcitivity3, so the host must be that activity.
 */
public class BottomFragment extends Fragment{
    /**
     * Stored in onCreateView before any listener is attached, because every click handler and
     * response callback below reads this field.
     */
    NTFragmentActivity activity;
    /**
     * Key into FeiLvCal for the single-product paths; it is set together with localProduct through
     * setProduct.
     */
    private int productIndex;
    /**
     * Its pt field decides whether the plan book click offers the version dialog, and its name
     * becomes the plan book title.
     */
    LocalInsProduct localProduct;
    View rootView;
    LinearLayout topContainer;
    public LinearLayout mainBottomContainer;
    TextView compareButton;
    View consoleHeader;
    View dividerLine;
    Button planButton;
    RelativeLayout compareParent;
    LinearLayout clauseContainer;
    RelativeLayout planBookLayout;
    RelativeLayout leftLayout;
    TextView leftMessage;
    /**
     * Created lazily by showProgress and set back to null by dismissProgress, so each request
     * after a dismissal gets a fresh dialog.
     */
    protected ProgressDialog progressDialog;
    //是否从联系人进入
    boolean fromContact = false;
    //是否为对比模式
    boolean isCompareMode = false;
    ImageView clauseCheck;
    ProductDetailAdapter productAdapter;
    /**
     * Backing list handed to productAdapter; onEvent clears it and refills it with freshly built
     * plan items, then notifies the adapter.
     */
    ArrayList<ClientProfile> items = new ArrayList<ClientProfile>();
    //1000,对比
    int requestCode = 1000;
    /**
     * Sent as the compare intent's position extra only when fromContact is set and the value is
     * above -1, so -1 or lower means no position.
     */
    public long contactPosition;
    /**
     * When true, plan books and totals cover every product key in FeiLvCal.mFeiLvCalMap instead of
     * productIndex alone.
     */
    boolean isCombinedMode = false;
    //是否能够生成计划书
    boolean isValid = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity= (NTFragmentActivity)getActivity();
        // Inflated without a parent, so layout params on the layout's root are not resolved
        // against a container.
        rootView = View.inflate(getActivity(), R.layout.fragment_bottom_layout, null);
        dividerLine = rootView.findViewById(R.id.bottom_divider_line);
        mainBottomContainer = ((LinearLayout)rootView.findViewById(R.id.zhuxian_bottom_container));
        topContainer = (LinearLayout)rootView.findViewById(R.id.new_detail_top_linear);
        planButton = (Button)rootView.findViewById(R.id.ins_load_plan_btn);
        compareParent = (RelativeLayout)rootView.findViewById(R.id.tv_compare_parent);
        compareButton = (TextView)rootView.findViewById(R.id.ins_new_compare);
        // A user counts as logged in when the stored access token is non-empty; otherwise the
        // login screen opens instead of the compare flow.
        compareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Data.getUser().getAcesstoken().length() > 0) {

                    // An empty string from the host means the entered data passed its checks; any
                    // other text is shown as a toast in the else branch.
                    String strError = ((InsNewDetailAcitivity3)activity).getValidString();

                    if (strError.length() == 0) {
                        Intent intent = new Intent(activity,
                                CaiFutureCompareActivity.class);
                        intent.putExtra("isFromInsCompare", true);
                        intent.putExtra("compare", "1");

                        if(fromContact && contactPosition>-1){
                            intent.putExtra("position", contactPosition);
                            intent.putExtra("fromContact", true);
                        }
                        // The current product's calculator state is serialized and written under
                        // the key compare before the compare screen starts. Flag 0 is
                        // Base64.DEFAULT.
                        SharedPreferences.Editor editor = ((InsNewDetailAcitivity3)getActivity()).mPreferences.edit();
                        editor.putString("compare",
                                Base64.encodeToString(FeiLvCal.getCopy(productIndex).toByteArray(),0));
                        editor.apply();
                        editor.commit();
                        MobclickAgent.onEvent(getActivity(), "clickCompareEvent");
                        // Started through the host activity with requestCode, so the result is
                        // delivered to the activity's onActivityResult.
                        activity.startActivityForResult(intent, requestCode);
                    }else {
                        Toast.makeText(activity, strError, Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Intent intent = new Intent();
                    intent.setClass(activity, CaiFutureLoginActivity.class);
                    activity.startActivity(intent);
                }
            }
        });

        // Re-applies compare mode when the view is rebuilt while isCompareMode is already true;
        // the false case relies on the layout's defaults.
        if(isCompareMode){
            compareParent.setVisibility(View.GONE);
            planButton.setText("生成对比");
        }
        consoleHeader = View.inflate(activity,R.layout.ins_console_header,null);

        clauseContainer = (LinearLayout)rootView.findViewById(R.id.fragment_one_center_tiaokuan);

        planBookLayout =(RelativeLayout) rootView.findViewById(R.id.fragment_one_jihuashu);
        // Plan book flow, with the same login and validation gates as compare, but calling
        // getValidString on NTFragmentActivity without the narrower cast.
        planBookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //判断是否登录
                if (Data.getUser().getAcesstoken().length() > 0){
                    LogUtil.warnMessage("isFromInsCompare 0 .......");
                    //判断录入信息是否完整

                    String strError = activity.getValidString();
                    if (strError.length() == 0) {

                        //若为对比，进入对比流程
                        if (isCompareMode){
                            LogUtil.warnMessage("isFromInsCompare 1 ......." + isCompareMode);
                            MobclickAgent.onEvent(activity, "makeComparePlan");
                            requestCompare();
                        } else {//否则，正常流程
                            LogUtil.warnMessage("isFromInsCompare 2 ......." + isCompareMode);
                            MobclickAgent.onEvent(activity, "makeInsurancePlan");
                            // Combined mode, and products whose pt is not 1, go straight to the
                            // standard endpoint; pt 1 first asks which of two versions to build.
                            if (isCombinedMode) {
                                requestPlanBook(0);
                            } else if (localProduct.pt == 1) {
                                showPlanBookVersionDialog();
                            } else {
                                requestPlanBook(0);
                            }
                        }
                    }else {
                        LogUtil.warnMessage("isFromInsCompare 9 .......");
                        Toast.makeText(activity, strError, Toast.LENGTH_SHORT).show();
                    }


                }else {
                    LogUtil.warnMessage("isFromInsCompare 11 .......");

                    Intent intent = new Intent();
                    intent.setClass(activity, CaiFutureLoginActivity.class);
                    activity.startActivity(intent);
                }
            }
        });
        clauseCheck = (ImageView)rootView.findViewById(R.id.check_tiaokuan);
        leftLayout = (RelativeLayout) rootView.findViewById(R.id.fragment_bottom_left_layout);
        // The empty listener still makes the view clickable, so taps on it are consumed rather
        // than passed to views beneath.
        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        leftMessage= (TextView)rootView.findViewById(R.id.bottom_left_message);

        // Built over the shared items list, which onEvent keeps current.
        productAdapter = new ProductDetailAdapter(getActivity(),R.layout.product_list_item,items);
        return rootView;

    }

    /**
     * Item 0 maps to pt 1, which requestPlanBook sends to generate_planbook2; item 1 maps to pt 0,
     * the standard generate_planbook endpoint.
     */
    private void showPlanBookVersionDialog() {
        String[] items = new String[]{
            "经典版 - 2016破冰利器",
            "普通版 - 保障责任一目了然"
        };
        View titleContainer = View.inflate(activity, R.layout.customer_title, null);
        TextView titleView = ((TextView)titleContainer.findViewById(R.id.customer_title));
        titleView.setText("选择计划书版本");
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity).setCustomTitle(titleContainer).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case 0:
                        requestPlanBook(1);
                        MobclickAgent.onEvent(getActivity(), "loadSpecialPlanBook");
                        dialog.dismiss();
                        break;
                    case 1:
                        requestPlanBook(0);
                        MobclickAgent.onEvent(getActivity(), "loadNormalPlanBook");
                        dialog.dismiss();
                        break;

                }
            }
        });
        dialog.show();
    }


    /**
     * Returns the first entry in the beneficiaries list whose code matches, or null; unlike
     * findProductById, the primary contact is not searched.
     */
    InsuranceProduct findProductByCode(Product product, int code){
        InsuranceProduct ins = null;
        for (InsuranceProduct x : product.getBeneficiariesList()) {
            if (x.getCode() == code){
                ins = x;
                break;
            }
        }
        return ins;
    }

    /**
     * 将选中的产品的请求转换为一个计划书项
     */
    public ClientProfile makePlanItem(Product mainProduct, InsuranceBuy buy){
        ClientProfile.Builder planBuilder = ClientProfile.newBuilder();
        // The main product's city code and count are copied first, so every rider item shares
        // them; the remaining fields come from the purchase record.
        planBuilder.setMaxAge(mainProduct.getCityCode());
        planBuilder.setPayYears(mainProduct.getCount());
        planBuilder.setCategory(buy.productId);
        planBuilder.setAmount(buy.baoe);
        planBuilder.setDuration(buy.duration);
        planBuilder.setDuration2(buy.huomianDuration);
        planBuilder.setRate(buy.baofei);
        planBuilder.setExtraInfo(buy.guding);

        // Looked up among the beneficiaries only, so buy.productId is expected to match one of
        // them.
        InsuranceProduct product = findProductByCode(mainProduct, buy.productId);
        // A rider that is not PT_HUOMIAN and has no duration list gets duration 1, which
        // shouldSwapItems later places in the short-duration group.
        if (product.getPayType() != PayType.PT_HUOMIAN && product.getFeeInfo().getDurationCount() <= 0) {
            planBuilder.setDuration(1);
        }
        LogUtil.warnMessage("fujia_order duraiton " + planBuilder.getDuration() + " " + planBuilder.getDuration2());
        // Only non-PT_HUOMIAN riders have duration2 rewritten here; PT_HUOMIAN riders keep
        // buy.huomianDuration.
        if (product.getPayType() != PayType.PT_HUOMIAN) {
            if (product.getFeeInfo().getDiscountIdsCount() > 0) {
                boolean flag = true;
                for (int i = 0; i < product.getFeeInfo().getDiscountIdsCount(); i++) {
                    // An exact match with the main product's zip code takes that value. The loop
                    // does not stop early, but every match sets the same number.
                    if (product.getFeeInfo().getDiscountIds(i) == mainProduct.getZipCode()) {
                        planBuilder.setDuration2(mainProduct.getZipCode());
                        flag = false;
                    }
                }

                // Compared against the duration set above. Example: codes [10,
                // 20, 30] and a duration of 18 give term 20. If no code is at least that
                // value, the term stays buy.term.
                if (flag) {
                    // 没有相同的期限时，取第一个不小于当前值的期限
                    for (int i = 0; i < product.getFeeInfo().getDiscountIdsCount(); i++) {
                        if (product.getFeeInfo().getDiscountIds(i) >= planBuilder.getDuration()) {
                            planBuilder.setDuration2(product.getFeeInfo().getDiscountIds(i));
                            break;
                        }
                    }
                }
            } else {
                // With no code list and a deadline of 160, the term follows the duration.
                // Otherwise buy.term is kept.
                if (product.getDeadline() == 160) {
                    planBuilder.setDuration2(planBuilder.getDuration());
                }
            }
        }
        // The min age follows the main product's region code when that code is in the rider's
        // bonus rate list, and the list's last entry otherwise: rates [1, 2, 3] with region code 5
        // give 3. An empty list leaves min age unset.
        if (product.getFeeInfo().getBonusRatesCount() > 0) {
            boolean flag = true;
            for (int i = 0; i < product.getFeeInfo().getBonusRatesCount(); i++) {
                if (product.getFeeInfo().getBonusRates(i) == mainProduct.getRegionCode()) {
                    planBuilder.setMinAge(mainProduct.getRegionCode());
                    flag = false;
                }
            }

            if (flag) {
                planBuilder.setMinAge(product.getFeeInfo().getBonusRates(product.getFeeInfo().getBonusRatesCount()-1));
            }
        }
        return planBuilder.build();
    }


    /**
     * 构造通用的计划书构造请求
     */
    public ArrayList<ClientProfile> buildPlanItems(Product mainProduct) {
        ArrayList<ClientProfile> list = new ArrayList<>();
        // The first item describes the main product itself, and sortPlanItems relies on it being
        // at index 0.
        ClientProfile.Builder planBuilder = ClientProfile.newBuilder();
        planBuilder.setMaxAge(mainProduct.getCityCode());
        planBuilder.setDuration(mainProduct.getProvinceCode());
        planBuilder.setPayYears(mainProduct.getCount());
        planBuilder.setCategory(mainProduct.getPrimaryContact().getCode());
        planBuilder.setAmount(mainProduct.getWeight());
        planBuilder.setRate(mainProduct.getPremium());
        // When the main product has a discount id list, its zip code is sent as duration2
        // directly, without the nearest-value matching that makePlanItem applies to riders.
        if (mainProduct.getPrimaryContact().getFeeInfo().getDiscountIdsCount() > 0) {

            planBuilder.setDuration2(mainProduct.getZipCode());

        } else {
            if (mainProduct.getPrimaryContact().getDeadline() == 160) {
                planBuilder.setDuration2(planBuilder.getDuration());
            }
        }

        // Each optional field from here down is sent only when the primary contact's fee info
        // lists options of that kind, so products without such a choice leave the field unset.
        if (mainProduct.getPrimaryContact().getFeeInfo().getBonusRatesCount() > 0) {
            planBuilder.setMinAge(mainProduct.getRegionCode());
        }

        if (mainProduct.getPrimaryContact().getFeeInfo().getRemarksCount() > 0) {
            planBuilder.setName(mainProduct.getPhone());
        }
        if (mainProduct.getPrimaryContact().getFeeInfo().getTagsCount() > 0) {
            planBuilder.setSummary(mainProduct.getEmail());
        }

        // The kind (种类) chosen, when the product offers kinds.
        if (mainProduct.getPrimaryContact().getFeeInfo().getNamesCount()>0) {
            planBuilder.setRemark(mainProduct.getLei());
        }

        if(mainProduct.getPrimaryContact().getFeeInfo().getSmokeCount() > 0){
            planBuilder.setVersion(mainProduct.getChannel());
        }

        if(mainProduct.getPrimaryContact().getFeeInfo().getLevelsCount() > 0){
            planBuilder.setStatus(mainProduct.getSourceType());
        }
        list.add(planBuilder.build());

        // Attachments become rider items only when InsuranceBuy marks them valid.
        for (BenefitItem l:mainProduct.getAttachmentsList()) {
            InsuranceBuy buy = new InsuranceBuy(l);
            if (buy.valid){
                list.add(makePlanItem(mainProduct,buy));
            }
        }

        // The primary and backup accounts are appended as extra rider items when the category or
        // age value equals 1.
        if (mainProduct.getCategory() == 1){
            list.add(makePlanItem(mainProduct, new InsuranceBuy(mainProduct.getPrimaryAccount())));
        }

        if (mainProduct.getAge() == 1){
            list.add(makePlanItem(mainProduct,new InsuranceBuy(mainProduct.getBackupAccount())));
        }

        // The returned list is the reordered copy, not the list built above.
        return sortPlanItems(mainProduct,list);
    }

    /**
     * 将选中的产品按顺序排放
     */
    public ArrayList<ClientProfile> sortPlanItems(Product mainProduct, ArrayList<ClientProfile> list){
        // Works on a copy, so the caller's list keeps its order.
        ArrayList<ClientProfile> reslist =new ArrayList<>();
        // The first entry is kept as the main-item reference before the copy is reordered.
        ClientProfile mainlist = list.get(0);
        reslist.addAll(list);
        // For every pair (i, j), the entries swap when shouldSwapItems says the entry at i ranks
        // before the entry at j. Take [main, A duration 10, B duration 1], with both riders
        // non-PT_HUOMIAN and outside the years list. The swaps run (0,1), (0,2), (1,0), (2,1) and
        // end at [main, A, B].
        for (int i=0;i<reslist.size();i++){
            for (int j=0;j<reslist.size();j++){
                if(shouldSwapItems(mainProduct, mainlist,reslist.get(i),reslist.get(j))){
                    Collections.swap(reslist, i, j);
                }
            }
        }
        return reslist;
    }

    /**
     * 判断列表中 li1 与 li2 两项是否需要交换位置
     */
    public boolean shouldSwapItems(Product mainProduct, ClientProfile mainlist,ClientProfile li1,ClientProfile li2){
        // product1 is the main product's own entry; its years list names the rider codes that rank
        // right after the main item.
        InsuranceProduct product1 = findProductById(mainProduct,mainlist.getCategory());
        InsuranceProduct product2 = findProductById(mainProduct,li1.getCategory());
        InsuranceProduct product3 = findProductById(mainProduct,li2.getCategory());

        // True means li1 ranks before li2. The main item ranks first, so it wins as li1 and loses
        // as li2.
        if(li1.getCategory() == mainlist.getCategory()){
            return true;
        }else if (li2.getCategory() == mainlist.getCategory()){
            return false;
        } else{
            // Riders whose code is in the main years list rank ahead of all others, and among
            // themselves by ascending code: with codes 7 and 4 both listed, the result is true
            // only for li1 = 4.
            if (product1.getYearsList().contains(li1.getCategory()) || product1.getYearsList().contains(li2.getCategory())){

                if(product1.getYearsList().contains(li1.getCategory()) && product1.getYearsList().contains(li2.getCategory())){
                    return li1.getCategory() < li2.getCategory();
                }else {
                    return product1.getYearsList().contains(li1.getCategory());
                }
            }else {
                // With both riders non-PT_HUOMIAN, duration above 1 ranks ahead of duration 1 or
                // less, and ties fall back to ascending code.
                if (product2.getPayType() != PayType.PT_HUOMIAN && product3.getPayType() != PayType.PT_HUOMIAN){

                    if (li1.getDuration() > 1 && li2.getDuration() >1){
                        return li1.getCategory() < li2.getCategory();
                    }else if (li1.getDuration() <= 1 && li2.getDuration() <=1){
                        return li1.getCategory() < li2.getCategory();
                    }else {
                        return li1.getDuration() >1 ? true : false;
                    }
                }else {
                    if (product2.getPayType() == PayType.PT_HUOMIAN && product3.getPayType() == PayType.PT_HUOMIAN){
                        return li1.getCategory() < li2.getCategory();
                    }
                    else {
                        // Mixed pair: the PT_HUOMIAN rider ranks first, so the result is true only
                        // when li1 is the PT_HUOMIAN one.
                        if (product2.getPayType() != PayType.PT_HUOMIAN)
                            return false;
                        else
                            return true;
                    }
                }
            }
        }
    }

    /**
     * Resolves a code to the primary contact when it equals the main code, otherwise to the first
     * beneficiary with that code, else to null.
     */
    public InsuranceProduct findProductById(Product mainProduct,int id){
        InsuranceProduct ins = null;
        if (id != mainProduct.getPrimaryContact().getCode()){
            for (InsuranceProduct x : mainProduct.getBeneficiariesList()) {
                if (x.getCode() == id){
                    ins = x;
                    break;
                }
            }
        }else {
            ins = mainProduct.getPrimaryContact();
        }

        return ins;
    }




    /**
     * 请求对比计划书
     */
    public void requestCompare(){
        LogUtil.warnMessage("loadCompare enter .......");

        // The host's compare data supplies the claims and basic info; this fragment's product from
        // FeiLvCal supplies the riders and extra info further down.
        Product mainProduct = ((InsNewDetailAcitivity3) getActivity()).getCompareData();

        Policy2.Builder requestBuild = Policy2.newBuilder();
        ClientProfileBuilder.Builder builder = ClientProfileBuilder.newBuilder();

        // The logged-in user's profile is embedded as the policy holder.
        builder.setUserId(Data.getUser().getUserid());
        builder.setName(Data.getUser().getName());
        builder.setPhone(Data.getUser().getPhonenumber());
        builder.setCompany(Data.getUser().getCompany());
        builder.setContent(Data.getUser().mContent);
        builder.setAvatar(Data.getUser().mAvatar);

        Quote.Builder quiteBuilder = Quote.newBuilder();
        quiteBuilder.setTotal(FeiLvCal.getAge());
        quiteBuilder.setRemark(FeiLvCal.getName());
        quiteBuilder.setPageSize(FeiLvCal.getSex());

        requestBuild.setPolicyHolder(builder.build());

        Quote.Builder basicBud = Quote.newBuilder();
        basicBud.setTotal(mainProduct.getCityCode());
        basicBud.setRemark(mainProduct.getName());
        basicBud.setPageSize(mainProduct.getCount());

        requestBuild.addAllClaims(buildPlanItems(mainProduct));
        requestBuild.setBasicInfo(basicBud.build());

        // Reassigned so the second half of the message describes this fragment's product rather
        // than the compare target.
        mainProduct = FeiLvCal.getCopy(productIndex);

        Quote.Builder extraBud = Quote.newBuilder();
        extraBud.setTotal(mainProduct.getCityCode());
        extraBud.setRemark(mainProduct.getName());
        extraBud.setPageSize(mainProduct.getCount());

        requestBuild.addAllRiders(buildPlanItems(mainProduct));
        requestBuild.setExtraInfo(extraBud.build());

        requestBuild.setPeriod(2);
        // The contact-info setting is sent as 1 when enabled and 0 otherwise.
        requestBuild.setInterval(SettingManager.isShowContactInfo() ? 1 : 0 );




        // The plan is sent as Base64 text of the serialized message; flag 0 is Base64.DEFAULT,
        // which inserts line breaks into the output.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", "" + Data.getUser().getUserid());
            jsonObject.put("acesstoken", Data.getUser().getAcesstoken());
            jsonObject.put("plan",
                    Base64.encodeToString(requestBuild.build().toByteArray(), 0));
        } catch (Exception e) {
            // If building the body fails, nothing is sent and no progress dialog appears.
            e.printStackTrace();
            return;
        }

        // Shown only after the body is ready; every path through both listeners below dismisses
        // it.
        showProgress();
        LogUtil.warnMessage("loadCompare request .......");

        JsonObjectRequest updataRequest = new JsonObjectRequest(
                Request.Method.POST,

                Data.urlPrefix + "generate_compare",

                jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                String url;
                try {
                    // A code of 0 means success. Other codes go first to
                    // NetworkUtil.isSpecialType, and the generic failure toast appears only when
                    // that returns false.
                    int code = response.getInt("code");
                    if (code == 0) {
                        Log.v("TAG","bottom onResponse compare" + response.toString());
                        // Contact-launched flows also publish the raw reply on EventBus; the flag
                        // is true here and false in requestPlanBook.
                        if(fromContact){
                            Log.v("TAG","in if");
                            JsonFlagHolder flagHolder = new JsonFlagHolder(response,true);
                            de.greenrobot.event.EventBus.getDefault().post(flagHolder);
                        }else {
                            Log.v("TAG","in else");
                        }
                        // getString throws when the url key is missing, which lands in the catch
                        // below and shows the failure toast.
                        url = response.getString("url");

                        Intent intent = new Intent();
                        intent.setClass(activity, CaiFuturePlanBookActivity.class);
                        // The plan book screen receives the product description as logourl, the
                        // url, the sex as text, and a compare flag set to true.
                        Bundle bundle = new Bundle();
                        bundle.putString("logourl",
                                FeiLvCal.getProduct(productIndex).getDescription());
                        bundle.putString("url", url);
                        bundle.putString("sex", ""+FeiLvCal.getSex());
                        bundle.putBoolean("isGenerateCompare",true);
                        // The title joins the compared product's address and this product's name
                        // with 与; it is left out when the local name is null.
                        if (((InsNewDetailAcitivity3)activity).mLocalProduct.name != null){
                            bundle.putString("product", ((InsNewDetailAcitivity3)activity).getCompareData().getPrimaryContact().getAddress() + "与"
                                    + ((InsNewDetailAcitivity3)activity).mLocalProduct.name + "的对比计划书");
                        }

                        if (FeiLvCal.getName()!=null){
                            bundle.putString("name", FeiLvCal.getName());
                        }
                        bundle.putBoolean("isLoading", true);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);

                    } else {
                        if (NetworkUtil.isSpecialType(activity,code)){
                            dismissProgress();
                            return;
                        }
                        Toast.makeText(
                                activity,
                                activity.getResources().getString(
                                        R.string.update_fail), Toast.LENGTH_SHORT)
                                .show();
                    }
                } catch (Exception e) {
                    // Any JSON or launch failure in the success path falls back to the same
                    // failure toast.
                    Toast.makeText(
                            activity,
                            activity.getResources().getString(R.string.update_fail),
                            Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                dismissProgress();

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // Transport failures show a fixed network-error message instead of server text.
                dismissProgress();
                Toast.makeText(activity, "网络错误，请稍后再尝试", Toast.LENGTH_SHORT)
                        .show();
            }
        });

        // Queued on the application-wide Volley queue; Volley delivers the listeners' callbacks on
        // the main thread.
        NTAccountApplication.mRequesQueue.add(updataRequest);
    }


    /**
     * pt 1 selects generate_planbook2 and opens the result with isLoading false; any other value
     * uses generate_planbook.
     */
    public void requestPlanBook(int pt){
        Policy3.PolicyBuilder requestBuild = Policy3.newBuilder();
        ClientProfileBuilder.Builder clientBuilder = ClientProfileBuilder.newBuilder();
        clientBuilder.setUserId(Data.getUser().getUserid());
        clientBuilder.setName(Data.getUser().getName());
        clientBuilder.setPhone(Data.getUser().getPhonenumber());
        clientBuilder.setCompany(Data.getUser().getCompany());
        clientBuilder.setContent(Data.getUser().mContent);
        clientBuilder.setAvatar(Data.getUser().mAvatar);

        // The quote carries the age, name and sex read from FeiLvCal.
        Quote.Builder quiteBuilder = Quote.newBuilder();
        quiteBuilder.setTotal(FeiLvCal.getAge());
        quiteBuilder.setRemark(FeiLvCal.getName());
        quiteBuilder.setPageSize(FeiLvCal.getSex());

        requestBuild.setUser(clientBuilder.build());
        requestBuild.setQuote(quiteBuilder.build());

        // Combined mode concatenates the sorted item lists of every product in mFeiLvCalMap, in
        // the key set's iteration order, and marks the message as combined with an empty plan
        // name.
        if(isCombinedMode){
            // 选择的是产品组合
            ArrayList<ClientProfile> res = new ArrayList<>();
            Set<Integer> set2 = FeiLvCal.mFeiLvCalMap.keySet();
            for (int i:set2) {
                res.addAll(buildPlanItems(FeiLvCal.getCopy(i)));
            }
            requestBuild.addAllItems(res);
            requestBuild.setCombined(1);
            requestBuild.setPlanName("");
        }else {
            requestBuild.addAllItems(buildPlanItems(FeiLvCal.getCopy(productIndex)));
        }

        requestBuild.setPlatform(2);
        requestBuild.setShowContact(SettingManager.isShowContactInfo() ? 1 : 0);


        JSONObject jsonObject = new JSONObject();
        try {
            // Any exception while building or encoding ends the method before the dialog is shown,
            // so no request goes out.
            jsonObject.put("userid", "" + Data.getUser().getUserid());
            jsonObject.put("acesstoken", Data.getUser().getAcesstoken());
            jsonObject.put("plan",
                    Base64.encodeToString(requestBuild.buildChecked().toByteArray(), 0));

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        showProgress();

        String planBookMethod = "generate_planbook";
        if (pt == 1)
            planBookMethod = "generate_planbook2";

        JsonObjectRequest updataRequest = new JsonObjectRequest(
                Request.Method.POST,

                Data.urlPrefix + planBookMethod,

                jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                String url;
                try {
                    int code = response.getInt("code");
                    if (code == 0) {
                        Log.v("TAG", "load plan book->"+fromContact);
                        if(fromContact){
                            JsonFlagHolder flagHolder =
                                    new JsonFlagHolder(response,false);
                            de.greenrobot.event.EventBus.getDefault().post(flagHolder);
                        }

                        url = response.getString("url");

                        Intent intent = new Intent();
                        intent.setClass(activity, CaiFuturePlanBookActivity.class);
                        Bundle bundle = new Bundle();
                        // Combined books use a fixed product title (产品组合) and no logo, and always
                        // open with isLoading false.
                        if(isCombinedMode){
                            bundle.putString("logourl","");
                            bundle.putString("url", url);
                            bundle.putString("sex",""+FeiLvCal.getSex());
                            bundle.putBoolean("isGenerateCompare",false);
                            bundle.putString("product","产品组合");
                            bundle.putString("name", FeiLvCal.getName());
                            bundle.putBoolean("isLoading",false);
                        }else {
                            bundle.putString("logourl", FeiLvCal.getProduct(productIndex).getDescription());
                            bundle.putString("url", url);
                            bundle.putString("sex", "" + FeiLvCal.getSex());
                            bundle.putBoolean("isGenerateCompare", false);
                            if (localProduct.name != null) {
                                bundle.putString("product", localProduct.name);
                            }
                            if (FeiLvCal.getName() != null) {
                                bundle.putString("name", FeiLvCal.getName());
                            }
                            // isLoading is false for the version-1 endpoint and true for the
                            // standard one.
                            if (pt == 1) {
                                bundle.putBoolean("isLoading", false);
                            } else {
                                bundle.putBoolean("isLoading", true);
                            }
                        }
                        intent.putExtras(bundle);
                        activity.startActivity(intent);

                    } else {
                        if (NetworkUtil.isSpecialType(activity,code)){
                            dismissProgress();
                            return;
                        }
                        Toast.makeText(
                                activity,
                                activity.getResources().getString(
                                        R.string.update_fail), Toast.LENGTH_SHORT)
                                .show();
                    }
                } catch (Exception e) {
                    Toast.makeText(
                            activity,
                            activity.getResources().getString(R.string.update_fail),
                            Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                dismissProgress();

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                dismissProgress();
                Toast.makeText(activity, "网络错误，请稍后再尝试", Toast.LENGTH_SHORT)
                        .show();
            }
        });

        NTAccountApplication.mRequesQueue.add(updataRequest);

    }

    /**
     * Must run before clicks or events reach the fragment, because the handlers read both fields.
     */
    public void setProduct(int index, LocalInsProduct p){
        productIndex = index;
        localProduct = p;
    }

    public void setTotalText(String text){
        // Texts longer than 19 characters drop to 10sp, others use 14sp; setTextSize without a
        // unit takes sp. A 20-character total therefore shows at 10sp.
        if(text.length() > 19){
            leftMessage.setTextSize(10);
        }else {
            leftMessage.setTextSize(14);
        }
        leftMessage.setText(text);

    }

    /**
     * Touches the views, so it must run after onCreateView; the stored flag also lets onCreateView
     * restore the hidden state when the view is rebuilt.
     */
    public void setCompareMode(boolean isCompare){
        if(isCompare){
            compareParent.setVisibility(View.GONE);
            isCompareMode = true;
            planButton.setText("生成对比");
        }else{
            compareParent.setVisibility(View.VISIBLE);
            isCompareMode = false;
            planButton.setText("生成计划书");
        }
    }

    /**
     * fromContact follows b, and the position is stored either way; it is read only when
     * fromContact is true.
     */
    public void setContact(boolean b, long p){
        if(b){
            fromContact = true;
            contactPosition = p;
        }else{
            fromContact = false;
            contactPosition = p;
        }
        Log.v("TAG", b+"--set contact--"+fromContact);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.v("TAG", requestCode+"-fragement-"+resultCode);
        super.onActivityResult(requestCode, resultCode, data);



    }

    public void showProgress() {
        // Reuses the existing dialog if there is one; a new dialog is non-cancelable, so the back
        // key does not close it while a request is pending.
        if (progressDialog != null) {
            progressDialog.show();
        } else {
            progressDialog = new ProgressDialog(activity, AlertDialog.THEME_HOLO_LIGHT);
            progressDialog.setMessage(getString(R.string.progress_dialog_title));
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);// 设置是否显示不确定状态的进度
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        // Nulling the field makes the next showProgress build a new dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void onEvent(UpdateFeilvEvent event) {

        // An invalid event shows its message whatever its index, before the combined or index
        // checks run.
        if (!event.valid) { //合法性验证
            setTotalText(event.message);
            isValid = false;
            return;
        }

        // In combined mode, the combined validity and total are shown, with the currency taken
        // from the first calculator in mFeiLvCals.
        if(isCombinedMode){
            if(!FeiLvCal.isZuheValid()){//组合不合法的
                setTotalText(FeiLvCal.getZuheNotValidText());
                isValid = false;
                return;
            }


            if (FeiLvCal.getZuheBaofei() <= 0 && FeiLvCal.mFeiLvCalMap.size() ==0) {
                leftMessage.setText(" - ");
            }




            // items is rebuilt from scratch on each update, so the adapter always mirrors the
            // latest calculator state.
            if(productAdapter!=null){
                items.clear();
                ArrayList<ClientProfile> resArrayList = new ArrayList<>();
                Set<Integer> set = FeiLvCal.mFeiLvCalMap.keySet();
                for (int i:set) {
                    resArrayList.addAll(buildPlanItems(FeiLvCal.getCopy(i)));
                }
                items.addAll(resArrayList);
                productAdapter.notifyDataSetChanged();
            }
            setTotalText("总保费: " +
                    InsuranceCalculator.twoDecimalFormat.format(FeiLvCal.getZuheBaofei())+
                    InsuranceCalculator.formatCurrency(FeiLvCal.mFeiLvCals.get(0).getProduct()));
            isValid = true;
        }else {
            // Outside combined mode, updates for other products are ignored.
            if (productIndex == event.index) {

                if (!FeiLvCal.isValid(productIndex)) {//如果不合法的
                    setTotalText(FeiLvCal.getNotValidText(productIndex));
                    isValid = false;
                    return;
                }

                if (FeiLvCal.getBaofei(productIndex) <= 0) {
                    leftMessage.setText(" - ");
                }

                if(productAdapter!=null){
                    items.clear();
                    items.addAll(buildPlanItems(FeiLvCal.getCopy(productIndex)));
                    productAdapter.notifyDataSetChanged();
                }


                // The label depends on the calculation type: FCT_FENSHU_SUAN_BAOE always shows
                // total coverage (总保额), while the other types show coverage when isBaofeiSuanBaoe
                // is true and total premium (总保费) otherwise.
                if (FeiLvCal.getProduct(productIndex).getFeeInfo().getCalculationType() == FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
                    if (FeiLvCal.isBaofeiSuanBaoe(productIndex)) {
                        setTotalText("总保额: " +
                                InsuranceCalculator.twoDecimalFormat.format(FeiLvCal.getBaoe(productIndex))+
                                InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(productIndex)));
                    } else {
                        setTotalText("总保费: " +
                                InsuranceCalculator.twoDecimalFormat.format(FeiLvCal.getBaofei(productIndex))
                                +  InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(productIndex)));
                    }
                } else if (FeiLvCal.getProduct(productIndex).getFeeInfo().getCalculationType() == FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {
                    setTotalText("总保额: " + InsuranceCalculator.twoDecimalFormat.format(FeiLvCal.getBaoe(productIndex))+InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(productIndex)));
                } else {
                    if (FeiLvCal.isBaofeiSuanBaoe(productIndex)) {
                        setTotalText("总保额: " + InsuranceCalculator.twoDecimalFormat.format(FeiLvCal.getBaoe(productIndex))+InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(productIndex)));
                    } else {
                        setTotalText("总保费: " + InsuranceCalculator.twoDecimalFormat.format(FeiLvCal.getBaofei(productIndex))+InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(productIndex)));
                    }
                }
                isValid = true;
            }
        }

    }

    /**
     * Re-checks validity whenever the event arrives; it can only clear isValid, never set it.
     */
    public void onEvent(BooleanValue event) {

        if(isCombinedMode){
            if(!FeiLvCal.isZuheValid()){//组合不合法的
                setTotalText(FeiLvCal.getZuheNotValidText());
                isValid = false;
            }
        }else {
            if (!FeiLvCal.isValid(productIndex)) {
                setTotalText(FeiLvCal.getNotValidText(productIndex));
                isValid = false;
            }

            LogUtil.warnMessage("bottomView UpdateZhuXianStatusEvent " + FeiLvCal.isValid(productIndex) + " " + FeiLvCal.getNotValidText(productIndex));
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration ties both onEvent handlers to the started state, so events posted while the
        // fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so each start and stop cycle registers the
        // fragment once.
        EventBus.getDefault().unregister(this);
    }


}
