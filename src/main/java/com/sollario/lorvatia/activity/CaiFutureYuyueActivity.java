/*
 * Shows a product's web page in a Tencent X5 WebView and lets the user book a consultation for
 * that product. onCreate reads "id" and "url" from the intent extras, configures and loads the
 * WebView, and sets up the booking button. If Data.getUser().mYuyue is already set, the button is
 * shown as booked; otherwise it opens a confirm dialog for logged-in users and the login screen
 * for others. Confirming posts the booking through the shared Volley queue, and a response code of
 * 0 marks the user as booked and disables the button. Both the hardware back key and the
 * action-bar arrow step back through WebView history before finishing.
 */
package com.sollario.lorvatia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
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
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.util.NetworkUtil;
import com.sollario.lorvatia.model.Data;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class CaiFutureYuyueActivity extends CloudActivity{
	
	/**
	 * Set to this in onCreate before any listener can fire; the anonymous listeners use it as
	 * their Context.
	 */
	CaiFutureYuyueActivity activity;
	int productId;
	WebView webView;
	Button yuyueButton;
	
	String pageUrl;
	
	RelativeLayout loadingLayout, contentLayout;
	
	/**
	 * Disabling the button is what stops further clicks; the click listener stays attached.
	 */
	private void showBooked()
	{
		yuyueButton.setEnabled(false);
		yuyueButton.setBackgroundResource(R.drawable.button_yuyue_unable);
		yuyueButton.setText("已预约，我们会尽快联系您");
	}
	
	/**
	 * clearAnimation lets the fade restart from transparent, because onPageFinished runs again for
	 * each later page load, including back navigation.
	 */
	private void fadeInContent() {
        contentLayout.clearAnimation();
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        contentLayout.startAnimation(animation);
    }
	
	private void showConfirmDialog()
	{
		// Size and content are set after show(), because AlertDialog installs its own layout when
		// it is first shown, and that would overwrite a content view set earlier.
		AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is 80% of the screen width and height is 56% of that width; for example a
        // 1080-pixel-wide display gives 864 by 483 pixels.
        lp.width = (int) ((display.getWidth()) * 0.8);
        lp.height = (int) ((display.getWidth()) * 0.8 * 0.56);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.CENTER);
        View view = View.inflate(this, R.layout.yuyue_dialog, null);
        Button submit = (Button) view.findViewById(R.id.cai_alert_pos);
        Button cancel = (Button) view.findViewById(R.id.cai_alert_neg);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addYuyue only queues the request, and the dialog closes at once. The outcome
                // arrives later, as a toast or as the booked button state.
                addYuyue();
                MobclickAgent.onEvent(activity, "onEventYuYue");
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	MobclickAgent.onEvent(activity, "onEventYuYueCancel");
                dialog.dismiss();
            }
        });
        dialog.getWindow().setContentView(view);
	}
	
	public void addYuyue()
	{
		
		String mUrl = Data.urlPrefix + "add_yuyue";
        JSONObject params = new JSONObject();
        try {
            // userid is sent as a string through the concatenation, while productid goes in as an
            // int.
            params.put("userid", "" + Data.getUser().getUserid());
            params.put("acesstoken", Data.getUser().getAcesstoken());
            params.put("productid", productId);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, mUrl, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A missing or non-integer "code" throws here and is handled by the catch
                    // below, which counts as a failure.
                    int code = response.getInt("code");
                    if (code == 0) {
                        Data.getUser().mYuyue = true;
                        MobclickAgent.onEvent(activity, "yuyueSuccess");
                        showBooked();
                    } else {
                    	MobclickAgent.onEvent(activity, "yuyueFail");
                        // When NetworkUtil.isSpecialType returns true for the code, the generic
                        // failure toast is skipped and only the failure event is logged.
                        if (!NetworkUtil.isSpecialType(activity, code)) {
                            Toast.makeText(activity, "预约失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                	MobclickAgent.onEvent(activity, "yuyueFail");
                	Toast.makeText(activity, "预约失败", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            	MobclickAgent.onEvent(activity, "yuyueFail");
                Toast.makeText(activity, "网络错误，请稍后再尝试", Toast.LENGTH_SHORT).show();
            }
        });
        // The request goes onto the application-wide static queue; both callbacks then run on the
        // main thread, which is why they can touch views.
        NTAccountApplication.mRequesQueue.add(jsonRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.caifuture_yuyue_activity);
		activity = this;
		// Requires an intent with extras. Bundle.getInt returns 0 when "id" is absent, so that
		// booking would be sent with productid 0.
		productId = getIntent().getExtras().getInt("id");
		pageUrl = getIntent().getExtras().getString("url");
		loadingLayout = (RelativeLayout) findViewById(R.id.plan_load_rela);
		contentLayout = (RelativeLayout) findViewById(R.id.yuyue_content_view);
		((TextView) findViewById(R.id.cai_actionbar_center_text)).setText("预约咨询");
		ImageView back = (ImageView) findViewById(R.id.cai_action_image_left);
		back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as onBackPressed: page history is used up before the activity
                // finishes.
                if (CaiFutureYuyueActivity.this.webView.canGoBack()) {
                    CaiFutureYuyueActivity.this.webView.goBack();
                } else {
                    CaiFutureYuyueActivity.this.finish();
                }
            }
        });
		back.setVisibility(View.VISIBLE);
		webView = (WebView) findViewById(R.id.web);
		WebSettings settings = webView.getSettings();
		settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        // Cache, database and geolocation stores live in app-private directories from getDir(…,
        // 0), which creates each directory if it does not exist.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(this.getDir("appcache", 0).getPath());
        settings.setDatabasePath(this.getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(this.getDir("geolocation", 0)
                .getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs on every finished load, not only the first, so the loading layout
                // stays hidden after the first page.
                loadingLayout.setVisibility(View.GONE);
                fadeInContent();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Phone links open the dialer instead of loading in the page
                if (url.startsWith("tel:")) {
                    Uri uri = Uri.parse(url);
                    Intent it = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(it);
                    return true;
                }
                // Any other URL gets the default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
		LogUtil.warn("load url : " + pageUrl);
		webView.loadUrl(pageUrl);
		yuyueButton = (Button) findViewById(R.id.yuyue_button);
		// The booked state is read once, when the activity is created.
		if (Data.getUser().mYuyue)
		{
			showBooked();
		}else {
			yuyueButton.setEnabled(true);
			yuyueButton.setText("现在就预约咨询");
			yuyueButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Logged-in users confirm the booking, others are sent to login
					if (Data.getUser().getAcesstoken().length() > 0)
			        {
						showConfirmDialog();
			        }else {
			        	Intent it = new Intent();
				        it.setClass(CaiFutureYuyueActivity.this, CaiFutureLoginActivity.class);
				        startActivity(it);
					}
				}
			});
		}
	}
	
	@Override
	public void onBackPressed() {
	    if (webView.canGoBack()) {
	        webView.goBack();
	    } else {
	        super.onBackPressed();
	    }
	}
}
