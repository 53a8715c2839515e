/*
 * Shows the details of one order. onCreate binds the views through setUpView, reads the wanted
 * order id from the "currentPos" extra and calls getOrderList. That request loads all of the
 * user's orders from get_person_order_list into orders. fillData then picks the order whose id
 * equals currentPos and fills every field, using the 暂无 placeholder wherever a value or list is
 * absent. The matched order is kept in the order field, which the top header and the electronic
 * policy row read when tapped to open their follow-up screens.
 */
package com.sollario.lorvatia.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.Order;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaiFutureOrderNewDetailActivity extends CloudActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_order_detail);

		// Must run before getOrderList so that the response handler writes into views that are
		// already bound.
		setUpView();
		
		dividerView = findViewById(R.id.line_divider);

		loadingLayout = (RelativeLayout)findViewById(R.id.new_order_load_rela);
		electronicFormLayout = (RelativeLayout)findViewById(R.id.order_detail_dianzibiaodan);
		// Stays hidden until fillData finds an electronic policy with a title.
		electronicFormLayout.setVisibility(View.GONE);

		electronicFormLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This row can only be tapped after fillData has made it visible, which requires
				// order.dianZiBaoDan to be non-null, so its share fields are read directly.
				Intent intent = new Intent(CaiFutureOrderNewDetailActivity.this, CaiFutureDianziOrderActivity.class);
				intent.putExtra("sharetitle", order.dianZiBaoDan.getTitle());
				intent.putExtra("sharedesc", order.dianZiBaoDan.getSharedesc());
				intent.putExtra("sharelogo", order.dianZiBaoDan.getSharelogo());
				intent.putExtra("shareurl", order.dianZiBaoDan.getUrl());
				startActivity(intent);
			}
		});

		topLayout = (RelativeLayout)findViewById(R.id.order_new_top_rela);
		topLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps before the response arrives, or when no order matched, do nothing.
				if (order == null) {
					return;
				}
				Intent intent = new Intent(CaiFutureOrderNewDetailActivity.this,CaiFutureMyOrderDetailActivity.class);
				// The status is turned into a string by concatenation before it is passed on.
				intent.putExtra("order_status",order.order_status + "");
				startActivity(intent);
			}
		});

		TextView centerText = (TextView) findViewById(R.id.cai_actionbar_center_text);
		centerText.setText("订单详情");

		ImageView backButton = (ImageView) findViewById(R.id.cai_action_image_left);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		backButton.setVisibility(View.VISIBLE);
		// Despite its name, this value is compared with Order.id in fillData. It is -1 when the
		// extra is missing, which matches only an order whose id is -1.
		currentPos = getIntent().getIntExtra("currentPos", -1);
		getOrderList();
	}
	TextView statusText;
	TextView timeText;
	SimpleDraweeView logoView;
	TextView productNameText;
	TextView companyNameText;
	TextView baoeText;
	TextView baofeeText;
	TextView jiaofeiDurationText;
	TextView baozhangDurationText;
	TextView totalBaoeText;
	TextView totalBaofeeText;
	TextView yongjinText;
	TextView touBaoRenNameText;
	TextView sexText;
    TextView ageText;
	TextView idNumberText;
	TextView visaCardText;
	TextView beiBaoRenNameText;
	TextView shouYiRenNameText;
	TextView dingdanNumText;
	TextView createTimeText;
	RelativeLayout topLayout;
	RelativeLayout loadingLayout;
	RelativeLayout electronicFormLayout;
	View dividerView;
	/**
	 * Binds every detail view; fillData assumes each id exists in activity_new_order_detail.
	 */
	public void setUpView(){
		statusText = (TextView)findViewById(R.id.new_order_detail_status);
		timeText = (TextView)findViewById(R.id.new_order_detail_time);
		productNameText = (TextView)findViewById(R.id.new_order_detail_product_name);
		companyNameText = (TextView)findViewById(R.id.new_order_detail_product_company_name);
		baoeText = (TextView)findViewById(R.id.new_order_detail_baoe);
		baofeeText = (TextView)findViewById(R.id.new_order_detail_baofee);
		jiaofeiDurationText = (TextView)findViewById(R.id.new_order_detail_jiaofei_duration);
		baozhangDurationText = (TextView)findViewById(R.id.new_order_detail_baozhang_duration);
		totalBaoeText = (TextView)findViewById(R.id.new_order_detail_total_baoe);
		totalBaofeeText = (TextView)findViewById(R.id.new_order_detail_total_baofee);
		yongjinText = (TextView)findViewById(R.id.new_order_detail_yongjin);
		touBaoRenNameText = (TextView)findViewById(R.id.new_order_detail_toubaoren_name);
		sexText = (TextView)findViewById(R.id.new_order_detail_toubaoren_sex);
        ageText = (TextView)findViewById(R.id.new_order_detail_toubaoren_age);
		idNumberText = (TextView)findViewById(R.id.new_order_detail_toubaoren_shenfenzheng);
		visaCardText = (TextView)findViewById(R.id.new_order_detail_visa_card);
		beiBaoRenNameText = (TextView)findViewById(R.id.new_order_detail_beibaoren_name);
		shouYiRenNameText = (TextView)findViewById(R.id.new_order_detail_shouyiren_name);
		dingdanNumText = (TextView)findViewById(R.id.new_order_detail_dingdan_num);
		createTimeText = (TextView)findViewById(R.id.new_order_detail_create_time);
		logoView = (SimpleDraweeView) findViewById(R.id.new_order_detail_logo);
	}
	int currentPos;
	public void getOrderList(){
		JSONObject obj = new JSONObject();
		try {			
			obj.put("userid", "" + Data.getUser().getUserid());
			obj.put("acesstoken", Data.getUser().getAcesstoken());
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		JsonObjectRequest mRequest = new JsonObjectRequest(Request.Method.POST,
				Data.urlPrefix + "get_person_order_list", obj, new Response.Listener() {
					@Override
					public void onResponse(Object object) {
						handleResponse((JSONObject) object);
					}
					private void handleResponse(JSONObject ob) {
						Log.v("TAG","ob->" + ob.toString());
						loadingLayout.setVisibility(View.GONE);
						try {
							// Clears the old list before parsing so that a repeated response
							// cannot duplicate orders.
							orders.clear();
							if (ob.getInt("code") == 0) {
								JSONArray array = ob.getJSONArray("orders");
								for(int i = 0; i < array.length(); i++){
									orders.add(new Order(array.getJSONObject(i)));

								}
							}else{
								Toast.makeText(CaiFutureOrderNewDetailActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
							}
							// Runs for both success and error codes. With an empty list the order
							// field keeps its previous value, which starts as null and so leads to
							// the unknown-error toast.
							fillData();
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError arg0) {
						// A network failure only hides the loading layer and shows a toast; the
						// order field is left as it was.
						loadingLayout.setVisibility(View.GONE);
						Toast.makeText(CaiFutureOrderNewDetailActivity.this,"获取失败",Toast.LENGTH_SHORT).show();
					}
				});
		NTAccountApplication.mRequesQueue.add(mRequest);
	}


	ArrayList<Order> orders = new ArrayList<Order>();
	Order order;
	public void fillData(){
		// A full scan with no break, so if several orders share the id, the last one wins.
		for (int j = 0; j < orders.size(); j++){
			if (currentPos== orders.get(j).id){
				order = orders.get(j);
			}
		}
		if (order != null) {
			statusText.setText("" + order.status);
			// The first status entry supplies the header time and colour; the last entry supplies
			// the creation date. With a single entry, both come from it.
			if (order.mStatus.size()>0){
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
				int size = order.mStatus.size();
				Log.v("TAG","time->" + order.mStatus.get(0).creattime);
				// creattime goes through new Date(long), so it is read as milliseconds since the
				// epoch and shown in the device time zone.
				timeText.setText(sdf.format(new Date(order.mStatus.get(0).creattime)));

				SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
				createTimeText.setText(sdf1.format(order.mStatus.get(size - 1).creattime));
				int statusType = order.mStatus.get(0).status_type;
				// Status types 1 and 3 are drawn in red; every other type is drawn in black. The
				// colour is only set when status entries exist.
				if (statusType== 1 || statusType == 3){
					statusText.setTextColor(Color.parseColor("#e84d53"));

				}else{
					statusText.setTextColor(Color.BLACK);
				}
			}else{
				timeText.setText("暂无");
				createTimeText.setText("暂无");
			}

			logoView.setImageURI(Uri.parse(order.productlogourl));
			productNameText.setText("" + order.productname);
			companyNameText.setText("暂无");
			baoeText.setText(order.baoe + "元");
			baofeeText.setText(order.baofei + "元");
			// Only the first product line is used. The total premium reads as payment years times
			// premium: jiaofeinianxian "20" and baofei 500 give "20 x 500元".
			if (order.mProductOrders.size()> 0){
				jiaofeiDurationText.setText(order.mProductOrders.get(0).getJiaofeinianxian());
				baozhangDurationText.setText( order.mProductOrders.get(0).getBaozhangqijian());
				totalBaoeText.setText(order.mProductOrders.get(0).getBaoe() + "元");
				totalBaofeeText.setText(order.mProductOrders.get(0).getJiaofeinianxian() + " x " + order.baofei + "元");
			}else{
				jiaofeiDurationText.setText("暂无");
				baozhangDurationText.setText("暂无");
				totalBaoeText.setText("暂无");
				totalBaofeeText.setText(order.baofei + "元");
			}

			yongjinText.setText(order.yongjin + "元");
			touBaoRenNameText.setText(order.touBaoRen.getName());
			// Gender is compared as a string: "1" shows the female label, "0" the male label, and
			// any other value shows 暂无.
			if (order.touBaoRen.getGender().equals("1"))
				sexText.setText("女");
			else if(order.touBaoRen.getGender().equals("0"))
				sexText.setText("男");
			else
				sexText.setText("暂无");
            // A null, negative or non-numeric age shows 暂无 instead of a number.
            try {
                if(order.touBaoRen.getAge()!=null&&Integer.parseInt(order.touBaoRen.getAge())>=0)
                    ageText.setText(""+order.touBaoRen.getAge());
                else
                    ageText.setText("暂无");
            } catch (NumberFormatException e) {
                ageText.setText("暂无");
            }
			idNumberText.setText(order.touBaoRen.getId()+"");
			visaCardText.setText(order.touBaoRen.getBankNum() + "");
			beiBaoRenNameText.setText("" + order.beiBaoRen.getName());
			// Only the first beneficiary's name is shown.
			if (order.mShouYiRen.size()>0)
				shouYiRenNameText.setText(order.mShouYiRen.get(0).getName());
			else
				shouYiRenNameText.setText("暂无");
			dingdanNumText.setText("" + order.id);

			// The electronic policy row and its divider are always shown or hidden together.
			if (order.dianZiBaoDan != null && order.dianZiBaoDan.getTitle() != null){
				electronicFormLayout.setVisibility(View.VISIBLE);
				dividerView.setVisibility(View.VISIBLE);
			}else{
				dividerView.setVisibility(View.GONE);
				electronicFormLayout.setVisibility(View.GONE);
			}



		}else{
			// Reached when no fetched order has an id equal to currentPos.
			Toast.makeText(this, "未知错误", Toast.LENGTH_SHORT).show();
		}
	}

}
