/*
 * Shows a paged, pull-to-refresh list of entries from the server's mingdan_list endpoint and lets
 * the user buy one through mingdan_buy. onCreateView builds the action bar and wires the
 * pull-to-refresh and load-more containers to loadOrders, then starts the first load. Both load
 * paths fill the shared orders list that OrderAdapter renders. Each loadOrders reply or error
 * posts to refreshHandler, which closes both loading indicators using the noMoreData flag the
 * reply set. Tapping a buyable row turns its price list into a single-choice dialog; the choice,
 * kept in selectedIndex, is passed to buyOrder, which shows loadingView until the reply opens
 * SuodingResultActivity or shows a toast.
 */
package com.sollario.lorvatia.fragment.marketcenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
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
import com.sollario.lorvatia.activity.goodscenter.MineOwnedGoodsActivity;
import com.sollario.lorvatia.activity.goodscenter.RechargeCenterActivity;
import com.sollario.lorvatia.activity.goodscenter.SuodingResultActivity;
import com.sollario.lorvatia.activity.goodscenter.OrderItem;
import com.sollario.lorvatia.activity.goodscenter.PriceOption;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QiangDanFragment extends Fragment {
    /**
     * Backing list for OrderAdapter, shared by both load paths. A reset replaces its contents only
     * after a successful reply, while a load-more appends to it and uses its size as the next
     * offset.
     */
    ArrayList<OrderItem> orders;
    ListView listView;
    TextView rightActionText;
    OrderAdapter adapter;
    /**
     * Sent as the request limit, and a reply shorter than this marks the end of the data. It is
     * public and static, so a change affects every instance.
     */
    public static int pageSize = 10;
    View loadingView;
    private PtrClassicFrameLayout pullRefreshFrame;
    private LoadMoreListViewContainer loadMoreContainer;
    /**
     * Holds the choice in the price dialog that is open. It is reset to 0 each time a dialog
     * opens, to match the preselected item, and the confirm button reads it.
     */
    int selectedIndex = 0;
    /**
     * Cleared at the start of every load and set again from the reply's page length.
     * refreshHandler reads it to tell the load-more container whether more pages exist.
     */
    boolean noMoreData = true;

    /**
     * Looks up the platform dimension named status_bar_height and returns its pixel size.
     * getIdentifier returns 0 when no such resource exists, and in that case the method returns
     * 60.
     */
    private int getStatusBarHeight() {
        /**
         * 获取状态栏高度
         *
         * @return 状态栏高度
         */
        int result = 0;
        int resourceId = getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getActivity().getResources().getDimensionPixelSize(resourceId);
            Log.v("TAG", "status height->" + result);
        } else {
            result = 60;
        }
        return result;
    }

    /**
     * Posts the user's id and token with the entry id and the chosen price id to mingdan_buy.
     * loadingView stays visible until the reply or the error arrives.
     */
    private void buyOrder(String orderId, int priceId) {
        setLoadingVisible(true);
        JSONObject obj = new JSONObject();
        try {
            obj.put("userid", Data.getUser().getUserid());
            obj.put("acesstoken", Data.getUser().getAcesstoken());
            obj.put("mingdanid", orderId);
            obj.put("priceid", priceId);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Log.v("TAG", "list_mingdan_orders->" + orderId + " priceid=" + priceId);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "mingdan_buy", obj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.v("TAG", "object->" + response.toString());
                        setLoadingVisible(false);
                        // The reply can arrive after the fragment is detached. getActivity() is
                        // then null, and no activity or toast can be started, so the handler stops
                        // here.
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            int code = response.getInt("code");
                            // Code 0 opens the result screen with issuccess true. A nonzero code
                            // with errType 1 opens it with issuccess false, and any other errType
                            // shows the server's text field as a toast. A missing errType or text
                            // is only logged.
                            if (code == 0) {
                                Intent intent = new Intent(getActivity(), SuodingResultActivity.class);
                                intent.putExtra("issuccess", true);
                                getActivity().startActivity(intent);
                            } else {
                                try {
                                    int errType = response.getInt("errType");
                                    if (errType == 1) {
                                        Intent intent = new Intent(getActivity(), SuodingResultActivity.class);
                                        intent.putExtra("issuccess", false);
                                        getActivity().startActivity(intent);
                                    } else {
                                        String text = response.getString("text");
                                        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    Log.v("TAG", "error->" + e.toString());
                                }
                            }
                        } catch (JSONException e) {
                            setLoadingVisible(false);
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                setLoadingVisible(false);
                Log.v("TAG", "error->" + error.toString());
            }
        });
        NTAccountApplication.mRequesQueue.add(request);
    }

    /**
     * Fetches one page from mingdan_list. With isReset the request uses offset 0 and the reply
     * replaces the list. Otherwise the offset is the current list size: with 20 entries loaded and
     * pageSize 10, the request asks for offset 20, limit 10.
     */
    private void loadOrders(final boolean isReset) {
        // Reset before each request; the reply sets it again from the page length.
        noMoreData = false;
        JSONObject obj = new JSONObject();
        try {
            obj.put("userid", Data.getUser().getUserid());
            obj.put("acesstoken", Data.getUser().getAcesstoken());
            if (isReset) {
                obj.put("offset", 0);
            } else {
                obj.put("offset", orders.size());
            }

            obj.put("limit", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Log.v("TAG", "list_mingdan_orders->offset=" + obj.optInt("offset") + ", limit=" + pageSize);
        // Volley sends the JSON object above as the POST body and runs both listeners on the main
        // thread, so they may touch the views directly.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "mingdan_list", obj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.v("TAG", "object->" + response.toString());

                        try {
                            int code = response.getInt("code");
                            if (code == 0) {
                                // The list is cleared here, not before the request, so the old
                                // rows stay visible until new ones arrive, and a failed refresh
                                // leaves them untouched.
                                if (isReset) {
                                    orders.clear();
                                }
                                JSONArray data = response.getJSONArray("data");
                                // A short page ends paging. With pageSize 10, a reply of 7 items
                                // sets noMoreData true and the load-more footer stops offering
                                // more. A reply of exactly 10 keeps it open, even if the server
                                // has nothing further.
                                if (data.length() < pageSize) {
                                    noMoreData = true;
                                }else{
                                    noMoreData = false;
                                }
                                for (int i = 0; i < data.length(); i++) {
                                    orders.add(new OrderItem(data.getJSONObject(i)));
                                }
                                adapter.notifyDataSetChanged();
                                pullRefreshFrame.refreshComplete();
                                // Notifies refreshHandler so both indicators stop; handleMessage
                                // never reads the message's what value.
                                refreshHandler.sendEmptyMessage(pageSize);
                            } else {
                                // A nonzero code shows a fixed failure toast, keeps the current
                                // list and still stops the indicators.
                                Toast.makeText(getActivity(), "获取名单信息失败", Toast.LENGTH_SHORT).show();
                                refreshHandler.sendEmptyMessage(pageSize);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.v("TAG", "error->" + error.toString());
                // A network error also stops both indicators. noMoreData keeps the false value set
                // at the start of the request, so the load-more container keeps offering more.
                refreshHandler.sendEmptyMessage(pageSize);
            }
        });
        NTAccountApplication.mRequesQueue.add(request);
    }

    /**
     * Shows or hides the overlay used during a purchase. GONE rather than INVISIBLE means the
     * hidden overlay takes no layout space.
     */
    public void setLoadingVisible(boolean isVisible) {
        if (isVisible) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_qiang_dan, null);
        // Pads the root by the status bar height so that its top content starts below the status
        // bar.
        view.setPadding(0, getStatusBarHeight(), 0, 0);
        orders = new ArrayList<OrderItem>();
        TextView centerText = (TextView) view.findViewById(R.id.cai_actionbar_center_text);
        centerText.setText("抢单中心");
        TextView leftActionText = (TextView) view.findViewById(R.id.cai_action_left_text);
        leftActionText.setVisibility(View.VISIBLE);
        leftActionText.setText("充值");
        // The left action opens RechargeCenterActivity and the right one opens
        // MineOwnedGoodsActivity. Both rely on getActivity(), which is non-null while the view is
        // attached.
        leftActionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RechargeCenterActivity.class);
                getActivity().startActivity(intent);
            }
        });
        rightActionText = (TextView) view.findViewById(R.id.cai_actionbar_right_text);
        rightActionText.setVisibility(View.VISIBLE);
        rightActionText.setText("已购客户");
        rightActionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MineOwnedGoodsActivity.class);
                getActivity().startActivity(intent);
            }
        });
        listView = (ListView) view.findViewById(R.id.market_listview);
        pullRefreshFrame = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        loadingView = view.findViewById(R.id.qiangdan_loading_view);
        // Pulling down reloads from offset 0. checkCanDoRefresh allows the pull only when listView
        // itself can no longer scroll up, so a pull in mid-list scrolls instead.
        pullRefreshFrame.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadOrders(true);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }
        });
        loadMoreContainer = (LoadMoreListViewContainer) view.findViewById(R.id.load_more_list_view_container);
        loadMoreContainer.useDefaultHeader();
        // Reaching the end of the list appends the next page, starting at the current list size.
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer container) {
                loadOrders(false);
            }
        });
        adapter = new OrderAdapter();
        listView.setAdapter(adapter);
        // The first load comes last because its reply writes to orders, adapter and both
        // containers, which must already exist.
        loadOrders(true);
        return view;
    }

    /**
     * Used by loadOrders after each reply or network error to update both containers.
     */
    Handler refreshHandler = new Handler() {

        // Runs on the main thread after every loadOrders outcome that reaches it. It ends the
        // pull-to-refresh animation and tells the load-more container that the result was not
        // empty and whether more pages remain, the inverse of noMoreData.
        @Override
        public void handleMessage(Message msg) {
            if (pullRefreshFrame != null) {
                pullRefreshFrame.refreshComplete();
            }
            loadMoreContainer.loadMoreFinish(false, !noMoreData);
        }

    };

    /**
     * Renders orders in recycled rows. Item ids are plain positions, so they shift when the list
     * is reset.
     */
    class OrderAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return orders.size();
        }

        @Override
        public Object getItem(int position) {
            return orders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final OrderItem item = orders.get(position);
            // A new row inflates the layout once and stores its child views in a ViewHolder as the
            // row's tag; a recycled row reads them back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(getActivity(), R.layout.xiansuo_item_layout, null);
                holder.dateText = (TextView) convertView.findViewById(R.id.xiansuo_date);
                holder.nameText = (TextView) convertView.findViewById(R.id.xiansuo_item_name);
                holder.locationText = (TextView) convertView.findViewById(R.id.xiansuo_item_loc);
                holder.descText = (TextView) convertView.findViewById(R.id.xiansuo_item_desc);
                holder.phoneText = (TextView) convertView.findViewById(R.id.xiansuo_item_phone);
                holder.actionButton = (Button) convertView.findViewById(R.id.xiansuo_btn);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Every field and the button listener are set on both branches because convertView may
            // be a recycled row that last showed an item in the other state.
            holder.nameText.setText(item.getName());
            holder.locationText.setText(item.getLocation());
            holder.descText.setText(item.getDescription());
            holder.phoneText.setText(item.getPhone());

            // state "1": the entry can still be bought
            if (item.getState().equals("1")) {
                holder.actionButton.setBackgroundResource(R.drawable.check_detail_btn_back);
                holder.actionButton.setText(item.getButtonText());
                holder.actionButton.setTextColor(Color.parseColor("#22a3e6"));
                holder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The price list is kept on the item as a JSON string and parsed on
                            // every click. A parse failure is only logged, and no dialog opens.
                            JSONArray priceArray = new JSONArray(item.getPriceListJson());
                            final ArrayList<PriceOption> priceOptions = new ArrayList<PriceOption>();
                            for (int i = 0; i < priceArray.length(); i++) {
                                priceOptions.add(new PriceOption(priceArray.getJSONObject(i)));
                            }

                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            final String[] strings = new String[priceOptions.size()];
                            for (int i = 0; i < priceOptions.size(); i++) {
                                StringBuffer buffer = new StringBuffer();
                                // Each option reads as its coin count, a fixed label and its
                                // description. The text is trimmed so that an empty description
                                // leaves no trailing space.
                                buffer.append(priceOptions.get(i).getCoins()).append("金币 ").append(priceOptions.get(i).getDescription());
                                strings[i] = buffer.toString().trim();
                            }
                            selectedIndex = 0;
                            builder.setTitle(item.getTitle()).setSingleChoiceItems(strings, selectedIndex, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    selectedIndex = which;
                                }
                            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Looks up the option by the last tapped index, so confirming
                                    // without a tap buys the first option, the one preselected by
                                    // setSingleChoiceItems.
                                    buyOrder(item.getOrderId(), priceOptions.get(selectedIndex).getPriceId());
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                        } catch (Exception e) {
                            Log.v("TAG", "error->" + e.toString());
                        }
                    }
                });
            } else {
                // A row that is not buyable gets the muted style and loses its click handler, so a
                // recycled row cannot start a purchase.
                holder.actionButton.setBackground(new ColorDrawable(Color.parseColor("#ffffff")));
                holder.actionButton.setBackgroundResource(R.drawable.white_ellpse);
                holder.actionButton.setTextColor(Color.parseColor("#aaaaaa"));
                holder.actionButton.setText(item.getButtonText());
                holder.actionButton.setOnClickListener(null);
            }

            return convertView;
        }
    }

    /**
     * Per-row cache of child views, stored as the row's tag so getView skips repeated findViewById
     * calls.
     */
    class ViewHolder {
        TextView nameText;
        TextView locationText;
        TextView descText;
        TextView phoneText;
        TextView dateText;
        Button actionButton;
    }
}
