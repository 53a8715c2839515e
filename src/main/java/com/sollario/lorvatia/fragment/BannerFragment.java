package com.sollario.lorvatia.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import cn.com.duiba.credits.CreditActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.BadgeView;
import com.sollario.lorvatia.CaiCustomerViewPager;
import com.sollario.lorvatia.CaiFutureLoginActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.BooleanFlag;
import com.sollario.lorvatia.activity.CaiFutureBannerDetailActivity;
import com.sollario.lorvatia.activity.CaiFutureChooseCompanyActivity;
import com.sollario.lorvatia.activity.CaiFutureCompareActivity;
import com.sollario.lorvatia.activity.CaiFutureGeneratePlanActivity;
import com.sollario.lorvatia.activity.CaiFutureYuyueActivity;
import com.sollario.lorvatia.activity.sharepro.CaiFutureShareProductActivity;
import com.sollario.lorvatia.activity.shequ.CaiFutureCommunityMainActivity;
import com.sollario.lorvatia.activity.shequ.FeedCache;
import com.sollario.lorvatia.activity.wangxiao.CaiFutureWangxiaoDetailActivity;
import com.sollario.lorvatia.activity.wangxiao.InsSellItem;
import com.sollario.lorvatia.activity.zengxian.CaiFutureZengXianListActivity;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.util.NetworkUtil;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.PromoteInfo;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

import com.ntian.nguiwidget.AlertDialogPopup;

public class BannerFragment extends LinearLayout {
	BannerPagerAdapter adapter;
	public CaiCustomerViewPager bannerPager;
	RadioGroup radioGroup;
	LinearLayout videoLayout, zengxianLayout, compareLayout, planLayout,
			communityLayout,comboLayout,shareLayout,pointsStoreLayout;
	ImageView communityIcon;
	View communityHint,wangxiaoHint,pointsHint;
	BadgeView communityBadge,wangxiaoBadge;
	int unreadCount;
	DisplayMetrics metrics = new DisplayMetrics();
	boolean autoScroll = false;
	Context context;


	Handler handler = new Handler() {
		// 10086：重建指示点；其他值：切换到该页
		public void handleMessage(Message msg) {
			if(msg.what == 10086){
				radioGroup.removeAllViews();
				BannerFragment.this.handler.removeCallbacks(scrollTask);
				for (int i = 0; i < Data.picInfos.size(); i++) {
					RadioButton radioButton = (RadioButton) View.inflate(
							getContext(), R.layout.cai_radio_button, null);
					if (i == 0) {
						radioButton.setChecked(true);
					} else {
						radioButton.setChecked(false);
					}
					radioGroup.addView(radioButton);

				}
				BannerFragment.this.handler.postDelayed(scrollTask, 0);
			}else{
				if (msg.what < bannerPager.getChildCount() && -1 < msg.what) {
					bannerPager.setCurrentItem(msg.what);
				}
			}
		};
	};
	Runnable scrollTask = new Runnable() {

		@Override
		public void run() {
			int count = bannerPager.getChildCount();
			int current = bannerPager.getCurrentItem();
			if (autoScroll) {
				BannerFragment.this.handler.postDelayed(scrollTask, 5000);
				if (current == count - 1) {
					current = 0;
				} else {
					current++;
				}
				BannerFragment.this.handler.sendEmptyMessage(current);
				Log.v("TAG", "in if current->" + current + "-count->" + count);
			} else {
				Log.v("TAG", "in else current->" + current + "-count->" + count);
			}
		}
	};

	public BannerFragment(Context context, AttributeSet attrs) {
		super(context, attrs);
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		this.context = context;
	}

	public BannerFragment(Context context) {

		super(context);
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		this.context = context;
	}

	public BannerFragment(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		this.context = context;
	}

	private void loadNoticeCount(){
		Log.v("TAG", "load begin");
		JSONObject requestParams = new JSONObject();
		try {
			requestParams.put("userid", "" + Data.getUser().getUserid());
			requestParams
					.put("acesstoken", Data.getUser().getAcesstoken());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "get_notices_count",
				requestParams, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject arg0) {
				try {
					Log.v("TAG", "get notice->"+arg0.toString());
					if(arg0.has("got_comment")){
						FeedCache.pageNumber = arg0.getInt("got_comment");
					}
					
					if(arg0.has("got_liked")){
						FeedCache.pageSize = arg0.getInt("got_liked");
					}
					
					if(arg0.has("count")){
						unreadCount = arg0.getInt("count");
					}
					
					setBadgeNum(unreadCount);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError arg0) {


			}
		});
		NTAccountApplication.mRequesQueue.add(request);
		
	}
	
	private void setupBadges(){
		Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
		wangxiaoBadge.setBadgePosition(2);
		wangxiaoBadge.setBadgeMargin(0,0);
		wangxiaoBadge.setBadgeBackgroundColor(Color.parseColor("#fe3a07"));
		wangxiaoBadge.setTextSize(9f);
		wangxiaoBadge.setTypeface(tf);
		wangxiaoBadge.setGravity(Gravity.CENTER);
		wangxiaoBadge.setText("HOT !");
		wangxiaoBadge.show();
		
		communityBadge.setBadgePosition(2);
		communityBadge.setBadgeMargin(0,0);
		communityBadge.setBadgeBackgroundColor(Color.parseColor("#fe3a07"));
		communityBadge.setTextSize(9f);
		communityBadge.setTypeface(tf);
		communityBadge.setGravity(Gravity.CENTER);
		communityBadge.setText("NEW !");
		
		communityBadge.show();
		
	}

	public void reloadBanners(){
		bannerPager.removeAllViews();
		adapter = new BannerPagerAdapter();
		bannerPager.setAdapter(adapter);
		bannerPager.setOffscreenPageLimit(Data.picInfos.size());
		handler.sendEmptyMessage(10086);

	}

	public void openCreditUrl(String url){
		Intent intent = new Intent();
		intent.setClass(context, CreditActivity.class);
		intent.putExtra("navColor", "#22a3e6");
		intent.putExtra("titleColor", "#ffffff");
		intent.putExtra("url", url);
		context.startActivity(intent);
	}

	public void openPointsStore(){
		String url = "http://points.example:8080/duiba2/RedirectServlet?id="+Data.getUser().getUserid()+"&points="+Data.getUser().getPoint();
		StringRequest request = new StringRequest(
				Request.Method.GET, url, new Response.Listener<String>() {

					@Override
					public void onResponse(String arg0) {
						Log.v("TAG", "send active->"+arg0);

						JSONObject json;
						try {
							json = new JSONObject(arg0);
							openCreditUrl(json.getString("url"));
						} catch (JSONException e) {

							e.printStackTrace();
						}

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {

					}
				});
		NTAccountApplication.mRequesQueue.add(request);
	}
	@Override
	protected void onFinishInflate() {

		super.onFinishInflate();

		bannerPager = (CaiCustomerViewPager) findViewById(R.id.main_banner_pager);

		radioGroup = (RadioGroup) this.findViewById(R.id.radio_parent);

		communityIcon = (ImageView) findViewById(R.id.first_fragment_shequ);

		communityHint = findViewById(R.id.hello_shequ);
		wangxiaoHint = findViewById(R.id.hello_wangxiao);
		pointsHint = findViewById(R.id.hello_jifen);
		
		videoLayout = (LinearLayout) findViewById(R.id.first_fragment_shipin_parent);
		zengxianLayout = (LinearLayout) findViewById(R.id.first_fragment_zengxian_parent);
		compareLayout = (LinearLayout) findViewById(R.id.first_fragment_compare_parent);
		planLayout = (LinearLayout) findViewById(R.id.first_fragment_guihua_parent);
		communityLayout = (LinearLayout) findViewById(R.id.first_fragment_shequ_parent);
		comboLayout = (LinearLayout) findViewById(R.id.first_fragment_zuhe_parent);
		shareLayout = (LinearLayout) findViewById(R.id.first_fragment_zhanyitong_parent);
		shareLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (NetworkUtil
						.isNetworkConnected(context)) {

						MobclickAgent.onEvent(context, "clickbannerZhanyetong");
						Intent intent = new Intent(context, CaiFutureShareProductActivity.class);
						
						context.startActivity(intent);

				} else {
					Toast.makeText(context, "网络连接错误", Toast.LENGTH_SHORT).show();

				}
			}
		});
		pointsStoreLayout = (LinearLayout) findViewById(R.id.first_fragment_jifenstore_parent);
		pointsStoreLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				if (NetworkUtil
						.isNetworkConnected(context)) {

					if(Data.isUserLogin()){
						MobclickAgent.onEvent(context, "clickbannermarket");
						openPointsStore();
						
					}else{
						
						Intent intent = new Intent(context, CaiFutureLoginActivity.class);
						context.startActivity(intent);
					}

				} else {
					Toast.makeText(context, "网络连接错误", Toast.LENGTH_SHORT).show();

				}
			}
		});

		videoLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (NetworkUtil
						.isNetworkConnected(context)) {

					MobclickAgent.onEvent(context, "clickBannerVideo");
					EventBus.getDefault().post(new BooleanFlag(true));

				} else {
					Toast.makeText(context, "网络连接错误", Toast.LENGTH_SHORT).show();

				}
			}
		});
		
		
		comboLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				if (NetworkUtil
						.isNetworkConnected(context)) {

					MobclickAgent.onEvent(context, "clickBannerZuhe");
					Intent intent = new Intent(context, CaiFutureChooseCompanyActivity.class);
					context.startActivity(intent);

				} else {
					Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();

				}
			}
		});
		

		communityLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (NetworkUtil
						.isNetworkConnected(context)) {

					MobclickAgent.onEvent(context, "clickBannerShequ");

					Intent intent = new Intent(context, CaiFutureCommunityMainActivity.class);
					intent.putExtra("unread", unreadCount);
					context.startActivity(intent);

				} else {
					Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();

				}
			}
		});

		zengxianLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				MobclickAgent.onEvent(context, "clickBannerZengxian");

				if (NetworkUtil
						.isNetworkConnected(context)) {
					Intent intent = new Intent(context, CaiFutureZengXianListActivity.class);

					context.startActivity(intent);

				} else {
					Toast.makeText(context, "网络连接错误", Toast.LENGTH_SHORT).show();

				}
			}
		});

		compareLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				MobclickAgent.onEvent(context, "clickBannerCompareEvent");

				if (NetworkUtil
						.isNetworkConnected(context)) {

					Intent intent = new Intent(context, CaiFutureCompareActivity.class);

					context.startActivity(intent);

				} else {
					Toast.makeText(context, "网络连接错误", Toast.LENGTH_SHORT).show();

				}
			}
		});

		planLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				MobclickAgent.onEvent(context, "clickBannerGuihuaEvent");

				if (NetworkUtil
						.isNetworkConnected(context)) {

					if(Data.getUser()!= null && Data.getUser().getUserid() > -1){

						MobclickAgent.onEvent(context, "makeProject", ""+Data.getUser().getUserid());
					}else{
						MobclickAgent.onEvent(context, "makeProject");
					}

					if(Data.getUser().getCompany() != 8){

						AlertDialogPopup popup = new AlertDialogPopup(context);
						popup.setTitle("非常抱歉");
						popup.setMessage("目前仅支持基于平安产品的组合规划。未来几周会陆续支持其它公司。是否现在体验一下？");
						popup.setPositiveText("继续体验");
						popup.setNegativeText("下次再说");

						com.ntian.nguiwidget.AlertDialogPopup.ButtonListener listener = new com.ntian.nguiwidget.AlertDialogPopup.ButtonListener() {

							@Override
							public void onPositiveClick(View parent) {
								Intent intent = new Intent();
								intent.setClass(context, CaiFutureGeneratePlanActivity.class);
								context.startActivity(intent);

							}

							@Override
							public void onNegativeClick(View parent) {

							}
						};
						ViewGroup contentView = (ViewGroup) ((Activity)context).getWindow().getDecorView();
						popup.setListener(listener);
						popup.showAtLocation(contentView, Gravity.FILL, 0, 0);


					}else{
						Intent intent = new Intent();
						intent.setClass(context, CaiFutureGeneratePlanActivity.class);
						context.startActivity(intent);
					}


				} else {
					Toast.makeText(context, "网络连接错误", Toast.LENGTH_SHORT).show();

				}

			}
		});

		adapter = new BannerPagerAdapter();
		bannerPager.setAdapter(adapter);
		bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {

				switch (state) {
				case 0:
					autoScroll = true;
					BannerFragment.this.handler.removeCallbacks(scrollTask);
					BannerFragment.this.handler.postDelayed(scrollTask, 3000);
					break;
				case 1:
					autoScroll = false;
					BannerFragment.this.handler.removeCallbacks(scrollTask);
					break;
				case 2:
					autoScroll = true;
					BannerFragment.this.handler.removeCallbacks(scrollTask);
					BannerFragment.this.handler.postDelayed(scrollTask, 3000);
					break;

				default:
					break;
				}

			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {

				for (int i = 0; i < Data.picInfos.size(); i++) {

					RadioButton childAt = (RadioButton) radioGroup
							.getChildAt(i);
					if (position == i) {
						childAt.setChecked(true);
					} else {
						childAt.setChecked(false);
					}
				}

			}
		});
		bannerPager.setOffscreenPageLimit(Data.picInfos.size());
		communityBadge = new BadgeView(context, communityHint);
		wangxiaoBadge = new BadgeView(context, wangxiaoHint);
		setupBadges();

		handler.sendEmptyMessage(10086);
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		if (visibility == View.VISIBLE) {
			autoScroll = true;
			if(Data.isUserLogin()){
				loadNoticeCount();
			}
			handler.postDelayed(scrollTask, 1500);
		} else if(visibility == View.GONE){
			autoScroll = false;
			handler.removeCallbacks(scrollTask);
		}
		Log.v("TAG", "visibility->" + visibility);
	}

	class BannerPagerAdapter extends PagerAdapter {

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {

			SimpleDraweeView ret = (SimpleDraweeView) View.inflate(getContext(),
					R.layout.bannerimageview, null);

			ret.getHierarchy().setPlaceholderImage(getResources().getDrawable(R.drawable.loading_bao), ScalingUtils.ScaleType.CENTER_INSIDE);
			ret.setImageURI(Uri.parse(Data.picInfos.get(position).getIcon()));
			container.addView(ret);
			ret.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					PromoteInfo promoteInfo = Data.picInfos.get(position);
					if(promoteInfo.type == 3){
						InsSellItem wangxiaoproduct = promoteInfo.wangxiaoproduct;
						MobclickAgent.onEvent(getContext(), "clickBanner", "id="+promoteInfo.productid);
						if(wangxiaoproduct != null){
							Intent intent = new Intent();
							Bundle bundle = new Bundle();
							String web = wangxiaoproduct.web;
							LogUtil.warnNotice("web item click "+web);
							if(Data.getUser().getUserid() > 0 && Data.getUser().getAcesstoken().length() > 0){
								if(web.contains("?")){
									web+="&userid="+Data.getUser().getUserid(); 
								}else{
									web+="?userid="+Data.getUser().getUserid(); 
								}

							}
							bundle.putString("web", web);
							bundle.putString("title", wangxiaoproduct.title);
							bundle.putString("shareurl", wangxiaoproduct.shareUrl);
							bundle.putString("sharelogo", wangxiaoproduct.shareLogo);
							bundle.putString("sharedesc", wangxiaoproduct.shareDesc);
							bundle.putString("product", wangxiaoproduct.product.getJsonString());
							intent.putExtras(bundle);

							intent.setClass(context, CaiFutureWangxiaoDetailActivity.class);
							context.startActivity(intent);
						}

					}else if ( promoteInfo.type == 2) {
						if(promoteInfo.productid > 0){
							MobclickAgent.onEvent(getContext(), "clickBanner", "id="+promoteInfo.productid);

							Intent intent = new Intent();
							Bundle bundle = new Bundle();
							bundle.putInt("id", promoteInfo.productid);
							bundle.putString("url", promoteInfo.web);
							intent.putExtras(bundle);
							intent.setClass(getContext(), CaiFutureYuyueActivity.class);
							getContext().startActivity(intent);
						}
					} else if(promoteInfo.type == 1){
						Intent intent = new Intent();
						intent.setClass(getContext(), CaiFutureBannerDetailActivity.class);
						intent.putExtra("logourl",Data.picInfos.get(position).getIcon());
						intent.putExtra("webtitle", Data.picInfos.get(position).getTitle());
						intent.putExtra("weburl", Data.picInfos.get(position).getUrl());
						getContext().startActivity(intent);
					}else if(promoteInfo.type == 6){
						Intent intent = new Intent();
						intent.setClass(getContext(), CaiFutureBannerDetailActivity.class);
						intent.putExtra("weburl",promoteInfo.getWebUrl());
						intent.putExtra("webtitle", promoteInfo.getTitle());
						getContext().startActivity(intent);
					}
				}
			});
			return ret;
		}

		@Override
		public int getCount() {

			return Data.picInfos.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {

			container.removeView((View) object);
		}

	}
	
	public void setBadgeNum(int num){
		this.unreadCount = num;
		if(!Data.isUserLogin() || num <= 0){
			communityBadge.setText("NEW !");
			communityBadge.show();
		}else{
			if(num > 99){
				communityBadge.setText("99+");
			}else{
				communityBadge.setText(""+num);
			}
			
			communityBadge.show();
		}
	}

	public void setContext(Context context){
		this.context = context;
	}

}
