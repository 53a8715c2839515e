/*
 * Loads the user's personal orders and lists them, filtered by the first status entry of each
 * order. onCreateView reads the filter from the fragment arguments, connects OrderAdapter and an
 * empty view to the list, then calls loadOrders. The reply rebuilds the shared orders list and
 * notifies the adapter. Orders without any status entry are never listed. Tapping a row opens
 * CaiFutureOrderNewDetailActivity with that order's id.
 */
package com.sollario.lorvatia.fragment.order;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFutureOrderNewDetailActivity;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.Order;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineNewOrderFragment extends Fragment {
    ListView orderListView;
    /**
     * Both listeners hide this view once the request finishes, whether it succeeded or failed.
     */
    RelativeLayout orderContainer;
    OrderAdapter orderAdapter;

    int orderType;

    /**
     * Created along with the fragment, so the adapter has a valid, empty list before the first
     * reply.
     */
    ArrayList<Order> orders =new ArrayList<>();

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; orderType
     * is then restored from the arguments in onCreateView.
     */
    public MineNewOrderFragment() {
    }

    /**
     * orderType is kept in this field and in the fragment arguments, so a page that the system
     * recreates keeps its filter. 1 selects statuses 0 and 1, 2 selects statuses 2 and 3, and any
     * other value shows all.
     */
    public MineNewOrderFragment(int orderType) {
        this.orderType = orderType;
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
        setArguments(args);
    }

    //获取个人订单
    public void loadOrders() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The user id is sent as a string because of the empty-string concatenation.
            jsonObject.put("userid", "" + Data.getUser().getUserid());
            jsonObject.put("acesstoken", Data.getUser().getAcesstoken());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "get_person_order_list", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject obj) {
                        Log.v("TAG", "obj->" + obj.toString());
                        // The container is hidden as soon as any reply arrives, before parsing
                        // starts, so it disappears even when parsing throws.
                        orderContainer.setVisibility(View.GONE);
                        try {
                            // orders is cleared before the code is checked, so each reply replaces
                            // the earlier content instead of adding to it.
                            orders.clear();
                            if (obj.getInt("code") == 0) {
                                JSONArray jsonArray = obj.getJSONArray("orders");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    Order order = new Order(jsonObject1);
                                    // Worked case: with orderType 1, an order whose first
                                    // status_type is 1 is kept and one whose first status_type is
                                    // 2 is dropped; with orderType 0, both are kept.
                                    if (order.mStatus.size() > 0) {
                                        int status = order.mStatus.get(0).status_type;
                                        if (orderType == 1) {
                                            if (status == 0 || status == 1) {
                                                orders.add(order);
                                            }
                                        } else if (orderType == 2) {
                                            if (status == 2 || status == 3) {
                                                orders.add(order);
                                            }
                                        } else {
                                            orders.add(order);
                                        }
                                    }
                                }
                                // The existing adapter is notified instead of being replaced,
                                // because orderListView already holds orderAdapter.
                                orderAdapter.notifyDataSetChanged();
                            } else if (getActivity() != null) {
                                Toast.makeText(getActivity(), "获取数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        orderContainer.setVisibility(View.GONE);
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "获取失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, which is the case with the no-argument constructor, orderType stays 0
        // and falls into the show-all branch.
        if (getArguments() != null) {
            orderType = getArguments().getInt("orderType");
        }
        View view = View.inflate(getActivity(), R.layout.order_layout, null);
        orderListView = (ListView) view.findViewById(R.id.order_list_view);
        orderAdapter = new OrderAdapter();
        orderListView.setAdapter(orderAdapter);
        //空视图
        View emptyView = view.findViewById(R.id.empty_view);
        // The ListView shows this view whenever orderAdapter reports zero rows, including before
        // the first reply arrives.
        orderListView.setEmptyView(emptyView);

        // position indexes orders directly, since no header views are added here. The order's id
        // is passed under "currentPos".
        orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), CaiFutureOrderNewDetailActivity.class);
                intent.putExtra("currentPos", orders.get(position).id);
                getActivity().startActivity(intent);
            }
        });
        //小菊花
        orderContainer = (RelativeLayout) view.findViewById(R.id.order_rela);
        //获取数据
        loadOrders();
        return view;
    }

    /**
     * Reads orders when binding, so notifyDataSetChanged in loadOrders is enough to show a rebuilt
     * list.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            Order order = orders.get(position);
            OrderViewHolder holder;
            if (convertView == null) {
                holder = new OrderViewHolder();
                convertView = View.inflate(getActivity(), R.layout.caifuture_mine_order_list_item, null);
                holder.logoView = (SimpleDraweeView) convertView.findViewById(R.id.dingdan_logo);
                holder.ageView = (TextView) convertView.findViewById(R.id.dingdan_user_age);
                holder.insuredAmountView = (TextView) convertView.findViewById(R.id.dingdan_user_baoe);
                holder.premiumView = (TextView) convertView.findViewById(R.id.dingdan_user_baofei);
                holder.tipView = (TextView) convertView.findViewById(R.id.dingdan_tip);
                holder.sexView = (TextView) convertView.findViewById(R.id.dingdan_user_sex);
                holder.customerNameView = (TextView) convertView.findViewById(R.id.dingdan_user_name);
                holder.dateView = (TextView) convertView.findViewById(R.id.dingdan_pro_num);
                holder.statusView = (TextView) convertView.findViewById(R.id.dingdan_status);
                holder.commissionView = (TextView) convertView.findViewById(R.id.dingdan_tuiguangfei);
                holder.productNameView = (TextView) convertView.findViewById(R.id.dingdan_pro_name);
                holder.dotView = convertView.findViewById(R.id.dingdan_left_dot);
                convertView.setTag(holder);
            } else {
                holder = (OrderViewHolder) convertView.getTag();
            }
            // The placeholder is reset on every bind because the holder may come from another row.
            // A new image is loaded only when the URL is non-empty; otherwise the old one is cleared.
            holder.logoView.getHierarchy().setPlaceholderImage(R.drawable.test_icon);
            if (order.productlogourl != null && !order.productlogourl.equals("")) {
                holder.logoView.setImageURI(Uri.parse(order.productlogourl));
            } else {
                holder.logoView.setImageURI((Uri) null);
            }
            Log.v("TAG", "name->" + order.productname + "-" + order.productlogourl);
            holder.productNameView.setText(order.productname);
            holder.customerNameView.setText(order.customer_name);
            //年龄
            holder.ageView.setVisibility(View.VISIBLE);
            if (order.customer_age >= 0) {
                holder.ageView.setText((int) order.customer_age + "岁");
            } else {
                holder.ageView.setVisibility(View.INVISIBLE);
            }
            //保额
            double wan = order.baoe / 10000.0;
            holder.insuredAmountView.setText("保额: " + wan + "万");
            //保费
            holder.premiumView.setText("保费: " + order.baofei);
            //性别
            holder.sexView.setVisibility(View.VISIBLE);
            if (order.customer_sex == 0) {
                holder.sexView.setText("男");
            } else if (order.customer_sex == 1) {
                holder.sexView.setText("女");
            } else {
                holder.sexView.setVisibility(View.INVISIBLE);
            }
            //佣金
            holder.commissionView.setText("¥" + order.yongjin);
            holder.statusView.setText("" + order.status);
            holder.tipView.setText("" + order.status_content);
            // An empty status_content removes the tip view entirely with GONE, unlike age and sex,
            // which keep their space.
            if (order.status_content.equals("")) {
                holder.tipView.setVisibility(View.GONE);
            } else {
                holder.tipView.setVisibility(View.VISIBLE);
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // creattime is passed straight to Date, so it is taken as milliseconds.
            holder.dateView.setText(dateFormat.format(new Date(order.creattime)));
            Log.v("TAG", "status id->" + order.status_id);
            // Every listed order has at least one status entry, because loadOrders skips the
            // others. First status types 1 and 3 give the dot #e84d53, and every other type gives
            // it #22a3e6.
            if (order.mStatus.size() > 0) {
                int status = order.mStatus.get(0).status_type;
                if (status == 1 || status == 3) {
                    holder.dotView.setBackgroundColor(Color.parseColor("#e84d53"));
                } else {
                    holder.dotView.setBackgroundColor(Color.parseColor("#22a3e6"));
                }
            }
            return convertView;
        }
    }

    /**
     * Caches an order row's child views so getView looks them up only when it inflates a new row.
     */
    class OrderViewHolder {
        SimpleDraweeView logoView;  //logo
        TextView productNameView;   //产品名
        TextView dateView;  //日期
        TextView customerNameView;  //客户名
        TextView sexView;   //性别
        TextView ageView;   //年龄
        TextView insuredAmountView; //保额
        TextView premiumView;   //保费
        TextView statusView;    //订单状态
        TextView commissionView;    //佣金信息
        TextView tipView;    //备注信息
        View dotView;    //左侧圆点
    }
}
