/*
 * Builds the personal-centre page: it shows the current user's avatar, name, company, verification
 * status, member level, points, balance and order count, and opens other activities from its rows.
 * Every view reads from the shared user held by Data, so refreshViews may only run once
 * onCreateView has found the views and Data.getUser() is non-null. onResume and pull-to-refresh
 * call refreshUser, which fetches the user from the server, replaces the shared user and posts a
 * message to the handler. The handler then redraws the views and stops the refresh spinner. A tap
 * on the avatar starts a WeChat pay request through requestWechatPay.
 */
package com.sollario.lorvatia.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFutureAboutUsActivity;
import com.sollario.lorvatia.activity.CaiFutureBaiChuanFeedBackActivity;
import com.sollario.lorvatia.activity.CaiFutureMessageBoxActivity;
import com.sollario.lorvatia.activity.CaiFutureMineNewPromoteActicity;
import com.sollario.lorvatia.activity.CaiFutureMyNewCollectionActivity;
import com.sollario.lorvatia.activity.CaiFutureMyOrderActivity;
import com.sollario.lorvatia.activity.CaiFutureSettingActivity;
import com.sollario.lorvatia.activity.jifen.CaiFutureHuiYuanDesActivity;
import com.sollario.lorvatia.activity.jifen.CaiFutureMineNewPointActivity;
import com.sollario.lorvatia.activity.renzheng.CaiFutureRenZhengEditIDActivity;
import com.sollario.lorvatia.activity.renzheng.CaiFutureRenZhengResultActivity;
import com.sollario.lorvatia.activity.weidian.CaiFutureWeiDianMainActivity;
import com.sollario.lorvatia.activity.weimingpian.CaiFutureWeiMianPianMainActivity;
import com.sollario.lorvatia.activity.withdraw.CaiFutureWithDrawActivity;
import com.sollario.lorvatia.activity.zengxian.CaiFutureMyZengXianListActivity;
import com.sollario.lorvatia.util.NetworkUtil;
import com.sollario.lorvatia.util.RequestSigner;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.User;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import io.github.mayubao.pay_library.PayAPI;
import io.github.mayubao.pay_library.WechatPayReq;

import java.text.DecimalFormat;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both listener interfaces so the fragment serves as the swipe-refresh callback and as
 * the single click target for the menu rows, which onClick tells apart by view id.
 */
public class MineFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, OnClickListener {

    private static MineFragment instance = null;

    RelativeLayout messageLayout;//我的消息
    RelativeLayout orderLayout;//我的订单
    RelativeLayout aboutUsLayout;//关于我们
    RelativeLayout weidianLayout;//微店
    RelativeLayout feedbackLayout;//意见反馈
    RelativeLayout collectLayout;//我的收藏
    RelativeLayout shareLayout;//好友代言
    RelativeLayout myInfoLayout;//我的名片
    RelativeLayout pointsLayout;//积分中心
    RelativeLayout zengXianLayout;//我的赠险
    RelativeLayout balanceLayout;//钱包余额
    RelativeLayout weidianEntryLayout;//微店入口

    TextView nameText;//姓名
    TextView companyText;//公司
    TextView statusText;//认证状态
    ImageView settingIcon;//设置

    SimpleDraweeView avatarView;

    LinearLayout memberLayout;//会员信息
    ImageView levelImage;//会员等级
    TextView levelText;
    TextView pointsText;//积分
    TextView balanceText;//余额
    TextView orderCountText;//我的订单个数


    private SwipeRefreshLayout refreshLayout;
    /**
     * Both message codes are handled the same way: redraw from Data.getUser(), then stop the
     * spinner. refreshUser sends 0x110 after a successful reload and 0x111 when the server returns
     * a non-zero code.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x110:
                    refreshViews();
                    refreshLayout.setRefreshing(false);
                    break;
                case 0x111:
                    refreshViews();
                    refreshLayout.setRefreshing(false);
                    break;
            }
        }
    };

    /**
     * Shared by memberLayout and statusText, and routed by the user's mStatus. 1 opens the
     * review-result page, 2 opens the membership description, and 0 or 3 open the ID-edit form.
     * Any other status value does nothing.
     */
    OnClickListener memberClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
             if (Data.getUser().mStatus == 1) {//待审核
                Intent toResult = new Intent(getActivity(), CaiFutureRenZhengResultActivity.class);
                getActivity().startActivity(toResult);
            } else if (Data.getUser().mStatus == 2) {//已认证
                Intent intent = new Intent(getActivity(), CaiFutureHuiYuanDesActivity.class);
                getActivity().startActivity(intent);
            } else if (Data.getUser().mStatus == 3){//审核未完成
                Intent intent = new Intent();
                intent.setClass(getActivity(), CaiFutureRenZhengEditIDActivity.class);
                getActivity().startActivity(intent);
            } else if (Data.getUser().mStatus==0){
                 Intent intent = new Intent();
                 intent.setClass(getActivity(), CaiFutureRenZhengEditIDActivity.class);
                 getActivity().startActivity(intent);
             }


        }
    };


    /**
     * Looks up the platform's status_bar_height dimension by name. It returns its pixel size, or
     * 60 pixels when the lookup yields no resource id (0).
     */
    private int getStatusBarHeight() {
        int result = 60;
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
            Log.v("TAG","status height->"+result);
        }
        return result;
    }


    /**
     * Posts userid and acesstoken as JSON to urlPrefix + "wechat_pay". If building the JSON
     * throws, it returns without sending anything.
     */
    private void requestWechatPay() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", Data.getUser().getUserid());
            jsonObject.put("acesstoken", Data.getUser().getAcesstoken());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Volley delivers both callbacks on the main thread, so they may show toasts and use
        // getActivity() directly.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                Data.urlPrefix + "wechat_pay", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.v("TAG", "object->" + response.toString());
                        try {
                            // Only code 0 continues to the payment step. The data object must
                            // contain appid, mch_id, prepay_id and nonce_str, and a missing key
                            // throws a JSONException that is only printed.
                            if (response.getInt("code") == 0) {
                                Toast.makeText(getActivity(), "生成订单中...", Toast.LENGTH_SHORT).show();

                                JSONObject dataObject = response.getJSONObject("data");
                                String appId = dataObject.getString("appid");
                                String partnerId = dataObject.getString("mch_id");
                                String prepayId = dataObject.getString("prepay_id");
                                String nonce_str = dataObject.getString("nonce_str");

                                // A TreeMap orders its String keys naturally, so the signer always
                                // gets them as appid, noncestr, package, partnerid, prepayid,
                                // timestamp, whatever order they were put in.
                                SortedMap<Object, Object> sortedMap=new TreeMap<Object, Object>();
                                sortedMap.put("appid", appId);
                                sortedMap.put("partnerid",partnerId);
                                sortedMap.put("prepayid",prepayId);
                                sortedMap.put("package","Sign=WXPay");
                                sortedMap.put("noncestr",nonce_str);
                                // Integer division turns milliseconds into whole seconds, e.g.
                                // 12345 ms becomes "12". The same string goes into the signed map
                                // and into the builder, so the signed timestamp matches the one
                                // sent.
                                String time_stamp=System.currentTimeMillis() / 1000+"";
                                sortedMap.put("timestamp",time_stamp);

                                // The builder gets exactly the six values placed in sortedMap,
                                // with package fixed to "Sign=WXPay", and the signature is
                                // computed from that map with UTF-8.
                                WechatPayReq wechatPayReq = new WechatPayReq.Builder()
                                        .with(getActivity())                            //activity实例
                                        .setAppId(appId)                        //应用APPID
                                        .setPartnerId(partnerId)             //商户号
                                        .setPrepayId(prepayId)               //预支付订单
                                        .setPackageValue("Sign=WXPay")
                                        .setNonceStr(nonce_str)                 //随机字符串
                                        .setTimeStamp(""+time_stamp)               //时间戳（秒）
                                        .setSign(RequestSigner.createSign("UTF-8",sortedMap))       //签名
                                        .create();

                                Log.v("TAG","time stamp->"+time_stamp);
                                Log.v("TAG","sign->"+RequestSigner.createSign("UTF-8",sortedMap));

                                PayAPI.getInstance().sendPayRequest(wechatPayReq);
                            } else {
                                Toast.makeText(getActivity(), "获取支付信息失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            // Network failures are only logged; the user sees no toast for this request.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.v("TAG", "error->" + error.toString());
            }
        });

        NTAccountApplication.mRequesQueue.add(request);
    }


    /**
     * Called when the user pulls down; the spinner stays on until the handler or the error
     * listener turns it off.
     */
    @Override
    public void onRefresh() {
        refreshUser();
    }

    /**
     * GETs user_refresh with userid and acesstoken as query parameters, so Data.getUser() must be
     * non-null when this is called.
     */
    private void refreshUser() {
        StringRequest request = new StringRequest(Request.Method.GET,
                Data.urlPrefix + "user_refresh?userid=" + Data.getUser().getUserid() + "&acesstoken=" + Data.getUser().getAcesstoken(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.v("TAG", "user refresh->" + response.length());

                        try {
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            if (code == 0) {
                                // The whole response string is handed to the User constructor, and
                                // the new object replaces the shared user before the redraw runs
                                // 800 ms later.
                                Data.setUser(new User(response));
                                handler.sendEmptyMessageDelayed(0x110, 800);
                            } else {
                                // On a non-zero code the current user is kept, and the redraw and
                                // spinner stop happen at once.
                                handler.sendEmptyMessageDelayed(0x111, 0);
                                // No toast is shown when the fragment is detached or when
                                // NetworkUtil.isSpecialType accepts the code; the empty branch is
                                // that case.
                                if (getActivity() == null || NetworkUtil.isSpecialType(getActivity(), code)) {
                                } else {
                                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.v("TAG", "user refresh error->" + error.toString());
                        // The spinner is stopped here directly because no handler message is sent
                        // on a transport error.
                        refreshLayout.setRefreshing(false);
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        NTAccountApplication.mRequesQueue.add(request);
    }

    /**
     * Writes every profile view from Data.getUser() without a null check, so the caller must make
     * sure a user exists.
     */
    public void refreshViews() {

        // The avatar is only replaced when the URL is non-empty; otherwise the drawee keeps
        // whatever it showed before.
        if (Data.getUser().getmAvatar() != null && !Data.getUser().getmAvatar().equals("")) {
            avatarView.setImageURI(Uri.parse(Data.getUser().getmAvatar()));

        }
        nameText.setText("" + Data.getUser().getName());
        //订单个数
        orderCountText.setText("" + Data.getUser().getOrderNum());

        // ctype 2 shows "其他" and ctype 1 shows "经纪人". Otherwise the company name is looked up by
        // id, and any name that contains "经纪人" is shortened to exactly "经纪人".
        if (Data.getUser().getCtype() == 2) {
            companyText.setText("其他");
        } else if (Data.getUser().getCtype() == 1) {
            companyText.setText("经纪人");
        } else if (Data.getCompanyNameFromID(Data.getUser().getCompany()).contains("经纪人")) {
            companyText.setText("经纪人");
        } else {
            companyText.setText(Data.getCompanyNameFromID(Data.getUser().getCompany()));
        }
        pointsText.setText("" + Data.getUser().getPoint());
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        // Rounds to cents before formatting. For example, 3.14159 becomes 314.159, rounds to 314,
        // and shows as "3.14". 5.0 shows as "5", because "#.##" drops trailing zeros.
        double money = Math.round(Data.getUser().getZhanghuyue() * 100) / 100.0;
        balanceText.setText("" + decimalFormat.format(money));

        //认证状态与会员级别

        if (Data.getUser().mStatus==1){//审核中
            // Under review: the member badge is shown with the review image and the status prompt
            // is hidden.
            memberLayout.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);
            memberLayout.setBackgroundResource(R.drawable.mine_top_linear_back_normal_user);
            levelImage.setImageResource(R.drawable.mine_shenhezhong);
            levelText.setText("审核中");

        }else if (Data.getUser().mStatus==2){ //已经认证

            statusText.setVisibility(View.GONE);
            memberLayout.setVisibility(View.VISIBLE);
            // Only levels 2 to 5 are handled. Any other level leaves the badge image, text and
            // background from the previous draw.
            switch (Data.getUser().mUserLevel) {

                // At level 2, levelText is set only for ctype 0 or 1; other ctypes keep the
                // earlier text.
                case 2:
                    levelImage.setImageResource(R.drawable.mine_renzheng_image);
                    if (Data.getUser().ctype==0){
                        levelText.setText("认证代理人");

                    }else if (Data.getUser().ctype==1){
                        levelText.setText("认证经纪人");

                    }

                    memberLayout.setBackgroundResource(R.drawable.mine_top_linear_back_renzheng);
                    break;
                case 3:
                    //黄金会员
                    levelImage.setImageResource(R.drawable.mine_huangjin_image);
                    levelText.setText("黄金会员");
                    memberLayout.setBackgroundResource(R.drawable.mine_top_linear_back_huangjin);
                    break;
                case 4:
                    levelImage.setImageResource(R.drawable.mine_bojin_image);
                    //白金会员
                    levelText.setText("白金会员");
                    memberLayout.setBackgroundResource(R.drawable.mine_top_linear_back_baijin);
                    break;
                case 5:
                    levelImage.setImageResource(R.drawable.mine_zuanshi_image);
                    levelText.setText("钻石会员");
                    memberLayout.setBackgroundResource(R.drawable.mine_top_linear_back_zuanshi);
                    //钻石会员
                    break;
            }




        }else if (Data.getUser().mStatus==3){
            // For status 3 every ctype branch sets the same prompt text.
            memberLayout.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            if (Data.getUser().ctype==0){//代理人
                statusText.setText("审核未完成,去认证");
            }else if (Data.getUser().ctype==1){//经纪人
                statusText.setText("审核未完成,去认证");
            }else {
                statusText.setText("审核未完成,去认证");
            }

        }else if (Data.getUser().mStatus==0){

            // Status 0 and any unknown status hide the badge and show a tappable prompt; only the
            // wording differs.
            memberLayout.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("点击身份认证");


        }else {
            memberLayout.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("点击实名认证");
        }


        // Runs after the status branches and replaces the prompt text for ctype 2 whatever the
        // status. For status 1 or 2 the text changes while statusText stays hidden.
        if (Data.getUser().ctype==2){

            statusText.setText("普通会员，去认证");
        }
    }

    @Override
    public void onClick(View view) {
        // Each case starts its activity through getActivity(), so clicks are expected only while
        // the fragment is attached.
        switch (view.getId()) {
            case R.id.rela_my_info:
                Intent intent2 = new Intent();
                intent2.setClass(getActivity(), CaiFutureWeiMianPianMainActivity.class);
                getActivity().startActivity(intent2);
                break;
            case R.id.mine_order_rela:
                Intent intent3 = new Intent();
                intent3.setClass(getActivity(), CaiFutureMyOrderActivity.class);
                getActivity().startActivity(intent3);
                break;
            case R.id.mine_yue_rela:
                Intent intent4 = new Intent();
                intent4.setClass(getActivity(), CaiFutureWithDrawActivity.class);
                getActivity().startActivity(intent4);
                break;
            case R.id.mine_jifen_rela:
                Intent intent5 = new Intent(getActivity(), CaiFutureMineNewPointActivity.class);
                getActivity().startActivity(intent5);

                break;
            case R.id.mine_fragment_share_rela:
                Intent intent6 = new Intent(getActivity(), CaiFutureMineNewPromoteActicity.class);
                getActivity().startActivity(intent6);

                break;


            case R.id.mine_fragment_myZengXian_rela:
                Intent intent7 = new Intent();
                intent7.setClass(getActivity(), CaiFutureMyZengXianListActivity.class);
                getActivity().startActivity(intent7);
                break;

            // The id mine_fragment_weidian_rela is looked up into both weidianEntryLayout and
            // weidianLayout, and both land in this case.
            case R.id.mine_fragment_weidian_rela:
                Intent intent8 = new Intent();
                intent8.setClass(getActivity(), CaiFutureWeiDianMainActivity.class);
                getActivity().startActivity(intent8);
                break;

            case R.id.mine_fragment_messgae_rela:
                Intent intent9 = new Intent();
                intent9.setClass(getActivity(), CaiFutureMessageBoxActivity.class);
                getActivity().startActivity(intent9);
                break;

            case R.id.mine_fragment_collect_rela:
                Intent intent10 = new Intent();
                intent10.setClass(getActivity(), CaiFutureMyNewCollectionActivity.class);
                getActivity().startActivity(intent10);
                break;

            case R.id.mine_fragment_myfankui_rela:
                Intent intent11 = new Intent();
                intent11.setClass(getActivity(), CaiFutureBaiChuanFeedBackActivity.class);
                getActivity().startActivity(intent11);
                break;

            case R.id.mine_fragment_aboutus_rela:
                Intent intent12 = new Intent();
                intent12.setClass(getActivity(), CaiFutureAboutUsActivity.class);
                getActivity().startActivity(intent12);
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates without attaching to the container, since the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.mine_fragment_new, container, false);


        // The top padding equals the status bar height, so the page content starts below the
        // status bar.
        view.setPadding(0, getStatusBarHeight(), 0, 0);
        ((TextView) view.findViewById(R.id.cai_actionbar_center_text)).setText("个人中心");

        memberLayout = (LinearLayout) view.findViewById(R.id.mine_huiyuan_parent_back);
        // The member badge and the status prompt share memberClickListener, so the badge tap and
        // the "go verify" prompt follow the same mStatus routing.
        memberLayout.setOnClickListener(memberClickListener);
        orderCountText = (TextView) view.findViewById(R.id.mine_text_order);
        levelImage = (ImageView) view.findViewById(R.id.mine_level_image);
        levelText = (TextView) view.findViewById(R.id.mine_level_text);
        pointsText = (TextView) view.findViewById(R.id.mine_text_jifen);
        balanceText = (TextView) view.findViewById(R.id.mine_text_yue);

        myInfoLayout = (RelativeLayout) view.findViewById(R.id.rela_my_info);
        myInfoLayout.setOnClickListener(this);

        balanceLayout = (RelativeLayout) view.findViewById(R.id.mine_yue_rela);
        balanceLayout.setOnClickListener(this);

        collectLayout = (RelativeLayout) view.findViewById(R.id.mine_fragment_collect_rela);
        collectLayout.setOnClickListener(this);


        orderLayout = (RelativeLayout) view.findViewById(R.id.mine_order_rela);
        orderLayout.setOnClickListener(this);

        weidianEntryLayout = (RelativeLayout) view.findViewById(R.id.mine_fragment_weidian_rela);
        weidianEntryLayout.setOnClickListener(this);

        feedbackLayout = (RelativeLayout) view.findViewById(R.id.mine_fragment_myfankui_rela);
        feedbackLayout.setOnClickListener(this);

        messageLayout = (RelativeLayout) view.findViewById(R.id.mine_fragment_messgae_rela);
        messageLayout.setOnClickListener(this);

        weidianLayout = (RelativeLayout) view.findViewById(R.id.mine_fragment_weidian_rela);
        weidianLayout.setOnClickListener(this);

        aboutUsLayout = (RelativeLayout) view.findViewById(R.id.mine_fragment_aboutus_rela);
        aboutUsLayout.setOnClickListener(this);

        zengXianLayout = (RelativeLayout)view.findViewById(R.id.mine_fragment_myZengXian_rela);
        zengXianLayout.setOnClickListener(this);

        shareLayout = (RelativeLayout)view.findViewById(R.id.mine_fragment_share_rela);
        shareLayout.setOnClickListener(this);

        pointsLayout = (RelativeLayout)view.findViewById(R.id.mine_jifen_rela);
        pointsLayout.setOnClickListener(this);




        // The fragment itself is the refresh listener, so pulling down runs onRefresh and then
        // refreshUser.
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.id_swipe_ly);
        refreshLayout.setOnRefreshListener(this);
        // The avatar's click listener calls requestWechatPay rather than opening a profile screen.
        avatarView = (SimpleDraweeView) view.findViewById(R.id.mine_fragment_mine_header);
        // 点击头像发起微信支付
        avatarView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                requestWechatPay();
            }
        });


        // The action bar's right image is made visible and turned into the settings entry.
        settingIcon = (ImageView) view.findViewById(R.id.cai_actionbar_right_image);
        settingIcon.setVisibility(View.VISIBLE);
        settingIcon.setImageResource(R.drawable.mine_right_setting);
        settingIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CaiFutureSettingActivity.class);
                getActivity().startActivity(intent);
            }
        });
        // 设置下拉进度的主题颜色
        refreshLayout.setColorSchemeColors(
                getResources().getColor(android.R.color.holo_green_dark),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light));

        nameText = (TextView) view.findViewById(R.id.mine_fragment_mine_name);
        companyText = (TextView) view.findViewById(R.id.mine_fragment_mine_company);
        statusText = (TextView) view.findViewById(R.id.mine_fragment_mine_status);
        // statusText must be found before refreshViews runs below, since refreshViews changes its
        // visibility and text.
        statusText.setOnClickListener(memberClickListener);

        // The first draw uses whatever user is already cached; onResume then fetches fresh data.
        if (Data.getUser() != null) {
            refreshViews();
        }

        return view;
    }


    /**
     * Ends the "Mine" analytics page that onResume started, so the two calls always come in pairs.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Mine");
    }

    /**
     * Reloads the user on every resume, so returning from any opened activity shows current data.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (Data.getUser() != null) {
            refreshUser();
        } else {
            // Without a cached user, a default is loaded first, and the server is queried only
            // when it has a userid of at least 0 and a non-null token.
            Data.initDefaultUser();
            if (Data.getUser() != null) {
                if (Data.getUser().getUserid() > -1 && Data.getUser().getAcesstoken() != null) {
                    refreshUser();
                }
            }
        }
        // Started after the refresh is queued, and matched by onPageEnd in onPause.
        MobclickAgent.onPageStart("Mine");
    }
}
