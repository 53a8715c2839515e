/*
 * Shows the current user's deals in a list. onCreateView inflates the shared record layout,
 * attaches a ZengXianDealAdapter over the deals list, sets an empty view and calls loadDeals.
 * loadDeals posts the user id and access token as JSON to the "zengxian_my_deals" endpoint through
 * the application-wide Volley queue. On code 0, each entry of the "zengxians" array becomes a
 * ZengXianDeal appended to deals; then the adapter is notified and the loading overlay hidden. A
 * network error only hides the overlay, leaving whatever the list already holds.
 */
package com.sollario.lorvatia.activity.zengxian;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.ZengXianDeal;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZengxianDealFragment extends Fragment {

    ListView listView;
    ZengXianDealAdapter adapter;
    ProgressBar progressBar;
    /**
     * The adapter is built on this same list, so appending here and then calling
     * notifyDataSetChanged is how new rows appear.
     */
    List<ZengXianDeal> deals = new ArrayList<ZengXianDeal>();
    RelativeLayout loadLayout;
    int pageIndex = 0;
    int startId = -1;
    int endId = -1;
    int selectedId = -1;
    boolean loaded = false;
    int count = 0;


    private void loadDeals() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Prefixing with "" turns the user id into a string before it is put in the request
            // body.
            jsonObject.put("userid", "" + Data.getUser().getUserid());
            jsonObject.put("acesstoken", Data.getUser().getAcesstoken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "zengxian_my_deals",
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Log.v("TAG", "res->" + response.toString());
                    int ret = response.getInt("code");
                    // A non-zero code skips parsing but still notifies and hides the overlay, so
                    // with nothing loaded the empty view shows.
                    if (ret == 0) {
                        JSONArray chatsJsonArray = response.getJSONArray("zengxians");
                        // Entries are appended in server order; the list is not cleared before
                        // loading.
                        for (int i = 0; i < chatsJsonArray.length(); i++) {
                            JSONObject chatJobj = chatsJsonArray.getJSONObject(i);
                            final ZengXianDeal deal = new ZengXianDeal(chatJobj);
                            deals.add(deal);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    loadLayout.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadLayout.setVisibility(View.GONE);
            }
        });
        // Volley delivers both callbacks on the main thread, which is why they can change views
        // and the adapter directly.
        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.zengxian_record_main_layout, null);
        listView = (ListView) view.findViewById(R.id.message_list_view);
        progressBar = (ProgressBar) view.findViewById(R.id.message_load_progress);
        loadLayout = (RelativeLayout) view.findViewById(R.id.huizhi_rela);
        View emptyView = view.findViewById(R.id.empty_view);
        adapter = new ZengXianDealAdapter(getActivity(), R.layout.zengxian_finish_item, deals);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);

        // The request starts only after the adapter and views exist, because the callbacks use
        // adapter and loadLayout.
        loadDeals();

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
