/*
 * Shows one rider product as an editable amount row with an optional payment-duration picker, and
 * keeps the stored rider purchase in FeiLvCal in step with what is typed. bind must run first: it
 * sets up the widgets according to the product's fee-calculation type and restores any stored
 * purchase, and setting that text fires the TextWatcher, which calls saveFujia. saveFujia runs
 * checkValid, then either removes the rider when a message comes back or computes sum insured, fee
 * and share count and stores them. EventBus events, registered through BaseView2 on inflation,
 * trigger saving again or refresh the amount from the main insurance.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.BooleanValue;
import com.sollario.lorvatia.event.EmptyEvent;
import com.sollario.lorvatia.event.EventPoster;
import com.sollario.lorvatia.event.InitProductEvent;
import com.sollario.lorvatia.event.UpdateFeilvEvent;
import com.sollario.lorvatia.activity.zuhe.InsNewDetailParActivity;
import com.sollario.lorvatia.util.InsuranceCalculator;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.model.FeiLvCal;
import com.lorvatia.data.buy.InsuranceBuy;
import com.lorvatia.proto.InsuranceProto;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;
import com.ntian.nguiwidget.LabelItem;

import java.util.ArrayList;
import java.util.List;

public class NormalFujiaView2 extends  BaseView2 {

    public EditText amountEdit;
    TextView bindingTitle;
    public TextView errorText;
    TextView titleText;
    RelativeLayout durationLayout;
    TextView durationText;
    /**
     * Null until bind, yet the methods below dereference it, so bind has to come before any event
     * or edit reaches this view.
     */
    public InsuranceProduct product = null;
    /**
     * A duration value, not an index, for riders whose getStepDays() is 1. It stays -1 until bind
     * or the dialog sets it, and saveFujia stores it in place of the main duration for those
     * riders.
     */
    int selectedDuration = -1;
    ImageView leftPic;
    public TextView labelText;
    /**
     * The last purchase read back from FeiLvCal by fillAmountFromInsBuy or refreshBaoe; null when
     * nothing is stored for this code.
     */
    InsuranceBuy insBuy;
    /**
     * Lets InitProductEvent refresh the amount only the first time it arrives.
     */
    boolean initialized = false;
    boolean linkedToMain = false;
    /**
     * Used for inflation and dialogs; showDurationDialog also casts it to InsNewDetailParActivity,
     * so the picker needs the view to live in that activity.
     */
    Context context;
    public NormalFujiaView2(Context context) {
        super(context);
        this.context = context;
    }
    public NormalFujiaView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public NormalFujiaView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * Lists each duration of the product's fee info and marks the one equal to selectedDuration.
     * The single-choice dialog opens only when there are at least two entries; with one or none, a
     * toast is shown instead.
     */
    private void showDurationDialog() {

        List<LabelItem> labels = new ArrayList<>();
        labels.clear();

        for (int i = 0; i < product.getFeeInfo().getDurationCount(); i++) {
            int i1  = product.getFeeInfo().getDuration(i);
            String s1 = InsuranceCalculator.formatDuration(i1);

            LabelItem labelItem2 = new LabelItem(0,s1);
            if (i1 == selectedDuration) {
                labelItem2.selected = true;
            }
            labels.add(labelItem2);
        }

        List<String> names = new ArrayList<>();
        // Stays -1 when no label matches selectedDuration, which leaves the dialog with nothing
        // checked.
        int selected = -1;
        for (int i = 0; i < labels.size(); i++) {
            names.add(labels.get(i).getText());
            if (labels.get(i).selected) {
                selected = i;
            }
        }


        String[] items = names.toArray(new String[names.size()]);

        if (items.length > 1) {
            View view = View.inflate(context,R.layout.customer_title,null);
            TextView textView = (TextView)view.findViewById(R.id.customer_title);
            textView.setText("缴费年限");
            AlertDialog dialog =   new AlertDialog.Builder(context)
                    .setCustomTitle(view)
                    .setSingleChoiceItems(new CheckItemAdapter(context, labels), selected, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the row index, and rows were built in the same order as
                    // getDuration(i), so it maps straight back to a duration value.
                    selectedDuration = product.getFeeInfo().getDuration(which);
                    durationText.setText("" + InsuranceCalculator.formatDuration(selectedDuration));
                    // Saving before posting means anything reacting to the post already finds the
                    // rider stored with the new duration.
                    saveFujia();
                    EventPoster.postCodeAfterEmpty(viewType);
                    dialog.dismiss();
                }
            }).show();
            ((InsNewDetailParActivity)context).setDialogTitleLineColor(dialog, Color.rgb(34,163,230));
        } else {
            Toast.makeText(context, "没有更多选项", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Returns an empty string when the typed amount is acceptable and a user-facing message
     * otherwise; saveFujia treats any non-empty result as a reason to drop the rider. Share-based
     * riders (FCT_YIWAI_YOU_FUJIA, FCT_JIBEN_KEXUAN, or any product with fenshu-baoe entries) get
     * share-count wording, and all others get sum-insured wording.
     */
    @Override
    public String checkValid() {
        Editable amount = amountEdit.getEditableText();
        LogUtil.warnMessage("........................checkValid " + amount);

        // This type never takes a typed amount, because fillAmountFromInsBuy puts fixed text in a
        // disabled field, so it counts as valid without parsing.
        if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_WANNENG_FUJIA_BUJISUAN) {
            return "";
        } else  if (amount.toString().length() == 0) {
            if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA || product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN || product.getFeeInfo().getFenshuBaoeCount() > 0) {
                return "请输入" + product.getAddress() + "的份数";
            }else {
                return "请输入" + product.getAddress() + "的保额";
            }
        } else {
            LogUtil.warnMessage("........................checkValid 1");
            try {
                // Non-numeric text throws here and ends in the catch below. Because the catch
                // takes any Exception, a failure inside the FeiLvCal fee calls also returns the
                // same number-format message.
                double baoe = Double.parseDouble(amount.toString());
                if (baoe <= 0) {
                    if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA || product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN || product.getFeeInfo().getFenshuBaoeCount() > 0) {
                        return product.getAddress() + "份数需要大于0";
                    }else {
                        return product.getAddress() + "保额需要大于0";
                    }
                }
                if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA || product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN) {
                    // no further checks for these types
                }else {
                    // Here shares are priced directly: the entered count goes to the fee
                    // calculation unchanged, and a negative fee from FeiLvCal means the rider
                    // cannot be bought with these inputs.
                    if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {
                        double baofei = 0;
                        if (product.getStepDays() == 1) {
                            baofei = FeiLvCal.getProductBaofeiFromBaoeDuration(viewType, product, baoe,selectedDuration);
                        }else {
                            baofei = FeiLvCal.getProductBaofeiFromBaoe(viewType, product, baoe);
                        }

                        if (baofei < 0) {
                            return product.getAddress() + "无法投保";
                        }
                        return "";
                    }else  if (product.getFeeInfo().getFenshuBaoeCount() > 0) {
                        double baofei  = 0;
                        if (product.getStepDays() == 1) {
                             baofei = FeiLvCal.getProductBaofeiFromBaoeDuration(viewType, product, baoe  * product.getFeeInfo().getFenshuBaoe(0),selectedDuration);
                        }else {
                            baofei = FeiLvCal.getProductBaofeiFromBaoe(viewType,product, baoe  * product.getFeeInfo().getFenshuBaoe(0));
                        }
                        if (baofei < 0) {
                            return product.getAddress() + "无法投保";
                        }
                        return "";
                    }
                    // getReviewDays() acts as the lower bound on the sum insured; for example,
                    // 50000 against a bound of 100000 is rejected.
                    if (baoe < product.getReviewDays()) {
                        return (product.getAddress() + "最低保额需要达到" + InsuranceCalculator.formatWan(product.getReviewDays()) + InsuranceCalculator.formatCurrency(product));
                    }

                    // getMinPremium() is an upper bound. 0 means no bound and a positive value is
                    // a fixed ceiling. A negative value is a multiple of the main insurance's sum:
                    // -2 with a main sum of 100000 caps this rider at 200000, and -1 uses the
                    // wording without a multiple.
                    if (product.getMinPremium() != 0) {
                        if (product.getMinPremium() < 0) {

                            if (baoe >  FeiLvCal.getBaoe(viewType) * (product.getMinPremium() * -1)) {
                                if (product.getMinPremium() == -1) {
                                    return product.getAddress()  + "保额不能超过主险";
                                }else {
                                    return product.getAddress()  + "保额不能超过主险" + product.getMinPremium() * -1 + "倍";
                                }

                            }
                        }else {
                            if (baoe > product.getMinPremium()) {

                                return (product.getAddress() + "保额不能超过" + InsuranceCalculator.formatWan(product.getMinPremium()) + InsuranceCalculator.formatCurrency(product));
                            }
                        }
                    }
                    // Sums must be whole thousands: 2500 leaves a remainder of 500 and is
                    // rejected, while 3000 passes.
                    if (baoe % 1000 != 0.0) {
                        return (product.getAddress() + "保额需要为" + "1000" + "的倍数");
                    }
                    double baofei = 0;
                    // Riders with their own duration are priced with selectedDuration; all others
                    // use the duration FeiLvCal holds for this viewType.
                    if (product.getStepDays() == 1) {
                        baofei = FeiLvCal.getProductBaofeiFromBaoeDuration(viewType, product, baoe,selectedDuration);
                    }else {
                        baofei = FeiLvCal.getProductBaofeiFromBaoe(viewType, product, baoe);
                    }
                    if (baofei < 0) {
                        return "无法投保";
                    }
                    if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_WANNENG_FUJIA || FeiLvCal.getProduct(viewType).getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_WANNENG) {

                    }
                    return "";
                }
            }catch (Exception ex) {
                ex.printStackTrace();
                LogUtil.warnMessage("........................checkValid error");
                return ("请输入合法的数字");
            }
        }
        // Reached only for FCT_YIWAI_YOU_FUJIA and FCT_JIBEN_KEXUAN amounts above zero, which need
        // no further checks.
        LogUtil.warnMessage("........................checkValid true");
        return "";
    }




    /**
     * Attaches the view to a product for one view type and sets up hint, label and picker from its
     * fee-calculation type. It ends by restoring any stored amount, and that setText fires the
     * TextWatcher, so binding itself saves the rider and posts for this viewType.
     */
    public void bind(int viewType, InsuranceProduct product, boolean linked) {
        this.viewType = viewType;
        this.product = product;
        this.linkedToMain = linked;
        if (linkedToMain) {

        }
        // Both branches show the product's title in bindingTitle and hide the header, so the
        // binding state does not change the layout.
        if (FeiLvCal.isBangding(viewType, product.getCode())) {
            bindingTitle.setVisibility(View.VISIBLE);
            bindingTitle.setText(this.product.getAddress());
            headView.setVisibility(View.INVISIBLE);
        }else {
            bindingTitle.setVisibility(View.VISIBLE);
            bindingTitle.setText(this.product.getAddress());
            headView.setVisibility(View.INVISIBLE);
        }


        // Share-based types get a share hint and label, FCT_BAOFEI_SUAN_BAOE asks for a fee, and
        // every other type asks for a sum insured.
        if (this.product.getFeeInfo().getFenshuBaoeCount() > 0) {
            amountEdit.setHint("请输入份数");
            this.labelText.setText("份");
        }else if (this.product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA) {
                amountEdit.setHint("请输入份数");
                this.labelText.setText("份");
        }else if (this.product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN) {
                amountEdit.setHint("请输入份数");
                this.labelText.setText("份");
        }else if (this.product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
                amountEdit.setHint("请输入保费");
        }else if (this.product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {
                amountEdit.setHint("请输入份数");
                this.labelText.setText("份");
        }else if (this.product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {
                amountEdit.setHint("请输入份数");
                this.labelText.setText("份");
        } else {
            amountEdit.setHint("请输入保额");
            // A step rate of 1 makes this rider follow the main insurance's sum, so the field is
            // locked and refreshBaoe later writes that sum into it.
            if (this.product.getStepRate() == 1) {
                amountEdit.setHint("等同与主险");
                amountEdit.setEnabled(false);
            }
        }

        // Riders with their own payment duration preselect the stored purchase's duration. They
        // fall back to the first listed duration when nothing is stored or nothing matches.
        // Because getDuration(0) is read, such a product has to list at least one duration.
        if (this.product.getStepDays()  == 1) {

            durationLayout.setVisibility(VISIBLE);
            int selected = 0;
            if (FeiLvCal.containInsBuy(viewType, product.getCode())) {
                InsuranceBuy insuranceBuy = FeiLvCal.getInsBuy(viewType, product.getCode());
                for (int i = 0; i < this.product.getFeeInfo().getDurationCount(); i++) {
                    if (insuranceBuy.duration == this.product.getFeeInfo().getDuration(i)) {
                        selected = i;
                    }
                }
            }
            selectedDuration = this.product.getFeeInfo().getDuration(selected);
            durationText.setText(""  + InsuranceCalculator.formatDuration(this.product.getFeeInfo().getDuration(selected)));

        } else {
            durationLayout.setVisibility(GONE);
        }
        LogUtil.warnMessage("product.getShowDuration() " + this.product.getStepDays());
        LogUtil.warnMessage("product.getFeilv().getFctype() " + this.product.getFeeInfo().getFctype() + " " + this.product.getPayType());
        updateDurationVisibility();
        fillAmountFromInsBuy();
    }

    /**
     * Puts the stored amount back in the field in the unit that fits the fee type: share count,
     * whole fee, or whole sum insured. The values are cast to int, so 1500.7 shows as 1500. Zero
     * or negative stored values leave the field untouched, and each setText fires the TextWatcher,
     * which re-saves the rider.
     */
    public void fillAmountFromInsBuy() {
        insBuy = FeiLvCal.getInsBuy(viewType, product.getCode());
        if (insBuy != null) {
            if (product.getFeeInfo().getFenshuBaoeCount() > 0) {
                if (insBuy.fenshu > 0) {

                    amountEdit.setText("" + insBuy.fenshu);
                    amountEdit.setSelection(amountEdit.getEditableText().length());
                }
            }else if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA   ||  product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN) {
                if (insBuy.fenshu > 0) {
                    amountEdit.setText("" + insBuy.fenshu);
                    amountEdit.setSelection(amountEdit.getEditableText().length());
                }
            }else if (product.getFeeInfo().getFctype() ==InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
                if ((int)insBuy.baofei > 0) {
                    amountEdit.setText("" + (int)insBuy.baofei);
                    amountEdit.setSelection(amountEdit.getEditableText().length());
                }
            }  else if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {
                if (insBuy.fenshu > 0) {
                    amountEdit.setText("" + insBuy.fenshu);
                    amountEdit.setSelection(amountEdit.getEditableText().length());
                }
            }else if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {
                if (insBuy.fenshu > 0) {
                    amountEdit.setText("" + insBuy.fenshu);
                    amountEdit.setSelection(amountEdit.getEditableText().length());
                }
            }else if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_WANNENG_FUJIA) {
                if ((int)insBuy.baoe > 0) {
                    amountEdit.setText("" + (int)insBuy.baoe);
                    amountEdit.setSelection(amountEdit.getEditableText().length());
                }
            }else if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_WANNENG_FUJIA_BUJISUAN) {
                    // Fixed text in a disabled field; checkValid accepts this type without
                    // parsing, so the watcher's save never tries to read it as a number.
                    amountEdit.setText("从万能账户扣除");
                    amountEdit.setEnabled(false);
            }else {
                if ((int)insBuy.baoe > 0) {
                    amountEdit.setText("" + (int)insBuy.baoe);
                    amountEdit.setSelection(amountEdit.getEditableText().length());
                }
            }

        }
    }

    /**
     * Reapplies bind's rule for showing the duration layout without rebinding the whole view.
     */
    public void updateDurationVisibility() {
        if (product.getStepDays()  == 1) {
            durationLayout.setVisibility(VISIBLE);
        } else {
            durationLayout.setVisibility(GONE);
        }

    }

    /**
     * Brings FeiLvCal's stored rider for this code in line with the field: an invalid entry
     * deletes it, and a valid one is priced and written with setFujia. Running checkValid first
     * means the parseDouble calls below only see text that has already parsed.
     */
    public void saveFujia() {
        LogUtil.warnMessage("........................i0");
        if (checkValid().length() > 0) {
            FeiLvCal.delFujia(viewType, product.getCode());
            return;
        }
        LogUtil.warnMessage("........................i3");
        // Defaults to the main insurance's duration and is overridden by the rider's own choice
        // when it has one.
        int duration = FeiLvCal.getDuration(viewType);
        if (product.getStepDays() == 1) {
            duration = selectedDuration;
        }

        // Nothing is written for this type when it is valid, so any entry stored earlier stays as
        // it was.
        if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_WANNENG_FUJIA_BUJISUAN) {

        }else {
            double baoe = 0;
            double baofei = 0;
            int fenshu = 0;
            if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA) {
                baoe = Double.parseDouble(amountEdit.getEditableText().toString());
                baofei = InsuranceCalculator.getProductBaofei(FeiLvCal.getAge(), FeiLvCal.getSex(), baoe, duration, FeiLvCal.getLingqushijian(viewType), FeiLvCal.getBaoxianqijian(viewType), FeiLvCal.getLingqufangshi(viewType), FeiLvCal.getJihua(viewType), FeiLvCal.getSmoke(),FeiLvCal.getArea(viewType),FeiLvCal.getLingqunianxian(viewType), "", -1, product);
            }else if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN) {
                // The typed value is a share count. fenshu keeps its whole part and baoe is the
                // value times 1000, so 2.5 gives fenshu 2 and baoe 2500; the fee is computed from
                // fenshu.
                double amount = Double.parseDouble(amountEdit.getEditableText().toString());
                fenshu = (int) amount;
                baoe = amount * 1000;
                baofei = InsuranceCalculator.getProductBaofei(FeiLvCal.getAge(), FeiLvCal.getSex(), fenshu, duration, FeiLvCal.getLingqushijian(viewType), FeiLvCal.getBaoxianqijian(viewType), FeiLvCal.getLingqufangshi(viewType), FeiLvCal.getJihua(viewType), FeiLvCal.getSmoke(),FeiLvCal.getArea(viewType),FeiLvCal.getLingqunianxian(viewType), "", -1, product);
            }else if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {
                // The fee ends up as the count times the single-share fee, so 3 shares cost three
                // times the one-share price. The sum insured is the count times the first
                // fenshu-baoe entry.
                fenshu = (int) Double.parseDouble(amountEdit.getEditableText().toString());
                baofei = fenshu * product.getFeeInfo().getFenshuBaofei();
                baoe = fenshu * product.getFeeInfo().getFenshuBaoe(0);
                baofei = fenshu * InsuranceCalculator.getProductBaofei(FeiLvCal.getAge(), FeiLvCal.getSex(), 1, duration, FeiLvCal.getLingqushijian(viewType), FeiLvCal.getBaoxianqijian(viewType), FeiLvCal.getLingqufangshi(viewType), FeiLvCal.getJihua(viewType), FeiLvCal.getSmoke(),FeiLvCal.getArea(viewType),FeiLvCal.getLingqunianxian(viewType), "", -1, product);
            }  else if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {
                // Sum insured is the count times the first fenshu-baoe entry, while the fee is
                // computed from the count itself.
                fenshu = (int) Double.parseDouble(amountEdit.getEditableText().toString());                baoe = fenshu * product.getFeeInfo().getFenshuBaoe(0);
                baofei = InsuranceCalculator.getProductBaofei(FeiLvCal.getAge(), FeiLvCal.getSex(), fenshu, duration, FeiLvCal.getLingqushijian(viewType), FeiLvCal.getBaoxianqijian(viewType), FeiLvCal.getLingqufangshi(viewType), FeiLvCal.getJihua(viewType), FeiLvCal.getSmoke(),FeiLvCal.getArea(viewType),FeiLvCal.getLingqunianxian(viewType), "", -1, product);
            }else if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
                // Here the typed value is the fee, and the same calculator call, given that fee as
                // its amount argument, produces the sum insured.
                baofei =  Double.parseDouble(amountEdit.getEditableText().toString());
                baoe = InsuranceCalculator.getProductBaofei(FeiLvCal.getAge(), FeiLvCal.getSex(), baofei, duration, FeiLvCal.getLingqushijian(viewType), FeiLvCal.getBaoxianqijian(viewType), FeiLvCal.getLingqufangshi(viewType), FeiLvCal.getJihua(viewType), FeiLvCal.getSmoke(),FeiLvCal.getArea(viewType),FeiLvCal.getLingqunianxian(viewType), "", -1, product);
            }else if (product.getFeeInfo().getFctype() == InsuranceProto.FeeCalculationType.FCT_WANNENG_FUJIA) {
                // The fee stays 0, so only the sum insured is stored for this type.
                baoe = Double.parseDouble(amountEdit.getEditableText().toString());
                baofei = 0;
            } else {
                baoe = Double.parseDouble(amountEdit.getEditableText().toString());
                // The fee here uses the same duration as the stored duration below.
                baofei = InsuranceCalculator.getProductBaofei(FeiLvCal.getAge(), FeiLvCal.getSex(), baoe, duration, FeiLvCal.getLingqushijian(viewType), FeiLvCal.getBaoxianqijian(viewType), FeiLvCal.getLingqufangshi(viewType), FeiLvCal.getJihua(viewType), FeiLvCal.getSmoke(),FeiLvCal.getArea(viewType),FeiLvCal.getLingqunianxian(viewType), "", -1, product);

            }
            // setFujia receives fee, sum insured, share count and duration; fenshu stays 0 for the
            // types that never set it.
            if (product.getStepDays() == 1) {
                FeiLvCal.setFujia(viewType, product.getCode(),  baofei, baoe,fenshu,selectedDuration);
            }else {
                FeiLvCal.setFujia(viewType, product.getCode(),  baofei, baoe,fenshu,FeiLvCal.getDuration(viewType));
            }
        }
    }

    /**
     * Acts only for step-rate-1 riders. It copies the main insurance's sum into the field, or
     * clears the field when that sum is not positive, and hides the error text. The setText goes
     * through the TextWatcher, so the rider is re-saved against the new main sum.
     */
    public void refreshBaoe() {
        insBuy = FeiLvCal.getInsBuy(viewType, product.getCode());
        if (product.getStepRate() == 1) {
            amountEdit.setVisibility(View.VISIBLE);
            amountEdit.setError(null);
            if (FeiLvCal.getBaoe(viewType) > 0) {
                amountEdit.setText("" +  FeiLvCal.getBaoe(viewType));
            } else {
                amountEdit.setText("");
            }

            labelText.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
        }
    }

    /**
     * Only logs, and only when the event's code differs from this product's code.
     */
    public void onEvent(UpdateFeilvEvent event) {
        if (event.code != product.getCode()) {
            LogUtil.warnMessage("UpdateFeilvEvent " + event.value);
        }
    }
    /**
     * Re-saves this rider whenever an EmptyEvent is delivered, keeping each registered instance's
     * stored entry in line with its field.
     */
    public void onEvent(EmptyEvent event) {
        saveFujia();
    }

    public  void onEvent(BooleanValue event) {
        LogUtil.warnMessage("NormalView UpdateZhuXianStatusEvent " + event.enabled);
        refreshBaoe();
    }
	/**
	 * The initialized flag limits the refresh to the first event, so later events do not overwrite
	 * what the user has typed.
	 */
	public  void onEvent(InitProductEvent event) {
        if (!initialized) {
            initialized = true;
            LogUtil.warnMessage("InitProductEvent ");
            refreshBaoe();
        }

    }
    /**
     * Calls super first, which registers this view on the EventBus, then looks up the child views;
     * events should not reach it before bind, because product is still null until then.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();


        bindingTitle = (TextView)findViewById(R.id.alert_binding_title);
        titleText = (TextView)findViewById(R.id.alert_title);
        amountEdit = (EditText)findViewById(R.id.baoeEdit);
        errorText = (TextView)findViewById(R.id.errorText);
        labelText = (TextView)findViewById(R.id.label);
        leftPic = (ImageView) findViewById(R.id.normal_fujia_left_pic);
        headView = findViewById(R.id.normal_fujia_head_parent);
        headView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        durationLayout = (RelativeLayout)findViewById(R.id.durationRela);
        durationText = (TextView)findViewById(R.id.durationSpinner);
        durationLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDurationDialog();
            }
        });

        // Each edit saves the rider and then posts for this viewType, so typing keeps FeiLvCal
        // current without a separate submit step.
        amountEdit.addTextChangedListener( new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                saveFujia();
                EventPoster.postCodeAfterEmpty(viewType);
            }
        });
    }


}
