/*
 * Lists videos from VideoManager.mVideos under a banner header, with pull-to-refresh. The first
 * load and each refresh call VideoManager.get_video_list. The result arrives as a
 * BooleanStringHolder event, received only while the fragment is registered between onStart and
 * onStop. That handler hides the loading view, ends the refresh, and redraws the list and banner.
 * VideoItemAdapter is backed by the mVideos list, so redrawing shows whatever VideoManager has put
 * there. A tap opens the player only when the user has a non-empty access token; otherwise it
 * opens the login screen.
 */
package com.sollario.lorvatia.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.CaiFutureLoginActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.BooleanStringHolder;
import com.sollario.lorvatia.activity.CaiFutureVideoPlayerActivity;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.VideoInfo;
import com.sollario.lorvatia.model.VideoManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class NewsVideoFragment extends Fragment {
    ListView listView;
    RelativeLayout loadingLayout;

    VideoItemAdapter adapter;
    NewsBannerFragment bannerFragment;

    private PtrClassicFrameLayout refreshLayout;

    /**
     * Splits a count of seconds into hours, minutes and seconds, and leaves out any part that is
     * zero. Example: 3725 gives 1, 2 and 5, so all three parts appear; 120 gives only the minutes
     * part; 0 gives an empty string.
     */
    public String formatDuration(long t){
        int hours = (int) (t / 3600);
        int minutes = (int) ((t - hours * 3600) / 60);
        int seconds = (int) (t - hours * 3600 - minutes * 60);

        StringBuffer sb = new StringBuffer();

        if(hours != 0){
            sb.append(hours + "时");
        }
        if(minutes != 0){
            sb.append(minutes + "分");
        }
        if(seconds != 0){
            sb.append(seconds + "秒");
        }

        return sb.toString();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.news_video_layout_new, null);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.news_load_rela);
        loadingLayout.setVisibility(View.VISIBLE);
        listView = (ListView) view.findViewById(R.id.news_mine_listview);
        // The adapter wraps VideoManager.mVideos itself, so the list's contents change only
        // through VideoManager and show after notifyDataSetChanged.
        adapter = new VideoItemAdapter(getActivity(), R.layout.video_item_layout, VideoManager.mVideos);
        bannerFragment = (NewsBannerFragment) View.inflate(getActivity(), R.layout.news_banner_layout, null);
        listView.addHeaderView(bannerFragment);
        listView.setAdapter(adapter);
        refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Refresh only starts the fetch; the header is closed later by onEvent when the
                // result arrives.
                VideoManager.get_video_list(getActivity());
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, listView, header);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header check sits inside this branch, so a logged-out tap anywhere, the
                // banner included, opens the login screen.
                if (Data.getUser().getAcesstoken().length() > 0) {
                    if (position < listView.getHeaderViewsCount()) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), CaiFutureVideoPlayerActivity.class);
                    // position - 1 skips the one banner header, mapping the row to its index in
                    // mVideos.
                    intent.putExtra("id", VideoManager.mVideos.get(position - 1).id);
                    intent.putExtra("mediaCodec",0);
                    getActivity().startActivity(intent);
                    MobclickAgent.onEvent(getActivity(), "RegclickVideoItem");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CaiFutureLoginActivity.class);
                    getActivity().startActivity(intent);
                }

            }
        });
        // The loading layout stays visible until the first BooleanStringHolder event arrives.
        VideoManager.get_video_list(getActivity());
        return view;
    }


    /**
     * Every sync event is handled the same way, whatever holder.flag holds; the flag is only
     * logged.
     */
    public void onEvent(BooleanStringHolder holder) {

        Log.v("TAG", "on sync event ->" + holder.flag);
        if (loadingLayout.getVisibility() != View.GONE)
            loadingLayout.setVisibility(View.GONE);
        refreshLayout.refreshComplete();
        adapter.notifyDataSetChanged();
        bannerFragment.refreshBanners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from mVideos on return, since events posted while the fragment was stopped are
        // not received here.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    class VideoItemHolder {
        SimpleDraweeView logo;
        TextView title;
        TextView checkNum;
        TextView checkTime;
        TextView content;
        TextView lockLabel;
        RelativeLayout statusBack;
    }

    public class VideoItemAdapter extends ArrayAdapter<VideoInfo> {
        private LayoutInflater inflater;
        private Activity activity;

        public VideoItemAdapter(Context context, int resource, List<VideoInfo> objects) {
            super(context, resource, objects);
            // The context must be an Activity, or this cast fails.
            activity = (Activity) context;
            this.inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            VideoItemHolder holder;

            if (convertView == null) {
                holder = new VideoItemHolder();
                convertView = View.inflate(getActivity(), R.layout.video_item_layout, null);
                holder.logo = (SimpleDraweeView) convertView.findViewById(R.id.news_logo);
                holder.title = (TextView) convertView.findViewById(R.id.news_title);
                holder.checkTime = (TextView) convertView.findViewById(R.id.news_check_time);
                holder.content = (TextView) convertView.findViewById(R.id.news_content);
                holder.checkNum = (TextView) convertView.findViewById(R.id.news_check_num);
                holder.lockLabel = (TextView) convertView.findViewById(R.id.video_item_lock);
                holder.statusBack = (RelativeLayout) convertView.findViewById(R.id.video_status_back);
                convertView.setTag(holder);
            } else {
                holder = (VideoItemHolder) convertView.getTag();
            }
            holder.logo.getHierarchy().setPlaceholderImage(R.drawable.loading_bao);
            VideoInfo item = getItem(position);
            holder.title.setText(item.title);
            Uri uri = Uri.parse(item.videoimage);
            holder.logo.setImageURI(uri);
            if (item.desc != null) {
                holder.content.setText(item.desc);
            } else {
                holder.content.setText("暂无描述");
            }
            // The description is filled in but its view is hidden, so it takes no space in the
            // row.
            holder.content.setVisibility(View.GONE);
            holder.checkNum.setText(item.views + "");
            // item.time goes through formatDuration as seconds, so a zero time leaves this label
            // empty.
            holder.checkTime.setText(formatDuration(item.time) + "");
            // isunlock picks both the background colour and the label text of the status badge.
            if (item.isunlock) {
                holder.statusBack.setBackgroundColor(Color.parseColor("#5bd64e"));
                holder.lockLabel.setText("已解锁");
            } else {
                holder.statusBack.setBackgroundColor(Color.parseColor("#e99a00"));
                holder.lockLabel.setText("待解锁");
            }
            return convertView;
        }
    }
}
