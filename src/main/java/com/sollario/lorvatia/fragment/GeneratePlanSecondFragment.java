/*
 * Collects the spouse and child details for the second step of plan generation, validates them and
 * passes them to PlanEngine's static members. Text fields and segmented radio groups write into
 * three protobuf builders held as fields: spouseModel, spouseFamilyModel and childModel. Coverage
 * is picked in two custom dialogs that share choiceItems and choiceAdapter; their confirm buttons
 * post an IntHolderE through EventBus, and onEvent copies the checked rows into the builders' tags
 * and the summary labels. Events arrive only between onStart and onStop, while the fragment is
 * registered. The up button leads to page 0 and a valid submit leads to page 2 through the
 * inherited listener.
 */
package com.sollario.lorvatia.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvatia.proto.InsuranceProto.Contact;
import com.lorvatia.proto.InsuranceProto.Guarantee;
import com.lorvatia.proto.InsuranceProto.PolicyValue;
import com.lorvatia.proto.InsuranceProto.Quote;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.SegmentedGroup;
import com.sollario.lorvatia.event.CheckChangedEvent;
import com.sollario.lorvatia.event.IntHolderE;
import com.sollario.lorvatia.fragment.plandetail.AssureDetailAdapter;
import com.sollario.lorvatia.fragment.plandetail.CheckItem;
import com.sollario.lorvatia.fragment.plandetail.FadePopupWindow;
import com.sollario.lorvatia.model.PlanEngine;
import com.sollario.lorvatia.util.LogUtil;
import com.ntian.nguiwidget.Marker;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class GeneratePlanSecondFragment extends CaifutureBaseFragment implements View.OnClickListener {
    SegmentedGroup shanyangGroup,childSexGroup,childLiuxueGroup;
    EditText loverageEdit,loverIncomeEdit,loverMonthPayEdit,loverToParentEdit,loverHospitalEdit,childAgeEdit;

    Button upButton,nextButton;
    LinearLayout childLayout1,childLayout2;
    TextView loverBaozhangText,childBaozhangText;
    Quote.Builder loverModel=Quote.newBuilder();
    Contact.Builder extraChildModel=Contact.newBuilder();
    /**
     * Spouse data builder. Age goes into total, yearly income into latitude, monthly spending into
     * longitude, gender into pageSize, and coverage into tags; submitPlan hands this builder to
     * PlanEngine.setPeiOu.
     */
    Quote.Builder spouseModel =Quote.newBuilder();
    /**
     * Spouse-parent support figures: yearly payment to parents in minValue and medical reserve in
     * maxValue. It reaches spouseModel as an item only when PlanEngine.mHasPeiouShanyang is true
     * at submit time.
     */
    PolicyValue.Builder spouseFamilyModel=PolicyValue.newBuilder();
    /**
     * Child data builder. The study-abroad flag goes into age, sex into month, the typed age into
     * day, and coverage into tags.
     */
    Contact.Builder childModel =Contact.newBuilder();
    FadePopupWindow choiceCallback=null;
    /**
     * Adapter of whichever coverage dialog was opened last. The CheckChangedEvent handler calls
     * notifyDataSetChanged on it so that list redraws.
     */
    AssureDetailAdapter choiceAdapter=null;
    /**
     * Rows of the coverage dialog opened last. Each show method clears and refills this list, so a
     * confirm event reads the rows of the dialog that posted it. Row order must match the
     * index-to-Guarantee mapping in onEvent(IntHolderE).
     */
    ArrayList<CheckItem> choiceItems=new ArrayList<CheckItem>();

    /**
     * Sets the spouse gender opposite to the user's stored gender and shows or hides the child
     * rows from PlanEngine.mHasChild. For example, a user gender of 0 gives spouse pageSize 1, and
     * any other value gives 0. When meBuilder is null, pageSize keeps its previous value.
     */
    public void refreshChildLayouts(){
        if(PlanEngine.meBuilder!=null){
            if(PlanEngine.meBuilder.getGender()==0) spouseModel.setPageSize(1);
            else spouseModel.setPageSize(0);
        }
        if(!PlanEngine.mHasChild) {
            // INVISIBLE hides the child rows but keeps their layout space, so the page does not
            // reflow.
            childLayout1.setVisibility(View.INVISIBLE);
            childLayout2.setVisibility(View.INVISIBLE);
        }else{
            childLayout1.setVisibility(View.VISIBLE);
            childLayout2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds the platform title divider by resource name and recolors it. If the name does not
     * resolve, findViewById returns null and the call throws; that exception, like any other here,
     * is swallowed so the dialog still shows.
     */
    public void setDialogDividerColor(Dialog dialog,int dividerColor){
        try {
            dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null)).setBackgroundColor(dividerColor);
        } catch (Exception e) {
            // the title divider is optional
        }
    }
    /**
     * Runs only after validateInputs accepts every field. That check also writes the parsed values
     * into the builders, so a failed check can leave earlier fields already written.
     */
    public void submitPlan(){
        // 保存下来
        if(!validateInputs()) return;
        MobclickAgent.onEvent(getActivity(), "generatePlanSecond");
        // Clearing first keeps repeated submits from stacking several parent items onto the
        // spouse.
        spouseModel.clearItems();
        if(PlanEngine.mHasPeiouShanyang){
            // 支持配偶父母
            spouseModel.addItems(spouseFamilyModel.build());
        }
        // The builder object itself is passed, so later edits on this page go to the same instance
        // PlanEngine received.
        PlanEngine.setPeiOu(spouseModel);
        if(PlanEngine.mHasChild){
            PlanEngine.setChild(childModel);
        }
        // Page 2 is the next step, and page 0 is the previous one used by the up button.
        listener.showMessage(2);
    }
    /**
     * Checks the fields in page order and stops at the first bad one with a toast, returning
     * false. Age, income and monthly spending are required. The two parent fields are checked only
     * when parent support is on, and an empty one counts as 0. Child age is required only when
     * PlanEngine.mHasChild is true.
     */
    boolean validateInputs() {
        int pei=0;
        try{
            String age=this.loverageEdit.getEditableText().toString();
            if(age==null || age.length()==0) {
                Toast.makeText(getActivity(), "请输入配偶的年龄", Toast.LENGTH_SHORT).show();
                return false;
            }
            // A non-numeric string, or a value outside int range, throws NumberFormatException.
            // The catch below shows the same 18-90 message as a value outside that range.
            pei=Integer.parseInt(age);
            if(pei<18||pei>90) {
                Toast.makeText(getActivity(), "配偶的年龄是18-90中的一个数字", Toast.LENGTH_SHORT).show();
                return false;
            }
            spouseModel.setTotal(pei);
        }catch(Exception e){
            Toast.makeText(getActivity(), "配偶的年龄是18-90中的一个数字", Toast.LENGTH_SHORT).show();
            return false;
        }
        int year=0;
        try{
            String income=this.loverIncomeEdit.getEditableText().toString();
            if(income==null || income.length()==0) {
                Toast.makeText(getActivity(), "请输入配偶的年收入", Toast.LENGTH_SHORT).show();
                return false;
            }
            year=Integer.parseInt(income);
            if(year<0) {
                Toast.makeText(getActivity(), "配偶的年收入是正数", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Income is entered in units of ten thousand, so 12 is stored as 120000. Only negative
            // values are rejected here, and int multiplication wraps for inputs above 214748.
            spouseModel.setLatitude(year * 10000);
        }catch(Exception e){
            Toast.makeText(getActivity(), "配偶的年收入是一个数字", Toast.LENGTH_SHORT).show();
            return false;
        }
        int month=0;
        try{
            String six=this.loverMonthPayEdit.getEditableText().toString();
            if(six==null || six.length()==0) {
                Toast.makeText(getActivity(), "请输入配偶的月支出", Toast.LENGTH_SHORT).show();
                return false;
            }
            month=Integer.parseInt(six);
            if(month<0) {
                Toast.makeText(getActivity(), "配偶的月支出是正数", Toast.LENGTH_SHORT).show();
                return false;
            }
            spouseModel.setLongitude(month);
        }catch(Exception e){
            Toast.makeText(getActivity(), "配偶的月支出是一个数字", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (PlanEngine.mHasPeiouShanyang) {
            try{
                String parent=this.loverToParentEdit.getEditableText().toString();
                if(parent==null || parent.length()==0) {
                    // An empty parent-payment field is accepted and stored as 0, unlike the
                    // required spouse fields above.
                    spouseFamilyModel.setMinValue(0);
                }else {
                    int parentPay = Integer.parseInt(parent);
                    if (parentPay < 0) {
                        Toast.makeText(getActivity(), "配偶每年给父母的支出是正数", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    spouseFamilyModel.setMinValue(parentPay);
                }
            }catch(Exception e){
                Toast.makeText(getActivity(), "配偶每年给父母的支出是一个数字", Toast.LENGTH_SHORT).show();
                return false;
            }
            try{
                String hospital=this.loverHospitalEdit.getEditableText().toString();
                if(hospital==null || hospital.length()==0) {
                    // An empty medical-reserve field is treated the same way and stored as 0.
                    spouseFamilyModel.setMaxValue(0);
                }else {
                    int hospitalTotal = Integer.parseInt(hospital);
                    if (hospitalTotal < 0) {
                        Toast.makeText(getActivity(), "配偶父母的医疗储备金是正数", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    spouseFamilyModel.setMaxValue(hospitalTotal);
                }
            }catch(Exception e){
                Toast.makeText(getActivity(), "配偶父母的医疗储备金是一个数字", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (PlanEngine.mHasChild) {
            String childAge = this.childAgeEdit.getEditableText().toString();
            if (childAge == null || childAge.length() == 0) {
                Toast.makeText(getActivity(), "请输入子女的年龄", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                int firstAge;
                try {
                    // Only this parse is guarded here. Its failure shows the same message as an
                    // age of 18 or more.
                    firstAge = Integer.parseInt(childAge);
                } catch (NumberFormatException e) {
                    Toast.makeText(getActivity(), "子女的年龄需要小于18岁", Toast.LENGTH_SHORT).show();
                    return false;
                }
                // Only the upper bound is checked here; for example, 17 passes and 18 is rejected.
                if (firstAge >= 18) {
                    Toast.makeText(getActivity(), "子女的年龄需要小于18岁", Toast.LENGTH_SHORT).show();
                    return false;
                }
                this.childModel.setDay(firstAge);
            }
        }


        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the up and next buttons register this fragment as their click listener; any other
        // id falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.generate_second_fragment_up_btn:
                listener.showMessage(0);
                break;
            case R.id.generate_second_fragment_next_btn:
                submitPlan();
                break;

        }
    }

/**
 * An empty Marker passed to both coverage adapters.
 */
private Marker adapterListener=new Marker() {
};

    /**
     * Builds a multi-choice AlertDialog only to get its ListView. It then replaces that list's
     * adapter with an AssureDetailAdapter over five rows and adds a footer with its own cancel and
     * confirm buttons. The rows are pre-checked from spouseModel's current tags, so each opening
     * starts from the last confirmed selection, not from unconfirmed clicks.
     */
    public void showSpouseInsuranceDialog(){
        ArrayList<String> items=new ArrayList<String>();
        items.add("社保");
        items.add("新农合");
        items.add("公费医疗");
        items.add("补充医疗");
        items.add("商业保险");
        final String[]  selections =  items.toArray(new String[items.size()]);


        final boolean[] checked椅子 = new boolean[] { false, false, false, false,false };
        View view = View.inflate(this.getActivity(), R.layout.customer_title, null);
        TextView title=(TextView)view.findViewById(R.id.customer_title);
        title.setText("选择现有保障");
      final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setCustomTitle(view).setMultiChoiceItems(selections, checked椅子,
                new DialogInterface.OnMultiChoiceClickListener() {
                    // indexSelected contains the index of item (of which
                    // checkbox checked)
                    @Override
                    public void onClick(DialogInterface dialog,

                                        int indexSelected, boolean isChecked) {
                    }
                }).show();
        // Rows go in the order AS_SHEBO, AS_XINNONGHE, AS_GONGFEIYILIAO, AS_DANWEIBUCHONG,
        // AS_SHANGYEBAOXIAN. The index checks below and in onEvent(IntHolderE) rely on this order.
        choiceItems.clear();
        CheckItem shebao=new CheckItem("社保",false);
        CheckItem xinnonghe=new CheckItem("新农合",false);
        CheckItem medical=new CheckItem("公费医疗", false);
        CheckItem otherMedical=new CheckItem("补充医疗",false);
        CheckItem shanye=new CheckItem("商业保险",false);
        choiceItems.add(shebao);
        choiceItems.add(xinnonghe);
        choiceItems.add(medical);
        choiceItems.add(otherMedical);
        choiceItems.add(shanye);
        // Maps each stored tag to its row index; for example, a spouse tagged AS_DANWEIBUCHONG
        // gets row 3 checked. AS_SHAOERYIBAO has no spouse row and is skipped.
        for(int i=0;i<spouseModel.getTagsCount();i++){
            Guarantee guarantee=spouseModel.getTags(i);
            if(guarantee== Guarantee.AS_SHEBO) choiceItems.get(0).checked=true;
            else if(guarantee== Guarantee.AS_DANWEIBUCHONG) {choiceItems.get(3).checked=true;}
            else if(guarantee== Guarantee.AS_GONGFEIYILIAO) {choiceItems.get(2).checked=true;}
            else if(guarantee== Guarantee.AS_XINNONGHE) {choiceItems.get(1).checked=true;}
            else if(guarantee== Guarantee.AS_SHANGYEBAOXIAN) {choiceItems.get(4).checked=true;}
            else if(guarantee== Guarantee.AS_SHAOERYIBAO) ;
        }
        ListView lv=dialog.getListView();
        View bottom=View.inflate(getActivity(), R.layout.generate_fragment_bottom, null);
        Button negButton=(Button)bottom.findViewById(R.id.cai_alert_neg);
        Button posButton=(Button)bottom.findViewById(R.id.cai_alert_pos);
        negButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without posting an event, so spouseModel's tags stay as
                // they were. Checks changed in the open list are rebuilt from the tags the next
                // time the dialog opens.
                dialog.dismiss();
            }
        });
        posButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Value 1 tells onEvent(IntHolderE) to read choiceItems as the five spouse rows.
                IntHolderE holder=new IntHolderE(1);
                EventBus.getDefault().post(holder);
                dialog.dismiss();
            }
        });
        // The footer is added before setAdapter, so ListView wraps the new adapter with the footer
        // row at the end.
        lv.addFooterView(bottom);
        // The trailing 1 marks this as the spouse list; the child dialog passes 2.
        choiceAdapter=new AssureDetailAdapter(getActivity(), choiceItems,this.adapterListener,1);
        lv.setAdapter(choiceAdapter);
        setDialogDividerColor(dialog, Color.rgb(34,163,230));

    }
    /**
     * Child version of the coverage dialog, with two rows: AS_SHAOERYIBAO at index 0 and
     * AS_SHANGYEBAOXIAN at index 1. It reuses the shared choiceItems and choiceAdapter, so it
     * replaces whatever the spouse dialog left there. It pre-checks from childModel's tags, and
     * its confirm button posts value 2.
     */
    public void showChildInsuranceDialog(){
        ArrayList<String> items=new ArrayList<String>();
        items.add("少儿医保");
        items.add("商业保险");
        final String[]  selections =  items.toArray(new String[items.size()]);


        final boolean[] checkedItems = new boolean[] { false, false };
        View view = View.inflate(this.getActivity(), R.layout.customer_title, null);
        TextView title=(TextView)view.findViewById(R.id.customer_title);
        title.setText("选择现有保障");
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setCustomTitle(view).setMultiChoiceItems(selections, checkedItems,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            // indexSelected contains the index of item (of which
                            // checkbox checked)
                            @Override
                            public void onClick(DialogInterface dialog,

                                                int indexSelected, boolean isChecked) {
                            }
                        }
                ).show();
        choiceItems.clear();
        CheckItem shebao=new CheckItem("少儿医保",false);
        CheckItem shanye=new CheckItem("商业保险",false);
        choiceItems.add(shebao);
        choiceItems.add(shanye);

        // Any tag other than the two child ones leaves the rows unchanged.
        for(int i=0;i<childModel.getTagsCount();i++){
            Guarantee guarantee=childModel.getTags(i);
            if(guarantee== Guarantee.AS_SHAOERYIBAO) choiceItems.get(0).checked=true;
            else if(guarantee== Guarantee.AS_SHANGYEBAOXIAN) {choiceItems.get(1).checked=true;}
        }
        ListView lv=dialog.getListView();
        View bottom=View.inflate(getActivity(), R.layout.generate_fragment_bottom, null);
        Button negButton=(Button)bottom.findViewById(R.id.cai_alert_neg);
        Button posButton=(Button)bottom.findViewById(R.id.cai_alert_pos);
        negButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        posButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Value 2 tells onEvent(IntHolderE) to read choiceItems as the two child rows and
                // write childModel.
                IntHolderE holder=new IntHolderE(2);
                EventBus.getDefault().post(holder);
                dialog.dismiss();
            }
        });
        lv.addFooterView(bottom);

        choiceAdapter=new AssureDetailAdapter(getActivity(), choiceItems,this.adapterListener,2);
        lv.setAdapter(choiceAdapter);
        setDialogDividerColor(dialog, Color.rgb(34,163,230));
    }

    /**
     * Wires the views and sets defaults, then calls refreshChildLayouts at the end. The defaults
     * are: parent support on, child study-abroad flag 1 and child sex 0. Each default is written
     * into the model before its listener is attached, so the model has a value even if the user
     * never touches that group.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root view's layout params come from the fragment
        // container when it is attached.
        View view=View.inflate(getActivity(), R.layout.generate_plan_second_fragment,null);
        // 默认是有的
        PlanEngine.mHasPeiouShanyang=true;
        childLayout1=(LinearLayout)view.findViewById(R.id.child_layout_1);
        childLayout2=(LinearLayout)view.findViewById(R.id.child_layout_2);

        shanyangGroup=(SegmentedGroup)view.findViewById(R.id.segmented_second_shanyang_parent_group);
        childSexGroup=(SegmentedGroup)view.findViewById(R.id.egmented_second_child_sex);
        childLiuxueGroup=(SegmentedGroup)view.findViewById(R.id.segmented_chuld_liuxue);

            // Study abroad defaults to 1, the value the yes button sets.
            childModel.setAge(1);
        childLiuxueGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.liuxue_button_yes:
                            childModel.setAge(1);
                        break;
                    case R.id.liuxue_button_no:
                            childModel.setAge(0);
                        break;
                }


            }
        });
        // Child sex defaults to 0, the value the male button sets.
        childModel.setMonth(0);
        childSexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.child_sex_button_male:
                        childModel.setMonth(0);
                        break;
                    case R.id.child_sex_button_female:
                        childModel.setMonth(1);
                        break;
                }


            }
        });
        // Sets the same default again after the child listeners. The shanyang listener only
        // changes the flag when the selection changes.
        PlanEngine.mHasPeiouShanyang=true;
        shanyangGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.shanyang_lover_button_yes:
                        PlanEngine.mHasPeiouShanyang=true;
                        break;
                    case R.id.shanyang_lover_button_no:
                        PlanEngine.mHasPeiouShanyang=false;
                        break;
                }
            }
        });

        // The EditTexts must be found here, before any click can reach validateInputs, which reads
        // all of them.
        childAgeEdit=(EditText)view.findViewById(R.id.generate_second_child_age);

        loverageEdit=(EditText)view.findViewById(R.id.generate_second_edit_loverage);
        loverHospitalEdit=(EditText)view.findViewById(R.id.generate_second_lover_hospital);
        loverIncomeEdit=(EditText)view.findViewById(R.id.generate_second_edit_loverincome);
        loverMonthPayEdit = (EditText)view.findViewById(R.id.generate_second_lover_month_pay);
        loverToParentEdit = (EditText)view.findViewById(R.id.generate_second_lover_toparent);
        upButton=(Button)view.findViewById(R.id.generate_second_fragment_up_btn);
        nextButton=(Button)view.findViewById(R.id.generate_second_fragment_next_btn);
        upButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        RelativeLayout baozhang=(RelativeLayout)view.findViewById(R.id.baozhang);
        baozhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpouseInsuranceDialog();
            }
        });
        loverBaozhangText=(TextView)view.findViewById(R.id.generate_second_frag_lover_baozhang);

        RelativeLayout childbaozhang=(RelativeLayout)view.findViewById(R.id.childbaozhang);
        childbaozhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChildInsuranceDialog();
            }
        });
        childBaozhangText=(TextView)view.findViewById(R.id.generate_second_child_frag_layout_baozhang);
        // Run last because it sets visibility on childLayout1 and childLayout2, which are bound
        // above.
        refreshChildLayouts();
        return view;
    }
    /**
     * Keeps the first three spouse rows mutually exclusive. When a check turns on at position 0, 1
     * or 2, the other two of those three are cleared. For example, checking position 1 clears rows
     * 0 and 2, while rows 3 and 4 keep their state. Unchecking, or checking position 3 or 4,
     * clears nothing.
     */
    public void onEvent(CheckChangedEvent other){
        if(other.type==1){ // 社保点击了， 把其他的数据干掉
            int position=other.position;
            boolean state=other.checked;
            LogUtil.warnMessage("onevent " + position + " " + state);
            if(state) {
                if (position == 0) {
                    choiceItems.get(1).checked = false;
                    choiceItems.get(2).checked = false;
                } else if (position == 1) {
                    choiceItems.get(0).checked = false;
                    choiceItems.get(2).checked = false;
                } else if (position == 2) {
                    choiceItems.get(0).checked = false;
                    choiceItems.get(1).checked = false;
                }
            }
            // The open spouse list redraws the changed checks. Events of the first page's list
            // (type 0) leave this page alone: its adapter may not exist yet.
            choiceAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Rebuilds the tags of the confirmed person from choiceItems and writes a comma-joined summary
     * of the checked labels. For example, spouse rows 0 and 4 checked give tags [AS_SHEBO,
     * AS_SHANGYEBAOXIAN] and the text 社保,商业保险. With nothing checked, the tags are cleared and the
     * label becomes empty.
     */
    public void onEvent(IntHolderE holder){
        StringBuilder builder=new StringBuilder();
        // Set once the first label is written, so a comma goes between labels and never before the
        // first.
        boolean hasPrevious=false;
        if(holder.value==1){ // 配偶的保障选择
            // Tags are cleared first, so unchecking a row removes its earlier tag instead of
            // leaving it behind.
            spouseModel.clearTags();
            for(int i=0;i<choiceItems.size();i++){
                CheckItem item=choiceItems.get(i);
                if(item.checked){
                    if(i==0) {
                        spouseModel.addTags(Guarantee.AS_SHEBO);
                        if(hasPrevious) builder.append(",");
                        builder.append("社保");
                        hasPrevious=true;
                    }
                    else if(i==1) {
                        spouseModel.addTags(Guarantee.AS_XINNONGHE);
                        if(hasPrevious) builder.append(",");
                        builder.append("新农合");
                        hasPrevious=true;
                    }
                    else if(i==2) {
                        spouseModel.addTags(Guarantee.AS_GONGFEIYILIAO);
                        if(hasPrevious) builder.append(",");
                        builder.append("公费医疗");
                        hasPrevious=true;
                    }
                    else if(i==3) {
                        spouseModel.addTags(Guarantee.AS_DANWEIBUCHONG);
                        if(hasPrevious) builder.append(",");
                        builder.append("补充医疗");
                        hasPrevious=true;
                    }
                    else if(i==4) {
                        spouseModel.addTags(Guarantee.AS_SHANGYEBAOXIAN);
                        if(hasPrevious) builder.append(",");
                        builder.append("商业保险");
                        hasPrevious=true;
                    }
                }
            }

            loverBaozhangText.setText(""+builder.toString());
        }else if(holder.value==2){ //子女
            childModel.clearTags();
            for(int i=0;i<choiceItems.size();i++){
                CheckItem item=choiceItems.get(i);
                if(item.checked){
                    if(i==0) {
                        childModel.addTags(Guarantee.AS_SHAOERYIBAO);
                        if(hasPrevious) builder.append(",");
                        builder.append("少儿医保");
                        hasPrevious=true;
                    }
                    else if(i==1) {
                        childModel.addTags(Guarantee.AS_SHANGYEBAOXIAN);
                        if(hasPrevious) builder.append(",");
                        builder.append("商业保险");
                        hasPrevious=true;
                    }
                }
            }
            childBaozhangText.setText("" + builder.toString());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration starts in onStart and ends in onStop, so the dialog events posted by this
        // page reach the handlers only while the fragment is started. EventBus finds them by their
        // onEvent names and calls them on the posting thread, here the click thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
