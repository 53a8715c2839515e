/*
 * Lists the status history of one order, which arrives as a JSON array string in the order_status
 * intent extra. onCreate parses that array into OrderStatus objects in reverse order and binds
 * statusList to an OrderStatusAdapter on the list view. A Handler message then hides the loading
 * layout and refreshes the adapter once parsing succeeds.
 */
package com.sollario.lorvatia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.OrderStatusAdapter;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.OrderStatus;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class CaiFutureMyOrderDetailActivity extends CloudActivity {

    ArrayList<OrderStatus> statusList = new ArrayList<OrderStatus>();

    String orderStatusJson;

    ListView listView;
    OrderStatusAdapter adapter;

    Activity activity;
    RelativeLayout noNetLayout;
    ProgressBar loadingBar;

    RelativeLayout loadLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caifuture_mine_order_activity);
        activity = this;
        loadingBar = (ProgressBar) findViewById(R.id.order_ins_loading_dialog);
        loadLayout = (RelativeLayout) findViewById(R.id.order_new_load_layout);
        noNetLayout = (RelativeLayout) findViewById(R.id.no_net_rela);

        TextView textView = (TextView) findViewById(R.id.cai_actionbar_center_text);
        textView.setText(getResources().getString(R.string.mine_order));
        ImageView leftImage = (ImageView) findViewById(R.id.cai_action_image_left);
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        leftImage.setVisibility(View.VISIBLE);

        // If the extra is absent, nothing is parsed, no message is sent and the loading layout
        // stays visible over an empty list.
        if (getIntent().getStringExtra("order_status") != null) {
            orderStatusJson = getIntent().getStringExtra("order_status");
            Log.v("TAG", "order->" + orderStatusJson.toString());
            try {
                // newest status first
                JSONArray statusArray = new JSONArray(orderStatusJson);
                // Walking from the last index down to 0 reverses the array: elements [a, b, c]
                // become statusList c, b, a.
                for (int i = statusArray.length() - 1; i >= 0; i--) {
                    statusList.add(new OrderStatus(statusArray.getJSONObject(i)));
                }
                // The handler is bound to the main thread's looper, so this message is handled
                // only after onCreate returns, by which point the adapter below exists. A
                // JSONException part-way through skips the message; entries added before the
                // failure still appear, but the loading layout stays shown.
                handler.sendEmptyMessage(100);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        listView = (ListView) findViewById(R.id.list);
        RelativeLayout emptyView = (RelativeLayout) findViewById(R.id.empty_view);
        // The list shows emptyView instead whenever the adapter has zero items, for example when
        // the array was empty.
        listView.setEmptyView(emptyView);
        adapter = new OrderStatusAdapter(activity, statusList);
        listView.setAdapter(adapter);


    }

    /**
     * Created at construction, before onCreate runs, so it exists when onCreate sends to it. Only
     * message 100 is handled; any other code is ignored.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    loadLayout.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume in onResume so Umeng analytics can time the visible
        // session.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
