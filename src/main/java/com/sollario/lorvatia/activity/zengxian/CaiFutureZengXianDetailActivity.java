/*
 * Presents one product chosen by the caller and lets the user buy it with points. The product's
 * info page loads into a Tencent SDK WebView keyed by the type extra, and the detail button loads
 * its detail page into the same view. The buy button opens a bottom dialog from showBuyAlert,
 * where plus and minus step a count kept as text in numText, bounded by the user's points divided
 * by the cost extra. Confirming passes that count to zengxianBuy, which posts the purchase and, on
 * success, stores the new point balance, posts a BooleanStringPair on EventBus and opens a share
 * dialog.
 */
package com.sollario.lorvatia.activity.zengxian;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.BooleanStringPair;
import com.sollario.lorvatia.util.NetworkUtil;
import com.sollario.lorvatia.util.ShareUtils;
import com.sollario.lorvatia.model.Data;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class CaiFutureZengXianDetailActivity extends CloudActivity {
    /**
     * Both come from intent extras. cost is the points price per unit of the count and divides the
     * balance in showBuyAlert, so it must be nonzero before the buy dialog opens.
     */
    int type, cost;
    Context context;
    Button detailButton, buyButton;
    RelativeLayout contentLayout, loadingLayout;
    WebView webView;
    LinearLayout bottomLayout;
    TextView numText;
    String title;
    View centerLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zengxian_detail);

        loadingLayout = (RelativeLayout) findViewById(R.id.plan_load_rela);
        contentLayout = (RelativeLayout) findViewById(R.id.content);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom);
        detailButton = (Button) findViewById(R.id.detailButton);
        buyButton = (Button) findViewById(R.id.buyButton);
        centerLine = (View) findViewById(R.id.zengxian_detail_center_line);

        context = this;

        // The caller must supply extras, since getExtras() returns null without them; a missing
        // int key reads as 0.
        type = getIntent().getExtras().getInt("type");
        cost = getIntent().getExtras().getInt("cost");
        title = getIntent().getExtras().getString("title");

        {
            TextView centerText = (TextView) findViewById(R.id.cai_actionbar_center_text);
            centerText.setText(title);

            ImageView actionImageLeft = (ImageView) findViewById(R.id.cai_action_image_left);
            actionImageLeft.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    CaiFutureZengXianDetailActivity.this.finish();
                }
            });

            actionImageLeft.setVisibility(View.VISIBLE);
        }

        webView = (WebView) findViewById(R.id.web);
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);

        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);

        // JavaScript, DOM storage, app cache and databases are enabled for the loaded pages, and
        // their storage is kept in app-private directories from getDir(name, 0).
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        // Long.MAX_VALUE leaves the app cache without a practical size cap.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);

        settings.setAppCachePath(this.getDir("appcache", 0).getPath());
        settings.setDatabasePath(this.getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        webView.setWebViewClient(new WebViewClient() {
            // Phone links open the dialer instead of loading in the page
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the URL was handled here, so a tel: link starts
                // the dialer and the page itself does not navigate.
                boolean ret = true;
                if (url.startsWith("tel:")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                } else {
                    ret = super.shouldOverrideUrlLoading(view, url);
                }
                return ret;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished page, including the detail page. Nothing here shows the
                // overlay again, so later loads happen without it.
                loadingLayout.setVisibility(View.GONE);
            }
        });

        // For type 3 this loads Data.urlPrefix + "zengxian_info/?id=3"; the detail button below
        // loads the zengxian_detail page for the same id.
        webView.loadUrl(Data.urlPrefix + "zengxian_info/?id=" + type);

        detailButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                webView.loadUrl(Data.urlPrefix + "zengxian_detail/?id=" + type);
            }
        });

        buyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                showBuyAlert();
            }
        });

    }

    /**
     * Builds the purchase dialog fresh on each call. AlertDialog lays out its own content when
     * first shown, so show() comes first and the custom view is put on its window last. Stretching
     * the window to the display width with bottom gravity pins it along the bottom edge of the
     * screen.
     */
    public void showBuyAlert() {
        final AlertDialog dialog = new AlertDialog.Builder(CaiFutureZengXianDetailActivity.this)
                .create();

        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = display.getWidth();
        p.height = p.height;
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER);

        View view = View.inflate(CaiFutureZengXianDetailActivity.this, R.layout.zengxian_choose_layout, null);

        Button minusButton = (Button) view.findViewById(R.id.zengxian_buy_minus);
        Button plusButton = (Button) view.findViewById(R.id.zengxian_buy_plus);
        ImageView cancelButton = (ImageView) view.findViewById(R.id.zengxian_buy_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // numText is reassigned to this dialog's counter on each call. The three listeners read
        // the current count back by parsing its text, so it must hold a plain integer, which
        // starts as whatever the layout sets.
        numText = (TextView) view.findViewById(R.id.zengxian_buy_num);
        TextView mineText = (TextView) view.findViewById(R.id.zengxian_buy_mine_jifen);
        TextView maxText = (TextView) view.findViewById(R.id.zengxian_buy_max_num);
        mineText.setText("" + Data.getUser().getPoint());
        final TextView costText = (TextView) view.findViewById(R.id.zengxian_buy_cost);
        Button confirmButton = (Button) view.findViewById(R.id.zengxian_buy_confirm);

        // Integer division gives the largest affordable count: 250 points at a cost of 100 gives
        // 2.
        maxText.setText("当前积分最多可赠送" + (Data.getUser().getPoint() / cost) + "人");

        // Minus stops at zero. The cost label shows plain 0 at zero and otherwise the total as a
        // negative; for example, count 2 at cost 100 shows -200.
        minusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "clickZengxianMinus");
                int count = Integer.parseInt(numText.getText().toString());
                if (count > 0) {
                    count--;
                    numText.setText(count + "");
                    if (count == 0) {
                        costText.setText(count * cost+"");
                    } else {
                        costText.setText("-" + count * cost);
                    }

                }
            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "clickZengxianPlus");
                int count = Integer.parseInt(numText.getText().toString());
                Log.v("TAG", "getPoint->" + Data.getUser().getPoint());
                Log.v("TAG", "current->" + count);
                // The step is accepted only if the next count is still affordable. With 250 points
                // and a cost of 100, going from 2 to 3 needs 300, so a toast is shown instead.
                int current = count + 1;
                if (current * cost <= Data.getUser().getPoint()) {
                    count += 1;
                    numText.setText(count + "");
                    if (count == 0) {
                        costText.setText(count * cost+"");
                    } else {
                        costText.setText("-" + count * cost);
                    }
                } else {
                    Toast.makeText(CaiFutureZengXianDetailActivity.this, "当前积分不足",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                int num = Integer.parseInt(numText.getText().toString().trim());
                // A zero count is ignored and the dialog stays open. Otherwise the dialog closes
                // right after the request is queued, before any reply arrives.
                if (num > 0) {
                    zengxianBuy(Integer.parseInt(numText.getText().toString().trim()));
                    dialog.dismiss();
                }

            }
        });

        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        // 设置里面的内容为CustomView
        dialog.getWindow().setContentView(view);

    }

    /**
     * Sends one purchase of current units of this type. The body carries userid as a string plus
     * the stored token, the type and the count; if building it throws, no request is sent.
     */
    public void zengxianBuy(int current) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", Data.getUser().getUserid() + "");
            jsonObject.put("acesstoken", Data.getUser().getAcesstoken());
            jsonObject.put("type", type);
            jsonObject.put("num", current);
        } catch (Exception e) {
            e.printStackTrace();

            return;
        }

        // Volley delivers both callbacks on the main thread, so they can update views and show
        // toasts directly.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix
                + "zengxian_buy", jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    int code = response.getInt("code");
                    // Code 0 is success: the server's new point balance is stored, a
                    // BooleanStringPair(true, "") goes out on EventBus for subscribers, and the
                    // share dialog opens with the returned title, description, icon and a link
                    // made of urlPrefix plus the returned url. If any of those four keys is
                    // absent, getString throws and the catch reports failure after the points and
                    // the event have already been applied.
                    if (code == 0) {
                        MobclickAgent.onEvent(context, "buyZengxianSuccess");
                        Data.setPoints(response.getInt("points"));
                        BooleanStringPair booleanStringPair = new BooleanStringPair(true, "");
                        EventBus.getDefault().post(booleanStringPair);
                        String title = response.getString("title");
                        String desc = response.getString("desc");
                        String icon = response.getString("icon");
                        String url = response.getString("url");
                        Log.v("TAG", "res->" + response.toString());
                        Toast.makeText(CaiFutureZengXianDetailActivity.this, "购买成功,可在我的赠险中查看",
                                Toast.LENGTH_SHORT).show();
                        ShareUtils.pointType = ShareUtils.SHARE_ZENGXIAN;
                        ShareUtils.showShareDialog(CaiFutureZengXianDetailActivity.this, title,
                                desc, icon, Data.urlPrefix + url, ShareUtils.SHARE_ZENGXIAN);

                    } else if(code == 7){
                    	MobclickAgent.onEvent(context, "buyZengxianfail");

                        if (response.has("text")) {
                            Toast.makeText(context, response.getString("text"), Toast.LENGTH_SHORT).show();
                        }
                    }       
                    else {

                        MobclickAgent.onEvent(context, "buyZengxianfail");
                        // The generic failure toast is shown only when NetworkUtil.isSpecialType
                        // returns false for this code.
                        if (!NetworkUtil.isSpecialType(context, code)) {
                            Toast.makeText(context, "购买失败",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading the response, including a missing code, lands
                    // here.
                    MobclickAgent.onEvent(context, "buyZengxianfail");

                    Toast.makeText(context, "购买失败",
                            Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Transport-level failure with no usable response.
                MobclickAgent.onEvent(context, "buyZengxianfail");

                Toast.makeText(context, "网络错误，请稍后再尝试",
                        Toast.LENGTH_SHORT).show();
            }
        });

        // The request runs asynchronously on the application-wide queue, and this method returns
        // at once.
        NTAccountApplication.mRequesQueue.add(request);
    }

}
