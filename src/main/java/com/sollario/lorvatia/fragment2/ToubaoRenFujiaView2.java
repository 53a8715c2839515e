/*
 * Provides a picker for a benefit product that has no checkbox. Row 0 of its list is a 无 entry
 * that clears the stored flag. setProduct turns a list position into FeiLvCal state: position 0
 * stores flag false and index -1, and position n stores flag true and index n-1.
 * onEvent(DefaultBooleanHolder) maps the stored state back to a position to redraw the title. A
 * choice is announced with EventPoster.postSecondaryCode. While getBaeiBaorenAndTouBaoRenSame is
 * true, the picker shows a toast instead of opening.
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
import com.sollario.lorvatia.event.DefaultBooleanHolder;
import com.sollario.lorvatia.event.EventPoster;
import com.sollario.lorvatia.activity.NTFragmentActivity;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.model.FeiLvCal;
import com.ntian.nguiwidget.LabelItem;

import java.util.ArrayList;
import java.util.List;

public class ToubaoRenFujiaView2 extends BaseView2 {


    RelativeLayout productLayout;
    TextView productTitle;


    InsuranceProto.InsuranceProduct product = null;

    int selectedIndex = -1;


    Context context;

    private int policyId;

    public ToubaoRenFujiaView2(Context context) {
        super(context);
        this.context = context;
    }

    public ToubaoRenFujiaView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ToubaoRenFujiaView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }


    /**
     * Position 0 is the 无 label, marked when the stored index is -1, and benefit i sits at
     * position i+1, so a stored index of 1 opens the dialog on row 2. The tapped position goes
     * straight to setProduct, which undoes the shift.
     */
    private void showProductDialog() {
        if (FeiLvCal.getBaeiBaorenAndTouBaoRenSame()){
            Toast.makeText(getContext(),"投保人和被保人不同时，才能添加投保人豁免",Toast.LENGTH_SHORT).show();
        }else{
            List<LabelItem> labels = new ArrayList<LabelItem>();
            labels.clear();

            int indexSelect;

            indexSelect = FeiLvCal.getToubaoRenIndex(policyId);

            LabelItem label0 = new LabelItem(0, "无");
            if (indexSelect == -1) {
                label0.selected = true;
            }

            labels.add(label0);

            for (int i = 0; i < FeiLvCal.getProduct(policyId).getBenefitIdsCount(); i++) {
                String key = FeiLvCal.getFujiaMap(policyId, FeiLvCal.getProduct(policyId).getBenefitIds(i)).getAddress();
                LabelItem label = new LabelItem(0, key);

                if (i == indexSelect) {
                    label.selected = true;
                }

                labels.add(label);
            }

            List<String> layoutNames = new ArrayList<String>();
            int selectedIndex = -1;
            for (int i = 0; i < labels.size(); i++) {
                layoutNames.add(labels.get(i).getText());
                if (labels.get(i).selected) {
                    selectedIndex = i;
                }
            }


            String[] displayproducts = layoutNames.toArray(new String[layoutNames.size()]);

            // With no benefit IDs only the 无 row exists, and a toast replaces the dialog.
            if (displayproducts.length > 1) {
                View alertHeaderView = View.inflate(context, R.layout.customer_title, null);
                TextView textTitle = (TextView) alertHeaderView
                        .findViewById(R.id.customer_title);
                textTitle.setText("投保人豁免");

                AlertDialog alertDialog;
                alertDialog = new AlertDialog.Builder(context)
                        .setCustomTitle(alertHeaderView)
                        .setSingleChoiceItems(new CheckItemAdapter(context, labels), selectedIndex,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        setProduct(which);

                                        EventPoster.postSecondaryCode(policyId);
                                        dialog.dismiss();
                                    }
                                }).show();
                ((NTFragmentActivity) context).setDialogTitleLineColor(
                        alertDialog, Color.rgb(34, 163, 230));
            } else {
                Toast.makeText(context, "没有更多选项", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public String checkValid() {
        return "";
    }



    /**
     * setProduct(0) resets this policy's stored flag to false and its index to -1. The product it
     * loads supplies the minimum age that replaces a stored age of -1.
     */
    public void setup(int policyId) {
        this.policyId = policyId;


        setProduct(0);
        //初始化投保年龄
        if (FeiLvCal.getToubaoRenAge() == -1) {
            FeiLvCal.setToubaorenAge(product.getAgeRange().getMinAge());
        }
    }

    /**
     * Re-syncs the title with FeiLvCal each time a DefaultBooleanHolder is posted. The event's
     * content is not read.
     */
    public void onEvent(DefaultBooleanHolder event) {
        if (FeiLvCal.getBaeiBaorenAndTouBaoRenSame()){
            //投保人被保人相同，就不能选投保人豁免
            //直接设置为0 -1
            setProduct(0);
        }else{
            if (!FeiLvCal.getToubaoRen(policyId)){
                //投保人豁免没有打勾
                //直接设置为0 -1
                setProduct(0);
            }else{
                //投保人豁免打勾
                int index = FeiLvCal.getToubaoRenIndex(policyId);
                if (index>=0){
                    // 已经选择投保人豁免 -1 为0 0为 1
                    setProduct(index+1);
                }else{
                    //没有选择投保人豁免
                    setProduct(0);
                }
            }
        }
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();


        productLayout = (RelativeLayout) findViewById(R.id.detail_rela_product);
        productTitle = (TextView) findViewById(R.id.productTitle);




        productLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                showProductDialog();
            }
        });


    }


    /**
     * Keeps the flag and the index in step with the list position. For example, pos 3 stores true
     * and index 2 and shows the address of the third benefit product.
     */
    public void setProduct(int pos) {
        if (pos==0){
            FeiLvCal.setToubaoren(policyId,false);
            FeiLvCal.setToubaorenIndex(policyId,-1);
            // Even with none chosen, product holds the first mTouBaorenHuomianProducts entry, so
            // setup can read an age range from it.
            InsuranceProto.InsuranceProduct product = FeiLvCal
                    .getProductByID(FeiLvCal.mTouBaorenHuomianProducts.get(0));

            this.product = product;
            productTitle.setText("无");
        }else{
            FeiLvCal.setToubaoren(policyId,true);
            //pos-1
            int realPos = pos - 1;
            InsuranceProto.InsuranceProduct product = FeiLvCal
                    .getProductByID(FeiLvCal.getProduct(policyId).getBenefitIds(realPos));

            FeiLvCal.setToubaorenIndex(policyId,realPos);
            LogUtil.warnMessage("toubaorenhuom setProduct 1  " + realPos );
            this.product = product;
            productTitle.setText(this.product.getAddress());
        }

    }


}
