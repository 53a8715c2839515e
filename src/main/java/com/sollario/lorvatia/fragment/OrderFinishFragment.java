/*
 * Lists the signed-in user's orders in a support Fragment. onCreateView inflates the layout, sets
 * an empty view reading "暂无订单", binds OrderAdapter to the orders list and calls loadOrders.
 * loadOrders POSTs the user id and token through Volley to the order-list endpoint on the
 * application's shared request queue. The success callback rebuilds orders in place from the JSON
 * "orders" array, notifies the adapter and hides resultLayout, while the error callback only hides
 * resultLayout. OrderAdapter turns each Order into a recycled row whose looked-up views are kept
 * in an OrderViewHolder tag.
 */
package com.sollario.lorvatia.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.Order;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderFinishFragment extends Fragment {


    ListView listView;
    OrderAdapter adapter;
    RelativeLayout resultLayout;
    ProgressBar progressBar;
    TextView emptyText;

    /**
     * The adapter wraps this same list, so the response handler clears and refills it instead of
     * assigning a new one.
     */
    ArrayList<Order> orders=new ArrayList<>();

    /**
     * Builds the body {"userid": id as text, "acesstoken": token}. A JSONException while filling
     * it is only printed, so the request is still sent with whatever fields were put. The call
     * returns at once, and the outcome arrives in one of the two listeners.
     */
    private void loadOrders(){
        JSONObject object=new JSONObject();
        try {
            object.put("userid", Data.getUser().getUserid() + "");
            object.put("acesstoken", Data.getUser().getAcesstoken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The endpoint is Data.urlPrefix followed by "get_person_order_list".
        JsonObjectRequest request=new JsonObjectRequest(Request.Method.POST
                 , Data.urlPrefix+"get_person_order_list",object
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                onOrdersLoaded(response);
            }

            public void onOrdersLoaded(JSONObject jsonObject){
                Log.v("TAG",jsonObject.toString());
                try {
                    // Clearing first means that a non-zero code, a missing field or a parse error
                    // leaves no old orders in the list.
                    orders.clear();
                    int code= jsonObject.getInt("code");
                    // code 0 means success. Any other value adds no orders and, while the list is
                    // still shown, toasts a server error.
                    if(code==0){
                        JSONArray array=jsonObject.getJSONArray("orders");
                        for(int i=0;i<array.length();i++){
                            JSONObject object= array.getJSONObject(i);
                            Order order=new Order(object);
                            orders.add(order);
                        }
                    }else if(getActivity()!=null){
                        Toast.makeText(getActivity(),"服务器错误",Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after success, a non-zero code and a parse failure alike, so the list and
                // resultLayout are always updated once a response arrives.
                adapter.notifyDataSetChanged();
                resultLayout.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.v("TAG",error.toString());
                // On a network or HTTP error, orders and the adapter are left as they were, and
                // only resultLayout is hidden.
                resultLayout.setVisibility(View.GONE);
            }
        });
        // The request runs on the application-wide static queue, and its listeners refer to this
        // fragment's fields.
        NTAccountApplication.mRequesQueue.add(request);
    }

    /**
     * One holder is made per inflated row and stored as that row's tag, so the findViewById calls
     * happen only once per row.
     */
    class OrderViewHolder{
        SimpleDraweeView logoImage;
        TextView productNameText;
        TextView productCountText;
        TextView customerNameText;
        TextView sexText;
        TextView ageText;
        TextView coverageText;
        TextView premiumText;
        TextView statusText;
        TextView commissionText;
        TextView tipText;
    }

    class OrderAdapter extends ArrayAdapter<Order>{
        private LayoutInflater inflater;
        private Context context;

        public OrderAdapter(Context context, int resource, List<Order> objects) {
            super(context, resource, objects);
            this.context=context;
            inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            Order item =getItem(position);
            OrderViewHolder holder;
            // A null convertView means a new row must be inflated and its views looked up.
            // Otherwise the holder is taken back from the recycled row's tag.
            if(convertView==null){
                holder=new OrderViewHolder();
                convertView=inflater.inflate(R.layout.caifuture_mine_order_list_item, parent, false);
                holder.logoImage = (SimpleDraweeView)convertView.findViewById(R.id.dingdan_logo);
                holder.productNameText = (TextView)convertView.findViewById(R.id.dingdan_pro_name);
                holder.productCountText = (TextView)convertView.findViewById(R.id.dingdan_pro_num);
                holder.customerNameText = (TextView)convertView.findViewById(R.id.dingdan_user_name);
                holder.sexText = (TextView)convertView.findViewById(R.id.dingdan_user_sex);
                holder.ageText = (TextView)convertView.findViewById(R.id.dingdan_user_age);
                holder.coverageText = (TextView)convertView.findViewById(R.id.dingdan_user_baoe);
                holder.premiumText = (TextView)convertView.findViewById(R.id.dingdan_user_baofei);
                holder.statusText = (TextView)convertView.findViewById(R.id.dingdan_status);
                holder.commissionText= (TextView)convertView.findViewById(R.id.dingdan_tuiguangfei);
                holder.tipText= (TextView)convertView.findViewById(R.id.dingdan_tip);
                convertView.setTag(holder);
            }else{
                holder= (OrderViewHolder) convertView.getTag();
            }
            holder.logoImage.getHierarchy().setPlaceholderImage(R.drawable.test_icon);
            // A null or empty logo URL sets a null URI, so a recycled row drops the previous
            // item's image and shows the placeholder.
            if(item.productlogourl!=null && !item.productlogourl.equals("")){
                holder.logoImage.setImageURI(Uri.parse(item.productlogourl));
            }else{
                holder.logoImage.setImageURI((Uri) null);
            }
            if(item.productname!=null){
                holder.productNameText.setText(item.productname);
            }else{
                holder.productNameText.setText("");
            }
            if(item.customer_name!=null){
                holder.customerNameText.setText(item.customer_name);
            }else{
                holder.customerNameText.setText("");
            }
            // -1 marks a missing number and null a missing string. Such fields are cleared, so a
            // recycled row shows no earlier text.
            if(item.customer_age>-1){
                holder.ageText.setText(item.customer_age+ "岁");
            }else{
                holder.ageText.setText("");
            }
            if(item.baoe>-1){
                holder.coverageText.setText("保额:" + item.baoe);
            }else{
                holder.coverageText.setText("");
            }
            if(item.baofei>-1){
                holder.premiumText.setText("保费:" + item.baofei);
            }else{
                holder.premiumText.setText("");
            }
            if(item.customer_sex>-1){
                // The raw sex number follows a fixed label, so 1 is shown as "性别1".
                holder.sexText.setText("性别" + item.customer_sex);
            }else{
                holder.sexText.setText("");
            }
            if(item.yongjin>-1){
                holder.commissionText.setText(item.yongjin+"");
            }else{
                holder.commissionText.setText("");
            }
            if(item.status!=null){
                holder.statusText.setText(""+item.status);
            }else{
                holder.statusText.setText("");
            }
            // An empty or null status_content hides the tip view. Its old text stays but is not
            // shown.
            if(item.status_content!=null && !item.status_content.equals("")){
                holder.tipText.setText("" + item.status_content);
                holder.tipText.setVisibility(View.VISIBLE);
            }else{
                holder.tipText.setVisibility(View.GONE);
            }
            // This row field shows the order's id, and an id of -1 leaves it blank.
            if(item.id>-1){
                holder.productCountText.setText(""+item.id);
            }else{
                holder.productCountText.setText("");
            }
            return convertView;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is inflated with no parent, so the container argument is not used.
        View view=View.inflate(getActivity(), R.layout.message_frag_content,null);
        listView= (ListView) view.findViewById(R.id.message_list_view);
        resultLayout= (RelativeLayout) view.findViewById(R.id.huizhi_rela);
        progressBar= (ProgressBar) view.findViewById(R.id.message_load_progress);
        View emptyView=view.findViewById(R.id.empty_view);
        emptyText= (TextView) emptyView.findViewById(R.id.load_text);
        emptyText.setText("暂无订单");
        // The ListView shows emptyView whenever the adapter has no items, which covers the time
        // before the response, after an error and when there are no orders.
        listView.setEmptyView(emptyView);

        adapter=new OrderAdapter(getActivity(),R.layout.product_list_item,orders);
        listView.setAdapter(adapter);
        // Every call to onCreateView sends a new request. Results fill the same orders list that
        // the adapter was just given.
        loadOrders();
        return view;
    }
}
