/*
 * Shows the user's collected items in two pager tabs, a study list at position 0 and a plan-book
 * list at position 1, and offers an edit mode for deleting selected entries. onCreate builds the
 * action bar, tab labels, indicators and pager, then wires the clicks: tab labels move the pager,
 * the action-bar button calls toggleEditMode, and the delete button forwards to deleteSelected on
 * whichever fragment is current. toggleEditMode flips editState between 0 and 1, locks the pager
 * and tab labels while editing, and slides the delete button in with showDel or out with
 * dismissDel, and dismissDel then hands the new state to the current fragment. A
 * DelFavsResultEvent arriving through EventBus reports a successful delete and toggles the mode
 * again.
 */
package com.sollario.lorvatia.activity;

import android.animation.Animator;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.UnScrollableViewPager;
import com.sollario.lorvatia.event.DelFavsResultEvent;
import com.sollario.lorvatia.fragment.CollectPlanBookFragment;
import com.sollario.lorvatia.fragment.CollectStudyFragment;
import com.ntian.nguiwidget.util.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CaiFutureMyNewCollectionActivity extends FragmentActivity {

    /**
     * Delete and edit-state calls go through these two references, so they must be the same
     * instances the pager actually displays (see the restore lookup in onCreate).
     */
    CollectStudyFragment studyFragment;
    CollectPlanBookFragment planBookFragment;
    TextView leftText;
    TextView rightText;
    View leftIndicator;
    View rightIndicator;
    UnScrollableViewPager contentViewPager;

    Button editButton;
    Button deleteButton;
    SystemBarTintManager tintManager;

    boolean initialized;

    boolean editing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!initialized) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The translucent-status flag is added first so the tint manager can colour the area
            // behind the status bar with the activity tint colour.
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.sollario_activity_tint_color);
            // Pairs with the unregister in onDestroy; between the two calls EventBus can deliver
            // DelFavsResultEvent to onEvent on this activity.
            EventBus.getDefault().register(this);
            setContentView(R.layout.mine_collect_new);
            ImageView leftImage = (ImageView) findViewById(R.id.cai_action_image_left);
            leftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            leftImage.setVisibility(View.VISIBLE);
            TextView centerText = (TextView) findViewById(R.id.cai_actionbar_center_text);
            centerText.setText("我的收藏");

            // the delete button starts pushed down out of sight
            deleteButton = (Button) findViewById(R.id.collect_main_delete);
            // Being GONE as well, the button takes no layout space until showDel makes it VISIBLE
            // at the start of its slide back to translation 0.
            deleteButton.animate().translationY(135).setDuration(50).start();
            deleteButton.setVisibility(View.GONE);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position 0 holds studyFragment and position 1 holds planBookFragment,
                    // matching the order in which the fragments list is filled below.
                    if (contentViewPager.getCurrentItem() == 0) {
                        studyFragment.deleteSelected();
                    } else {
                        planBookFragment.deleteSelected();
                    }
                }
            });

            editButton = (Button) findViewById(R.id.cai_actionbar_save_button);
            editButton.setText("编辑");
            editButton.setVisibility(View.VISIBLE);
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleEditMode();
                }
            });

            rightText = (TextView) findViewById(R.id.collect_right_text);
            leftText = (TextView) findViewById(R.id.collect_left_text);

            rightText.setOnClickListener(new View.OnClickListener() {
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

            leftIndicator = findViewById(R.id.collect_left_below);
            rightIndicator = findViewById(R.id.collect_right_below);

            // FragmentPagerAdapter tags each page it adds as android:switcher:<pager
            // id>:<position>. After the activity is recreated, the FragmentManager already holds
            // those tagged fragments and the pager reattaches them without calling getItem.
            // Reusing them here keeps deleteSelected and setEditState aimed at the fragments on
            // screen rather than at new instances that would never be shown.
            Fragment restoredPlanBook = getSupportFragmentManager().findFragmentByTag(
                    "android:switcher:" + R.id.collect_content_viewpager + ":1");
            Fragment restoredStudy = getSupportFragmentManager().findFragmentByTag(
                    "android:switcher:" + R.id.collect_content_viewpager + ":0");
            planBookFragment = restoredPlanBook instanceof CollectPlanBookFragment
                    ? (CollectPlanBookFragment) restoredPlanBook : new CollectPlanBookFragment();
            studyFragment = restoredStudy instanceof CollectStudyFragment
                    ? (CollectStudyFragment) restoredStudy : new CollectStudyFragment();

            // List order fixes the page positions: study is 0 and plan book is 1. The adapter, the
            // delete click, toggleEditMode, dismissDel and the restore tags all assume this order.
            fragments.add(studyFragment);
            fragments.add(planBookFragment);

            contentViewPager = (UnScrollableViewPager) findViewById(R.id.collect_content_viewpager);
            contentViewPager.setAdapter(new CollectionPagerAdapter(
                    getSupportFragmentManager()));

            // Tab styling follows the selected page whether it changed through a label click or a
            // swipe.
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

            // Counted once for each run of onCreate, including each recreation of the activity.
            MobclickAgent.onEvent(this, "enterCollectionActivity");

        }
    }

    /**
     * Although declared after onCreate, this field is initialised at construction, so it is an
     * empty list by the time onCreate adds the two fragments.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * Serves pages straight from the shared fragments list. getItem is only reached for a position
     * that has no tagged fragment in the FragmentManager yet.
     */
    class CollectionPagerAdapter extends FragmentPagerAdapter {

        public CollectionPagerAdapter(FragmentManager fm) {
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

    /**
     * 0 means normal browsing and 1 means edit mode. The value goes unchanged to the fragments'
     * setEditState.
     */
    int editState = 0;

    /**
     * Entering edit mode tells the current fragment at once and disables both tab labels before
     * the delete button slides in. Leaving edit mode only resets the fields here; dismissDel then
     * delivers editState 0 to the current fragment and re-enables the labels. When the button was
     * showing, that happens only after its slide-out ends.
     */
    private void toggleEditMode() {
        if (editState == 0) {
            contentViewPager.setNoScroll(true);
            editing = true;
            editState = 1;
            editButton.setText("取消");
            if (contentViewPager.getCurrentItem() == 0) {
                studyFragment.setEditState(editState);
            } else {
                planBookFragment.setEditState(editState);
            }
            rightText.setClickable(false);
            leftText.setClickable(false);
            showDel();
        } else {
            contentViewPager.setNoScroll(false);
            editing = false;
            editState = 0;
            editButton.setText("编辑");
            dismissDel();

        }
    }

    /**
     * The selected tab label gets the blue rgb(0x0c, 0x97, 0xe8) and the other label gets grey.
     * The hidden indicator is set INVISIBLE rather than GONE, so it keeps its space and the row
     * does not shift. Any index other than 0 or 1 changes nothing.
     */
    private void updateTabs(int index) {
        switch (index) {
            case 0:
                leftText.setTextColor(Color.rgb(0x0c, 0x97, 0xe8));
                rightText.setTextColor(Color.rgb(0x7e, 0x7e, 0x7e));
                leftIndicator.setVisibility(View.VISIBLE);
                rightIndicator.setVisibility(View.INVISIBLE);
                break;
            case 1:
                rightText.setTextColor(Color.rgb(0x0c, 0x97, 0xe8));
                leftText.setTextColor(Color.rgb(0x7e, 0x7e, 0x7e));
                rightIndicator.setVisibility(View.VISIBLE);
                leftIndicator.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Wraps the base context so the Calligraphy library can apply its font settings to views this
     * activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * When the button is visible, it slides 135 px down over 150 ms, and only when the slide ends
     * is it hidden, the current fragment given editState and the tab labels made clickable again.
     * Otherwise those same steps run immediately. The listener stays on the button's
     * ViewPropertyAnimator, and showDel replaces it with its own, so this end callback does not
     * fire after a later slide-in.
     */
    public void dismissDel() {
        if (deleteButton.getVisibility() == View.VISIBLE) {
            deleteButton.animate().translationY(135).setDuration(150)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            deleteButton.setVisibility(View.GONE);
                            if (contentViewPager.getCurrentItem() == 0) {
                                studyFragment.setEditState(editState);
                            } else {
                                planBookFragment.setEditState(editState);
                            }
                            rightText.setClickable(true);
                            leftText.setClickable(true);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    }).start();
        } else {
            if (contentViewPager.getCurrentItem() == 0) {
                studyFragment.setEditState(editState);
            } else {
                planBookFragment.setEditState(editState);
            }
            rightText.setClickable(true);
            leftText.setClickable(true);
        }
    }

    /**
     * The button becomes VISIBLE as its 150 ms slide up to translation 0 begins, so it is drawn
     * while moving into view. Setting this listener also replaces the one dismissDel left on the
     * animator.
     */
    public void showDel() {
        deleteButton.animate().translationY(0).setDuration(150)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        deleteButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).start();

    }

    /**
     * Only a successful result has any effect: a toast appears and toggleEditMode runs, which from
     * editState 1 leaves edit mode and slides the delete button away. A failed result leaves the
     * screen as it is.
     */
    public void onEvent(DelFavsResultEvent event) {
        if (event.success) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
            toggleEditMode();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down, so EventBus holds no reference to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume in onResume so Umeng analytics can time the visible
        // session.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
