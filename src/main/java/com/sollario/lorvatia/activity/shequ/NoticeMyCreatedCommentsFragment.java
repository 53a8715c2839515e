/*
 * Shows the signed-in user's own comments as a paged list with pull-to-refresh, load-more and
 * per-row deletion. Pages of 20 are fetched by POST to my_created_comment_list, and the comments
 * array is parsed with Gson into ReplyMeInfo objects. Those objects are appended to the shared
 * FeedCache reply list, which the adapter reads for every row. The offset field counts how many
 * items have been fetched: a refresh restarts it at zero and clears the cache, while load-more
 * continues from it. Network callbacks post codes to a Handler that ends both spinners, onStop and
 * onResume cancel and re-send an interrupted page load, and a delete goes through a confirm dialog
 * and a delete_comment request before the matching cache entry is removed.
 */
package com.sollario.lorvatia.activity.shequ;

import android.app.AlertDialog;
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
import android.widget.Button;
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
import com.sollario.lorvatia.model.ReplyMeInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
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

public class NoticeMyCreatedCommentsFragment extends Fragment {
    ListView listView;
    ReplyAdapter adapter;
    RelativeLayout emptyView;
    /**
     * Page loads and delete requests share this tag, so the cancelAll in onStop drops both kinds.
     */
    private static String REQUEST_TAG = "createcomment";
    private PtrClassicFrameLayout refreshLayout;
    private LoadMoreListViewContainer loadMoreContainer;
    /**
     * True from sending a page request until either of its callbacks runs; onStop reads it to
     * decide whether a reload is owed on resume.
     */
    boolean isLoading = false;
    boolean reloadOnResume = false;

    int offsetMark = -1;
    /**
     * Recomputed on every successful page and read by the Handler when it ends load-more, so the
     * footer's more-available state follows the last response.
     */
    boolean hasMore = true;

    /**
     * 加载次数的位置
     */
    int offset = 0;
    /**
     * Total reported in the server's count field; once offset reaches it, hasMore turns false.
     */
    int totalCount = 0;

    // 257: no more data, 272: load finished, 273: load failed
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Volley delivers its callbacks on the main thread, and a posted message is handled
            // only after that callback returns, so hasMore has already been updated when it is
            // read here.
            switch (msg.what) {
                // Sent only after the last page has arrived; the false second argument tells the
                // load-more container that nothing more can be loaded.
                case 257:
                    loadMoreContainer.loadMoreFinish(false, false);
                    break;
                case 272:
                    refreshLayout.refreshComplete();
                    loadMoreContainer.loadMoreFinish(false, hasMore);
                    break;
                // Failure ends the spinners the same way as success but leaves hasMore and the
                // list unchanged, so load-more can be retried.
                case 273:
                    refreshLayout.refreshComplete();
                    loadMoreContainer.loadMoreFinish(false, hasMore);
                    break;
                default:
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = View.inflate(getActivity(), R.layout.real_publish_fragment, null);
        listView = (ListView) view.findViewById(R.id.real_publish_frag_list);
        emptyView = (RelativeLayout) view.findViewById(R.id.news_load_rela);


        refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        refreshLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restarts paging, and the response for offset 0 clears the cached list
                // before appending, so stale rows are replaced rather than duplicated.
                offset = 0;
                loadData(offset);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only while the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }

        });

        //加载更多
        loadMoreContainer = (LoadMoreListViewContainer) view.findViewById(R.id.load_more_list_view_container);
        loadMoreContainer.useDefaultHeader();
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer frame) {
                // Continues from the count already fetched; for example, after two pages of 20 the
                // request starts at 40.
                loadData(offset);
            }
        });
        adapter = new ReplyAdapter();
        listView.setAdapter(adapter);
        // The first page is requested on every view creation; the adapter is already attached, so
        // rows appear as soon as the cache fills.
        offset = 0;
        loadData(offset);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows are rebuilt from FeedCache, which is shared and may have changed while this
        // fragment was not resumed.
        adapter.notifyDataSetChanged();
        // A request cancelled in onStop is sent again, so its callback ends the spinners.
        if (reloadOnResume) {
            reloadOnResume = false;
            loadData(offset);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Volley delivers no callback for a cancelled request, so isLoading is cleared here rather
        // than by a listener. Any pending delete is dropped as well.
        NTAccountApplication.mRequesQueue.cancelAll(REQUEST_TAG);
        if (isLoading) {
            isLoading = false;
            reloadOnResume = true;
        }
    }

    /**
     * The parameter shadows the offset field: it is the start index sent to the server, while the
     * field is set from the response through the qualified this.
     */
    private void loadData(final int offset) {
        Log.v("TAG1","load data->"+offset);
        JSONObject object = new JSONObject();
        try {
            object.put("userid", Data.getUser().getUserid() + "");
            object.put("acesstoken", Data.getUser().getAcesstoken());
            object.put("offset", offset);
            // Page size requested; the num field in the response says how many items actually came
            // back.
            object.put("num", 20);
        } catch (JSONException e) {
            // A JSONException here is only logged, and the request is still sent with whatever
            // fields were already put.
            e.printStackTrace();
        }

        isLoading = true;
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                Data.urlPrefix + "my_created_comment_list",
                object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject ob) {
                        isLoading = false;
                        emptyView.setVisibility(View.GONE);

                        // Queued before parsing, so the spinners end even if parsing throws below.
                        handler.sendEmptyMessage(272);

                        try {
                            int num = ob.getInt("num");
                            // The next start index is this request's offset plus the returned num.
                            // For example, offset 20 with num 20 gives 40, and with count 35 the
                            // check 40 >= 35 makes hasMore false.
                            NoticeMyCreatedCommentsFragment.this.offset = (offset + num);
                            totalCount = ob.getInt("count");
                            if (NoticeMyCreatedCommentsFragment.this.offset >= totalCount) {
                                hasMore = false;
                            } else {
                                hasMore = true;
                            }
                            Log.v("TAG1", num+"--"+NoticeMyCreatedCommentsFragment.this.offset+"--"+totalCount);

                            Log.v("TAG1", "ob-pinglun>" + ob.toString());
                            JSONArray comments = ob.getJSONArray("comments");

                            // Clearing only for the first page makes a refresh replace the list;
                            // it comes after the count fields parse, so a response missing them
                            // leaves the old rows in place.
                            if (offset == 0) {
                                FeedCache.getReplyMes().clear();
                            }

                            ArrayList<ReplyMeInfo> tmpFeeds = new ArrayList<ReplyMeInfo>();
                            Gson gs = new Gson();
                            Type type = new TypeToken<ArrayList<ReplyMeInfo>>() {
                            }.getType();
                            tmpFeeds = gs.fromJson(comments.toString(), type);

                            // Appended to the shared cache, which is the adapter's only data
                            // source.
                            FeedCache.appendReplyMes(tmpFeeds);
                            if (hasMore) {
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.notifyDataSetChanged();
                                // Marks the end of the list, in addition to the 272 message
                                // already queued above.
                                handler.sendEmptyMessage(257);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure only the flag and the spinners change; offset stays put, so
                        // the next load-more asks for the same page again.
                        isLoading = false;
                        Log.v("TAG1", "error->" + error.toString());
                        handler.sendEmptyMessage(273);
                    }
                }
        );
        request.setTag(REQUEST_TAG);
        NTAccountApplication.mRequesQueue.add(request);

    }

    class ReplyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count comes straight from the shared cache, so every change to that list
            // must be followed by notifyDataSetChanged.
            return FeedCache.getReplyMes().size();
        }

        @Override
        public Object getItem(int i) {
            return FeedCache.getReplyMes().get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled row reuses the holder stored in its tag, skipping inflation and the view
            // lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(getActivity(), R.layout.fragment_reply_me_item, null);
                holder.titleText = (TextView) convertView.findViewById(R.id.reply_item_title);
                holder.timeText = (TextView) convertView.findViewById(R.id.reply_item_time);
                holder.contentText = (TextView) convertView.findViewById(R.id.reply_item_content);
                holder.avatar = (SimpleDraweeView) convertView.findViewById(R.id.reply_feed_img);
                holder.nameText = (TextView) convertView.findViewById(R.id.reply_feed_username);
                holder.feedContentText = (TextView) convertView.findViewById(R.id.reply_feed_content);
                holder.deleteButton = (ImageView) convertView.findViewById(R.id.reply_talk_item_delete);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Entries in the cache are read back as ReplyMeInfo, hence the cast.
            final ReplyMeInfo reply = (ReplyMeInfo) FeedCache.getReplyMes().get(position);

            // A positive replyuser selects the replied-to-a-post title; otherwise the row says the
            // user commented on that user.
            if (reply.getReplyuser() > 0) {
                //你回复了 某人的帖子
                holder.titleText.setText("你回复了" + reply.getFeedusername() + "的帖子");
            } else {
                holder.titleText.setText("你评论了" + reply.getFeedusername());
            }
            // createtime is multiplied by 1000L, treating it as seconds and passing milliseconds;
            // the long literal keeps the product from overflowing int.
            holder.timeText.setText(Data.dataFormat(reply.getCreatetime() * 1000L));
            holder.contentText.setText(reply.getContent());
            holder.nameText.setText(reply.getFeedusername());
            holder.feedContentText.setText(reply.getFeedtitle());
            holder.deleteButton.setVisibility(View.VISIBLE);
            // Listeners are set again on every bind because a recycled row would otherwise keep
            // the closure of an earlier reply.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteDialog(reply.getFeedid() + "", reply.getId() + "");
                }
            });
            holder.avatar.setVisibility(View.VISIBLE);
            // feedimgs is handled as the text of a JSON array: a trimmed length of 2 or less, such
            // as [], means there is no image, so the thumbnail is hidden.
            if (reply.getFeedimgs() == null || reply.getFeedimgs().toString().trim().length() <= 2) {
                holder.avatar.setVisibility(View.GONE);
            } else {
                String tmpString = reply.getFeedimgs().toString().trim();
                // Strips the outer brackets, splits on commas and uses the first entry. For
                // example, ["a\/b.jpg","c.jpg"] gives "a\/b.jpg", whose quotes are then cut and
                // backslashes removed, leaving a/b.jpg.
                String imgNomad = tmpString.substring(1, tmpString.length() - 1);
                String[] allImage = imgNomad.split(",");
                String temp;
                // An entry of two characters or fewer, such as an empty quoted string, holds no
                // path, so the thumbnail is hidden.
                if (allImage[0].length() > 2) {
                    temp = allImage[0].substring(1, allImage[0].length() - 1).trim().replaceAll("\\\\", "");
                    holder.avatar.setImageURI(Uri.parse(temp));
                } else {
                    holder.avatar.setVisibility(View.GONE);
                }
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A value of 1 marks the parent post as deleted. Otherwise the detail screen
                    // opens with type 2 and the row position rather than an id.
                    if (reply.getFeedisdeleted() == 1) {
                        Toast.makeText(getActivity(), "该帖已被删除", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(getActivity(),
                                CaiFutureSheQuMessageDetailActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("position", position);
                        getActivity().startActivity(intent);
                    }
                }
            });
            return convertView;
        }
    }

    class ViewHolder {
        TextView titleText;
        TextView contentText;
        TextView timeText;
        TextView feedContentText;
        SimpleDraweeView avatar;
        TextView nameText;
        ImageView deleteButton;
    }

    private void showDeleteDialog(final String feedId, final String commentId) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        // The content is swapped in after show() because an AlertDialog builds its own layout when
        // first shown and would overwrite one set earlier.
        dialog.show();
        final View layout = View.inflate(getActivity(), R.layout.custumer_dialog, null);

        TextView text = (TextView) layout.findViewById(R.id.pop_window_text);
        text.setText("是否确认删除?");
        Button sure = (Button) layout.findViewById(R.id.cai_alert_pos);
        sure.setText("确认");
        Button cancel = (Button) layout.findViewById(R.id.cai_alert_neg);
        cancel.setText("取消");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only on confirm; the ids arrive as strings built from the row's
                // numeric fields.
                deleteComment(feedId + "", commentId + "");
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setContentView(layout);
    }

    /**
     * 删除评论
     *
     * @param feedId
     * @param commentId
     */
    public void deleteComment(final String feedId, final String commentId) {
        JSONObject object = new JSONObject();
        try {
            object.put("userid", Data.getUser().getUserid() + "");
            object.put("acesstoken", Data.getUser().getAcesstoken());
            object.put("feedid", feedId);
            object.put("commentid", commentId);

            Log.v("TAG", "feedid->" + feedId + "--" + commentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                Data.urlPrefix + "delete_comment",
                object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject ob) {
                        Log.v("TAG", "ob->" + ob.toString());
                        try {
                            // Only code 0 removes the row locally; any other code leaves the cache
                            // as it was, though the adapter is still notified.
                            int code = ob.getInt("code");
                            if (code == 0) {
                                for (int i = 0; i < FeedCache.getReplyMes().size(); i++) {
                                    Log.v("TAG", commentId + "---" + i + "<--feedid-->" + ((ReplyMeInfo) FeedCache.getReplyMes().get(i)).getId());
                                    // commentId was built from getId(), so parsing it back
                                    // compares the same number. Only the first match is removed,
                                    // and decrementComments is called with the post's id before
                                    // the loop stops.
                                    if (Integer.parseInt(commentId) == ((ReplyMeInfo) FeedCache.getReplyMes().get(i)).getId()) {
                                        FeedCache.getReplyMes().remove(i);
                                        FeedCache.decrementComments(feedId);
                                        break;
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();

                            if (FeedCache.getReplyMes().size() == 0) {
                                // When the last remaining row is deleted, the first page is
                                // requested again; its offset-0 response clears and refills the
                                // cache.
                                loadData(0);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.v("TAG", "error->" + error.toString());
                        // On a failed request the list is left untouched and only a short message
                        // is shown.
                        Toast.makeText(getActivity(), "删除评论失败", Toast.LENGTH_SHORT).show();
                    }
                }
        );
        request.setTag(REQUEST_TAG);
        NTAccountApplication.mRequesQueue.add(request);
    }
}
