/*
 * Shows one optional add-on product (rider) for a main insurance product and keeps its purchase
 * record in FeiLvCal in step with what the user enters. bind must run after inflation: it sets the
 * title, input hint and duration row, and decides whether the rider is forced on. Checkbox clicks,
 * text edits, focus changes and the duration dialog all lead to saveFujia. saveFujia runs
 * checkValid, then either deletes the stored record and posts an UpdateFeilvEvent with the
 * message, or prices the rider and stores it with setFujia. EventBus onEvent handlers redraw the
 * view when other products or the main product change.
 */
package com.sollario.lorvatia.fragment2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvatia.data.buy.InsuranceBuy;
import com.lorvatia.proto.InsuranceProto.FeeCalculationType;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.InsNewDetailAcitivity3;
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

public class NormalFujiaView extends BaseView {


    /**
     * Index of the main product in FeiLvCal; every FeiLvCal lookup here uses it together with
     * product.getCode().
     */
    public int productIndex;
    public EditText amountEdit;
    public TextView errorText;
    public TextView labelText;
    /**
     * Last purchase record read from FeiLvCal; refreshAmount, refreshView and the UpdateFeilvEvent
     * handler reload it, so it may be null when no record is stored.
     */
    InsuranceBuy insBuy;
    public InsuranceProduct product = null;

    TextView bindingTitle;
    TextView titleText;

    /**
     * Payment duration picked for this rider; stays -1 until bind runs on a product whose
     * getStepDays() is 1, then holds one of the product's listed durations.
     */
    int selectedDuration = -1;

    RelativeLayout durationLayout;
    TextView durationText;

    /**
     * Guards the InitProductEvent handler so refreshView runs for the first such event only.
     */
    boolean initialized = false;
    /**
     * Set by bind from isBind; while true the rider shows the binding title and its content row is
     * hidden.
     */
    boolean bindingMode = false;

    /**
     * Kept for inflating the dialog title, building the dialog and adapter, and showing toasts.
     */
    Context context;

    /**
     * Each constructor only stores the context; child views are looked up in onFinishInflate, so
     * bind and every other method must be called after inflation.
     */
    public NormalFujiaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    public NormalFujiaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    public NormalFujiaView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Offers the product's payment durations in a single-choice dialog, in the same order as
     * getDuration, so the picked index maps straight back to a duration value.
     */
    private void showDurationDialog() {
        List<LabelItem> items = new ArrayList<LabelItem>();
        items.clear();

        for (int i = 0; i < product.getFeeInfo().getDurationCount(); i++) {
            int value = product.getFeeInfo().getDuration(i);
            String text = InsuranceCalculator.formatDuration(value);
            LabelItem item = new LabelItem(0, text);
            // Only the entry equal to selectedDuration is marked; if none matches, the dialog
            // opens with no preselection (index -1).
            if (value == selectedDuration) {
                item.selected = true;
            }
            items.add(item);
        }

        List<String> selectionStrings = new ArrayList<String>();
        int selectedIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            selectionStrings.add(items.get(i).getText());
            if (items.get(i).selected) {
                selectedIndex = i;
            }
        }
        String[] selections = selectionStrings.toArray(new String[selectionStrings.size()]);
        // A choice is offered only when there are at least two durations; with zero or one the
        // user just gets a toast saying there are no more options.
        if (selections.length > 1) {

            View dialogHeadView;
            TextView dialogTitle;                 //动态修改dialog的title

            LayoutInflater inflater = LayoutInflater.from(context);
            dialogHeadView = inflater.inflate(R.layout.customer_title,null);
            dialogTitle = (TextView)dialogHeadView.findViewById(R.id.customer_title);

            dialogTitle.setText("缴费年限");

            // The dialog's title is the inflated custom view, and after show() the context is cast
            // to InsNewDetailAcitivity3 to colour the title line, so this view must live in that
            // activity or the cast throws.
            AlertDialog dialog = new AlertDialog.Builder(context).setCustomTitle(dialogHeadView).setSingleChoiceItems(new CheckItemAdapter(context, items), selectedIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The list order matches getDuration's order, so which is used directly as the
                    // duration index; the new value is shown, priced and stored through saveFujia
                    // before the dialog closes.
                    selectedDuration = product.getFeeInfo().getDuration(which);
                    durationText.setText("" + InsuranceCalculator.formatDuration(selectedDuration));
                    saveFujia();
                    dialog.dismiss();
                }
            }).show();
            ((InsNewDetailAcitivity3) context).setDialogTitleLineColor(dialog, Color.rgb(34, 163, 230));

        } else {

            Toast.makeText(context, "没有更多选项", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the view for rider feilv of main product i; isBind, or a rider FeiLvCal already
     * reports as bound, shows only the binding title.
     */
    public void bind(int i, InsuranceProduct feilv, boolean isBind) {
        productIndex = i;
        product = feilv;
        bindingMode = isBind;

        if (bindingMode) {
        } else {

        }

        if (FeiLvCal.isBangding(productIndex, feilv.getCode())) {

            bindingTitle.setVisibility(View.VISIBLE);
            bindingTitle.setText(product.getAddress());

            // INVISIBLE hides the content row but keeps its space, so bound riders take the same
            // height as normal ones.
            contentView.setVisibility(View.INVISIBLE);

        } else if (bindingMode) {

            bindingTitle.setVisibility(View.VISIBLE);
            bindingTitle.setText(product.getAddress());

            contentView.setVisibility(View.INVISIBLE);

        } else {

            titleText.setText(product.getAddress());

            bindingTitle.setVisibility(View.GONE);

            checkBox.setVisibility(View.VISIBLE);
        }

        // Picks what the amount field asks for: unit-priced products and the listed unit-based
        // types ask for units (份); premium-to-sum-insured asks for a premium and leaves the label
        // as it is; every other type asks for a sum insured.
        if (product.getFeeInfo().getUnitBaoeCount() > 0) {
            amountEdit.setHint("请输入份数");
            labelText.setText("份");
        } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_YIWAI_YOU_FUJIA) {
            amountEdit.setHint("请输入份数");
            labelText.setText("份");
        } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_JIBEN_KEXUAN) {
            amountEdit.setHint("请输入份数");
            labelText.setText("份");
        } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
            amountEdit.setHint("请输入保费");
        } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {
            amountEdit.setHint("请输入份数");
            labelText.setText("份");
        } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {
            amountEdit.setHint("请输入份数");
            labelText.setText("份");
        } else {
            amountEdit.setHint("请输入保额");
        }

        // Products with getStepDays() == 1 have their own payment duration; this branch requires
        // at least one duration entry, since index 0 is read even when nothing is stored.
        if (product.getStepDays() == 1) {
            durationLayout.setVisibility(View.VISIBLE);

            int selectedItem = 0;
            if (FeiLvCal.containInsBuy(productIndex, product.getCode())) {
                InsuranceBuy obj = FeiLvCal.getInsBuy(productIndex, product.getCode());
                int selectedIndex = 0;
                // Restores the stored duration by finding its index; if several entries match, the
                // last wins, and if none match, index 0 is used, e.g. stored 20 with durations
                // [10, 20] gives index 1.
                for (int j = 0; j < product.getFeeInfo().getDurationCount(); j++) {
                    int expect = product.getFeeInfo().getDuration(j);
                    if (obj.duration == expect) {
                        selectedIndex = j;
                    }
                }
                selectedItem = selectedIndex;
            }
            selectedDuration = product.getFeeInfo().getDuration(selectedItem);

            durationText.setText("" + InsuranceCalculator.formatDuration(product.getFeeInfo().getDuration(selectedItem)));

        } else {
            durationLayout.setVisibility(View.GONE);
        }

        LogUtil.warnMessage("product.getShowDuration() " + product.getStepDays());
        LogUtil.warnMessage("product.getFeilv().getFctype() " + product.getFeeInfo().getFctype() + " " + product.getPayType());

        // A rider listed in the main product's getYearsList is mandatory: it is marked checked and
        // locked; otherwise it starts unchecked and selectable.
        if (FeiLvCal.getProduct(productIndex).getYearsList().contains(feilv.getCode())) {
            valid = true;
            setViewEnabled(false);
        } else {
            valid = false;
            setViewEnabled(true);
        }

        // refreshCheckView can hide the duration row again that was just shown above, because the
        // row stays visible only when the rider is both checked and enabled.
        refreshCheckView();
        setViewValid(false);

        // Loads any stored amount into the field; setText also fires the TextWatcher set up in
        // onFinishInflate.
        refreshAmount();


    }

    /**
     * Applies a checkbox state: unchecking drops the stored rider unless it is mandatory and
     * clears any field error; checking saves the current input and then reloads the field from the
     * stored record.
     */
    public void applyChecked(boolean checked, boolean showIme) {
        setViewChecked(checked);
        if (!checked) {
            if (!(FeiLvCal.getProduct(productIndex).getYearsList().contains(product.getCode()))) {
                FeiLvCal.delFujia(productIndex, product.getCode());
            }
            amountEdit.setError(null);
        } else {
            saveFujia();

            refreshAmount();

        }

        if (checked && showIme) {
            // Focus moves to the amount field only when the rider was just checked and showIme is
            // set.
            amountEdit.requestFocus();
        }
    }

    /**
     * For a click on the checkbox itself, Android has already flipped its state before onClick, so
     * the new state is what gets applied here.
     */
    public void toggleChecked() {
        applyChecked(checkBox.isChecked(), true);
    }

    /**
     * Copies the stored record back into the field in the unit the product uses: units (fenshu),
     * premium or sum insured, as set up in bind; nothing is written when there is no record or the
     * value is not positive.
     */
    public void refreshAmount() {
        insBuy = FeiLvCal.getInsBuy(productIndex, product.getCode());
        if (insBuy != null) {
            if (product.getFeeInfo().getUnitBaoeCount() > 0) {

                if (insBuy.fenshu > 0) {
                    amountEdit.setText("" + insBuy.fenshu);
                    // Moves the caret to the end so the user keeps typing after the restored
                    // number.
                    amountEdit.setSelection(amountEdit.getEditableText().length());
                }


            } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_YIWAI_YOU_FUJIA) {

                if (insBuy.fenshu > 0) {
                    amountEdit.setText("" + insBuy.fenshu);
                    amountEdit.setSelection(amountEdit.getEditableText().length());
                }


            } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_JIBEN_KEXUAN) {
                if (insBuy.fenshu > 0) {
                    amountEdit.setText("" + insBuy.fenshu);
                    amountEdit.setSelection(amountEdit.getEditableText().length());
                }

            } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
                // The premium is cut to a whole number for display, e.g. a stored 1234.9 shows as
                // 1234.
                if ((int) insBuy.baofei > 0) {
                    amountEdit.setText("" + (int) insBuy.baofei);
                    amountEdit.setSelection(amountEdit.getEditableText().length());
                }
            } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {
                if (insBuy.fenshu > 0) {
                    amountEdit.setText("" + insBuy.fenshu);
                    amountEdit.setSelection(amountEdit.getEditableText().length());
                }

            } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {
                if (insBuy.fenshu > 0) {
                    amountEdit.setText("" + insBuy.fenshu);
                    amountEdit.setSelection(amountEdit.getEditableText().length());
                }

            } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_WANNENG_FUJIA) {
                if ((int) insBuy.baoe > 0) {
                    amountEdit.setText("" + (int) insBuy.baoe);
                    amountEdit.setSelection(amountEdit.getEditableText().length());
                }

            } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_WANNENG_FUJIA_BUJISUAN) {

                // This type takes no amount: the field shows a fixed note that the cost is taken
                // from the universal account and is disabled.
                amountEdit.setText("从万能账户扣除");
                amountEdit.setEnabled(false);

            } else {
                if ((int) insBuy.baoe > 0) {
                    amountEdit.setText("" + (int) insBuy.baoe);
                    amountEdit.setSelection(amountEdit.getEditableText().length());
                }
            }

        }

    }

    /**
     * Redraws the checkbox from the enabled and valid fields: the background and clickability
     * follow enabled, and the tick follows valid.
     */
    public void refreshCheckView() {

        if (enabled) {
            checkBox.setBackgroundResource(R.drawable.cai_ins_special_check);        //正常背景
            checkBox.setEnabled(true);
        } else {
            // 不可勾选
            checkBox.setBackgroundResource(R.drawable.cai_ins_unable_check);
            checkBox.setEnabled(false);
        }

        if (valid) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // The duration row appears only for a checked, enabled rider with its own duration;
        // mandatory (locked) riders never show it.
        if (valid && enabled) {
            if (product.getStepDays() == 1) {
                durationLayout.setVisibility(View.VISIBLE);
            } else {
                durationLayout.setVisibility(View.GONE);
            }
        } else {
            durationLayout.setVisibility(View.GONE);
        }

    }


    /**
     * Returns an empty string when the amount is acceptable, otherwise a message naming the rider;
     * saveFujia and the focus-loss handler rely on the empty string meaning success.
     */
    public String checkValid() {

        String errMsg = "";
        String amount = amountEdit.getEditableText().toString();

        LogUtil.warnMessage("........................checkValid " + amount);


        // Riders paid from the universal account take no input, so they always pass.
        if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_WANNENG_FUJIA_BUJISUAN) {

            return "";
        }

        // Empty input asks for units on the unit-based types and for a sum insured on all others.
        if (amount.toString().length() == 0) {
            if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_YIWAI_YOU_FUJIA) {
                errMsg = "请输入" + product.getAddress() + "的份数";
                return errMsg;
            }
            if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_JIBEN_KEXUAN) {
                errMsg = "请输入" + product.getAddress() + "的份数";
                return errMsg;
            }

            if (product.getFeeInfo().getUnitBaoeCount() > 0) {
                errMsg = "请输入" + product.getAddress() + "的份数";
                return errMsg;
            }
            errMsg = "请输入" + product.getAddress() + "的保额";
            return errMsg;
        }
        LogUtil.warnMessage("........................checkValid 1");

        try {
            // A non-numeric entry throws here and ends in the catch below with a request for a
            // legal number, so callers can parse the text again only after this returned empty.
            double value = Double.parseDouble(amount.toString());
            // 份数需要为正
            if (value <= 0) {
                if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_YIWAI_YOU_FUJIA) {
                    errMsg = product.getAddress() + "份数需要大于0";
                    return errMsg;
                }
                if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_JIBEN_KEXUAN) {
                    errMsg = product.getAddress() + "份数需要大于0";
                    return errMsg;
                }


                if (product.getFeeInfo().getUnitBaoeCount() > 0) {
                    errMsg = product.getAddress() + "份数需要大于0";
                    return errMsg;
                }
                errMsg = product.getAddress() + "保额需要大于0";
                return errMsg;


            }


            // Accident and basic-optional riders only need a positive number; they fall through
            // every check and pass.
            if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_YIWAI_YOU_FUJIA) {

            } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_JIBEN_KEXUAN) {

            } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {
                // The input counts as units, which FeiLvCal prices using the chosen duration when
                // the rider has its own, or the main product's otherwise; a negative price means
                // the rider can't be bought.
                double baofei = value * 1.0;
                if (product.getStepDays() == 1) {
                    int duration = selectedDuration;
                    baofei = FeiLvCal.getProductBaofeiFromBaoeDuration(productIndex, product, baofei, duration);
                } else {
                    baofei = FeiLvCal.getProductBaofeiFromBaoe(productIndex, product, baofei);
                }

                if (baofei < 0) {
                    errMsg = product.getAddress() + "无法投保";
                    return errMsg;
                }
                return errMsg;

            } else {
                if (product.getFeeInfo().getUnitBaoeCount() > 0) {

                    // For unit-priced products the sum insured is units times the first unit
                    // amount, e.g. 3 units of 10000 gives 30000, and only the price check applies.
                    double baofei = value * product.getFeeInfo().getUnitBaoe(0);
                    if (product.getStepDays() == 1) {
                        int duration = selectedDuration;
                        baofei = FeiLvCal.getProductBaofeiFromBaoeDuration(productIndex, product, baofei, duration);
                    } else {
                        baofei = FeiLvCal.getProductBaofeiFromBaoe(productIndex, product, baofei);
                    }


                    if (baofei < 0) {
                        errMsg = product.getAddress() + "无法投保";
                        return errMsg;
                    }
                    return errMsg;

                } else {

                    // getReviewDays() serves as the minimum sum insured here; this branch also
                    // covers the premium-to-sum-insured type, so its premium input faces the same
                    // minimum, cap and multiple-of-1000 rules.
                    if (value < product.getReviewDays()) {
                        errMsg = product.getAddress() + "最低保额需要达到" + InsuranceCalculator.formatWan(product.getReviewDays()) + InsuranceCalculator.formatCurrency(product);
                        return errMsg;
                    }

                    if (product.getMinPremium() != 0) {
                        // A negative getMinPremium() means a cap relative to the main product,
                        // e.g. -2 with a main sum insured of 100000 allows up to 200000; a
                        // positive value is an absolute cap, and 0 means no cap.
                        if (product.getMinPremium() < 0) {

                            if (value > FeiLvCal.getBaoe(productIndex) * (product.getMinPremium() * (-1))) {
                                if (product.getMinPremium() == -1) {
                                    errMsg = product.getAddress() + "保额不能超过主险";
                                    return errMsg;
                                } else {
                                    errMsg = product.getAddress() + "保额不能超过主险" + product.getMinPremium() * (-1) + "倍";
                                    return errMsg;
                                }
                            }

                        } else {

                            if (value > product.getMinPremium()) {
                                errMsg = product.getAddress() + "保额不能超过" + InsuranceCalculator.formatWan(product.getMinPremium()) + InsuranceCalculator.formatCurrency(product);
                                return errMsg;
                            }

                        }
                    }

                    // The amount must be a whole multiple of 1000, e.g. 15500 fails (remainder
                    // 500) while 15000 goes on to pricing.
                    if (value % 1000 != 0) {
                        errMsg = product.getAddress() + "保额需要为1000的倍数";
                        return errMsg;
                    } else {


                        double baofei = value;
                        if (product.getStepDays() == 1) {
                            int duration = selectedDuration;
                            baofei = FeiLvCal.getProductBaofeiFromBaoeDuration(productIndex, product, baofei, duration);
                        } else {
                            baofei = FeiLvCal.getProductBaofeiFromBaoe(productIndex, product, baofei);
                        }

                        // This message omits the rider name, unlike the other pricing failures.
                        if (baofei < 0) {
                            errMsg = "无法投保";
                            return errMsg;

                        }

                        if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_WANNENG_FUJIA) {


                        } else if (FeiLvCal.getProduct(productIndex).getFeeInfo().getFctype() == FeeCalculationType.FCT_WANNENG) {

                        }
                        return errMsg;


                    }


                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.warnMessage("........................checkValid error");
            errMsg = "请输入合法的数字";
            return errMsg;
        }
        LogUtil.warnMessage("........................checkValid true");

        return errMsg;
    }

    /**
     * Validates and stores the rider only when isValid() holds; an error removes the stored record
     * and posts UpdateFeilvEvent with the message, while success prices the rider, stores it and
     * calls EventPoster.postCode.
     */
    public void saveFujia() {

        LogUtil.warnMessage("........................i0");

        if (isValid()) {
            LogUtil.warnMessage("........................i1");
            String message = checkValid();
            if (message.length() > 0) {
                FeiLvCal.delFujia(productIndex, product.getCode());
                UpdateFeilvEvent event = new UpdateFeilvEvent(product.getCode(), false, message, productIndex);
                EventBus.getDefault().post(event);
            } else {
                LogUtil.warnMessage("........................i3");
                // The rider uses the main product's duration unless it has its own (getStepDays()
                // == 1), in which case selectedDuration is used.
                int duration = FeiLvCal.getDuration(productIndex);
                if (product.getStepDays() == 1) {
                    duration = selectedDuration;
                }

                double baofei;
                double baoe;
                int shenshu = 0;
                if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_WANNENG_FUJIA_BUJISUAN) {

                    // Universal-account riders are neither priced nor stored here, and no event is
                    // posted.
                    return;

                } else {

                    // Safe to parse because checkValid just returned empty, which it does only for
                    // non-empty, numeric text.
                    baoe = Double.parseDouble(amountEdit.getEditableText().toString());
                    if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_YIWAI_YOU_FUJIA) {
                        baofei = InsuranceCalculator.getProductBaofei(FeiLvCal.getAge(), FeiLvCal.getSex(), baoe, duration, FeiLvCal.getLingqushijian(productIndex), FeiLvCal.getBaoxianqijian(productIndex), FeiLvCal.getLingqufangshi(productIndex), FeiLvCal.getJihua(productIndex), FeiLvCal.getSmoke(), FeiLvCal.getArea(productIndex), FeiLvCal.getLingqunianxian(productIndex), "", -1, product);
                    } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_JIBEN_KEXUAN) {

                        // For basic-optional riders the input is units: e.g. 3 gives shenshu 3 and
                        // a sum insured of 3000, and the price is looked up by units.
                        shenshu = (int) baoe;
                        baoe = baoe * 1000;

                        baofei = InsuranceCalculator.getProductBaofei(FeiLvCal.getAge(), FeiLvCal.getSex(), shenshu, duration, FeiLvCal.getLingqushijian(productIndex), FeiLvCal.getBaoxianqijian(productIndex), FeiLvCal.getLingqufangshi(productIndex), FeiLvCal.getJihua(productIndex), FeiLvCal.getSmoke(), FeiLvCal.getArea(productIndex), FeiLvCal.getLingqunianxian(productIndex), "", -1, product);
                    } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {
                        // Here the price is units times the one-unit price, e.g. 2 units at 150
                        // each give 300, and the sum insured is units times the first unit amount.
                        shenshu = (int) baoe;
                        baofei = baoe * product.getFeeInfo().getFenshuBaofei();
                        baoe = product.getFeeInfo().getUnitBaoe(0) * shenshu;
                        baofei = shenshu * InsuranceCalculator.getProductBaofei(FeiLvCal.getAge(), FeiLvCal.getSex(), 1, duration, FeiLvCal.getLingqushijian(productIndex), FeiLvCal.getBaoxianqijian(productIndex), FeiLvCal.getLingqufangshi(productIndex), FeiLvCal.getJihua(productIndex), FeiLvCal.getSmoke(), FeiLvCal.getArea(productIndex), FeiLvCal.getLingqunianxian(productIndex), "", -1, product);
                    } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {

                        // Priced by units; the sum insured is then derived as units times the
                        // first unit amount.
                        shenshu = (int) baoe;
                        baofei = InsuranceCalculator.getProductBaofei(FeiLvCal.getAge(), FeiLvCal.getSex(), shenshu, duration, FeiLvCal.getLingqushijian(productIndex), FeiLvCal.getBaoxianqijian(productIndex), FeiLvCal.getLingqufangshi(productIndex), FeiLvCal.getJihua(productIndex), FeiLvCal.getSmoke(), FeiLvCal.getArea(productIndex), FeiLvCal.getLingqunianxian(productIndex), "", -1, product);
                        baoe = product.getFeeInfo().getUnitBaoe(0) * shenshu;

                    } else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
                        // the input is the premium, the sum insured is derived from it
                        double baofei0 = baoe;
                        baoe = InsuranceCalculator.getProductBaofei(FeiLvCal.getAge(), FeiLvCal.getSex(), baofei0, duration, FeiLvCal.getLingqushijian(productIndex), FeiLvCal.getBaoxianqijian(productIndex), FeiLvCal.getLingqufangshi(productIndex), FeiLvCal.getJihua(productIndex), FeiLvCal.getSmoke(), FeiLvCal.getArea(productIndex), FeiLvCal.getLingqunianxian(productIndex), "", -1, product);
                        baofei = baofei0;

                    }else if (product.getFeeInfo().getFctype() == FeeCalculationType.FCT_WANNENG_FUJIA) {

                        // 默认是0
                        baofei = 0;

                    } else {
                        // This branch prices with the duration chosen above, which is
                        // selectedDuration when getStepDays returns 1.
                        baofei = InsuranceCalculator.getProductBaofei(FeiLvCal.getAge(), FeiLvCal.getSex(), baoe, duration, FeiLvCal.getLingqushijian(productIndex), FeiLvCal.getBaoxianqijian(productIndex), FeiLvCal.getLingqufangshi(productIndex), FeiLvCal.getJihua(productIndex), FeiLvCal.getSmoke(), FeiLvCal.getArea(productIndex), FeiLvCal.getLingqunianxian(productIndex), "", -1, product);
                    }

                }

                // The duration stored matches the one used for pricing; shenshu stays 0 for types
                // that are not unit-based.
                if (product.getStepDays() == 1) {
                    FeiLvCal.setFujia(productIndex, product.getCode(), baofei, baoe, shenshu, selectedDuration);
                } else {
                    FeiLvCal.setFujia(productIndex, product.getCode(), baofei, baoe, shenshu, FeiLvCal.getDuration(productIndex));
                }

                // Tells listeners that the main product's figures changed after the rider record
                // was stored.
                EventPoster.postCode(productIndex);
            }
        }


    }


    /**
     * Redraws the rider from the state of its main product: when the main product is not valid the
     * rider is locked and its input is replaced by an empty error line; otherwise the input is
     * shown and the check follows the stored record.
     */
    public void refreshView() {
        insBuy = FeiLvCal.getInsBuy(productIndex, product.getCode());

        if (!FeiLvCal.isValid(productIndex)) {

            // A mandatory rider stays checked; any other is checked only when FeiLvCal still holds
            // a record for it, and both are locked.
            if (FeiLvCal.getProduct(productIndex).getYearsList().contains(product.getCode())) {
                setViewChecked(true);
                setViewEnabled(false);
            } else {

                if (insBuy == null) {
                    setViewChecked(false);
                } else {
                    setViewChecked(true);
                }

                setViewEnabled(false);
            }


            amountEdit.setVisibility(View.GONE);
            amountEdit.setError(null);
            labelText.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText("");

        } else {

            if (FeiLvCal.getProduct(productIndex).getYearsList().contains(product.getCode())) {
                setViewChecked(true);
                setViewEnabled(false);

                // For a mandatory rider with getStepRate() == 1 the field mirrors the main
                // product's sum insured instead of its own input.
                if (product.getStepRate() == 1) {
                    amountEdit.setVisibility(View.VISIBLE);
                    amountEdit.setError(null);
                    amountEdit.setText("" + FeiLvCal.getBaoe(productIndex));

                    labelText.setVisibility(View.VISIBLE);
                    errorText.setVisibility(View.GONE);
                } else {
                    amountEdit.setVisibility(View.VISIBLE);
                    amountEdit.setError(null);
                    labelText.setVisibility(View.VISIBLE);
                    errorText.setVisibility(View.GONE);
                }
            } else {
                if (insBuy == null) {
                    setViewChecked(false);
                } else {
                    setViewChecked(true);
                }
                setViewEnabled(true);

                amountEdit.setVisibility(View.VISIBLE);
                amountEdit.setError(null);
                labelText.setVisibility(View.VISIBLE);
                errorText.setVisibility(View.GONE);
            }
        }

        // Every redraw ends by resetting the checked field to false through setViewValid.
        setViewValid(false);
    }

    /**
     * Runs for UpdateFeilvEvents posted by EventBus when this view is registered, and acts only
     * when the event's code differs from this rider's per the != test; if the main product is
     * valid and a record exists, a mandatory rider whose record is not valid shows that the
     * insured person cannot add it.
     */
    public void onEvent(UpdateFeilvEvent event) {
        if (event.productCode != product.getCode()) {
            LogUtil.warnMessage("UpdateFeilvEvent " + event.message);



            if (FeiLvCal.isValid(productIndex)) {

                insBuy = FeiLvCal.getInsBuy(productIndex, product.getCode());
                if (insBuy != null) {
                    if (FeiLvCal.getProduct(productIndex).getYearsList().contains(product.getCode()) && !insBuy.valid) {
                        amountEdit.setVisibility(View.GONE);
                        labelText.setVisibility(View.GONE);
                        errorText.setVisibility(View.VISIBLE);
                        errorText.setText("被保人无法添加该附加险");

                    } else {
                        amountEdit.setVisibility(View.VISIBLE);
                        labelText.setVisibility(View.VISIBLE);
                        errorText.setVisibility(View.GONE);
                    }


                }
            }

        }
    }

    /**
     * Any BooleanValue event redraws the rider from the main product's current state.
     */
    public void onEvent(BooleanValue event) {
        LogUtil.warnMessage("NormalView UpdateZhuXianStatusEvent " + event.enabled);
        refreshView();
    }

    /**
     * Only the first InitProductEvent redraws; later ones are ignored because initialized stays
     * true.
     */
    public void onEvent(InitProductEvent event) {
        if (!initialized) {
            initialized = true;
            LogUtil.warnMessage("InitProductEvent ");
            refreshView();
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Looks up the child views and wires the listeners; every other method depends on these
        // fields being set here.
        bindingTitle = (TextView) findViewById(R.id.alert_binding_title);
        titleText = (TextView) findViewById(R.id.alert_title);

        amountEdit = (EditText) findViewById(R.id.baoeEdit);
        errorText = (TextView) findViewById(R.id.errorText);
        labelText = (TextView) findViewById(R.id.label);

        checkBox = (CheckBox) findViewById(R.id.normal_fujia_head_check);
        contentView = findViewById(R.id.normal_fujia_head_parent);

        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row toggles only while the checkbox is enabled, so mandatory or
                // locked riders ignore it; unlike a checkbox click, the row tap does not flip the
                // checkbox, so its current state is applied.
                if (checkBox.isEnabled()) {
                    toggleChecked();
                }
            }
        });
        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleChecked();
            }
        });


        durationLayout = (RelativeLayout) findViewById(R.id.durationRela);
        durationText = (TextView) findViewById(R.id.durationSpinner);

        durationLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The duration dialog opens only when both isEnabledFlag() and isValid() hold.
                if (isEnabledFlag() && isValid()) {
                    showDurationDialog();
                }

            }
        });


        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change, including setText from refreshAmount, re-runs saveFujia, so
                // every keystroke re-validates, re-prices and posts events.
                if (isValid()) {
                    saveFujia();
                }
            }
        });
        amountEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Gaining focus saves the current text; losing focus only validates and shows the
                // result as a field error without storing anything.
                if (hasFocus) {

                    if (isValid()) {
                        saveFujia();
                        LogUtil.warnMessage("setOnFocusChangeListener isViewChecked" + hasFocus + " ");
                    }

                } else {

                    if (isValid()) {

                        String text = checkValid();
                        LogUtil.warnMessage("setOnFocusChangeListener isViewChecked" + hasFocus + " " + text);
                        if (text.length() > 0) {
                            Drawable drawable = getResources().getDrawable(R.drawable.edit_warning);
                            // EditText.setError with a drawable needs the drawable's bounds set,
                            // so it is sized to its intrinsic width and height first.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            amountEdit.setError(text, drawable);
                        } else {
                            amountEdit.setError(null);
                        }
                    }

                }
            }
        });

    }


    @Override
    public void setViewChecked(boolean checked) {
        valid = checked;
        refreshCheckView();
    }

    @Override
    public void setViewEnabled(boolean enabled) {
        this.enabled = enabled;
        refreshCheckView();
    }

    @Override
    public void setViewValid(boolean valid) {
        checked = valid;
        refreshCheckView();
    }
}
