/*
 * Shows the same person form as PersonFragment, but sex, smoking and age changes post
 * EventPoster.postCodeAfterEmpty(-1) instead. The age picker explains an empty list differently
 * inside CaiFutureZuheMainActivity. It also adds a block of toubaoren rows, visible only when
 * FeiLvCal.mTouBaorenHuomianProducts is non-empty. A same/not-same choice, stored through
 * setBaeiBaorenAndTouBaoRenSame, decides whether that block's own sex and age rows appear.
 * FeiLvCal is the shared state: widgets write to it, and refreshViews reads it back after an age
 * pick or when an UpdateFeilvEvent or RefreshViewEvent arrives between onStart and onStop.
 */
package com.sollario.lorvatia.fragment2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.DefaultBooleanHolder;
import com.sollario.lorvatia.event.EventPoster;
import com.sollario.lorvatia.event.RefreshViewEvent;
import com.sollario.lorvatia.event.UpdateFeilvEvent;
import com.sollario.lorvatia.activity.NTFragmentActivity;
import com.sollario.lorvatia.activity.zuhe.CaiFutureZuheMainActivity;
import com.sollario.lorvatia.model.ContactManager;
import com.sollario.lorvatia.model.FeiLvCal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ntian.nguiwidget.LabelItem;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 被保人页面
 */
public class PersonFragment2 extends Fragment{

    EditText nameEdit;
    RadioGroup sexGroup;
    RadioButton maleRadio;
    RadioButton femaleRadio;
    RelativeLayout pickTimeLayout;
    TextView thirdTextView;
    TextView ageTextView;

    long contactId;
    boolean fromContact = false;

    RelativeLayout smokeLayout;
    RadioGroup smokeGroup;
    RadioButton noSmokeRadio = null;
    RadioButton yesSmokeRadio = null;

    /**
     * Rows of the toubaoren block; refreshViews and the listeners in onCreateView only toggle
     * their visibility, and the values live in FeiLvCal.
     */
    RelativeLayout toubaorenLayout;
    RadioGroup toubaorenGroup;
    RadioButton beibaorenYesRadio = null;
    RadioButton beibaorenNoRadio = null;

    RelativeLayout toubaorenSexLayout;
    RadioGroup toubaorenSexGroup;
    RadioButton toubaorenSexYesRadio = null;
    RadioButton toubaorenSexNoRadio = null;

    RelativeLayout toubaorenAgeLayout;
    TextView toubaorenAgeTitle;
    private void showAgeDialog() {                                                      //年龄菜单

        // Items run from FeiLvCal.getStartAge() to getEndAge() inclusive, coded with the age
        // itself, so 0 to 65 gives 66 items. The one equal to FeiLvCal.getAge() is marked
        // selected.
        final List<LabelItem> ageItems = new ArrayList<LabelItem>();

        ageItems.clear();

        int start = FeiLvCal.getStartAge();

        int end = FeiLvCal.getEndAge();

        for(int i = start ; i <= end ; i++ ){

            String name = i + "岁";

            LabelItem aLabelItem = new LabelItem(i,name);

            if(i == FeiLvCal.getAge()){

                aLabelItem.selected = true;

            }

            ageItems.add(aLabelItem);

        }

        List<String> tvs = new ArrayList<String>();

        // Stays -1 when the current age is outside the range, which setSingleChoiceItems treats as
        // no preselected row.
        int checkedIndex = -1;

        for (int i = 0; i < ageItems.size(); i++) {

            tvs.add( ageItems.get(i).getText());

            if (ageItems.get(i).selected == true) {

                checkedIndex = i;

            }

        }

        // Used only for its length: fewer than two ages means a toast instead of a dialog.
        String[] menuArray = new String[tvs.size()];

        menuArray = tvs.toArray(menuArray);

        if (menuArray.length > 1) {
            View dialogTitleLayout = View.inflate(getActivity(), R.layout.customer_title, null);
            TextView titleTextView = (TextView) dialogTitleLayout.findViewById(R.id.customer_title);
            titleTextView.setText("请选择年龄");

            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, final int which) {


                    // which indexes ageItems directly because the adapter wraps the same list. The
                    // age is stored before refreshViews so the label shows the new value.
                    FeiLvCal.setAge(ageItems.get(which).code,1);

                    EventPoster.postCodeAfterEmpty(-1);

                    refreshViews();


                    dialog.dismiss();

                }
            };

            CheckItemAdapter adapter = new CheckItemAdapter(getActivity(),ageItems);

            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setCustomTitle(dialogTitleLayout)
                    .setSingleChoiceItems(adapter, checkedIndex, listener).show();

            // Requires the host to be an NTFragmentActivity; any other activity throws
            // ClassCastException after the dialog is shown.
            NTFragmentActivity mainActivity = (NTFragmentActivity) getActivity();

            mainActivity.setDialogTitleLineColor(dialog, Color.rgb(0x22, 0xa3, 0xe6));

        }else{

            // Inside CaiFutureZuheMainActivity, an empty FeiLvCal.mFeiLvCals gets a toast asking
            // to add a main product first. Every other case of too few ages gets the generic
            // no-more-options toast.
            if(getActivity() instanceof CaiFutureZuheMainActivity){
                if(FeiLvCal.mFeiLvCals.size() == 0){
                    Toast.makeText(getActivity(), "请先添加一个主险", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(getActivity(), "没有更多选项", Toast.LENGTH_SHORT).show();

                }
            }else{
                Toast.makeText(getActivity(), "没有更多选项", Toast.LENGTH_SHORT).show();
            }


        }
    }
    /**
     * Subtracts calendar years only, so month and day are ignored: a timestamp in December of one
     * year read in January of the next gives 1. date is taken as milliseconds since the epoch.
     */
    public int calculateAge(long date) throws Exception {
        int age = 0;
        try {
            Date born=new Date ();
            Date now=new Date(System.currentTimeMillis());
            born.setTime(date);
            age=now.getYear()-born.getYear();
        } catch (Exception e) {
        }
        return age;
    }
    /**
     * Sets the toubaoren block first: all four rows are hidden while mTouBaorenHuomianProducts is
     * empty. Otherwise the group shows, and its sex and age rows appear only when
     * getBaeiBaorenAndTouBaoRenSame() is false. The toubaoren age label is updated even while it
     * is hidden.
     */
    public void refreshViews(){
        /**
         * 是否搞出受保人与被保人一样的逻辑
         */
        if(FeiLvCal.mTouBaorenHuomianProducts.size() == 0){
            toubaorenLayout.setVisibility(View.GONE);
            toubaorenGroup.setVisibility(View.GONE);
            toubaorenSexLayout.setVisibility(View.GONE);
            toubaorenAgeLayout.setVisibility(View.GONE);
        }else{
            toubaorenLayout.setVisibility(View.VISIBLE);
            toubaorenGroup.setVisibility(View.VISIBLE);

            if(FeiLvCal.getBaeiBaorenAndTouBaoRenSame() == true){
                toubaorenSexLayout.setVisibility(View.GONE);
                toubaorenAgeLayout.setVisibility(View.GONE);
            }else{
                toubaorenSexLayout.setVisibility(View.VISIBLE);
                toubaorenAgeLayout.setVisibility(View.VISIBLE);
            }
        }




        toubaorenAgeTitle.setText(FeiLvCal.getToubaoRenAge()+"岁");

        nameEdit.setHint("可选填");

        ageTextView.setText(FeiLvCal.getAge()+"岁");

        // The smoking row stays visible only when hasSmokeCondition() is true and getAvaileSmoke()
        // also holds the choice not currently stored; with only the current choice available, the
        // whole row is hidden.
        if (FeiLvCal.hasSmokeCondition() == false) {

            smokeLayout.setVisibility(View.GONE);

        }else{

            smokeLayout.setVisibility(View.VISIBLE);

            // Smoke code 0 checks the no button, any other value the yes button; these calls store
            // nothing because the smoke buttons listen for clicks, not check changes.
            if(FeiLvCal.getSmoke() == 0){

                noSmokeRadio.setChecked(true);

                noSmokeRadio.setEnabled(true);

                noSmokeRadio.setClickable(true);

                yesSmokeRadio.setChecked(false);


                if(FeiLvCal.getAvaileSmoke().contains(1)){

                    yesSmokeRadio.setEnabled(true);

                    yesSmokeRadio.setClickable(true);

                    yesSmokeRadio.setVisibility(View.VISIBLE);

                }else{

                    smokeLayout.setVisibility(View.GONE);

                    yesSmokeRadio.setClickable(false);

                    yesSmokeRadio.setEnabled(false);

                }

            }else{

                noSmokeRadio.setChecked(false);

                yesSmokeRadio.setChecked(true);

                yesSmokeRadio.setEnabled(true);

                yesSmokeRadio.setClickable(true);

                if(FeiLvCal.getAvaileSmoke().contains(0)){

                    noSmokeRadio.setEnabled(true);

                    noSmokeRadio.setClickable(true);

                    noSmokeRadio.setVisibility(View.VISIBLE);

                }else{

                    smokeLayout.setVisibility(View.GONE);
                    noSmokeRadio.setEnabled(false);

                    noSmokeRadio.setClickable(false);

                }

            }

        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates fragment_person_layout2, which must contain every id looked up below, including
        // the toubaoren ones.
        View view = View.inflate(getActivity(), R.layout.fragment_person_layout2,null);
        maleRadio = (RadioButton) view.findViewById(R.id.detail_new_sex_male);
        femaleRadio = (RadioButton) view.findViewById(R.id.detail_new_sex_female);
        thirdTextView = (TextView) view.findViewById(R.id.child_detail_third_text);
        pickTimeLayout = (RelativeLayout) view.findViewById(R.id.detail_pick_time);
        ageTextView = (TextView) view.findViewById(R.id.ageTitle);
        nameEdit = (EditText) view.findViewById(R.id.nameEditText);
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including the prefill's setText, and stores the whole
                // current text.
                FeiLvCal.setName(s.toString());
            }
        });
        pickTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgeDialog();
            }
        });
        // Attached before the contact prefill, so checking a sex button there also stores the sex
        // and posts code -1.
        sexGroup = (RadioGroup) view.findViewById(R.id.detail_new_sex_parent);
        sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.detail_new_sex_male){
                    FeiLvCal.setSex(0,1);
                }else{
                    FeiLvCal.setSex(1,1);
                }
                EventPoster.postCodeAfterEmpty(-1);

            }
        });

        // fromContact and contactId default to false and 0, so prefill needs both set before the
        // view is created. With duplicate contact ids, the last match wins because the loop
        // doesn't stop.
        if(fromContact == true){
            for(int i = 0 ; i < ContactManager.mContacts.size() ; i++){

                if(ContactManager.mContacts.get(i).getId().longValue() == contactId)

                {
                    String insuranceData = ContactManager.mContacts.get(i).getData();
                    try {
                        // Base64 text decoded into a ProductInfo3 message; any failure is printed
                        // and the remaining fields keep their current values.
                        InsuranceProto.ProductInfo3 aProductInfo3 = InsuranceProto.ProductInfo3.parseFrom(Base64.decode(insuranceData, Base64.DEFAULT));
                        nameEdit.setText(aProductInfo3.getName());
                        // Shows the bare year difference without 岁 and doesn't store it, so the
                        // next refreshViews shows FeiLvCal.getAge() instead.
                        ageTextView.setText(""+calculateAge(aProductInfo3.getTimestamp()));
                        // Priority 0 is read as male, the same code 0 the sex listener stores for
                        // the male button.
                        if(aProductInfo3.getPriority() == 0){
                            maleRadio.setChecked(true);
                        }else{
                            femaleRadio.setChecked(true);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }

        }


        // The smoke and toubaoren views are found only after the prefill, and refreshViews uses
        // all of them, so no refresh may run before onCreateView returns.
        smokeLayout = (RelativeLayout) view.findViewById(R.id.smokeGroup);

        smokeGroup = (RadioGroup)view.findViewById(R.id.detail_new_xiyan_parent);

        noSmokeRadio = (RadioButton)view.findViewById(R.id.detail_new_xiyan_no);

        yesSmokeRadio = (RadioButton)view.findViewById(R.id.detail_new_xiyan_yes);

        // A click listener, so only a tap stores a smoke value and refreshViews' setChecked calls
        // never write back.
        noSmokeRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FeiLvCal.setSmoke(0,1);

                EventPoster.postCodeAfterEmpty(-1);

            }
        });

        yesSmokeRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FeiLvCal.setSmoke(1,1);

                EventPoster.postCodeAfterEmpty(-1);


            }
        });

        toubaorenLayout = (RelativeLayout)view.findViewById(R.id.toubaorenGroup);

        toubaorenGroup = (RadioGroup)view.findViewById(R.id.detail_toubaoren_parent);

        beibaorenYesRadio = (RadioButton)view.findViewById(R.id.detail_toubaoren_beibaoren_yes);

        beibaorenNoRadio = (RadioButton)view.findViewById(R.id.detail_toubaoren_beibaoren_no);

        toubaorenSexLayout = (RelativeLayout)view.findViewById(R.id.toubaorenSexGroup);

        toubaorenSexGroup = (RadioGroup)view.findViewById(R.id.detail_toubaoren_sex_parent);

        toubaorenSexYesRadio = (RadioButton)view.findViewById(R.id.detail_toubaoren_sex_beibaoren_yes);

        toubaorenSexNoRadio = (RadioButton)view.findViewById(R.id.detail_toubaoren_sex_beibaoren_no);

        // The sex and age rows start hidden; the first refreshViews then sets their real
        // visibility from FeiLvCal.
        toubaorenSexLayout.setVisibility(View.GONE);

        toubaorenAgeLayout = (RelativeLayout) view.findViewById(R.id.toubaorenAgeGroup);

        toubaorenAgeTitle = (TextView)view.findViewById(R.id.toubaorenageTitle);

        toubaorenAgeLayout.setVisibility(View.GONE);

        // Stores the same flag and toggles the detail rows directly, then passes a
        // DefaultBooleanHolder carrying that flag to EventBus.getDefault().post. No postCodeAfterEmpty is sent
        // here.
        toubaorenGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Storing the choice in FeiLvCal lets later refreshViews calls keep these rows in
                // the same state.
                if(R.id.detail_toubaoren_beibaoren_yes == checkedId){
                    FeiLvCal.setBaeiBaorenAndTouBaoRenSame(true);
                    toubaorenSexLayout.setVisibility(View.GONE);
                    toubaorenAgeLayout.setVisibility(View.GONE);
                    // 通知刷新
                    DefaultBooleanHolder defaultBooleanHolder = new DefaultBooleanHolder(true);
                    EventBus.getDefault().post(defaultBooleanHolder);
                }else{
                    FeiLvCal.setBaeiBaorenAndTouBaoRenSame(false);
                    toubaorenSexLayout.setVisibility(View.VISIBLE);
                    toubaorenAgeLayout.setVisibility(View.VISIBLE);
                    DefaultBooleanHolder defaultBooleanHolder = new DefaultBooleanHolder(false);
                    EventBus.getDefault().post(defaultBooleanHolder);
                }
            }
        });

        toubaorenSexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The first button stores toubaoren sex 0 and anything else 1; this setter takes
                // one argument, unlike setSex.
                if(R.id.detail_toubaoren_sex_beibaoren_yes == checkedId){
                    FeiLvCal.setToubaorenSex(0);
                }else{
                    FeiLvCal.setToubaorenSex(1);
                }
                EventPoster.postCodeAfterEmpty(-1);



            }
        });

        // Tapping the age row opens a picker whose range comes from a product, not from
        // getStartAge and getEndAge.
        toubaorenAgeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showToubaorenAgeDialog();
            }
        });



        return view;
    }

    /**
     * The range comes from the first product in FeiLvCal.mTouBaorenHuomianProducts.
     * getFeeInfo().getMinAmount() is the lowest age and getMaxAmount() the highest, so 18 and 60 give
     * 43 entries. An empty list throws at get(0).
     */
    private void showToubaorenAgeDialog() {                                                      //年龄菜单

        final List<LabelItem> ageItems = new ArrayList<LabelItem>();

        ageItems.clear();

        int start = 0;

        // current is the stored toubaoren age; when it lies outside the product's range,
        // checkedIndex stays -1 and no row is preselected.
        int current = FeiLvCal.getToubaoRenAge();

        InsuranceProto.InsuranceProduct aProductByID = FeiLvCal.getProductByID(FeiLvCal.mTouBaorenHuomianProducts.get(0));

        int endAge = aProductByID.getFeeInfo().getMaxAmount();

        start = aProductByID.getFeeInfo().getMinAmount();

        for(int i = start ; i <= endAge ; i++ ){

            String name = i +"岁";

            LabelItem aLabelItem = new LabelItem(i,name);

            if(i == current){

                aLabelItem.selected = true;

            }

            ageItems.add(aLabelItem);

        }

        List<String> tvs = new ArrayList<String>();

        int checkedIndex = -1;

        for (int i = 0; i < ageItems.size(); i++) {

            tvs.add(ageItems.get(i).getText());

            if (ageItems.get(i).selected == true) {

                checkedIndex = i;

            }

        }

        String[] menuArray = new String[tvs.size()];

        menuArray = tvs.toArray(menuArray);

        // A product whose minimum equals its maximum gives a single entry, and so only the toast.
        if (menuArray.length > 1) {
            View dialogTitleLayout = View.inflate(getActivity(), R.layout.customer_title, null);
            TextView titleTextView = (TextView) dialogTitleLayout.findViewById(R.id.customer_title);
            titleTextView.setText("请选择年龄");

            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, final int which) {


                    // which indexes ageItems because the adapter wraps the same list; the age is
                    // stored before refreshViews so the toubaoren label shows it.
                    FeiLvCal.setToubaorenAge(ageItems.get(which).code);

                    EventPoster.postCodeAfterEmpty(-1);

                    refreshViews();


                    dialog.dismiss();

                }
            };

            CheckItemAdapter adapter = new CheckItemAdapter(getActivity(),ageItems);

            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setCustomTitle(dialogTitleLayout)
                    .setSingleChoiceItems(adapter, checkedIndex, listener).show();

            // Requires an NTFragmentActivity host, as in showAgeDialog.
            NTFragmentActivity mainActivity = (NTFragmentActivity) getActivity();

            mainActivity.setDialogTitleLineColor(dialog, Color.rgb(0x22, 0xa3, 0xe6));

        }else{

            Toast.makeText(getActivity(), "没有更多选项", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Found by the default EventBus through the onEvent method name; both event types redraw from
     * FeiLvCal.
     */
    public void onEvent(UpdateFeilvEvent feilvEvent) {

        refreshViews();



    }
    public void onEvent(RefreshViewEvent refreshViewEvent) {

        refreshViews();

    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Events arrive only between onStart and onStop, so every refresh they trigger runs after
        // onCreateView has found all the views.
        EventBus.getDefault().register(this);

    }
    @Override
    public void onStop()
    {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
