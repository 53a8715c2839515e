/*
 * Builds a combination of insurance products from one company, with main plans and attached plans
 * chosen in CaiFutureZuheListActivity and checked before the combined premium is calculated.
 * onCreate wires the two add buttons and calls loadData with the company id. The response to that
 * call fills Data.mProducts and FeiLvCal and then posts ProductsLoadedEvent. Both add buttons
 * launch the list screen with request code 1001, and a confirmed pick is forwarded to mHandler as
 * message 100. getValidString and onEvent(IntEvent) both stop at the first entry that reports a
 * non-empty message, and onEvent calls FeiLvCal.zuheCal only when nothing fails.
 */
package com.sollario.lorvatia.activity.zuhe;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lorvatia.proto.InsuranceProto;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.IntEvent;
import com.sollario.lorvatia.event.ProductsLoadedEvent;
import com.sollario.lorvatia.event.UpdateFeilvEvent;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.util.StatusBarUtil;
import com.sollario.lorvatia.fragment2.BaseView2;
import com.sollario.lorvatia.fragment2.BottomFragment2;
import com.sollario.lorvatia.fragment2.NormalFujiaView2;
import com.sollario.lorvatia.fragment2.PersonFragment2;
import com.sollario.lorvatia.fragment2.ZhuXianFragment;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.FeiLvCal;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class CaiFutureZuheMainActivity extends InsNewDetailParActivity {
	
	RelativeLayout planLoadLayout;
	LinearLayout zhuxianContainer;
	
	RelativeLayout addZhuxianLayout;
	RelativeLayout addFuxianLayout;
	
	LinearLayout fuxianLayout;
	
	/**
	 * Returns the first problem found, checking every entry of mZhuxianFragments before any of
	 * mFujiaViews. An empty string means the combination passed, and having no main plan at all is
	 * itself a failure.
	 */
	@Override
	public String getValidString(){
		if (mZhuxianFragments.size() == 0){
			return "请添加至少一个主险";
		}
		Iterator<Integer> iter = mZhuxianFragments.keySet().iterator();
		while(iter.hasNext()){
			int id = iter.next();
			ZhuXianFragment zfrag = mZhuxianFragments.get(id);
			String zhuStr = zfrag.getStatusMessage();
			if (zhuStr.length() > 0){
				return zhuStr;
			}
		}
		for (int i = 0; i < mFujiaViews.size(); i ++){
			String str = mFujiaViews.get(i).checkValid();
			if (str.length() > 0){
				return str;
			}
		}
		return "";
	}
	
	/**
	 * Posts the company id to get_company_products, adding the user id as a string when a user
	 * with a non-negative id is present. If building the body throws, no request is sent.
	 */
	public void loadData(int companyId) {
		JSONObject jsonObject = new JSONObject();

    	try {
			if (Data.getUser() != null && Data.getUser().getUserid() > -1){
				jsonObject.put("userid", Data.getUser().getUserid() + "");
			}
			jsonObject.put("companyid", companyId);

		} catch (Exception e1) {
			e1.printStackTrace();
			return ;
		}
    	
    	JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "get_company_products", jsonObject, new Response.Listener() {

			public void handleResponse(JSONObject jsonObject) {
				// The bottom bar is shown as soon as any response arrives, and
				// commitAllowingStateLoss avoids an exception if that happens after state is
				// saved. The catch and the error listener hide it again, but a non-zero code
				// leaves it shown and the loading layout visible.
				mContext.getSupportFragmentManager().beginTransaction()
				.show(bottomFragment).commitAllowingStateLoss();
				try{
					if (jsonObject.getInt("code") == 0){
						planLoadLayout.setVisibility(View.GONE);
						
						FeiLvCal.clear();
						
						JSONArray array = jsonObject.getJSONArray("products");
						for (int i = 0; i < array.length(); i ++){
							// Each array entry is a Base64 string of a serialized
							// InsuranceProduct, stored in Data.mProducts under its code and also
							// handed to FeiLvCal. A malformed entry throws into the catch below.
							InsuranceProto.InsuranceProduct item = InsuranceProto.InsuranceProduct.parseFrom(Base64.decode((String) array.get(i), Base64.DEFAULT));
							Data.mProducts.put(item.getCode(), item);
							FeiLvCal.addProduct(item);
						}

						// Builds the attached-plan list in the same mode the list screen uses for
						// 附加险. If it comes back empty, the whole attached-plan section is hidden.
						FeiLvCal.setZuheList(false);
						if (FeiLvCal.mZuheList.size() == 0){
							fuxianLayout.setVisibility(View.GONE);
						}
						// The bottom bar starts in multi mode, showing a prompt instead of a
						// premium until a main plan is added. The ages are set before
						// ProductsLoadedEvent tells subscribers that the products are ready.
						bottomFragment.setMultiMode(true);
						setTotalBaofei("请添加一个主险");
						FeiLvCal.setAge(0, -1);
						FeiLvCal.setToubaorenAge(18);
						
						ProductsLoadedEvent loadedEvent = new ProductsLoadedEvent();
						EventBus.getDefault().post(loadedEvent);
					}
				}catch(Exception ex){
					// A parse failure undoes the show at the top of the handler and reports a
					// network error.
					if (bottomFragment != null)
						mContext.getSupportFragmentManager().beginTransaction()
							.hide(bottomFragment).commitAllowingStateLoss();
					Toast.makeText(mContext, "网络错误，请稍后再尝试", Toast.LENGTH_SHORT).show();
					ex.printStackTrace();
				}
			}

			// The listener is the raw Response.Listener type, so onResponse receives Object and
			// casts it before the real handling.
			@Override
			public void onResponse(Object o) {
				handleResponse((JSONObject) o);
			}
		}, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
            	if (bottomFragment != null)
            		mContext.getSupportFragmentManager().beginTransaction()
							.hide(bottomFragment).commitAllowingStateLoss();
				Toast.makeText(mContext, "网络错误，请稍后再尝试", Toast.LENGTH_SHORT).show();
            }
    	});

		// Caching is off, so each load fetches the product list from the server again.
		req.setShouldCache(false);
    	NTAccountApplication.mRequesQueue.add(req);	
	}
	
	@Override
	protected void onActivityResult(int requestCode,int resultCode, Intent data){
		switch(requestCode)
		 {
			case 1001:
				 // 从选择页面返回，重新刷页面
				 if(resultCode==RESULT_OK)
				 {
					// The returned data is the intent the list screen was started with, so
					// isZhuxian tells which add button was used.
					boolean isZhuxian = data.getExtras().getBoolean("isZhuxian");
					// The refresh is posted to mHandler as what 100, with arg1 set to 1 for main
					// plans and 0 for attached plans.
					Message msg = mHandler.obtainMessage();
					msg.what = 100;
					msg.arg1 = isZhuxian?1:0;
					mHandler.sendMessage(msg);
				 }
				 break;
			default:
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mContext = this;

		StatusBarUtil.setTranslucentStatusBar(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setMiuiStatusBarDarkMode(getWindow(),true);
		setContentView(R.layout.activity_zuhe_main);

        findViewById(R.id.activity_zuhe_head).setBackgroundColor(Color.WHITE);

        TextView tv = (TextView) findViewById(R.id.cai_actionbar_center_text);
        tv.setTextColor(Color.BLACK);
        tv.setText("产品组合");
        
        ImageView cai_action_image_left = (ImageView) this.findViewById(R.id.cai_action_image_left);
        cai_action_image_left.setImageResource(R.drawable.image_back_dark);
        cai_action_image_left.setVisibility(View.VISIBLE);
        cai_action_image_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
        	
        });
        
        planLoadLayout = (RelativeLayout) findViewById(R.id.plan_load_rela);
        
        zhuxianContainer = (LinearLayout) findViewById(R.id.zuhe_zhuxian_linear);
        fuxianContainer = (LinearLayout) findViewById(R.id.zuhe_fuxian_linear);
        
        personFragment = (PersonFragment2) getSupportFragmentManager().
        		findFragmentById(R.id.zuhe_person_fragment);
        bottomFragment = (BottomFragment2) getSupportFragmentManager().
        		findFragmentById(R.id.bottom_fragment);
        // The bottom bar stays hidden until the product request answers and handleResponse shows
        // it.
        getSupportFragmentManager().beginTransaction().hide(bottomFragment).commit();
        
		// A ViewSwitcher holds two children, so two centred TextViews are added for it to swap
		// between.
		switcher = (ViewSwitcher) findViewById(R.id.ins_new_view_switch);
		TextView tv1 = new TextView(this);
		tv1.setGravity(Gravity.CENTER);
		TextView tv2 = new TextView(this);
		tv2.setGravity(Gravity.CENTER);
		switcher.addView(tv1);
		switcher.addView(tv2);
		
        addZhuxianLayout = (RelativeLayout) findViewById(R.id.zuhe_add_zhuxian_rela);
        addZhuxianLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final Intent intent = new Intent(CaiFutureZuheMainActivity.this, CaiFutureZuheListActivity.class);
		        Bundle bundle=new Bundle();
		        bundle.putBoolean("isZhuxian", true); 
		        intent.putExtras(bundle);
				startActivityForResult(intent, 1001);
			}
        });
        
        fuxianLayout = (LinearLayout) findViewById(R.id.fuxian_layout);
        
        addFuxianLayout = (RelativeLayout) findViewById(R.id.zuhe_add_fuxian_rela);
        addFuxianLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final Intent intent = new Intent(CaiFutureZuheMainActivity.this, CaiFutureZuheListActivity.class);
		        Bundle bundle=new Bundle();
		        bundle.putBoolean("isZhuxian", false); 
		        intent.putExtras(bundle);
				startActivityForResult(intent, 1001);
			}
        });
        
		Intent intent = getIntent();
		// A missing extra yields -1, which is still sent to loadData as the company id.
		final int companyid = intent.getIntExtra("companyid", -1);
		loadData(companyid);
	}
	
	/**
	 * EventBus delivers IntEvent here by the onEvent method name. Each main plan in
	 * FeiLvCal.mFeiLvCals is checked in order, followed by the NormalFujiaView2 views tied to it.
	 * Only the first failure is posted as an UpdateFeilvEvent, and the method then returns.
	 */
	public void onEvent(IntEvent event){
		for (int i = 0; i < FeiLvCal.mFeiLvCals.size(); i ++){
			int zuheId = FeiLvCal.mFeiLvCals.get(i).getProduct().getCode();
			ZhuXianFragment zhuxianP = mZhuxianFragments.get(zuheId);
			LogUtil.warnMessage("activity UpdateVaildCheckEvent check zhuxian" + zuheId);
			String zstr = zhuxianP.getStatusMessage();
			if (zstr.length() > 0){
				UpdateFeilvEvent updateEvent = new UpdateFeilvEvent(-1, false, zstr, zhuxianP.policyIndex);
				EventBus.getDefault().post(updateEvent);
				LogUtil.warnMessage("activity UpdateVaildCheckEvent " + zstr);
				return ;
			}
			for (int j = 0; j < mFujiaViews.size(); j ++){
				if (mFujiaViews.get(j) instanceof NormalFujiaView2){
					NormalFujiaView2 view = (NormalFujiaView2) mFujiaViews.get(j);
					if (view.viewType == zuheId && view.product != null){
						// For a main plan with code 5, a view with viewType 5 and product code 12
						// is checked only if 12 is in product 5's getYearsList. A failure then
						// posts (12, false, message, 5).
						if (FeiLvCal.getProduct(zuheId).getYearsList().contains(view.product.getCode())){
							String str = view.checkValid();
							if (str.length() > 0){
								UpdateFeilvEvent updateEvent = new UpdateFeilvEvent(view.product.getCode(), false, str, zuheId);
								EventBus.getDefault().post(updateEvent);
								
								LogUtil.warnMessage("activity UpdateVaildCheckEvent " + str);
								return ;
							}
						}
					}
				}
			}
		}
		
		// A second pass checks every attached view, including any skipped above, and posts -1 as
		// the product code together with the view's viewType. FeiLvCal.zuheCal runs only after all
		// checks pass.
		for (int i = 0; i < mFujiaViews.size(); i ++){
			BaseView2 view = mFujiaViews.get(i);
			String str = view.checkValid();
			if (str.length() > 0){
				UpdateFeilvEvent updateEvent = new UpdateFeilvEvent(-1, false, str, view.viewType);
				EventBus.getDefault().post(updateEvent);
				
				LogUtil.warnMessage("activity UpdateVaildCheckEvent " + str);
				return ;
			}
		}
		FeiLvCal.zuheCal();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// MobclickAgent.onPause and onResume are paired here to track this screen's session.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
