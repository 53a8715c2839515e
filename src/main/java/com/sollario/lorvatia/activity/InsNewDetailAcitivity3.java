/*
 * Shows one insurance product's rate screen: it reads the product from the launching intent, posts
 * a request for its rate data, and on success builds the main section and rider views from the
 * returned products before running FeiLvCal's calculation. FeiLvCal, the three layout fragments
 * and the fujiaViews list are set up in a fixed order, and the validation methods and the IntEvent
 * handler walk that list afterwards. Events link this screen to others: it posts RefreshEvent and
 * UpdateFeilvEvent and handles IntEvent, DeleteResultEvent and JsonFlagHolder, the last writing
 * the finished plan back into a stored contact. A comparison product may replace the fetched one,
 * either at start from a stored preference or when a result comes back.
 */
package com.sollario.lorvatia.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lorvatia.proto.InsuranceProto;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.DeleteResultEvent;
import com.sollario.lorvatia.event.IntEvent;
import com.sollario.lorvatia.event.JsonFlagHolder;
import com.sollario.lorvatia.event.RefreshEvent;
import com.sollario.lorvatia.event.UpdateFeilvEvent;
import com.sollario.lorvatia.util.ActionBarHelper;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.util.NetworkUtil;
import com.sollario.lorvatia.fragment2.BaseView;
import com.sollario.lorvatia.fragment2.BottomFragment;
import com.sollario.lorvatia.fragment2.NormalFujiaView;
import com.sollario.lorvatia.fragment2.PersonFragment;
import com.sollario.lorvatia.fragment2.RadioFujiaView;
import com.sollario.lorvatia.fragment2.ToubaoRenFujiaView;
import com.sollario.lorvatia.fragment2.ZhuXianFragment;
import com.sollario.lorvatia.model.ContactManager;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.FeiLvCal;
import com.sollario.lorvatia.model.LocalInsProduct;
import com.ntian.nguiwidget.LabelItem;
import com.ntian.nguiwidget.util.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsNewDetailAcitivity3 extends NTFragmentActivity{
    /**
     * Set to this in onCreate and used as the context for dialogs, inflation, toasts and the
     * started activities, including inside listeners.
     */
    Activity activity;
    /**
     * Offers the clause documents of the main product and its riders. With only one label it opens
     * the PDF screen directly, without a chooser.
     */
    private void openPdf() {
        List<LabelItem> labelItems = new ArrayList<LabelItem>();
        labelItems.clear();
        // These lookups read products that FeiLvCal.init stored, which happens in loadData's
        // success path or in onActivityResult, so they depend on one of those having run for
        // mProductid.
        labelItems.add(new LabelItem(FeiLvCal.getProduct(mProductid).getId(), FeiLvCal.getProduct(mProductid).getName()));

        // getFujias is called again on every pass, so the rider list must not change while the
        // labels are collected.
        for(int i = 0; i < FeiLvCal.getFujias(mProductid).size(); i++)
        {
            labelItems.add(new LabelItem(FeiLvCal.getFujias(mProductid).get(i).getId(), FeiLvCal.getFujias(mProductid).get(i).getName()));
        }

        final List<String> list = new ArrayList<String>();

        for (int i = 0; i < labelItems.size(); i++) {
            // Labels keep the order of labelItems, so the index of the tapped item selects the
            // matching labelItems entry.
            list.add(labelItems.get(i).getText());
        }

        // This array is what setItems shows, one row per label.
        final String[] items = (String[]) list.toArray(new String[list.size()]);

        if (items.length > 1)
        {
            View view = View.inflate(activity,
                    R.layout.customer_title, null);
            TextView title = (TextView) view.findViewById(R.id.customer_title);
            title.setText("选择要阅读的条款");
            // The title is the inflated customer_title view rather than a plain string, so its
            // text is set on that view.
            Dialog alertDialog = new AlertDialog.Builder(activity).setCustomTitle(view)
                    .setItems(items, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            // The tapped label's text becomes the PDF screen's "title" extra and
                            // its code, turned into a string, the "id" extra.
                            bundle.putString("title", labelItems.get(which).text);
                            bundle.putString("id", "" + labelItems.get(which).code);
                            intent.putExtras(bundle);
                            intent.setClass(activity, CaiFuturePdfActivity.class);
                            activity.startActivity(intent);
                            dialog.dismiss();
                        }
                    }).show();
            // Applied after show(), once the dialog's views, including any title divider, exist.
            setDialogColor(alertDialog, Color.rgb(34, 163, 230));
        } else
        {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("title", mLocalProduct.name);
            // With a single item the title and id come from the local product, which has the same
            // id as the label.
            bundle.putString("id", "" + mProductid);
            intent.putExtras(bundle);
            intent.setClass(activity, CaiFuturePdfActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Looks up the platform's title divider by resource name. Any failure, such as no such id or
     * no divider view, is swallowed and the color is simply not applied.
     */
    public void setDialogColor(Dialog dialog, int color) {
        try {
            // getIdentifier returns 0 for an unknown name; findViewById then returns null and
            // setBackgroundColor throws, which the catch absorbs.
            int dividerID = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = dialog.findViewById(dividerID);
            divider.setBackgroundColor(color);
        } catch (Exception e) {
        }
    }

    RelativeLayout actionBar;
    TextView titleText;
    ImageView leftImage;
    ImageView rightButton;
    RelativeLayout loadLayout;
    FrameLayout contentLayout;
    RelativeLayout noNetLayout;
    ProgressBar loadingBar;
    /**
     * Set in onCreate and read twice: for the 500 ms minimum loading time and for the on-screen
     * time reported in onDestroy.
     */
    long startTime = 0;
    /**
     * Only set in onDestroy, just before the duration is computed.
     */
    long endTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        startTime = System.currentTimeMillis();
        // Layout, views and the data load are set up only when mIgnoreTint is false.
        if(!mIgnoreTint){
            // A translucent status bar lets the tint manager paint the area behind it with
            // sollario_activity_tint_color.
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            mTintManager = new SystemBarTintManager(this);
            mTintManager.setTintEnabled(true);
            mTintManager.setTintResource(R.color.sollario_activity_tint_color);

            // The private preferences file "tt" is where the comparison product is read from,
            // under the key "compare".
            mPreferences = activity.getSharedPreferences("tt", MODE_PRIVATE);
            // The "product" extra is required: getExtras() and the product built from it are used
            // without a check.
            mLocalProduct = new LocalInsProduct(getIntent().getExtras().getString("product"));
            // From here on mProductid is the id used by the request, every FeiLvCal lookup and the
            // analytics event; onActivityResult may replace it.
            mProductid = mLocalProduct.id;

            LogUtil.warnMessage("mLocalProduct " + mLocalProduct.id + " " + mLocalProduct.name + " " + mLocalProduct.fujia);
            if(mLocalProduct != null)
            {
                // Commission display needs both the product flag and the global show_daili
                // setting.
                if(mLocalProduct.hasy && Data.show_daili)
                {
                    mShowYongjin = true;
                }
            }
            setContentView(R.layout.ins_new_main_layout2);

            // The three fragments are declared in the layout, so they can be looked up right after
            // setContentView.
            personFragment = (PersonFragment) getSupportFragmentManager().findFragmentById(R.id.person_fragment);
            bottomFragment = (BottomFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_fragment);
            zhuXianFragment = (ZhuXianFragment) getSupportFragmentManager().findFragmentById(R.id.zhuxian_fragment);

            Intent intent = getIntent();
            // Only a positive "position" extra is stored, so a missing or non-positive extra
            // leaves position at its default of 0.
            if(intent.getLongExtra("position", -1) > 0)
            {
                position = intent.getLongExtra("position", -1);
            }
            // Position here is either 0 or the positive extra, so contact mode in practice hinges
            // on the "fromContact" flag alone.
            if(intent.getBooleanExtra("fromContact", false) && position > -1)
            {
                fromContact = true;
                // bottomFragment receives the same raw contact id that the JsonFlagHolder handler
                // later uses to find the contact to update.
                bottomFragment.setContact(true, position);
            }
            Log.v("TAG","ins new ->" +fromContact);

            // Comparison mode is passed to bottomFragment whether or not a comparison product is
            // then decoded.
            if(intent.getBooleanExtra("isFromInsCompare", false))
            {
                fromInsCompare = true;
                bottomFragment.setCompareMode(fromInsCompare);
                String res = intent.getStringExtra("compare");


                try
                {
                    // A missing "compare" extra makes res null; the exception is caught and
                    // compareData stays null.
                    if(res.equals("1"))
                    {
                        // The comparison product is read from the "compare" preference as a Base64
                        // protobuf, not from the intent.
                        compareData = InsuranceProto.Product.parseFrom(Base64.decode(mPreferences.getString("compare", ""), Base64.DEFAULT));
                    }

                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            actionBar = (RelativeLayout) findViewById(R.id.activity_ins_actionbar);
            titleText = (TextView) findViewById(R.id.cai_actionbar_center_text);
            leftImage = (ImageView) findViewById(R.id.cai_action_image_left);
            leftImage.setVisibility(View.VISIBLE);
            rightButton = (ImageView) findViewById(R.id.cai_actionbar_right_chakan_btn);
            if(mLocalProduct != null && mLocalProduct.name != null)
            {
                titleText.setText(mLocalProduct.name);
            }
            contentLayout = (FrameLayout) findViewById(R.id.content_rela);
            loadingBar = (ProgressBar) findViewById(R.id.new_ins_loading_dialog);
            loadLayout = (RelativeLayout) findViewById(R.id.ins_new_load_layout);
            // The loading overlay stays up until hideLoadingDelayed hides it after a response.
            loadLayout.setVisibility(View.VISIBLE);


            noNetLayout = (RelativeLayout) findViewById(R.id.no_net_rela);
            // The right button opens the clause chooser, which reads products from FeiLvCal.
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPdf();
                }
            });
            leftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish() runs after the helper returns, so the screen closes either way.
                    ActionBarHelper.onBackClick(InsNewDetailAcitivity3.this, leftImage);
                    finish();
                }
            });

            // Called last, after every view the response listener touches has been looked up.
            loadData();
        }
    }

    /**
     * Null until a comparison product was decoded in onCreate or onActivityResult; the
     * JsonFlagHolder handler reads it for comparison plans.
     */
    public InsuranceProto.Product getCompareData()
    {
        return compareData;
    }



    ZhuXianFragment zhuXianFragment;
    BottomFragment bottomFragment;
    PersonFragment personFragment;

    public SharedPreferences mPreferences;
    public LocalInsProduct mLocalProduct;
    public int mProductid;
    /**
     * Every returned product other than the main one; filled in loadData and handed to
     * FeiLvCal.init with mainProduct.
     */
    ArrayList<InsuranceProto.InsuranceProduct> otherProducts = new ArrayList<InsuranceProto.InsuranceProduct>();
    /**
     * All rider and policyholder views built for this screen, in the order they were added;
     * clearUnusedInput, getValidString and the IntEvent handler walk it.
     */
    ArrayList<BaseView> fujiaViews = new ArrayList<BaseView>();
    /**
     * The returned product whose id equals mProductid; stays null when none matches.
     */
    InsuranceProto.InsuranceProduct mainProduct;
    /**
     * Raw contact id of the contact this screen was opened for; 0 unless a positive "position"
     * extra was given.
     */
    long position;
    /**
     * Parsed from Base64 protobuf bytes stored in preferences, never from the intent itself.
     */
    InsuranceProto.Product compareData;
    /**
     * Public flag, true only when the product's hasy flag and Data.show_daili were both set in
     * onCreate.
     */
    public boolean mShowYongjin = false;

    int timeout = 1000;

    // Keeps the loading screen visible for at least 500 ms, then fades the content in
    private void hideLoadingDelayed()
    {
        // Example: with 200 ms elapsed the content is shown after another 300 ms; with 800 ms
        // elapsed, gap clamps to 0.
        long dur = System.currentTimeMillis() - startTime;
        long gap = 500 - dur;
        if(gap < 0)
            gap = 0;
        // The response listener runs on the main thread, so this Handler posts to the main looper
        // and the Runnable may touch views.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadLayout.setVisibility(View.GONE);
                // Clearing any running animation first keeps a second call from stacking two
                // fades.
                contentLayout.clearAnimation();
                // Fades the content from fully transparent to opaque over 500 ms.
                AlphaAnimation animation = new AlphaAnimation(0, 1);
                animation.setDuration(500);
                contentLayout.startAnimation(animation);
            }
        }, gap);
    }

    /**
     * Empties the amount field of every normal or radio rider whose isValid() is false.
     * Policyholder views are never touched, and the return value is always "".
     */
    public String clearUnusedInput()
    {
        for (BaseView v : fujiaViews)
        {
            if (v instanceof ToubaoRenFujiaView)
            {

            } else if (v instanceof NormalFujiaView)
            {
                // Exactly the riders that getValidString and the IntEvent handler skip have their
                // amount emptied here.
                if (!((NormalFujiaView) v).isValid())
                {
                    ((NormalFujiaView)v).amountEdit.setText("");
                }
            } else if (v instanceof RadioFujiaView)
            {
                if (!((RadioFujiaView) v).isValid())
                {
                    ((RadioFujiaView)v).amountEdit.setText("");
                }
            }
        }

        return "";
    }

    /**
     * Returns the first non-empty message, checking the main section first and then the riders in
     * fujiaViews order. An empty string means every check passed.
     */
    @Override
    public String getValidString() {
        // getStatusMessage must not return null; an empty string means the main section passed and
        // the riders are checked next.
        String status = zhuXianFragment.getStatusMessage();
        if(status.length() > 0)
        {
            return status;
        }

        for (BaseView v : fujiaViews)
        {
            if (v instanceof ToubaoRenFujiaView)
            {

            } else if (v instanceof NormalFujiaView)
            {
                // Riders whose isValid() is false are not checked; clearUnusedInput empties
                // exactly those.
                if (((NormalFujiaView) v).isValid())
                {
                    status = ((NormalFujiaView)v).checkValid();
                    if (status.length() > 0)
                    {
                        return status;
                    }

                }
            } else if (v instanceof RadioFujiaView)
            {
                if (((RadioFujiaView) v).isValid())
                {
                    // Radio riders report through getErrorMessage instead of checkValid; an empty
                    // string again means no error.
                    status = ((RadioFujiaView)v).getErrorMessage();
                    if (status.length() > 0)
                    {
                        return status;
                    }
                }
            }
        }

        return "";
    }

    boolean fromContact = false;
    boolean fromInsCompare = false;

    public void loadData()
    {
        // The body also carries mLocalProduct's status and fujia values, so mLocalProduct must
        // already be built, as onCreate does.
        JSONObject jsonobject = new JSONObject();
        try {
            // The user id is sent only for a present user with an id above -1.
            if (Data.getUser() != null
                    && Data.getUser().getUserid() > -1)
            {
                jsonobject.put("userid", "" + Data.getUser().getUserid());
            }
            jsonobject.put("productid", mProductid);
            jsonobject.put("status", mLocalProduct.status);

            jsonobject.put("fujia", mLocalProduct.fujia);
        } catch (Exception e)
        {
            e.printStackTrace();
            // When the request body cannot be built, nothing is sent and the loading screen stays
            // up.
            return;
        }

        // Volley posts the JSON body to v4/get_feilv_product under Data.urlPrefix and calls
        // exactly one of the two listeners below on the main thread.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                Data.urlPrefix + "v4/get_feilv_product",
                jsonobject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response)
                    {
                        hideLoadingDelayed();

                        try {

                            // getInt throws when "code" is missing, which lands in the catch and
                            // shows the failure screen.
                            int code = response.getInt("code");

                            if(code == 0)
                            {
                                JSONArray array = response.getJSONArray("products");


                                // Every entry is a Base64 string of one InsuranceProduct. All are
                                // cached in Data.mProducts by id; the one whose id equals
                                // mProductid becomes the main product and the rest are riders.
                                for (int k = 0; k < array.length(); k++) {
                                    // The cast expects every array entry to be a string; any other
                                    // value throws a ClassCastException, which the catch handles.
                                    String insData = (String) array.get(k);
                                    InsuranceProto.InsuranceProduct ins = null;
                                    ins = InsuranceProto.InsuranceProduct.parseFrom(Base64.decode(insData, Base64.DEFAULT));
                                    // Data.mProducts is keyed by product id and outlives this
                                    // screen, so a later load of the same id overwrites the entry.
                                    Data.mProducts.put(ins.getId(), ins);

                                    if (mProductid == ins.getId()) {
                                        mainProduct = ins;
                                    } else
                                    {
                                        otherProducts.add(ins);
                                    }

                                }

                                // If no returned product matches mProductid, mainProduct is null
                                // and this line throws. The catch below then shows the no-network
                                // screen.
                                LogUtil.warnMessage("mProducts " + mainProduct.getId());
                                LogUtil.warnMessage("mProductid " + mProductid);

                                // Runs before the views are built, because everything below reads
                                // products back through FeiLvCal by mProductid.
                                FeiLvCal.init(mainProduct, otherProducts);

                                // bottomFragment is given the product only after FeiLvCal holds
                                // it, so anything it reads through FeiLvCal is present.
                                bottomFragment.setProduct(mProductid, mLocalProduct);

                                LogUtil.warnMessage(" logoutRequest " + "currencytype " + mainProduct.getFeeInfo().getCurrency());

                                // Listed riders, benefit groups and the divider go into this
                                // container; bound riders and policyholder views go into
                                // zhuXianFragment's zhuxian_bottom_container instead.
                                LinearLayout fujiaFragment = (LinearLayout) findViewById(R.id.fujia_fragment);

                                // Bound riders go into the main-insurance container rather than
                                // the rider list, so they sit with the main product.
                                for (int g = 0; g < FeiLvCal.getFujias(mProductid).size(); g++) {
                                    if (FeiLvCal.isBangding(mProductid, FeiLvCal.getFujias(mProductid).get(g).getId())) {
                                        // With attachToRoot false, fujiaFragment only supplies
                                        // layout params; the view is then added to the
                                        // main-insurance container.
                                        View add_view = activity.getLayoutInflater().inflate(R.layout.fragment_normal_fujia_view, fujiaFragment, false);

                                        ((NormalFujiaView) add_view).bind(mProductid, FeiLvCal.getFujias(mProductid).get(g), false);

                                        ((LinearLayout) zhuXianFragment.getView().findViewById(R.id.zhuxian_bottom_container)).addView(add_view);
                                        // fujiaViews is filled in this order: bound riders, the
                                        // policyholder view(s), listed riders, then benefit
                                        // groups. That order decides which error getValidString
                                        // and the IntEvent handler report first.
                                        fujiaViews.add((NormalFujiaView) add_view);
                                    }
                                }

                                // One policyholder waiver view is added, plus a second one titled
                                // "双豁免" when getShuangHuomian() is 1. Both go into the main
                                // container only when zhuXianFragment exists.
                                if (FeiLvCal.getProduct(mProductid).getBenefitIdsCount() > 0) {
                                    View add_view = activity.getLayoutInflater().inflate(R.layout.fragment_toubaoren_layout, fujiaFragment, false);
                                    ((ToubaoRenFujiaView) add_view).setup(mProductid, false);

                                    View add_view2 = null;

                                    // The second policyholder view depends on getBatchNo() being
                                    // 1. It is set up with true instead of false and titled
                                    // through its dialog_title_view.
                                    if (FeiLvCal.getProduct(mProductid).getBatchNo() == 1) {
                                        add_view2 = activity.getLayoutInflater().inflate(R.layout.fragment_toubaoren_layout, fujiaFragment, false);
                                        ((ToubaoRenFujiaView) add_view2).setup(mProductid, true);
                                        ((TextView) add_view2.findViewById(R.id.dialog_title_view)).setText("双豁免");
                                    }

                                    // When zhuXianFragment is missing, the inflated views are
                                    // dropped and fujiaViews gets no policyholder entry.
                                    if (zhuXianFragment != null) {
                                        LinearLayout container = (LinearLayout) zhuXianFragment.getView().findViewById(R.id.zhuxian_bottom_container);
                                        container.addView(add_view);
                                        fujiaViews.add((ToubaoRenFujiaView) add_view);

                                        if (FeiLvCal.getProduct(mProductid).getBatchNo() == 1) {
                                            container.addView(add_view2);
                                            fujiaViews.add((ToubaoRenFujiaView) add_view2);
                                        }
                                    }
                                }

                                // The rider list keeps riders that are not bound, not in a radio
                                // group, not of pay type PT_HUOMIAN and not listed in the
                                // product's hidden rider ids.
                                ArrayList<InsuranceProto.InsuranceProduct> bandings = new ArrayList<InsuranceProto.InsuranceProduct>();

                                for (int i = 0; i < FeiLvCal.getFujias(mProductid).size(); i++) {
                                    if (!FeiLvCal.isBangding(mProductid, FeiLvCal.getFujias(mProductid).get(i).getId())
                                            && !FeiLvCal.isRaidoGroup(mProductid, FeiLvCal.getFujias(mProductid).get(i).getId())) {
                                        if (FeiLvCal.getFujias(mProductid).get(i).getPayType() != InsuranceProto.PayType.PT_HUOMIAN &&
                                                !FeiLvCal.getProduct(mProductid).getHiddenFujiaIds().contains(FeiLvCal.getFujias(mProductid).get(i).getId()) ) {
                                            bandings.add(FeiLvCal.getFujias(mProductid).get(i));
                                        }
                                    }
                                }

                                // The returned list replaces bandings and fixes the order in which
                                // the riders appear.
                                bandings = NetworkUtil.sortProducts(FeiLvCal.getProduct(mProductid), bandings);

                                // The divider appears only when at least one listed rider or
                                // benefit group follows it.
                                if (bandings.size() > 0 || FeiLvCal.getProduct(mProductid).getItemsCount() > 0) {
                                    // The divider is inflated without a parent, so it takes
                                    // default layout params from the container.
                                    fujiaFragment.addView(View.inflate(activity, R.layout.ins_devider_view, null));
                                }
                                for (int i = 0; i < bandings.size(); i++) {
                                    LogUtil.warnMessage("add fragment     ...........");
                                    View view = activity.getLayoutInflater().inflate(R.layout.fragment_normal_fujia_view, fujiaFragment, false);
                                    CheckBox cb = (CheckBox) view.findViewById(R.id.normal_fujia_head_check);

                                    ((NormalFujiaView) view).bind(mProductid, bandings.get(i), false);

                                    fujiaFragment.addView(view);
                                    fujiaViews.add((NormalFujiaView) view);
                                }

                                // Each Benefit item of the main product gets its own radio-style
                                // view.
                                for (int i = 0; i < FeiLvCal.getProduct(mProductid).getItemsCount(); i++) {
                                    // Benefit items are read from the main product by index, so
                                    // the order on screen follows the product.
                                    InsuranceProto.Benefit group = FeiLvCal.getProduct(mProductid).getItems(i);
                                    View view = activity.getLayoutInflater().inflate(R.layout.fragment_radio_fujia, fujiaFragment, false);

                                    CheckBox cb = (CheckBox) view.findViewById(R.id.fujia_header_cheak);
                                    ((RadioFujiaView) view).bindPlan(mProductid, group, false);

                                    fujiaFragment.addView(view);
                                    fujiaViews.add((RadioFujiaView) view);
                                }

                                // The main section is bound and the rates calculated only after
                                // all rider views exist. The RefreshEvent then goes out once per
                                // successful load.
                                zhuXianFragment.bindData(mProductid);

                                // The same cal(mProductid, -1) call follows onActivityResult's
                                // re-initialisation and every IntEvent whose rider checks all
                                // pass.
                                FeiLvCal.cal(mProductid, -1);

                                RefreshEvent event5 = new RefreshEvent();
                                // Posted after cal, so subscribers see FeiLvCal's recalculated
                                // state.
                                EventBus.getDefault().post(event5);
                            } else
                            {
                                // The same failure screen is shown for a non-zero code, for any
                                // exception while parsing or building views, and for a request
                                // error.
                                loadLayout.setVisibility(View.VISIBLE);
                                // noNetLayout is shown and the spinner hidden while the overlay
                                // stays visible.
                                noNetLayout.setVisibility(View.VISIBLE);
                                loadingBar.setVisibility(View.GONE);
                                if(bottomFragment != null)
                                {
                                    // This cleanup is guarded because bottomFragment may not have
                                    // been found in the layout.
                                    getSupportFragmentManager().beginTransaction().hide(bottomFragment).commitAllowingStateLoss();
                                }
                                // The same toast appears in all three failure paths.
                                Toast.makeText(activity, "网络错误，请稍后再尝试", Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e)
                        {
                            loadLayout.setVisibility(View.VISIBLE);
                            noNetLayout.setVisibility(View.VISIBLE);
                            loadingBar.setVisibility(View.GONE);
                            if(bottomFragment != null)
                            {
                                getSupportFragmentManager().beginTransaction().hide(bottomFragment).commitAllowingStateLoss();
                            }
                            Toast.makeText(activity, "网络错误，请稍后再尝试", Toast.LENGTH_SHORT).show();
                            // The stack trace is only logged; the screen stays on the failure
                            // panel.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley sends connection failures, timeouts and error status codes here.
                        loadLayout.setVisibility(View.VISIBLE);
                        noNetLayout.setVisibility(View.VISIBLE);
                        loadingBar.setVisibility(View.GONE);
                        if(bottomFragment != null)
                        {
                            getSupportFragmentManager().beginTransaction().hide(bottomFragment).commitAllowingStateLoss();
                        }
                        Toast.makeText(activity, "网络错误，请稍后再尝试", Toast.LENGTH_SHORT).show();
                    }
                });

        // Caching is off, so every opening fetches the rates from the server again.
        request.setShouldCache(false);
        // The shared queue in NTAccountApplication runs the request in the background and delivers
        // the result on the main thread.
        NTAccountApplication.mRequesQueue.add(request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data)
    {
        Log.v("TAG", "" + requestCode + "-activity-" + resultCode);
        // data is used below without a check, so every result returned to this screen must carry
        // an intent.
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for any request and result code and reads the "compare" extra from the
        // returned intent.
        String res = data.getStringExtra("compare");
        Log.v("TAG","get store->"+res);
        try
        {
            // A null res or a failed decode is caught, and compareData keeps whatever value it had
            // before.
            if(res.equals("1"))
            {
                compareData = InsuranceProto.Product.parseFrom(Base64.decode(mPreferences.getString("compare", ""), Base64.DEFAULT));
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }



        // The screen switches to the comparison product's primary contact id. FeiLvCal is then
        // re-initialised from compareData alone, in place of the fetched products.
        mProductid = compareData.getPrimaryContact().getId();
        // Only the product id and the data inside FeiLvCal change; the rider views built in
        // loadData stay as they were.
        bottomFragment.setProduct(mProductid,mLocalProduct);

        // This overload takes the whole comparison product instead of a main product and rider
        // list.
        FeiLvCal.init(compareData);
        zhuXianFragment.bindData(mProductid);
        FeiLvCal.cal(mProductid, -1);
        RefreshEvent event5 = new RefreshEvent();
        EventBus.getDefault().post(event5);

    }


    /**
     * Called for every posted IntEvent; the event's contents are not read.
     */
    public void onEvent(IntEvent v)
    {
        // Rider checks run only when FeiLvCal reports the product as valid. The first failing
        // rider posts an UpdateFeilvEvent with its message and skips the recalculation.
        if (FeiLvCal.isValid(mProductid)) {
            LogUtil.warnMessage("activity UpdateVaildCheckEvent ");

            for (BaseView vs : fujiaViews) {
                if (vs instanceof ToubaoRenFujiaView) {

                } else if (vs instanceof NormalFujiaView) {
                    // Riders whose isValid() is false are skipped, the same rule getValidString
                    // uses.
                    if (((NormalFujiaView) vs).isValid()) {
                        String status = ((NormalFujiaView) vs).checkValid();
                        if (status.length() > 0) {

                            // The event carries -1, false, the message and the current product id.
                            UpdateFeilvEvent event = new UpdateFeilvEvent(-1, false, status, mProductid);
                            EventBus.getDefault().post(event);
                            LogUtil.warnMessage("activity UpdateVaildCheckEvent " + status);
                            return;
                        }

                    }
                } else if (vs instanceof RadioFujiaView) {
                    if (((RadioFujiaView) vs).isValid()) {
                        String status = ((RadioFujiaView) vs).getErrorMessage();
                        if (status.length() > 0) {

                            UpdateFeilvEvent event = new UpdateFeilvEvent(-1, false, status, mProductid);
                            EventBus.getDefault().post(event);
                            LogUtil.warnMessage("activity UpdateVaildCheckEvent " + status);

                            return;
                        }
                    }
                }
            }
            LogUtil.warnMessage("activity UpdateVaildCheckEvent start ");
            // The recalculation runs only after every rider passed its check.
            FeiLvCal.cal(mProductid, -1);
        }
    }

    public void onEvent(DeleteResultEvent event)
    {
        // The event's success flag is only logged; nothing on this screen changes.
        Log.v("TAG","event->"+event.success);
        if(event.success)
        {
        }
    }

    public void onEvent(JsonFlagHolder holder)
    {
        // holder.json must contain a "url" string, and holder.enabled chooses between a comparison
        // plan and a plain plan.
        JSONObject json = holder.json;
        boolean fromLearn = holder.enabled;
        Log.v("TAG","insert->"+json.toString());
        // Plans are written back to a contact only when the screen was opened from a contact.
        if(fromContact)
        {
            // These lists go to ContactManager.updateOneContact, called with index 0 for each
            // matching entry.
            ArrayList<Long> rawContactIds = new ArrayList<Long>();
            ArrayList<String> prevUrls = new ArrayList<String>();
            ArrayList<String> updateUrls = new ArrayList<String>();
            rawContactIds.add(position);
            for(int i = 0; i < ContactManager.mContacts.size(); i++)
            {
                // Every stored contact entry whose raw contact id equals position is updated. Its
                // data field is decoded as a Base64 ProductInfo3.
                if(ContactManager.mContacts.get(i).getRawContactId() == position)
                {
                    // The entry's current url is recorded alongside the rebuilt data handed to
                    // updateOneContact.
                    prevUrls.add(ContactManager.mContacts.get(i).getUrl());
                    String url = ContactManager.mContacts.get(i).getData();
                    try
                    {
                        // The entry's stored data is decoded and a builder started from it, so the
                        // new fields are added to what the contact already holds.
                        InsuranceProto.ProductInfo3 product = InsuranceProto.ProductInfo3.parseFrom(Base64.decode(url, Base64.DEFAULT));
                        InsuranceProto.ProductInfo3.ContactInfoBuilder builder =
                                InsuranceProto.ProductInfo3.newBuilderFrom(product);

                        String user = "";
                        String gender = "男";
                        // A priority of 0 is shown as "男" and any other value as "女".
                        if(product.getPriority() == 0)
                        {
                            gender = "男";
                        }else
                        {
                            gender = "女";
                        }
                        // The plan's url from the event becomes a new label on the contact's
                        // ProductInfo3.
                        user += json.getString("url");
                        builder.addLabel(user);
                        if(fromLearn)
                        {
                            // For a comparison plan the rider text includes the comparison
                            // product's primary contact name, so compareData must be loaded here.
                            builder.addAddresses("对比计划书-"+getCompareData().getPrimaryContact().getName()+"-"+mLocalProduct.name);
                        }else
                        {
                            builder.addAddresses("计划书-"+mLocalProduct.name);
                        }
                        // The exclusions entry combines the stored product's name, the gender text
                        // and FeiLvCal's current age.
                        builder.addExclusions(product.getName() + " " + gender+" "+FeiLvCal.getAge());

                        builder.addDocument(FeiLvCal.getProduct(mProductid).getDescription());

                        // The rebuilt message is Base64-encoded the same way the stored data was
                        // decoded above.
                        String urlr = Base64.encodeToString(builder.build().toByteArray(), Base64.DEFAULT);
                        updateUrls.add(urlr);

                        // If decoding or building throws before this call, the error is only
                        // logged and that entry is left unchanged.
                        ContactManager.updateOneContact(this, rawContactIds, prevUrls, updateUrls, 0, false, false);

                    }catch (Exception e)
                    {
                        Log.v("TAG","error->"+e.toString());
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        endTime = System.currentTimeMillis();
        HashMap<String, String> maps = new HashMap<String,String>();
        // The product id is sent as the event's only attribute, as a string.
        maps.put("productid",""+mProductid);

        // Integer division drops partial seconds: for example, 95,400 ms on screen is reported as
        // 95.
        int val = (int)((endTime-startTime)/1000);
        Log.v("TAG","dur->"+val);
        // The on-screen time is reported together with the product id shown when the screen
        // closes.
        MobclickAgent.onEventValue(this,
                "ins_detail_time_cal",
                maps,
                val);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() is called again after the default back handling.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These Umeng calls are paired with the one in onPause so session time is tracked per
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
