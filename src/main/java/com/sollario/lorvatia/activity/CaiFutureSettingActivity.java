/*
 * Settings screen that shows the installed version name, offers a back arrow and a logout button,
 * and binds six toggles to saved preferences held by Data or SettingManager. Logout runs
 * asynchronously on the application's shared Volley queue: the loading dialog is shown before the
 * request, and the screen closes only when the server answers with code 0. Each toggle is first
 * set from its stored value and only afterwards given a listener that writes changes straight
 * back, so restoring the UI never triggers a write.
 */
package com.sollario.lorvatia.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.util.NetworkUtil;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.SettingManager;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class CaiFutureSettingActivity extends CloudActivity{
	// 跟踪新闻
	RelativeLayout newsLayout;
	// 跟踪方案书
	RelativeLayout planLayout;
	// 跟踪展业通
	RelativeLayout zhanyeLayout;
	// 用户反馈
	RelativeLayout feedBackLayout;
	// 检查更新页面
	RelativeLayout checkNewLayout;
	// 商店
	RelativeLayout shopLayout;
	// 跟踪销售卡
	RelativeLayout cardLayout;
	
	
	// 显示的版本号
	TextView versionText;
	
	/**
	 * Self-reference for the anonymous listeners below, where this would mean the listener; it is
	 * assigned at the start of onCreate, before any listener can fire.
	 */
	CaiFutureSettingActivity activity;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.caifuture_setting_activity);
		activity = this;
		
		// Recorded on every onCreate, so re-creating the screen after a configuration change
		// counts as another entry.
		MobclickAgent.onEvent(activity,"enterSetting");
		
		feedBackLayout = (RelativeLayout) findViewById(R.id.feed_back_layout);
		checkNewLayout = (RelativeLayout) findViewById(R.id.check_new_layout);
		planLayout = (RelativeLayout) findViewById(R.id.start_zhui_zong_jihuashu);
		newsLayout = (RelativeLayout) findViewById(R.id.start_zhui_zong_news);
		zhanyeLayout = (RelativeLayout) findViewById(R.id.start_zhui_zong_zhanyetong);
		shopLayout = (RelativeLayout) findViewById(R.id.start_zhui_zong_shop);
		
		cardLayout = (RelativeLayout) findViewById(R.id.start_zhui_zong_card);

		// 设置 Version Name
		versionText = (TextView) findViewById(R.id.setting_version_code);
		
		try {
			
			// When the package lookup throws NameNotFoundException, the stack trace is printed,
			// the version text keeps its layout default and the rest of onCreate still runs.
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 16384);
			
			versionText.setText("v " + info.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		
		
		TextView titleText = (TextView)findViewById(R.id.cai_actionbar_center_text);
		titleText.setText(getResources().getString(R.string.string_setting));
		
		
		ImageView backButton = (ImageView)findViewById(R.id.cai_action_image_left);
		
		backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
		backButton.setVisibility(View.VISIBLE);
		
		
		Button logoutButton = (Button) findViewById(R.id.logoutButton);
		
		logoutButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The dialog is dismissed on a zero code, on a non-zero code and in the error
				// listener.
				showLoadingDialog();
				
				// The user id and token from Data.getUser() are concatenated into the query string
				// of a GET to the user_logout endpoint under Data.urlPrefix.
				StringRequest request = new StringRequest(Request.Method.GET, Data.urlPrefix+"user_logout?userid="+Data.getUser().getUserid()+"&acesstoken="+Data.getUser().getAcesstoken(), new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						
						LogUtil.warnNotice("logo result"+response);
						
						try {
							JSONObject object = new JSONObject(response);
							
							// getInt throws JSONException when the reply has no integer "code",
							// which sends control to the catch below.
							int code = object.getInt("code");
							
							// Only code 0 clears the local session through Data.userLogout and
							// closes the screen; any other code keeps the user logged in and the
							// screen open.
							if (code == 0) {
								Data.userLogout();
								
								dissmissLoadingDialog();
								
								finish();
							}else {
								dissmissLoadingDialog();
								// When isSpecialType returns true for this code, the generic
								// logout-failure toast is not shown.
								if (!NetworkUtil.isSpecialType(activity, code)) {
									
									Toast.makeText(activity, activity.getResources().getString(R.string.logout_fail), Toast.LENGTH_SHORT).show();
								}
							}
							
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						dissmissLoadingDialog();
						Toast.makeText(activity, activity.getResources().getString(R.string.logout_fail), Toast.LENGTH_SHORT).show();
					}
				});
				
				// Volley delivers both listeners on the main thread, which is why they can touch
				// the dialog, show toasts and call finish() directly.
				NTAccountApplication.mRequesQueue.add(request);
				
				
			}
		});
		
		
		
		/**
		 * 自动更新监听
		 */
		ToggleButton autoUpdate = (ToggleButton) findViewById(R.id.auto_update);
		
		// Set while no listener is attached yet, so this call does not write the value back
		// through Data.setAutoUpdate; the listener is added near the end of onCreate.
		autoUpdate.setChecked(Data.isAutoUpdate());
		ToggleButton receivePush = (ToggleButton) findViewById(R.id.receive_notification);
		
		receivePush.setChecked(Data.isReceiveNotification());
		
		ToggleButton name = (ToggleButton) findViewById(R.id.planbook_show_name);
		name.setChecked(SettingManager.isShowContactInfo());
		
		// ====================计划书 新闻 开关添加=======================
		
		ToggleButton trackPlanBook = (ToggleButton) findViewById(R.id.start_zhui_zong_jihuashu_tog);
		// Same order as for the other toggles: setChecked fires nothing here because the listener
		// is added on the next statement.
		trackPlanBook.setChecked(SettingManager.isTrackJihuashu());
		
		trackPlanBook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			
				SettingManager.setisTrackJihuashu(CaiFutureSettingActivity.this, isChecked);
				
			}
		});
		
		
		
		ToggleButton trackNews = (ToggleButton) findViewById(R.id.start_zhui_zong_news_tog);
		trackNews.setChecked(SettingManager.isTrackNews());
		
		trackNews.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
                SettingManager.setisTrackNews(CaiFutureSettingActivity.this, isChecked);
				
			}
		});
		
		ToggleButton trackZhanye = (ToggleButton) findViewById(R.id.start_zhui_zong_zhanye_tog);
		trackZhanye.setChecked(SettingManager.isTrackZhanyetong());
		
		trackZhanye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0,
					boolean arg1) {
				SettingManager.setisTrackZhanyetong(CaiFutureSettingActivity.this,arg1);
			}
		});
		
		
		
		autoUpdate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
					
				Data.setAutoUpdate(isChecked);
				
			}
		});
		
		receivePush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
					
				Data.setReceiveNotification(isChecked);
				
			}
		});
		
		name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
					
				
				// Writes through SettingManager with the activity as context, like the other
				// SettingManager toggles above.
				SettingManager.setShowContactInfo(activity,isChecked);
				
			}
		});
		
		
	}

	
}
