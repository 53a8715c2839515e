/*
 * Lets the user pick, configure and save one add-on plan's product, amount, category and option
 * type, and keeps that choice in step with the records held by FeiLvCal. bindPlan loads the plan's
 * candidate products, onFinishInflate wires the child views and listeners, and a one-time
 * InitProductEvent either restores an existing InsuranceBuy record or falls back to the first
 * product. After that, amount edits, product and category picks and radio changes all pass through
 * checkAndSave. It either deletes the record and posts an UpdateFeilvEvent carrying the error
 * text, or writes the record with FeiLvCal.addGroupFujia and posts the plan index through
 * EventPoster. Incoming UpdateFeilvEvent and BooleanValue events re-query FeiLvCal.isValid and
 * redraw from the shared fields product, category, kexuanType and amount.
 */
package com.sollario.lorvatia.fragment2;

import static com.lorvatia.proto.InsuranceProto.FeeCalculationType.FCT_BAOE_SUAN_BAOFEI;
import static com.lorvatia.proto.InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE;
import static com.lorvatia.proto.InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN;
import static com.lorvatia.proto.InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvatia.data.buy.InsuranceBuy;
import com.lorvatia.proto.InsuranceProto.Benefit;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.NTFragmentActivity;
import com.sollario.lorvatia.event.BooleanValue;
import com.sollario.lorvatia.event.EventPoster;
import com.sollario.lorvatia.event.InitProductEvent;
import com.sollario.lorvatia.event.UpdateFeilvEvent;
import com.sollario.lorvatia.model.FeiLvCal;
import com.sollario.lorvatia.util.InsuranceCalculator;
import com.sollario.lorvatia.util.LogUtil;
import com.ntian.nguiwidget.LabelItem;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * When isForced is set, setViewChecked and setViewEnabled ignore their arguments for valid and
 * enabled, so the content stays visible and the header enabled whatever the user or other plans
 * do.
 */
public class RadioFujiaView extends BaseView {

    View fujiaContent;
    TextView alertTitle;
    /**
     * Set by bindPlan. Its name is used in titles and messages, and its counts are the product ids
     * that back products and getBuy.
     */
    Benefit plan = null;    // bindPlan
    public int planIndex;                // bindPlan
    public boolean isForced;
    /**
     * Filled by bindPlan in the same order as the plan's counts, so a dialog row index maps
     * straight to an element here, and element 0 is the default product.
     */
    ArrayList<InsuranceProduct> products = new ArrayList<>();
    /**
     * Stays null until InitProductEvent runs, which is why the event handlers and checkAndSave
     * test it before use.
     */
    InsuranceProduct product = null;

    RelativeLayout categoryRow = null;


    TextView categoryText = null;
    RelativeLayout kexuanLayout = null;
    RelativeLayout line3Layout = null;
    public EditText amountEdit = null;
    TextView dialogTitleView;

    //报错信息
    TextView errorText = null;
    TextView unitText = null;
    TextView productTitle;
    RelativeLayout productRow;
    /**
     * Holds the parsed amount or number of copies. It starts at -1.0 so getErrorMessage reports
     * missing input until text arrives. Unparsable or empty text sets 0.0, which is also treated
     * as missing.
     */
    Double amount = -1.0;
    double amountValue = 0.0;
    /**
     * When the product has categories, refreshUi keeps this equal to one of them. It is "" when
     * the product has none.
     */
    String category = "";
    /**
     * 0 selects the jiben radio and any other value selects the new-kexuan radio. InitProductEvent
     * restores it from the record or defaults it to 1.
     */
    int kexuanType = -1;

    ArrayList<RadioButton> radioButtons = new ArrayList<RadioButton>();

    RadioGroup kexuanRadioGroup;
    RadioButton newKexuanRadio;
    RadioButton jibenRadio;

    Context context;

    public RadioFujiaView(Context context) {
        super(context);
        this.context = context;
    }

    public RadioFujiaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public RadioFujiaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Last record found by getBuy. It stays null when nothing is stored under any of this plan's
     * product ids.
     */
    InsuranceBuy buy = null;

    /**
     * Lists every candidate product by its address text and preselects the one whose code equals
     * the current product's code. Choosing a row switches the product and immediately re-validates
     * and saves.
     */
    private void showProductDialog() {
        List<LabelItem> labels = new ArrayList<LabelItem>();
        labels.clear();

        String title = plan.getName();
        for (int i = 0; i < products.size(); i++) {
            LabelItem label = new LabelItem(0, products.get(i).getAddress());
            if (products.get(i).getCode() == product.getCode()) {
                label.selected = true;
            }
            labels.add(label);
        }

        List<String> items = new ArrayList<String>();
        // Remains -1 when no label matched, which leaves no row preselected in the single-choice
        // list.
        int checkedItem = -1;
        for (int i = 0; i < labels.size(); i++) {
            items.add(labels.get(i).getText());
            if (labels.get(i).selected) {
                checkedItem = i;
            }
        }

        String[] labelsTitle = items.toArray(new String[items.size()]);
        // The dialog only opens when there are at least two choices. With one product, the toast
        // saying there are no more options is shown instead.
        if (labelsTitle.length > 1) {
            View titleView = View.inflate(context, R.layout.customer_title, null);
            TextView tv = (TextView) titleView.findViewById(R.id.customer_title);
            tv.setText(title);

            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setCustomTitle(titleView)
                    .setSingleChoiceItems(new CheckItemAdapter(context, labels), checkedItem, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // which indexes labels, which were built in products order, so the
                            // same index picks the product.
                            setProduct(products.get(which));

                            refreshUi();

                            checkAndSave();
                            dialog.dismiss();
                        }
                    })
                    .show();
            ((NTFragmentActivity) context).setDialogTitleLineColor(dialog, Color.rgb(34, 163, 230));

        } else {
            Toast.makeText(context, "没有更多选项", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as showProductDialog, but over the current product's category strings, matching
     * the selection by string equality with category.
     */
    private void showCategoryDialog() {
        List<LabelItem> labels = new ArrayList<LabelItem>();
        labels.clear();

        for (int i = 0; i < product.getFeeInfo().getCategoryCount(); i++) {
            LabelItem label = new LabelItem(0, product.getFeeInfo().getCategory(i));
            if (product.getFeeInfo().getCategory(i).equals(category)) {
                label.selected = true;
            }
            labels.add(label);
        }

        List<String> items = new ArrayList<String>();
        int checkedItem = -1;
        for (int i = 0; i < labels.size(); i++) {
            items.add(labels.get(i).getText());
            if (labels.get(i).selected) {
                checkedItem = i;
            }
        }

        String[] labelsTitle = items.toArray(new String[items.size()]);
        if (labelsTitle.length > 1) {
            View titleView = View.inflate(context, R.layout.customer_title, null);
            TextView tv = (TextView) titleView.findViewById(R.id.customer_title);
            tv.setText("职业类别");

            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setCustomTitle(titleView)
                    .setSingleChoiceItems(new CheckItemAdapter(context, labels), checkedItem, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Labels follow the category order, so the clicked index reads the
                            // category back from the product directly.
                            category = product.getFeeInfo().getCategory(which);
                            categoryText.setText(category);
                            refreshUi();

                            checkAndSave();
                            dialog.dismiss();
                        }
                    })
                    .show();
            ((NTFragmentActivity) context).setDialogTitleLineColor(dialog, Color.rgb(34, 163, 230));

        } else {
            Toast.makeText(context, "没有更多选项", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Must run after inflation, because it touches alertTitle, contentView and checkBox. It must
     * also run before InitProductEvent, which reads plan and products.
     */
    public void bindPlan(int planIndex, Benefit plan, boolean isForced) {
        LogUtil.warnMessage("RadioFujiaView " + planIndex + " " + plan.getName() + " " + plan.getCountsCount() + "");
        this.planIndex = planIndex;
        this.plan = plan;
        this.isForced = isForced;

        // Appends one product per count, keeping products index-aligned with the plan's counts.
        for (int i = 0; i < this.plan.getCountsCount(); i++) {
            products.add(FeiLvCal.getProductByID(this.plan.getCounts(i)));
        }


        // A forced plan shows its name in the alert title and hides the clickable header, so the
        // user cannot uncheck it.
        if (isForced) {
            alertTitle.setVisibility(VISIBLE);
            alertTitle.setText(this.plan.getName());

            contentView.setVisibility(INVISIBLE);
        } else {
            dialogTitleView.setText(this.plan.getName());

            alertTitle.setVisibility(GONE);
            checkBox.setVisibility(VISIBLE);
        }
    }

    /**
     * Mirrors the header state into the view, then removes or writes the stored record to match.
     * needFocus moves the cursor to the amount field after checking.
     */
    public void applyChecked(boolean check, boolean needFocus) {
        setViewChecked(check);
        if (!check) {
            buy = getBuy();
            if (buy != null) {
                // Deletion uses the current product's code once any record exists for one of the
                // plan's products.
                FeiLvCal.delFujia(planIndex, product.getCode());
            }
            amountEdit.setError(null);
        } else {
            // Checking saves only when getErrorMessage is empty. Otherwise no record is written
            // until a later checkAndSave passes.
            if (getErrorMessage().length() == 0) {
                saveFujia();

                EventPoster.postCode(planIndex);
            }
        }
        if (check && needFocus) {
            amountEdit.requestFocus();
        }
    }

    /**
     * Reads the checkbox's current state rather than toggling it, so a click on the header row
     * reapplies whatever the box already shows.
     */
    public void onHeaderClicked() {
        boolean check = checkBox.isChecked();
        LogUtil.warnMessage(". " + plan.getName() + "  check " + check + "");
        applyChecked(check, true);
    }

    /**
     * enabled drives the checkbox look and clickability, while content visibility needs isForced
     * or both valid and enabled.
     */
    public void updateHeaderUi() {
        Log.v("TAG", valid + "--" + enabled + "--" + checked);

        if (enabled) {
            checkBox.setBackgroundResource(R.drawable.cai_ins_special_check);
            checkBox.setEnabled(true);
        } else {
            checkBox.setBackgroundResource(R.drawable.cai_ins_unable_check);
            checkBox.setEnabled(false);
        }

        if (isForced) {
            fujiaContent.setVisibility(VISIBLE);
        } else {
            if (valid && enabled) {
                fujiaContent.setVisibility(VISIBLE);
            } else {
                fujiaContent.setVisibility(GONE);
            }
        }
    }

    /**
     * Returns "" when the input is acceptable, otherwise a message naming the plan. With a
     * non-positive amount it asks for an amount or for copies depending on the calc type. With a
     * positive amount, only FCT_YIWAI_YOU_FUJIA is checked: for example, with reviewDays 10000 and
     * an amount of 5000 it returns the minimum-amount message, while 10000 passes.
     */
    public String getErrorMessage() {

        String str = "";
        if (amount <= 0) {
            str = "";
            if (product.getFeeInfo().getCalcType() == FCT_YIWAI_YOU_FUJIA) {
                // When reviewDays is present, the minimum-amount message replaces the plain prompt
                // even for missing input.
                if (product.hasReviewDays()) {
                    str = plan.getName() + "保额最小为" + product.getReviewDays() + InsuranceCalculator.formatCurrency(product);
                } else {
                    str = "请输入" + plan.getName() + "保额";
                }
            } else if (product.getFeeInfo().getCalcType() == FCT_FENSHU_SUAN_BAOE) {
                str = "请输入" + plan.getName() + "份数";
            } else if (product.getFeeInfo().getCalcType() == FCT_JIBEN_KEXUAN) {
                str = "请输入" + plan.getName() + "份数";
            } else {
                str = "请输入" + plan.getName() + "保额";
            }
        } else {
            if (product.getFeeInfo().getCalcType() == FCT_YIWAI_YOU_FUJIA) {
                if (product.hasReviewDays() && amount < product.getReviewDays()) {
                    str = plan.getName() + "保额最小为" + product.getReviewDays() + InsuranceCalculator.formatCurrency(product);
                }
            }
        }

        return str;
    }

    /**
     * Writes the record for the current product, choosing which slot amount goes into by calc
     * type. param1 carries the kexuan choice: 1 for new kexuan, 0 for jiben, and -1 for other
     * types.
     */
    public void saveFujia() {

        int param1 = -1;
        if (product.getFeeInfo().getCalcType() == FCT_JIBEN_KEXUAN) {
            if (kexuanRadioGroup.getCheckedRadioButtonId() == R.id.detail_new_kexuan) {
                param1 = 1;
            } else {
                param1 = 0;
            }
        }
        LogUtil.warnMessage("view.findViewById(R.id.confirm) init");
        if (product.getFeeInfo().getCalcType() == FCT_YIWAI_YOU_FUJIA) {
            FeiLvCal.addGroupFujia(planIndex, plan.getCode(), product.getCode(), amount, 0, param1, category);
        } else if (product.getFeeInfo().getCalcType() == FCT_FENSHU_SUAN_BAOE) {
            // Copy counts are truncated to whole numbers: 2.7 becomes 2, and the amount slot is
            // passed as 0.0.
            int fenshu = amount.intValue();
            FeiLvCal.addGroupFujia(planIndex, plan.getCode(), product.getCode(), 0.0, fenshu, param1, category);
        } else if (product.getFeeInfo().getCalcType() == FCT_JIBEN_KEXUAN) {
            int fenshu = amount.intValue();
            FeiLvCal.addGroupFujia(planIndex, plan.getCode(), product.getCode(), 0.0, fenshu, param1, category);
        } else if (product.getFeeInfo().getCalcType() == FCT_BAOE_SUAN_BAOFEI) {
            // The amount is also truncated here (2500.9 becomes 2500.0), and the category and
            // option are not passed.
            double baoe = amount.intValue();
            FeiLvCal.addGroupFujia(planIndex, plan.getCode(), product.getCode(), baoe, 0, 0, "");
        } else {
            LogUtil.warnMessage("view.findViewById(R.id.confirm) error " + product.getFeeInfo().getCalcType());
        }
    }


    /**
     * Does nothing unless isValid() holds. An error deletes the record and broadcasts the message
     * with a false flag; otherwise the record is written and the plan index is posted.
     */
    public void checkAndSave() {                        // amountEdit 内容修改触发

        if (isValid()) {
            LogUtil.warnMessage("........................i0");

            String str = getErrorMessage();
            LogUtil.warnMessage("........................i1 " + str);
            if (str.length() > 0) {
                // The null checks matter because the text watcher can fire before InitProductEvent
                // has set product.
                if (product != null) {
                    FeiLvCal.delFujia(planIndex, product.getCode());
                }
                if (product != null) {
                    UpdateFeilvEvent event = new UpdateFeilvEvent(product.getCode(), false, str, planIndex);
                    EventBus.getDefault().post(event);
                }
            } else {
                LogUtil.warnMessage("........................i2");
                saveFujia();

                EventPoster.postCode(planIndex);
                LogUtil.warnMessage("........................i3");
            }
        }
    }

    /**
     * Scans the plan's product ids in order and returns the first stored record for this plan
     * index, or null when none exists.
     */
    InsuranceBuy getBuy() {
        InsuranceBuy result = null;
        for (int i = 0; i < plan.getCountsCount(); i++) {
            if (FeiLvCal.containInsBuy(planIndex, plan.getCounts(i))) {
                result = FeiLvCal.getInsBuy(planIndex, plan.getCounts(i));
                break;
            }
        }
        return result;
    }

    /**
     * Redraws the product row, category row and kexuan radios from the current fields. It also
     * reinstalls the row and radio listeners on each call; Android's setters replace the previous
     * listener, so only one is active at a time.
     */
    public void refreshUi() {
        productTitle.setText(product.getAddress() + "");
        if (product.getFeeInfo().getCategoryCount() > 0) {
            categoryRow.setVisibility(VISIBLE);
            boolean categoryFound = false;
            for (int i = 0; i < product.getFeeInfo().getCategoryCount(); i++) {
                if (category.equals(product.getFeeInfo().getCategory(i))) {
                    categoryFound = true;
                }
            }
            // When the current category is not one of this product's categories, the first one is
            // used, for example after switching to a product with different categories.
            if (!categoryFound) {
                category = product.getFeeInfo().getCategory(0);
            }
            categoryText.setText(category);
        } else {
            categoryRow.setVisibility(GONE);
        }

        if (product.getFeeInfo().getCalcType() == FCT_JIBEN_KEXUAN) {
            kexuanLayout.setVisibility(VISIBLE);
            // Any value other than 0, including the initial -1, shows the new-kexuan option.
            if (kexuanType == 0) {
                newKexuanRadio.setChecked(false);
                jibenRadio.setChecked(true);
            } else {
                newKexuanRadio.setChecked(true);
                jibenRadio.setChecked(false);
            }
        } else {
            kexuanLayout.setVisibility(GONE);
        }
        if (product.getFeeInfo().getCategoryCount() > 0) {
            categoryRow.setVisibility(VISIBLE);
            categoryRow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCategoryDialog();
                }
            });
        } else {
            categoryRow.setVisibility(GONE);
        }

        if (product.getFeeInfo().getCalcType() == FCT_JIBEN_KEXUAN) {
            kexuanLayout.setVisibility(VISIBLE);
            // A radio change records 1 for new kexuan and 0 otherwise, then redraws and re-saves
            // so the stored option follows the selection.
            kexuanRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (kexuanRadioGroup.getCheckedRadioButtonId() == R.id.detail_new_kexuan) {
                        kexuanType = 1;
                    } else {
                        kexuanType = 0;
                    }
                    refreshUi();

                    checkAndSave();
                }
            });
        } else {
            kexuanLayout.setVisibility(GONE);
        }
    }

    /**
     * FeiLvCal.isValid(planIndex) decides whether the amount input or the error text is shown, and
     * also drives the enabled state through setViewEnabled.
     */
    public void refreshValidity() {
        if (FeiLvCal.isValid(planIndex)) {
            setViewEnabled(true);
            amountEdit.setVisibility(VISIBLE);
            unitText.setVisibility(VISIBLE);
            errorText.setVisibility(GONE);
        } else {
            setViewEnabled(false);
            amountEdit.setVisibility(GONE);
            unitText.setVisibility(GONE);
            errorText.setVisibility(VISIBLE);
        }
        refreshUi();
    }

    /**
     * Events carrying this view's own product code are skipped, so the error broadcast from its
     * own checkAndSave does not make it redraw itself.
     */
    public void onEvent(UpdateFeilvEvent event) {
        if (product != null) {
            if (event.productCode != product.getCode()) {
                LogUtil.warnMessage(". " + plan.getName() + "  UpdateFeilvEvent ");
                refreshValidity();
            }
        }
    }

    /**
     * Any BooleanValue event triggers a redraw once a product exists, whatever the event's
     * content.
     */
    public void onEvent(BooleanValue event) {
        LogUtil.warnMessage(". " + plan.getName() + "  UpdateZhuXianStatusEvent ");
        if (product != null) {
            refreshValidity();
        }
    }

    boolean initialized = false;

    /**
     * The initialized flag lets only the first InitProductEvent act. It requires bindPlan to have
     * run, and in the default branch it requires products to be non-empty.
     */
    public void onEvent(InitProductEvent event) {
        if (!initialized) {
            initialized = true;
            LogUtil.warnMessage(". " + plan.getName() + "  InitProductEvent " + products.size() + "");

            dialogTitleView.setText(plan.getName());
            InsuranceBuy insBuy = getBuy();

            // No stored record: the view resets to the first product, its first category if any,
            // and the new-kexuan option, and starts unchecked.
            if (insBuy == null) {
                product = null;
                category = "";
                kexuanType = 1;
                buy = null;
                InsuranceProduct p = products.get(0);
                LogUtil.warnMessage(". " + p.getAddress() + " " + p.getCode() + "");
                if (p.getFeeInfo().getCategoryCount() > 0) {
                    category = p.getFeeInfo().getCategory(0);
                }
                setProduct(p);

                LogUtil.warnMessage(". " + plan.getName() + "  InitProductEvent buy is null ");
            } else {
                // The product, category and kexuanType are assigned before the text is set,
                // because setText fires the text watcher, which runs checkAndSave against these
                // fields.
                product = FeiLvCal.getFujiaMap(planIndex, insBuy.productId);
                category = insBuy.guding;
                kexuanType = insBuy.gudingType;
                buy = insBuy;

                // Amounts are written back as whole numbers. FCT_BAOE_SUAN_BAOFEI records leave
                // the field empty.
                if (product.getFeeInfo().getCalcType() == FCT_YIWAI_YOU_FUJIA) {
                    amountEdit.setText("" + (int) buy.baoe);
                } else if (product.getFeeInfo().getCalcType() == FCT_FENSHU_SUAN_BAOE) {
                    amountEdit.setText("" + buy.fenshu);
                } else if (product.getFeeInfo().getCalcType() == FCT_JIBEN_KEXUAN) {
                    amountEdit.setText("" + buy.fenshu);
                }

                setProduct(product);
            }

            // The hint and unit follow the calc type: a currency unit for amounts, and 份 for copy
            // counts.
            if (product.getFeeInfo().getCalcType() == FCT_YIWAI_YOU_FUJIA) {
                amountEdit.setHint("请输入保额");
                unitText.setText(InsuranceCalculator.formatCurrency(product));
            } else if (product.getFeeInfo().getCalcType() == FCT_FENSHU_SUAN_BAOE) {
                amountEdit.setHint("请输入份数");
                unitText.setText("份");
            } else if (product.getFeeInfo().getCalcType() == FCT_JIBEN_KEXUAN) {
                amountEdit.setHint("请输入份数");
                unitText.setText("份");
            }

            // The header starts checked exactly when a stored record was found.
            if (buy == null) {
                LogUtil.warnMessage(". " + plan.getName() + "  InitProductEvent t2");
                setViewChecked(false);
            } else {
                LogUtil.warnMessage(". " + plan.getName() + "  InitProductEvent t3");
                setViewChecked(true);
            }
        }
    }

    /**
     * Looks up every child view and attaches the header, product-row, text and focus listeners. It
     * must run before bindPlan and the event handlers, which use these views.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        alertTitle = (TextView) findViewById(R.id.alert_binding_title);

        checkBox = (CheckBox) findViewById(R.id.fujia_header_cheak);

        contentView = (View) findViewById(R.id.radio_fujia_head_parent);
        // A tap on the header row counts only while the checkbox is enabled.
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBox.isEnabled()) {
                    onHeaderClicked();
                }
            }
        });

        fujiaContent = (View) findViewById(R.id.fujia_content);
        fujiaContent.setVisibility(GONE);
        // Skipped while setViewChecked changes the box in code, so programmatic updates do not
        // loop back into applyChecked.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!syncingCheckBox) {
                    onHeaderClicked();
                }
            }
        });


        dialogTitleView = (TextView) findViewById(R.id.dialog_title_view);
        categoryRow = (RelativeLayout) findViewById(R.id.leiRela);
        categoryText = (TextView) findViewById(R.id.leiSpinner);
        kexuanLayout = (RelativeLayout) findViewById(R.id.kexuanGroupsp);
        kexuanRadioGroup = (RadioGroup) findViewById(R.id.detail_new_kexuan_parent);
        newKexuanRadio = (RadioButton) findViewById(R.id.detail_new_kexuan);
        jibenRadio = (RadioButton) findViewById(R.id.detail_new_jiben);
        line3Layout = (RelativeLayout) findViewById(R.id.line3);
        amountEdit = (EditText) findViewById(R.id.baoeEditText);

        errorText = (TextView) findViewById(R.id.errorText);
        unitText = (TextView) findViewById(R.id.second_bottom_text_unuse);


        productRow = (RelativeLayout) findViewById(R.id.detail_rela_product);
        productTitle = (TextView) findViewById(R.id.productTitle);
        productRow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showProductDialog();
            }
        });

        amountEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // A failed parse, including empty text, becomes 0.0, which getErrorMessage treats
                // as missing input.
                try {
                    amount = Double.parseDouble(amountEdit.getEditableText().toString());
                } catch (Exception e) {
                    amount = 0.0;
                }

                checkAndSave();
            }
        });
        // Gaining focus re-runs checkAndSave. Losing focus shows the current error inline, or
        // clears it, but only while isValid() holds.
        amountEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    checkAndSave();
                } else {
                    // 失去焦点
                    // 判断文本是否有错
                    if (isValid()) {
                        String str = getErrorMessage();
                        if (str.length() > 0) {
                            Drawable drawable = getResources().getDrawable(
                                    R.drawable.edit_warning);
                            drawable.setBounds(0, 0,
                                    drawable.getIntrinsicWidth(),
                                    drawable.getIntrinsicHeight());// 这句是必须的，一定要显示指定图片大小
                            amountEdit.setError(str, drawable);
                        } else {
                            amountEdit.setError(null);
                        }
                    }
                }
            }
        });
    }

    /**
     * refreshValidity also calls refreshUi, so the new product's rows are redrawn right away.
     */
    public void setProduct(InsuranceProduct product) {
        this.product = product;

        refreshValidity();
    }

    /**
     * True only during the checkBox.setChecked call inside setViewChecked.
     */
    boolean syncingCheckBox = false;

    /**
     * A forced plan is always valid, so its content stays visible even while the box shows
     * unchecked.
     */
    @Override
    public void setViewChecked(boolean checked) {
        if (isForced) {
            valid = true;
        } else {
            valid = checked;
        }
        syncingCheckBox = true;
        checkBox.setChecked(checked);
        syncingCheckBox = false;
        updateHeaderUi();
    }

    /**
     * Forced plans stay enabled even when FeiLvCal reports the plan as invalid.
     */
    @Override
    public void setViewEnabled(boolean enabled) {
        if (isForced) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        updateHeaderUi();
    }

    /**
     * Stores the argument in the checked field, which updateHeaderUi only logs.
     */
    @Override
    public void setViewValid(boolean valid) {
        this.checked = valid;
        updateHeaderUi();
    }
}
