/*
 * Renders one checkable section of an insurance form that picks a benefit product and an age, in
 * one of two modes fixed by setup through shuangHuomian. The header checkbox, the product and age
 * dialogs and the sex radio group each write their choice into the static FeiLvCal store, keyed by
 * policyId where the call takes one, and then call EventPoster.postCode(policyId). Check changes
 * go through setViewChecked, which saves the flag, copies it into valid and redraws the header
 * through refreshHeaderStatus. On each check change a non-shuangHuomian view posts BooleanSwitch
 * on EventBus, and shuangHuomian views answer it by rebuilding their state from FeiLvCal in
 * initViewStatus. onFinishInflate must run before setup, because setup writes to views it finds.
 */
package com.sollario.lorvatia.fragment2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.BooleanSwitch;
import com.sollario.lorvatia.event.BooleanValue;
import com.sollario.lorvatia.event.EventPoster;
import com.sollario.lorvatia.event.ViewStatusEvent;
import com.sollario.lorvatia.activity.NTFragmentActivity;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.model.FeiLvCal;
import com.ntian.nguiwidget.LabelItem;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ToubaoRenFujiaView extends BaseView {

    View contentContainer;
    RelativeLayout productLayout;
    TextView ageText;
    TextView productTitle;
    RadioGroup sexGroup;
    RadioButton maleButton;
    /**
     * Selects which FeiLvCal getters and setters the view uses, hides the sex group, and makes the
     * view react to BooleanSwitch. It is set in setup.
     */
    public boolean shuangHuomian;
    RelativeLayout timeLayout;

    /**
     * Holds the benefit product chosen by setProduct. setup and showAgeDialog read its age range,
     * so it stays null until setProduct has run.
     */
    InsuranceProto.InsuranceProduct product = null;

    int selectedIndex = -1;

    RadioButton femaleButton;

    Context context;

    /**
     * Key for the per-policy FeiLvCal entries and for EventPoster.postCode. It is set only in
     * setup.
     */
    private int policyId;

    public ToubaoRenFujiaView(Context context) {
        super(context);
        this.context = context;
    }

    public ToubaoRenFujiaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ToubaoRenFujiaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }


    /**
     * Builds one label per benefit ID of the policy's product, titled with getAddress of the
     * matching getFujiaMap entry, and marks the label at the stored index for the current mode.
     * Tapping row which calls setProduct(which), so the list position and the stored index are the
     * same number. With one option or none, a toast replaces the dialog.
     */
    private void showProductDialog() {
        List<LabelItem> labels = new ArrayList<LabelItem>();
        labels.clear();

        int indexSelect;
        if (shuangHuomian){
            indexSelect = FeiLvCal.getmShuangHuomianIndex(policyId);
        }else{
            indexSelect = FeiLvCal.getToubaoRenIndex(policyId);
        }

        for (int i = 0; i < FeiLvCal.getProduct(policyId).getBenefitIdsCount(); i++) {
            String key = FeiLvCal.getFujiaMap(policyId, FeiLvCal.getProduct(policyId).getBenefitIds(i)).getAddress();
            LabelItem label = new LabelItem(0, key);

            if (i == indexSelect){
                label.selected = true;
            }

            labels.add(label);
        }

        List<String> layoutNames = new ArrayList<String>();
        // Finds the list position of the marked label. It stays -1 when the stored index matches
        // no row, and the dialog then opens with no row checked.
        int selectedIndex = -1;
        for (int i = 0; i < labels.size(); i++) {
            layoutNames.add(labels.get(i).getText());
            if(labels.get(i).selected){
                selectedIndex = i;
            }
        }


        String[] displayproducts = layoutNames.toArray(new String[layoutNames.size()]);

        if (displayproducts.length > 1) {
            View alertHeaderView = View.inflate(context, R.layout.customer_title, null);
            TextView textTitle = (TextView) alertHeaderView
                    .findViewById(R.id.customer_title);
            textTitle.setText("投保人豁免");

            AlertDialog alertDialog;
            alertDialog = new AlertDialog.Builder(context)
                    .setCustomTitle(alertHeaderView)
                    .setSingleChoiceItems(new CheckItemAdapter(context,labels), selectedIndex,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    setProduct(which);

                                    EventPoster.postCode(policyId);
                                    dialog.dismiss();
                                }
                            }).show();
            ((NTFragmentActivity) context).setDialogTitleLineColor(
                    alertDialog, Color.rgb(34, 163, 230));
        } else {
            Toast.makeText(context, "没有更多选项", Toast.LENGTH_SHORT).show();
        }
    }





    /**
     * Lists every whole age from the current product's minimum to its maximum, inclusive. Each
     * label's code holds the age and its text holds the age followed by 岁. For a range of 18 to 60
     * this gives 43 rows, and a stored age of 30 opens the dialog on position 12. A choice saves
     * the label's code through the current mode's age setter, redraws ageText and posts the policy
     * code.
     */
    private void showAgeDialog() {
        List<LabelItem> labels = new ArrayList<LabelItem>();
        labels.clear();


        int indexSelect;
        if (shuangHuomian){
            indexSelect = FeiLvCal.getmShuangHuomianAge(policyId);
        }else{
            // In this mode the age is read without policyId, unlike the shuangHuomian age.
            indexSelect = FeiLvCal.getToubaoRenAge();
        }


        for (int i = product.getAgeRange().getMinAge(); i <= product.getAgeRange().getMaxAge(); i++) {
            LabelItem label = new LabelItem(i, i + "岁");

            if (i == indexSelect){
                label.selected = true;
            }
            labels.add(label);
        }


        List<String> layoutNames = new ArrayList<String>();
        int selectedIndex = -1;
        for (int i = 0; i < labels.size(); i++) {
            layoutNames.add(labels.get(i).getText());
            if(labels.get(i).selected){
                selectedIndex = i;
            }
        }


        String[] displayproducts = layoutNames.toArray(new String[layoutNames.size()]);

        if (displayproducts.length > 1) {
            View alertHeaderView = View.inflate(context, R.layout.customer_title, null);
            TextView textTitle = (TextView) alertHeaderView
                    .findViewById(R.id.customer_title);
            textTitle.setText("请选择年龄");

            AlertDialog alertDialog;
            alertDialog = new AlertDialog.Builder(context)
                    .setCustomTitle(alertHeaderView)
                    .setSingleChoiceItems(new CheckItemAdapter(context,labels), selectedIndex,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (shuangHuomian){
                                        FeiLvCal.setShuanghuomianAge(policyId,labels.get(which).code);
                                    }else{
                                        FeiLvCal.setToubaorenAge(labels.get(which).code);
                                    }


                                    refreshAgeText();
                                    EventPoster.postCode(policyId);
                                    dialog.dismiss();
                                }
                            }).show();
            ((NTFragmentActivity) context).setDialogTitleLineColor(
                    alertDialog, Color.rgb(34, 163, 230));
        } else {
            Toast.makeText(context, "没有更多选项", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Binds the view to a policy and a mode, then calls setProduct(0), which overwrites that
     * mode's stored index with 0. If no age is stored yet (-1), the product's minimum age is
     * stored before ageText is drawn.
     */
    public void setup(int policyId , boolean shuangHuomian){
        this.policyId = policyId;
        this.shuangHuomian = shuangHuomian;
        if (this.shuangHuomian){
                findViewById(R.id.sexGroup).setVisibility(View.GONE);
        }

        setProduct(0);

        //初始化投保年龄
        if (shuangHuomian){
            if (FeiLvCal.getmShuangHuomianAge(this.policyId) == -1){
                FeiLvCal.setShuanghuomianAge(this.policyId,product.getAgeRange().getMinAge());
            }
        }else {
            if (FeiLvCal.getToubaoRenAge() == -1){
                FeiLvCal.setToubaorenAge(product.getAgeRange().getMinAge());
            }
        }

        refreshAgeText();
    }


    /**
     * 刷新checkbox状态
     */
    public void refreshHeaderStatus() {


        // enabled sets the checkbox style and whether it accepts input. valid shows or hides
        // contentContainer.
        LogUtil.warnMessage("refreshHeaderCheckStatus " + valid + "--" + enabled + "--" + checked);

        if (enabled) {
            checkBox.setBackgroundResource(R.drawable.cai_ins_special_check);
            checkBox.setEnabled(true);

            // The box is re-ticked from the stored flag. setChecked fires the change listener,
            // which calls setViewChecked(true) and comes back here, where the isChecked test stops
            // a second round.
            if (shuangHuomian){
                if (FeiLvCal.getmShuangHuomian(policyId) && !checkBox.isChecked()){
                    checkBox.setChecked(true);
                }

            }

        } else {
            checkBox.setBackgroundResource(R.drawable.cai_ins_unable_check);
            checkBox.setEnabled(false);

            // Unticking fires the listener, so setViewChecked(false) also stores false for the
            // shuangHuomian flag in FeiLvCal.
            if (shuangHuomian){
                if (checkBox.isChecked()){
                    checkBox.setChecked(false);
                }

            }
        }

        // valid mirrors the value last passed to setViewChecked.
        if (valid){
            contentContainer.setVisibility(View.VISIBLE);
        }else {
            contentContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the stored age for the current mode. A stored -1 would be shown as is.
     */
    public void refreshAgeText(){
        if (shuangHuomian){
            ageText.setText(FeiLvCal.getmShuangHuomianAge(policyId)+"岁");
        }else{
            ageText.setText(FeiLvCal.getToubaoRenAge()+"岁");
        }
    };

    /**
     * Rebuilds the header and sex state from FeiLvCal. In the plain mode, FeiLvCal.isValid alone
     * decides whether the view is enabled. A shuangHuomian view is enabled only when the policy is
     * valid and the getToubaoRen flag is on, and it shows unchecked whenever that flag is off.
     * Each branch calls setViewEnabled before setViewChecked, so the refresh in setViewChecked
     * sees the new enabled value. setViewChecked also writes the flag back and posts events.
     */
    public void initViewStatus(){
        if (FeiLvCal.isValid(policyId)){
            if (shuangHuomian){
                LogUtil.warnMessage("ShuanghuomianEnabledEvent initViewStatus " + FeiLvCal.getToubaoRen(policyId));
                if (FeiLvCal.getToubaoRen(policyId)){
                    setViewEnabled(true);
                    setViewChecked(FeiLvCal.getmShuangHuomian(policyId));
                }else{
                    setViewEnabled(false);
                    setViewChecked(false);
                }

            }else{
                //初始化投保人性别
                if(FeiLvCal.getToubaoRenSex()==0){
                    // Sex code 0 checks the male button and any other value checks the female one.
                    // When the checked button changes, the group listener stores the sex again and
                    // posts the policy code.
                    maleButton.setChecked(true);
                    femaleButton.setChecked(false);
                }else{
                    maleButton.setChecked(false);
                    femaleButton.setChecked(true);
                }
                setViewEnabled(true);
                // In this mode setViewChecked posts BooleanSwitch, which makes shuangHuomian views
                // run initViewStatus.
                setViewChecked( FeiLvCal.getToubaoRen(policyId));
            }
        }else{
            if (shuangHuomian){
                LogUtil.warnMessage("ShuanghuomianEnabledEvent initViewStatus " + FeiLvCal.getToubaoRen(policyId));
                if (FeiLvCal.getToubaoRen(policyId)){
                    setViewEnabled(false);
                    setViewChecked(FeiLvCal.getmShuangHuomian(policyId));
                }else{
                    setViewEnabled(false);
                    setViewChecked(false);
                }
            }else{
                //初始化投保人性别
                if(FeiLvCal.getToubaoRenSex()==0){
                    maleButton.setChecked(true);
                    femaleButton.setChecked(false);
                }else{
                    maleButton.setChecked(false);
                    femaleButton.setChecked(true);
                }
                setViewEnabled(false);
                setViewChecked( FeiLvCal.getToubaoRen(policyId));
            }

        }
    }

    /**
     * EventBus delivers the BooleanSwitch posted by plain-mode setViewChecked. Only shuangHuomian
     * views react, and their setViewChecked does not post BooleanSwitch, so the exchange stops
     * after one round.
     */
    public void onEvent(BooleanSwitch event) {
        if (shuangHuomian){
            LogUtil.warnMessage("ShuanghuomianEnabledEvent "+event.enabled);
            initViewStatus();
        }



    }
    /**
     * Both modes re-read their state. event.enabled is only logged.
     */
    public void onEvent(BooleanValue event) {
        LogUtil.warnMessage("toubaoren UpdateZhuXianStatusEvent "+event.enabled);
        initViewStatus();
    }
    /**
     * Nothing is read from the event. It only triggers initViewStatus.
     */
    public void onEvent(ViewStatusEvent event) {
        initViewStatus();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        contentView = findViewById(R.id.toubaoren_head_check_parent);
        contentContainer = findViewById(R.id.toubaoren_content_container);
        // The content stays hidden until a checked state sets valid to true.
        contentContainer.setVisibility(View.GONE);

        ageText = (TextView) findViewById(R.id.ageTitle);
        productLayout = (RelativeLayout) findViewById(R.id.detail_rela_product);
        productTitle = (TextView) findViewById(R.id.productTitle);


        sexGroup = (RadioGroup) findViewById(R.id.detail_new_sex_parent);

        checkBox = (CheckBox) findViewById(R.id.toubaoren_header_cheak);


        // Tapping the header row toggles the checkbox only while the box is enabled. The toggle
        // reaches setViewChecked through the change listener below.
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isEnabled()){
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    } else {
                        checkBox.setChecked(true);
                    }
                }

            }
        });

        // Every check change, from a tap or from setChecked in code, goes through setViewChecked.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setViewChecked(isChecked);
            }
        });

        maleButton = (RadioButton) findViewById(R.id.detail_new_sex_male);
        femaleButton = (RadioButton) findViewById(R.id.detail_new_sex_female);

        sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The male button stores 0 and any other id, including none, stores 1. The policy
                // code is posted after each change.
                if(checkedId ==R.id.detail_new_sex_male){
                    FeiLvCal.setToubaorenSex(0);
                }else{
                    FeiLvCal.setToubaorenSex(1);
                }
                EventPoster.postCode(policyId);
            }
        });


        productLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                showProductDialog();
            }
        });


        timeLayout = (RelativeLayout) findViewById(R.id.detail_pick_time);
        timeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgeDialog();
            }
        });
    }




    /**
     * Looks up the product for the benefit ID at position pos of the policy's product and stores
     * pos as the current mode's index. It then shows the product's address in productTitle. pos
     * must be below the benefit ID count; setup passes 0 and the dialog passes the tapped row.
     */
    public void setProduct(int pos) {
            InsuranceProto.InsuranceProduct product = FeiLvCal.getProductByID(FeiLvCal
                    .getProduct(policyId).getBenefitIds(pos));

        if (this.shuangHuomian){
            FeiLvCal.setShuangHuomianIndex(policyId,pos);
        }else{
            FeiLvCal.setToubaorenIndex(policyId,pos);
        }

            LogUtil.warnMessage("toubaorenhuom setProduct 1 " + shuangHuomian + " " + pos);
            this.product = product;
            productTitle.setText(this.product.getAddress());
    }




    /**
     * Stores the checked flag for the current mode, copies it into valid so refreshHeaderStatus
     * can show or hide the content, and ends by posting the policy code.
     */
    @Override
    public void setViewChecked(boolean checked) {
        LogUtil.warnMessage("setViewChecked 1");
        //记录
        if (this.shuangHuomian){
            FeiLvCal.setShuanghuomian(policyId,checked);
        }else{
             FeiLvCal.setToubaoren(policyId,checked);
        }

        this.valid = checked;

        refreshHeaderStatus();

        //如果不是双活免的话就更新双活免
        if (!shuangHuomian){
            LogUtil.warnMessage("setViewChecked 2");
            BooleanSwitch event = new BooleanSwitch(checked);
            EventBus.getDefault().post(event);
        }

        EventPoster.postCode(policyId);
    }

    /**
     * The new enabled value takes effect only through refreshHeaderStatus.
     */
    @Override
    public void setViewEnabled(boolean enabled) {
        this.enabled = enabled;
        refreshHeaderStatus();
    }

    /**
     * The value is stored into checked, which refreshHeaderStatus only logs. Visibility follows
     * the valid field set in setViewChecked.
     */
    @Override
    public void setViewValid(boolean valid) {
        this.checked = valid;
        refreshHeaderStatus();
    }
}
