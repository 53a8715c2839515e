/*
 * Shows a pull-to-refresh list of goods fetched from a server, and opens a detail screen when an
 * item is tapped. onCreate wires the back button, title, refresh frame, adapter and click handler,
 * then makes the first load. loadGoods posts the current user's id and token as JSON through the
 * shared Volley queue, and on success refills the goods list and tells the adapter to redraw. The
 * goods list is the one source for the adapter's count, its rows and the click lookups, so it is
 * created before the adapter is attached.
 */
package com.sollario.lorvatia.activity.goodscenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.facebook.drawee.view.SimpleDraweeView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsListActivity extends CloudActivity {
    /**
     * The pull-to-refresh container around the list; every response path in loadGoods calls
     * refreshComplete on it so the spinner stops.
     */
    private  PtrClassicFrameLayout refreshFrame;
    ListView listView;
    /**
     * Backing list shared by the adapter, the click listener and loadGoods; a row position indexes
     * straight into it.
     */
    ArrayList<GoodsInfo>goods;
    GoodsAdapter adapter;

    /**
     * With refresh true the server result replaces the current rows; with false it is appended
     * after them.
     */
    private void loadGoods(final boolean refresh){
        JSONObject params = new JSONObject();
        try {
            params.put("userid", Data.getUser().getUserid());
            params.put("acesstoken", Data.getUser().getAcesstoken());
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        Log.v("TAG", "mingdan_products_list");
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "mingdan_products_list", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject object) {
                        Log.v("TAG", "object->" + object.toString());
                        try {
                            // Only code 0 counts as success; any other code stops the spinner and
                            // shows a toast saying the goods could not be loaded.
                            int code = object.getInt("code");
                            if (code == 0) {
                                // The list is cleared only once a successful response arrives, so
                                // a failed refresh leaves the old rows on screen.
                                if (refresh){
                                    goods.clear();
                                }
                                JSONArray jsonArray = object.getJSONArray("data");
                                // Each element of "data" becomes one GoodsInfo; for example, a
                                // refresh that returns three objects leaves getCount at 3.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject item = jsonArray.getJSONObject(i);
                                    GoodsInfo goodsInfo = new GoodsInfo(item);
                                    goods.add(goodsInfo);
                                }
                                refreshFrame.refreshComplete();
                                // The adapter is notified only after every item has been added, so
                                // the list redraws once per response.
                                adapter.notifyDataSetChanged();
                            } else {
                                refreshFrame.refreshComplete();
                                Toast.makeText(GoodsListActivity.this, "获取商品信息失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures only log and stop the spinner; the shown rows are kept.
                Log.v("TAG", "error->" + error.toString());
                refreshFrame.refreshComplete();

            }
        });
        // Volley delivers both callbacks on the main thread, so they can touch the list and views
        // directly.
        NTAccountApplication.mRequesQueue.add(objectRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);



        ImageView backView = (ImageView) findViewById(R.id.cai_action_image_left);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView titleView = (TextView) findViewById(R.id.cai_actionbar_center_text);
        titleView.setText("商城");
        listView = (ListView) findViewById(R.id.news_mine_listview);

        refreshFrame = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_frame);
        goods = new ArrayList<GoodsInfo>();
        refreshFrame
                .setPtrHandler(new PtrHandler() {
                    @Override
                    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                        // Every pull reloads the whole list instead of fetching more items.
                        loadGoods(true);
                    }

                    @Override
                    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content,
                                                         View header) {
                        // A pull starts a refresh only when the ListView is already scrolled to
                        // its top.
                        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, listView, header);
                    }

                });



        adapter = new GoodsAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(GoodsListActivity.this,GoodsDetailActivity.class);
                // The detail screen gets the tapped item's id, price, name and web value under
                // these extra keys; the price is stored under "loadprize".
                intent.putExtra("loadid",goods.get(position).getId());
                intent.putExtra("loadprize",goods.get(position).getPrice());
                intent.putExtra("loadtitle",goods.get(position).getName());
                intent.putExtra("loadurl",goods.get(position).getWeb());
                startActivity(intent);
            }
        });

        // The first load uses refresh mode, which clears a list that is still empty at this point.
        loadGoods(true);


    }


      /**
       * Reads the activity's goods list directly, so row count and content follow it after each
       * notifyDataSetChanged; the item id is just the position.
       */
      class GoodsAdapter extends BaseAdapter{

          @Override
          public int getCount() {
              return goods.size();
          }

          @Override
          public Object getItem(int position) {
              return goods.get(position);
          }

          @Override
          public long getItemId(int position) {
              return position;
          }

          @Override
          public View getView(int position, View convertView, ViewGroup parent) {
              ViewHolder holder;
              // A new row is inflated only when there is no recycled view; its child views are
              // looked up once and cached in the tag for reuse.
              if (null == convertView) {
                  holder = new ViewHolder();
                  convertView = View.inflate(GoodsListActivity.this, R.layout.googs_item_layout,
                          null);
                  holder.image = (SimpleDraweeView) convertView.findViewById(R.id.goods_logo);
                  holder.title = (TextView) convertView.findViewById(R.id.goods_title);
                  holder.prize = (TextView) convertView.findViewById(R.id.goods_prize);
                  holder.count = (TextView) convertView.findViewById(R.id.goods_count);

                  convertView.setTag(holder);
              } else {
                  holder = (ViewHolder) convertView.getTag();
              }
              GoodsInfo goodsInfo = goods.get(position);
              // A null logo clears the image, so a recycled row does not keep showing the previous
              // item's picture.
              if (goodsInfo.getLogo() != null) {
                  holder.image.setImageURI(Uri.parse(goodsInfo.getLogo()));
              } else {
                  holder.image.setImageURI((Uri) null);
              }
              holder.title.setText(goodsInfo.getName());
              // The price is prefixed with the yuan sign and the sales count with the word for
              // "sold".
              holder.prize.setText("￥" + goodsInfo.getPrice());
              holder.count.setText("已售" + goodsInfo.getSalesNum());

              return convertView;
          }
      }

    /**
     * Caches the four child views of one list row so getView can skip findViewById on recycled
     * rows.
     */
    class ViewHolder{
        SimpleDraweeView image;
        TextView title;
        TextView prize;
        TextView count;
    }




}
