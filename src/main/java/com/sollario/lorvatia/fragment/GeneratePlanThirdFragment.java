/*
 * Collects the third page of plan input: whether the user has a house loan, other loans and other
 * companies' products, plus the loan figures. onCreateView resets the shared static PlanEngine
 * flags to defaults and fixes the debt type on each builder; the segmented groups then flip those
 * flags as the user picks. On next, validateInput parses only the fields whose flag is on into the
 * builders, the enabled builders are handed to PlanEngine, and the plan activity starts. Back asks
 * the listener to show an earlier page, chosen by other PlanEngine flags.
 */
package com.sollario.lorvatia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.lorvatia.proto.InsuranceProto.ClaimRecord;
import com.lorvatia.proto.InsuranceProto.DwellingType;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.SegmentedGroup;
import com.sollario.lorvatia.activity.CaiFutureShowPlanActivity;
import com.sollario.lorvatia.model.PlanEngine;
import com.umeng.analytics.MobclickAgent;

public class GeneratePlanThirdFragment extends CaifutureBaseFragment implements View.OnClickListener {

    Button upButton;
    Button nextButton;
    SegmentedGroup loanGroup;
    SegmentedGroup otherLoanGroup;
    SegmentedGroup productsGroup;
    EditText houseLoanEdit;
    EditText monthPayEdit;

    EditText otherLoanEdit;

    /**
     * Each fragment instance owns its two builders: onCreateView sets their type, validateInput
     * writes their figures, and they reach PlanEngine only after a successful next.
     */
    ClaimRecord.PropertyInfoBuilder houseDebt = ClaimRecord.newBuilder();
    ClaimRecord.PropertyInfoBuilder otherDebt = ClaimRecord.newBuilder();

    // Copies the loan inputs into the debt builders; shows a toast and returns false on invalid input.
    boolean validateInput() {

        // This block runs only while the house-loan toggle is on; when it is off, houseDebt is
        // neither read nor changed here.
        if (PlanEngine.mHasFangdai) {
            try {
                String sshoudai = houseLoanEdit.getEditableText().toString();
                if (null == sshoudai || sshoudai.length() == 0) {
                    Toast.makeText(getActivity(),
                            "请输入待还房贷总额", Toast.LENGTH_SHORT).show();
                    return false;
                }
                // parseInt throws NumberFormatException on text such as "12a" or on values beyond
                // int range; the catch below turns that into a toast and a false result.
                Integer shoudaiamount = Integer.parseInt(sshoudai);
                if (shoudaiamount < 0) {
                    Toast.makeText(getActivity(),
                            "待还房贷总额需要为一个整数", Toast.LENGTH_SHORT).show();
                    return false;
                }

                this.houseDebt.setAmount(shoudaiamount * 10000);

            } catch (Exception e) {
                Toast.makeText(getActivity(),
                        "待还房贷是一个数字", Toast.LENGTH_SHORT).show();
                return false;
            }

            try {
                String sdishou = monthPayEdit.getEditableText().toString();
                if (null == sdishou || sdishou.length() == 0) {
                    Toast.makeText(getActivity(),
                            "请输入待月供", Toast.LENGTH_SHORT).show();
                    return false;
                }
                Integer dishou = Integer.parseInt(sdishou);
                if (dishou < 0) {
                    Toast.makeText(getActivity(),
                            "月供需要为一个整数", Toast.LENGTH_SHORT).show();
                    return false;
                }

                // Unlike the totals, the monthly payment is stored as entered, with no scaling.
                this.houseDebt.setMonthlyPayment(dishou);

            } catch (Exception e) {
                Toast.makeText(getActivity(),
                        "月供是一个数字", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // Checked after the house section, so the first failing field returns early and the fields
        // after it are not parsed on that attempt.
        if (PlanEngine.mHasQitadaikuan) {
            try {
                String sdaikuan = otherLoanEdit.getEditableText().toString();
                if (null == sdaikuan || sdaikuan.length() == 0) {
                    Toast.makeText(getActivity(),
                            "请输入其它贷款总额", Toast.LENGTH_SHORT).show();
                    return false;
                }
                Integer daikuan = Integer.parseInt(sdaikuan);
                if (daikuan < 0) {
                    Toast.makeText(getActivity(),
                            "其它贷款总额需要为一个整数", Toast.LENGTH_SHORT).show();
                    return false;
                }

                // The entered total is in units of 10000, as the house loan's, e.g. "3" becomes 30000.
                this.otherDebt.setAmount(daikuan * 10000);

            } catch (Exception e) {
                Toast.makeText(getActivity(),
                        "其它贷款总额需要为一个数字", Toast.LENGTH_SHORT).show();
                return false;
            }
        }


        // Also reached when both flags are off, in which case neither builder is touched.
        return true;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.generate_third_fragment_next_btn:
                // On false, validateInput has already shown its toast, so the user simply stays on
                // this page.
                if (validateInput()) {

                    MobclickAgent.onEvent(getActivity(),"generatePlanThird");

                    // Only the debts whose toggle is on are published; with a toggle off, the
                    // matching PlanEngine builder is left as it was.
                    if (PlanEngine.mHasFangdai){
                        PlanEngine.houseDebtBuilder = this.houseDebt;
                    }

                    if (PlanEngine.mHasQitadaikuan){
                        PlanEngine.otherDebtBuilder = this.otherDebt;
                    }

                    Intent plan = new Intent();
                    plan.setClass(getActivity(), CaiFutureShowPlanActivity.class);
                    getActivity().startActivity(plan);
                }
                break;
            case R.id.generate_third_fragment_up_btn:
                // Passes 1 when the spouse or child flag is set, otherwise 0.
                if (PlanEngine.mHasPeiou || PlanEngine.mHasChild) {
                    listener.showMessage(1);
                } else {
                    listener.showMessage(0);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each view creation resets these three static flags, so choices made on an earlier view
        // of this page are discarded when the view is rebuilt.
        PlanEngine.mHasFangdai = true;
        PlanEngine.mHasQitadaikuan = true;
        PlanEngine.mHasOtherCompanyProducts = false;
        // Types are fixed here, before any amount is written, and validateInput leaves them
        // unchanged.
        this.houseDebt.setType(DwellingType.DT_House);
        this.otherDebt.setType(DwellingType.DT_Other);

        View layout = View.inflate(getActivity(), R.layout.generate_plan_third_fragment, null);
        upButton = (Button) layout.findViewById(R.id.generate_third_fragment_up_btn);
        nextButton = (Button) layout.findViewById(R.id.generate_third_fragment_next_btn);
        upButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        monthPayEdit = (EditText) layout.findViewById(R.id.third_month_pay);
        otherLoanEdit = (EditText) layout.findViewById(R.id.third_wait_loan_amount);
        houseLoanEdit = (EditText) layout.findViewById(R.id.third_loan_wait_pay);

        loanGroup = (SegmentedGroup) layout.findViewById(R.id.segmented_loan);
        otherLoanGroup = (SegmentedGroup) layout.findViewById(R.id.segmented_otherloan);


        productsGroup = (SegmentedGroup) layout.findViewById(R.id.segmented_products);
        // Checked ids other than these two buttons leave the flag unchanged.
        productsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.products_button_have:
                        PlanEngine.mHasOtherCompanyProducts = true;
                        break;
                    case R.id.products_button_none:
                        PlanEngine.mHasOtherCompanyProducts = false;
                        break;
                }
            }
        });


        // validateInput and onClick read these flags when next is pressed, so switching a toggle
        // after typing changes which fields are validated and published.
        loanGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.loan_button_have:
                        PlanEngine.mHasFangdai = true;
                        break;
                    case R.id.loan_button_none:
                        PlanEngine.mHasFangdai = false;
                        break;
                }
            }
        });
        otherLoanGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.otherloan_button_have:
                        PlanEngine.mHasQitadaikuan = true;
                        break;
                    case R.id.otherloan_button_none:
                        PlanEngine.mHasQitadaikuan = false;
                        break;
                }
            }
        });

        return layout;
    }

}
