/*
 * Builds the editing form for one main-insurance entry, the product at policyIndex, and reads
 * every value from and writes every change to the static FeiLvCal store. onCreateView inflates the
 * layout and wires each option row to showPicker and each edit box to a TextWatcher that stores
 * the parsed number. bindData, or an UpdateFeilvEvent for the same index, then runs updateInfo and
 * refreshViews to hide rows the product has no options for and fill in the rest. After each input
 * change, getStatusMessage checks the entry against its premium mode and min/max rule groups, and
 * the result is stored with FeiLvCal.setZhuXianStatus. The view fields are set in onCreateView,
 * and EventBus delivers events only between onStart and onStop.
 */
package com.sollario.lorvatia.fragment2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.UpdateFeilvEvent;
import com.sollario.lorvatia.event.IgnoredEvent;
import com.sollario.lorvatia.event.EventPoster;
import com.sollario.lorvatia.event.InitProductEvent;
import com.sollario.lorvatia.event.BaofeiModeChangedEvent;
import com.sollario.lorvatia.util.InsuranceCalculator;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.model.FeiLvCal;
import com.lorvatia.proto.InsuranceProto;
import com.ntian.nguiwidget.LabelItem;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ZhuXianFragment extends Fragment {
    /**
     * Pattern "0" prints a double with no fraction digits, for example 150000.0 as "150000".
     * Stored amounts go through it before they are written back into the edit boxes.
     */
    static DecimalFormat integerFormat = new DecimalFormat("0");
    /**
     * Returned as the minimum when a product lists minimum rule groups but none of them matches.
     * Any amount below 1e9 then fails the minimum check.
     */
    public static double UNLIMITED = 1.0E9d;
    /**
     * Returned as the maximum when a product lists maximum rule groups but none of them matches.
     * Any positive amount then exceeds it in the maximum checks.
     */
    public static double ZERO_AMOUNT = 0.0d;
    RelativeLayout areaLayout;
    TextView areaText;
    EditText baoeEditText;
    RelativeLayout baifeiSuanBaoeGroup;
    TextView baozhangText;
    TextView bottomText;
    TextView durationText;
    TextView gudingBaoeText;
    /**
     * Shown as "NO:" plus this value in infoNumText; setInfoNumber changes it.
     */
    private int infoNumber = 1;
    TextView infoNumText;
    TextView jihuaText;
    RelativeLayout leiLayout;
    TextView leiText;
    TextView lingquFangshiText;
    TextView lingquNianlingText;
    TextView lingquNianxianText;
    RadioGroup modeRadioGroup;
    RelativeLayout titleLayout;
    TextView titleText;
    TextView unitText;
    EditText wannengBaofeiEditText;
    /**
     * Index passed to every FeiLvCal call in this class. It comes from the two-argument
     * constructor or from bindData and selects which stored product this fragment edits.
     */
    public int policyIndex = 0;
    /**
     * Set by each row's click listener just before showPicker. The dialog's click callback reads
     * it again, so the chosen index maps back into the same option list that was used to build the
     * dialog.
     */
    PickerType pickerType = null;
    RelativeLayout baozhangLayout = null;
    RelativeLayout durationLayout = null;
    RelativeLayout lingquNianlingLayout = null;
    RelativeLayout lingquNianxianLayout = null;
    RelativeLayout baoeLayout = null;
    RelativeLayout lingquFangshiLayout = null;
    RelativeLayout jihuaLayout = null;
    RelativeLayout gudingBaoeLayout = null;
    RelativeLayout wannengLayout = null;
    /**
     * When true, the index label is shown and every validation message starts with the product's
     * address field instead of only the main-insurance label.
     */
    boolean prefixWithProduct = false;
    RadioButton baoeRadio = null;
    RadioButton baifeiRadio = null;
    /**
     * Makes InitProductEvent move focus only once for each fragment instance.
     */
    boolean focusRequested = false;

    /**
     * Looks up the framework id by name. If that id is missing, getIdentifier gives 0,
     * findViewById returns null, and the resulting exception is swallowed, so the dialog stays as
     * it is.
     */
    public void setDividerColor(Dialog dialog, int color) {
        try {
            int divierId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = dialog.findViewById(divierId);
            divider.setBackgroundColor(color);
        } catch (Exception e) {
        }
    }

    /**
     * Uses the premium mode to decide which box gets a hint. When the stored value is zero it sets
     * a hint; otherwise, if updateText is set, it writes the stored value into the box. Callers
     * pass false to refresh hints only, because setText fires the TextWatchers, which parse the
     * box and store the value again.
     */
    public void updateHints(boolean updateText) {
        if (isFixedBaoe()) {
            return;
        }
        // Fixed-sum products returned above, and the two modes below have no free-entry amount, so
        // neither box is touched for them.
        InsuranceProto.InsuranceProduct product = FeiLvCal.getProduct(this.policyIndex);
        if (product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA || product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN) {
            return;
        }
        // WANNENG is the only mode with two boxes: the premium box (wannengBaofeiEditText) and the
        // sum box (baoeEditText). Each gets its own hint or text independently.
        if (product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_WANNENG) {
            if (FeiLvCal.getZhuxianBaofei(this.policyIndex) == 0.0d) {
                // The minimum appears in the hint only when a minimum rule exists and yields a
                // positive amount; otherwise a plain prompt is shown.
                if (hasMinBaofei() && getMinBaofei() > 0.0d) {
                    this.wannengBaofeiEditText.setHint("保费最少为" + InsuranceCalculator.formatWan(getMinBaofei()) + InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(this.policyIndex)));
                } else {
                    this.wannengBaofeiEditText.setHint("请输入保费");
                }
            } else if (updateText) {
                this.wannengBaofeiEditText.setText("" + integerFormat.format(FeiLvCal.getZhuxianBaofei(this.policyIndex)));
                // Moves the cursor to the end of the new text so that further typing appends
                // digits.
                this.wannengBaofeiEditText.setSelection(this.wannengBaofeiEditText.getEditableText().toString().length());
            }
            if (FeiLvCal.getBaoe(this.policyIndex) == 0.0d) {
                if (hasMinBaoe() && getMinBaoe() > 0.0d) {
                    this.baoeEditText.setHint("保额最少为" + InsuranceCalculator.formatWan(getMinBaoe()) + InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(this.policyIndex)));
                } else {
                    this.baoeEditText.setHint("请输入保额");
                }
            } else if (updateText) {
                this.baoeEditText.setText("" + integerFormat.format(FeiLvCal.getBaoe(this.policyIndex)));
                this.baoeEditText.setSelection(this.baoeEditText.getEditableText().toString().length());
            }
        } else if (product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
            if (FeiLvCal.getZhuxianBaofei(this.policyIndex) == 0.0d) {
                if (FeiLvCal.canBaofeiSuanBaoe(this.policyIndex)) {
                    if (FeiLvCal.isBaofeiSuanBaoe(this.policyIndex)) {
                        this.baoeEditText.setHint("请输入保费");
                    } else {
                        this.baoeEditText.setHint("请输入保额");
                    }
                } else {
                    this.baoeEditText.setHint("请输入保费");
                }
            } else if (updateText) {
                this.baoeEditText.setText("" + integerFormat.format(FeiLvCal.getZhuxianBaofei(this.policyIndex)));
                this.baoeEditText.setSelection(this.baoeEditText.getEditableText().toString().length());
            }
        } else if (product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {
            // Both unit-count modes keep an int, so the count is shown as is, without
            // integerFormat.
            if (FeiLvCal.getFenshu(this.policyIndex) == 0) {
                this.baoeEditText.setHint("请输入份数");
            } else if (updateText) {
                this.baoeEditText.setText("" + FeiLvCal.getFenshu(this.policyIndex));
                this.baoeEditText.setSelection(this.baoeEditText.getEditableText().toString().length());
            }
        } else if (product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {
            if (FeiLvCal.getFenshu(this.policyIndex) == 0) {
                this.baoeEditText.setHint("请输入份数");
            } else if (updateText) {
                this.baoeEditText.setText("" + FeiLvCal.getFenshu(this.policyIndex));
                this.baoeEditText.setSelection(this.baoeEditText.getEditableText().toString().length());
            }
        } else if (FeiLvCal.getBaoe(this.policyIndex) == 0.0d) {
            if (FeiLvCal.hasZhuXianMinFace(this.policyIndex) && FeiLvCal.getZhuXianMinFace(this.policyIndex) > 0.0d) {
                this.baoeEditText.setHint("保额最少为" + InsuranceCalculator.formatWan(FeiLvCal.getZhuXianMinFace(this.policyIndex)) + InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(this.policyIndex)));
            } else if (FeiLvCal.canBaofeiSuanBaoe(this.policyIndex)) {
                if (FeiLvCal.isBaofeiSuanBaoe(this.policyIndex)) {
                    this.baoeEditText.setHint("请输入保费");
                } else {
                    this.baoeEditText.setHint("请输入保额");
                }
            } else {
                this.baoeEditText.setHint("请输入保额");
            }
        } else if (updateText) {
            this.baoeEditText.setText("" + integerFormat.format(FeiLvCal.getBaoe(this.policyIndex)));
            this.baoeEditText.setSelection(this.baoeEditText.getEditableText().toString().length());
        }
    }

    // Every rule of the group has to match; an RCT_ALL rule makes the whole group match.
    public boolean matchesRuleGroup(InsuranceProto.Exclusion item, int sex, int age, double baofee) {
        // Rules are checked in order. A failing rule returns false at once, and an RCT_ALL rule
        // returns true for the rest of the group. For example, [SEX=1, ALL] gives true for sex 1
        // and false for sex 0. An empty group matches.
        for (int i = 0; i < item.getItemCount(); i++) {
            InsuranceProto.Premium obj = item.getItem(i);
            if (obj.getCalcBasis() == InsuranceProto.CalcBasis.RCT_ALL) {
                return true;
            }
            if (!matchesRule(obj, sex, age, baofee)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tests one rule against the insured's sex, age and premium. RCT_AREA and RCT_DURATION rules
     * always pass here, any other unlisted basis fails, and RCT_ALL passes.
     */
    public boolean matchesRule(InsuranceProto.Premium obj, int sex, int age, double baofee) {
        boolean match = true;
        if (obj.getCalcBasis() != InsuranceProto.CalcBasis.RCT_ALL) {
            if (obj.getCalcBasis() == InsuranceProto.CalcBasis.RCT_SEX) {
                if (obj.getSex() != sex) {
                    match = false;
                }
            } else if (obj.getCalcBasis() == InsuranceProto.CalcBasis.RCT_AGE) {
                // The age range is inclusive at both ends. With min 18 and max 60, ages 18 and 60
                // match and 61 does not.
                if (age < obj.getMinAge() || age > obj.getMaxAge()) {
                    match = false;
                }
            } else if (obj.getCalcBasis() == InsuranceProto.CalcBasis.RCT_BAOFEI_VALUE) {
                // Each nested level returns true when its comparison type applies and holds; false
                // comes back only when no type holds. With RCCT_SMALLER and value 5000, 4000
                // matches and 5000 fails. RCCT_BETWEEN with 1000 to 5000 includes both ends.
                if (obj.getCalcType() != InsuranceProto.CalcType.RCCT_SMALLER || baofee >= obj.getValue()) {
                    if (obj.getCalcType() != InsuranceProto.CalcType.RCCT_SMALLER_EQUAL || baofee > obj.getValue()) {
                        if (obj.getCalcType() != InsuranceProto.CalcType.RCCT_BIGGER || baofee <= obj.getValue()) {
                            if (obj.getCalcType() != InsuranceProto.CalcType.RCCT_BIGGER_EQUAL || baofee < obj.getValue()) {
                                if (obj.getCalcType() != InsuranceProto.CalcType.RCCT_BETWEEN || baofee < obj.getValue() || baofee > obj.getMaxValue()) {
                                    return false;
                                }
                                return true;
                            }
                            return true;
                        }
                        return true;
                    }
                    return true;
                }
                return true;
            } else {
                if (obj.getCalcBasis() == InsuranceProto.CalcBasis.RCT_AREA || obj.getCalcBasis() == InsuranceProto.CalcBasis.RCT_DURATION) {
                    return true;
                }
                match = false;
            }
        }
        return match;
    }

    /**
     * Hides each option row whose list in FeeInfo is empty and shows the current value in the
     * others. The method sets rows GONE but never back to VISIBLE, so a row hidden during one call
     * stays hidden on later calls for this view.
     */
    public void refreshViews() {
        LogUtil.warnMessage("zhxianfragment refresh " + this.policyIndex);
        InsuranceProto.InsuranceProduct product = FeiLvCal.getProduct(this.policyIndex);
        InsuranceProto.FeeInfo fee = FeiLvCal.getProduct(this.policyIndex).getFeeInfo();
        // Debug logging of the payment-period list; it does not affect the views.
        Log.v("TAG", "durations count->" + fee.getPeriodsCount());
        for (int i2 = 0; i2 < fee.getPeriodsList().size(); i2++) {
            Log.v("TAG", "durations list ->" + String.valueOf(fee.getPeriodsList().get(i2)));
        }
        // The duration row is kept when there is more than one period or in WANNENG mode. A single
        // period of 1 hides it, a single other period is shown as text, and zero periods hide it.
        if (fee.getPeriodsCount() <= 1 && FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getPremiumMode() != InsuranceProto.FeeCalculationType.FCT_WANNENG) {
            if (fee.getPeriodsCount() == 1) {
                if (fee.getPeriods(0) == 1) {
                    this.durationLayout.setVisibility(View.GONE);
                } else {
                    String fmtDuration = InsuranceCalculator.formatDuration(FeiLvCal.getDuration(this.policyIndex));
                    this.durationText.setText(fmtDuration);
                }
            } else {
                this.durationLayout.setVisibility(View.GONE);
            }
        } else {
            String fmtDuration2 = InsuranceCalculator.formatDuration(FeiLvCal.getDuration(this.policyIndex));
            this.durationText.setText(fmtDuration2);
        }
        // The discountIds list holds the coverage-period choices; showPicker uses the same list
        // under its coverage-period title.
        if (fee.getDiscountIdsCount() == 0) {
            this.baozhangLayout.setVisibility(View.GONE);
        } else {
            String fmtBaozhangqijian = InsuranceCalculator.formatPeriodByType(FeiLvCal.getBaoxianqijian(this.policyIndex), FeiLvCal.getAge(), product.getDeadline(), FeiLvCal.getDuration(this.policyIndex));
            this.baozhangText.setText(fmtBaozhangqijian);
        }
        if (fee.getBonusRatesCount() == 0) {
            this.lingquNianlingLayout.setVisibility(View.GONE);
        } else {
            // A negative value stands for a number of years from now and a positive one for an
            // age: -10 shows "10年后" and 60 shows "60岁". showPicker uses the same encoding.
            int lingqushijian = FeiLvCal.getLingqushijian(this.policyIndex);
            String s = lingqushijian + "岁";
            if (lingqushijian < 0) {
                s = (lingqushijian * -1) + "年后";
            }
            LogUtil.warn("set lingqushijian " + lingqushijian);
            this.lingquNianlingText.setText(s);
        }
        LogUtil.warnNotice("lingqufangshicount " + fee.getRemarksCount());
        if (fee.getRemarksCount() == 0) {
            this.lingquFangshiLayout.setVisibility(View.GONE);
        } else {
            this.lingquFangshiText.setText("" + FeiLvCal.getLingqufangshi(this.policyIndex));
        }
        LogUtil.warnNotice("jihuacount " + fee.getTagsCount());
        if (fee.getTagsCount() == 0) {
            this.jihuaLayout.setVisibility(View.GONE);
        } else {
            this.jihuaText.setText("" + FeiLvCal.getJihua(this.policyIndex));
        }
        if (fee.getDescriptionsCount() == 0) {
            this.areaLayout.setVisibility(View.GONE);
        } else {
            this.areaText.setText("" + FeiLvCal.getArea(this.policyIndex));
        }
        if (fee.getNamesCount() == 0) {
            this.leiLayout.setVisibility(View.GONE);
        } else {
            this.leiText.setText("" + FeiLvCal.getLei(this.policyIndex));
        }
        // A product with a fixed list of sums shows the chosen fixed sum, hides the free-entry row
        // and disables both edit boxes. Otherwise the fixed-sum row is hidden.
        if (isFixedBaoe()) {
            this.gudingBaoeText.setText("" + InsuranceCalculator.formatWan(FeiLvCal.getGudingBaoe(this.policyIndex)));
            this.baoeLayout.setVisibility(View.GONE);
            this.baoeEditText.setEnabled(false);
            this.wannengBaofeiEditText.setEnabled(false);
        } else {
            this.gudingBaoeLayout.setVisibility(View.GONE);
        }
        if (fee.getLevelsCount() == 0) {
            this.lingquNianxianLayout.setVisibility(View.GONE);
        } else {
            // A positive value is a number of years and a negative one an end age: 20 shows "20年"
            // and -80 shows "到80岁".
            int lingqunianxian = FeiLvCal.getLingqunianxian(this.policyIndex);
            String s2 = lingqunianxian + "年";
            if (lingqunianxian < 0) {
                s2 = "到" + (lingqunianxian * -1) + "岁";
            }
            this.lingquNianxianText.setText(s2);
        }
        // Refreshes hints only. The box text stays as typed, so no TextWatcher fires.
        updateHints(false);
    }

    /**
     * The view fields must already be inflated. The steps run in this order: store the index; set
     * the title and mode radio; fill the rows; set the unit labels for the premium mode; write
     * stored values into the boxes; and store the validation status.
     */
    public void bindData(int index) {
        this.policyIndex = index;
        LogUtil.warnMessage("zhxianfragment bindData " + index);
        InsuranceProto.InsuranceProduct product = FeiLvCal.getProduct(this.policyIndex);
        updateInfo();
        refreshViews();
        LogUtil.warnNotice("bindData " + product.getCode() + " " + product.getFeeInfo().getPremiumMode());
        if (!isFixedBaoe()) {
            // Fixed-sum products and the two modes without free entry skip the label and box
            // setup, and also skip updateHints(true).
            if (product.getFeeInfo().getPremiumMode() != InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA && product.getFeeInfo().getPremiumMode() != InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN) {
                if (product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_WANNENG) {
                    this.wannengLayout.setVisibility(View.VISIBLE);
                } else if (product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
                    if (FeiLvCal.isBaofeiSuanBaoe(this.policyIndex)) {
                        this.unitText.setText("保费");
                        this.bottomText.setText(InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(this.policyIndex)));
                    } else {
                        this.unitText.setText("保额");
                        this.bottomText.setText(InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(this.policyIndex)));
                    }
                } else if (product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {
                    // For both unit-count modes: if either year bound is absent, the box is
                    // labelled as a count in units. If both bounds are present and equal, the
                    // amount row is hidden. If they differ, the layout's own labels stay.
                    if (!product.hasMinYears() || !product.hasMaxYears()) {
                        this.unitText.setText("份数");
                        this.bottomText.setText("份");
                    } else if (product.getMinYears() == product.getMaxYears()) {
                        this.baoeLayout.setVisibility(View.GONE);
                    }
                } else if (product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {
                    if (!product.hasMinYears() || !product.hasMaxYears()) {
                        this.unitText.setText("份数");
                        this.bottomText.setText("份");
                    } else if (product.getMinYears() == product.getMaxYears()) {
                        this.baoeLayout.setVisibility(View.GONE);
                    }
                } else if (FeiLvCal.isBaofeiSuanBaoe(this.policyIndex)) {
                    this.unitText.setText("保费");
                    this.bottomText.setText(InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(this.policyIndex)));
                } else {
                    this.unitText.setText("保额");
                    this.bottomText.setText(InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(this.policyIndex)));
                }
            }
            // Writing the stored values into the boxes fires the TextWatchers, which store the
            // same numbers back and recompute the status.
            updateHints(true);
        }
        // An empty message means valid. The status is stored for every product, fixed-sum ones
        // included.
        String errMsg = getStatusMessage();
        boolean valid = errMsg.length() == 0;
        FeiLvCal.setZhuXianStatus(FeiLvCal.getProduct(this.policyIndex).getCode(), valid, errMsg);
    }

    /**
     * In WANNENG mode the premium bounds are checked first, and the base checks run only when
     * those pass, so at most one message comes back. Other modes use only the base checks.
     */
    public String getStatusMessage() {
        String errMsg;
        if (FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_WANNENG) {
            errMsg = buildWannengMessage();
            if (errMsg.length() == 0) {
                errMsg = buildBaseMessage();
            }
        } else {
            errMsg = buildBaseMessage();
        }
        return errMsg;
    }

    /**
     * Runs two passes. The first collects missing inputs for the mode. Only when nothing is
     * missing does the second apply the bound checks. In WANNENG mode with both premium and sum at
     * zero, the first pass yields "请输入主险保费,主险保额".
     */
    public String buildBaseMessage() {
        boolean calcPremiumInUIOK = true;
        StringBuilder reason = new StringBuilder();
        // Label placed in front of every message. With prefixWithProduct it becomes the product's
        // address field followed by the same label.
        String s = "主险";
        if (this.prefixWithProduct) {
            s = FeiLvCal.getProduct(this.policyIndex).getAddress() + "主险";
        }
        if (FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
            if (!FeiLvCal.isBaofeiSuanBaoe(this.policyIndex)) {
                if (FeiLvCal.getBaoe(this.policyIndex) <= 0.0d) {
                    if (reason.length() == 0) {
                        reason.append("请输入" + s + "保额");
                    } else {
                        reason.append("," + s + "保额");
                    }
                    calcPremiumInUIOK = false;
                }
            } else if (FeiLvCal.getZhuxianBaofei(this.policyIndex) <= 0.0d) {
                if (reason.length() == 0) {
                    reason.append("请输入" + s + "保费");
                } else {
                    reason.append("," + s + "保费");
                }
                calcPremiumInUIOK = false;
            }
        } else if (FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {
            if (FeiLvCal.getFenshu(this.policyIndex) <= 0) {
                if (reason.length() == 0) {
                    reason.append("请输入" + s + "份数");
                } else {
                    reason.append("," + s + "份数");
                }
                calcPremiumInUIOK = false;
            }
        } else if (FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {
            if (FeiLvCal.getFenshu(this.policyIndex) <= 0) {
                if (reason.length() == 0) {
                    reason.append("请输入" + s + "份数");
                } else {
                    reason.append("," + s + "份数");
                }
                calcPremiumInUIOK = false;
            }
        } else if (FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_WANNENG) {
            if (FeiLvCal.getZhuxianBaofei(this.policyIndex) <= 0.0d) {
                if (reason.length() == 0) {
                    reason.append("请输入" + s + "保费");
                } else {
                    reason.append("," + s + "保费");
                }
                calcPremiumInUIOK = false;
            }
            if (FeiLvCal.getBaoe(this.policyIndex) <= 0.0d) {
                if (reason.length() == 0) {
                    reason.append("请输入" + s + "保额");
                } else {
                    reason.append("," + s + "保额");
                }
                calcPremiumInUIOK = false;
            }
        } else if (!FeiLvCal.isBaofeiSuanBaoe(this.policyIndex)) {
            if (FeiLvCal.getBaoe(this.policyIndex) <= 0.0d) {
                if (reason.length() == 0) {
                    reason.append("请输入" + s + "保额");
                } else {
                    reason.append("," + s + "保额");
                }
                calcPremiumInUIOK = false;
            }
        } else if (FeiLvCal.getZhuxianBaofei(this.policyIndex) <= 0.0d) {
            if (reason.length() == 0) {
                reason.append("请输入" + s + "保费");
            } else {
                reason.append("," + s + "保费");
            }
            calcPremiumInUIOK = false;
        }
        String errMsg = "";
        // A missing-input message from the first pass is returned as it is, and the bound checks
        // below are skipped.
        if (!calcPremiumInUIOK) {
            errMsg = reason.toString();
        } else {
            if (FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA) {
                errMsg = "";
            } else if (FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN) {
                errMsg = "";
            } else if (FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
                if (FeiLvCal.isBaofeiSuanBaoe(this.policyIndex)) {
                    if (FeiLvCal.getZhuxianBaofei(this.policyIndex) <= 0.0d) {
                        Log.d("lorvatia", "mBaofei1 failed 1");
                        errMsg = "请输入" + s + "保费";
                    }
                } else if (FeiLvCal.getBaoe(this.policyIndex) <= 0.0d) {
                    Log.d("lorvatia", "baoe failed 1");
                    errMsg = "请输入" + s + "保额";
                }
            } else if (FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {
                if (FeiLvCal.getFenshu(this.policyIndex) <= 0) {
                    Log.d("lorvatia", "mBaofei2 failed 1");
                    errMsg = "请输入" + s + "份数";
                }
            } else if (FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {
                if (FeiLvCal.getFenshu(this.policyIndex) <= 0) {
                    Log.d("lorvatia", "mBaofei2 failed 1");
                    errMsg = "请输入" + s + "份数";
                }
            } else if (FeiLvCal.isBaofeiSuanBaoe(this.policyIndex)) {
                if (FeiLvCal.getZhuxianBaofei(this.policyIndex) <= 0.0d) {
                    Log.d("lorvatia", "mBaofei1 failed 1");
                    errMsg = "请输入" + s + "保费";
                }
            } else if (FeiLvCal.getBaoe(this.policyIndex) <= 0.0d) {
                Log.d("lorvatia", "baoe failed 1");
                errMsg = "请输入" + s + "保额";
            }
            // The sum bounds come from getMinBaoe and getMaxBaoe. A maximum violation overwrites a
            // minimum message. Example: a minimum rule of five times the premium with a premium of
            // 10000 gives 50000, so a sum of 40000 produces the "至少需要" message.
            if (FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_WANNENG) {
                double minBaoe = getMinBaoe();
                double maxBaoe = getMaxBaoe();
                LogUtil.warnMessage("mWangnengbaofe check " + minBaoe + " " + maxBaoe + " " + hasMaxBaoe());
                if (hasMinBaoe() && FeiLvCal.getBaoe(this.policyIndex) < minBaoe) {
                    errMsg = s + "保额至少需要" + InsuranceCalculator.formatWan(minBaoe) + InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(this.policyIndex));
                }
                if (hasMaxBaoe() && FeiLvCal.getBaoe(this.policyIndex) > maxBaoe) {
                    errMsg = s + "保额最多可以" + InsuranceCalculator.formatWan(maxBaoe) + InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(this.policyIndex));
                }
            } else if (!FeiLvCal.isBaofeiSuanBaoe(this.policyIndex) && FeiLvCal.getProduct(this.policyIndex).getReviewDays() > 0 && FeiLvCal.getBaoe(this.policyIndex) < FeiLvCal.getProduct(this.policyIndex).getReviewDays()) {
                Log.d("lorvatia", "baoe failed 2");
                errMsg = s + "保额至少需要" + InsuranceCalculator.formatWan((double) FeiLvCal.getProduct(this.policyIndex).getReviewDays()) + InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(this.policyIndex));
            }
        }
        return errMsg;
    }

    /**
     * Checks the WANNENG premium against its bounds. A maximum violation returns at once and
     * replaces any minimum message. The amounts are appended as raw doubles, for example
     * "10000.0", without formatWan.
     */
    public String buildWannengMessage() {
        String errMsg = "";
        String s = "主险";
        if (this.prefixWithProduct) {
            s = FeiLvCal.getProduct(this.policyIndex).getAddress() + "主险";
        }
        if (FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_WANNENG) {
            double minBaofei = getMinBaofei();
            double maxBaofei = getMaxBaofei();
            if (hasMinBaofei() && FeiLvCal.getZhuxianBaofei(this.policyIndex) < minBaofei) {
                errMsg = s + "保费至少需要" + minBaofei + InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(this.policyIndex));
            }
            if (hasMaxBaofei() && FeiLvCal.getZhuxianBaofei(this.policyIndex) > maxBaofei) {
                return s + "保费最多可以" + maxBaofei + InsuranceCalculator.formatCurrency(FeiLvCal.getProduct(this.policyIndex));
            }
            return errMsg;
        }
        return errMsg;
    }

    /**
     * True when the product sets reviewDays or lists plan rule groups. getMinBaoe reads the same
     * two sources in the same order.
     */
    public boolean hasMinBaoe() {
        return FeiLvCal.getProduct(this.policyIndex).hasReviewDays() || FeiLvCal.getProduct(this.policyIndex).getPlansCount() > 0;
    }

    /**
     * The explicit reviewDays field wins. Otherwise the first plan group that matches the current
     * sex, age and premium gives the amount through calcRuleAmount, and no match gives UNLIMITED.
     */
    public double getMinBaoe() {
        if (FeiLvCal.getProduct(this.policyIndex).hasReviewDays()) {
            return FeiLvCal.getProduct(this.policyIndex).getReviewDays();
        }
        if (FeiLvCal.getProduct(this.policyIndex).getPlansCount() > 0) {
            Iterator<InsuranceProto.Exclusion> it = FeiLvCal.getProduct(this.policyIndex).getPlansList().iterator();
            while (it.hasNext()) {
                InsuranceProto.Exclusion item = it.next();
                // Groups are matched on the premium even though the bound applies to the sum
                // insured, and the list order decides which group wins.
                if (matchesRuleGroup(item, FeiLvCal.getSex(), FeiLvCal.getAge(), FeiLvCal.getZhuxianBaofei(this.policyIndex))) {
                    return calcRuleAmount(item, FeiLvCal.getZhuxianBaofei(this.policyIndex), FeiLvCal.getBaoe(this.policyIndex));
                }
            }
            return UNLIMITED;
        }
        return UNLIMITED;
    }

    /**
     * True when the product sets the minPremium field or lists rider rule groups; getMaxBaoe reads
     * both in that order.
     */
    public boolean hasMaxBaoe() {
        return FeiLvCal.getProduct(this.policyIndex).hasMinPremium() || FeiLvCal.getProduct(this.policyIndex).getRidersCount() > 0;
    }

    /**
     * The minPremium field, when set, is used directly as the maximum sum. Otherwise the first
     * matching rider group gives the amount, and no match gives ZERO_AMOUNT.
     */
    public double getMaxBaoe() {
        if (FeiLvCal.getProduct(this.policyIndex).hasMinPremium()) {
            return FeiLvCal.getProduct(this.policyIndex).getMinPremium();
        }
        if (FeiLvCal.getProduct(this.policyIndex).getRidersCount() > 0) {
            Iterator<InsuranceProto.Exclusion> it = FeiLvCal.getProduct(this.policyIndex).getRidersList().iterator();
            while (it.hasNext()) {
                InsuranceProto.Exclusion item = it.next();
                if (matchesRuleGroup(item, FeiLvCal.getSex(), FeiLvCal.getAge(), FeiLvCal.getZhuxianBaofei(this.policyIndex))) {
                    return calcRuleAmount(item, FeiLvCal.getZhuxianBaofei(this.policyIndex), FeiLvCal.getBaoe(this.policyIndex));
                }
            }
            return ZERO_AMOUNT;
        }
        return ZERO_AMOUNT;
    }

    /**
     * True when the product sets the maxPremium field or lists option rule groups; getMinBaofei
     * reads both in that order.
     */
    public boolean hasMinBaofei() {
        return FeiLvCal.getProduct(this.policyIndex).hasMaxPremium() || FeiLvCal.getProduct(this.policyIndex).getOptionsCount() > 0;
    }

    /**
     * The maxPremium field, when set, is the minimum premium. Otherwise the first matching option
     * group gives it, and no match gives UNLIMITED.
     */
    public double getMinBaofei() {
        if (FeiLvCal.getProduct(this.policyIndex).hasMaxPremium()) {
            return FeiLvCal.getProduct(this.policyIndex).getMaxPremium();
        }
        if (FeiLvCal.getProduct(this.policyIndex).getOptionsCount() > 0) {
            Iterator<InsuranceProto.Exclusion> it = FeiLvCal.getProduct(this.policyIndex).getOptionsList().iterator();
            while (it.hasNext()) {
                InsuranceProto.Exclusion item = it.next();
                if (matchesRuleGroup(item, FeiLvCal.getSex(), FeiLvCal.getAge(), FeiLvCal.getZhuxianBaofei(this.policyIndex))) {
                    return calcRuleAmount(item, FeiLvCal.getZhuxianBaofei(this.policyIndex), FeiLvCal.getBaoe(this.policyIndex));
                }
            }
            return UNLIMITED;
        }
        return UNLIMITED;
    }

    /**
     * The maximum premium comes only from the clause rule groups; there is no direct field for it.
     */
    public boolean hasMaxBaofei() {
        return FeiLvCal.getProduct(this.policyIndex).getClausesCount() > 0;
    }

    /**
     * The first clause group that matches the current sex, age and premium gives the maximum, and
     * no match gives ZERO_AMOUNT.
     */
    public double getMaxBaofei() {
        if (FeiLvCal.getProduct(this.policyIndex).getClausesCount() > 0) {
            Iterator<InsuranceProto.Exclusion> it = FeiLvCal.getProduct(this.policyIndex).getClausesList().iterator();
            while (it.hasNext()) {
                InsuranceProto.Exclusion item = it.next();
                if (matchesRuleGroup(item, FeiLvCal.getSex(), FeiLvCal.getAge(), FeiLvCal.getZhuxianBaofei(this.policyIndex))) {
                    return calcRuleAmount(item, FeiLvCal.getZhuxianBaofei(this.policyIndex), FeiLvCal.getBaoe(this.policyIndex));
                }
            }
            return ZERO_AMOUNT;
        }
        return ZERO_AMOUNT;
    }

    // Limit of a rule group: a multiple of the premium or of the sum insured (optionally capped), or a fixed value.
    public static double calcRuleAmount(InsuranceProto.Exclusion item, double baofei, double baoe) {
        double ret = 0.0d;
        // With a premium multiple of 5 and a premium of 10000, ret is 50000. If a period of 30000
        // is set, the cap brings it down to 30000. A rate type not listed here gives 0.
        if (item.getRateType() == InsuranceProto.PremiumRateType.RRT_BAOFEI_BEISHU) {
            ret = item.getMinValue() * baofei;
            if (item.hasPeriod() && ret > item.getPeriod()) {
                ret = item.getPeriod();
            }
        } else if (item.getRateType() == InsuranceProto.PremiumRateType.RRT_BAOE_BEISHU) {
            ret = item.getMinValue() * baoe;
            if (item.hasPeriod() && ret > item.getPeriod()) {
                ret = item.getPeriod();
            }
        } else if (item.getRateType() == InsuranceProto.PremiumRateType.RRT_BAOFEI_VALUE) {
            ret = item.getMinValue();
        }
        return ret;
    }

    /**
     * Builds one LabelItem for each option of the current pickerType, in FeeInfo order. An item is
     * enabled when FeiLvCal lists it as available and is selected when it equals the stored value.
     * Picking an item writes it back to FeiLvCal, then redraws the rows.
     */
    private void showPicker() {
        List<LabelItem> data = new ArrayList<>();
        data.clear();
        String title = "";
        if (this.pickerType == PickerType.PU_DURATION) {
            title = "缴费年限";
            for (int i = 0; i < FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getPeriodsCount(); i++) {
                int durationValue = FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getPeriods(i);
                String s = InsuranceCalculator.formatDuration(durationValue);
                LabelItem item = new LabelItem(0, s);
                // Durations are boxed before the contains call so the list compares Integer
                // objects, not an int index.
                if (FeiLvCal.getAvailAbleDurations(this.policyIndex).contains(Integer.valueOf(durationValue))) {
                    item.enabled = true;
                } else {
                    item.enabled = false;
                }
                if (durationValue == FeiLvCal.getDuration(this.policyIndex)) {
                    item.selected = true;
                }
                data.add(item);
            }
        } else if (this.pickerType == PickerType.PU_BAOZHANGSHIJIAN) {
            title = "保险期间";
            for (int i2 = 0; i2 < FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getDiscountIdsCount(); i2++) {
                int value = FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getDiscountIds(i2);
                String s2 = InsuranceCalculator.formatPeriodByType(value, FeiLvCal.getAge(), FeiLvCal.getProduct(this.policyIndex).getDeadline(), FeiLvCal.getDuration(this.policyIndex));
                LabelItem item2 = new LabelItem(0, s2);
                if (FeiLvCal.getAvailAbleBaoxianqijian(this.policyIndex).contains(Integer.valueOf(value))) {
                    item2.enabled = true;
                } else {
                    item2.enabled = false;
                }
                if (value == FeiLvCal.getBaoxianqijian(this.policyIndex)) {
                    item2.selected = true;
                }
                data.add(item2);
            }
        } else if (this.pickerType == PickerType.PU_LINQUSHIJIAN) {
            // Claim-age labels use the same sign encoding as refreshViews: a negative value means
            // that many years from now.
            for (int i3 = 0; i3 < FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getBonusRatesCount(); i3++) {
                int value2 = FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getBonusRates(i3);
                String s3 = value2 + "岁";
                if (value2 < 0) {
                    s3 = (value2 * -1) + "年后";
                }
                LabelItem item3 = new LabelItem(0, s3);
                if (FeiLvCal.getAvailAbleLingqushijian(this.policyIndex).contains(Integer.valueOf(value2))) {
                    item3.enabled = true;
                } else {
                    item3.enabled = false;
                }
                if (value2 == FeiLvCal.getLingqushijian(this.policyIndex)) {
                    item3.selected = true;
                }
                data.add(item3);
            }
            title = "领取年龄";
        } else if (this.pickerType == PickerType.PU_LINGQUFANGSHI) {
            title = "领取方式";
            for (int i4 = 0; i4 < FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getRemarksCount(); i4++) {
                String value3 = FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getRemarks(i4);
                LabelItem item4 = new LabelItem(0, value3);
                if (FeiLvCal.getAvaileLingqufangshi(this.policyIndex).contains(value3)) {
                    item4.enabled = true;
                } else {
                    item4.enabled = false;
                }
                if (value3.equals(FeiLvCal.getLingqufangshi(this.policyIndex))) {
                    item4.selected = true;
                }
                data.add(item4);
            }
        } else if (this.pickerType == PickerType.PU_JIHUA) {
            title = "计划";
            for (int i5 = 0; i5 < FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getTagsCount(); i5++) {
                String value4 = FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getTags(i5);
                LabelItem item5 = new LabelItem(0, value4);
                if (FeiLvCal.getAvaileJihua(this.policyIndex).contains(value4)) {
                    item5.enabled = true;
                } else {
                    item5.enabled = false;
                }
                if (value4.equals(FeiLvCal.getJihua(this.policyIndex))) {
                    item5.selected = true;
                }
                data.add(item5);
            }
        } else if (this.pickerType == PickerType.PU_AREA) {
            title = "地域";
            for (int i6 = 0; i6 < FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getDescriptionsCount(); i6++) {
                String value5 = FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getDescriptions(i6);
                LabelItem item6 = new LabelItem(0, value5);
                if (FeiLvCal.getAvaileArea(this.policyIndex).contains(value5)) {
                    item6.enabled = true;
                } else {
                    item6.enabled = false;
                }
                if (value5.equals(FeiLvCal.getArea(this.policyIndex))) {
                    item6.selected = true;
                }
                data.add(item6);
            }
        } else if (this.pickerType == PickerType.PU_LINQUNIANXIAN) {
            for (int i7 = 0; i7 < FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getLevelsCount(); i7++) {
                int value6 = FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getLevels(i7);
                String s4 = value6 + "年";
                if (value6 < 0) {
                    s4 = "到" + (value6 * -1) + "岁";
                }
                LabelItem item7 = new LabelItem(0, s4);
                if (FeiLvCal.getAvaileLingqunianxian(this.policyIndex).contains(Integer.valueOf(value6))) {
                    item7.enabled = true;
                } else {
                    item7.enabled = false;
                }
                if (value6 == FeiLvCal.getLingqunianxian(this.policyIndex)) {
                    item7.selected = true;
                }
                data.add(item7);
            }
            title = "领取年限";
        } else if (this.pickerType == PickerType.PU_LEI) {
            title = "种类";
            for (int i8 = 0; i8 < FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getNamesCount(); i8++) {
                String value7 = FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getNames(i8);
                LabelItem item8 = new LabelItem(0, value7);
                if (FeiLvCal.getAvaileLei(this.policyIndex).contains(value7)) {
                    item8.enabled = true;
                } else {
                    item8.enabled = false;
                }
                if (value7.equals(FeiLvCal.getLei(this.policyIndex))) {
                    item8.selected = true;
                }
                data.add(item8);
            }
        } else if (this.pickerType == PickerType.PU_GUDINGBAOE) {
            title = "保额";
            // Fixed-sum options are always enabled, and the current one is found by exact double
            // equality with the stored sum.
            for (int i9 = 0; i9 < FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getYearsCount(); i9++) {
                double value8 = FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getYears(i9);
                LabelItem item9 = new LabelItem(0, "" + InsuranceCalculator.formatWan(value8));
                item9.enabled = true;
                if (value8 == FeiLvCal.getBaoe(this.policyIndex)) {
                    item9.selected = true;
                }
                data.add(item9);
            }
        }
        // position ends as the last selected item, or -1 when none is selected; with -1 the dialog
        // opens with nothing checked.
        List<String> sp = new ArrayList<>();
        int position = -1;
        for (int i10 = 0; i10 < data.size(); i10++) {
            sp.add(data.get(i10).getText());
            if (data.get(i10).selected) {
                position = i10;
            }
        }
        String[] devices = (String[]) sp.toArray(new String[sp.size()]);
        // With fewer than two entries, enabled or not, a toast replaces the dialog. This also
        // covers a pickerType with no branch above, which leaves the list empty.
        if (devices.length <= 1) {
            Toast.makeText(getActivity(), "没有更多选项", Toast.LENGTH_SHORT).show();
            return;
        }
        View tLayout = View.inflate(getActivity(), R.layout.customer_title, null);
        TextView tv = (TextView) tLayout.findViewById(R.id.customer_title);
        tv.setText(title);
        int finalPosition = position;
        // The which index lines up with data, because data has one item for each FeeInfo entry in
        // the same order. That lets getX(which) read the chosen value back.
        Dialog dlg = new AlertDialog.Builder(getActivity()).setCustomTitle(tLayout).setSingleChoiceItems(new CheckItemAdapter(getActivity(), data), finalPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FeiLvCal.getProduct(ZhuXianFragment.this.policyIndex).getFeeInfo();
                if (ZhuXianFragment.this.pickerType == PickerType.PU_DURATION) {
                    int durationValue2 = FeiLvCal.getProduct(ZhuXianFragment.this.policyIndex).getFeeInfo().getPeriods(which);
                    // The picker setters pass -1 as the last argument, while text input passes
                    // 100.
                    FeiLvCal.setDuration(ZhuXianFragment.this.policyIndex, durationValue2, -1);
                } else if (ZhuXianFragment.this.pickerType == PickerType.PU_BAOZHANGSHIJIAN) {
                    int value9 = FeiLvCal.getProduct(ZhuXianFragment.this.policyIndex).getFeeInfo().getDiscountIds(which);
                    FeiLvCal.setBaoxianqijian(ZhuXianFragment.this.policyIndex, value9, -1);
                } else if (ZhuXianFragment.this.pickerType == PickerType.PU_LINQUSHIJIAN) {
                    int value10 = FeiLvCal.getProduct(ZhuXianFragment.this.policyIndex).getFeeInfo().getBonusRates(which);
                    FeiLvCal.setLinqushijian(ZhuXianFragment.this.policyIndex, value10, -1);
                } else if (ZhuXianFragment.this.pickerType == PickerType.PU_LINGQUFANGSHI) {
                    String value11 = FeiLvCal.getProduct(ZhuXianFragment.this.policyIndex).getFeeInfo().getRemarks(which);
                    FeiLvCal.setLingqufangshi(ZhuXianFragment.this.policyIndex, value11, -1);
                } else if (ZhuXianFragment.this.pickerType == PickerType.PU_JIHUA) {
                    String value12 = FeiLvCal.getProduct(ZhuXianFragment.this.policyIndex).getFeeInfo().getTags(which);
                    FeiLvCal.setJihua(ZhuXianFragment.this.policyIndex, value12, -1);
                } else if (ZhuXianFragment.this.pickerType == PickerType.PU_AREA) {
                    String value13 = FeiLvCal.getProduct(ZhuXianFragment.this.policyIndex).getFeeInfo().getDescriptions(which);
                    FeiLvCal.setArea(ZhuXianFragment.this.policyIndex, value13, -1);
                } else if (ZhuXianFragment.this.pickerType == PickerType.PU_LINQUNIANXIAN) {
                    int value14 = FeiLvCal.getProduct(ZhuXianFragment.this.policyIndex).getFeeInfo().getLevels(which);
                    FeiLvCal.setLingqunianxian(ZhuXianFragment.this.policyIndex, value14, -1);
                } else if (ZhuXianFragment.this.pickerType == PickerType.PU_LEI) {
                    String value15 = FeiLvCal.getProduct(ZhuXianFragment.this.policyIndex).getFeeInfo().getNames(which);
                    FeiLvCal.setLei(ZhuXianFragment.this.policyIndex, value15, -1);
                } else if (ZhuXianFragment.this.pickerType == PickerType.PU_LEI) {
                    String value16 = FeiLvCal.getProduct(ZhuXianFragment.this.policyIndex).getFeeInfo().getNames(which);
                    FeiLvCal.setLei(ZhuXianFragment.this.policyIndex, value16, -1);
                } else if (ZhuXianFragment.this.pickerType == PickerType.PU_GUDINGBAOE) {
                    double value17 = FeiLvCal.getProduct(ZhuXianFragment.this.policyIndex).getFeeInfo().getYears(which);
                    // A fixed-sum change is not typed into an edit box, so no TextWatcher runs.
                    // The status is recomputed here instead.
                    FeiLvCal.setGudingBaoe(ZhuXianFragment.this.policyIndex, value17, -1);
                    String errMsg = ZhuXianFragment.this.getStatusMessage();
                    boolean valid = errMsg.length() == 0;
                    FeiLvCal.setZhuXianStatus(FeiLvCal.getProduct(ZhuXianFragment.this.policyIndex).getCode(), valid, errMsg);
                }
                // Once FeiLvCal reports this entry valid, EventPoster is told about the product
                // index.
                if (FeiLvCal.isValid(ZhuXianFragment.this.policyIndex)) {
                    EventPoster.postCodeAfterEmpty(ZhuXianFragment.this.policyIndex);
                }
                // Redraws the title, the mode radio and every row with the new choice before the
                // dialog closes.
                ZhuXianFragment.this.updateInfo();
                ZhuXianFragment.this.refreshViews();
                dialog.dismiss();
            }
        }).show();
        // The divider colour is applied to the dialog only after show() has built it.
        setDividerColor(dlg, Color.rgb(34, 163, 230));
    }

    /**
     * Sets the title from the product's address field, hides the mode toggle when the product
     * cannot switch, and syncs the radios to the stored mode. Checking a radio fires the group
     * listener, so the isChecked guards stop a redundant mode write and event.
     */
    public void updateInfo() {
        LogUtil.warnMessage("zhxianfragment updateInfo " + this.policyIndex);
        InsuranceProto.InsuranceProduct product = FeiLvCal.getProduct(this.policyIndex);
        this.titleText.setText("" + product.getAddress());
        if (!FeiLvCal.canBaofeiSuanBaoe(this.policyIndex)) {
            this.baifeiSuanBaoeGroup.setVisibility(View.GONE);
        }
        if (!isFixedBaoe()) {
            if (FeiLvCal.isBaofeiSuanBaoe(this.policyIndex)) {
                if (!this.baifeiRadio.isChecked()) {
                    this.baifeiRadio.setChecked(true);
                }
            } else if (!this.baoeRadio.isChecked()) {
                this.baoeRadio.setChecked(true);
            }
            updateHints(false);
            LogUtil.warnMessage("zhxianfragment after updateInfo " + this.policyIndex);
        }
    }

    /**
     * infoNumText must already exist, so this can only be called after onCreateView.
     */
    public void setInfoNumber(int index) {
        this.infoNumber = index;
        this.infoNumText.setText("NO:" + this.infoNumber);
    }

    /**
     * True when FeeInfo lists fixed sums (its years list) and the mode is not
     * FCT_FENSHU_SUAN_BAOFEI; that mode keeps unit-count entry even with such a list.
     */
    boolean isFixedBaoe() {
        return FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getPremiumMode() != InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI && FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getYearsCount() > 0;
    }

    /**
     * Records which option row opened the dialog; showPicker and its click callback both branch on
     * it.
     */
    enum PickerType {
        PU_DURATION,
        PU_BAOZHANGSHIJIAN,
        PU_LINQUSHIJIAN,
        PU_LINGQUFANGSHI,
        PU_JIHUA,
        PU_AREA,
        PU_LINQUNIANXIAN,
        PU_SMOKE,
        PU_LEI,
        PU_GUDINGBAOE
    }

    public ZhuXianFragment() {
    }

    /**
     * The arguments are kept only in fields, not in a Bundle. An instance created through the
     * no-argument constructor starts with false and index 0.
     */
    public ZhuXianFragment(boolean prefixWithProduct, int policyIndex) {
        this.prefixWithProduct = prefixWithProduct;
        this.policyIndex = policyIndex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the container argument is not used. The title
        // row is visible in both branches; only the index label depends on prefixWithProduct.
        Log.v("TAG", "fragment->oncreate");
        View view = View.inflate(getActivity(), R.layout.fragment_zhuxian_layout, null);
        this.infoNumText = (TextView) view.findViewById(R.id.zhuxian_info_num);
        this.titleLayout = (RelativeLayout) view.findViewById(R.id.zhuxian_title_rela);
        if (this.prefixWithProduct) {
            this.titleLayout.setVisibility(View.VISIBLE);
            this.infoNumText.setVisibility(View.VISIBLE);
        } else {
            this.titleLayout.setVisibility(View.VISIBLE);
            this.infoNumText.setVisibility(View.GONE);
        }
        this.areaLayout = (RelativeLayout) view.findViewById(R.id.detail_second_rela_choose_area_type);
        this.areaText = (TextView) view.findViewById(R.id.areaText);
        this.lingquNianxianLayout = (RelativeLayout) view.findViewById(R.id.detail_second_rela_choose_lingqunianxian_type);
        this.lingquNianxianText = (TextView) view.findViewById(R.id.lingqunianxianText);
        this.wannengLayout = (RelativeLayout) view.findViewById(R.id.wannengbaofei);
        this.wannengBaofeiEditText = (EditText) view.findViewById(R.id.wangnengbaofeiEditText);
        this.baoeLayout = (RelativeLayout) view.findViewById(R.id.basebaoe);
        this.leiLayout = (RelativeLayout) view.findViewById(R.id.detail_second_rela_choose_lei_type);
        this.leiText = (TextView) view.findViewById(R.id.leiText);
        this.titleText = (TextView) view.findViewById(R.id.zhuxian_title);
        this.durationLayout = (RelativeLayout) view.findViewById(R.id.detail_second_rela_choose_jiaofei_duration);
        this.durationText = (TextView) view.findViewById(R.id.durationText);
        this.baozhangLayout = (RelativeLayout) view.findViewById(R.id.detail_second_rela_choose_baozhang_duration);
        this.baozhangText = (TextView) view.findViewById(R.id.baozhangqijianText);
        this.lingquNianlingLayout = (RelativeLayout) view.findViewById(R.id.detail_second_rela_choose_lingqunianling);
        this.lingquNianlingText = (TextView) view.findViewById(R.id.lingqunianlingText);
        this.lingquFangshiLayout = (RelativeLayout) view.findViewById(R.id.detail_second_rela_choose_lingqu_type);
        this.lingquFangshiText = (TextView) view.findViewById(R.id.lingqufangshiText2s);
        this.jihuaLayout = (RelativeLayout) view.findViewById(R.id.detail_second_rela_choose_project_type);
        this.jihuaText = (TextView) view.findViewById(R.id.jihuaText);
        this.gudingBaoeLayout = (RelativeLayout) view.findViewById(R.id.detail_second_rela_choose_gudingbaoe_type);
        this.gudingBaoeText = (TextView) view.findViewById(R.id.gudingBaoeText);
        this.bottomText = (TextView) view.findViewById(R.id.second_bottom_text_unuse);
        // Each row listener records its option kind before opening the dialog, because showPicker
        // decides what to list from pickerType alone.
        this.durationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhuXianFragment.this.pickerType = PickerType.PU_DURATION;
                ZhuXianFragment.this.showPicker();
            }
        });
        this.baozhangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhuXianFragment.this.pickerType = PickerType.PU_BAOZHANGSHIJIAN;
                ZhuXianFragment.this.showPicker();
            }
        });
        this.lingquNianlingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhuXianFragment.this.pickerType = PickerType.PU_LINQUSHIJIAN;
                ZhuXianFragment.this.showPicker();
            }
        });
        this.lingquFangshiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhuXianFragment.this.pickerType = PickerType.PU_LINGQUFANGSHI;
                ZhuXianFragment.this.showPicker();
            }
        });
        this.jihuaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhuXianFragment.this.pickerType = PickerType.PU_JIHUA;
                ZhuXianFragment.this.showPicker();
            }
        });
        this.areaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhuXianFragment.this.pickerType = PickerType.PU_AREA;
                ZhuXianFragment.this.showPicker();
            }
        });
        this.lingquNianxianLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhuXianFragment.this.pickerType = PickerType.PU_LINQUNIANXIAN;
                ZhuXianFragment.this.showPicker();
            }
        });
        this.leiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhuXianFragment.this.pickerType = PickerType.PU_LEI;
                ZhuXianFragment.this.showPicker();
            }
        });
        this.gudingBaoeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhuXianFragment.this.pickerType = PickerType.PU_GUDINGBAOE;
                ZhuXianFragment.this.showPicker();
            }
        });
        this.unitText = (TextView) view.findViewById(R.id.child_rela_text4);
        this.baoeEditText = (EditText) view.findViewById(R.id.baoeEditText);
        this.baoeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Parses the whole box as an int, treating empty text as 0, and stores it as premium,
            // sum or unit count according to the mode. It then recomputes the status. Text that is
            // not a number, or too big for an int such as "3000000000", throws; the exception is
            // swallowed, so FeiLvCal keeps the previous value and status.
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                int length = str.length();
                try {
                    String sb = length == 0 ? "0" : str;
                    Integer baoe = Integer.parseInt(sb);
                    InsuranceProto.InsuranceProduct product = FeiLvCal.getProduct(ZhuXianFragment.this.policyIndex);
                    // The two modes without free entry store nothing here but still have their
                    // status recomputed below.
                    if (product.getFeeInfo().getPremiumMode() != InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA && product.getFeeInfo().getPremiumMode() != InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN) {
                        if (product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
                            if (FeiLvCal.isBaofeiSuanBaoe(ZhuXianFragment.this.policyIndex)) {
                                FeiLvCal.setBaofei(ZhuXianFragment.this.policyIndex, baoe.intValue(), 100);
                            } else {
                                FeiLvCal.setBaoe(ZhuXianFragment.this.policyIndex, baoe.intValue(), 100);
                            }
                        } else if (product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {
                            FeiLvCal.setFenshu(ZhuXianFragment.this.policyIndex, baoe, 100);
                        } else if (product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {
                            FeiLvCal.setFenshu(ZhuXianFragment.this.policyIndex, baoe, 100);
                        } else if (product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_WANNENG) {
                            FeiLvCal.setBaoe(ZhuXianFragment.this.policyIndex, baoe.intValue(), 100);
                        } else if (FeiLvCal.isBaofeiSuanBaoe(ZhuXianFragment.this.policyIndex)) {
                            FeiLvCal.setBaofei(ZhuXianFragment.this.policyIndex, baoe.intValue(), 100);
                        } else {
                            FeiLvCal.setBaoe(ZhuXianFragment.this.policyIndex, baoe.intValue(), 100);
                        }
                    }
                    String errMsg = ZhuXianFragment.this.getStatusMessage();
                    boolean valid = errMsg.length() == 0;
                    FeiLvCal.setZhuXianStatus(FeiLvCal.getProduct(ZhuXianFragment.this.policyIndex).getCode(), valid, errMsg);
                } catch (Exception e) {
                }
            }
        });
        this.wannengBaofeiEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Same parsing as the sum box: empty means 0, and a parse failure leaves the stored
            // premium and status as they were.
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                int length = str.length();
                try {
                    String sb = length == 0 ? "0" : str;
                    Integer baofei = Integer.parseInt(sb);
                    FeiLvCal.setBaofei(ZhuXianFragment.this.policyIndex, baofei.intValue(), 100);
                    String errMsg = ZhuXianFragment.this.getStatusMessage();
                    boolean valid = errMsg.length() == 0;
                    FeiLvCal.setZhuXianStatus(FeiLvCal.getProduct(ZhuXianFragment.this.policyIndex).getCode(), valid, errMsg);
                } catch (Exception e) {
                }
            }
        });
        this.baifeiSuanBaoeGroup = (RelativeLayout) view.findViewById(R.id.baifeisuanbaoeGroup);
        this.modeRadioGroup = (RadioGroup) view.findViewById(R.id.detail_baifeisuanbaoe_parent);
        this.baoeRadio = (RadioButton) view.findViewById(R.id.detail_baoesuanbaofei);
        this.baifeiRadio = (RadioButton) view.findViewById(R.id.detail_baifeisuanbaoe);
        // Stores the chosen entry mode and posts BaofeiModeChangedEvent on the default bus. Every
        // registered fragment, this one included, then handles it in onEvent.
        this.modeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.detail_baifeisuanbaoe) {
                    FeiLvCal.setBaofeiSuanBaoe(ZhuXianFragment.this.policyIndex, true);
                } else {
                    FeiLvCal.setBaofeiSuanBaoe(ZhuXianFragment.this.policyIndex, false);
                }
                BaofeiModeChangedEvent fc = new BaofeiModeChangedEvent();
                EventBus.getDefault().post(fc);
            }
        });
        return view;
    }

    /**
     * Only events for this fragment's index are handled. Type 2 refreshes the title, mode and
     * hints only; every other type also redraws the option rows.
     */
    public void onEvent(UpdateFeilvEvent event) {
        LogUtil.warnMessage("zhxianfragment onevnet UpdateFeilvEvent " + this.policyIndex + " " + event.index);
        if (event.index == this.policyIndex) {
            if (event.type == 1) {
                updateInfo();
                refreshViews();
            } else if (event.type == 2) {
                updateInfo();
            } else {
                updateInfo();
                refreshViews();
            }
        }
    }

    public void onEvent(IgnoredEvent event) {
    }

    /**
     * Not filtered by index: each registered fragment relabels its box and moves the typed number
     * into the quantity that is now being entered, zeroing the other. For example, "20000"
     * switched to premium mode stores a premium of 20000 and a sum of 0.
     */
    public void onEvent(BaofeiModeChangedEvent event) {
        if (FeiLvCal.isBaofeiSuanBaoe(this.policyIndex)) {
            this.unitText.setText("保费");
            this.baoeEditText.setHint("请输入保费");
        } else {
            this.unitText.setText("保额");
            this.baoeEditText.setHint("请输入保额");
        }
        try {
            Integer value = 0;
            // Empty text counts as 0. Text that is not a number throws, the trace is printed, and
            // the stored values and status stay as they were.
            if (this.baoeEditText.getEditableText().toString() == null || this.baoeEditText.getEditableText().toString().length() == 0) {
                value = 0;
            } else {
                Integer value2 = Integer.valueOf(Integer.parseInt(this.baoeEditText.getEditableText().toString()));
                value = value2;
            }
            if (FeiLvCal.isBaofeiSuanBaoe(this.policyIndex)) {
                FeiLvCal.setBaofei(this.policyIndex, value.intValue(), -1);
                FeiLvCal.setBaoe(this.policyIndex, 0.0d, -1);
            } else {
                FeiLvCal.setBaofei(this.policyIndex, 0.0d, -1);
                FeiLvCal.setBaoe(this.policyIndex, value.intValue(), -1);
            }
            String errMsg = getStatusMessage();
            boolean valid = errMsg.length() == 0;
            FeiLvCal.setZhuXianStatus(FeiLvCal.getProduct(this.policyIndex).getCode(), valid, errMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first such event focuses the box used for entry: the premium box in WANNENG mode,
     * otherwise the sum box. The flag is set even for fixed-sum products, so later events never
     * move focus.
     */
    public void onEvent(InitProductEvent event) {
        LogUtil.warnMessage("onevnet InitProductEvent " + this.policyIndex + " " + this.focusRequested);
        if (!this.focusRequested) {
            if (!isFixedBaoe()) {
                if (FeiLvCal.getProduct(this.policyIndex).getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_WANNENG) {
                    this.wannengBaofeiEditText.requestFocus();
                } else {
                    this.baoeEditText.requestFocus();
                }
            }
            this.focusRequested = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus calls the public onEvent methods only while the fragment is registered, which
        // lasts from here until onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The isRegistered check keeps unregister from running for an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
