/*
 * Builds one row per client profile for the product detail's bottom list, looking up the product
 * through FeiLvCal by the profile's category. Each call inflates a fresh row and labels the
 * product as main or rider cover. It then fills the amount, premium, payment-period and
 * coverage-period columns from the profile's unit count, amount, rate and duration. The premium
 * text depends on whether the product or its main product draws from a universal-life account. Its
 * currency comes from the first entry of FeiLvCal.mFeiLvCals, so that list must be non-empty
 * whenever a positive premium is shown.
 */
package com.sollario.lorvatia.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvatia.proto.InsuranceProto;
import com.lorvatia.proto.InsuranceProto.ClientProfile;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.util.InsuranceCalculator;
import com.sollario.lorvatia.model.FeiLvCal;

import java.util.List;

public class ProductDetailAdapter extends ArrayAdapter<InsuranceProto.ClientProfile> {

    private Activity activity;
    private LayoutInflater inflater;

    public ProductDetailAdapter(Context context, int resource, List<InsuranceProto.ClientProfile> objects) {
        super(context, resource, objects);
        // The context is cast to Activity, so the adapter must be built with an Activity.
        this.activity = (Activity) context;
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClientProfile cp = getItem(position);
        InsuranceProduct product = FeiLvCal.getProductByID(cp.getCategory());
        View listRowView = inflater.inflate(R.layout.ins_detail_bottom_list_item, parent, false);
        TextView itemInfo = (TextView) listRowView.findViewById(R.id.ins_detail_item_info);
        // Rank 0 marks the main product; any other rank is drawn as a rider with the non-red
        // background.
        if (product.getRank() == 0) {
            //这个是主险
            itemInfo.setText("主险");
            itemInfo.setBackgroundResource(R.drawable.choose_item_info_red);
        } else {
            itemInfo.setText("附险");
            itemInfo.setBackgroundResource(R.drawable.choose_item_info);
        }
        TextView itemTitle = (TextView) listRowView.findViewById(R.id.ins_detail_item_title_text);
        itemTitle.setText(product.getName());
        TextView baoe = (TextView) listRowView.findViewById(R.id.ins_detail_item_baoe);
        TextView baofei = (TextView) listRowView.findViewById(R.id.ins_detail_item_baofei);
        TextView nianxian = (TextView) listRowView.findViewById(R.id.ins_detail_item_nianxian);
        TextView qijian = (TextView) listRowView.findViewById(R.id.ins_detail_item_qijian);
        int unit = cp.getUnitCount();
        double bprice = cp.getAmount();
        double bpremium = cp.getRate();
        int year = cp.getDuration();
        // A positive unit count wins over the amount: 3 units shows 3 followed by the unit word,
        // whatever the amount holds.
        if (unit > 0) {
            //有来分就是以份为单位的产品
            baoe.setText(unit + "份");
        } else {//更面的情况不需要选择保额就不要展示保额
            if (product.getPayType() == InsuranceProto.PayType.PT_HUOMIAN) {
                baoe.setText("-");
            } else if (product.getFeeConfig().getCalculationType() == InsuranceProto.FeeCalculationType.FCT_WANNENG_FUJIA_BUJISUAN) {
                baoe.setText("-");
            } else {
                // An amount of exactly 0 is taken as not yet entered; any other value, negative
                // included, goes through formatWan.
                if (bprice == 0) {
                    baoe.setText("等待输入");
                } else {
                    baoe.setText(InsuranceCalculator.formatWan(bprice));
                }
            }
        }

        // The main product's id is looked up for this product; a value above 0 means one exists,
        // and it is fetched below.
        int parentproductid = FeiLvCal.getZhuxianID(product.getId());
        if ((product.getFeeConfig().getCalculationType() == InsuranceProto.FeeCalculationType.FCT_WANNENG_FUJIA) || (product.getFeeConfig().getCalculationType() == InsuranceProto.FeeCalculationType.FCT_WANNENG_FUJIA_BUJISUAN)) {
            //万能附加险
            baofei.setText("从万能账户扣除");
        } else {
            if (parentproductid > 0) {
                //有主险

                InsuranceProduct parentProduct = FeiLvCal.getProduct(parentproductid);
                InsuranceProto.FeeCalculationType ptype = parentProduct.getFeeConfig().getCalculationType();
                // The premium is deducted from the account only when the main product is
                // universal-life and this rider is marked as included in it with the value 1.
                if ((ptype == InsuranceProto.FeeCalculationType.FCT_WANNENG) && (product.getIncludedInWanneng() == 1)) {
                    //万能险
                    baofei.setText("从万能账户扣除");
                } else {

                    // The rate field holds the premium here: negative means the profile cannot be
                    // insured and 0 means not yet calculated. A positive value such as 123.4 is
                    // formatted through twoDecimalFormat and followed by the currency text.
                    if (bpremium < 0) {
                        baofei.setText("无法投保");
                    } else if (bpremium == 0) {
                        baofei.setText("等待输入");
                    } else {
                        baofei.setText(InsuranceCalculator.twoDecimalFormat.format(bpremium) + InsuranceCalculator.formatCurrency(FeiLvCal.mFeiLvCals.get(0).getProduct()));
                    }
                }
            } else {
                if (bpremium < 0) {
                    baofei.setText("无法投保");
                } else if (bpremium == 0) {
                    baofei.setText("等待输入");
                } else {
                    baofei.setText(InsuranceCalculator.twoDecimalFormat.format(bpremium) + InsuranceCalculator.formatCurrency(FeiLvCal.mFeiLvCals.get(0).getProduct()));
                }
            }
        }
        nianxian.setText("" + InsuranceCalculator.formatPeriodForProduct(product, year));
        qijian.setText("" + InsuranceCalculator.formatInsurancePeriod(cp, product));

        return listRowView;
    }
}
