/*
 * Shows the current user's orders filtered by orderType: type 0 keeps orders with isfinish 0 and
 * type 1 keeps those with isfinish 1. The type is passed to the constructor and also stored in the
 * arguments, and onCreateView reads it back from there. onCreateView builds a ZengXianOrderAdapter
 * over the orders list and passes orderType as its state, so the type-1 list hides the share
 * button. It then calls loadOrders, which posts the user id and access token to
 * "zengxian_my_orders" through the application-wide Volley queue and appends only matching
 * entries.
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
import com.sollario.lorvatia.model.ZengXianOrder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZengxianOrderFragment extends Fragment {

    ListView listView;
    ZengXianOrderAdapter adapter;
    ProgressBar progressBar;
    List<ZengXianOrder> orders = new ArrayList<ZengXianOrder>();
    RelativeLayout loadLayout;

    boolean loaded = false;
    /**
     * Any value other than 0 or 1 matches no branch of the filter in loadOrders, so such a list
     * always stays empty.
     */
    int orderType = 0;

    /**
     * When the system recreates the fragment it uses this constructor; onCreateView then reads
     * orderType back from the arguments.
     */
    public ZengxianOrderFragment() {
    }

    /**
     * Passes the filter type directly, and saves it into the arguments.
     */
    public ZengxianOrderFragment(int type) {
        // The field is set as well as the arguments, so the type is available at once; after
        // recreation only the argument copy survives.
        super();
        orderType = type;
        Bundle args = new Bundle();
        args.putInt("orderType", type);
        setArguments(args);
    }


    private void loadOrders() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", "" + Data.getUser().getUserid());
            jsonObject.put("acesstoken", Data.getUser().getAcesstoken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every order is fetched and filtering happens on the client, so both list types issue the
        // same request.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "zengxian_my_orders",
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Log.v("TAG", "res->" + response.toString());
                    int ret = response.getInt("code");
                    if (ret == 0) {
                        JSONArray chatsJsonArray = response.getJSONArray("zengxians");
                        for (int i = 0; i < chatsJsonArray.length(); i++) {
                            JSONObject chatJobj = chatsJsonArray.getJSONObject(i);
                            final ZengXianOrder order = new ZengXianOrder(chatJobj);
                            // For example, an order with isfinish 1 is skipped in a type 0 list
                            // and kept in a type 1 list; an isfinish of 2 is skipped in both.
                            if (orderType == 0) {
                                if (order.isfinish == 0) {
                                    orders.add(order);
                                }
                            } else if (orderType == 1) {
                                if (order.isfinish == 1) {
                                    orders.add(order);
                                }
                            }
                        }
                    }
                    // The adapter is notified even when the code is non-zero, so the empty view
                    // shows when nothing was added.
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
        // Volley delivers both callbacks on the main thread, so they may touch the adapter and
        // loadLayout directly.
        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getInt returns 0 when the key is missing, so a fragment whose arguments lack "orderType"
        // shows the unfinished list.
        if (getArguments() != null) {
            orderType = getArguments().getInt("orderType");
        }
        View view = View.inflate(getActivity(), R.layout.zengxian_record_main_layout, null);
        listView = (ListView) view.findViewById(R.id.message_list_view);
        progressBar = (ProgressBar) view.findViewById(R.id.message_load_progress);
        loadLayout = (RelativeLayout) view.findViewById(R.id.huizhi_rela);
        View emptyView = view.findViewById(R.id.empty_view);
        adapter = new ZengXianOrderAdapter(getActivity(), R.layout.zengxian_weilingqu_layout, orders);
        // State is set before the adapter is attached so the first rows bound already hide or show
        // the share button correctly.
        adapter.setState(orderType);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);

        // Loading starts only after adapter and loadLayout are assigned, because both callbacks
        // use them.
        loadOrders();

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
