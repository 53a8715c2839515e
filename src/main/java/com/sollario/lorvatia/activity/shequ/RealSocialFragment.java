/*
 * Shows a paged, pull-to-refresh feed list and sends like, unlike and delete requests for its
 * posts. loadFeeds posts an offset and page size through the shared Volley queue. Its listener
 * fills the static FeedCache, which FeedListAdapter and the like and delete callbacks read and
 * change. It then posts message codes to the handler, which stop the refresh header, the load-more
 * footer or the loading overlay. onCreateView ties pull-to-refresh to offset 0 and load-more to
 * nextOffset, then starts the first load. onStop cancels tagged requests, and onResume resends a
 * load that was cut off.
 */
package com.sollario.lorvatia.activity.shequ;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CaiFutureLoginActivity;
import com.sollario.lorvatia.CaiGridView;
import com.sollario.lorvatia.ListDialogAdapter;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.RealFeedsInFo;
import com.facebook.drawee.view.SimpleDraweeView;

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

public class RealSocialFragment extends Fragment{

    ListView listView;
    FeedListAdapter adapter;
    RelativeLayout loadLayout;
    View footerView;

    /**
     * Tag placed on feed and like requests so that onStop can cancel them together with one call.
     */
    private static String requestTag = "gotRealFeed";
    private PtrClassicFrameLayout refreshFrame;
    private LoadMoreListViewContainer loadMoreContainer;
    /**
     * True from the moment loadFeeds queues a request until a handler message clears it. onStop
     * reads it to decide whether a load must be resent.
     */
    boolean isLoading = false;
    /**
     * Offset of the most recent loadFeeds call, kept so onResume can request the same page again.
     */
    int lastRequestOffset = -1;
    boolean reloadOnResume = false;
    /**
     * Set from each page response and passed to loadMoreFinish, so the container knows whether to
     * keep offering further pages.
     */
    boolean hasMore = true;
    /**
     * nextOffset is where the next load-more starts: the previous request's offset plus the count
     * the server returned. totalCount is the server's total.
     */
    int nextOffset = 0, totalCount = 0;

    /**
     * Requests one page of up to 20 feeds starting at offset. The login fields are sent only when
     * a user is logged in, so a visitor who is not logged in still gets a list. loadMore decides
     * which indicator the response stops: true for the load-more footer, false for the pull header
     * and the overlay.
     */
    public void loadFeeds(final int offset , final boolean loadMore){
        JSONObject ob = new JSONObject();
        try {
            if(Data.isUserLogin()){
                ob.put("userid",""+Data.getUser().getUserid());
                ob.put("acesstoken",Data.getUser().getAcesstoken());
            }
            ob.put("offset",offset);
            ob.put("num",20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set before the request is queued, so an onStop that arrives before the response sees a
        // load in flight.
        isLoading = true;
        lastRequestOffset = offset;
        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "user_feed_list" , ob, new Response.Listener<JSONObject>() {
            void handleResponse(JSONObject jsonObject){
                Log.v("TAG","ob->"+ jsonObject.toString());
                try {
                    int num = jsonObject.getInt("num");
                    // Example: offset 20, num 20 and count 45 give nextOffset 40, so hasMore stays
                    // true. The next call at 40 that returns num 5 gives 45, which reaches count
                    // and clears hasMore.
                    nextOffset = num + offset;
                    totalCount = jsonObject.getInt("count");
                    if(nextOffset >= totalCount){
                        hasMore = false;
                    }else{
                        hasMore = true;
                    }

                    JSONArray array = jsonObject.getJSONArray("feeds");
                    ArrayList<RealFeedsInFo> infos = new ArrayList<>();
                    for(int i = 0 ; i < array.length() ; i++){
                        JSONObject ob = array.getJSONObject(i);
                        RealFeedsInFo info = new RealFeedsInFo(ob);
                        infos.add(info);
                    }
                    // A first page clears the cached feeds, then adds the server's liked ids to
                    // the set the rows use to draw the liked icon.
                    if(offset == 0){
                        FeedCache.clearFeeds();
                        //update liked msg
                        if(jsonObject.has("liked")){
                            JSONArray liked = jsonObject.getJSONArray("liked");
                            for(int i = 0 ; i < liked.length() ; i++){
                                long id = liked.getLong(i);
                                FeedCache.getReportedIds().add(id);
                            }
                        }
                    }
                    // The flag passed to updateFeeds is true only for offset 0 and false for every
                    // later page.
                    if(offset == 0){
                        FeedCache.updateFeeds(infos , true);
                    }else{
                        FeedCache.updateFeeds(infos , false);
                    }
                    // Optional limits for post and comment length are stored in Data only when the
                    // response carries them. Absent keys leave the earlier values in place.
                    if(jsonObject.has("max_tiezi_length")){
                        Data.setMaxFeedsLength(jsonObject.getInt("max_tiezi_length"));
                        Log.v("TAG","max tiezi length->"+ jsonObject.getInt("max_tiezi_length"));
                    }
                    if(jsonObject.has("max_comment_length")){
                        Data.setMaxCommentLength(jsonObject.getInt("max_comment_length"));
                        Log.v("TAG","max comment length->"+ jsonObject.getInt("max_comment_length"));
                    }

                    // Both branches refresh the list. The last page also posts message 257, which
                    // attaches the end-of-list footer.
                    if(hasMore){
                        adapter.notifyDataSetChanged();
                    }else{
                        adapter.notifyDataSetChanged();
                        handler.sendEmptyMessage(257);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Also reached after a JSONException, so the spinner for this request is still
                // stopped. loadMore is true for load-more calls, which get message 1.
                // Pull-to-refresh and the first load pass false and get message 272.
                if(loadMore){
                    handler.sendEmptyMessage(1);
                }else{
                    handler.sendEmptyMessage(272);
                }
            }
            @Override
            public void onResponse(JSONObject jsonObject) {
                handleResponse(jsonObject);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.v("TAG","error->"+ volleyError.toString());
                // The error path does not know whether it served a refresh or a load-more, so
                // message 273 stops both indicators. loadLayout is not hidden on this path.
                handler.sendEmptyMessage(273);
            }
        });
        // Volley calls neither listener for a cancelled request, so a load dropped by onStop would
        // never clear isLoading on its own.
        jr.setTag(requestTag);
        NTAccountApplication.mRequesQueue.add(jr);
    }

    /**
     * Asks the server to delete a post. On code 0 it removes the first cached feed whose id equals
     * feedId parsed as an int. It reads Data.getUser() with no login check. The long-click menu,
     * its only caller here, calls it only after Data.isUserLogin(). The list is redrawn after both
     * a success and a non-zero code.
     */
    public void deleteFeed(String feedId){
        JSONObject ob = new JSONObject();
        try {

            ob.put("userid",""+ Data.getUser().getUserid());
            ob.put("acesstoken",Data.getUser().getAcesstoken());
            ob.put("feedid",feedId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "delete_feed" , ob, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                handleResponse(jsonObject);
            }
            void handleResponse(JSONObject jsonObject){
                try {
                    if(jsonObject.getInt("code") == 0 ){
                        Toast.makeText(getActivity(), "删除成功",Toast.LENGTH_SHORT).show();
                        // The loop stops at the first match, so only one cached entry is removed
                        // per call.
                        for(int i = 0 ; i < FeedCache.getFeeds().size() ; i++){
                            if(Integer.parseInt(feedId) == FeedCache.getFeeds().get(i).getId()){
                                FeedCache.getFeeds().remove(i);
                                break;
                            }
                        }
                    }else{
                        Toast.makeText(getActivity(),"删除失败",Toast.LENGTH_SHORT).show();
                    }
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.v("TAG","error->"+ volleyError.toString());
                Toast.makeText(getActivity(),"删除失败",Toast.LENGTH_SHORT).show();
            }
        });
        // This request gets no tag, unlike those from loadFeeds and likeItem, so onStop's
        // cancelAll leaves it running.
        NTAccountApplication.mRequesQueue.add(jr);
    }

    /**
     * Sends a like (islike 1) or an unlike (islike 0) for a feed. When isFeed is false it targets
     * a comment instead: the endpoint changes and commentid is added. It reads the user without
     * checking login. The row's like click checks login before calling it.
     */
    public void likeItem(final boolean isFeed, final String feedId , String commentId , final int islike){
        JSONObject ob = new JSONObject();
        String requestName = "like_feed";
        try {
            ob.put("userid",""+Data.getUser().getUserid());
            ob.put("acesstoken", Data.getUser().getAcesstoken());
            ob.put("feedid",feedId);
            ob.put("islike" , islike);
            if(isFeed){
                requestName = "like_feed";
            }else{
                requestName = "like_comment";
                ob.put("commentid" , commentId);
            }
            Log.v("TAG",requestName+"--"+feedId+"--"+commentId+"--"+islike);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + requestName, ob, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                handleResponse(jsonObject);
            }
            void handleResponse(JSONObject jsonObject){
                Log.v("TAG","ob->"+ jsonObject.toString());
                try {

                    // Only a zero code changes the liked-id set. The set is keyed on feedId parsed
                    // as a long, whichever endpoint was used.
                    if(jsonObject.getInt("code") == 0){
                        if(islike == 1){
                            FeedCache.getReportedIds().add(Long.parseLong(feedId));
                        }else{
                            FeedCache.getReportedIds().remove(Long.parseLong(feedId));
                        }
                    }
                    // The like count is applied whatever the code was. A reply with no "like"
                    // field throws, which also skips the list refresh.
                    int likeCount = jsonObject.getInt("like");
                    FeedCache.setFeedLiked("" + feedId, likeCount);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.v("TAG", "error->" + volleyError.toString());
                Toast.makeText(getActivity(), "操作失败", Toast.LENGTH_SHORT).show();
            }
        });
        jr.setTag(requestTag);
        NTAccountApplication.mRequesQueue.add(jr);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the list, the end-of-list footer and the pull and load-more handlers, then starts
        // a load.
        View view = View.inflate(getActivity() , R.layout.real_publish_fragment , null);
        listView = (ListView) view.findViewById(R.id.real_publish_frag_list);
        adapter = new FeedListAdapter();
        listView.setAdapter(adapter);
        loadLayout = (RelativeLayout) view.findViewById(R.id.news_load_rela);
        // The footer is only created here. Message 257 attaches it once the last page has arrived.
        footerView = View.inflate(getActivity() , R.layout.choose_company_bottom , null);
        TextView bottomText = (TextView) footerView.findViewById(R.id.choose_company_bottom);
        bottomText.setText("没有内容了~");

        refreshFrame = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        refreshFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout pullLayout) {
                loadFeeds(0 , false);
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when the list is scrolled to its top, using the
                // library's default check against listView.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }
        });
        loadMoreContainer = (LoadMoreListViewContainer) view.findViewById(R.id.load_more_list_view_container);
        loadMoreContainer.useDefaultHeader();
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Load-more continues from the offset computed from the last response.
                loadFeeds(nextOffset, true);
            }

        });


        // On first creation nextOffset is 0, so this loads the first page. If the view is rebuilt
        // while the fragment keeps its fields, it asks for the page after the last one loaded
        // instead, and still ends with message 272 because loadMore is false.
        loadFeeds(nextOffset , false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // FeedCache is static, so its contents may differ from what the list last drew. Redrawing
        // on every resume picks that up.
        adapter.notifyDataSetChanged();
        // A load cancelled in onStop is sent again: offset 0 ends the refresh header and the
        // overlay, a later page ends the load-more footer.
        if(reloadOnResume){
            reloadOnResume = false;
            loadFeeds(lastRequestOffset , lastRequestOffset != 0);
        }
    }

    /**
     * Receives the codes posted by the request callbacks. 1 ends a load-more, 257 shows the end
     * footer, 272 ends a refresh or first load and hides loadLayout, and 273 ends any load after a
     * network error. Volley calls its listeners on the main thread, so these run after the posting
     * callback returns and in posting order.
     */
    Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    isLoading = false;
                    loadMoreContainer.loadMoreFinish(false, hasMore);
                    break;
                case 257:
                    // Removing the footer before adding it keeps a single copy, even when 257
                    // arrives more than once, for example after a refresh that again reaches the
                    // end.
                    listView.removeFooterView(footerView);
                    listView.addFooterView(footerView);
                    // isLoading is not cleared here. Message 1 or 272, posted right after by the
                    // same response, does that.
                    loadMoreContainer.loadMoreFinish(false, hasMore);
                    break;
                case 272:
                    isLoading = false;
                    if(loadLayout != null)
                        loadLayout.setVisibility(View.GONE);
                    refreshFrame.refreshComplete();
                    break;
                case 273:
                    isLoading = false;
                    refreshFrame.refreshComplete();
                    loadMoreContainer.loadMoreFinish(false, hasMore);
                    break;
            }
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the tagged feed and like requests. A cancelled feed load will never clear
        // isLoading, so it is cleared here and marked for onResume to send again.
        NTAccountApplication.mRequesQueue.cancelAll(requestTag);
        if(isLoading){
            isLoading = false;
            reloadOnResume = true;
        }
    }

    /**
     * Cached child views of one feed row, stored as the row's tag so that a recycled row skips the
     * findViewById calls.
     */
    class FeedViewHolder{
        SimpleDraweeView avatar;
        TextView nameText;
        TextView timeText;
        TextView contentText;
        CaiGridView imageGrid;
        TextView commentCount , likeCount , locationText , companyText;
        RelativeLayout commentLayout , likeLayout;
        ImageView officialIcon;
        RelativeLayout viewAllLayout;
        ImageView likeIcon;
    }

    /**
     * Reads its rows straight from the static FeedCache list, so every change to that list must be
     * followed by notifyDataSetChanged. Item ids are simply positions.
     */
    class FeedListAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return FeedCache.getFeeds().size();
        }

        @Override
        public Object getItem(int i) {
            return FeedCache.getFeeds().get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            final FeedViewHolder holder;
            if(view == null){
                holder = new FeedViewHolder();
                view = View.inflate(getActivity() , R.layout.real_talk_frag_item , null);
                holder.avatar = (SimpleDraweeView) view.findViewById(R.id.real_talk_item_avatar);
                holder.nameText = (TextView) view.findViewById(R.id.real_talk_item_name);
                holder.timeText = (TextView) view.findViewById(R.id.real_talk_item_time);
                holder.contentText = (TextView) view.findViewById(R.id.real_talk_item_content);
                holder.imageGrid = (CaiGridView) view.findViewById(R.id.real_talk_item_grid);
                holder.commentCount = (TextView) view.findViewById(R.id.real_talk_item_comment);
                holder.likeCount = (TextView)view.findViewById(R.id.real_talk_item_zan);
                holder.likeIcon = (ImageView) view.findViewById(R.id.message_like_action);
                holder.locationText = (TextView) view.findViewById(R.id.real_talk_item_comandloc);
                holder.officialIcon = (ImageView) view.findViewById(R.id.real_feeds_is_guanfang);
                holder.companyText = (TextView) view.findViewById(R.id.real_talk_item_company);
                holder.commentLayout = (RelativeLayout) view.findViewById(R.id.real_feed_judge_rela_parent);
                holder.likeLayout = (RelativeLayout) view.findViewById(R.id.real_feed_zan_rela_parent);
                holder.viewAllLayout = (RelativeLayout) view.findViewById(R.id.real_talk_item_viewall);
                view.setTag(holder);
            }else{
                holder = (FeedViewHolder) view.getTag();
            }
            // Each field is set again on every bind, because a recycled view still carries the
            // previous feed's values.
            final RealFeedsInFo feed = FeedCache.getFeeds().get(position);
            holder.avatar.setImageURI(Uri.parse(feed.getUsericon()));

            holder.likeCount.setVisibility(View.VISIBLE);
            holder.likeIcon.setVisibility(View.VISIBLE);
            // The icon is reset to the not-liked image first and switched only when the feed id is
            // in the liked set.
            holder.likeIcon.setImageResource(R.drawable.real_talk_zan);

            if(FeedCache.getReportedIds().contains(feed.getId()))
                holder.likeIcon.setImageResource(R.drawable.real_talk_zan_after);

            // Tapping like toggles the state. A liked feed is unliked, and an unliked one is liked
            // unless it is the user's own post (isme not 0). A user who is not logged in is sent
            // to the login screen.
            holder.likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Data.isUserLogin()){
                        if(FeedCache.getReportedIds().contains(feed.getId())){
                            //already liked, unlike
                            likeItem(true, "" + feed.getId(), "", 0);
                        }else{
                            //not like, like
                            //不能给自己帖子点赞
                            if(feed.getIsme() == 0){
                                likeItem(true, "" + feed.getId(), "", 1);
                            }else{
                                Toast.makeText(getActivity(),"不能给自己帖子点赞哦",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else{
                        Intent intent = new Intent(getActivity(), CaiFutureLoginActivity.class);
                        getActivity().startActivity(intent);
                    }
                }
            });
            holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Data.isUserLogin()){
                        // position is the index into FeedCache.getFeeds(), so the detail screen is
                        // handed an index, not the feed itself.
                        Intent intent = new Intent(getActivity(),CaiFutureMessageDetailActivity.class);
                        intent.putExtra("position",position);
                        getActivity().startActivity(intent);
                    }else{
                        Intent intent = new Intent(getActivity(), CaiFutureLoginActivity.class);
                        getActivity().startActivity(intent);
                    }
                }
            });
            // createtime is multiplied by 1000L so the product is a long. In int arithmetic any
            // createtime above 2,147,483 would overflow when multiplied by 1000.
            holder.timeText.setText("" + Data.dataFormat(feed.getCreatetime() * 1000L));
            if(feed.getComments() > 0){
                holder.commentCount.setVisibility(View.VISIBLE);
                holder.commentCount.setText("" + feed.getComments());
            }else{
                holder.commentCount.setVisibility(View.GONE);
            }

            // A fresh grid adapter is set on every bind, so a recycled grid does not keep the
            // previous feed's images.
            holder.imageGrid.setAdapter(new ImageGridAdapter(feed.getImags()));
            //根据用户等级更新图片显示
            holder.officialIcon.setVisibility(View.VISIBLE);
            // With guanfang -1, a user status of 2 shows a level badge and any other status hides
            // it. Levels 0, 3, 4 and 5 pick their own images, and other levels keep the base badge
            // set first. guanfang 0 shows its own badge.
            if(feed.getGuanfang() == -1){
                if(feed.getUserstatus() == 2){
                    holder.officialIcon.setImageResource(R.drawable.real_feed_level_renzheng);
                    if(feed.getUserlevel() == 0){
                        holder.officialIcon.setImageResource(R.drawable.real_feed_level_renzheng);
                    }else if(feed.getUserlevel() == 3){
                        holder.officialIcon.setImageResource(R.drawable.real_feed_level_huangjin);
                    }else if(feed.getUserlevel() == 4){
                        holder.officialIcon.setImageResource(R.drawable.real_feed_level_bojin);
                    }else if(feed.getUserlevel() == 5){
                        holder.officialIcon.setImageResource(R.drawable.real_feed_level_zuanshi);
                    }
                }else{
                    holder.officialIcon.setVisibility(View.GONE);
                }
            }else if(feed.getGuanfang() == 0){
                holder.officialIcon.setImageResource(R.drawable.real_feed_guanfang);
            }


            // Named posts show city and company. Anonymous posts hide the company and badge, clear
            // the location and add a marker to the name.
            if(feed.getIsanonymous() != 1){
                holder.nameText.setText("" + feed.getUsername());
                StringBuilder sb = new StringBuilder();
                // A null city leaves the location line empty instead of showing the text null.
                if(feed.getCity() !=null){
                    sb.append("" + feed.getCity());
                }
                holder.locationText.setText("" + sb.toString());
                if(feed.getCompany()!=null && !TextUtils.isEmpty(feed.getCompany())){
                    holder.companyText.setVisibility(View.VISIBLE);
                    holder.companyText.setText("" + feed.getCompany());
                }else{
                    holder.companyText.setVisibility(View.GONE);
                }
            }else{

                holder.officialIcon.setVisibility(View.GONE);
                holder.companyText.setVisibility(View.GONE);
                holder.officialIcon.setVisibility(View.GONE);
                holder.locationText.setText("");
                holder.nameText.setText(feed.getUsername() + "(匿名)");
            }

            // getDimension returns pixels, so these values and imageDp are pixel sizes whatever
            // their names say.
            float offsetDp = getResources().getDimension(R.dimen.real_talk_left_dimen);
            float paddedDp = getResources().getDimension(R.dimen.real_talk_right_dimen);
            float gridDp = getResources().getDimension(R.dimen.real_talk_divider_dimen);

            // Tile size fits three tiles and two dividers between the side paddings. Example:
            // width 1080, paddings 30 and 30 and divider 10 give (1080 - 60 - 20) / 3 = 333.3. Two
            // images then give a grid width of 2 * 333.3 + 2 * 10, truncated to 686.
            float imageDp = ( getActivity().getWindowManager().getDefaultDisplay().getWidth() - offsetDp - paddedDp - 2 * gridDp) / 3;
            LinearLayout.LayoutParams gridLayout = (LinearLayout.LayoutParams) holder.imageGrid.getLayoutParams();
            // The grid gets one column per image and a width for that many tiles plus one divider
            // each, so a single image stays one tile wide.
            gridLayout.width = (int) (feed.getImags().size() * imageDp + (feed.getImags().size()) * gridDp);
            gridLayout.height = (int) imageDp;
            holder.imageGrid.setNumColumns(feed.getImags().size());
            holder.imageGrid.setLayoutParams(gridLayout);
            holder.imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(getActivity() , CaiFuturePreViewActivity.class);
                    intent.putExtra("isNormalView", true);
                    intent.putStringArrayListExtra("imageList" , feed.getImags());
                    intent.putExtra("currentPos" , i);
                    getActivity().startActivity(intent);
                }
            });
            if(feed.getLiked() > 0){
                holder.likeCount.setVisibility(View.VISIBLE);
                holder.likeCount.setText("" + feed.getLiked());
            }else{
                holder.likeCount.setVisibility(View.GONE);
            }
            // An empty image list hides the grid. Its computed width would be 0 in that case
            // anyway.
            if(feed.getImags().size() == 0){
                holder.imageGrid.setVisibility(View.GONE);
            }else{
                holder.imageGrid.setVisibility(View.VISIBLE);
            }

            holder.contentText.setText("" + feed.getTitle());
            holder.viewAllLayout.setVisibility(View.VISIBLE);

            // getLineCount returns 0 until the TextView has been laid out, so a fresh row decides
            // after layout. A recycled row that is already laid out can decide at once. Six or
            // more lines show the view-all link.
            if(holder.contentText.getLineCount() == 0){
                holder.contentText.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        if(holder.contentText.getLineCount() >= 6){
                            // Showing the link is posted to run after the current layout callback.
                            // Hiding it is applied at once.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    holder.viewAllLayout.setVisibility(View.VISIBLE);
                                }
                            });
                        }else{
                            holder.viewAllLayout.setVisibility(View.GONE);
                        }
                    }
                });
            }else{
                if(holder.contentText.getLineCount() >= 6){
                    holder.viewAllLayout.setVisibility(View.VISIBLE);
                }else{
                    holder.viewAllLayout.setVisibility(View.GONE);
                }
            }
            if(holder.contentText.getLineCount() >= 6){
                holder.viewAllLayout.setVisibility(View.VISIBLE);
            }else{
                holder.viewAllLayout.setVisibility(View.GONE);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping anywhere on the row opens the detail screen, without the login check
                    // that the comment area uses.
                    Intent intent = new Intent(getActivity() , CaiFutureMessageDetailActivity.class);
                    intent.putExtra("position" , position);
                    getActivity().startActivity(intent);
                }
            });

            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Menu entries depend on login and ownership. Index 0 is always copy. Index 1
                    // is delete for the user's own posts, report for other posts, and absent when
                    // not logged in. The dialog handler checks the label at index 1, so both lists
                    // share one switch.
                    final List<String> items = new ArrayList<>();
                    items.clear();
                    if(Data.isUserLogin()){
                        if(feed.getIsme() == 1){
                            items.add("复制");
                            items.add("删除");
                        }else{
                            items.add("复制");
                            items.add("举报");
                        }
                    }else{
                        items.add("复制");
                    }
                    AlertDialog dialog = new AlertDialog.Builder(getActivity())
                            .setAdapter(new ListDialogAdapter(items , getActivity()), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    switch(which){
                                        case 0:
                                            dialog.dismiss();
                                            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                            clipboard.setText(feed.getTitle() + "");
                                            Toast.makeText(getActivity(), "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                                            break;
                                        case 1:
                                            dialog.dismiss();
                                            // With only one item, as when not logged in, index 1
                                            // cannot be chosen, and the size check still guards
                                            // items.get(1).
                                            if(items.size() > 1){
                                                if(items.get(1).equals("删除")){
                                                    if(feed.getIsme() == 1 && Data.isUserLogin()){
                                                        //delete
                                                        deleteFeed("" + feed.getId());
                                                    }

                                                }else if(items.get(1).equals("举报")){
                                                    if(Data.isUserLogin()){
                                                        // The report goes to FeedCache with the feed id and
                                                        // 0. What happens next is handled there.
                                                        FeedCache.reportSpam(getActivity() , feed.getId() , 0);
                                                    }
                                                }
                                            }
                                            break;
                                    }
                                }
                            }).create();
                    dialog.show();
                    return true;
                }
            });

            holder.viewAllLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view-all link opens the same detail screen as a tap on the row.
                    Intent intent = new Intent(getActivity() , CaiFutureMessageDetailActivity.class);
                    intent.putExtra("position" , position);
                    getActivity().startActivity(intent);
                }
            });
            return view;
        }
    }

    /**
     * Shows one square tile per image URL. Tiles use the same three-per-row size as the grid width
     * set in FeedListAdapter, so tiles and columns line up.
     */
    class ImageGridAdapter extends BaseAdapter{
        List<String> images;
        public ImageGridAdapter(List<String> imags){
            images = imags;
        }
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int i) {
            return images.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            GridImageHolder holder;
            if(view == null){
                holder = new GridImageHolder();
                view = View.inflate(getActivity() , R.layout.real_talk_frag_grid_image , null);
                holder.image = (SimpleDraweeView) view.findViewById(R.id.real_talk_item_avatar);
                view.setTag(holder);
            }else{
                holder = (GridImageHolder) view.getTag();
            }
            float offsetDp = getResources().getDimension(R.dimen.real_talk_left_dimen);
            float paddedDp = getResources().getDimension(R.dimen.real_talk_right_dimen);
            float gridDp = getResources().getDimension(R.dimen.real_talk_divider_dimen);

            float imageDp = ( getActivity().getWindowManager().getDefaultDisplay().getWidth() - offsetDp - paddedDp - 2 * gridDp) / 3;
            LinearLayout.LayoutParams gridLayout = (LinearLayout.LayoutParams) holder.image.getLayoutParams();
            gridLayout.width = (int) imageDp;
            gridLayout.height = (int) imageDp;
            holder.image.setLayoutParams(gridLayout);
            // URLs are trimmed before parsing, so surrounding whitespace does not become part of
            // the URI.
            holder.image.setImageURI(Uri.parse(images.get(i).toString().trim()));
            return view;
        }
    }

    class GridImageHolder{
        SimpleDraweeView image;
    }
}
