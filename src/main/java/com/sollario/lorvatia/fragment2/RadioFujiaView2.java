/*
 * Renders and edits one optional add-on benefit group (an `InsuranceProto.Benefit`): the user
 * picks one of the group's products, an occupation class, a basic/optional choice and an amount,
 * which is a sum insured or a number of units depending on the product's fee calculation type.
 * `bindInsurance` must run first, because it fills `productList` from `FeiLvCal` and sets
 * `viewType` and `insuranceGroup`. The first `InitProductEvent` then restores a purchase already
 * stored in `FeiLvCal` or falls back to the group's first product, and `setProduct` runs
 * `refreshUI` to set visibility, hints and listeners. Every later user change goes through
 * `updateFujia`, which validates with `checkValid` and then writes the selection into `FeiLvCal`
 * or deletes it, after which an event for `viewType` is posted.
 */
package com.sollario.lorvatia.fragment2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvatia.data.buy.InsuranceBuy;
import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.NTFragmentActivity;
import com.sollario.lorvatia.event.BooleanValue;
import com.sollario.lorvatia.event.EmptyEvent;
import com.sollario.lorvatia.event.EventPoster;
import com.sollario.lorvatia.event.InitProductEvent;
import com.sollario.lorvatia.event.UpdateFeilvEvent;
import com.sollario.lorvatia.model.FeiLvCal;
import com.sollario.lorvatia.util.InsuranceCalculator;
import com.sollario.lorvatia.util.LogUtil;
import com.ntian.nguiwidget.LabelItem;

import java.util.ArrayList;
import java.util.List;

public class RadioFujiaView2 extends BaseView2 {

    /**
     * Set by `bindInsurance`; its name titles the dialogs and messages, and its counts are the
     * product ids this view offers.
     */
    public InsuranceProto.Benefit insuranceGroup = null;
    Context context;
    public boolean isLast;

    TextView alertBindingTitle;
    View fujiaContent;

    TextView dialogTitleView;
    RelativeLayout occupationLayout = null ;
    TextView occupationText = null;

    RelativeLayout kexuanLayout = null;
    RadioGroup kexuanGroup;
    RadioButton kexuanNewButton;
    RadioButton kexuanJibenButton;

    RelativeLayout line3Layout = null;
    public EditText amountEditText = null;
    TextView errorText = null;
    TextView unitText = null ;

    /**
     * Starts at -1 until the field is edited; the text watcher stores 0 for empty or non-numeric
     * input, so `checkValid` rejects both cases.
     */
    Double amount = -1d ;
    double unusedValue = 0;
    String occupation = "" ;
    /**
     * 1 means the optional button (`detail_new_kexuan`) and 0 means the basic one; `refreshUI`
     * checks the optional button for any value other than 0, including the initial -1.
     */
    int kexuanChoice = -1 ;
    RelativeLayout productLayout;
    TextView productTitleView;

    ArrayList<RadioButton> radioButtons = new ArrayList<RadioButton>();
    /**
     * Appended in the group's id order, so row i of the product dialog is element i here.
     */
    ArrayList<InsuranceProto.InsuranceProduct> productList = new ArrayList<InsuranceProto.InsuranceProduct>() ;
    public InsuranceProto.InsuranceProduct product = null;
    /**
     * The purchase found by `getBuy` during initialisation, or null when none was stored.
     */
    InsuranceBuy savedBuy = null;

    /**
     * Lets only the first `InitProductEvent` take effect, so later events cannot overwrite
     * restored or edited state.
     */
    boolean initialized = false;

    public RadioFujiaView2(Context context) {
        super(context);
        this.context = context ;
    }

    public RadioFujiaView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context ;
    }

    public RadioFujiaView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context ;
    }

    /**
     * Builds one row per product, labelled by `getAddress`, and marks the row whose code equals
     * the current product's, so `selectedIndex` is that row or -1; `product` must already be set
     * because the loop dereferences it.
     */
    private void showProductDialog() {
        final List<LabelItem> AgeList = new ArrayList<LabelItem>();
        List<String> pickertext;

        AgeList.clear();
        String title = insuranceGroup.getName();

        for(int i=0;i<productList.size();i++) {
            String productText = productList.get(i).getAddress() ;
            LabelItem item = new LabelItem(0, productText);
            if(productList.get(i).getCode() == product.getCode()) {
                item.selected = true;
            }
            AgeList.add(item);
        }

        pickertext = new ArrayList<String>();
        int selectedIndex = -1 ;
        for (int i = 0; i < AgeList.size(); i++) {
            pickertext.add(AgeList.get(i).getText());
            if (AgeList.get(i).selected) {
                selectedIndex = i;
            }
        }
        // The array has `pickertext.size()` elements, so a group with a single product shows the
        // "no more options" toast instead of a dialog.
        if (pickertext.toArray(new String[pickertext.size()]).length > 1) {
            View view = View.inflate(context, R.layout.customer_title, null);
            TextView customer_title = (TextView) view.findViewById(R.id.customer_title);
            customer_title.setText(title);
            AlertDialog dialog = new AlertDialog.Builder(context).setCustomTitle(view)
                    .setSingleChoiceItems(new CheckItemAdapter(context, AgeList), selectedIndex,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // `which` is a row index, and rows were added in `productList`
                                    // order, so it picks the matching product.
                                    setProduct(productList.get(which));
                                    // The UI is refreshed before `updateFujia` so that validation
                                    // and storage use the new product's fee type and occupation
                                    // list.
                                    refreshUI();
                                    updateFujia();
                                    EventPoster.postCodeAfterEmpty(viewType);
                                    dialog.dismiss();
                                }
                            }).show();
            NTFragmentActivity activity = (NTFragmentActivity) context;
            activity.setDialogTitleLineColor(dialog, Color.rgb(34, 163, 230));
        }
        else{
            Toast.makeText(context,"没有更多选项",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Lists the current product's occupation classes and pre-selects the one equal to `occupation`
     * by string comparison; with fewer than two classes only a toast appears.
     */
    private void showOccupationDialog() {

        final List<LabelItem> AgeList = new ArrayList<LabelItem>();
        List<String> pickertext;

        AgeList.clear();
        for(int i=0;i<product.getFeeInfo().getLeiCount();i++) {
            String productText = product.getFeeInfo().getLei(i) ;
            LabelItem item = new LabelItem(0, productText);
            if(productText.equals(occupation)) {
                item.selected = true;
            }
            AgeList.add(item);
        }

        pickertext = new ArrayList<String>();
        int selectedIndex = -1 ;
        for (int i = 0; i < AgeList.size(); i++) {
            pickertext.add(AgeList.get(i).getText());
            if (AgeList.get(i).selected) {
                selectedIndex = i;
            }
        }
        if (pickertext.toArray(new String[pickertext.size()]).length > 1) {
            View view = View.inflate(context, R.layout.customer_title, null);
            TextView customer_title = (TextView) view.findViewById(R.id.customer_title);
            customer_title.setText("职业类别");
            AlertDialog dialog = new AlertDialog.Builder(context).setCustomTitle(view)
                    .setSingleChoiceItems(new CheckItemAdapter(context, AgeList), selectedIndex,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Rows were added in `getLei` order, so the row index maps
                                    // straight back to the class string.
                                    occupation = product.getFeeInfo().getLei(which);
                                    occupationText.setText(occupation);
                                    refreshUI();
                                    updateFujia();
                                    EventPoster.postCodeAfterEmpty(viewType);
                                    dialog.dismiss();
                                }
                            }).show();
            NTFragmentActivity activity = (NTFragmentActivity) context;
            activity.setDialogTitleLineColor(dialog, Color.rgb(34, 163, 230));
        }
        else{
            Toast.makeText(context,"没有更多选项",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();



        alertBindingTitle = (TextView)findViewById(R.id.alert_binding_title);
        headView = findViewById(R.id.radio_fujia_head_parent);
        // The empty listener swallows taps on the header so that they do not reach views behind
        // it.
        headView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Consumes clicks on the header without further action
            }
        });
        fujiaContent = findViewById(R.id.fujia_content);

        dialogTitleView = (TextView)findViewById(R.id.dialog_title_view);
        occupationLayout = (RelativeLayout)findViewById(R.id.leiRela);
        occupationText = (TextView)findViewById(R.id.leiSpinner);

        kexuanLayout = (RelativeLayout)findViewById(R.id.kexuanGroupsp);
        kexuanGroup = (RadioGroup)findViewById(R.id.detail_new_kexuan_parent);

        kexuanNewButton = (RadioButton)findViewById(R.id.detail_new_kexuan);
        kexuanJibenButton = (RadioButton)findViewById(R.id.detail_new_jiben);


        line3Layout = (RelativeLayout)findViewById(R.id.line3);
        amountEditText = (EditText)findViewById(R.id.baoeEditText);
        errorText = (TextView)findViewById(R.id.errorText) ;
        unitText = (TextView)findViewById(R.id.second_bottom_text_unuse);


        productLayout = (RelativeLayout) findViewById(R.id.detail_rela_product);
        productTitleView = (TextView) findViewById(R.id.productTitle);

        productLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showProductDialog();
            }
        });

        // Programmatic `setText` calls, as in `InitProductEvent`, also trigger this watcher, so
        // restoring a value re-parses it and re-saves it.
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try{
                    // For example, "1500" gives 1500.0, while "" or "12a" throws and leaves
                    // `amount` at 0.
                    amount =  Double.parseDouble(amountEditText.getEditableText().toString());
                }
                catch (Exception e){amount =0d ;}

                updateFujia();
                // Posted after `updateFujia` so that listeners see the `FeiLvCal` state already
                // updated.
                EventPoster.postCodeAfterEmpty(viewType);
            }
        });
    }

    @Override
    public String  checkValid(){
        if(amount <= 0){
            if(product.getFeeInfo().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA){
                if(product.hasReviewDays()) {
                    // With review days set, even an empty amount reports the minimum rather than a
                    // plain request for input.
                    return insuranceGroup.getName() + "保额最小为" + product.getReviewDays() + InsuranceCalculator.formatCurrency(product);
                }
                else{
                    return "请输入"+insuranceGroup.getName()+"保额";
                }
            }
            else if(product.getFeeInfo().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE){
                return "请输入"+insuranceGroup.getName()+"份数";
            }
            else if(product.getFeeInfo().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN){
                return "请输入"+insuranceGroup.getName()+"份数";
            }
            else{
                return "请输入"+insuranceGroup.getName()+"保额";
            }
        }else{
            if(product.getFeeInfo().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA) {
                if(product.hasReviewDays()) {
                    if(amount < product.getReviewDays()) {
                        return insuranceGroup.getName() + "保额最小为" + product.getReviewDays() + InsuranceCalculator.formatCurrency(product);
                    }
                }
            }
        }
        return "" ;
    }

    /**
     * Replaces the product and redraws only; storing the selection is left to the caller, which
     * usually calls `updateFujia` next.
     */
    public void setProduct(InsuranceProto.InsuranceProduct product) {
        this.product = product ;

        reload();
    }



    /**
     * Writes the current selection into `FeiLvCal` keyed by `viewType`, group code and product
     * code, with the argument layout chosen by fee type. `FCT_YIWAI_YOU_FUJIA` passes the amount
     * as the sum insured with zero units. The two unit-based types pass the amount truncated to an
     * int as units (2.7 becomes 2) with a sum insured of 0.0. Any unlisted type is only logged.
     */
    public void saveFujia(){

        // This local value, read from the radio group, is what gets stored, not the field; it
        // stays -1 for every type except `FCT_JIBEN_KEXUAN`.
        int kexuanChoice = -1 ;
        if(product.getFeeInfo().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN){
            if(kexuanGroup.getCheckedRadioButtonId() ==  R.id.detail_new_kexuan) {
                kexuanChoice = 1;
            }else{
                kexuanChoice = 0 ;
            }
        }

        LogUtil.warnMessage("view.findViewById(R.id.confirm) init");



        if(product.getFeeInfo().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA) {
            FeiLvCal.addGroupFujia(viewType,insuranceGroup.getCode(), product.getCode(), amount, 0, kexuanChoice,occupation);
        }else if(product.getFeeInfo().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE){
            int fenshu = amount.intValue();
            FeiLvCal.addGroupFujia(viewType,insuranceGroup.getCode(), product.getCode(), 0.0, fenshu, kexuanChoice,occupation);
        }else if(product.getFeeInfo().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN){
            int fenshu = amount.intValue();
            FeiLvCal.addGroupFujia(viewType,insuranceGroup.getCode(), product.getCode(), 0.0, fenshu, kexuanChoice,occupation);
        }else if(product.getFeeInfo().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_BAOE_SUAN_BAOFEI){
            // Truncates the amount but keeps it as a double, for example 1500.9 becomes 1500.0;
            // this type stores 0 for the choice and an empty occupation.
            double baoe = amount.intValue();
            FeiLvCal.addGroupFujia(viewType,insuranceGroup.getCode(), product.getCode(), baoe, 0, 0,"");
        }else{
            LogUtil.warnMessage("view.findViewById(R.id.confirm) error "+product.getFeeInfo().getFeeCalculationType());
        }

    }

    /**
     * Runs after every change: an invalid state removes this view's entry for the current product
     * code, and a valid one rewrites it with `saveFujia`.
     */
    public void updateFujia(){
        LogUtil.warnMessage("........................i0");
        String ret = checkValid();
        LogUtil.warnMessage("........................i1 "+ret);
        if(ret.length() > 0) {
            if(product != null) {
                FeiLvCal.delFujia(viewType, product.getCode());
            }
        }else {
            LogUtil.warnMessage("........................i2");
            saveFujia();
        }
        LogUtil.warnMessage("........................i3");
    }

    /**
     * Redraws everything from `product` and the current fields: the title, the hint and unit per
     * fee type, the occupation row and the basic/optional radio group. `product` must be non-null.
     * The click and checked-change listeners are re-attached on each call, and each setter
     * replaces the previous listener.
     */
    public void refreshUI(){

        productTitleView.setText("" + product.getAddress());

        if(product.getFeeInfo().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA){
            amountEditText.setHint("请输入保额");
            unitText.setText(InsuranceCalculator.formatCurrency(product));
        }else if(product.getFeeInfo().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE){
            amountEditText.setHint("请输入份数");
            unitText.setText("份");
        }else if(product.getFeeInfo().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN){
            amountEditText.setHint("请输入份数");
            unitText.setText("份");
        }else{
            amountEditText.setHint("");
            unitText.setText("元");
        }

        if(product.getFeeInfo().getLeiCount() > 0){
            occupationLayout.setVisibility(View.VISIBLE);

            // An occupation the product does not list, empty included, falls back to its first one.
            boolean occupationFound = false;
            // Linear scan for the stored occupation, for example "" or a class from a previously
            // selected product.
            for(int i=0; i<product.getFeeInfo().getLeiCount(); i++){
                if(occupation.equals(product.getFeeInfo().getLei(i))){
                    occupationFound = true;
                }
            }
            if(!occupationFound){
                // Only reached when `getLeiCount()` is above 0, so index 0 exists.
                occupation = product.getFeeInfo().getLei(0);
            }
            occupationText.setText(occupation);
        }else{
            occupationLayout.setVisibility(View.GONE);
        }

        if(product.getFeeInfo().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN){
            kexuanLayout.setVisibility(View.VISIBLE);

            // 0 selects basic; both 1 and the initial -1 select optional.
            if(kexuanChoice == 0){
                kexuanNewButton.setChecked(false);
                kexuanJibenButton.setChecked(true);
            }
            else {
                kexuanNewButton.setChecked(true);
                kexuanJibenButton.setChecked(false);
            }
        }
        else{
            kexuanLayout.setVisibility(View.GONE);
        }


        if(product.getFeeInfo().getLeiCount() > 0){
            occupationLayout.setVisibility(View.VISIBLE);
            occupationLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showOccupationDialog();
                }
            });
        }else{
            occupationLayout.setVisibility(View.GONE);
        }

        if(product.getFeeInfo().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN){
            kexuanLayout.setVisibility(View.VISIBLE);

            // Recomputes the field from the checked button, then redraws, re-saves and notifies in
            // the same order as the dialog handlers.
            kexuanGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if(kexuanGroup.getCheckedRadioButtonId() ==  R.id.detail_new_kexuan) {
                        kexuanChoice = 1;
                    }else{
                        kexuanChoice = 0 ;
                    }
                    refreshUI();
                    updateFujia();
                    EventPoster.postCodeAfterEmpty(viewType);
                }
            });

        }else{
            kexuanLayout.setVisibility(View.GONE);
        }


    }

    public void reload(){
        refreshUI();
    }

    /**
     * Returns the stored purchase for the first product id of the group that `FeiLvCal` holds
     * under this `viewType`, or null if none is held.
     */
    InsuranceBuy getBuy(){
        for(int i=0; i<insuranceGroup.getCountsCount(); i++){
            if(FeiLvCal.containInsBuy(viewType, insuranceGroup.getCounts(i))){
                return FeiLvCal.getInsBuy(viewType, insuranceGroup.getCounts(i));
            }
        }
        return null ;
    }

    /**
     * Records the view type and group, then appends one product per id in `gp` to `productList`
     * without clearing it. It shows the group name as the title and makes the header invisible,
     * which keeps its layout space.
     */
    public void bindInsurance(int viewType, InsuranceProto.Benefit gp ,boolean isLast){


        LogUtil.warnMessage("RadioFujiaView "+viewType+" "+gp.getName()+" "+gp.getCountsCount());

        this.viewType = viewType;

        insuranceGroup = gp;
        this.isLast = isLast ;

        for(int i=0; i<insuranceGroup.getCountsCount(); i++){
            productList.add(FeiLvCal.getProductByID(insuranceGroup.getCounts(i))) ;
        }



        alertBindingTitle.setVisibility(View.VISIBLE);
        alertBindingTitle.setText(insuranceGroup.getName());

        headView.setVisibility(View.INVISIBLE);


    }

    /**
     * Reloads only when the event names a different product than this view's own, and does nothing
     * before a product is set.
     */
    public void onEvent(UpdateFeilvEvent e){

        if(product!=null && e.productCode != product.getCode()) {
            LogUtil.warnMessage(". " + insuranceGroup.getName() + "  UpdateFeilvEvent ");
            reload();
        }
    }

    /**
     * Revalidates and stores or removes the selection.
     */
    public void onEvent(EmptyEvent e){
        updateFujia();
    }

    public void onEvent(BooleanValue e){
        LogUtil.warnMessage(". " + insuranceGroup.getName() + "  UpdateZhuXianStatusEvent ");

        if(product!=null){
            reload();
        }
    }


    /**
     * First call only. With no stored purchase it resets the state, takes the first product and
     * its first occupation class, and shows it, leaving `amount` untouched (-1 if nothing was
     * typed). With a stored purchase it restores product, occupation and choice from that
     * purchase, then sets the amount text, which fires the watcher and thereby saves and posts.
     */
    public void onEvent(InitProductEvent e){
        if(!initialized) {
            initialized = true;
            LogUtil.warnMessage(". " + insuranceGroup.getName() + "  InitProductEvent "+productList.size());

            dialogTitleView.setText(insuranceGroup.getName());

            InsuranceBuy buy = getBuy() ;
            if(buy == null) {
                product = null;

                occupation = "";
                kexuanChoice = 1;
                savedBuy = null;

                // Requires `bindInsurance` to have supplied at least one product id.
                InsuranceProto.InsuranceProduct product0 = productList.get(0);
                LogUtil.warnMessage(". " + product0.getAddress() + " "+product0.getCode());

                if(product0.getFeeInfo().getLeiCount() > 0){
                    occupation = product0.getFeeInfo().getLei(0);
                }
                setProduct(product0);
                LogUtil.warnMessage(". " + insuranceGroup.getName() + "  InitProductEvent buy is null ");
            }
            else {
                // `product` is assigned before `setProduct` so that `refreshUI` can use it;
                // `setProduct` then assigns the same value again.
                product = FeiLvCal.getFujiaMap(viewType, buy.productId);
                occupation = buy.guding ;
                kexuanChoice = buy.gudingType;
                savedBuy = buy;
                setProduct(product);

                if(product.getFeeInfo().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA){
                    // The sum insured is cast to int for display, for example 20000.0 becomes
                    // "20000"; other fee types not listed here leave the field as it was.
                    amountEditText.setText(""+(int)savedBuy.baoe);
                }
                else if(product.getFeeInfo().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE){
                    amountEditText.setText(""+savedBuy.fenshu);
                }
                else if(product.getFeeInfo().getFeeCalculationType() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN){
                    amountEditText.setText(""+savedBuy.fenshu);
                }
            }



            // Hints and unit were set by refreshUI, which setProduct ran above.
            if(savedBuy == null){
                LogUtil.warnMessage(". " + insuranceGroup.getName() + "  InitProductEvent t2");
            }else{
                LogUtil.warnMessage(". " + insuranceGroup.getName() + "  InitProductEvent t3");
            }
        }
    }


}
