package com.sollario.lorvatia.activity.messagebox;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CaiTextCenterView;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.StringHolder;
import com.sollario.lorvatia.activity.wangxiao.CaiFutureLoadJustWebActivity;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.ZhuiZongBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the user's shared items, 20 per request, with pull-to-refresh to reload and load-more to
 * fetch the next page. The action bar's edit text opens ZhuiZongDeleteActivity.
 */
public class ZhuiZongFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @Override
    public void onRefresh() {

    }

    private PtrClassicFrameLayout refreshLayout;
    private LoadMoreListViewContainer loadMoreContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    ListView listView;
    RelativeLayout loadingLayout;
    View emptyView;
    Button goNewsButton;
    ZhuiZongAdapter adapter;
    SimpleDraweeView bannerImage;
    String bannerIcon;
    String bannerUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        EventBus.getDefault().register(this);

        View view = View.inflate(getActivity(), R.layout.fragment_zhui_zong, null);

        TextView title = (TextView) view.findViewById(R.id.cai_actionbar_center_text);
        title.setText("展业追踪");

        // Pads the root by the status bar height so the action bar starts below it.
        // getStatusBarHeight falls back to 60px.
        view.setPadding(0, getStatusBarHeight(), 0, 0);

        ImageView back = (ImageView) view.findViewById(R.id.cai_action_image_left);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        TextView edit = (TextView) view.findViewById(R.id.cai_actionbar_right_text);
        edit.setVisibility(View.VISIBLE);
        edit.setText("编辑");
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), ZhuiZongDeleteActivity.class);
                getActivity().startActivity(i);
            }
        });

        listView = (ListView) view.findViewById(R.id.message_list_view);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.huizhi_rela);

        emptyView = view.findViewById(R.id.zhui_zong_empty_view);
        goNewsButton = (Button) view.findViewById(R.id.zhui_zong_empty_go_news);
        goNewsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before finish() so it is already in place when this activity
                // closes.
                Data.isResumeFromZhuizong = true;
                getActivity().finish();
            }
        });

        View headerView = View.inflate(getActivity(), R.layout.zhui_zong_list_header, null);
        bannerImage = (SimpleDraweeView) headerView.findViewById(R.id.zhuizong_banner_image);
        // The banner spans the display width minus the side margin on both sides, and its height
        // keeps a 996:360 ratio. For example, a width of 720 gives 720 * 360 / 996 = 260,
        // truncated. Multiplying before dividing keeps the integer result from collapsing toward
        // zero.
        int viewWidth = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth()
                - getResources().getDimension(R.dimen.real_talk_left_dimen) * 2);
        int viewHeiht = viewWidth * 360 / 996;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bannerImage.getLayoutParams();
        params.width = viewWidth;
        params.height = viewHeiht;
        bannerImage.setLayoutParams(params);

        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner opens only once a response has supplied banner_url. The URL is
                // relative and is prefixed with Data.urlPrefix.
                if (!TextUtils.isEmpty(bannerUrl)) {
                    Intent intent = new Intent(getActivity(), CaiFutureLoadJustWebActivity.class);
                    intent.putExtra("loadtitle", "展业追踪教程");
                    intent.putExtra("loadurl", Data.urlPrefix + bannerUrl);
                    getActivity().startActivity(intent);
                }
            }
        });
        // The header occupies list position 0, so every item position from the list is one higher
        // than its index in items.
        listView.addHeaderView(headerView);

        View viewFooter = View.inflate(getActivity(), R.layout.activity_list_view_header, null);
        // The header and footer are added before setAdapter, which older Android versions require
        // for ListView.
        listView.addFooterView(viewFooter);
        adapter = new ZhuiZongAdapter();
        listView.setAdapter(adapter);

        listView.setEmptyView(emptyView);

        refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list can't scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-to-refresh always restarts from the first page.
                page = 0;
                loadShareHistory(false);
            }
        });

        loadMoreContainer = (LoadMoreListViewContainer) view.findViewById(R.id.load_more_list_view_container);
        loadMoreContainer.useDefaultHeader();

        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer container) {
                // The page is advanced before the request, so the offset sent is page * 20.
                page++;
                loadShareHistory(true);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // header and footer rows carry no item
                if (position < 1 || position > items.size()) {
                    return;
                }
                MobclickAgent.onEvent(getActivity(), "clickzhuizongitems");
                Intent intent = new Intent(getActivity(), CaiFutureZhuiZongDetailActivity.class);
                // Subtracts one for the header at position 0.
                intent.putExtra("shareid", items.get(position - 1).getId());
                getActivity().startActivity(intent);
            }
        });

        // Starts with the empty view showing and the list hidden. The handler message from the
        // first response decides which one stays visible.
        items.clear();
        emptyView.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.INVISIBLE);
        loadShareHistory(false);

        return view;
    }

    /**
     * page is 0-based. totalCount stays -1 until a response supplies "count".
     */
    int page = 0, totalCount = -1;
    boolean loading = false;
    boolean hasMore = true;

    /**
     * If isAddMore is false, this resets to page 0 and replaces the whole list. If true, it merges
     * the current page into items. Volley delivers the listeners on the main thread, so they may
     * touch views and items directly.
     */
    private void loadShareHistory(final boolean isAddMore) {
        if (!isAddMore) {
            page = 0;
        }
        JSONObject map = new JSONObject();
        try {
            map.put("userid", "" + Data.getUser().getUserid());
            map.put("acesstoken", Data.getUser().getAcesstoken());
            // The server pages by item offset, not page number. For example, page 2 sends offset
            // 40 with num 20.
            map.put("offset", "" + page * 20);
            map.put("num", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        loading = true;
        Log.v("TAG", "res map->" + (page * 20));
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "share_history", map, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                handleResponse((JSONObject) response);
            }

            public void handleResponse(JSONObject jb) {
                Log.v("TAG", "share his res->" + jb.toString());

                loading = false;

                try {
                    // If "count" or "news" is missing, a JSONException skips the rest. The list
                    // and the loading layout are then left as they were.
                    totalCount = jb.getInt("count");
                    if (jb.has("banner_icon")) {
                        bannerIcon = jb.getString("banner_icon");
                    }

                    if (jb.has("banner_url")) {
                        bannerUrl = jb.getString("banner_url");
                    }
                    JSONArray jsp = jb.getJSONArray("news");
                    // A page shorter than 20 marks the end. A final page of exactly 20 leaves
                    // hasMore true, so the next load-more returns an empty page and then clears
                    // it.
                    if (jsp.length() < 20) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    List<ZhuiZongBean> listTemp = new ArrayList<ZhuiZongBean>();
                    Gson gson = new Gson();
                    for (int i = 0; i < jsp.length(); i++) {
                        listTemp.add(gson.fromJson(jsp.getJSONObject(i).toString(), ZhuiZongBean.class));
                    }

                    Log.v("TAG", "list temp size->" + listTemp.size());

                    // Merging by id keeps a row that reappears on a later page at its existing
                    // position and updates its contents. That item is not duplicated.
                    if (isAddMore) {
                        // replace entries already in the list, append the others
                        for (int n = 0; n < listTemp.size(); n++) {
                            boolean hasReplace = false;
                            for (int j = 0; j < items.size(); j++) {
                                if (items.get(j).getId().equals(listTemp.get(n).getId())) {
                                    items.set(j, listTemp.get(n));
                                    hasReplace = true;
                                    break;
                                }
                            }
                            if (!hasReplace) {
                                items.add(listTemp.get(n));
                            }
                        }
                    } else {
                        // A first-page load discards everything held before, including any unread
                        // counts cleared locally.
                        items.clear();
                        items.addAll(listTemp);
                    }

                    adapter.notifyDataSetChanged();
                    loadingLayout.setVisibility(View.GONE);

                    if (isAddMore) {
                        // Both branches update the list and empty-view visibility after 400 ms.
                        // 0x101 ends a load-more. 0x110 ends a refresh and also applies the
                        // banner.
                        handler.sendEmptyMessageDelayed(0x101, 400);
                    } else {
                        handler.sendEmptyMessageDelayed(0x110, 400);
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (isAddMore && page > 0) {
                    page--;
                }
                loading = false;
                loadingLayout.setVisibility(View.GONE);
            }
        });

        NTAccountApplication.mRequesQueue.add(request);
    }

    List<ZhuiZongBean> items = new ArrayList<ZhuiZongBean>();

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment.
     * Messages therefore run on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x101:
                    if (items.size() > 0) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.INVISIBLE);
                    } else {
                        refreshLayout.setVisibility(View.INVISIBLE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    loadMoreContainer.loadMoreFinish(false, hasMore);
                    break;
                case 0x110:
                    // The banner image is only applied after a full reload, never after load-more.
                    if (!TextUtils.isEmpty(bannerIcon)) {
                        bannerImage.setImageURI(bannerIcon);
                    }
                    listView.setEmptyView(emptyView);
                    if (items.size() > 0) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.INVISIBLE);
                    } else {
                        refreshLayout.setVisibility(View.INVISIBLE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    refreshLayout.refreshComplete();
                    break;
            }
        }
    };

    /**
     * Reads items directly, so callers must call notifyDataSetChanged after changing the list.
     * Positions here exclude the list header.
     */
    class ZhuiZongAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ZhuiZongItemHolder holder = null;
            if (convertView == null) {
                holder = new ZhuiZongItemHolder();
                convertView = View.inflate(getActivity(), R.layout.fragment_zhuizong_item, null);
                holder.image = (SimpleDraweeView) convertView.findViewById(R.id.zhuizong_item_image);
                holder.title = (TextView) convertView.findViewById(R.id.zhuizong_item_title);
                holder.type = (TextView) convertView.findViewById(R.id.zhuizong_item_type);
                holder.time = (TextView) convertView.findViewById(R.id.zhuizong_item_time);
                holder.views = (TextView) convertView.findViewById(R.id.zhuizong_item_views);
                holder.typeBack = (RelativeLayout) convertView.findViewById(R.id.zhuizong_type_back);

                holder.unreadParent = (FrameLayout) convertView.findViewById(R.id.zhuizong_unread_parent);
                holder.unreadView = (CaiTextCenterView) convertView.findViewById(R.id.zhuizong_item_unread);

                convertView.setTag(holder);
            } else {
                holder = (ZhuiZongItemHolder) convertView.getTag();
            }

            ZhuiZongBean item = items.get(position);

            // Any type other than 0 to 6 falls back to "其它" with the same colour as type 100.
            String typeName = "其它";
            int backColor = Color.parseColor("#f09960");

            if (item.getType() == 0) {
                typeName = "计划书";
                backColor = Color.parseColor("#faa34b");
            } else if (item.getType() == 1) {
                typeName = "对比计划书";
                backColor = Color.parseColor("#faa34b");
            } else if (item.getType() == 2) {
                typeName = "新闻/资讯";
                backColor = Color.parseColor("#4ba5fa");
            } else if (item.getType() == 3) {
                typeName = "展易通";
                backColor = Color.parseColor("#aa54ff");
            } else if (item.getType() == 4) {
                typeName = "微名片";
                backColor = Color.parseColor("#42dca3");
            } else if (item.getType() == 5) {
                typeName = "微店铺";
                backColor = Color.parseColor("#fa50ab");
            } else if (item.getType() == 6) {
                typeName = "网销";
                backColor = Color.parseColor("#f09960");
            } else if (item.getType() == 100) {
                typeName = "其它";
                backColor = Color.parseColor("#f09960");
            }

            holder.title.setText(item.getTitle());
            holder.type.setText(typeName);
            holder.typeBack.setBackgroundColor(backColor);
            // createtime is in seconds. The 1000L multiplier makes the product a long:
            // 1,500,000,000 s * 1000 would overflow an int.
            holder.time.setText("" + Data.dataFormat(item.getCreatetime() * 1000L));
            // A count of zero shows a "no views" label instead of "0次浏览".
            if (item.getSharetimes() == 0) {
                holder.views.setText("暂无浏览");
            } else {
                holder.views.setText(item.getSharetimes() + "次浏览");
            }
            holder.image.setImageURI(Uri.parse(item.getIcon()));

            // The badge is hidden for zero or negative counts, but its text is still set below.
            if (item.getUnreadtime() > 0) {
                holder.unreadView.setVisibility(View.VISIBLE);
            } else {
                holder.unreadView.setVisibility(View.GONE);
            }

            // Three or more digits collapse to "99+". Two digits use the small text size and one
            // digit uses the big size.
            if (item.getUnreadtime() > 99) {
                holder.unreadView.setSmallTextSize();
                holder.unreadView.setText("99+");
            } else if (item.getUnreadtime() > 9) {
                holder.unreadView.setSmallTextSize();
                holder.unreadView.setText("" + item.getUnreadtime());
            } else {
                holder.unreadView.setBigTextSize();
                holder.unreadView.setText("" + item.getUnreadtime());
            }

            return convertView;
        }

    }

    class ZhuiZongItemHolder {
        SimpleDraweeView image;
        TextView title;
        TextView type;
        TextView time;
        TextView views;
        RelativeLayout typeBack;
        FrameLayout unreadParent;
        CaiTextCenterView unreadView;
    }

    private int getStatusBarHeight() {
        // 60px is used only when the platform has no status_bar_height dimension.
        int result = 60;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
            Log.v("TAG", "status height->" + result);
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the unread count of the first item whose id matches event.text, and ignores a null
     * text. It does not notify the adapter. The redraw happens on the next onResume.
     */
    public void onEvent(StringHolder event) {
        Log.v("TAG", "clear event->" + event.text);

        if (event.text != null) {
            String id = event.text;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getId().equals(id)) {
                    items.get(i).setUnreadtime(0);
                    break;
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws rows so unread counts cleared by onEvent while away become visible.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        Log.v("TAG", "data is already share->" + Data.isAleadyShare);
        // Both flags are cleared before the reload, so a single set causes only one refresh.
        if (Data.isAleadyShare || Data.isNeedRefresh) {
            Data.isAleadyShare = false;
            Data.isNeedRefresh = false;
            loadShareHistory(false);
        }
    }
}
