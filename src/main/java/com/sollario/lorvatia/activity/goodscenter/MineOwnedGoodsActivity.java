/*
 * Shows the signed-in user's purchased leads in a list that supports pull-to-refresh and
 * scroll-to-end paging. onCreate wires the views, then calls loadGoods(true); a pull-down also
 * calls loadGoods(true), and the load-more container calls loadGoods(false). loadGoods POSTs the
 * user id, token, offset and limit to the list_user_mingdans endpoint. On success it clears or
 * appends OwnedGoodsItem rows in goodsList, which GoodsAdapter renders, and it sets reachedEnd.
 * The response and error callbacks then post a message to handler, which stops both loading
 * indicators.
 */
package com.sollario.lorvatia.activity.goodscenter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineOwnedGoodsActivity extends CloudActivity {
    /**
     * Page size sent as "limit"; a page shorter than this marks the end of the data.
     */
    public static int LOADLIMIT = 10;
    ListView listView;
    /**
     * Backing list that both GoodsAdapter and loadGoods use; loadGoods replaces it on refresh and
     * appends to it on load-more, and then notifies the adapter.
     */
    ArrayList<OwnedGoodsItem> goodsList;
    GoodsAdapter adapter;
    private PtrClassicFrameLayout refreshLayout;
    private LoadMoreListViewContainer loadMoreContainer;

    /**
     * Renders goodsList rows, reading the list live on each call, so callers must call
     * notifyDataSetChanged after changing the list.
     */
    class GoodsAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return goodsList.size();
        }

        @Override
        public Object getItem(int i) {
            return goodsList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids are not stable across refreshes.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ItemViewHolder holder = null;
            // A new row view is inflated only when there is no recycled one, and its child views
            // are cached in an ItemViewHolder tag so recycled rows skip the findViewById lookups.
            if (view == null) {
                holder = new ItemViewHolder();
                view = View.inflate(MineOwnedGoodsActivity.this, R.layout.xiansuo_item_layout, null);
                holder.dateText = (TextView)view.findViewById(R.id.xiansuo_date);
                holder.nameText = (TextView)view.findViewById(R.id.xiansuo_item_name);
                holder.locationText = (TextView) view.findViewById(R.id.xiansuo_item_loc);
                holder.descText = (TextView) view.findViewById(R.id.xiansuo_item_desc);
                holder.phoneText = (TextView) view.findViewById(R.id.xiansuo_item_phone);
                holder.actionButton = (Button) view.findViewById(R.id.xiansuo_btn);
                view.setTag(holder);
            } else {
                holder = (ItemViewHolder)view.getTag();
            }
            final OwnedGoodsItem item = goodsList.get(i);

            SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The timestamp is in seconds and Date wants milliseconds, so 1,500 becomes 1,500,000
            // ms; it is formatted in the device's default time zone.
            holder.dateText.setText(dd.format(new Date(item.getTimestamp() * 1000L)));
            holder.dateText.setVisibility(View.VISIBLE);
            holder.nameText.setText(item.getName());
            holder.locationText.setText(item.getLocation());
            holder.descText.setText(item.getDesc());
            holder.phoneText.setText(item.getPhone()  + " >");
            // The listener is set again on each bind so a recycled row dials the phone number of
            // its current item, not the one it first showed.
            holder.phoneText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //用intent启动拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+item.getPhone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
            // Only a status of exactly "2" gets the blue detail-button look; any other status gets
            // the grey oval look. Both branches set every style property, so a recycled row keeps
            // no styling from its old item.
            if (item.getStatus().equals("2")) {
                holder.actionButton.setBackgroundResource(R.drawable.check_detail_btn_back);
                holder.actionButton.setText(item.getButtonText());
                holder.actionButton.setTextColor(Color.parseColor("#22a3e6"));
            } else {
                holder.actionButton.setBackground(new ColorDrawable(Color.parseColor("#ffffff")));
                holder.actionButton.setBackgroundResource(R.drawable.white_ellpse);
                holder.actionButton.setTextColor(Color.parseColor("#aaaaaa"));
                holder.actionButton.setText(item.getButtonText());
            }

            return view;
        }
    }

    class ItemViewHolder {
        TextView nameText;
        TextView locationText;
        TextView phoneText;
        TextView descText;
        TextView dateText;
        Button actionButton;
    }

    /**
     * Fetches one page. With refresh the offset is 0; otherwise it is the current row count, so
     * after two full pages of 10 the offset is 20.
     */
    private void loadGoods(final boolean refresh) {
        JSONObject params = new JSONObject();
        try {
            params.put("userid", Data.getUser().getUserid());
            params.put("acesstoken", Data.getUser().getAcesstoken());
            if (refresh) {
                params.put("offset", 0);
            } else {
                params.put("offset", goodsList.size());
            }
            params.put("limit", LOADLIMIT);
        } catch (Exception e) {
            e.printStackTrace();
            // If building the body fails, no request is sent and handler gets no message, so the
            // spinners are not stopped here.
            return;
        };
        // the request body carries the access token, so only paging values are logged
        Log.v("TAG", "list_mingdan_orders->offset=" + params.optInt("offset") + ", limit=" + LOADLIMIT);
        JsonObjectRequest request = new JsonObjectRequest(JsonObjectRequest.Method.POST, Data.urlPrefix + "list_user_mingdans", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                Log.v("TAG", "object->" + object.toString());
                try {
                    if (object.getInt("code") == 0) {
                        if (refresh) {
                            // The old rows are cleared only once a successful response arrives, so
                            // a failed refresh keeps the list as it was.
                            goodsList.clear();
                        }
                        JSONArray array = object.getJSONArray("data");
                        // A short page ends paging: 7 rows against a limit of 10 sets reachedEnd,
                        // while exactly 10 rows keeps it false and allows one more request, which
                        // may return an empty page.
                        if (array.length() < LOADLIMIT) {
                            reachedEnd = true;
                        } else {
                            reachedEnd = false;
                        }
                        for (int i = 0; i < array.length(); i++) {
                            goodsList.add(new OwnedGoodsItem(array.getJSONObject(i)));
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.refreshComplete();
                        // The message's what value is not read; handler only uses the message to
                        // finish the indicators.
                        handler.sendEmptyMessage(LOADLIMIT);
                    } else {
                        Toast.makeText(MineOwnedGoodsActivity.this, "获取商品信息失败", Toast.LENGTH_SHORT).show();
                        handler.sendEmptyMessage(LOADLIMIT);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(LOADLIMIT);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.v("TAG", "error->" + volleyError.toString());
                Toast.makeText(MineOwnedGoodsActivity.this, "获取商品信息失败", Toast.LENGTH_SHORT).show();
                handler.sendEmptyMessage(LOADLIMIT);
            }
        });
        NTAccountApplication.mRequesQueue.add(request);
    }

    /**
     * Starts true and is overwritten by each successful page; handler reads it to tell the
     * load-more container whether more data remains.
     */
    boolean reachedEnd = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mine_owned_goods);
        TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
        title.setText("已购客户");

        ImageView backImg = (ImageView)findViewById(R.id.cai_action_image_left);
        backImg.setVisibility(View.VISIBLE);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MineOwnedGoodsActivity.this.finish();
            }
        });

        goodsList = new ArrayList<>();
        listView = (ListView)findViewById(R.id.mine_own_listview);
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_frame);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                loadGoods(true);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // Refresh is allowed only when listView is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, listView, view1);
            }
        });
        // load more container
        loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);


        // The default footer view shows the load-more state under the list.
        loadMoreContainer.useDefaultHeader();
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                loadGoods(false);
            }
        });

        // The adapter is attached before the first load so the first notifyDataSetChanged has a
        // list to update.
        adapter = new GoodsAdapter();
        listView.setAdapter(adapter);

        loadGoods(true);
    }

    /**
     * Built when the activity is constructed, so it runs on that thread's looper. Each message
     * stops the pull-to-refresh header and finishes the load-more footer, passing !reachedEnd as
     * the has-more flag.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (refreshLayout != null) {
                refreshLayout.refreshComplete();
            }
            loadMoreContainer.loadMoreFinish(false, !reachedEnd);
        }
    };
}
