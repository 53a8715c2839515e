/*
 * Builds a tabbed pager of news pages. onCreateView fills two lists, tab titles and page
 * fragments, from Data.newsTitleData, or uses a fixed four-page set when that map is empty.
 * TabPagerAdapter serves both lists to the ViewPager, and the TabLayout is linked to the pager.
 * Positive keys become NewsMineFragment1 pages of that type, -2 becomes a NewsVideoFragment, and
 * -1 becomes a NewsCompanyFragment only for users whose ctype is 0 or 1. selectTab uses the
 * viewPager and tabLayout fields, so it works only after onCreateView has assigned them; the
 * constructor's tab and video flag are applied at the end of onCreateView.
 */
package com.sollario.lorvatia.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends Fragment implements View.OnClickListener{
    /**
     * Page fragments, read by position in TabPagerAdapter.getItem; rebuilt in each onCreateView.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    TabLayout tabLayout;
    ViewPager viewPager;

    int initialTab = 0;
    /**
     * Tab titles, read by the same position as fragments in getPageTitle, so each title must line
     * up with its page.
     */
    List<String> titles = new ArrayList<>();

    public NewsFragment() {
    }

    /**
     * The tab index and video flag are only stored here; selectTab applies them once the pager
     * exists in onCreateView.
     */
    public NewsFragment(int tab, boolean video) {
        initialTab = tab;
        selectVideo = video;
    }

    private int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no dimension of this name, which sends
        // control to the fixed fallback below.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            int sizeOne = getResources().getDimensionPixelSize(resourceId);
            result = sizeOne;
            Log.v("TAG","status height->"+result);
        }else{
            // Fallback of 60 pixels when the dimension is not found.
            result =60;
        }
        return result;
    }

    public void selectTab(int index, boolean isVideo) {
        // The video page's position depends on which keys were in the title map, so index 3 with
        // the video flag searches for the NewsVideoFragment instead of trusting the index; with no
        // break, the last match wins.
        if(index==3&&isVideo==true){
            for(int i=0;i<fragments.size();i++){
                if (fragments.get(i) instanceof NewsVideoFragment){
                    viewPager.setCurrentItem(i);
                }
            }
        }else{
            viewPager.setCurrentItem(index);
        }
        // The code treats TabLayout's first child as the strip holding one ViewGroup per tab,
        // whose TextView children carry the labels.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        // The font is loaded from assets on every call, so each tab selection reads the file
        // again.
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf");
        for (int i = 0, count = tabStrip.getChildCount(); i < count; i++) {
            ViewGroup tab = (ViewGroup) tabStrip.getChildAt(i);
            for (int j = 0, innerCount = tab.getChildCount(); j < innerCount; j++) {
                View tabViewChild = tab.getChildAt(j);
                if (tabViewChild instanceof TextView) {
                    if (i == index) {
                        ((TextView) tabViewChild).setTypeface(font);
                    } else {
                        ((TextView) tabViewChild).setTypeface(font);
                    }
                }
            }
        }
    }

    /**
     * Non-static inner class, so getItem, getCount and getPageTitle always read the fragment's
     * current lists.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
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

    boolean selectVideo = false;

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.news_layout, container, false);
        // Top padding equal to the status bar height keeps the layout from being drawn under the
        // status bar.
        v.setPadding(0, getStatusBarHeight(), 0, 0);
        TextView title = (TextView) v.findViewById(R.id.cai_actionbar_center_text);
        title.setText("学习");

        tabLayout = (TabLayout) v.findViewById(R.id.new_tab_layout);
        viewPager = (ViewPager) v.findViewById(R.id.news_bottom_viewpager);
        // Both lists are cleared because onCreateView can run again on the same fragment instance;
        // without this, pages and titles would be appended twice.
        fragments.clear();
        titles.clear();
        if (Data.newsTitleData.size() > 0) {

            // For ctype values other than 0 and 1, no company page is built, so its title has to
            // be taken out of the title list too.
            if(Data.getUser().getCtype()!=0&&Data.getUser().getCtype()!=1) {
                titles.addAll(Data.newsTitleData.values());
                // Drops an entry equal to the fixed string from titles, because this branch adds
                // no NewsCompanyFragment for key -1.
                for (int i=0;i<titles.size();i++)
                    if (titles.get(i).equals("公司"))
                        titles.remove(i);
                for (int i : Data.newsTitleData.keySet())
                {
                    Log.v("TAG","newsType->"+i);
                    if(i>0) {
                        fragments.add(new NewsMineFragment1(i));
                    }else{
                        if(i==-2)
                            fragments.add(new NewsVideoFragment());
                    }

                }
            }else{
                titles.addAll(Data.newsTitleData.values());
                for (int i : Data.newsTitleData.keySet())
                {
                    Log.v("TAG","newsType->"+i);
                    if(i>0) {
                        fragments.add(new NewsMineFragment1(i));
                    }else{
                        if(i==-1)
                            fragments.add(new NewsCompanyFragment());
                        else if(i==-2)
                            fragments.add(new NewsVideoFragment());
                    }

                }
            }
            Log.v("TAG", "in if ->" + titles.size());
        } else {
            // Fallback pages of types 1, 2 and 3 plus video put the video page at index 3, which
            // matches the index check in selectTab.
            titles.add("展业");
            titles.add("学习");
            titles.add("财经");
            titles.add("视频");
            fragments.add(new NewsMineFragment1(1));
            fragments.add(new NewsMineFragment1(2));
            fragments.add(new NewsMineFragment1(3));
            fragments.add(new NewsVideoFragment());
            Log.v("TAG", "in else");
        }
        Log.v("TAG", " onCreate");

        viewPager.setAdapter(new TabPagerAdapter(getFragmentManager()));
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // recreate a page and rerun its first network request.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                switch (position) {
                    case 0:

                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager itself and then restyles the tab labels through selectTab with
                // no video lookup.
                viewPager.setCurrentItem(tab.getPosition());
                selectTab(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Runs last, after the adapter and tabs exist, because selectTab needs both the pager and
        // the tab strip.
        selectTab(initialTab, selectVideo);

        return v;

    }

}
