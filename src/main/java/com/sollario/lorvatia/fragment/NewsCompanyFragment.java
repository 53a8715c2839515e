/*
 * A fragment that lists the news of the selected company under a NewsBannerFragment header, with
 * pull-to-refresh. loadCompanyNews fetches the list through the shared Volley queue and fills both
 * the list data and the banner subset. It then marks the selected company as the loaded one in
 * Data. onResume reloads when Data's selected company differs from the loaded one or the list is
 * empty, and a pull-down reloads on request. Tapping a row opens the share web page for that item.
 */
package com.sollario.lorvatia.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFutureChooseCompanyActivity;
import com.sollario.lorvatia.activity.sharepro.CaiFutureLoadShareWebActivity;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.NewsCompanyInfo;
import com.facebook.drawee.view.SimpleDraweeView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsCompanyFragment extends Fragment {
    ListView listView;
    NewsCompanyFragment.CompanyNewsAdapter newsAdapter;
    /**
     * The rows of the list, with at most one entry per id.
     */
    List<NewsCompanyInfo> companyNews;
    /**
     * The isbanner == 1 entries in server order, handed to the header banner; an id repeated in
     * one reply is added again here.
     */
    List<NewsCompanyInfo> bannerNews;
    NewsBannerFragment bannerView;
    private PtrClassicFrameLayout refreshLayout;
    TextView companyNameView;
    RelativeLayout loadingLayout;

    /**
     * Sends one request per call. Any reply hides the loading overlay, and every outcome ends the
     * pull-to-refresh animation.
     */
    private void loadCompanyNews(int companyId) {
        StringRequest req = new StringRequest(Data.urlPrefix + "query_news?type=-1&companyid=" + companyId,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        Log.v("TAG", "load company news data->" + response.toString());
                        loadingLayout.setVisibility(View.GONE);
                        try {
                            JSONObject jo = new JSONObject(response);
                            if (jo.getInt("code") == 0) {
                                // Records the selected id, not the companyId argument, as loaded;
                                // onResume compares these two ids to decide on a reload.
                                Data.currentNewsCompanyid = Data.selectNewsCompanyid;
                                companyNameView.setText(Data.getCompanyNameFromID(Data.selectNewsCompanyid));
                                companyNews.clear();
                                bannerNews.clear();
                                JSONArray ja = jo.getJSONArray("news");
                                for (int i = 0; i < ja.length(); i++) {
                                    JSONObject obj = ja.getJSONObject(i);
                                    NewsCompanyInfo info = new NewsCompanyInfo();
                                    info.setId(obj.getString("id"));
                                    info.setPicurl(obj.getString("picurl"));
                                    info.setTitle(obj.getString("title"));
                                    info.setLink(obj.getString("link"));
                                    info.setViewCount(obj.getLong("viewCount"));
                                    info.setShareCount(obj.getLong("shareCount"));
                                    info.setIsbanner(obj.getInt("isbanner"));
                                    boolean rep = false;
                                    // An id already in the list is overwritten in place, so for
                                    // ids 1,2,1 the list ends as 1,2 holding the later entry 1.
                                    for (int j = 0; j < companyNews.size(); j++) {
                                        if (info.getId().equals(companyNews.get(j).getId())) {
                                            companyNews.set(j, info);
                                            rep = true;
                                        }
                                    }
                                    if (!rep) {
                                        companyNews.add(info);
                                    }
                                    if (info.getIsbanner() == 1) {
                                        bannerNews.add(info);
                                    }
                                }
                                refreshLayout.refreshComplete();
                                // Refreshes the header with this reply's banners;
                                // setNewsCompanyBanner leaves the old pages in place when the
                                // subset is empty.
                                bannerView.setNewsCompanyBanner(bannerNews);
                                newsAdapter.notifyDataSetChanged();
                            } else {
                                refreshLayout.refreshComplete();
                                // The reply can arrive after the fragment has detached, when
                                // getActivity() is null, so the toast is skipped.
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), "服务器错误", Toast.LENGTH_SHORT)
                                            .show();
                                }
                            }
                        } catch (Exception e) {
                            refreshLayout.refreshComplete();
                            e.printStackTrace();
                            Log.v("TAG", "load data error->" + e.toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError errci) {
                        // Unlike a reply, a network error leaves the loading overlay visible.
                        Log.v("TAG", "load company news error->" + errci.toString());
                        refreshLayout.refreshComplete();
                    }
                }
        );
        NTAccountApplication.mRequesQueue.add(req);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The lists are created here, so the adapter and loadCompanyNews rely on onCreateView
        // having run first.
        View view = View.inflate(getActivity(), R.layout.news_video_layout_new, null);
        companyNews = new ArrayList<>();
        companyNews.clear();
        bannerNews = new ArrayList<>();
        bannerNews.clear();
        loadingLayout = (RelativeLayout) view.findViewById(R.id.news_load_rela);
        loadingLayout.setVisibility(View.VISIBLE);
        listView = (ListView) view.findViewById(R.id.news_mine_listview);
        newsAdapter = new NewsCompanyFragment.CompanyNewsAdapter();
        // The banner header is inflated from its own layout, which finishes its inflation there
        // and builds its pager before any data arrives.
        bannerView = (NewsBannerFragment) View.inflate(getActivity(), R.layout.news_banner_layout, null);
        companyNameView = (TextView) bannerView.findViewById(R.id.choose_news_company_name);
        LinearLayout showLayout = (LinearLayout) bannerView.findViewById(R.id.news_banner_showcompany);
        showLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CaiFutureChooseCompanyActivity.class);
                // The extra flag asks the chooser screen to pick the company for news; the chosen
                // id is read back through Data.selectNewsCompanyid in onResume.
                intent.putExtra("ischoosecompanynews", true);
                getActivity().startActivity(intent);
            }
        });
        showLayout.setVisibility(View.VISIBLE);
        // ListView requires headers to be added before setAdapter on older platform versions, so
        // this order is kept.
        listView.addHeaderView(bannerView);
        listView.setAdapter(newsAdapter);

        refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadCompanyNews(Data.selectNewsCompanyid);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull-down only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        Log.v("TAG","company on resume->"+Data.currentNewsCompanyid+"--" + Data.selectNewsCompanyid+"--"+newsAdapter.getCount());
        // Reloads when the user chose another company or nothing has loaded yet. Returning with
        // the same company and rows present keeps the shown data.
        if (Data.currentNewsCompanyid != Data.selectNewsCompanyid || newsAdapter.getCount() == 0) {
            refreshLayout.autoRefresh();
            loadCompanyNews(Data.selectNewsCompanyid);
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    class CompanyNewsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return companyNews.size();
        }

        @Override
        public Object getItem(int position) {
            return companyNews.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final NewsCompanyInfo companyInfo = companyNews.get(position);
            NewsCompanyFragment.NewsItemHolder holder;
            // A view-holder pattern: a new row inflates its layout once and caches its child views
            // in the tag, and a recycled row reuses them.
            if (convertView == null) {
                holder = new NewsCompanyFragment.NewsItemHolder();
                convertView = View.inflate(getActivity(), R.layout.news_company_layout, null);
                holder.logoView = (SimpleDraweeView) convertView.findViewById(R.id.news_logo);
                holder.titleView = (TextView) convertView.findViewById(R.id.news_title);
                holder.checkTimeView = (TextView) convertView.findViewById(R.id.news_check_time);
                holder.contentView = (TextView) convertView.findViewById(R.id.news_content);
                holder.checkNumView = (TextView) convertView.findViewById(R.id.news_check_num);
                convertView.setTag(holder);
            } else {
                holder = (NewsCompanyFragment.NewsItemHolder) convertView.getTag();
            }

            holder.logoView.getHierarchy().setPlaceholderImage(R.drawable.loading_bao);
            holder.logoView.setImageURI(Uri.parse(companyInfo.getPicurl()));
            holder.titleView.setText(companyInfo.getTitle());
            // The share count goes in the time slot and the view count in the number slot, each
            // with a text suffix. The content line repeats the title.
            holder.checkTimeView.setText(companyInfo.getShareCount() + "分享");
            holder.contentView.setText("" + companyInfo.getTitle());
            holder.checkNumView.setText(companyInfo.getViewCount() + "浏览");

            // The listener is set again on every bind, so a recycled row opens the item it now
            // shows, not the one it first held.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), CaiFutureLoadShareWebActivity.class);
                    intent.putExtra("loadid", companyInfo.getId());
                    intent.putExtra("loadurl", companyInfo.getLink());
                    intent.putExtra("loadtitle", companyInfo.getTitle());
                    intent.putExtra("loadpic", companyInfo.getPicurl());
                    getContext().startActivity(intent);
                }
            });

            return convertView;
        }
    }

    /**
     * Caches the child views of one row so getView avoids repeated findViewById calls.
     */
    class NewsItemHolder {
        SimpleDraweeView logoView;
        TextView titleView;
        TextView checkTimeView;
        TextView contentView;
        TextView checkNumView;
    }

}
