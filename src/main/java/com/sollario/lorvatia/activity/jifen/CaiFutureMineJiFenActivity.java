/*
 * Hub screen for points. It shows the current and total points and a list of point items, links to
 * the rules, point-record and exchange-record screens, and opens the points mall. loadData posts
 * the user id and token, and on code 0 it passes the reply's data object to PointManager.loadData.
 * Every adapter on these screens wraps PointManager's shared static lists, so a refresh here only
 * needs notifyDataSetChanged and a fresh read of the counters. The mall button first asks a
 * redirect service for an address, then opens it in CreditActivity with a static listener that
 * handles page callbacks.
 */
package com.sollario.lorvatia.activity.jifen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.duiba.credits.CreditActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.BooleanStringBean;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.PointManager;
import com.sollario.lorvatia.util.NetworkUtil;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class CaiFutureMineJiFenActivity extends CloudActivity {
    TextView countText;
    TextView totalText;
    /**
     * Set to this activity at the top of onCreate. The request callbacks use it for toasts and for
     * the special-code check.
     */
    Context context;
    TextView exchangeButton;
    PointItemAdapter adapter;

    RelativeLayout recordLayout;
    RelativeLayout exchangeRecordLayout;
    RelativeLayout loadingLayout;
    ListView listView;

    /**
     * The userid key is added only for a user whose id is 0 or more, but the token is always read
     * from Data.getUser(). If building the body throws, the method returns and nothing is sent.
     */
    public void loadData() {
        final JSONObject jsonObject = new JSONObject();
        try
        {
            if(Data.getUser() != null && Data.getUser().getUserid() > -1) {
                jsonObject.put("userid", "" + Data.getUser().getUserid());
            }

            jsonObject.put("acesstoken", Data.getUser().getAcesstoken());


        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }

        String url = Data.urlPrefix + "jifen_info";

        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject jsonObject)
            {
                Log.v("TAG", "info->" + jsonObject.toString());
                // The overlay is hidden for any reply that arrives, whatever its code. After a
                // network error it stays visible.
                loadingLayout.setVisibility(View.GONE);
                try
                {

                    int code = jsonObject.getInt("code");
                    if (code == 0)
                    {
                        // The adapter wraps PointManager.mPoints, so notifyDataSetChanged redraws
                        // from whatever that list now holds. The counters are then read back from
                        // Data.getUser(); for example, a balance of 300 sets countText to "300".
                        PointManager.loadData(jsonObject.getJSONObject("data"));
                        adapter.notifyDataSetChanged();
                        totalText.setText("累计积分: " + Data.getUser().mTotalPoints);
                        countText.setText("" + Data.getUser().getPoint());
                    }
                    else
                    {
                        // Codes for which NetworkUtil.isSpecialType returns true get no toast
                        // here. Any other non-zero code, or a reply missing its code or data,
                        // shows the update-failed message.
                        if(NetworkUtil.isSpecialType(context, code)) {

                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                catch (Exception e)
                {
                    Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                Toast.makeText(context, "网络错误，请稍后再尝试", Toast.LENGTH_SHORT).show();
            }
        });
        NTAccountApplication.mRequesQueue.add(jsonRequest);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jifen_layout);

        exchangeButton = (TextView) findViewById(R.id.cai_jifen_go_duihuan);
        context = this;
        loadingLayout = (RelativeLayout) findViewById(R.id.jifen_load_rela);
        ImageView backImage = (ImageView) findViewById(R.id.cai_action_image_left);

        backImage.setVisibility(View.VISIBLE);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView centerText = (TextView) findViewById(R.id.cai_actionbar_center_text);
        centerText.setText("我的积分");


        Button saveButton = (Button) findViewById(R.id.cai_actionbar_save_button);
        saveButton.setText("规则");
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(CaiFutureMineJiFenActivity.this ,CaiFutureJiFenRuleActivity.class);
                startActivity(intent);
            }
        });

        countText = (TextView) findViewById(R.id.mine_jifen_count);
        totalText = (TextView) findViewById(R.id.mine_jifen_total);

        exchangeRecordLayout = (RelativeLayout) findViewById(R.id.mine_jifen_exchangerecord);
        exchangeRecordLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(CaiFutureMineJiFenActivity.this ,CaiFutureJifenCostActivity.class);
                startActivity(intent);
            }
        });
        recordLayout = (RelativeLayout) findViewById(R.id.mine_jifen_record);
        recordLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(CaiFutureMineJiFenActivity.this ,CaiFutureJiFenRecoedActivity.class);
                startActivity(intent);
            }
        });

        listView = (ListView) findViewById(R.id.list);

        // Gets PointManager.mPoints directly, which is why loadData can refresh the list without
        // passing in new data.
        adapter = new PointItemAdapter(this, R.layout.activity_jifen_item , PointManager.mPoints);

        listView.setAdapter(adapter);

        exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMarket();
            }
        });


        // onResume runs right after onCreate, so a fresh launch sends this request plus the one in
        // onResume. Every return from a sub-screen sends another.
        loadData();

        MobclickAgent.onEvent(context, "enterMineJifen");
    }

    /**
     * Reloads the points whenever a BooleanStringBean arrives with its flag set; a false flag is
     * ignored.
     */
    public void onEvent(BooleanStringBean booleanStringBean) {
        if(booleanStringBean.flag) {
            loadData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    // 从服务器获取兑吧商城地址，然后打开
    public void openMarket() {

        // Passes the user id and current balance as query parameters; for example, user 42 with
        // 300 points sends id=42&points=300. The reply must be JSON with a url string. A parse
        // failure is only printed and a network error is ignored, so in either case no page opens.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "http://api.example:8080/duiba2/RedirectServlet?id=" + Data.getUser().getUserid() + "&points=" + Data.getUser().getPoint(), new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {

                Log.v("TAG","send active->" + response);

                try
                {
                    JSONObject object = new JSONObject(response);
                    String url = object.getString("url");
                    openMarket1(url);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {

            }
        });

        NTAccountApplication.mRequesQueue.add(stringRequest);
    }

    /**
     * Opens the given mall address in CreditActivity, passing colours for its navigation bar and
     * title.
     */
    public void openMarket1(String url) {

        Intent intent = new Intent();
        intent.setClass(this, CreditActivity.class);

        intent.putExtra("navColor", "#22a3e6");
        intent.putExtra("titleColor", "#ffffff");

        intent.putExtra("url", url);
        // startActivity only queues the launch, so the listener assigned next is in place before
        // the page can report anything. The field is static, so it replaces any earlier listener
        // for every CreditActivity.
        startActivity(intent);

        /*
         * 设置监听事件
         */
        CreditActivity.creditsListener = new CreditActivity.CreditsListener() {
            // Both buttons have null listeners, so either one just closes the dialog. No login
            // screen opens, and redirectUrl is not used.
            @Override
            public void onLoginClick(final WebView webview, String redirectUrl) {
                // 弹窗提示用户跳转登录
                AlertDialog.Builder builder = new AlertDialog.Builder(webview.getContext());

                builder.setTitle("跳转登录");
                builder.setMessage("跳转到登录页面？");
                builder.setPositiveButton("是", null);
                builder.setNegativeButton("否", null);
                builder.show();
            }

            @Override
            public void onShareClick(WebView webview, String shareUrl, String shareThumbnail, String shareTitle, String shareSubtitle) {
                // 弹窗展示分享内容

                AlertDialog.Builder builder = new AlertDialog.Builder(webview.getContext());

                builder.setTitle("分享信息");
                // Shows the share title, subtitle, thumbnail and link as dialog items with no
                // click handler.
                String[] shareInfo = new String[]{"标题：" + shareTitle, "副标题：" + shareSubtitle, "缩略图地址：" + shareThumbnail, "链接：" + shareUrl};
                builder.setItems(shareInfo, null);
                builder.setNegativeButton("确定", null);
                builder.show();
            }

            @Override
            public void onCopyCode(WebView webview, String coupon) {
                // 弹窗提示用户优惠券已复制

                AlertDialog.Builder builder = new AlertDialog.Builder(webview.getContext());

                builder.setTitle("复制券码");
                // Only reports the code in a dialog; nothing in this callback writes to the
                // clipboard.
                builder.setMessage("已复制，券码为：" + coupon);
                builder.setPositiveButton("是", null);
                builder.setNegativeButton("否", null);
                builder.show();
            }

            // Left empty, so local refresh events from the page have no effect here.
            @Override
            public void onLocalRefresh(WebView webview, String event) {
            }
        };

    }

}
