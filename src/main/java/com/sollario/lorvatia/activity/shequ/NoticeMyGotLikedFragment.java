/*
 * Shows a pull-to-refresh, load-more list of likes on the posts and comments of the user from
 * Data.getUser(), fetched 20 at a time from the my_liked_list endpoint. onCreateView connects the
 * refresh header and the load-more footer to loadLikes, and it also sends the first request at
 * offset 0. Each response's array is read into ZanFeedInfo objects with Gson and appended to
 * FeedCache's zan list. The adapter reads that list directly, so notifying it is all a redraw
 * needs. Handler messages stop the spinners; onStop cancels the tagged requests, and onResume
 * resends one that was interrupted.
 */
package com.sollario.lorvatia.activity.shequ;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.ZanFeedInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeMyGotLikedFragment extends Fragment {
    ListView listView;
    RelativeLayout newsLoadLayout;
    private PtrClassicFrameLayout refreshLayout;
    private LoadMoreListViewContainer loadMoreContainer;
    /**
     * True from the moment a request is queued until its success or error listener runs. onStop
     * uses it to tell whether a request was cut short.
     */
    boolean isLoading = false;
    /**
     * Raised by onStop after cancelling a pending request and lowered by onResume when it resends
     * that request.
     */
    boolean reloadOnResume = false;
    int lastOffset = -1;
    /**
     * Set after each response from offset >= totalCount, and handed to loadMoreFinish to enable or
     * close the footer.
     */
    boolean hasMore = true;
    /**
     * Number of items already received; it is the start of the next page and becomes 0 on refresh.
     */
    int offset = 0;
    int totalCount = 0;
    /**
     * Tag on each request from this fragment; cancelAll in onStop removes only requests with this
     * tag.
     */
    private static String requestTag = "gotliked";
    LikedAdapter adapter;
    /**
     * Built without a Looper, so it posts to the thread that constructs the fragment. Queued
     * messages run after the response method that sent them has returned.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Queued first in every successful response, yet it is handled after that response
                // has set hasMore. The footer state therefore reflects the page just loaded.
                case 272://成功
                    refreshLayout.refreshComplete();
                    loadMoreContainer.loadMoreFinish(false,hasMore);
                    break;
                // Queued only after the final page, following the 272 for that response, so the
                // footer finishes in the no-more state.
                case 257:
                    refreshLayout.refreshComplete();
                    loadMoreContainer.loadMoreFinish(false,false);
                    break;
                // Comes from the error listener. hasMore is unchanged, so load-more stays
                // available after a failure.
                case 273:
                    refreshLayout.refreshComplete();
                    loadMoreContainer.loadMoreFinish(false,hasMore);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * The offset parameter is final so that the listener uses the offset this page was asked for,
     * independent of later changes to the field.
     */
    private void loadLikes(final int offset){
        JSONObject jo = new JSONObject();
        try {

            jo.put("userid",""+ Data.getUser().getUserid());
            jo.put("acesstoken",Data.getUser().getAcesstoken());
            jo.put("offset",offset);//此处传offset总数进来
            // Page size: at most 20 likes are asked for per request.
            jo.put("num",20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set before enqueueing, so that onStop during the request sees it pending.
        isLoading = true;
        JsonObjectRequest likedRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix+"my_liked_list", jo, new Response.Listener<JSONObject>() {
            public void handleLikedResponse(JSONObject ob ){
                Log.v("TAG","ob-like>"+ob.toString());
                isLoading = false;
                // The first-load overlay is hidden only by a successful response.
                newsLoadLayout.setVisibility(View.GONE);
                handler.sendEmptyMessage(272);
                try {
                    int num = ob.getInt("num");
                    // Example: a request at offset 0 that gets num 20 with count 20 sets offset to
                    // 20. Since 20 >= 20, hasMore becomes false and the 257 message closes the
                    // footer.
                    NoticeMyGotLikedFragment.this.offset = offset+num;
                    NoticeMyGotLikedFragment.this.totalCount = ob.getInt("count");
                    if (NoticeMyGotLikedFragment.this.offset >= NoticeMyGotLikedFragment.this.totalCount) {
                        hasMore = false;
                    }  else {
                        hasMore = true;
                    }
                    Log.v("TAG",num+"--"+NoticeMyGotLikedFragment.this.offset+"--"+NoticeMyGotLikedFragment.this.totalCount);
                    // This endpoint's response carries the like entries under the comments key.
                    JSONArray js = ob.getJSONArray("comments");
                    // Only a request from offset 0, the first load or a refresh, empties the
                    // cached list; later pages are appended.
                    if (offset == 0) {
                        FeedCache.getZanFeeds().clear();
                    }
                    ArrayList<ZanFeedInfo> list = new ArrayList<ZanFeedInfo>();
                    Gson gson = new Gson();
                    // The TypeToken subclass preserves ArrayList<ZanFeedInfo>, so Gson builds
                    // typed elements.
                    Type type = new TypeToken<ArrayList<ZanFeedInfo>>(){

                    }.getType();
                    list = gson.fromJson(js.toString(), type);
                    FeedCache.appendZanFeeds(list);
                    Log.v("TAG","zan size->"+FeedCache.getZanFeeds().size());
                    // Rows are refreshed in both cases, and the extra 257 is sent only when no
                    // more pages remain.
                    if (hasMore) {
                        adapter.notifyDataSetChanged();
                    } else  {
                        adapter.notifyDataSetChanged();
                        handler.sendEmptyMessage(257);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onResponse(JSONObject response) {
                handleLikedResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Reset so that onStop will not try to resend a request that already failed.
                isLoading = false;
                handler.sendEmptyMessage(273);
            }
        });
        likedRequest.setTag(requestTag);
        NTAccountApplication.mRequesQueue.add(likedRequest);
    }
    /**
     * Caches a row's views, including the icon drawn beside the title, for reuse by recycled rows.
     */
    class LikedViewHolder{
        TextView titleView;
        TextView contentView;
        TextView timeView;
        TextView feedUsername;
        TextView feedContent;
        SimpleDraweeView feedImage;
        ImageView judgeImage;
    }
    /**
     * Reads count and items from FeedCache on every call instead of keeping a copy.
     */
    class LikedAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return FeedCache.getZanFeeds().size();
        }

        @Override
        public Object getItem(int position) {
            return FeedCache.getZanFeeds().get(position);
        }

        @Override
        public long getItemId(int position) {
            // Items have no stable id, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LikedViewHolder h;
            // Inflation and view lookup happen only when no recycled row is supplied.
            if (convertView == null) {
                h = new LikedViewHolder();
                convertView = View.inflate(getActivity(), R.layout.fragment_reply_me_item, null);
                h.titleView = (TextView)convertView.findViewById(R.id.reply_item_title);
                h.timeView = (TextView)convertView.findViewById(R.id.reply_item_time);
                h.contentView = (TextView)convertView.findViewById(R.id.reply_item_content);


                h.feedImage = (SimpleDraweeView)convertView.findViewById(R.id.reply_feed_img);
                h.feedUsername = (TextView)convertView.findViewById(R.id.reply_feed_username);
                h.feedContent = (TextView)convertView.findViewById(R.id.reply_feed_content);
                h.judgeImage = (ImageView)convertView.findViewById(R.id.reply_item_judge_image);
                convertView.setTag(h);
            } else {
                h = (LikedViewHolder) convertView.getTag();
            }
            // The icon is set on every bind, so each row shows the same icon whatever it held
            // before.
            h.judgeImage.setImageResource(R.drawable.shequ_item_info_zan);
            final ZanFeedInfo zanFeed = (ZanFeedInfo) FeedCache.getZanFeeds().get(position);
            // Type 0 gets the liked-your-post title; any other type gets the liked-your-comment
            // title.
            if (zanFeed.getType() == 0) {
                h.titleView.setText(zanFeed.getUsername()+ "赞了你的帖子");
            } else {
                h.titleView.setText(zanFeed.getUsername()+ "赞了你的评论");
            }
            // The comment text is hidden first and shown again below only when commentcontent is
            // non-empty. Without this, a recycled row would keep the previous item's text.
            h.contentView.setVisibility(View.GONE);
            // The L suffix keeps the scaled createtime in long arithmetic, so multiplying by 1000
            // cannot wrap the way an int would.
            h.timeView.setText(Data.dataFormat(zanFeed.getCreatetime() * 1000L));
            if (zanFeed.getCommentcontent()!=null && !TextUtils.isEmpty(zanFeed.getCommentcontent())){
                h.contentView.setText(zanFeed.getCommentcontent()+"");
                h.contentView.setVisibility(View.VISIBLE);
            }

            h.feedUsername.setText(zanFeed.getFeedusername());
            h.feedContent.setText(zanFeed.getFeedtitle());
            // The image is made visible again here, because a recycled row may have been hidden by
            // the branches below.
            h.feedImage.setVisibility(View.VISIBLE);
            // feed images arrive as a JSON-like array string; show the first entry
            if (zanFeed.getFeedimgs()!=null && zanFeed.getFeedimgs().toString().trim().length() > 2){
                String s = zanFeed.getFeedimgs().toString().trim();
                // Trace: ["x.png"] becomes x.png in quotes after the brackets are removed. Split
                // yields that one entry, which then has its quotes and any backslashes removed,
                // giving x.png. An empty [] is caught by the length > 2 test above.
                s = s.substring(1,s.length()-1);
                String[] ss = s.split(",");
                // An entry of two characters or fewer has no path left to show, so the image is
                // hidden.
                if (ss[0].length() > 2) {
                    s= ss[0].substring(1,ss[0].length()-1).trim().replaceAll("\\\\","");
                    h.feedImage.setImageURI(Uri.parse(s));
                } else {
                    h.feedImage.setVisibility(View.GONE);
                }
            } else{
                h.feedImage.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind so that it refers to the item this row shows
            // now.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any positive feedisdeleted shows a toast instead of opening the post.
                    if (zanFeed.getFeedisdeleted() > 0){
                        Toast.makeText(getActivity(),"该帖已被删除",Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent= new Intent(getActivity(), CaiFutureSheQuZanMessageDetailActivity.class);
                        // position is the index into FeedCache's zan list that the adapter reads,
                        // and 4 is the type value sent from this list.
                        intent.putExtra("type",4);
                        intent.putExtra("position",position);
                        getActivity().startActivity(intent);
                    }
                }
            });
            return convertView;
        }
    }
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = View.inflate(getActivity(), R.layout.real_publish_fragment,null);
        listView = (ListView)root.findViewById(R.id.real_publish_frag_list);
        newsLoadLayout = (RelativeLayout)root.findViewById(R.id.news_load_rela);

        refreshLayout = (PtrClassicFrameLayout)root.findViewById(R.id.rotate_header_list_view_frame);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // With offset at 0, the response clears the cached list before storing the fresh
                // first page.
                offset = 0;
                loadLikes(offset);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                // The pull is allowed only when the list is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout,listView,header);
            }
        });
        loadMoreContainer = (LoadMoreListViewContainer)root.findViewById(R.id.load_more_list_view_container);
        loadMoreContainer.useDefaultHeader();
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Resumes from the offset field as set by the last successful response.
                loadLikes(offset);
            }


        });
        // Attached before the first request so that its response has an adapter to notify.
        adapter = new LikedAdapter();
        listView.setAdapter(adapter);
        offset = 0;
        // Every view creation reloads from 0 and replaces the cached list.
        loadLikes(offset);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter reads FeedCache directly, so this redraws the rows from the list as it is
        // now.
        adapter.notifyDataSetChanged();
        // A request cancelled in onStop is sent again, so its callback ends the spinners.
        if (reloadOnResume) {
            reloadOnResume = false;
            loadLikes(offset);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelled Volley requests call neither listener, so without this reset isLoading would
        // stay true and the spinners would not stop. The reload flag makes onResume send the page
        // again.
        NTAccountApplication.mRequesQueue.cancelAll(requestTag);
        if (isLoading) {
            isLoading = false;
            reloadOnResume = true;
        }
    }
}
