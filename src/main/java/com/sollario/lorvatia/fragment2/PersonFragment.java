/*
 * Shows a form for a person's name, sex, age and smoking status, and writes each change into the
 * static FeiLvCal state. Sex, age and smoking changes are followed by EventPoster.postCode(-1).
 * refreshViews reads FeiLvCal back into the age label and the smoking row. It runs after an age is
 * picked, and whenever an UpdateFeilvEvent or RefreshViewEvent arrives on the default EventBus,
 * which the fragment listens to only between onStart and onStop. When fromContact is true, the
 * form is first prefilled from a stored contact record.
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
import com.sollario.lorvatia.event.EventPoster;
import com.sollario.lorvatia.event.RefreshViewEvent;
import com.sollario.lorvatia.event.UpdateFeilvEvent;
import com.sollario.lorvatia.activity.NTFragmentActivity;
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
public class PersonFragment extends Fragment{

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

    private void showAgeDialog() {                                                      //年龄菜单

        // Items run from FeiLvCal.getStartAge() to getEndAge() inclusive, each coded with the age
        // itself, so a start of 18 and an end of 60 give 43 items. The item equal to
        // FeiLvCal.getAge() is marked selected.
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

        // Stays -1 when the current age lies outside the range, which setSingleChoiceItems treats
        // as no preselected row.
        int checkedIndex = -1;

        for (int i = 0; i < ageItems.size(); i++) {

            tvs.add( ageItems.get(i).getText());

            if (ageItems.get(i).selected == true) {

                checkedIndex = i;

            }

        }

        // menuArray is used only for its length: with fewer than two ages (start equal to end, or
        // start above end) a toast is shown instead of the dialog.
        String[] menuArray = new String[tvs.size()];

        menuArray = tvs.toArray(menuArray);

        if (menuArray.length > 1) {
            View dialogTitleLayout = View.inflate(getActivity(), R.layout.customer_title, null);
            TextView titleTextView = (TextView) dialogTitleLayout.findViewById(R.id.customer_title);
            titleTextView.setText("请选择年龄");

            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, final int which) {


                    // which indexes ageItems directly because the adapter is built from the same
                    // list in the same order. The age is stored before refreshViews so the label
                    // shows the new value.
                    FeiLvCal.setAge(ageItems.get(which).code,1);

                    EventPoster.postCode(-1);

                    refreshViews();


                    dialog.dismiss();

                }
            };

            CheckItemAdapter adapter = new CheckItemAdapter(getActivity(),ageItems);

            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setCustomTitle(dialogTitleLayout)
                    .setSingleChoiceItems(adapter, checkedIndex, listener).show();

            // The cast requires the host to be an NTFragmentActivity; any other activity throws
            // ClassCastException here, after the dialog is already on screen.
            NTFragmentActivity mainActivity = (NTFragmentActivity) getActivity();

            mainActivity.setDialogTitleLineColor(dialog, Color.rgb(0x22, 0xa3, 0xe6));

        }else{

            Toast.makeText(getActivity(), "没有更多选项", Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * Subtracts calendar years only, through Date.getYear, so month and day are ignored: a
     * timestamp in December of one year read in January of the next gives 1. date is taken as
     * milliseconds since the epoch.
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
     * Rebuilds the display from FeiLvCal rather than from the widgets, so repeated calls are
     * harmless. The smoking row stays visible only when hasSmokeCondition() is true and
     * getAvaileSmoke() holds the other choice as well; when it holds only the current one, the
     * whole row is hidden.
     */
    public void refreshViews(){

        nameEdit.setHint("可选填");

        ageTextView.setText(FeiLvCal.getAge()+"岁");

        if (FeiLvCal.hasSmokeCondition() == false) {

            smokeLayout.setVisibility(View.GONE);

        }else{

            smokeLayout.setVisibility(View.VISIBLE);

            // Smoke code 0 checks the no button and any other value checks the yes button; these
            // setChecked calls store nothing because the smoke buttons react to clicks, not to
            // check changes.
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
        // The sex listener is attached before the contact prefill below, so checking a sex button
        // there also runs FeiLvCal.setSex and posts code -1.
        View view = View.inflate(getActivity(), R.layout.fragment_person_layout,null);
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
                // Runs on every change, including the setText from the contact prefill, and stores
                // the whole current text.
                FeiLvCal.setName(s.toString());
            }
        });
        pickTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgeDialog();
            }
        });
        sexGroup = (RadioGroup) view.findViewById(R.id.detail_new_sex_parent);
        sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the male button stores sex 1.
                if(checkedId == R.id.detail_new_sex_male){
                    FeiLvCal.setSex(0,1);
                }else{
                    FeiLvCal.setSex(1,1);
                }
                EventPoster.postCode(-1);
            }
        });

        // fromContact and contactId are package-private and default to false and 0, so prefill
        // happens only if something sets them before the view is created. The loop doesn't stop at
        // a match, so with duplicate ids the last matching contact wins.
        if(fromContact == true){
            for(int i = 0 ; i < ContactManager.mContacts.size() ; i++){

                if(ContactManager.mContacts.get(i).getId().longValue() == contactId)

                {
                    String insuranceData = ContactManager.mContacts.get(i).getData();
                    try {
                        // The contact data is Base64 text holding a ProductInfo3 message; a decode
                        // or parse failure is printed and leaves the remaining fields as they
                        // were.
                        InsuranceProto.ProductInfo3 aProductInfo3 = InsuranceProto.ProductInfo3.parseFrom(Base64.decode(insuranceData, Base64.DEFAULT));
                        nameEdit.setText(aProductInfo3.getName());
                        // Shows the bare year difference without the 岁 suffix and doesn't store it
                        // in FeiLvCal, so the next refreshViews replaces it with
                        // FeiLvCal.getAge().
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


        // The smoke views are found only after the contact block, and refreshViews dereferences
        // them, so no refresh may run before this point.
        smokeLayout = (RelativeLayout) view.findViewById(R.id.smokeGroup);

        smokeGroup = (RadioGroup)view.findViewById(R.id.detail_new_xiyan_parent);

        noSmokeRadio = (RadioButton)view.findViewById(R.id.detail_new_xiyan_no);

        yesSmokeRadio = (RadioButton)view.findViewById(R.id.detail_new_xiyan_yes);

            // Click listeners rather than a check-change listener, so only a tap stores a smoke
            // value and the setChecked calls in refreshViews don't write back into FeiLvCal.
            noSmokeRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FeiLvCal.setSmoke(0,1);

                    EventPoster.postCode(-1);

                }
            });

            yesSmokeRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FeiLvCal.setSmoke(1,1);

                    EventPoster.postCode(-1);


                }
            });

        return view;
    }

    /**
     * Found by the default EventBus through the onEvent method name; both event types simply
     * redraw from FeiLvCal.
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
        // Registering here and unregistering in onStop keeps events away while the fragment is
        // stopped, and since onStart follows onCreateView, refreshViews always finds its views.
        EventBus.getDefault().register(this);

    }
    @Override
    public void onStop()
    {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
