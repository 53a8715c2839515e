/*
 * Shows a one-choice list for a single profile field, picked by the "type" extra (company,
 * province, city or sex), marks the user's current value and posts the tapped value to the
 * user_update_profile endpoint. onCreate reads the type once into pickType, and the title, the
 * list source and every PickAdapter row all branch on it. Tapping a row builds the request body,
 * shows the loading dialog and queues a Volley request. On code 0 the cached user in Data is
 * updated and the activity finishes; on any other code a failure toast is shown. Province and city
 * rows hold names that are mapped back to IDs through Data, while company rows hold numeric IDs as
 * strings.
 */
package com.sollario.lorvatia.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.util.NetworkUtil;
import com.sollario.lorvatia.model.Data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CaiFuturePickListIofoActivity extends CloudActivity {

    ListView listView;
    /**
     * Set from the "type" extra in onCreate. Any value other than the four handled ones gets no
     * title text and no adapter.
     */
    String pickType = "";
    /**
     * Holds this activity so the anonymous listeners can pass it as a Context to Toast and
     * NetworkUtil.
     */
    CaiFuturePickListIofoActivity pickActivity;

    /**
     * Turns company IDs into strings so they fit an ArrayAdapter<String>; for example [3, 12]
     * becomes ["3", "12"]. getView and the click handler turn them back into numbers with
     * Integer.parseInt.
     */
    ArrayList<String> toStringList(ArrayList<Integer> array) {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            strings.add("" + String.valueOf(array.get(i)));
        }
        return strings;
    }

    /**
     * One row adapter serves all four pick types. Both drawing and the click action branch on the
     * enclosing activity's pickType.
     */
    class PickAdapter extends ArrayAdapter<String> {

        private Context context;

        private LayoutInflater inflater;

        public PickAdapter(Context context, int resource, List<String> objects) {
            super(context, resource, objects);
            this.context = context;

            inflater = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            final String item = getItem(position);
            View view;

            // A fresh row is inflated on every call, so each row gets its own click listener that
            // holds its own item and position.
            view = inflater.inflate(R.layout.caifuture_list_item, parent,
                    false);
            TextView name = (TextView) view.findViewById(R.id.name);
            ImageView iconView=(ImageView)view.findViewById(R.id.icon);

            // Only the row that matches the user's stored value shows the icon. The sex branch
            // never sets this, so no sex row is marked.
            boolean isSelected=false;
            if (pickType.equals("company")) {
                // Compares with the company ID as text, so company 12 matches the item "12". The
                // label shown comes from Data.getCompanyNameFromID.
                if(item.equals(""+Data.getUser().getCompany())){
                    isSelected=true;
                }
                name.setText(Data.getCompanyNameFromID(Integer.parseInt(item)));
            }else if(pickType.equals("province")){
                // Province items are names, so the stored province ID is turned into a name before
                // the comparison.
                if(item.equals(Data.getProvinceNameFromProviceID(Data.getUser().getProvince()))){
                    isSelected=true;
                }
                name.setText(item);
            }else if(pickType.equals("city")){
                // City names are looked up inside the user's current province, the same province
                // that onCreate uses to build this list.
                if(item.equals(Data.getCityNameFromCityID(Data.getUser().getProvince(),Data.getUser().getCity()))){
                    isSelected=true;
                }
                name.setText(item);
            }else if(pickType.equals("sex")){
                name.setText(item);
            }

            if(isSelected){
                iconView.setVisibility(View.VISIBLE);
            }else {
                iconView.setVisibility(View.GONE);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The body carries the credentials, name=pickType, and the new value turned
                    // back into the ID form.
                    JSONObject srcData = new JSONObject();

                    try {
                        srcData.put("userid", "" + Data.getUser().getUserid());
                        srcData.put("acesstoken", Data.getUser()
                                .getAcesstoken());
                        srcData.put("name", pickType);
                        if(pickType.equals("company")){
                            srcData.put("value", Integer.parseInt(item));
                        }else if(pickType.equals("province")){
                            // The city name is resolved within the user's current province, just
                            // as the list was built.
                            srcData.put("value", Data.getProvinceIDFromProviceName(item));
                        }else if(pickType.equals("city")){
                            srcData.put("value", Data.getCityIDFromCityName(Data.getUser().getProvince(),item));
                        }else if(pickType.equals("sex")){
                            // sex is sent as the index in the list
                            srcData.put("value", position);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If building the body fails, no dialog is shown and nothing is sent.
                        return;
                    }

                    // The dialog is closed on a network error, on a special code, and after any
                    // other handled code.
                    showLoadingDialog();

                    JsonObjectRequest request = new JsonObjectRequest(
                            Request.Method.POST, Data.urlPrefix
                            + "user_update_profile", srcData,
                            new Response.Listener<JSONObject>() {

                                @Override
                                public void onResponse(JSONObject ob) {
                                    Log.v("TAG", "ob->" + ob.toString());

                                    try {
                                        int code = ob.getInt("code");
                                        // Only code 0 changes the local copy in Data, so the
                                        // cached profile changes only after the server accepts the
                                        // update.
                                        if (code == 0) {

                                            if (pickType.equals("company")) {

                                                int company=Integer.parseInt(item);
                                                Data.getUser().setCompany(company);
                                                Data.saveUser();

                                                Data.setShowCompanyList(company);

                                            }else if(pickType.equals("province")){

                                                // Picking the province already stored changes
                                                // nothing. A different province also replaces the
                                                // city with that province's first city, so the
                                                // stored city always belongs to the stored province.
                                                if (!Data.getUser().getProvince().equals(Data.getProvinceIDFromProviceName(item))) {
                                                    //更改了省份，需要默认选中市的第一个选项
                                                    String pid = Data.getProvinceIDFromProviceName(item);
                                                    Data.getUser().setProvince(pid);
                                                    Data.getUser().setCity(Data.getFirstCityIDFromProvisionID(pid));
                                                    Data.saveUser();
                                                }

                                            }else if(pickType.equals("city")){

                                                Data.getUser().setCity(Data.getCityIDFromCityName(Data.getUser().getProvince(),item));
                                                Data.saveUser();

                                            }else if(pickType.equals("sex")){
                                                // The stored sex is the row index, the same value
                                                // that was sent in the request.
                                                Data.getUser().setSex(position);
                                            }
                                            finish();
                                        } else {
                                            // When NetworkUtil.isSpecialType returns true for the
                                            // code, the dialog is closed and the generic failure
                                            // toast is skipped.
                                            if (NetworkUtil.isSpecialType(
                                                    pickActivity, code)) {
                                                dissmissLoadingDialog();
                                                return;
                                            }
                                            Toast.makeText(
                                                    pickActivity,
                                                    getResources()
                                                            .getString(
                                                                    R.string.update_fail),
                                                    Toast.LENGTH_SHORT).show();
                                        }
                                        dissmissLoadingDialog();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            Toast.makeText(
                                    pickActivity,
                                    getResources().getString(
                                            R.string.update_fail), Toast.LENGTH_SHORT)
                                    .show();
                            dissmissLoadingDialog();

                        }
                    });

                    // Requests go through the app-wide Volley queue in
                    // NTAccountApplication.mRequesQueue.
                    NTAccountApplication.mRequesQueue.add(request);
                }
            });

            return view;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.caifuture_mine_list_pick_activity);

        pickActivity = this;

        TextView titleView = (TextView) findViewById(R.id.cai_actionbar_center_text);

        // The extras and the "type" string must be present, because every later branch calls
        // equals on pickType.
        pickType = getIntent().getExtras().getString("type");

        if (pickType.equals("company")) {
            titleView.setText(getResources().getString(R.string.choose_your_company));
        }else if(pickType.equals("province")){
            titleView.setText(getResources().getString(R.string.choose_your_province));
        }else if(pickType.equals("city")){
            titleView.setText(getResources().getString(R.string.choose_your_city));
        }else if(pickType.equals("sex")){
            titleView.setText("选择性别");
        }

        ImageView leftImageView = (ImageView) findViewById(R.id.cai_action_image_left);

        leftImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        leftImageView.setVisibility(View.VISIBLE);

        listView = (ListView) findViewById(R.id.list);

        // Company rows use Data.mCompanyList converted to strings. Province and city rows use
        // lists of names.
        if (pickType.equals("company")) {
            PickAdapter adapter = new PickAdapter(
                    this.getApplicationContext(), R.layout.caifuture_list_item, toStringList(Data.mCompanyList));
            listView.setAdapter(adapter);
        }else if(pickType.equals("province")){
            PickAdapter adapter = new PickAdapter(
                    this.getApplicationContext(), R.layout.caifuture_list_item, Data.getProvinceList());
            listView.setAdapter(adapter);
        }else if(pickType.equals("city")){
            // The city list is built from the user's stored province, so it follows the most
            // recent province pick that was saved.
            PickAdapter adapter = new PickAdapter(
                    this.getApplicationContext(), R.layout.caifuture_list_item, Data.getCityList(Data.getUser().getProvince()));
            listView.setAdapter(adapter);
        }else if(pickType.equals("sex")){
            // Order matters here: the click handler sends and stores index 0 or 1 as the sex
            // value.
            ArrayList<String > sexList=new ArrayList<>();
            sexList.add("男");
            sexList.add("女");
            PickAdapter adapter = new PickAdapter(
                    this.getApplicationContext(), R.layout.caifuture_list_item, sexList);
            listView.setAdapter(adapter);
        }
    }
}
