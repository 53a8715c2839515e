/*
 * Shows a pull-to-refresh, load-more list of comments that other users left for the user from
 * Data.getUser(), fetched 20 at a time from the my_got_comment_list endpoint. onCreateView wires
 * the refresh header and the load-more footer to loadComments, and it also fires the first request
 * at offset 0. Each response is parsed with Gson into ReplyMeInfo objects and appended to
 * FeedCache's pending-reply list, which the adapter reads on every call, so the fragment keeps no
 * copy of its own. Callbacks post handler messages that stop the spinners. onStop cancels this
 * fragment's tagged requests, and onResume resends one that was cut off.
 */
package com.sollario.lorvatia.activity.shequ;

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
import android.widget.BaseAdapter;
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
import com.sollario.lorvatia.model.ReplyMeInfo;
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

public class NoticeMyGotCommentsFragment extends Fragment {
    ListView listView;
    RelativeLayout newsLoadLayout;
    private PtrClassicFrameLayout refreshLayout;
    private LoadMoreListViewContainer loadMoreContainer;
    /**
     * True from the moment a request is queued until one of its listeners runs. onStop reads it to
     * decide whether a resend is owed.
     */
    boolean isLoading = false;
    /**
     * Set by onStop only when it cancelled a request still in flight. onResume clears it when it
     * sends the request again.
     */
    boolean reloadOnResume = false;
    int lastOffset = -1;
    /**
     * Recomputed after each response by comparing offset with totalCount. The handler passes it to
     * loadMoreFinish so the footer knows whether another page can be asked for.
     */
    boolean hasMore = true;
    /**
     * Count of items already fetched; the next page starts here. A pull-to-refresh sets it back to
     * 0.
     */
    int offset = 0;
    int totalCount = 0;
    /**
     * Tag put on every request from this fragment so that onStop's cancelAll removes only these
     * requests.
     */
    private static String requestTag = "gotcomments";
    CommentsAdapter adapter;
    /**
     * A Handler built without a Looper binds to the thread that creates the fragment. The spinner
     * calls below therefore run on that thread, after the response code that queued them has
     * finished.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Queued at the start of every successful response, but it runs only after the
                // rest of handleCommentsResponse. loadMoreFinish therefore sees the hasMore value
                // already updated from this page.
                case 272://成功
                    refreshLayout.refreshComplete();
                    loadMoreContainer.loadMoreFinish(false,hasMore);
                    break;
                // Queued only when the last page has arrived. It follows a 272 for the same
                // response, so the footer ends in its no-more state.
                case 257:
                    refreshLayout.refreshComplete();
                    loadMoreContainer.loadMoreFinish(false,false);
                    break;
                // Sent by the error listener. hasMore keeps its value from the last good page, so
                // the footer can still offer a retry.
                case 273:
                    loadMoreContainer.loadMoreFinish(false,hasMore);
                    refreshLayout.refreshComplete();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * The parameter is final so that the listener sees the offset this page started from, even if
     * the field changes before the response comes back.
     */
    private void loadComments(final int offset){
        JSONObject jo = new JSONObject();
        try {
            jo.put("userid",""+ Data.getUser().getUserid());
            jo.put("acesstoken",Data.getUser().getAcesstoken());
            jo.put("offset",offset);//此处传offset总数进来
            // Page size: at most 20 items are asked for per request.
            jo.put("num",20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set before the request is queued, so an onStop that runs while the request is pending
        // sees it.
        isLoading = true;
        JsonObjectRequest commentsRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix+"my_got_comment_list", jo, new Response.Listener<JSONObject>() {
            public void handleCommentsResponse(JSONObject ob ){
                isLoading = false;
                // Only a successful response hides the initial loading overlay; the error path
                // leaves it as it is.
                newsLoadLayout.setVisibility(View.GONE);
                handler.sendEmptyMessage(272);
                try {
                    int num = ob.getInt("num");
                    // Example: a request at offset 20 that gets num 20 moves the field to 40. With
                    // count 45, hasMore stays true. The next page returns num 5, which makes
                    // offset 45 >= 45, so hasMore turns false.
                    NoticeMyGotCommentsFragment.this.offset = offset+num;
                    NoticeMyGotCommentsFragment.this.totalCount = ob.getInt("count");
                    if (NoticeMyGotCommentsFragment.this.offset >= NoticeMyGotCommentsFragment.this.totalCount) {
                        hasMore = false;
                    }  else {
                        hasMore = true;
                    }
                    Log.v("TAG",num+"--"+NoticeMyGotCommentsFragment.this.offset+"--"+NoticeMyGotCommentsFragment.this.totalCount);
                    Log.v("TAG","ob->"+ob.toString());
                    JSONArray js = ob.getJSONArray("comments");
                    // Offset 0 means a first load or a refresh, so the cached list is emptied
                    // before this page is appended. Later pages add to what is already there.
                    if (offset == 0) {
                        FeedCache.getPendingReplyMes().clear();
                    }
                    ArrayList<ReplyMeInfo> list = new ArrayList<ReplyMeInfo>();
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic type
                    // ArrayList<ReplyMeInfo>, so Gson builds ReplyMeInfo elements rather than
                    // maps.
                    Type type = new TypeToken<ArrayList<ReplyMeInfo>>(){

                    }.getType();
                    list = gson.fromJson(js.toString(), type);
                    FeedCache.appendPendingReplyMes(list);
                    Log.v("TAG","reply size->"+FeedCache.getPendingReplyMes().size());
                    // Both branches refresh the rows. Only the last-page branch adds the 257
                    // message that closes the footer.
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
                handleCommentsResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Cleared so that a later onStop does not schedule a resend for a request that has
                // already failed.
                isLoading = false;
                Log.v("TAG", "error->"+error.toString());
                handler.sendEmptyMessage(273);
            }
        });
        commentsRequest.setTag(requestTag);
        NTAccountApplication.mRequesQueue.add(commentsRequest);
    }
    /**
     * Holds each row's child views so that recycled rows skip the findViewById lookups.
     */
    class CommentViewHolder{
        TextView titleView;
        TextView contentView;
        TextView timeView;
        TextView feedUsername;
        TextView feedContent;
        SimpleDraweeView feedImage;
    }
    /**
     * Keeps no data of its own. Count and items come from FeedCache on each call, so a
     * notifyDataSetChanged after the cache changes is enough to redraw.
     */
    class CommentsAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return FeedCache.getPendingReplyMes().size();
        }

        @Override
        public Object getItem(int position) {
            return FeedCache.getPendingReplyMes().get(position);
        }

        @Override
        public long getItemId(int position) {
            // Items have no stable id, so the position is used.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CommentViewHolder h;
            // A new row is inflated and its views looked up only when no recycled row is passed
            // in.
            if (convertView == null) {
                h = new CommentViewHolder();
                convertView = View.inflate(getActivity(), R.layout.fragment_reply_me_item, null);
                h.titleView = (TextView)convertView.findViewById(R.id.reply_item_title);
                h.timeView = (TextView)convertView.findViewById(R.id.reply_item_time);
                h.contentView = (TextView)convertView.findViewById(R.id.reply_item_content);


                h.feedImage = (SimpleDraweeView)convertView.findViewById(R.id.reply_feed_img);
                h.feedUsername = (TextView)convertView.findViewById(R.id.reply_feed_username);
                h.feedContent = (TextView)convertView.findViewById(R.id.reply_feed_content);
                convertView.setTag(h);
            } else {
                h = (CommentViewHolder) convertView.getTag();
            }
            final ReplyMeInfo replyMeInfo = (ReplyMeInfo) FeedCache.getPendingReplyMes().get(position);
            // A positive replyuser picks the reply-to-comment title; otherwise the row gets the
            // comment-on-post title.
            if (replyMeInfo.getReplyuser() > 0) {
                h.titleView.setText(replyMeInfo.getUsername()+"回复了你的评论");
            } else {
                h.titleView.setText(replyMeInfo.getUsername()+"评论了你的帖子");
            }
            // createtime is multiplied by 1000 before formatting. The L suffix makes the product
            // long, so a ten-digit value does not wrap as it would in int arithmetic.
            h.timeView.setText(Data.dataFormat(replyMeInfo.getCreatetime() * 1000L));
            h.contentView.setText(replyMeInfo.getContent());
            h.feedUsername.setText(replyMeInfo.getFeedusername());
            h.feedContent.setText(replyMeInfo.getFeedtitle());
            // The image is made visible again on every bind, because a recycled row may have been
            // hidden for an earlier item.
            h.feedImage.setVisibility(View.VISIBLE);
            // feed images arrive as a JSON-like array string; show the first entry
            if (replyMeInfo.getFeedimgs()!=null && replyMeInfo.getFeedimgs().toString().trim().length() > 2){
                String s = replyMeInfo.getFeedimgs().toString().trim();
                // Trace: ["a\/b.jpg","c.jpg"] loses its brackets, and split gives "a\/b.jpg" in
                // quotes as ss[0]. That entry then loses its quotes and backslashes, giving
                // a/b.jpg. The earlier length > 2 check hides the image for an empty [].
                s = s.substring(1,s.length()-1);
                String[] ss = s.split(",");
                // A first entry of two characters or fewer, such as an empty pair of quotes, has
                // no path, so the image is hidden.
                if (ss[0].length() > 2) {
                    s= ss[0].substring(1,ss[0].length()-1).trim().replaceAll("\\\\","");
                    h.feedImage.setImageURI(Uri.parse(s));
                } else {
                    h.feedImage.setVisibility(View.GONE);
                }
            } else{
                h.feedImage.setVisibility(View.GONE);
            }
            // A new listener is set on each bind, so a recycled row opens the item it shows now
            // and not the one it was built for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A feedisdeleted of 1 shows a toast instead of opening the post.
                    if (replyMeInfo.getFeedisdeleted() == 1){
                        Toast.makeText(getActivity(),"该帖已被删除",Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(getActivity(), CaiFutureSheQuMessageDetailActivity.class);
                        // position indexes FeedCache's pending-reply list, which the adapter also
                        // reads, and 3 is the type value this list sends.
                        intent.putExtra("type", 3);
                        intent.putExtra("position", position);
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
                // Resetting offset makes the response take the offset-0 path, which clears the
                // cached list before the fresh first page is stored.
                offset = 0;
                loadComments(offset);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                // The pull can start only when the list cannot scroll any further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout,listView,header);
            }
        });
        loadMoreContainer = (LoadMoreListViewContainer)root.findViewById(R.id.load_more_list_view_container);
        loadMoreContainer.useDefaultHeader();
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Continues from the offset field as the last successful response left it.
                loadComments(offset);
            }


        });
        // The adapter is attached before the first request, so the response can notify it.
        adapter = new CommentsAdapter();
        listView.setAdapter(adapter);
        offset = 0;
        // The first load runs each time the view is created, so a rebuilt view refetches from 0
        // and replaces the cached list.
        loadComments(offset);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter reads FeedCache directly, so this redraws the rows from whatever the list
        // holds now.
        adapter.notifyDataSetChanged();
        // A request cancelled in onStop is sent again, so its callback ends the spinners.
        if (reloadOnResume) {
            reloadOnResume = false;
            loadComments(offset);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A cancelled Volley request delivers neither of its listeners, so isLoading would stay
        // true and the spinners would keep running. The flag is therefore reset here, and the page
        // is marked to be sent again.
        NTAccountApplication.mRequesQueue.cancelAll(requestTag);
        if (isLoading) {
            isLoading = false;
            reloadOnResume = true;
        }
    }
}
