/*
 * Hosts the community section: a back button, a notices button carrying an unread badge, a publish
 * button and a ViewPager holding the social feed fragment. When the user is logged out, tapping
 * notices or publish opens the login page instead. Publishing starts for a result with request
 * code 6, and onActivityResult calls loadFeeds(0, false) on the feed fragment when that request
 * returns RESULT_OK. EventBus registration in onCreate, paired with unregistration in onDestroy,
 * lets BooleanGate events turn the badge into a dot while the activity exists.
 */
package com.sollario.lorvatia.activity.shequ;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.lorvatia.BadgeView;
import com.sollario.lorvatia.CaiFutureLoginActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.BooleanGate;
import com.sollario.lorvatia.model.Data;
import com.ntian.nguiwidget.util.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CaiFutureCommunityMainActivity extends FragmentActivity {
    ViewPager viewPager;
    TextView realSocialTab;
    ImageView publishButton;
    Button editButton;
    BadgeView badgeView;

    RealSocialFragment realSocialFragment;
    /**
     * Public and false unless changed. onCreate does all of its setup, including setContentView,
     * only while this is false.
     */
    public boolean mIgnoreTint;
    public SystemBarTintManager mTintManager;

    /**
     * The pager's pages in order, which the adapter serves by index. onCreate adds only the feed
     * fragment, so the pager has one page.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();

    // Colors the tab title according to the selected page
    private void setTabTextColor(int position) {
        switch (position) {
            case 0:
                realSocialTab.setTextColor(Color.rgb(255, 255, 255));
                break;
            case 1:
                realSocialTab.setTextColor(Color.rgb(206, 230, 248));
                break;
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that Calligraphy can apply its fonts to views inflated in this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.v("TAG","onactivityresult");
        // 6 matches the request code used by the publish button, so only a successful publish
        // triggers the reload. The null check skips the reload when no feed fragment has been set.
        if(requestCode == 6 && resultCode == Activity.RESULT_OK) {
            if(realSocialFragment != null) {
                Log.v("TAG", "in result if");
                realSocialFragment.loadFeeds(0, false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy; while registered, BooleanGate posts reach
        // onEvent.
        EventBus.getDefault().register(this);
        if (!mIgnoreTint) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mTintManager = new SystemBarTintManager(this);
            mTintManager.setStatusBarTintEnabled(true);
            mTintManager.setStatusBarTintResource(R.color.sollario_activity_tint_color);
            setContentView(R.layout.activity_community_main);
            ImageView backBtn = (ImageView) findViewById(R.id.cai_action_image_left);
            backBtn.setVisibility(View.VISIBLE);
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            editButton = (Button) findViewById(R.id.cai_shequ_edit);
            editButton.setBackgroundResource(R.drawable.shequ_info_per);
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Open the notices when logged in, otherwise the login page
                    if(Data.isUserLogin()) {
                        Intent intent = new Intent(CaiFutureCommunityMainActivity.this,
                                CaiFutureCommunityNoticesActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(CaiFutureCommunityMainActivity.this,
                                CaiFutureLoginActivity.class);
                        startActivity(intent);
                    }
                }
            });
            // The count defaults to -1 when the extra is missing, so a missing, zero or negative
            // value creates no badge. For example, 42 shows "42" and 150 shows "99+".
            int unreadCount = getIntent().getIntExtra("unread",-1);
            if(unreadCount > 0) {
                badgeView = new BadgeView(CaiFutureCommunityMainActivity.this,editButton);
                badgeView.setBadgePosition(2);
                badgeView.setBadgeMargin(10,10);
                badgeView.setBadgeBackgroundColor(Color.RED);
                if(unreadCount > 99) {
                    badgeView.setText("99+");
                }else {
                    badgeView.setText("" + unreadCount);
                }
                badgeView.setTextSize(10);
                badgeView.show();
            }

            publishButton = (ImageView) findViewById(R.id.publish_image_bottom);
            publishButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if(Data.isUserLogin()) {
                      Intent intent = new Intent(CaiFutureCommunityMainActivity.this,
                              CaiFuturePublishNewMessageActivity.class);
                      startActivityForResult(intent,6);
                  }else {
                      Intent intent = new Intent(CaiFutureCommunityMainActivity.this,
                              CaiFutureLoginActivity.class);
                      startActivity(intent);
                  }
                }
            });
            viewPager = (ViewPager) findViewById(R.id.community_content_viewpager);
            realSocialTab = (TextView) findViewById(R.id.community_real_social);
            // FragmentPagerAdapter tags its fragments as android:switcher:<pager id>:<position>,
            // so after recreation the fragment manager already holds the old page 0. Reusing that
            // fragment keeps realSocialFragment pointing at the one actually shown, so
            // onActivityResult reloads that fragment rather than an unattached new one.
            Fragment restoredRealSocial = getSupportFragmentManager().findFragmentByTag(
                    "android:switcher:" + R.id.community_content_viewpager + ":0");
            realSocialFragment = restoredRealSocial instanceof RealSocialFragment
                    ? (RealSocialFragment) restoredRealSocial : new RealSocialFragment();
            fragments.add(realSocialFragment);
            viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    setTabTextColor(position);
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * A BooleanGate with open set replaces the badge text with a dot. When no unread count created
     * a badge, it first builds one on editButton with the same setup as onCreate. A closed gate
     * changes nothing.
     */
    public void onEvent(BooleanGate booleanGate) {
        if(booleanGate.open) {
            if(badgeView != null) {
                badgeView.setText("");
                badgeView.showDot();
            }else {
                badgeView = new BadgeView(CaiFutureCommunityMainActivity.this,editButton);
                badgeView.setBadgePosition(2);
                badgeView.setBadgeMargin(10,10);
                badgeView.setBadgeBackgroundColor(Color.RED);
                badgeView.setText("");
                badgeView.showDot();
            }
        }
    }
    class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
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

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the call in onResume, so the analytics agent sees when this activity leaves
        // and returns to the foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
