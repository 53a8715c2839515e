/*
 * Shows and edits the policyholder "double waiver" add-on for one person, identified by
 * `personIndex`. All of its state (enabled flag, chosen benefit index and age) is read from and
 * written to `FeiLvCal` under that index. The product dialog offers "none" plus each benefit id of
 * the person's main product, and `setProduct` maps row 0 to "none" and row n to benefit n-1. The
 * age dialog lists the chosen product's allowed ages. `bindPerson` must run before any click,
 * since it sets `personIndex` and `product`, and `DefaultBooleanHolder` events resynchronise the
 * view with `FeiLvCal`.
 */
package com.sollario.lorvatia.fragment2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.NTFragmentActivity;
import com.sollario.lorvatia.event.DefaultBooleanHolder;
import com.sollario.lorvatia.event.EventPoster;
import com.sollario.lorvatia.model.FeiLvCal;
import com.sollario.lorvatia.util.LogUtil;
import com.ntian.nguiwidget.LabelItem;

import java.util.ArrayList;
import java.util.List;

public class ShuangToubaoRenFujiaView extends BaseView2 {


    /**
     * Key for every `FeiLvCal` call and for the events posted after a change.
     */
    private int personIndex;

    RelativeLayout productLayout;
    TextView productTitle;

    RelativeLayout timeLayout;

    /**
     * The chosen waiver product, or with "none" selected the first entry of
     * `mTouBaorenHuomianProducts`, so that an age range is still available.
     */
    InsuranceProto.InsuranceProduct product = null ;

    TextView ageTitle = null;

    /**
     * Holds the stored 0-based benefit index, or -1 for none; the dialog's row index is a separate
     * local of the same name.
     */
    int selectedIndex = -1 ;

    Context context;

    public ShuangToubaoRenFujiaView(Context context) {
        super(context);
        this.context = context ;
    }

    public ShuangToubaoRenFujiaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context ;
    }

    public ShuangToubaoRenFujiaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context ;
    }


    private void showProductDialog() {

        // The waiver can only be chosen when policyholder and insured differ; otherwise only a
        // toast is shown.
        if(FeiLvCal.getBaeiBaorenAndTouBaoRenSame()){
            Toast.makeText(getContext(),"投保人和被保人不同时，才能添加双豁免",Toast.LENGTH_SHORT).show();
            return ;
        }


        final List<LabelItem> AgeList = new ArrayList<LabelItem>();
        List<String> pickertext;

        AgeList.clear();

        selectedIndex = FeiLvCal.getmShuangHuomianIndex(personIndex);

        // Row 0 is "none" and is pre-selected when no waiver index is stored.
        LabelItem un_select = new LabelItem(0, "无");
        if(selectedIndex == -1){
            un_select.selected = true;
        }
        AgeList.add(un_select);

        for(int i=0;i<FeiLvCal.getProduct(personIndex).getBenefitIdsCount();i++) {
            String productText = FeiLvCal.getFujiaMap(personIndex, FeiLvCal.getProduct(personIndex).getBenefitIds(i)).getAddress() ;
            LabelItem item = new LabelItem(0, productText);
            // Benefit i becomes row i+1, so a stored index of 1 marks row 2.
            if(i == selectedIndex) {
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
        // The "none" row is always present, so the dialog appears only when the main product has
        // at least one benefit id.
        if (pickertext.toArray(new String[pickertext.size()]).length > 1) {
            View view = View.inflate(context, R.layout.customer_title, null);
            TextView customer_title = (TextView) view.findViewById(R.id.customer_title);
            customer_title.setText("投保人豁免");
            AlertDialog dialog = new AlertDialog.Builder(context).setCustomTitle(view)
                    .setSingleChoiceItems(new CheckItemAdapter(context, AgeList), selectedIndex,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Passes the raw row; `setProduct` handles the offset of one.
                                    setProduct(which);

                                    EventPoster.postCodeAfterEmpty(personIndex);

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
     * Offers one row per age from the product's minimum to its maximum inclusive, with the age as
     * the row's code; for example, 18 to 20 gives three rows, and a stored age of 19 pre-selects
     * row 1.
     */
    private void showAgeDialog() {

        final List<LabelItem> AgeList = new ArrayList<LabelItem>();
        List<String> pickertext;

        AgeList.clear();

        int age  = FeiLvCal.getmShuangHuomianAge(personIndex);

        for(int i = product.getFeeInfo().getMinAge(); i<=product.getFeeInfo().getMaxAge();i++){
            String title = ""+i+"岁";
            LabelItem item = new LabelItem(i, title);
            if(i == age) {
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
            customer_title.setText("请选择年龄");
            AlertDialog dialog = new AlertDialog.Builder(context).setCustomTitle(view)
                    .setSingleChoiceItems(new CheckItemAdapter(context, AgeList), selectedIndex,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Stores the row's code, which is the age itself, not the row
                                    // index.
                                    FeiLvCal.setShuanghuomianAge(personIndex, AgeList.get(which).code);
                                    refreshAge();
                                    EventPoster.postCodeAfterEmpty(personIndex);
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
        ageTitle = (TextView)findViewById(R.id.ageTitle);

        productLayout = (RelativeLayout) findViewById(R.id.detail_rela_product);
        productTitle = (TextView) findViewById(R.id.productTitle) ;

        productLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductDialog();
            }
        });

        timeLayout = (RelativeLayout)findViewById(R.id.detail_pick_time);

        timeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgeDialog();
            }
        });

    }

    /**
     * `_index` is a dialog row. Row 0 disables the waiver, stores index -1, hides the age row and
     * falls back to the default product. Row n enables it and stores benefit n-1 of the person's
     * main product; for example, row 1 stores index 0.
     */
    public void  setProduct(int _index){
        if(_index == 0){
            FeiLvCal.setShuanghuomian(personIndex,false);
            FeiLvCal.setShuangHuomianIndex(personIndex,-1);
            product = FeiLvCal.getProductByID(FeiLvCal.mTouBaorenHuomianProducts.get(0).intValue());
            productTitle.setText("无");
            this.timeLayout.setVisibility(GONE);
        }
        else{
            FeiLvCal.setShuanghuomian(personIndex,true);

            int huomianIndex = _index-1;
            InsuranceProto.InsuranceProduct huomianProduct = FeiLvCal.getProductByID(FeiLvCal.getProduct(personIndex).getBenefitIds(huomianIndex));

            FeiLvCal.setShuangHuomianIndex(personIndex,huomianIndex);


            LogUtil.warnMessage("toubaorenhuom setProduct 1  "+huomianIndex);

            product = huomianProduct ;
            productTitle.setText(product.getAddress());
            this.timeLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Resets the person to "none", which also writes that state into `FeiLvCal`. An age of -1
     * means no age is stored yet, so the default product's minimum age is used.
     */
    public void bindPerson(int personIndex){

        this.personIndex = personIndex;

        setProduct(0) ;

        if (FeiLvCal.getmShuangHuomianAge(this.personIndex) == -1) {
            FeiLvCal.setShuanghuomianAge(this.personIndex,  product.getFeeInfo().getMinAge());
        }
        refreshAge();

    }

    public void refreshAge(){
        ageTitle.setText(FeiLvCal.getmShuangHuomianAge(personIndex)+"岁");
    }

    /**
     * The waiver has no input that can be invalid.
     */
    @Override
    public String checkValid(){
        return "";
    }

    /**
     * Forces "none" when policyholder and insured are the same; otherwise it rebuilds the view
     * from the stored flag and index, adding one to turn the index back into a dialog row.
     */
    public void onEvent(DefaultBooleanHolder holder) {

        if(FeiLvCal.getBaeiBaorenAndTouBaoRenSame()){
            setProduct(0);
        }
        else{
            if(!FeiLvCal.getmShuangHuomian(personIndex)){
                setProduct(0);
            }else {
                int index = FeiLvCal.getShuangHuomianIndex(personIndex);
                setProduct(index + 1);
            }
        }

    }

}
