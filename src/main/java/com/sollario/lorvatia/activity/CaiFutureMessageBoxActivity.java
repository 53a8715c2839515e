/*
 * Message centre screen: one pager page that holds a MessageFragment under the notice tab, with a
 * tinted translucent status bar and a back button. onCreate registers the activity with EventBus
 * and onDestroy unregisters it. Just before unregistering, onDestroy calls mark_all_as_read on the
 * server. The unread count from the reply is posted on EventBus together with
 * Data.mZhuiZongMessageCount, so other subscribers can update their badges. Umeng session tracking
 * is paired in onResume and onPause.
 */
package com.sollario.lorvatia.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.IntValue;
import com.sollario.lorvatia.event.IntCounter;
import com.sollario.lorvatia.event.IntPairHolder;
import com.sollario.lorvatia.fragment.MessageFragment;
import com.sollario.lorvatia.model.Data;
import com.ntian.nguiwidget.util.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CaiFutureMessageBoxActivity extends FragmentActivity {
    /**
     * Parallel lists indexed by pager position: the adapter takes the page from fragments and its
     * title from titles, so both must get the same number of entries.
     */
    List<Fragment> fragments=new ArrayList<>();
    List<String> titles=new ArrayList<>();

    ViewPager messageViewPager;
    SystemBarTintManager tintManager;

    boolean initialized;

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Sends the current user's id, turned into a string, and access token. It reads both from
     * Data.getUser(), so it relies on a logged-in user.
     */
    private void markAllAsRead() {
        JSONObject params=new JSONObject();
        try {
            params.put("userid", "" + Data.getUser().getUserid());
            params.put("acesstoken",Data.getUser().getAcesstoken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply arrives after the activity is destroyed. The listener only posts to EventBus
        // and touches no views, so it still works once the screen is gone.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "mark_all_as_read", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Log.v("TAG", "res->" + response.toString());
                    // A reply without unread_message_count throws here; the error is logged and no
                    // event is posted.
                    int unreadCount=response.getInt("unread_message_count");

                    // The event carries the server's unread count first and the locally held
                    // Data.mZhuiZongMessageCount second.
                    EventBus.getDefault().post(new IntPairHolder(unreadCount, Data.mZhuiZongMessageCount));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Failures are ignored, so no event is posted and listeners keep their previous
            // counts.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });

        NTAccountApplication.mRequesQueue.add(request);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font settings to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem runs only
     * when a position has no fragment yet.
     */
    class MessagePagerAdapter extends FragmentPagerAdapter{

        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus here finds subscriber methods by the name onEvent, so both onEvent methods
        // below receive IntValue and IntCounter posts between this call and the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.message_layout);
        if(!initialized){
            // translucent status bar tinted with the app color
            Window window = getWindow();
            // The translucent status flag lets the status bar show the tint colour that the tint
            // manager draws behind it.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.sollario_activity_tint_color);

            titles.add("通知");

            messageViewPager=(ViewPager)findViewById(R.id.message_content_viewpager);

            TextView textView = (TextView) findViewById(R.id.cai_actionbar_center_text);
            textView.setText("消息中心");

            ImageView backImage = (ImageView) findViewById(R.id.cai_action_image_left);
            backImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CaiFutureMessageBoxActivity.this.finish();
                }
            });
            backImage.setVisibility(View.VISIBLE);

            fragments.add(new MessageFragment());

            // The adapter is set after the fragment list is filled, because getCount reads the
            // list size.
            messageViewPager.setAdapter(new MessagePagerAdapter(getSupportFragmentManager()));
            messageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int value) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int value) {

                }
            });

            MobclickAgent.onEvent(this, "enterMessageBox");
        }
    }

    @Override
    protected void onDestroy() {

        // Leaving the message box marks every message as read on the server. The reply comes after
        // unregister, so only other subscribers receive the resulting event.
        markAllAsRead();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEvent(IntValue value){
        if(value.value>0);
    }

    public void onEvent(IntCounter intCounter){
        if(intCounter.count>0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so Umeng can measure the time spent on this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
