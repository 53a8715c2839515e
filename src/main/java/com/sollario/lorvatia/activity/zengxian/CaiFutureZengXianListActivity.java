/*
 * Shows the product list fetched from the zengxian_list endpoint in a ListView. The adapter wraps
 * the products field, and loadData refills that same list in place and then notifies the adapter,
 * so the views follow the data without resetting the adapter. onResume calls loadData, so the list
 * refreshes each time the screen returns to the front. The layout's empty view shows while the
 * list has no items.
 */
package com.sollario.lorvatia.activity.zengxian;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.sollario.lorvatia.model.ZengXianProduct;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CaiFutureZengXianListActivity extends CloudActivity {
    ListView listView;
    Context context;
    RelativeLayout loadingLayout;
    ZengXianProductAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled but never replaced, so the
     * adapter always sees the current items.
     */
    ArrayList<ZengXianProduct> products = new ArrayList<ZengXianProduct>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zengxian_list);

        listView = (ListView) findViewById(R.id.zengxian_detail_list);
        context = this;
        {
            ImageView actionImageLeft = (ImageView) findViewById(R.id.cai_action_image_left);
            actionImageLeft.setVisibility(View.VISIBLE);
            actionImageLeft.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    CaiFutureZengXianListActivity.this.finish();
                }
            });

            TextView centerText = (TextView) findViewById(R.id.cai_actionbar_center_text);
            centerText.setText("赠险列表");
        }
        View emptyView = findViewById(R.id.empty_view);
        loadingLayout = (RelativeLayout) findViewById(R.id.zengxian_load_rela);
        adapter = new ZengXianProductAdapter(this, 0, products);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    public void loadData() {
        // The list request sends an empty JSON body.
        JSONObject jsonObject = new JSONObject();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix
                + "zengxian_list", jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.v("TAG", "ob->" + response.toString());
                // The loading overlay is hidden on any reply, success or error code. Nothing here
                // shows it again, so reloads on later resumes run without it.
                loadingLayout.setVisibility(View.GONE);
                try {
                    int code = response.getInt("code");
                    if (code == 0) {
                        JSONArray jsonArray = response.getJSONArray("zengxians");
                        // Parsing into a separate list first means an exception while parsing
                        // leaves the shown items unchanged; only a fully parsed array replaces
                        // them.
                        ArrayList<ZengXianProduct> parsed = new ArrayList<ZengXianProduct>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ZengXianProduct zengXianProduct = new ZengXianProduct(jsonArray.getJSONObject(i));
                            parsed.add(zengXianProduct);
                        }
                        products.clear();
                        products.addAll(parsed);

                        adapter.notifyDataSetChanged();

                    } else {
                        // A generic update-failure toast appears only when
                        // NetworkUtil.isSpecialType returns false for the code.
                        if(!NetworkUtil.isSpecialType(context, code))
                        {
                            Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                            
                        }
                    }
                } catch (Exception e) {
                    // Reading errors, such as a missing code or zengxians key, end here, and the
                    // list keeps its earlier items.
                    Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a transport error the overlay is hidden as well, and the old list stays.
                loadingLayout.setVisibility(View.GONE);
                Toast.makeText(context, "网络错误，请稍后再尝试", Toast.LENGTH_SHORT).show();
            }
        });

        NTAccountApplication.mRequesQueue.add(request);
    }

}
