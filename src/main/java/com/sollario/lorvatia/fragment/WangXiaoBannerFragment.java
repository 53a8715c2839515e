/*
 * Sizes a banner image to the screen width, opens a tutorial web page when the image is tapped,
 * and cycles a one-line text switcher through history strings fetched from the server. After
 * inflation it builds the switcher's two text views and requests the history; a successful reply
 * fills historyList and starts the rotation if the view is attached. The rotation loops between
 * switchRunnable, which schedules message 1000 three seconds later, and the handler, which shows
 * the next entry and posts the runnable again. Attaching restarts the loop and detaching clears
 * all pending messages, so it runs only while attached.
 */
package com.sollario.lorvatia.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.wangxiao.CaiFutureLoadJustWebActivity;
import com.sollario.lorvatia.model.Data;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class WangXiaoBannerFragment extends LinearLayout {

    ImageView bannerImage;
    ViewSwitcher viewSwitcher;
    List<String> historyList;

    /**
     * Position in historyList of the entry last shown; wraps to 0 past the end.
     */
    int index = 0;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                // The switcher holds two text views; the hidden one is filled before showNext, so
                // the new text appears with the switch.
                TextView tv = (TextView) viewSwitcher.getNextView();
                int count = historyList.size();
                index++;
                // With 3 entries the index runs 1, 2, then wraps to 0.
                if (index >= count) {
                    //重新进入历史
                    index = 0;
                }
                tv.setText("" + historyList.get(index));
                viewSwitcher.showNext();
                // Posting the runnable re-arms the three-second delay, which keeps the loop going
                // until the handler's messages are removed.
                handler.post(switchRunnable);
            }
            super.handleMessage(msg);
        }
    };

    public WangXiaoBannerFragment(Context context) {
        super(context);
    }

    Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessageDelayed(1000, 3000);
        }
    };

    public WangXiaoBannerFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WangXiaoBannerFragment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void loadHistory() {
        StringRequest finalRequest = new StringRequest(Data.urlPrefix + "wangxiao_history", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.v("TAG", "response->" + response.toString());
                try {
                    JSONObject data = new JSONObject(response.toString());
                    int code = data.getInt("code");
                    if (code == 0) {
                        // The old list is replaced only after a reply with code 0; other codes and
                        // parse errors leave it as it was.
                        historyList.clear();
                        String string = data.getString("history");
                        // The history value is cut by two characters at each end and split on the
                        // quote-comma-quote sequence: ["a","b"] becomes a","b and then the entries
                        // a and b.
                        String subString = string.substring(2, string.length() - 2);
                        Log.v("TAG", "subString->" + subString);
                        String[] array = subString.split("\",\"");
                        historyList.addAll(Arrays.asList(array));
                        for (int i = 0; i < historyList.size(); i++) {
                            Log.v("TAG", "array->" + historyList.get(i));
                        }
                        index = 0;
                        // A missing window token means the view is detached; onAttachedToWindow
                        // starts the loop instead.
                        if (getWindowToken() != null) {
                            handler.post(switchRunnable);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        NTAccountApplication.mRequesQueue.add(finalRequest);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bannerImage = (ImageView) this.findViewById(R.id.wangxiao_banner_image);
        viewSwitcher = (ViewSwitcher) this.findViewById(R.id.wangxiao_view_switch);
        historyList = new ArrayList<>();

        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Regular.ttf");

        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setText("暂无");
        view.setTypeface(tf);
        view.setMaxLines(1);

        TextView view1 = new TextView(getContext());
        view1.setGravity(Gravity.CENTER_VERTICAL);
        view1.setText("暂无");
        view1.setTypeface(tf);
        view1.setMaxLines(1);

        viewSwitcher.addView(view);
        viewSwitcher.addView(view1);

        int mWidth = getContext().getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        // Keeps the banner's width-to-height ratio at 1080:403: a 720 pixel wide screen gives 720
        // * 403 / 1080 = 268 after integer division.
        int mHeight = (mWidth * 403) / 1080;
        LayoutParams paramsL = (LayoutParams) bannerImage.getLayoutParams();
        paramsL.width = mWidth;
        paramsL.height = mHeight;
        bannerImage.setLayoutParams(paramsL);

        bannerImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getContext(), "clickquzhuanqianlesson");
                //如何上课
                Intent intent = new Intent(getContext(), CaiFutureLoadJustWebActivity.class);
                intent.putExtra("loadtitle", "去赚钱教程");
                String url = "http://app.example/course.html";
                intent.putExtra("loadurl", url);
                getContext().startActivity(intent);
            }
        });

        // Requested here, after historyList exists, since the reply handler clears and fills that
        // list.
        loadHistory();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing first prevents two loops from running if a message was still pending.
        handler.removeCallbacksAndMessages(null);
        if (historyList != null && !historyList.isEmpty()) {
            handler.post(switchRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
