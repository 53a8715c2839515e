/*
 * Shows one news type as a list under a banner header, with pull-to-refresh and load-more.
 * requestNews fetches a page of items over Volley and hands it to NewsManager. NewsItemAdapter
 * then reads the current items for newsType from NewsManager on every call. After a response or an
 * error, a delayed handler message closes the refresh header and the load-more footer. The first
 * request starts in onCreateView, and EventBus registration from onStart to onStop lets a
 * NewsUpdateEvent redraw the list. Tapping an item opens the detail activity with a URL built for
 * that item.
 */
package com.sollario.lorvatia.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lorvatia.greendao.News;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.NewsUpdateEvent;
import com.sollario.lorvatia.activity.CaiFutureNewDetailActivity;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.NewsManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsMineFragment1 extends Fragment {
    /**
     * Set true when a request starts and false when its response or error arrives.
     */
    boolean loading = true;
    NewsItemAdapter adapter;
    Context context;
    ListView listView;
    RelativeLayout loadingLayout;
    private PtrClassicFrameLayout refreshLayout;
    private LoadMoreListViewContainer loadMoreContainer;
    /**
     * Set when a page comes back empty, or when the request offset equals the server count; passed
     * inverted to loadMoreFinish as the "has more" flag.
     */
    boolean noMoreData = false;
    public int newsType = 1;//1展业 2学习 3财经

    public NewsMineFragment1() {
    }

    /**
     * The type is also stored in the arguments bundle, which survives fragment recreation through
     * the empty constructor, while the field does not.
     */
    public NewsMineFragment1(int type) {
        newsType = type;
        Bundle args = new Bundle();
        args.putInt("newsType", type);
        setArguments(args);
    }

    /**
     * Runs on the main thread, so the widget calls below happen on the UI thread after the 400 ms
     * delay set in requestNews.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // Sent after a refresh or the first load; the null check skips the widget calls if
                // the view was never built.
                case 272:
                    if (refreshLayout != null) {
                        refreshLayout.refreshComplete();
                        loadMoreContainer.loadMoreFinish(false, noMoreData ? false : true);
                    }
                    break;
                // Sent after a load-more; same two calls, but with no null check on refreshLayout.
                case 273:
                    refreshLayout.refreshComplete();
                    loadMoreContainer.loadMoreFinish(false, noMoreData ? false : true);
                    break;
            }
        }
    };

    /**
     * Fetches 20 items of newsType starting at offset. The error path hides the loading view,
     * clears loading and ends the refresh or load-more as a response does.
     */
    private void requestNews(final int offset, final boolean loadMore) {
        loading = true;
        // Example: offset 40 and newsType 2 request Data.urlPrefix +
        // "query_news?offset=40&num=20&type=2".
        StringRequest stringRequest = new StringRequest(Data.urlPrefix + "query_news?offset=" + offset + "&num=20&type=" + newsType, new Response.Listener() {

            public void handleResponse(String response) {
                loadingLayout.setVisibility(View.GONE);
                try {
                    // The reply must be a JSON object with an integer "count" and a "news" array;
                    // any parse failure goes to the catch below.
                    JSONObject obj = new JSONObject(response.toString());
                    int count = obj.getInt("count");
                    JSONArray array = obj.getJSONArray("news");
                    if (array.length() == 0) {
                        noMoreData = true;
                    } else {
                        // The server's count is saved per type, and the array goes to NewsManager;
                        // query is called with this request's offset and the number of items
                        // received.
                        NewsManager.saveNewsCount(newsType, count);
                        NewsManager.addNewsArray(context, array);
                        NewsManager.query(context, newsType, offset, array.length());
                        // Example: if the server reports count 40 and this request started at
                        // offset 40, the end of the list is marked.
                        if (offset == count) {
                            noMoreData = true;
                        }
                    }
                } catch (Exception err) {
                    err.printStackTrace();
                }
                // Runs even after a parse error, so the list and the widgets are always brought
                // back to a settled state.
                adapter.notifyDataSetChanged();
                if (loadMore)
                    handler.sendEmptyMessageDelayed(273, 400);
                else handler.sendEmptyMessageDelayed(272, 400);
                loading = false;
            }

            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                loadingLayout.setVisibility(View.GONE);
                loading = false;
                if (loadMore)
                    handler.sendEmptyMessageDelayed(273, 400);
                else handler.sendEmptyMessageDelayed(272, 400);
            }
        });
        // All requests share the queue held on the application class.
        NTAccountApplication.mRequesQueue.add(stringRequest);
    }

    private void loadNews(boolean loadMore) {
        int newsoffset = 0;
        // Load-more continues from the offset NewsManager keeps for this type, while
        // pull-to-refresh always asks from 0.
        newsoffset = NewsManager.getNewsOffset(newsType);
        requestNews(newsoffset, loadMore);
    }

    NewsBannerFragment bannerFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        // A page that the system recreates through the empty constructor reads its type back.
        if (getArguments() != null) {
            newsType = getArguments().getInt("newsType");
        }
        View view = View.inflate(getActivity(), R.layout.news_fragment_layout_new, null);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.news_load_rela);
        loadingLayout.setVisibility(View.VISIBLE);
        listView = (ListView) view.findViewById(R.id.news_mine_listview);
        refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                requestNews(0, false);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                // A refresh is allowed only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, listView, header);
            }
        });
        adapter = new NewsItemAdapter();
        // The banner layout's root is a NewsBannerFragment view; given this page's type, it
        // becomes the list's single header at position 0.
        bannerFragment = (NewsBannerFragment) View.inflate(getActivity(), R.layout.news_banner_layout, null);
        bannerFragment.setData(newsType);
        listView.addHeaderView(bannerFragment);
        listView.setAdapter(adapter);
        loadMoreContainer = (LoadMoreListViewContainer) view.findViewById(R.id.load_more_list_view_container);
        loadMoreContainer.useDefaultHeader();
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer frame) {
                loadNews(true);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on the header are ignored; every other position is shifted by one header,
                // hence position - 1 below.
                if (position < listView.getHeaderViewsCount()) {
                    return;
                }
                // Each extra is read by looking up the list for this type in NewsManager again;
                // the analytics event records the news id.
                MobclickAgent.onEvent(getActivity(), "clickNewsItem", NewsManager.getNews(context, newsType).get(newsType).get(position - 1).getId() + "");
                Intent intent = new Intent(getActivity(), CaiFutureNewDetailActivity.class);
                intent.putExtra("newsTitle", ((News) NewsManager.getNews(context, newsType).get(newsType).get(position - 1)).getTitle());
                intent.putExtra("logourl", ((News) NewsManager.getNews(context, newsType).get(newsType).get(position - 1)).getIconUrl());
                intent.putExtra("strid", NewsManager.getNews(context, newsType).get(newsType).get(position - 1).getId() + "");
                // When userid is -1, the URL uses query_one_news with an empty userid; otherwise
                // it uses read_one_news with the user's id.
                if (Data.getUser().getUserid() != -1) {
                    intent.putExtra("url", Data.urlPrefix + "read_one_news?userid=" + Data.getUser().getUserid() + "&newsid=" + NewsManager.getNews(context, newsType).get(newsType).get(position - 1).getId());
                } else {
                    intent.putExtra("url", Data.urlPrefix + "query_one_news?userid=&newsid=" + NewsManager.getNews(context, newsType).get(newsType).get(position - 1).getId());
                }
                getActivity().startActivity(intent);
            }
        });
        // First fetch from offset 0; its response hides the loading layout and ends the refresh
        // state.
        requestNews(0, false);
        loading = false;
        return view;
    }

    /**
     * EventBus calls this for a posted NewsUpdateEvent while the fragment is registered, between
     * onStart and onStop.
     */
    public void onEvent(NewsUpdateEvent event) {

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);

    }

    class NewsItemHolder {
        SimpleDraweeView logo;
        TextView title;
        TextView checkNum;
        TextView checkTime;
        TextView content;
    }

    /**
     * Holds no list of its own: each call reads NewsManager for this type, so notifyDataSetChanged
     * shows whatever NewsManager holds at that moment.
     */
    class NewsItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return NewsManager.getNews(context, newsType).get(newsType).size();
        }

        @Override
        public Object getItem(int position) {
            return NewsManager.getNews(context, newsType).get(newsType).get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            System.currentTimeMillis();
            News news = NewsManager.getNews(context, newsType).get(newsType).get(position);
            NewsItemHolder holder;
            Log.v("TAG", "pos->" + position + "-title-" + news.getTitle());
            // Views are inflated once per row; reused rows get their holder back from the tag
            // instead of calling findViewById again.
            if (convertView == null) {
                holder = new NewsItemHolder();
                convertView = View.inflate(getActivity(), R.layout.news_item_layout, null);
                holder.logo = (SimpleDraweeView) convertView.findViewById(R.id.news_logo);
                holder.title = (TextView) convertView.findViewById(R.id.news_title);
                holder.checkTime = (TextView) convertView.findViewById(R.id.news_check_time);
                holder.content = (TextView) convertView.findViewById(R.id.news_content);
                holder.checkNum = (TextView) convertView.findViewById(R.id.news_check_num);
                convertView.setTag(holder);
            } else {
                holder = (NewsItemHolder) convertView.getTag();
            }

            // The placeholder shows until the image at the icon URL has loaded.
            holder.logo.getHierarchy().setPlaceholderImage(R.drawable.loading_bao);
            Uri uri = Uri.parse(news.getIconUrl());
            holder.logo.setImageURI(uri);
            holder.title.setText(news.getTitle());
            holder.checkTime.setText(Data.dataFormat(news.getCreateTime().getTime() * 1000));
            holder.content.setText(news.getShortContent() + "");
            holder.checkNum.setText(news.getViews() + "");

            return convertView;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
