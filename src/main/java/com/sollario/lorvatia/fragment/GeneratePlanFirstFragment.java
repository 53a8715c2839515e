/*
 * Collects a user's basic profile for plan generation: age, yearly income and monthly spending,
 * plus two yearly family amounts when the support toggle is on, and a multi-choice list of
 * existing cover. The segmented toggles write straight into static flags on PlanEngine, or into
 * the shared profile builder, as the user taps them. The text fields are read only when the next
 * button runs validateInputs. The cover dialog edits the items list through an adapter, and
 * EventBus delivers CheckChangedEvent and IntHolderE, between onStart and onStop only, to keep
 * some choices exclusive and to copy confirmed choices into profile tags. On a valid submit the
 * profile goes to PlanEngine.setMe and the inherited listener is told which screen comes next.
 */
package com.sollario.lorvatia.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.SegmentedGroup;
import com.sollario.lorvatia.event.CheckChangedEvent;
import com.sollario.lorvatia.event.IntHolderE;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.fragment.plandetail.AssureDetailAdapter;
import com.sollario.lorvatia.fragment.plandetail.CheckItem;
import com.sollario.lorvatia.fragment.plandetail.FadePopupWindow;
import com.sollario.lorvatia.model.PlanEngine;
import com.ntian.nguiwidget.Marker;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class GeneratePlanFirstFragment extends CaifutureBaseFragment
{
    /**
     * Resets nothing: profile, familyCost, items and the PlanEngine flags keep their values.
     */
    public void clearState()
    {

	}

    /**
     * Looks up the platform's title divider by resource name so it can be tinted. When the name is
     * absent, getIdentifier returns 0 and the lookup may give null. The catch then swallows the
     * failure and the dialog keeps its default look.
     */
    public void setDividerColor(Dialog dialog, int color) {
        try {
            Resources r = dialog.getContext().getResources();
            int id = r.getIdentifier("android:id/titleDivider", null, null);
            dialog.findViewById(id).setBackgroundColor(color);
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * Builder shared by every handler here: age, income, spending, sex and cover tags are written
     * into it, and it is passed to PlanEngine on submit, so its values persist across repeated
     * submits.
     */
    InsuranceProto.Quote.Builder profile = InsuranceProto.Quote.newBuilder();
    /**
     * Holds the two optional family amounts. It is built and added as an item of profile only when
     * PlanEngine.mHasShanyang is true at submit time.
     */
    InsuranceProto.PolicyValue.Builder familyCost = InsuranceProto.PolicyValue.newBuilder();
    SegmentedGroup sexGroup ;
    SegmentedGroup marriageGroup;
    SegmentedGroup childrenGroup;
    SegmentedGroup shanyangGroup;
    EditText ageEdit;
    EditText incomeEdit;
    EditText monthPayEdit;
    EditText parentPayEdit;
    EditText hospitalPayEdit;
    TextView baozhangText;
    RelativeLayout baozhangLayout;
    Button nextButton;
    FadePopupWindow optionListener = null;
    /**
     * Created anew each time the cover dialog opens. onEvent(CheckChangedEvent) refreshes it, so
     * it must exist before such an event arrives.
     */
    AssureDetailAdapter adapter = null;
    /**
     * Five check rows in fixed order. The index is the position used by the dialog, by the
     * exclusivity rule and by the tag mapping in onEvent(IntHolderE).
     */
    ArrayList<CheckItem> items = new ArrayList<CheckItem>();

    /**
     * Reads the text fields in screen order and stops at the first bad one, showing a short toast
     * and returning false. Valid values are written into profile or familyCost as it goes, so a
     * failed call can leave earlier fields already updated. Non-numeric text, and numbers beyond
     * int range, make Integer.parseInt throw and land in that field's catch.
     */
    boolean validateInputs()
    {
        try
        {
            String age = ageEdit.getEditableText().toString();

            if(age == null || age.length() == 0)
            {
                Toast.makeText(getActivity(), "请输入年龄", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Example: "17" parses but fails the 18 to 90 range. "abc" throws and reaches the
            // catch, which shows the same range message.
            int ageValue = Integer.parseInt(age);
            if(ageValue < 18 || ageValue > 90)
            {
                Toast.makeText(getActivity(), "年龄是18-90中的一个数字", Toast.LENGTH_SHORT).show();
                return false;
            }
            else
            {
                // The validated age is stored with setTotal.
                profile.setTotal(ageValue);
            }

        }
        catch (Exception e)
        {
            Toast.makeText(getActivity(), "年龄是18-90中的一个数字", Toast.LENGTH_SHORT).show();
            return false;
        }


        try
        {
            String tmp = incomeEdit.getEditableText().toString();
            if(tmp == null || tmp.length() == 0 )
            {
                Toast.makeText(getActivity(), "请输入年收入", Toast.LENGTH_SHORT).show();
                return false;
            }
            int value = Integer.parseInt(tmp);
            if(value < 0 )
            {
                Toast.makeText(getActivity(), "年收入是正数", Toast.LENGTH_SHORT).show();
                return false;
            }
            else
            {
                // Income is entered in units of ten thousand, so an entry of 12 is stored as
                // 120000. Entries above 214748 overflow int in this product and wrap instead of
                // reaching the catch.
                profile.setLatitude(value*10000);
            }

        }
        catch (Exception e)
        {
            Toast.makeText(getActivity(), "年收入是一个数字", Toast.LENGTH_SHORT).show();
            return false;
        }


        try
        {
            String tmp = monthPayEdit.getEditableText().toString();
            if(tmp == null || tmp.length() == 0)
            {
                Toast.makeText(getActivity(), "请输入月支出", Toast.LENGTH_SHORT).show();
                return false;
            }
            int value = Integer.parseInt(tmp);
            if(value < 0)
            {
                Toast.makeText(getActivity(), "月支出是正数", Toast.LENGTH_SHORT).show();
                return false;
            }
            else
            {
                // Monthly spending is stored as entered, with no scaling, through setLongitude.
                profile.setLongitude(value);
            }

        }
        catch (Exception e)
        {
            Toast.makeText(getActivity(), "月支出是一个数字", Toast.LENGTH_SHORT).show();
            return false;
        }



        // The two family amounts are checked only when the support flag is on. Unlike the fields
        // above, an empty entry here is accepted and counts as 0 instead of failing.
        if(PlanEngine.mHasShanyang)
        {
            try
            {
                String tmp = parentPayEdit.getEditableText().toString();
                if(tmp == null || tmp.length() == 0)
                {
                    familyCost.setMinValue(0);
                }
                else
                {
                    int value = Integer.parseInt(tmp);
                    if (value < 0)
                    {
                        Toast.makeText(getActivity(), "每年给父母的支出是正数", Toast.LENGTH_SHORT).show();
                        return false;
                    } else
                    {
                        familyCost.setMinValue(value);
                    }
                }

            }
            catch (Exception e)
            {
                Toast.makeText(getActivity(), "每年给父母的支出是一个数字", Toast.LENGTH_SHORT).show();
                return false;
            }

            try
            {
                String tmp = hospitalPayEdit.getEditableText().toString();
                if(tmp == null || tmp.length() == 0)
                {
                    familyCost.setMaxValue(0);
                }
                else
                {
                    int value = Integer.parseInt(tmp);
                    if (value < 0)
                    {
                        Toast.makeText(getActivity(), "医疗储备金是正数", Toast.LENGTH_SHORT).show();
                        return false;
                    } else
                    {
                        // The hospital reserve is stored as maxValue, next to the parent amount
                        // stored as minValue. No check relates the two values.
                        familyCost.setMaxValue(value);
                    }
                }

            }
            catch (Exception e)
            {
                Toast.makeText(getActivity(), "医疗储备金是一个数字", Toast.LENGTH_SHORT).show();
                return false;
            }

        }


        return true;
    }

    /**
     * Given to AssureDetailAdapter as its Marker. When all five rows are found checked, the row at
     * position is unchecked again. It indexes items from 0 to 4, so items must already hold five
     * entries.
     */
    private Marker listener2 = new Marker() {
        @Override
        public void onMark(boolean checked, int position) {

            int CheckCount = 0;
            for (int i = 0; i < 5; i++)
            {
                if (items.get(i).checked)
                    CheckCount++;
            }

            if (CheckCount == 5) {
                items.get(position).checked = false;
            }
        }
    };

    /**
     * Builds a fresh multi-choice dialog on each call, then replaces its list adapter with
     * AssureDetailAdapter over items. The names, flags and empty click listener given to the
     * builder only seed the dialog; the rows actually shown come from items. Checks are restored
     * from tags already in profile, and the confirm footer posts IntHolderE(0) so that onEvent
     * copies the choices back.
     */
    public void showInsuranceDialog() {
        ArrayList<String> nameList = new ArrayList<String>();
        nameList.add("社保");
        nameList.add("新农合");
        nameList.add("公费医疗");
        nameList.add("补充医疗");
        nameList.add("商业保险");
        String[] names;
        names = (String[])nameList.toArray(new String[nameList.size()]);
        boolean[] flags = new boolean[] {true, false, true, false, true};

        View dialogTitle = View.inflate(getActivity(), R.layout.customer_title,
                null);
        TextView textTitle = (TextView) dialogTitle
                .findViewById(R.id.customer_title);
        textTitle.setText("选择现有保障");
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setCustomTitle(dialogTitle)
                .setMultiChoiceItems(names, flags,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                            }
                        }).show();

        // items is rebuilt unchecked on every open, so ticks followed by cancel are dropped. Only
        // tags saved by an earlier confirm come back checked.
        items.clear();
        CheckItem checkItem1 = new CheckItem("社保", false);
        CheckItem checkItem2 = new CheckItem("新农合", false);
        CheckItem checkItem3 = new CheckItem("公费医疗", false);
        CheckItem checkItem4 = new CheckItem("补充医疗", false);
        CheckItem checkItem5 = new CheckItem("商业保险", false);

        items.add(checkItem1);
        items.add(checkItem2);
        items.add(checkItem3);
        items.add(checkItem4);
        items.add(checkItem5);

        // Maps each saved tag back to its row index, the inverse of onEvent(IntHolderE). Tags
        // without a row are passed over. Example: tags AS_SHEBO and AS_SHANGYEBAOXIAN restore rows
        // 0 and 4.
        for(int i = 0; i < profile.getTagsCount(); i++)
        {
            InsuranceProto.Guarantee g = profile.getTags(i);
            if(g == InsuranceProto.Guarantee.AS_SHEBO)
                items.get(0).checked = true;
            else if(g == InsuranceProto.Guarantee.AS_DANWEIBUCHONG)
                items.get(3).checked = true;
            else if(g == InsuranceProto.Guarantee.AS_GONGFEIYILIAO)
                items.get(2).checked = true;
            else if(g == InsuranceProto.Guarantee.AS_XINNONGHE)
                items.get(1).checked = true;
            else if(g == InsuranceProto.Guarantee.AS_SHANGYEBAOXIAN)
                items.get(4).checked = true;
            else if(g == InsuranceProto.Guarantee.AS_SHAOERYIBAO)
                continue;
        }


        ListView list = alertDialog.getListView();
        final View dialogButtomLayout = View.inflate(getActivity(), R.layout.generate_fragment_bottom, null);
        Button cancelButton = (Button) dialogButtomLayout
                .findViewById(R.id.cai_alert_neg);
        Button confirmButton = (Button) dialogButtomLayout
                .findViewById(R.id.cai_alert_pos);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // Confirm writes no tags itself. It posts IntHolderE(0) on the default bus, which reaches
        // onEvent(IntHolderE) here while the fragment is registered.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                IntHolderE intHolderE = new IntHolderE(0);
                EventBus.getDefault().post(intHolderE);
                alertDialog.dismiss();
            }
        });
        // The buttons sit in a list footer, added before setAdapter as older platform versions
        // require.
        list.addFooterView(dialogButtomLayout); // 添加自定义的footer到dialog

        // The trailing 0 is the same value that onEvent(CheckChangedEvent) accepts as
        // event.parent.
        adapter = new AssureDetailAdapter(getActivity(), items, listener2, 0);
        list.setAdapter(adapter);
        setDividerColor(alertDialog, Color.rgb(34, 163, 230));
    }

    /**
     * Inflates the form, binds the fields, and wires each toggle to store its choice at once.
     * Defaults are applied last: all three PlanEngine flags true and sex 0. Because the flags are
     * static, each new view resets whatever an earlier screen left in them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = View.inflate(getActivity(), R.layout.generate_plan_first_fragment, null);

        sexGroup = (SegmentedGroup) view.findViewById(R.id.segmented_sex);
        marriageGroup = (SegmentedGroup) view.findViewById(R.id.segmented_hunyin_group);
        childrenGroup = (SegmentedGroup) view.findViewById(R.id.segmented_children_group);
        shanyangGroup = (SegmentedGroup) view.findViewById(R.id.segmented_shanyang_group);

        ageEdit = (EditText) view.findViewById(R.id.first_generate_edit_age);
        hospitalPayEdit = (EditText) view.findViewById(R.id.first_generate_hospital_pay);
        incomeEdit = (EditText) view.findViewById(R.id.first_generate_year_income);
        monthPayEdit = (EditText) view.findViewById(R.id.generate_first_frag_month_pay);
        parentPayEdit = (EditText) view.findViewById(R.id.first_generate_toparent_pay);
        hospitalPayEdit = (EditText) view.findViewById(R.id.first_generate_hospital_pay);

        sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                switch (checkedId)
                {
                    case R.id.sex_button_male:

                        // Sex is stored through setPageSize. Checked ids other than the two
                        // buttons change nothing.
                        profile.setPageSize(0);   // 男
                        break;

                    case R.id.sex_button_female:
                        profile.setPageSize(1);// 女
                        break;
                    default:
                        break;
                }
            }
        });

        marriageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                switch (checkedId)
                {
                    case R.id.hunyin_button_yihun:
                        // Marriage, and the child choice below, are kept only in static PlanEngine
                        // flags, never in profile. The submit handler reads them to choose the
                        // next screen.
                        PlanEngine.mHasPeiou = true;   // 已婚
                        break;

                    case R.id.hunyin_button_weihun:
                        PlanEngine.mHasPeiou = false;// 未婚
                        break;
                    default:
                        break;
                }
            }
        });

        childrenGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                switch (checkedId)
                {
                    case R.id.children_button_have:
                        PlanEngine.mHasChild = true;   // 有子女
                        break;

                    case R.id.children_button_none:
                        PlanEngine.mHasChild = false;// 没有子女
                        break;
                    default:
                        break;
                }
            }
        });

        shanyangGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                switch (checkedId)
                {
                    case R.id.shanyang_button_yes:
                        // This flag decides whether validateInputs checks the two family fields
                        // and whether familyCost is attached on submit.
                        PlanEngine.mHasShanyang = true;   // 有赡养
                        break;

                    case R.id.shanyang_button_no:
                        PlanEngine.mHasShanyang = false;// 没有赡养
                        break;
                    default:
                        break;
                }
            }
        });

        baozhangText = (TextView) view.findViewById(R.id.generate_first_frag_layout_baozhang);
        baozhangLayout = (RelativeLayout) view.findViewById(R.id.now_baozhang);
        baozhangLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view)
            {
                showInsuranceDialog();
            }
        });


        nextButton = (Button) view.findViewById(R.id.generate_first_next_btn);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On success, profile items are cleared first so repeated submits do not stack
                // family entries. familyCost is then added back only while the flag is on.
                if(validateInputs()) {
                    MobclickAgent.onEvent(getActivity(), "generatePlanFirst");
                    profile.clearItems();
                    if (PlanEngine.mHasShanyang)
                        profile.addItems(familyCost.build());
                    PlanEngine.setMe(profile);


                    // Example: unmarried with no children gives showMessage(2); every other
                    // combination, including the defaults, gives 1.
                    if(PlanEngine.mHasPeiou == false && PlanEngine.mHasChild == false)
                    {
                        listener.showMessage(2);
                    }
                    else
                    {
                        listener.showMessage(1);
                    }
                }
            }
        });

        // Set after the listeners are attached, so the flags start true on each new view. A toggle
        // updates them only when its checked button changes.
        PlanEngine.mHasChild = true;
        PlanEngine.mHasPeiou = true;
        PlanEngine.mHasShanyang = true;

        // 设置默认值
        profile.setPageSize(0);
        // The hints only display 0. An empty field is still read as empty, which fails validation
        // for income and spending but counts as 0 for the two family fields.
        incomeEdit.setHint("0");
        monthPayEdit.setHint("0");
        parentPayEdit.setHint("0");

        hospitalPayEdit.setHint("0");


        return view;
    }

    /**
     * Keeps the first three rows mutually exclusive: checking row 0, 1 or 2 unchecks the other two
     * of them, while rows 3 and 4 combine freely. Events whose parent is not 0 are ignored.
     * Example: with row 0 checked, checking row 2 clears rows 0 and 1 and leaves row 2 checked,
     * then the list redraws.
     */
    public void onEvent(final CheckChangedEvent event) {
        if(event.parent == 0) {
            final int position = event.position;
            final boolean isChecked = event.checked;
            LogUtil.warnMessage("onevent " + position + " " + isChecked);

            if (isChecked)
            {
                if (position == 0)
                {
                    items.get(1).checked = false;
                    items.get(2).checked = false;
                }
                else  if (position == 1)
                {
                    items.get(0).checked = false;
                    items.get(2).checked = false;
                }

                else if (position == 2)
                {
                    items.get(0).checked = false;
                    items.get(1).checked = false;
                }
            }
            // Unchecking changes no other row, but the list is refreshed in either case.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs when the dialog's confirm posts value 0. It replaces every tag in profile with one tag
     * per checked row, in row order, and shows the chosen names joined by commas. Example: rows 0
     * and 4 checked give tags AS_SHEBO and AS_SHANGYEBAOXIAN and a label with those two names.
     * With no row checked, profile has no tags and the label is blank.
     */
    public void onEvent(final IntHolderE intHolderE)
    {
        if(intHolderE.value == 0)
        {
            StringBuilder stringBuilder = new StringBuilder();
            boolean isFirst = true;
            // Tags are cleared before the loop so the result reflects only the current checks and
            // none from earlier confirms.
            profile.clearTags();
            for(int i = 0; i < items.size(); i ++)
            {
                if(!items.get(i).checked)
                    continue;
                if(i == 0)  // 社保
                {
                    profile.addTags(InsuranceProto.Guarantee.AS_SHEBO);
                    // isFirst puts a comma between names and none before the first.
                    if(!isFirst)
                        stringBuilder.append(",");
                    stringBuilder.append("社保");
                    isFirst = false;
                }
                else if(i == 1)  // 新农合
                {
                    profile.addTags(InsuranceProto.Guarantee.AS_XINNONGHE);
                    if(!isFirst)
                        stringBuilder.append(",");
                    stringBuilder.append("新农合");
                    isFirst = false;
                }
                else if(i == 2)   // 公费医疗
                {
                    profile.addTags(InsuranceProto.Guarantee.AS_GONGFEIYILIAO);
                    if(!isFirst)
                        stringBuilder.append(",");
                    stringBuilder.append("公费医疗");
                    isFirst = false;
                }
                else if(i == 3)    // 单位补充
                {
                    profile.addTags(InsuranceProto.Guarantee.AS_DANWEIBUCHONG);
                    if(!isFirst)
                        stringBuilder.append(",");
                    stringBuilder.append("补充医疗");
                    isFirst = false;
                }
                else if(i == 4)      // 商业保险
                {
                    profile.addTags(InsuranceProto.Guarantee.AS_SHANGYEBAOXIAN);
                    if(!isFirst)
                        stringBuilder.append(",");
                    stringBuilder.append("商业保险");
                    isFirst = false;
                }
            }
            baozhangText.setText(""+stringBuilder.toString());
        }
    }


    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onStart(){
        super.onStart();
        // Registered only while the fragment is started, so confirms and row changes are handled
        // only in that window. The bus finds the handlers by their onEvent name.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop(){
        super.onStop();
        // Unregistering in onStop pairs with the registration in onStart, so the bus keeps no
        // reference to a stopped fragment.
        EventBus.getDefault().unregister(this);
    }

}
