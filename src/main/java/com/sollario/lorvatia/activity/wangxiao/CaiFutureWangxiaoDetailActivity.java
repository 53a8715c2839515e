/*
 * Shows a product detail page in an X5 WebView and adds native actions around it: sharing, booking
 * a consultation ("yuyue") and opening a calculation screen. Every input comes from the intent
 * extras, read in onCreate: the page URL, the product JSON, the title, the share fields and the
 * canCal flag. Sharing and booking send signed-out users to the login screen. The first share also
 * shows a one-time tip, and a "firstsharewangxiao" flag in SharedPreferences records that it was
 * seen. Booking posts to the server; on success it marks the in-memory user as booked and greys
 * out the button.
 */
package com.sollario.lorvatia.activity.wangxiao;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CaiFutureLoginActivity;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.InsNewDetailAcitivity3;
import com.sollario.lorvatia.util.DialogHelper;
import com.sollario.lorvatia.util.NetworkUtil;
import com.sollario.lorvatia.util.ShareUtils;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.LocalInsProduct;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class CaiFutureWangxiaoDetailActivity extends CloudActivity {

	WebView webView;
	RelativeLayout loadLayout, contentLayout, shareLayout;
	LinearLayout bottomLayout;
	String title, shareDesc, shareLogo, shareUrl;
	/**
	 * canCal is read from the "canCal" extra and controls whether calButton shows; productId comes
	 * from the parsed product and is sent when booking.
	 */
	int productId, canCal;
	Button yuyueButton, calButton;
	SharedPreferences prefs;
	Context context;
	LocalInsProduct product;

	// shown once: remembers that the share tip was seen, then shares
	View.OnClickListener firstShareListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			Log.v("TAG", "first share listener");
			prefs.edit().putBoolean("firstsharewangxiao", false).commit();
			DialogHelper.dismissCurrent();
			share();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wangxiao_detail);

		loadLayout = (RelativeLayout) findViewById(R.id.plan_load_rela);
		contentLayout = (RelativeLayout) findViewById(R.id.content);
		bottomLayout = (LinearLayout) findViewById(R.id.bottom);
		shareLayout = (RelativeLayout) findViewById(R.id.rela_share);
		yuyueButton = (Button) findViewById(R.id.yuyueButton);
		calButton = (Button) findViewById(R.id.calButton);

		context = this;

		prefs = context.getSharedPreferences("sollario", Context.MODE_PRIVATE);

		Log.v("TAG",
				"is first wang xiao ->"
						+ prefs.getBoolean("firstsharewangxiao", true));

		// getExtras() must not be null here; every field below is read from the same bundle.
		String url = getIntent().getExtras().getString("web");

		product = new LocalInsProduct(getIntent().getExtras().getString("product"));
		productId = product.id;
		Log.v("TAG", "productid->" + productId);
		title = getIntent().getExtras().getString("title");
		shareDesc = getIntent().getExtras().getString("sharedesc");
		shareLogo = getIntent().getExtras().getString("sharelogo");
		shareUrl = getIntent().getExtras().getString("shareurl");
		canCal = getIntent().getExtras().getInt("canCal");

		TextView centerTextView = (TextView) findViewById(R.id.cai_actionbar_center_text);
		centerTextView.setText(title);
		ImageView backImage = (ImageView) findViewById(R.id.cai_action_image_left);
		backImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Steps back through the page history first, and closes the screen only when the
				// WebView has nowhere left to go back to; onBackPressed follows the same rule.
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					finish();
				}
			}
		});
		backImage.setVisibility(View.VISIBLE);

		ImageView rightImage = (ImageView) findViewById(R.id.cai_actionbar_right_image);
		rightImage.setVisibility(View.VISIBLE);
		rightImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This share entry checks Data.isUserLogin(), while the shareLayout entry below
				// checks for a non-empty access token instead.
				if (Data.isUserLogin()) {

					boolean isFirstShare = prefs.getBoolean(
							"firstsharewangxiao", true);
					Log.v("TAG", "is first share wangxiao->" + isFirstShare);
					if (isFirstShare) {
						DialogHelper.showSimpleTip(
								CaiFutureWangxiaoDetailActivity.this,
								Data.SIMPLEWANGXIAOMESSAGE,
								firstShareListener);
					} else {
						share();
					}

				} else {
					Intent intent = new Intent(
							CaiFutureWangxiaoDetailActivity.this,
							CaiFutureLoginActivity.class);
					startActivity(intent);
				}

			}
		});

		webView = (WebView) findViewById(R.id.web);

		WebSettings webSetting = webView.getSettings();
		webSetting.setAllowFileAccess(true);
		webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSetting.setSupportZoom(true);
		webSetting.setBuiltInZoomControls(true);
		webSetting.setUseWideViewPort(true);
		webSetting.setSupportMultipleWindows(false);
		webSetting.setAppCacheEnabled(true);
		webSetting.setDomStorageEnabled(true);
		webSetting.setJavaScriptEnabled(true);
		webSetting.setGeolocationEnabled(true);
		webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
		webSetting.setAppCachePath(this.getDir("appcache", 0).getPath());
		webSetting.setDatabasePath(this.getDir("databases",
				Context.MODE_PRIVATE).getPath());
		webSetting.setGeolocationDatabasePath(this.getDir("geolocation",
				Context.MODE_PRIVATE).getPath());
		webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				loadLayout.setVisibility(View.GONE);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// WeChat pay links and phone links are handed to other apps

				if (url.startsWith("weixin://wap/pay?")) {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
					return true;
				} else {
					if (url.startsWith("tel:")) {
						Uri uri = Uri.parse(url);
						Intent intent = new Intent(Intent.ACTION_DIAL, uri);
						startActivity(intent);
						return true;
					} else {
						return super.shouldOverrideUrlLoading(view, url);
					}
				}

			}
		});

		webView.loadUrl(url);

		// mYuyue lives on the shared user object, so a booking made here keeps the button disabled
		// on later visits during the same process.
		if (Data.getUser().mYuyue) {
			disableYuyueButton();
		} else {
			yuyueButton.setEnabled(true);
			yuyueButton.setText("预约咨询");
			yuyueButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A non-empty access token counts as being signed in; otherwise the tap opens
					// the login screen and no dialog is shown.
					if (Data.getUser().getAcesstoken().length() > 0) {
						showYuyueDialog();
					} else {
						Intent jump = new Intent();
						jump.setClass(CaiFutureWangxiaoDetailActivity.this,
								CaiFutureLoginActivity.class);
						startActivity(jump);
					}
				}
			});
		}

		shareLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Data.getUser().getAcesstoken().length() > 0) {
					boolean isFirstShare = prefs.getBoolean(
							"firstsharewangxiao", true);
					Log.v("TAG", "is first share wangxiao->" + isFirstShare);
					if (isFirstShare) {
						// The tip says that sharing hides the commission, and that users should
						// first share to themselves and then forward to clients to hide where it
						// came from.
						DialogHelper
								.showSimpleTip(
										CaiFutureWangxiaoDetailActivity.this,
										"分享时会自动隐藏佣金,消息先分享给自己,打开后再分享给客户,即可隐藏来源",
										firstShareListener);
					} else {
						share();
					}
				} else {
					Intent jump = new Intent();
					jump.setClass(CaiFutureWangxiaoDetailActivity.this,
							CaiFutureLoginActivity.class);
					startActivity(jump);
				}

			}
		});

		calButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent jump = new Intent();
				// Passes the product back as JSON under the "product" key, the same key this
				// screen reads on entry.
				jump.setClass(context,
						InsNewDetailAcitivity3.class);
				Bundle bundle = new Bundle();
				bundle.putString("product",
						product.getJsonString());
				jump.putExtras(bundle);
				context.startActivity(jump);
			}
		});

		Log.v("TAG", "can cal detail->" + canCal);

		// The button starts visible and is hidden only when canCal is 0. A value of 1, a missing
		// extra (which reads as 0 and so hides it) and any other value are handled by the branches
		// below.
		calButton.setVisibility(View.VISIBLE);

		if (canCal == 0) {
			calButton.setVisibility(View.GONE);
		} else if (canCal == 1) {
			calButton.setVisibility(View.VISIBLE);
		}
	}

	private void showYuyueDialog() {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		// The dialog is shown before its window attributes are changed and its content view is
		// set, so the size and layout below apply to a window that already exists.
		dialog.show();

		// 加载自适应大小
		Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
		android.view.WindowManager.LayoutParams p = dialog.getWindow()
				.getAttributes(); // 获取对话框当前的参数值
		// Both sides are based on the screen width. On a screen 1080 pixels wide, the width is 864
		// and the height is 1080 × 0.8 × 0.56 = 483.84, truncated to 483.
		p.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕宽度80%
		p.height = (int) (d.getWidth() * 0.8 * 0.56);
		dialog.getWindow().setAttributes(p); // 设置生效
		dialog.getWindow().setGravity(Gravity.CENTER);

		View contentView = View.inflate(this, R.layout.yuyue_dialog, null);
		Button buttonOK = (Button) contentView.findViewById(R.id.cai_alert_pos);
		Button buttonCANCEL = (Button) contentView
				.findViewById(R.id.cai_alert_neg);

		buttonOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The request runs in the background and the dialog closes at once; the result
				// only appears later, as a disabled button or a toast.
				addYuyue();

				MobclickAgent.onEvent(CaiFutureWangxiaoDetailActivity.this,
						"onEventYuYue");

				dialog.dismiss();
			}
		});
		buttonCANCEL.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				MobclickAgent.onEvent(CaiFutureWangxiaoDetailActivity.this,
						"onEventYuYueCancel");
				dialog.dismiss();
			}
		});
		dialog.getWindow().setContentView(contentView);
	}

	private void disableYuyueButton() {
		yuyueButton.setEnabled(false);
		yuyueButton.setBackgroundColor(Color.parseColor("#999999"));
		yuyueButton.setText("已预约");
	}

	/**
	 * POSTs the user id, access token and productId to Data.urlPrefix + "add_yuyue". On code 0 it
	 * sets mYuyue and disables the button; on any other outcome it shows a failure toast.
	 */
	public void addYuyue() {
		JSONObject para = new JSONObject();
		try {
			para.put("userid", "" + Data.getUser().getUserid());
			para.put("acesstoken", Data.getUser().getAcesstoken());
			para.put("productid", productId);
		} catch (Exception e) {
			e.printStackTrace();
			// Unlike reportSpam, a failure while building the body cancels the request entirely.
			return;
		}

		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
				Request.Method.POST, Data.urlPrefix + "add_yuyue", para,

				new Response.Listener<JSONObject>() {
					// A helper on the anonymous listener, called only from onResponse below.
					public void handleYuyueResponse(JSONObject response) {
						try {
							int code = response.getInt("code");
							if (code == 0) {
								Data.getUser().mYuyue = true;
								MobclickAgent.onEvent(
										CaiFutureWangxiaoDetailActivity.this,
										"yuyueSuccess");
								disableYuyueButton();
							} else {
								MobclickAgent.onEvent(
										CaiFutureWangxiaoDetailActivity.this,
										"yuyueFail");
								// For a non-zero code, the generic "booking failed" toast is
								// skipped whenever NetworkUtil.isSpecialType returns true for that
								// code.
								if (!NetworkUtil.isSpecialType(context, code)) {
									Toast.makeText(context, "预约失败",
											Toast.LENGTH_SHORT).show();
								}
							}

						} catch (Exception e) {
							MobclickAgent.onEvent(
									CaiFutureWangxiaoDetailActivity.this,
									"yuyueFail");
							Toast.makeText(context, "预约失败", Toast.LENGTH_SHORT)
									.show();
							e.printStackTrace();
						}
					}

					@Override
					public void onResponse(JSONObject response) {
						handleYuyueResponse(response);
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						MobclickAgent.onEvent(
								CaiFutureWangxiaoDetailActivity.this,
								"yuyueFail");
						// Transport failures get a "network error, please try again later"
						// message, kept separate from the server-side failure toast.
						Toast.makeText(context, "网络错误，请稍后再尝试",
								Toast.LENGTH_SHORT).show();
					}
				});

		NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
	}

	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	public void share() {
		// The user id is appended to shareUrl as text with no separator, so shareUrl must already
		// end where the id belongs; with a user id of 42, the shared link is shareUrl followed by
		// "42".
		String url = shareUrl + Data.getUser().getUserid();
		String desc = shareDesc;
		String logoUrl = shareLogo;

		ShareUtils.showShareDialog(this, title, desc, logoUrl, url,
				ShareUtils.SHARE_WANGXIAO);
	}

}
