/*
 * Shows the user's invitation screen: the invite code (the user's ID), the commission total, a
 * list of invited users with their review or payout status, and a share button. onCreate wires up
 * the views, registers the WeChat API, then calls loadList. loadList posts credentials to
 * get_promote_list, and on success the response array replaces promoteItems, the adapter is
 * notified and refreshSummary appends the commission text. Any response that reaches onResponse
 * hides the loading layout and fades in the share panel. QQ share results arrive through
 * onActivityResult and may award points through PointManager, and MobclickAgent records the entry
 * event and each pause and resume.
 */
package com.sollario.lorvatia.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.sollario.lorvatia.util.NetworkUtil;
import com.sollario.lorvatia.util.ShareUtils;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.PointManager;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaiFuturePromoteListActivity extends CloudActivity {

    /**
     * This list is the adapter's backing list. loadList clears and refills it in place, so
     * notifyDataSetChanged is enough to show the new rows.
     */
    ArrayList<PromoteItem> promoteItems = new ArrayList<>();
    ListView listView;
    PromoteAdapter adapter;
    TextView emptyView;
    TextView inviteContentView;
    TextView inviteCodeView;
    RelativeLayout loadingLayout;
    RelativeLayout shareContentLayout;
    ImageView shareView;
    /**
     * Shown in red in the invite summary. It stays "0" unless the user's suoyouyongjin is above
     * zero when onCreate runs.
     */
    String commissionText = "0";
    String promoteCount = "0";
    CaiFuturePromoteListActivity promoteActivity;
    String totalCommission = "0";

    private IWXAPI wxApi;


    /**
     * Appends commissionText in red, then a text suffix, to inviteContentView. Each call adds to
     * the text the view already holds rather than replacing it.
     */
    private void refreshSummary() {

        totalCommission = "" + Data.getUser().getSuoyouyongjin();
        promoteCount = "" + promoteItems.size();

        SpannableString countSpaString = new SpannableString(promoteCount);
        SpannableString yongjinSpannableString = new SpannableString(totalCommission);
        SpannableString suoyou2 = new SpannableString(commissionText);

        ForegroundColorSpan fcsRed1 = new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan fcsRed2 = new ForegroundColorSpan(Color.RED);

        countSpaString.setSpan(fcsRed1, 0, countSpaString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        yongjinSpannableString.setSpan(fcsRed2, 0, yongjinSpannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        suoyou2.setSpan(fcsRed1,0,suoyou2.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        inviteContentView.append(suoyou2);
        inviteContentView.append("元收益");
    }

    /**
     * Fades the share panel from transparent to opaque over 500 ms. clearAnimation first stops any
     * fade already running, so a repeat call starts the fade again.
     */
    private void showShareContent() {
        shareContentLayout.setVisibility(View.VISIBLE);

        shareContentLayout.clearAnimation();
        AlphaAnimation anim = new AlphaAnimation(0, 1.0f);
        anim.setDuration(500);
        shareContentLayout.startAnimation(anim);
    }

    /**
     * Posts userid and acesstoken to get_promote_list. Volley calls the listeners on the main
     * thread, so they can change views directly.
     */
    public void loadList() {

        JSONObject srcData = new JSONObject();

        try {
            srcData.put("userid", "" + Data.getUser().getUserid());
            srcData.put("acesstoken", Data.getUser().getAcesstoken());
        } catch (Exception e) {
            e.printStackTrace();
            // If the body cannot be built, no request is sent and the loading layout stays
            // visible.
            return;
        }


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                Data.urlPrefix + "get_promote_list", srcData,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject ob) {
                        Log.v("TAG", "promote->" + ob.toString());

                        // This runs before the code is checked, so the loading layout goes away
                        // and the share panel appears even when the server reports an error code.
                        loadingLayout.setVisibility(View.GONE);

                        showShareContent();

                        try {
                            int code = ob.getInt("code");
                            if (code == 0) {
                                JSONArray res = ob.getJSONArray("res");
                                // The list is cleared before refilling so that a reload replaces
                                // rows instead of adding to them; a "res" array of 3 objects
                                // leaves exactly 3 items.
                                promoteItems.clear();
                                for (int i = 0; i < res.length(); i++) {
                                    JSONObject oneData=res.getJSONObject(i);
                                    promoteItems.add(new PromoteItem(oneData));
                                }

                                adapter.notifyDataSetChanged();
                                refreshSummary();

                                // The empty view and the list switch visibility based on the
                                // count, so only one of them is visible.
                                if (promoteItems.size() == 0) {
                                    emptyView.setVisibility(View.VISIBLE);
                                    listView.setVisibility(View.GONE);
                                } else {
                                    emptyView.setVisibility(View.GONE);
                                    listView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // When NetworkUtil.isSpecialType returns true for the code, the
                                // failure toast is skipped.
                                if (NetworkUtil.isSpecialType(promoteActivity, code)) {
                                    return;
                                }
                                Toast.makeText(
                                        promoteActivity,
                                        getResources()
                                                .getString(
                                                        R.string.update_fail),
                                        Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // A network error leaves the loading layout visible and the share panel hidden,
                // because only onResponse changes them.
                Toast.makeText(promoteActivity, "获取列表失败", Toast.LENGTH_SHORT).show();

            }
        });

        NTAccountApplication.mRequesQueue.add(request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ShareUtils.getQqApi is called first, then the result is passed to
        // Tencent.onActivityResultData, which calls the listener back with the QQ share outcome.
        ShareUtils.getQqApi(this);
        Tencent.onActivityResultData(requestCode, resultCode, data,
                new IUiListener() {
                    @Override
                    public void onCancel() {
                        Toast.makeText(CaiFuturePromoteListActivity.this, "取消分享", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete(Object arg1) {
                        Toast.makeText(CaiFuturePromoteListActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                        // Points follow ShareUtils.pointType: news and planbook types call
                        // PointManager, and POINT_OTHER or any other value awards nothing.
                        if (ShareUtils.pointType == ShareUtils.POINT_NEWS) {
                            PointManager.addPointsNews(CaiFuturePromoteListActivity.this);
                        } else if (ShareUtils.pointType == ShareUtils.POINT_PLANBOOK) {
                            PointManager.addPointsPlanbook(CaiFuturePromoteListActivity.this);
                        } else if (ShareUtils.pointType == ShareUtils.POINT_OTHER) {
                        }
                    }

                    @Override
                    public void onError(UiError arg0) {

                        Toast.makeText(CaiFuturePromoteListActivity.this, "分享失败", Toast.LENGTH_SHORT).show();

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.caifuture_promote_list_activity);

        promoteActivity = this;

        // The WeChat API handle is created and registered under the same app ID before any share
        // can use it.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        shareContentLayout = (RelativeLayout) findViewById(R.id.share_content_view);
        shareContentLayout.setVisibility(View.GONE);

        inviteContentView = (TextView) findViewById(R.id.yaoqing_content);
        inviteCodeView = (TextView) findViewById(R.id.yaoqing_my_yaoqngma);

        // The invite code shown is the user's ID. It is set only when a user is cached and the ID
        // is zero or more.
        if (Data.getUser() != null && Data.getUser().getUserid() > -1) {
            inviteCodeView.setText("" + Data.getUser().getUserid());
        }

        // Only a positive value replaces the "0" default; 25 becomes "25", while 0 or less keeps
        // "0".
        if (Data.getUser() != null && Data.getUser().getSuoyouyongjin() > 0) {
            commissionText = "" + Data.getUser().getSuoyouyongjin();
        }

        TextView titleView = (TextView) findViewById(R.id.cai_actionbar_center_text);

        titleView.setText("我的推广");

        ImageView leftImageView = (ImageView) findViewById(R.id.cai_action_image_left);

        leftImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        leftImageView.setVisibility(View.VISIBLE);

        listView = (ListView) findViewById(R.id.yaoqing_list);
        emptyView = (TextView) findViewById(R.id.empty_view);
        loadingLayout = (RelativeLayout) findViewById(R.id.share_load_rela);

        // The adapter wraps promoteItems itself, which is why loadList changes that list rather
        // than assigning a new one.
        adapter = new PromoteAdapter(this, R.layout.promote_list_item, promoteItems);
        listView.setAdapter(adapter);

        shareView = (ImageView) findViewById(R.id.yaoqing_fenxiang);

        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share link puts the user's ID in the userid query parameter of
                // invitation_code, the same number shown as the invite code.
                String title = "您有一份" + (Data.getBenRen() + Data.getDuifang()) + "元的话费未领取";
                String content = "下载-注册,轻松两步激活【保险神器】领取" + Data.getBenRen() + "元话费,使用邀请码再加" + Data.getDuifang() + "元!";
                String linkUrl = Data.urlPrefix
                        + "invitation_code?userid="
                        + Data.getUser().getUserid();

                String imageurl = "http://images.example/share_hongbao.jpg";

                ShareUtils.showShareDialog(promoteActivity, title
                        , content, imageurl, linkUrl, ShareUtils.SHARE_PROMOTE_PRO);
            }
        });

        // The list is requested only after the adapter is attached, so the response always has an
        // adapter to notify.
        loadList();

        MobclickAgent.onEvent(promoteActivity, "enterPromote");

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng session tracking expects matching onPause and onResume calls from each activity.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * One invited user, parsed from a "res" entry. Fields are read in order inside one try block,
     * so a missing key stops parsing there and the remaining fields keep their defaults, null or
     * 0.
     */
    class PromoteItem {
        int userId;
        String name;
        String phoneNumber;
        int status;
        int cost;
        long timestamp;

        public PromoteItem(JSONObject object) {
            try {
                name = object.getString("name");
                phoneNumber = object.getString("phonenumber");
                userId = object.getInt("userid");
                cost = object.getInt("cost");
                status = object.getInt("status");
                timestamp = object.getLong("timestamp");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Row adapter over promoteItems that reuses row views through a view holder.
     */
    class PromoteAdapter extends ArrayAdapter<PromoteItem> {

        private Context context;
        int selectedIndex = -1;
        private LayoutInflater inflater;

        public PromoteAdapter(Context context, int resource, List<PromoteItem> objects) {
            super(context, resource, objects);
            this.context = context;

            inflater = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);

        }

        class PromoteViewHolder {
            TextView statusView;
            TextView nameView;
            TextView timeView;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {

            PromoteViewHolder holder = null;

            // A recycled row carries its PromoteViewHolder in its tag, so findViewById runs only
            // when a row is first inflated.
            if (convertView == null) {
                holder = new PromoteViewHolder();
                convertView = View.inflate(context, R.layout.yaoqing_list_item, null);

                holder.statusView = (TextView) convertView.findViewById(R.id.yaoqing_item_iswithdraw);

                holder.nameView=(TextView) convertView.findViewById(R.id.yaoqing_item_name);

                holder.timeView = (TextView) convertView.findViewById(R.id.yaoqing_item_time);

                convertView.setTag(holder);
            } else {
                holder = (PromoteViewHolder) convertView.getTag();
            }

            final PromoteItem promoteItem = getItem(position);

            holder.nameView.setText(promoteItem.name + "");

            // Formatting a long treats it as milliseconds since the epoch and prints month/day and
            // 24-hour time in the device's time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd HH:mm");
            holder.timeView.setText(dateFormat.format(promoteItem.timestamp) + "");

            // Statuses 1 to 3 show fixed labels in black or grey. Status 4 shows the cost in red,
            // so cost 20 shows "+20元".
            if (promoteItem.status==1) {
                holder.statusView.setText("等待审核");
                holder.statusView.setTextColor(Color.BLACK);
            } else if (promoteItem.status==2) {
                holder.statusView.setText("审核未通过");
                holder.statusView.setTextColor(Color.rgb(132, 132, 132));
            } else if (promoteItem.status==3) {
                holder.statusView.setText("等待付款");
                holder.statusView.setTextColor(Color.BLACK);
            } else if (promoteItem.status==4) {
                holder.statusView.setText("+" + promoteItem.cost + "元");
                holder.statusView.setTextColor(Color.RED);
            }

            return convertView;
        }
    }
}
