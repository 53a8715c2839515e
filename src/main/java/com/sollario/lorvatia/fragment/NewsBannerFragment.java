/*
 * A self-looping image banner that is a LinearLayout; it fills one banner list from the local
 * video cache, a server query or a company news list. It pads that list into a display list with
 * an extra copy at each end. A ViewPager shows the display list, and its page listener jumps off
 * the copies so swiping appears endless. A Handler and a self-reposting Runnable drive the
 * auto-scroll and rebuild the radio-button indicators. The page callbacks and the
 * window-visibility callback switch the autoScrolling flag and re-arm the timer.
 */
package com.sollario.lorvatia.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CaiCustomerViewPager;
import com.sollario.lorvatia.CaiFutureLoginActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFutureNewDetailActivity;
import com.sollario.lorvatia.activity.CaiFutureVideoPlayerActivity;
import com.sollario.lorvatia.activity.sharepro.CaiFutureLoadShareWebActivity;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.NewsBannerInfo;
import com.sollario.lorvatia.model.NewsCompanyInfo;
import com.sollario.lorvatia.model.NewsInfo;
import com.sollario.lorvatia.model.VideoManager;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsBannerFragment extends LinearLayout {
    /**
     * Created in onFinishInflate, so refreshBanners, setData and setNewsCompanyBanner must only be
     * called after inflation has finished.
     */
    BannerPagerAdapter adapter;
    RelativeLayout bottomBar;
    TextView titleView;
    /**
     * The real banners in order; its size sets the number of indicator buttons and the range of
     * real page positions 1..size.
     */
    ArrayList<NewsBannerInfo> banners;
    /**
     * The pager's pages: the first banner, then every banner, then the first banner again; for
     * banners A,B,C it holds A,A,B,C,A.
     */
    ArrayList<NewsBannerInfo> displayBanners;
    CaiCustomerViewPager pager;
    LinearLayout indicatorLayout;

    /**
     * Read by autoScrollTask; when false the task stops reposting itself, which ends the
     * auto-scroll loop.
     */
    boolean autoScrolling;

    /**
     * The rebuild code 10086 redraws the pager and indicators; any other message value is a page
     * index to show.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 10086) {
                // Rebuilds from scratch: drops old indicators and any pending scroll, so a
                // repeated rebuild never stacks two timers.
                indicatorLayout.removeAllViews();
                handler.removeCallbacks(autoScrollTask);
                adapter.notifyDataSetChanged();
                // Keeps every page alive so the pager does not destroy and re-inflate banner
                // images while looping.
                pager.setOffscreenPageLimit(banners.size());
                for (int i = 0; i < banners.size(); i++) {
                    RadioButton rb = (RadioButton) View.inflate(getContext(), R.layout.cai_radio_button,
                            null);
                    if (i == 0) {
                        rb.setChecked(true);
                    } else {
                        rb.setChecked(false);
                    }
                    indicatorLayout.addView(rb);
                }
                // With zero delay the task runs at once, reposts itself for five seconds later and
                // advances one page.
                handler.postDelayed(autoScrollTask, 0);
            } else {
                // Ignores indexes outside the pager's current children, so a message queued before
                // a rebuild cannot select a missing page.
                if (msg.what < pager.getChildCount() && -1 < msg.what) {
                    pager.setCurrentItem(msg.what);
                    titleView.setText(displayBanners.get(msg.what).title);
                }
            }
        }
    };

    /**
     * Repeats every five seconds while autoScrolling is true, sending the next page index to the
     * handler. Past the last child it wraps to 0, and onPageSelected then moves page 0 to a real
     * page.
     */
    Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            int totalCount = pager.getChildCount();
            int currentIndex = pager.getCurrentItem();
            if (autoScrolling) {
                // The repost happens before the index message is sent, so the loop keeps running
                // even if the handler ignores the index.
                handler.postDelayed(this, 5 * 1000);
                if (currentIndex == totalCount - 1) {
                    currentIndex = 0;
                } else {
                    currentIndex++;
                }
                handler.sendEmptyMessage(currentIndex);
            }
        }
    };

    public NewsBannerFragment(Context context) {
        super(context);
        banners = new ArrayList<>();
        displayBanners = new ArrayList<>();
    }

    public NewsBannerFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        banners = new ArrayList<>();
        displayBanners = new ArrayList<>();
    }

    public NewsBannerFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        banners = new ArrayList<>();
        displayBanners = new ArrayList<>();
    }

    /**
     * Takes the banners from every cached video whose isbanner flag is 1, keeping the cache order.
     */
    public void refreshBanners() {
        ArrayList<NewsBannerInfo> infos = new ArrayList<>();
        for (int i = 0; i < VideoManager.mVideos.size(); i++) {
            if (VideoManager.mVideos.get(i).isbanner == 1) {
                infos.add(VideoManager.mVideos.get(i).toNewsBannerInfo());
            }
        }
        banners.clear();
        banners.addAll(infos);
        // With no banners the display list is left as it was, and only the rebuild message is
        // sent.
        if (banners.size() > 0) {
            displayBanners.clear();
            displayBanners.add(banners.get(0));
            displayBanners.addAll(banners);
            displayBanners.add(banners.get(0));
            // The pager is told at once, as a layout may come before the rebuild message.
            adapter.notifyDataSetChanged();
        }
        handler.sendEmptyMessage(10086);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bottomBar = (RelativeLayout) findViewById(R.id.bottom_rela);
        // mutate() gives this view its own copy of the drawable, so the partial alpha (150 of 255)
        // does not change other views that share the background resource.
        bottomBar.getBackground().mutate().setAlpha(150);
        pager = (CaiCustomerViewPager) findViewById(R.id.news_banner_pager);
        titleView = (TextView) findViewById(R.id.news_banner_title);
        indicatorLayout = (LinearLayout) findViewById(R.id.news_banner_bottom_liner);
        adapter = new BannerPagerAdapter();
        pager.setAdapter(adapter);
        // Page selection maps copy pages to real ones and syncs the title and the indicator; the
        // scroll state pauses or re-arms auto-scroll.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // the first and last pages are copies used for looping; jump to the real page
                if (i < 1) {
                    // For A,B,C (display A,A,B,C,A), landing on page 0 jumps without animation to
                    // page 3; landing on page 4 jumps to page 1.
                    i = banners.size();
                    pager.setCurrentItem(i, false);
                } else if (i > banners.size()) {
                    pager.setCurrentItem(1, false);
                    i = 1;
                }
                titleView.setText(displayBanners.get(i).title);
                for (int j = 0; j < banners.size(); j++) {
                    RadioButton rb = (RadioButton) indicatorLayout.getChildAt(j);
                    // Real page i matches indicator i-1, because display position 0 is the leading
                    // copy.
                    if (i - 1 == j) {
                        rb.setChecked(true);
                    } else {
                        rb.setChecked(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.v("TAG", "scroll state->" + state);
                switch (state) {
                    // Idle and settling both restart a three-second wait, so auto-scroll resumes
                    // three seconds after the user lets go.
                    case ViewPager.SCROLL_STATE_IDLE://0
                        autoScrolling = true;
                        handler.removeCallbacks(autoScrollTask);
                        handler.postDelayed(autoScrollTask, 3000);
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING://1
                        // Dragging stops the timer entirely until the pager settles or goes idle
                        // again.
                        autoScrolling = false;
                        handler.removeCallbacks(autoScrollTask);
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING://2
                        autoScrolling = true;
                        handler.removeCallbacks(autoScrollTask);
                        handler.postDelayed(autoScrollTask, 3000);
                        break;
                }
            }
        });
        // At inflation time banners is still empty; ViewPager raises a limit below 1 to 1, and the
        // rebuild message sets the real value later.
        pager.setOffscreenPageLimit(banners.size());
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only VISIBLE and GONE are handled; INVISIBLE leaves the timer and flag as they are.
        if (visibility == View.VISIBLE) {
            autoScrolling = true;
            handler.postDelayed(autoScrollTask, 2 * 1000);
        } else if (visibility == View.GONE) {
            autoScrolling = false;
            handler.removeCallbacks(autoScrollTask);
        }
    }

    /**
     * Asks the server for the banners of the given type through the shared Volley queue. A reply
     * with code 0 replaces the banners; any other code keeps the old banners but still rebuilds.
     * Network errors do nothing.
     */
    public void setData(int type) {
        StringRequest req = new StringRequest(Data.urlPrefix + "query_banner?type="
                + type,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        try {
                            JSONObject jo = new JSONObject(response.toString());
                            if (jo.getInt("code") == 0) {
                                JSONArray ja = jo.getJSONArray("banner");
                                banners.clear();
                                for (int i = 0; i < ja.length(); i++) {
                                    JSONObject obj = ja.getJSONObject(i);
                                    // Each JSON entry is parsed as a NewsInfo and converted, so
                                    // the server entries must have the fields NewsInfo reads.
                                    NewsInfo bi = new NewsInfo(obj);
                                    banners.add(bi.toNewsBannerInfo());
                                }
                                if (banners.size() > 0) {
                                    displayBanners.clear();
                                    displayBanners.add(banners.get(0));
                                    displayBanners.addAll(banners);
                                    displayBanners.add(banners.get(0));
                                    adapter.notifyDataSetChanged();
                                }
                                Log.v("TAG", "" + banners.size() + "-banner size-" + displayBanners.size());
                            }
                            Log.v("TAG", "type->" + banners.size() + "--" + type);
                            // Sent even when code is not 0; a parse exception skips it, leaving
                            // the pager as it was.
                            handler.sendEmptyMessage(10086);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError errci) {

                    }
                }
        );
        NTAccountApplication.mRequesQueue.add(req);
    }

    /**
     * Shows the banner-flagged company news passed in by NewsCompanyFragment in their given order.
     */
    public void setNewsCompanyBanner(List<NewsCompanyInfo> news) {
        ArrayList<NewsBannerInfo> infos = new ArrayList<>();
        for (int i = 0; i < news.size(); i++) {
            infos.add(news.get(i).toNewsBannerInfo());
        }
        banners.clear();
        banners.addAll(infos);
        if (banners.size() > 0) {
            displayBanners.clear();
            displayBanners.add(banners.get(0));
            displayBanners.addAll(banners);
            displayBanners.add(banners.get(0));
            // Setting the adapter again makes the pager rebuild all its pages from the new display
            // list.
            pager.setAdapter(adapter);
        }
        handler.sendEmptyMessage(10086);
    }

    /**
     * Serves one image page per display-list entry; taps open a target chosen by the banner's
     * type.
     */
    class BannerPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SimpleDraweeView iv = (SimpleDraweeView) View.inflate(getContext(), R.layout.bannerimageview,
                    null);
            iv.getHierarchy().setPlaceholderImage(getResources().getDrawable(R.drawable.loading_bao),
                    ScalingUtils.ScaleType.CENTER_INSIDE);
            final NewsBannerInfo bannerInfo = displayBanners.get(position);
            iv.setImageURI(Uri.parse(bannerInfo.iconurl));
            container.addView(iv);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 0 opens the news detail page. A user id of -1 gives the query_one_news
                    // URL with an empty userid; any other id gives read_one_news with that id.
                    if (bannerInfo.type == 0) {
                        Intent intent = new Intent(getContext(), CaiFutureNewDetailActivity.class);
                        intent.putExtra("newsTitle", bannerInfo.title);
                        intent.putExtra("logourl", bannerInfo.iconurl);
                        intent.putExtra("strid", bannerInfo.id + "");
                        if (Data.getUser().getUserid() != -1) {
                            intent.putExtra("url", Data.urlPrefix + "read_one_news?userid="
                                    + Data.getUser().getUserid() + "&newsid=" + bannerInfo.id);
                        } else {
                            intent.putExtra("url", Data.urlPrefix + "query_one_news?userid=&newsid=" + bannerInfo.id);
                        }
                        getContext().startActivity(intent);
                    } else if (bannerInfo.type == 1) {
                        // Type 1 plays the video only when an access token is present; otherwise
                        // it opens the login screen. Types other than 0, 1 and 2 ignore the tap.
                        if (Data.getUser().getAcesstoken().length() > 0) {
                            Intent intent = new Intent(getContext(), CaiFutureVideoPlayerActivity.class);
                            intent.putExtra("id", bannerInfo.id);
                            intent.putExtra("mediaCodec", 0);
                            getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(getContext(), CaiFutureLoginActivity.class);
                            getContext().startActivity(intent);
                        }

                    } else if (bannerInfo.type == 2) {
                        Intent intent = new Intent(getContext(), CaiFutureLoadShareWebActivity.class);
                        intent.putExtra("loadid", bannerInfo.id);
                        intent.putExtra("loadurl", bannerInfo.url);
                        intent.putExtra("loadtitle", bannerInfo.title);
                        intent.putExtra("loadpic", bannerInfo.iconurl);
                        getContext().startActivity(intent);
                    }
                }
            });
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return displayBanners.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, so pages
            // never keep a stale banner after the list changes.
            return POSITION_NONE;
        }
    }

}
