/*
 * Shows the current user's clue list in a pull-to-refresh ListView and falls back to a product
 * list when the clue list comes back empty. Each resume schedules an automatic refresh. That
 * refresh fires the pull handler, which calls loadClues(true). A successful reply with no clues
 * hides the header link and chains into loadProducts(true). Both loaders post a Volley request
 * carrying the user's id and token, parse the reply's "data" array into the shared clueList or
 * goodsList, and set a fresh adapter on the same ListView, so the reply handled last decides what
 * the list shows. The adapters read those lists at bind and click time and open detail screens
 * with the tapped item's id.
 */
package com.sollario.lorvatia.fragment.marketcenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.goodscenter.GoodsDetailActivity;
import com.sollario.lorvatia.activity.goodscenter.GoodsInfo;
import com.sollario.lorvatia.activity.goodscenter.GoodsListActivity;
import com.sollario.lorvatia.activity.goodscenter.OrderInfo;
import com.sollario.lorvatia.activity.goodscenter.XianSuoListActivity;
import com.sollario.lorvatia.model.Data;
import com.facebook.drawee.view.SimpleDraweeView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketFragment extends Fragment {

    /**
     * Header link to GoodsListActivity; hidden when a clue reply has no entries and shown again
     * when it has some.
     */
    TextView headerRightText;
    ListView marketListView;
    /**
     * Both lists are created in onCreateView and filled only by the response listeners, which fill
     * a list before setting an adapter over it.
     */
    ArrayList<GoodsInfo> goodsList;
    ArrayList<OrderInfo> clueList;
    //status_bar_height
    private int getStatusBarHeight() {
        // Falls back to 60 pixels when the platform has no status_bar_height dimension, that is,
        // when getIdentifier returns 0.
        int result = 60;
        int resourceId = getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getActivity().getResources().getDimensionPixelSize(resourceId);
            Log.v("TAG", "status height->" + result);
        }
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_market, null);
        // The root view gets top padding equal to the status bar height, so its content starts
        // below that height.
        view.setPadding(0, getStatusBarHeight(), 0, 0);
        // The lists are created here, before onResume can start a request, so the response
        // listeners never see a null list.
        goodsList = new ArrayList<>();
        clueList = new ArrayList<>();
        //标题
        TextView headerTextView = (TextView) view.findViewById(R.id.cai_actionbar_center_text);
        headerTextView.setText("客户线索");
        //商城
        headerRightText = (TextView) view.findViewById(R.id.cai_actionbar_right_text);
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("商城");
        headerRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                getActivity().startActivity(intent);
            }
        });
        marketListView = (ListView) view.findViewById(R.id.market_listview);
        //刷新列表
        refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        // This handler is the only path to loadClues in this class; a manual pull and the
        // autoRefresh from onResume both land in onRefreshBegin.
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            //往下拉时触发
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadClues(true);
            }

            @Override
            //是否切换到往下拉的模式. 即直接拉时才有效
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when marketListView is scrolled to its top, checked on
                // the list itself rather than on the passed content view.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, marketListView, header);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        Log.v("TAG", "market on resume");
        // The refresh is posted to run 250 ms later instead of being started at once, so every
        // return to this fragment reloads the clues with refresh set to true.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 250);
        super.onResume();
    }

    //刷新
    private PtrClassicFrameLayout refreshLayout;

    /**
     * With refresh true, clueList is emptied before the new entries are appended; with false, the
     * new entries would be added after the ones already shown. Every caller here passes true.
     */
    private void loadClues(final boolean refresh) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Any exception while building the body ends the method before a request is queued.
            jsonObject.put("userid", Data.getUser().getUserid());
            jsonObject.put("acesstoken", Data.getUser().getAcesstoken());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Log.v("TAG", "list_mingdan_orders->refresh=" + refresh);
        // Volley delivers these callbacks on the main thread, which is why the listeners can
        // change views directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "list_mingdan_orders", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                Log.v("TAG", "object->" + object.toString());
                try {
                    // Only code 0 is treated as success. Any other code shows a toast and ends the
                    // refresh, and a JSONException is just printed.
                    if (object.getInt("code") == 0) {
                        if (refresh) {
                            clueList.clear();
                        }
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            clueList.add(new OrderInfo(obj));
                        }
                        // A new adapter is set instead of notifying the old one; this also
                        // replaces a GoodsAdapter left over from an earlier empty reply.
                        marketListView.setAdapter(new XianSuoAdapter());
                        refreshLayout.refreshComplete();
                        // Worked case: a reply with "data": [] leaves clueList empty, so the
                        // header link is hidden and products are requested into the same list.
                        // With three entries, the link is shown and the clue rows stay.
                        if (clueList.size() == 0) {
                            headerRightText.setVisibility(View.GONE);
                            loadProducts(true);
                        } else {
                            headerRightText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        refreshLayout.refreshComplete();
                        Toast.makeText(getActivity(), "获取线索信息失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.v("TAG", "error->" + volleyError.toString());
                refreshLayout.refreshComplete();
            }
        });
        // The request goes to the application-wide queue, and the reply arrives later through the
        // listeners above.
        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
    }

    /**
     * Builds the same request as loadClues but for "mingdan_products_list", filling goodsList
     * instead. It is called only from loadClues, with refresh true, when the clue list is empty.
     */
    private void loadProducts(final boolean refresh) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", Data.getUser().getUserid());
            jsonObject.put("acesstoken", Data.getUser().getAcesstoken());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Log.v("TAG", "mingdan_products_list->refresh=" + refresh);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "mingdan_products_list", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                Log.v("TAG", "object->" + object.toString());
                try {
                    if (object.getInt("code") == 0) {
                        if (refresh) {
                            goodsList.clear();
                        }
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            goodsList.add(new GoodsInfo(obj));
                        }
                        // Replaces the clue adapter set just before, so the list now shows
                        // products instead of the empty clue list.
                        marketListView.setAdapter(new GoodsAdapter());
                        refreshLayout.refreshComplete();
                    } else {
                        Toast.makeText(getActivity(), "获取商品信息失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.v("TAG", "error->" + volleyError.toString());
            }
        });
        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
    }

    /**
     * getItemId returns the position, so an item's id changes whenever clueList is rebuilt.
     */
    class XianSuoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return clueList.size();
        }

        @Override
        public Object getItem(int position) {
            return clueList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            XianSuoViewHolder holder;
            // Each row view is inflated once and its child views are cached in a holder stored in
            // the view tag; a recycled row reuses that holder.
            if (convertView == null) {
                holder = new XianSuoViewHolder();
                convertView = View.inflate(getActivity(), R.layout.xiansuo_item_layout, null);
                holder.dateView = (TextView) convertView.findViewById(R.id.xiansuo_date);
                holder.titleView = (TextView) convertView.findViewById(R.id.xiansuo_title);
                holder.priceView = (TextView) convertView.findViewById(R.id.xiansuo_prize);
                holder.statusView = (TextView) convertView.findViewById(R.id.xiansuo_status);
                holder.actionButton = (Button) convertView.findViewById(R.id.xiansuo_btn);
                convertView.setTag(holder);
            } else {
                holder = (XianSuoViewHolder) convertView.getTag();
            }
            OrderInfo orderInfo = clueList.get(position);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // createTime is treated as seconds and scaled to milliseconds, so 1500000000 becomes
            // 1500000000000 ms before it is formatted in the device's default time zone.
            holder.dateView.setText(dateFormat.format(orderInfo.getCreateTime() * 1000L));
            holder.titleView.setText(orderInfo.getGoodsName());
            holder.priceView.setText("￥" + orderInfo.getGoodsPrice());
            // The empty-string concatenation turns the status into text, and a null status shows
            // as "null".
            holder.statusView.setText("" + orderInfo.getStatusStr());
            // The listener is replaced on every bind, so a recycled button always opens the clue
            // at this row's current position. The clue's id goes to XianSuoListActivity under
            // "loadid".
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), XianSuoListActivity.class);
                    intent.putExtra("loadid", clueList.get(position).getId());
                    getActivity().startActivity(intent);
                }
            });
            return convertView;
        }
    }

    class GoodsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return goodsList.size();
        }

        @Override
        public Object getItem(int position) {
            return goodsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            GoodsViewHolder holder;
            if (convertView == null) {
                holder = new GoodsViewHolder();
                convertView = View.inflate(getActivity(), R.layout.googs_item_layout, null);
                holder.logoView = (SimpleDraweeView) convertView.findViewById(R.id.goods_logo);
                holder.titleView = (TextView) convertView.findViewById(R.id.goods_title);
                holder.priceView = (TextView) convertView.findViewById(R.id.goods_prize);
                holder.countView = (TextView) convertView.findViewById(R.id.goods_count);
                convertView.setTag(holder);
            } else {
                holder = (GoodsViewHolder) convertView.getTag();
            }
            GoodsInfo goodsInfo = goodsList.get(position);
            // A null logo clears the image, so a recycled row does not keep the previous product's
            // picture.
            if (goodsInfo.getLogo() != null) {
                holder.logoView.setImageURI(Uri.parse(goodsInfo.getLogo()));
            } else {
                holder.logoView.setImageURI((Uri) null);
            }
            holder.titleView.setText(goodsInfo.getName());
            holder.priceView.setText("￥" + goodsInfo.getPrice());
            holder.countView.setText("已售" + goodsInfo.getSalesNum());

            // The whole row is clickable. The listener reads goodsList when tapped and passes the
            // item's id, price, name and web value as the four "load" extras.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);

                    intent.putExtra("loadid", goodsList.get(position).getId());
                    intent.putExtra("loadprize", goodsList.get(position).getPrice());
                    intent.putExtra("loadtitle", goodsList.get(position).getName());
                    intent.putExtra("loadurl", goodsList.get(position).getWeb());
                    getActivity().startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * Caches a goods row's child views so getView looks them up only when it inflates a new row.
     */
    class GoodsViewHolder {
        SimpleDraweeView logoView;
        TextView titleView;
        TextView priceView;
        TextView countView;
    }

    class XianSuoViewHolder {
        TextView dateView;
        TextView titleView;
        TextView priceView;
        TextView statusView;
        Button actionButton;
    }
}
