/*
 * Shows a three-page swipeable record screen: two ZengxianOrderFragment instances built with 0 and
 * 1, then one ZengxianDealFragment, with three tab labels above that select pages 0, 1 and 2.
 * onCreate fills the shared fragments list before giving the ViewPager an inner adapter that
 * serves pages straight from that list, so page index, list index and tab index line up. Page
 * changes, by tap or swipe, reach updateTabColors through the page-change listener. Pause and
 * resume are reported to Umeng analytics.
 */
package com.sollario.lorvatia.activity.zengxian;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.ntian.nguiwidget.util.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CaiFutureMyZengXianListActivity extends FragmentActivity {

    /**
     * Guards the one-time setup in onCreate; while it is false the whole block runs on each
     * onCreate call.
     */
    boolean initialized;
    SystemBarTintManager tintManager;
    ViewPager viewPager;
    TextView leftTab, centerTab, rightTab;
    /**
     * Pages in display order, shared with ZengxianPagerAdapter, which takes its page count from
     * this list and returns its entries by position.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its custom fonts to the
        // views this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zengxian_record_layout);
        if (!initialized) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.sollario_activity_tint_color);

            viewPager = (ViewPager) findViewById(R.id.zengxian_content_viewpager);

            TextView centerText = (TextView) findViewById(R.id.cai_actionbar_center_text);
            centerText.setText("赠险记录");

            leftTab = (TextView) findViewById(R.id.zengxian_left_text);
            centerTab = (TextView) findViewById(R.id.zengxian_center_text);
            rightTab = (TextView) findViewById(R.id.zengxian_right_text);

            // Tab taps map left to page 0, center to 1 and right to 2, the same order as the
            // fragments added below and the cases in updateTabColors.
            centerTab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(1);
                }
            });

            leftTab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(0);
                }
            });

            rightTab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(2);
                }
            });

            ImageView actionImageLeft = (ImageView) findViewById(R.id.cai_action_image_left);
            actionImageLeft.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    CaiFutureMyZengXianListActivity.this.finish();
                }
            });

            actionImageLeft.setVisibility(View.VISIBLE);

            // Insertion order fixes page positions: index 0 and 1 are the order fragments built
            // with 0 and 1, and index 2 is the deal fragment.
            fragments.add(new ZengxianOrderFragment(0));
            fragments.add(new ZengxianOrderFragment(1));
            fragments.add(new ZengxianDealFragment());

            // The list must be filled before this call because the adapter takes its count from
            // it; an empty list would give a pager with no pages.
            viewPager.setAdapter(new ZengxianPagerAdapter(getSupportFragmentManager()));
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                // Highlights the tab of the selected page
                @Override
                public void onPageSelected(int position) {
                    updateTabColors(position);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // An offscreen limit equal to the page count (3) keeps every fragment alive whichever
            // page is showing, so switching tabs does not tear down and rebuild a page.
            viewPager.setOffscreenPageLimit(fragments.size());

        }
    }

    /**
     * Recolors the tabs for page i: the selected tab gets the blue highlight and the other two the
     * shared grey. A value outside 0 to 2 leaves all colors as they were.
     */
    private void updateTabColors(int i) {
        switch (i) {
            case 0:
                leftTab.setTextColor(Color.rgb(12, 151, 232));
                centerTab.setTextColor(Color.rgb(126, 126, 126));
                rightTab.setTextColor(Color.rgb(126, 126, 126));
                break;
            case 1:
                centerTab.setTextColor(Color.rgb(12, 151, 232));
                leftTab.setTextColor(Color.rgb(126, 126, 126));
                rightTab.setTextColor(Color.rgb(126, 126, 126));
                break;
            case 2:

                rightTab.setTextColor(Color.rgb(12, 151, 232));
                leftTab.setTextColor(Color.rgb(126, 126, 126));
                centerTab.setTextColor(Color.rgb(126, 126, 126));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng session tracking needs onPause and onResume paired, so each lifecycle callback
        // forwards to the matching MobclickAgent call.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Serves the prebuilt fragments instead of creating new ones; FragmentPagerAdapter calls
     * getItem only when the fragment manager holds no fragment for that position yet.
     */
    class ZengxianPagerAdapter extends FragmentPagerAdapter {

        public ZengxianPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
