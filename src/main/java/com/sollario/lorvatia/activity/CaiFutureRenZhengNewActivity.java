/*
 * Shows a two-tab qualification screen whose pages, IDRenZhengFragment and PhotoRenZhengFragment,
 * sit in a ViewPager. Tapping a tab label sets the pager's current item, and the page-change
 * listener then calls updateTabStyle so the selected label gets the blue background and white text
 * while the other turns white with gray text. The fragments list is created in the constructor,
 * filled in onCreate and read by the inner adapter, so its order fixes each tab's page index. The
 * status bar is made translucent and tinted before the layout is set.
 */
package com.sollario.lorvatia.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.fragment.renzheng.IDRenZhengFragment;
import com.sollario.lorvatia.fragment.renzheng.PhotoRenZhengFragment;
import com.ntian.nguiwidget.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CaiFutureRenZhengNewActivity extends FragmentActivity {

    ViewPager viewPager;

    TextView hasTabText, noneTabText;

    SystemBarTintManager tintManager;

    boolean initialized;

    /**
     * Shared with FragmentTabAdapter; index 0 belongs to hasTabText and index 1 to noneTabText.
     */
    List<Fragment> fragments;

    public CaiFutureRenZhengNewActivity() {

        fragments = new ArrayList<>();
    }

    /**
     * Any index other than 0 or 1 changes nothing; case 0 returns and case 1 breaks, which has the
     * same effect here.
     */
    private void updateTabStyle(int index) {

        switch (index) {

            case 0:

                hasTabText.setBackgroundResource(R.drawable.fragment_real_renzheng_text_blue);
                hasTabText.setTextColor(Color.WHITE);

                noneTabText.setBackgroundColor(Color.WHITE);
                noneTabText.setTextColor(Color.parseColor("#848484"));

                return;

            case 1:
                hasTabText.setBackgroundColor(Color.WHITE);
                hasTabText.setTextColor(Color.parseColor("#848484"));
                noneTabText.setBackgroundResource(R.drawable.fragment_real_renzheng_text_blue);
                noneTabText.setTextColor(Color.WHITE);
                break;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its font settings to views
        // inflated by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!initialized) {

            Window window = getWindow();
            // The translucent flag lets content draw under the status bar, and
            // SystemBarTintManager then paints the tint colour behind it.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.sollario_activity_tint_color);

            setContentView(R.layout.activity_real_yanzheng_new);

            ImageView imageView = (ImageView) findViewById(R.id.cai_action_image_left);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            TextView titleView = (TextView) findViewById(R.id.cai_actionbar_center_text);
            titleView.setText("资格认证");

            viewPager = (ViewPager) findViewById(R.id.yanzheng_content_viewpager);
            hasTabText = (TextView) findViewById(R.id.yanzheng_tv_has);
            hasTabText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(0);
                }
            });

            noneTabText = (TextView) findViewById(R.id.yanzheng_tv_none);
            noneTabText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(1);
                }
            });

            // Added before the adapter is set, so getCount already returns 2 when the pager first
            // asks.
            fragments.add(new IDRenZhengFragment());
            fragments.add(new PhotoRenZhengFragment());

            viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager()));
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int position) {

                }

                @Override
                public void onPageSelected(int state) {
                    // The parameter named state carries the selected page index, which is what
                    // updateTabStyle expects.
                    updateTabStyle(state);
                }
            });

        }

    }

    /**
     * Inner class so it can read the activity's fragments list; FragmentPagerAdapter calls getItem
     * only when the FragmentManager holds no fragment for that position yet, and keeps created
     * fragments in the manager.
     */
    class FragmentTabAdapter extends FragmentPagerAdapter {


        public FragmentTabAdapter(FragmentManager fm) {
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
}
