/*
 * Shows the signed-in user's order list. onCreateView inflates the layout, binds the ListView to
 * an OrderAdapter over the shared orders list, and then calls loadOrders. loadOrders posts the
 * user's id and token through the application's Volley queue. Its success callback rewrites orders
 * in place and notifies the adapter, so the adapter and fragment must keep sharing that one list
 * instance. OrderAdapter reuses row views through OrderViewHolder tags and fills each field from
 * an Order, blanking fields that have no value.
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

public class OrderinProgressFragment extends Fragment
{
	ListView listView;
	ProgressBar progressBar;
	RelativeLayout loadingLayout;
	TextView emptyText;

	OrderAdapter adapter;

	/**
	 * Handed to the adapter by reference; loadOrders mutates it in place, so reassigning this
	 * field would leave the adapter showing the old list.
	 */
	ArrayList<Order> orders = new ArrayList<Order>();

	/**
	 * Posts the user id and token. On code 0 the list contents are replaced with the returned
	 * orders; any other code empties the list and shows a toast.
	 */
	private void loadOrders()
	{
		JSONObject jsonobject = new JSONObject();
		try {
			// The user id is turned into a string by concatenation. A JSONException here is only
			// logged, and the request still goes out with whatever fields were added.
			jsonobject.put("userid", "" + Data.getUser().getUserid());
			jsonobject.put("acesstoken", Data.getUser().getAcesstoken());

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Volley delivers both callbacks on the main thread, which is why they can touch the
		// adapter and views directly.
		JsonObjectRequest request = new JsonObjectRequest(
				JsonObjectRequest.Method.POST,
				Data.urlPrefix + "get_person_order_list",
				jsonobject, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject jsonObject) {

						Log.v("TAG", jsonObject.toString());
						try {
							// Clearing before parsing means a JSONException partway through keeps
							// only the orders parsed so far: if element 2 of 5 fails, elements 0
							// and 1 are shown.
							orders.clear();
							if (jsonObject.getInt("code") == 0) {
								JSONArray array = jsonObject.getJSONArray("orders");

								for (int i=0; i<array.length(); i++) {
									orders.add(new Order(array.getJSONObject(i)));
								}
							} else if (getActivity() != null) {
								Toast.makeText(getActivity(), "服务器错误", Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// Runs even after a parse error, so the list view always reflects the
						// cleared or partial list; an empty list brings up the empty view.
						adapter.notifyDataSetChanged();

						loadingLayout.setVisibility(View.GONE);
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Log.v("TAG", error.toString());
				// On a network error the orders list is left as it was and the adapter is not
				// notified.
				loadingLayout.setVisibility(View.GONE);
			}
		});

		NTAccountApplication.mRequesQueue.add(request);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = View.inflate(getActivity(), R.layout.message_frag_content, null);

		listView = (ListView) rootView.findViewById(R.id.message_list_view);
		loadingLayout = (RelativeLayout) rootView.findViewById(R.id.huizhi_rela);
		progressBar = (ProgressBar) rootView.findViewById(R.id.message_load_progress);

		// The ListView shows this view whenever the adapter has no items, for example after a
		// non-zero code.
		View emptyView = rootView.findViewById(R.id.empty_view);
		emptyText = (TextView) emptyView.findViewById(R.id.load_text);
		emptyText.setText("暂无订单");
		listView.setEmptyView(emptyView);

		// getView inflates caifuture_mine_order_list_item itself, so this resource id only sets
		// ArrayAdapter's default layout, which the overridden getView never uses.
		adapter = new OrderAdapter(getActivity(), R.layout.product_list_item, orders);
		listView.setAdapter(adapter);

		// Runs on every view creation, so returning to this fragment refetches the list.
		loadOrders();
		return rootView;
	}

	class OrderAdapter extends ArrayAdapter<Order> {

		private Context context;
		private LayoutInflater inflater;

		public OrderAdapter(Context context, int resource, List<Order> objects) {
			super(context, resource, objects);
			this.context = context;
			inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final Order o = getItem(position);

			OrderViewHolder holder = null;
			// New rows look up their child views once and cache them in the tag; recycled rows
			// reuse that holder.
			if (convertView == null) {
				holder = new OrderViewHolder();
				convertView = inflater.inflate(R.layout.caifuture_mine_order_list_item, parent, false);
				holder.logo = (SimpleDraweeView) convertView.findViewById(R.id.dingdan_logo);
				holder.customerAge = (TextView) convertView.findViewById(R.id.dingdan_user_age);
				holder.baoe = (TextView) convertView.findViewById(R.id.dingdan_user_baoe);
				holder.baofei = (TextView) convertView.findViewById(R.id.dingdan_user_baofei);
				holder.tip = (TextView) convertView.findViewById(R.id.dingdan_tip);
				holder.customerSex = (TextView) convertView.findViewById(R.id.dingdan_user_sex);
				holder.customerName = (TextView) convertView.findViewById(R.id.dingdan_user_name);
				holder.productNum = (TextView) convertView.findViewById(R.id.dingdan_pro_num);
				holder.status = (TextView) convertView.findViewById(R.id.dingdan_status);
				holder.commission = (TextView) convertView.findViewById(R.id.dingdan_tuiguangfei);
				holder.productName = (TextView) convertView.findViewById(R.id.dingdan_pro_name);

				convertView.setTag(holder);
			} else {
				holder = (OrderViewHolder) convertView.getTag();
			}

			// Reset on each bind so a recycled row shows the placeholder while the new image
			// loads.
			holder.logo.getHierarchy().setPlaceholderImage(R.drawable.test_icon);

			if (o.productlogourl != null && !o.productlogourl.equals("")) {
				holder.logo.setImageURI(Uri.parse(o.productlogourl));
			} else {
				// Clearing the URI stops a recycled row from keeping the previous order's logo.
				holder.logo.setImageURI((Uri) null);
			}

			// A null text field, or a numeric field of -1 or below, clears that view's text.
			if (o.productname != null)
				holder.productName.setText(o.productname);
			else
				holder.productName.setText("");
			if (o.customer_name != null)
				holder.customerName.setText(o.customer_name);
			else
				holder.customerName.setText("");
			// Zero passes the test, so an age of 0 shows "0岁"; an age of 30 shows "30岁".
			if (o.customer_age > -1)
				holder.customerAge.setText("" + o.customer_age + "岁");
			else
				holder.customerAge.setText("");
			if (o.baoe > -1)
				holder.baoe.setText("保额:" + o.baoe);
			else
				holder.baoe.setText("");
			if (o.baofei > -1)
				holder.baofei.setText("保费:" + o.baofei);
			else
				holder.baofei.setText("");
			// The raw number follows the label, so a value of 1 shows "性别1".
			if (o.customer_sex > -1)
				holder.customerSex.setText("性别" + o.customer_sex);
			else
				holder.customerSex.setText("");
			if (o.yongjin > -1)
				holder.commission.setText("" + o.yongjin);
			else
				holder.commission.setText("");
			if (o.status != null)
				holder.status.setText("" + o.status);
			else
				holder.status.setText("");
			// Unlike the other fields, an empty status_content hides the tip entirely (GONE)
			// instead of blanking its text.
			if (o.status_content != null && !o.status_content.equals("")) {
				// a recycled row may have hidden the tip before
				holder.tip.setVisibility(View.VISIBLE);
				holder.tip.setText("" + o.status_content);
			} else
				holder.tip.setVisibility(View.GONE);
			if (o.id > -1)
				holder.productNum.setText("" + o.id);
			else
				holder.productNum.setText("");

			return convertView;
		}
	}

	/**
	 * Stored as the row view's tag so getView can skip findViewById on recycled rows.
	 */
	class OrderViewHolder {
		TextView productName;
		TextView customerName;
		TextView customerAge;
		TextView baoe;
		TextView baofei;
		TextView customerSex;
		TextView productNum;
		TextView status;
		TextView commission;
		TextView tip;
		SimpleDraweeView logo;
	}
}
