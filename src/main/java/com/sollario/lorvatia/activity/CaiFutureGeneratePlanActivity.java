/*
 * Hosts a three-step plan form as fragments in a pager and moves between the steps. The fragments
 * request page changes through MessageListener.showMessage, which switches the page and resets or
 * refreshes the target fragment. Back presses walk one step backwards and skip the second page
 * when PlanEngine reports neither spouse nor child. On the first page, back leads to an exit
 * confirmation instead. A Handler shows or hides the next-button container, and page selection
 * updates the subtitle.
 */
package com.sollario.lorvatia.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.UnScrollableViewPager;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.fragment.CaifutureBaseFragment;
import com.sollario.lorvatia.fragment.GeneratePlanFirstFragment;
import com.sollario.lorvatia.fragment.GeneratePlanSecondFragment;
import com.sollario.lorvatia.fragment.GeneratePlanThirdFragment;
import com.sollario.lorvatia.model.PlanEngine;
import com.ntian.nguiwidget.AlertDialogPopup;
import com.ntian.nguiwidget.util.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CaiFutureGeneratePlanActivity extends FragmentActivity implements CaifutureBaseFragment.MessageListener {
    RelativeLayout header;
    UnScrollableViewPager pager;
    PlanPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments = new ArrayList<>();
    TextView titleText;
    ImageView backButton;
    TextView subtitleText;
    SystemBarTintManager tintManager;
    boolean initialized;
    Activity activity;


    NextButtonHandler nextButtonHandler;

    GeneratePlanFirstFragment firstFragment;
    GeneratePlanSecondFragment secondFragment;
    GeneratePlanThirdFragment thirdFragment;

    /**
     * Both the back button and the back key on the first page open this confirmation; only the
     * positive button finishes the activity, and the negative button just closes the popup.
     */
    void showExitDialog() {
        AlertDialogPopup deletePopup = new AlertDialogPopup(activity);
        deletePopup.setTitle("确认退出");
        deletePopup.setMessage("所有填写的资料都将丢失，确认退出？");
        deletePopup.setPositiveText("退出");
        deletePopup.setNegativeText("取消");
        AlertDialogPopup.ButtonListener listener = new AlertDialogPopup.ButtonListener() {
            @Override
            public void onPositiveClick(View button) {
                finish();
            }

            @Override
            public void onNegativeClick(View button) {

            }
        };
        // The decor view is the popup anchor; Gravity.FILL at offset 0,0 spreads the popup over
        // the whole window.
        ViewGroup root = (ViewGroup)activity.getWindow().getDecorView();
        deletePopup.setListener(listener);
        deletePopup.showAtLocation(root, Gravity.FILL, 0, 0);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with Calligraphy lets views inflated in this activity use its
        // configured custom fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // Back maps page to page: 1 goes to 0, and 2 goes to 1, or to 0 when both PlanEngine flags
        // are false; page 0 and any other index ask to exit.
        if (pager.getCurrentItem() == 0) {
            showExitDialog();
        } else if (pager.getCurrentItem() == 1) {
            showMessage(0);
        } else if (pager.getCurrentItem() == 2) {
            if (!PlanEngine.mHasPeiou && !PlanEngine.mHasChild) {
                showMessage(0);
            } else {
                showMessage(1);
            }
        } else {
            showExitDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        if (!initialized) {
            // A translucent status bar lets the tint manager draw the app's tint colour behind it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.sollario_activity_tint_color);
            nextButtonHandler = new NextButtonHandler();
            setContentView(R.layout.generate_plan_layout);

            // Adjust-resize shrinks the layout when the soft keyboard opens, so the form fields
            // are not covered.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            subtitleText = (TextView) findViewById(R.id.main_second_current_title);
            header = (RelativeLayout) findViewById(R.id.generate_plan_header);
            titleText = (TextView) header.findViewById(R.id.cai_actionbar_center_text);
            backButton = (ImageView) header.findViewById(R.id.cai_action_image_left);
            backButton.setVisibility(View.VISIBLE);
            titleText.setText("方案定制");
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showExitDialog();
                }
            });
            pager = (UnScrollableViewPager) findViewById(R.id.second_fragment_pager);
            firstFragment = new GeneratePlanFirstFragment();
            secondFragment = new GeneratePlanSecondFragment();
            thirdFragment = new GeneratePlanThirdFragment();
            // The order of these adds fixes page indices 0, 1 and 2, which showMessage,
            // onBackPressed and the subtitle switch all rely on.
            fragments.add(firstFragment);
            fragments.add(secondFragment);
            fragments.add(thirdFragment);
            // The adapter returns the instances held in the fragments list, so they are the same
            // objects showMessage calls clearState and refreshChildLayouts on.
            pagerAdapter = new PlanPagerAdapter(getSupportFragmentManager());
            pager.setAdapter(pagerAdapter);
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Only indices 0 to 2 set a subtitle; any other position leaves the previous
                    // text.
                    switch (position) {
                        case 0:
                            subtitleText.setText("本人资料");
                            break;
                        case 1:
                            subtitleText.setText("配偶信息");
                            break;
                        case 2:
                            subtitleText.setText("债务情况");
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The Umeng analytics pause and resume calls are paired so each visit to this screen is
        // counted as a session.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void showMessage(int id) {
        // The page switches first, then the target is prepared: id 0 clears the first fragment,
        // and ids 1 and 2 both refresh the second fragment's child layouts.
        pager.setCurrentItem(id);
        if (id == 0) {
            firstFragment.clearState();
        } else if (id == 1) {
            secondFragment.refreshChildLayouts();
        } else if (id == 2) {
            secondFragment.refreshChildLayouts();
        }
    }

    class PlanPagerAdapter extends FragmentStatePagerAdapter {
        public PlanPagerAdapter(FragmentManager fm) {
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

    class NextButtonHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // An arg1 of 1 shows the next-button container; any other value sets it
                    // INVISIBLE, which keeps its space in the layout.
                    if (msg.arg1 == 1) {
                        Log.v("TAG", "visible");
                        findViewById(R.id.main_second_fragment_next_btn_parent).setVisibility(View.VISIBLE);
                    } else {
                        Log.v("TAG", "gone");
                        findViewById(R.id.main_second_fragment_next_btn_parent).setVisibility(View.INVISIBLE);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    }
}
