/*
 * Shows the reading history of one shared item, whose id comes from the "shareid" intent extra.
 * onCreate sets the status bar tint and the layout, wires the views in initViews, then calls
 * loadShareDetail, which posts to share_detail. Its response fills shareBean and reads, asks the
 * server to clear the unread count when one is pending, and calls renderDetail. renderDetail
 * totals the reads, groups them by calendar day into readsByDate and adds one fragment per day to
 * the bottom container. Because the shared fields are filled by the response and read by
 * renderDetail, rendering only makes sense after a successful load.
 */
package com.sollario.lorvatia.activity.messagebox;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.StringHolder;
import com.sollario.lorvatia.activity.wangxiao.CaiFutureLoadJustWebActivity;
import com.sollario.lorvatia.fragment.EmptyWithText;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.ZhuiZongBean;
import com.sollario.lorvatia.model.ZhuiZongReadBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.ntian.nguiwidget.util.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CaiFutureZhuiZongDetailActivity extends FragmentActivity{

    SystemBarTintManager tintManager;
    boolean initialized;
    String shareId;
    ZhuiZongBean shareBean;
    /**
     * Holds the parsed reads in server order until renderDetail reverses the list in place.
     */
    List<ZhuiZongReadBean> reads = new ArrayList<>();
    /**
     * Keyed by the read day formatted as yyyy-MM-dd; each value keeps the reads of that day in the
     * order of the reversed reads list.
     */
    HashMap<String,List<ZhuiZongReadBean>> readsByDate = new HashMap<>();

    SimpleDraweeView iconView;
    View typeBackground;
    TextView typeText,titleText,timeText,checkDetailText;
    TextView viewsAllText,viewersAllText,viewersAverageText;
    View loadLayout,contentLayout,bottomContainer,rootLayout;
    ImageView tipButton;

    /**
     * Must run after setContentView, because every lookup here searches the inflated layout;
     * loadShareDetail's response later writes into the views found here.
     */
    private void initViews() {
        contentLayout = findViewById(R.id.zhui_zong_content_layout);

        ImageView backBtn = (ImageView)findViewById(R.id.cai_action_image_left);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView centerText = (TextView)findViewById(R.id.cai_actionbar_center_text);
        centerText.setText("追踪详情");

        tipButton = (ImageView)findViewById(R.id.cai_actionbar_right_chakan_btn);
        tipButton.setImageResource(R.drawable.cai_zhui_zong_tip);
        tipButton.setVisibility(View.VISIBLE);
        tipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CaiFutureZhuiZongDetailActivity.this,CaiFutureZhuiZongQActivity.class);
                startActivity(intent);
            }
        });

        iconView = (SimpleDraweeView) findViewById(R.id.zhuizong_item_image);
        typeBackground = findViewById(R.id.zhuizong_type_back);
        typeText = (TextView) findViewById(R.id.zhuizong_item_type);
        bottomContainer = findViewById(R.id.zhuizong_bottom_container);
        rootLayout = findViewById(R.id.activity_cai_future_zhui_zong_detail);
        titleText = (TextView) findViewById(R.id.zhuizong_item_title);
        timeText = (TextView) findViewById(R.id.zhuizong_item_time);
        checkDetailText = (TextView) findViewById(R.id.zhuizong_item_checkdetail);
        // The detail link is built from shareBean when it is tapped, so it reflects whatever the
        // share_detail response stored.
        checkDetailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CaiFutureZhuiZongDetailActivity.this,CaiFutureLoadJustWebActivity.class);
                intent.putExtra("loadtitle","详情");
                // The extra query part is appended directly to the URL stored on the bean.
                intent.putExtra("loadurl", Data.urlPrefix+shareBean.getUrl()+"&isme=1");
                startActivity(intent);
            }
        });

        viewsAllText = (TextView) findViewById(R.id.zhuizong_item_views_all);
        viewersAllText = (TextView) findViewById(R.id.zhuizong_item_viewers_all);
        viewersAverageText = (TextView) findViewById(R.id.zhuizong_item_viewers_average);

        loadLayout = findViewById(R.id.load_rela);
    }

    /**
     * Sends userid (as a string), acesstoken and shareid as a JSON POST body through the
     * application's shared Volley queue, and Volley delivers the reply on the main thread. Only a
     * reply with code 0 is used. Any other code is ignored. A parse failure is logged and caught,
     * so renderDetail never runs and the loading layout stays visible. A network error only shows
     * a toast.
     */
    private void loadShareDetail(String shareid){

        JSONObject map = new JSONObject();
        try {
            map.put("userid", "" + Data.getUser().getUserid());
            map.put("acesstoken", Data.getUser().getAcesstoken());
            map.put("shareid",shareid);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        Log.v("TAG","res map->"+shareid);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, Data.urlPrefix + "share_detail",
                map, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.v("TAG","share detail res->"+response.toString());
                try {
                    if(response.getInt("code")==0){
                        // Each share field is copied by hand, and a missing key throws into the
                        // catch below, which skips rendering altogether.
                        JSONObject jsonshare = response.getJSONObject("history");
                        shareBean = new ZhuiZongBean();
                        shareBean.setId(jsonshare.getString("id"));
                        shareBean.setUserid(jsonshare.getLong("userid"));
                        shareBean.setType(jsonshare.getInt("type"));
                        shareBean.setDes(jsonshare.getString("des"));
                        shareBean.setTitle(jsonshare.getString("title"));
                        shareBean.setIcon(jsonshare.getString("icon"));
                        shareBean.setCreatetime(jsonshare.getLong("createtime"));
                        shareBean.setSharetimes(jsonshare.getLong("sharetimes"));
                        shareBean.setLasttime(jsonshare.getLong("lasttime"));
                        shareBean.setUnreadtime(jsonshare.getLong("unreadtime"));
                        shareBean.setIsweixin(jsonshare.getInt("isweixin"));
                        shareBean.setUrl(jsonshare.getString("url"));

                        JSONArray readsArrary = response.getJSONArray("reads");
                        Gson gson = new Gson();
                        // Each read object is parsed by Gson and appended, so the order of reads
                        // follows the server's array.
                        for(int i=0;i<readsArrary.length();i++){
                            JSONObject jsonRead = readsArrary.getJSONObject(i);
                            ZhuiZongReadBean zhuiZongDetail = gson.fromJson(jsonRead.toString(),ZhuiZongReadBean.class);
                            reads.add(zhuiZongDetail);
                        }
                        // Clearing runs as a separate request, while rendering still uses the
                        // unread count already stored in shareBean, so the highlighted counts
                        // below come from this response.
                        if(shareBean.getUnreadtime()>0){
                            cleanUnreadShare(shareBean.getId());
                        }
                        Log.v("TAG","response->"+shareBean.getId());
                        renderDetail();
                    }
                }catch (Exception e){
                    Log.v("TAG","exception->"+e);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(CaiFutureZhuiZongDetailActivity.this, "获取追踪详情失败", Toast.LENGTH_SHORT).show();
            }
        });
        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
    }

    /**
     * Picks a colour and a label from the share type, then fills the header and the statistics.
     * With no reads it shows a placeholder. Otherwise it branches on isweixin: 1 counts distinct
     * viewers and uses the full-info fragments, and any other value uses the simple-info
     * fragments.
     */
    private void renderDetail() {
        Log.v("TAG","unread count->"+shareBean.getUnreadtime());
        iconView.setImageURI(Uri.parse(shareBean.getIcon()));

        // These defaults cover any type value not listed below, so unknown types look the same as
        // type 100.
        int typeColor = Color.parseColor("#f09960");
        String typeName = "其它";

        if (shareBean.getType() == 0) {
            typeColor = Color.parseColor("#faa34b");
            typeName = "计划书";
        } else if (shareBean.getType() == 1) {
            typeColor = Color.parseColor("#faa34b");
            typeName = "对比计划书";
        } else if (shareBean.getType() == 2) {
            typeColor = Color.parseColor("#4ba5fa");
            typeName = "新闻/资讯";
        } else if (shareBean.getType() == 3) {
            typeColor = Color.parseColor("#aa54ff");
            typeName = "展易通";
        } else if (shareBean.getType() == 4) {
            typeColor = Color.parseColor("#42dca3");
            typeName = "微名片";
        } else if (shareBean.getType() == 5) {
            typeColor = Color.parseColor("#fa50ab");
            typeName = "微店铺";
        } else if (shareBean.getType() == 6) {
            typeColor = Color.parseColor("#f09960");
            typeName = "网销";
        } else if (shareBean.getType() == 100) {
            typeColor = Color.parseColor("#f09960");
            typeName = "其它";
        }

        // With no reads, the statistics show placeholders, the background turns white, the padding
        // of the bottom container is removed and a single text fragment tagged "emptyheader"
        // replaces the per-day list.
        if(reads.size() == 0){
            typeBackground.setBackgroundColor(typeColor);
            typeText.setText(typeName);
            titleText.setText(shareBean.getTitle());
            // createtime is stored in seconds and multiplied by 1000 to give milliseconds.
            timeText.setText(""+ Data.dataFormat(shareBean.getCreatetime() * 1000));
            viewsAllText.setText("暂无");
            viewersAllText.setText("暂无");
            viewersAverageText.setText("暂无");
            rootLayout.setBackgroundColor(Color.WHITE);
            bottomContainer.setPadding(0,0,0,0);
            loadLayout.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().add(R.id.zhuizong_bottom_container,new EmptyWithText("还没有人浏览过这篇文章"), "emptyheader")
                    .commit();
        }else {
            List<String> wechats = new ArrayList<>();
            List<String> dates = new ArrayList<>();

            long durationAll = 0;
            wechats.clear();
            dates.clear();
            if (shareBean.getIsweixin() == 1) {
                // Reversing changes both the order of the days and the order of reads within each
                // day, because dates are collected in the order they first appear in the reversed
                // list.
                Collections.reverse(reads);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                for (int i = 0; i < reads.size(); i++) {
                    ZhuiZongReadBean readBean = reads.get(i);
                    durationAll += readBean.getDuration();

                    // readtime is in seconds and is formatted in the device's default time zone,
                    // so the same read can land on a different day on devices set to different
                    // zones; contains keeps each day once.
                    if (!dates.contains(dateFormat.format(readBean.getReadtime() * 1000L))) {
                        dates.add(dateFormat.format(readBean.getReadtime() * 1000L));
                    }
                    // A null wechat id is also added once, so wechats has at least one entry
                    // whenever reads is non-empty, and the division below cannot divide by zero.
                    if (!wechats.contains(readBean.getWechat_id())) {
                        wechats.add(readBean.getWechat_id());
                    }
                }

                // group the reads by the day they happened
                readsByDate.clear();
                // Each day rescans the whole list, so each read goes into exactly one day bucket
                // and keeps its relative order.
                for (int i = 0; i < dates.size(); i++) {
                    String date = dates.get(i);
                    List<ZhuiZongReadBean> readsByDateList = new ArrayList<>();
                    for (int j = 0; j < reads.size(); j++) {
                        ZhuiZongReadBean bean = reads.get(j);
                        if (dateFormat.format(bean.getReadtime() * 1000L).equals(date)) {
                            readsByDateList.add(bean);
                        }
                    }
                    readsByDate.put(date, readsByDateList);
                }

                typeBackground.setBackgroundColor(typeColor);
                typeText.setText(typeName);
                titleText.setText(shareBean.getTitle());
                timeText.setText("" + Data.dataFormat(shareBean.getCreatetime() * 1000));
                viewsAllText.setText(reads.size() + "次");
                viewersAllText.setText(wechats.size() + "人");
                // The average is integer division of total duration by distinct viewers; for
                // durations 30, 45 and 20 from two wechat ids it is 95 / 2 = 47.
                viewersAverageText.setText((durationAll / wechats.size()) + "秒");
                // unread counts the reads on days already handed out, so each day gets the part of
                // unreadtime not yet used up. With unreadtime 5 and days of 3, 4 and 2 reads, the
                // fragments get 5, 2 and then 0, because 7 >= 5.
                int unread = 0;
                for (int i = 0; i < dates.size(); i++) {
                    // Each day is added in its own transaction under the tag "empty" plus its
                    // index, so the fragments stack in the container in the order of dates.
                    FragmentTransaction readfragment = getSupportFragmentManager().beginTransaction();
                    if (unread >= shareBean.getUnreadtime()) {
                        readfragment.add(R.id.zhuizong_bottom_container, new ZhuiZongFullInfoFragment(readsByDate.get(dates.get(i)), 0), "empty" + i)
                                .commit();
                    } else {
                        readfragment.add(R.id.zhuizong_bottom_container, new ZhuiZongFullInfoFragment(readsByDate.get(dates.get(i)), (int) shareBean.getUnreadtime() - unread), "empty" + i)
                                .commit();
                    }
                    unread += readsByDate.get(dates.get(i)).size();
                }
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Collections.reverse(reads);
                for (int i = 0; i < reads.size(); i++) {
                    ZhuiZongReadBean readBean = reads.get(i);
                    durationAll += readBean.getDuration();

                    if (!dates.contains(dateFormat.format(readBean.getReadtime() * 1000L))) {
                        dates.add(dateFormat.format(readBean.getReadtime() * 1000L));
                    }
                }
                readsByDate.clear();
                for (int i = 0; i < dates.size(); i++) {
                    String date = dates.get(i);
                    List<ZhuiZongReadBean> readsByDateList = new ArrayList<>();
                    for (int j = 0; j < reads.size(); j++) {
                        ZhuiZongReadBean bean = reads.get(j);
                        if (dateFormat.format(bean.getReadtime() * 1000L).equals(date)) {
                            readsByDateList.add(bean);
                        }
                    }
                    readsByDate.put(date, readsByDateList);
                }

                typeBackground.setBackgroundColor(typeColor);
                typeText.setText(typeName);
                titleText.setText(shareBean.getTitle());
                timeText.setText("" + Data.dataFormat(shareBean.getCreatetime() * 1000));
                viewsAllText.setText(reads.size() + "次");
                // This branch collects no viewer ids, so the viewer total is shown as a dash.
                viewersAllText.setText("--");
                // Here the average divides by the number of distinct days, not viewers; 95 seconds
                // over 2 days gives 47. dates is non-empty because reads is.
                viewersAverageText.setText((durationAll / dates.size()) + "秒");
                int unread = 0;
                for (int i = 0; i < dates.size(); i++) {
                    FragmentTransaction readfragment = getSupportFragmentManager().beginTransaction();
                    if (unread >= shareBean.getUnreadtime()) {
                        readfragment.add(R.id.zhuizong_bottom_container, new ZhuiZongSimpleInfoFragment(readsByDate.get(dates.get(i)), 0), "empty" + i)
                                .commit();
                    } else {
                        readfragment.add(R.id.zhuizong_bottom_container, new ZhuiZongSimpleInfoFragment(readsByDate.get(dates.get(i)), (int) shareBean.getUnreadtime() - unread), "empty" + i)
                                .commit();
                    }
                    unread += readsByDate.get(dates.get(i)).size();
                }
            }

            // The loading layout is hidden only after all day fragments are queued; in the empty
            // case it is hidden earlier above.
            loadLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the same credentials plus the share id to clean_unread_share_by_id. On code 0 it
     * publishes a StringHolder with the id on the default EventBus for any subscriber. Failures
     * and other codes are only logged, so the screen is never affected.
     */
    private void cleanUnreadShare(final String shareid) {
        JSONObject map = new JSONObject();
        try {
            map.put("userid", "" + Data.getUser().getUserid());
            map.put("acesstoken", Data.getUser().getAcesstoken());
            map.put("shareid",shareid);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        Log.v("TAG","clean zhuizong map->"+shareid);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, Data.urlPrefix + "clean_unread_share_by_id",
                map, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.v("TAG","clean unread message->"+response.toString());
                try {
                    if (response.getInt("code") == 0) {
                       EventBus.getDefault().post(new StringHolder(shareid));
                    }
                }catch (Exception e){
                    Log.v("TAG","clean unread exception->"+e);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.v("TAG","clean unread error->"+error.toString());
            }
        });
        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font handling to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The translucent flag is set before the tint manager is created, and the layout must be
        // set before initViews, which must run before loadShareDetail because its response writes
        // into those views.
        if (!initialized) {

            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.sollario_activity_tint_color);

            setContentView(R.layout.activity_cai_future_zhui_zong_detail);

            // Records one analytics event each time this block runs in onCreate.
            MobclickAgent.onEvent(CaiFutureZhuiZongDetailActivity.this,"enterzhuizongdetail");

            initViews();

            // The share id is read from the launching intent and sent to the server as is.
            shareId = getIntent().getStringExtra("shareid");
            loadShareDetail(shareId);
            Log.v("TAG","shareid->"+shareId);
        }
    }
}
