/*
 * Shows the user's orders in three ViewPager pages, each a MineNewOrderFragment built with its own
 * integer argument, under three text tabs. onCreate sets up the tinted status bar and the action
 * bar, wires the left, centre and right labels to pages 0, 1 and 2, and fills the fragments list
 * that OrderPagerAdapter reads. A page-change listener keeps the label colours matched to the
 * selected page through updateTabs. The resume and pause callbacks report sessions to Umeng
 * analytics.
 */
package com.sollario.lorvatia.activity;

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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.fragment.order.MineNewOrderFragment;
import com.sollario.lorvatia.model.Order;
import com.ntian.nguiwidget.util.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CaiFutureMyOrderActivity extends FragmentActivity {

    ViewPager contentViewPager;
    TextView leftText;
    TextView centerText;
    TextView rightText;
    RelativeLayout orderRelativeLayout;
    ProgressBar loadingBar;
    Context context;

    /**
     * List order is page order: OrderPagerAdapter returns fragments.get(position) and counts pages
     * with size().
     */
    List<Fragment> fragments = new ArrayList<Fragment>();
    ArrayList<Order> orders = new ArrayList<Order>();

    SystemBarTintManager tintManager;

    boolean initialized;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!initialized) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.sollario_activity_tint_color);
            setContentView(R.layout.fragment_order_new);
            context = this;
            loadingBar = (ProgressBar) findViewById(R.id.order_ins_loading_dialog);
            orderRelativeLayout = (RelativeLayout) findViewById(R.id.order_rela);
            TextView textView = (TextView) findViewById(R.id.cai_actionbar_center_text);
            textView.setText("我的订单");
            ImageView leftImage = (ImageView) findViewById(R.id.cai_action_image_left);
            leftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            leftImage.setVisibility(View.VISIBLE);

            leftText = (TextView) findViewById(R.id.order_left_text);
            centerText = (TextView) findViewById(R.id.order_center_text);
            rightText = (TextView) findViewById(R.id.order_right_text);
            contentViewPager = (ViewPager) findViewById(R.id.order_content_viewpager);
            // Clicking the centre label opens page 1, even though its listener is wired before the
            // left (page 0) and right (page 2) labels.
            centerText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentViewPager.setCurrentItem(1);
                }
            });

            leftText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentViewPager.setCurrentItem(0);
                }
            });

            rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentViewPager.setCurrentItem(2);
                }
            });

            // The constructor arguments do not follow page positions: page 0 gets 1, page 1 gets 2
            // and page 2 gets 0. Reordering these lines changes which fragment each label opens.
            fragments.add(new MineNewOrderFragment(1));
            fragments.add(new MineNewOrderFragment(2));
            fragments.add(new MineNewOrderFragment(0));

            contentViewPager.setAdapter(new OrderPagerAdapter(
                    getSupportFragmentManager()));

            contentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageSelected(int arg0) {
                    updateTabs(arg0);
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
            // With three pages, a limit of 3 keeps every other page attached while one is shown,
            // so switching tabs does not destroy and recreate the pages' views.
            contentViewPager.setOffscreenPageLimit(fragments.size());
            MobclickAgent.onEvent(context, "enterMyOrder");

        }
    }

    /**
     * The selected label gets the blue rgb(0x0c, 0x97, 0xe8) and the two others get grey. Any
     * index outside 0 to 2 leaves the colours unchanged.
     */
    private void updateTabs(int index) {
        switch (index) {
            case 0:
                leftText.setTextColor(Color.rgb(0x0c, 0x97, 0xe8));
                centerText.setTextColor(Color.rgb(0x7e, 0x7e, 0x7e));
                rightText.setTextColor(Color.rgb(0x7e, 0x7e, 0x7e));
                break;
            case 1:
                centerText.setTextColor(Color.rgb(0x0c, 0x97, 0xe8));
                leftText.setTextColor(Color.rgb(0x7e, 0x7e, 0x7e));
                rightText.setTextColor(Color.rgb(0x7e, 0x7e, 0x7e));
                break;
            case 2:
                rightText.setTextColor(Color.rgb(0x0c, 0x97, 0xe8));
                leftText.setTextColor(Color.rgb(0x7e, 0x7e, 0x7e));
                centerText.setTextColor(Color.rgb(0x7e, 0x7e, 0x7e));
                break;
        }
    }

    /**
     * Pages are created only through this adapter's getItem, which reads the activity's fragments
     * list. No tagged-fragment lookup is done here.
     */
    class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    /**
     * Wraps the base context so the Calligraphy library can apply its font settings to this
     * activity's inflated views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume below so Umeng analytics can time the visible session.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
