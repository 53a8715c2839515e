/*
 * Shows the clue entries, each a text and a phone number, for one order. onCreate takes the order
 * id from the loadid string extra, sets up ClueAdapter with an empty view and calls loadClues.
 * loadClues posts user id, token and order id to list_user_mingdans, fills items from the
 * response's data array and then notifies the adapter. items is shared by the adapter and the
 * loader, so it must be created before the adapter is attached and before loadClues runs.
 */
package com.sollario.lorvatia.activity.goodscenter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.sollario.lorvatia.model.Data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XianSuoListActivity extends CloudActivity {
    ListView listView;
    ClueAdapter adapter;
    ArrayList<ClueItem> items;
    /**
     * Read as a string extra, unlike the int loadid used by the goods screens; it is null if
     * absent.
     */
    String orderId;

    /**
     * refresh true clears items before appending; onCreate is the only caller shown and passes
     * true.
     */
    private void loadClues(final boolean refresh){
        JSONObject params = new JSONObject();
        try {
            params.put("userid", Data.getUser().getUserid());
            params.put("acesstoken", Data.getUser().getAcesstoken());
            params.put("orderid",orderId);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        Log.v("TAG", "list_user_mingdans->" + orderId);
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "list_user_mingdans", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject object) {
                        Log.v("TAG", "object->" + object.toString());
                        try {
                            int code = object.getInt("code");
                            // On code 0 the list is rebuilt from the server's entries in order; on
                            // any other code it is left unchanged and a toast is shown.
                            if (code == 0) {
                                if (refresh){
                                    items.clear();
                                }
                                JSONArray jsonArray = object.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                   ClueItem item = new ClueItem();
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // Each entry must contain both text and phone; a missing key
                                    // throws JSONException, which ends processing of this
                                    // response.
                                    item.setText(jsonObject.getString("text"));
                                    item.setPhone(jsonObject.getString("phone"));
                                    items.add(item);
                                }
                                // A single notify after the loop redraws all the new rows at once.
                                adapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(XianSuoListActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only logged, and the list and empty view stay as they were.
                Log.v("TAG", "error->" + error.toString());

            }
        });
        NTAccountApplication.mRequesQueue.add(objectRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xian_suo_list);


        ImageView backView = (ImageView) findViewById(R.id.cai_action_image_left);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView titleView = (TextView) findViewById(R.id.cai_actionbar_center_text);
        titleView.setText("线索详情");

        items = new ArrayList<>();
        listView = (ListView) findViewById(R.id.xiansuo_detail_list);
        adapter = new ClueAdapter();
        listView.setAdapter(adapter);

        // While items is empty, including before the first response arrives, the ListView shows
        // empty_view in its place.
        View emptyView = findViewById(R.id.empty_view);
        listView.setEmptyView(emptyView);

        orderId = getIntent().getStringExtra("loadid");

        loadClues(true);
    }

    /**
     * Adapter over items; ids are positions.
     */
    class ClueAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
             ViewHolder holder;
            // Rows are recycled: a row is inflated and its child views cached in a ViewHolder tag
            // only when no convertView is given.
            if (null == convertView){
                convertView = View.inflate(XianSuoListActivity.this,R.layout.xiansuo_list_item_layout,null);
                holder = new ViewHolder();
                holder.idView = (TextView) convertView.findViewById(R.id.xiansuo_detail_id);
                holder.nameView = (TextView) convertView.findViewById(R.id.xiansuo_detail_name);
                holder.numberView = (TextView) convertView.findViewById(R.id.xiansuo_detail_number);
              convertView.setTag(holder);
            }
            else{
                holder = (ViewHolder) convertView.getTag();
            }
            ClueItem item = items.get(position);
            // Shows a 1-based row number, e.g. position 0 displays 1 and position 4 displays 5;
            // the int addition happens before the concatenation with the empty string.
            holder.idView.setText(position+1+"");
            holder.nameView.setText(item.getText());
            holder.numberView.setText(item.getPhone());

            return convertView;
        }
    }

    class ViewHolder{
         TextView idView;
         TextView nameView;
         TextView numberView;
    }

    /**
     * Plain holder for one clue, filled field by field in loadClues.
     */
    class ClueItem {
      public   String text;
         public  String phone;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
