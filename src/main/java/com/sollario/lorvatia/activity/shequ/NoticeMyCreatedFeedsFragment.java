/*
 * Shows the signed-in user's own posts as a pull-to-refresh, load-more list whose rows come from
 * the shared FeedCache extra-feeds list. onCreateView wires the refresh and load-more gestures to
 * loadFeeds. loadFeeds posts to my_created_feed_list, advances the paging fields, appends the
 * parsed RealFeedsInFo objects to the cache and messages the handler to stop the indicators.
 * FeedAdapter renders each cached feed, and ImageGridAdapter fills its picture row; row buttons
 * lead to detail and preview screens, to showDeleteConfirm then deleteFeed, and to sendLike.
 * onStop cancels every tagged request and remembers an unfinished load so onResume can send it
 * again.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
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

/**
 * Paging state lives in the fields below and is only advanced by loadFeeds responses; the row data
 * itself is not held here but in FeedCache.
 */
public class NoticeMyCreatedFeedsFragment extends Fragment {
    ListView listView;
    FeedAdapter adapter;
    RelativeLayout loadingLayout;
    /**
     * One tag is put on every request this fragment sends, so the single cancelAll in onStop stops
     * loads, deletes and likes together.
     */
    private static String requestTag = "createfeed";
    private PtrClassicFrameLayout refreshLayout;
    private LoadMoreListViewContainer loadMoreContainer;
    /**
     * True from the moment loadFeeds enqueues a request until its response or error arrives;
     * onStop reads it to decide whether a load must be replayed.
     */
    boolean isLoading = false;
    /**
     * Holds -1 when there is nothing to replay; onStop stores the offset of an unfinished load
     * here and onResume consumes it and resets it to -1.
     */
    int requestOffset = -1;
    /**
     * Recomputed on each successful load by comparing nextOffset with totalCount, and handed to
     * the load-more footer so it knows whether to offer another page.
     */
    boolean hasMore = true;
    /**
     * Offset of the next page, equal to the offset just requested plus the num the server
     * reported; for example offset 20 with num 20 gives 40.
     */
    int nextOffset = 0;
    int totalCount = 0;
    // 257: nothing more to load, 272: load finished, 273: load failed
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 257:
                    refreshLayout.refreshComplete();
                    loadMoreContainer.loadMoreFinish(false, false);
                    break;
                case 272:
                    refreshLayout.refreshComplete();
                    loadMoreContainer.loadMoreFinish(false, hasMore);
                    break;
                case 273:
                    refreshLayout.refreshComplete();
                    loadMoreContainer.loadMoreFinish(false, hasMore);
                    break;
            }
        }
    };

    /**
     * Reads FeedCache.getExtraFeeds() directly on every call instead of keeping its own copy, so
     * each change to that list must be followed by notifyDataSetChanged, as loadFeeds, deleteFeed,
     * sendLike and onResume do.
     */
    class FeedAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return FeedCache.getExtraFeeds().size();
        }

        @Override
        public Object getItem(int position) {
            return FeedCache.getExtraFeeds().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            FeedItemHolder holder;
            // Views are inflated and looked up once per recycled row; later binds take the holder
            // back from the view tag, so every field below must be reset on each bind or it keeps
            // the previous feed's state.
            if (convertView == null) {
                holder = new FeedItemHolder();
                convertView = View.inflate(getActivity(), R.layout.real_talk_frag_item, null);
                holder.avatar = (SimpleDraweeView) convertView.findViewById(R.id.real_talk_item_avatar);
                holder.nameView = (TextView) convertView.findViewById(R.id.real_talk_item_name);
                holder.timeView = (TextView) convertView.findViewById(R.id.real_talk_item_time);
                holder.contentView = (TextView) convertView.findViewById(R.id.real_talk_item_content);
                holder.gridView = (CaiGridView) convertView.findViewById(R.id.real_talk_item_grid);
                holder.commentView = (TextView) convertView.findViewById(R.id.real_talk_item_comment);
                holder.zanView = (TextView) convertView.findViewById(R.id.real_talk_item_zan);
                holder.deleteView = (ImageView) convertView.findViewById(R.id.real_talk_item_delete);
                holder.likeView = (ImageView) convertView.findViewById(R.id.message_like_action);
                holder.officialView = (ImageView) convertView.findViewById(R.id.real_feeds_is_guanfang);
                holder.cityView = (TextView) convertView.findViewById(R.id.real_talk_item_comandloc);
                holder.companyView = (TextView) convertView.findViewById(R.id.real_talk_item_company);
                holder.judgeParent = (RelativeLayout) convertView.findViewById(R.id.real_feed_judge_rela_parent);
                holder.zanParent = (RelativeLayout) convertView.findViewById(R.id.real_feed_zan_rela_parent);
                holder.viewAllParent = (RelativeLayout) convertView.findViewById(R.id.real_talk_item_viewall);
                convertView.setTag(holder);
            } else {
                holder = (FeedItemHolder) convertView.getTag();
            }
            // Entries of the cached list are cast to RealFeedsInFo, the type loadFeeds puts into
            // it.
            final RealFeedsInFo feed = (RealFeedsInFo) FeedCache.getExtraFeeds().get(position);
            holder.avatar.setImageURI(Uri.parse(feed.getUsericon()));
            if (feed.getIsanonymous() == 1) {
                holder.nameView.setText("" + feed.getUsername() + "(匿名)");
            } else {
                holder.nameView.setText("" + feed.getUsername());
            }
            Log.v("TAG", "name->" + feed.getUsername());
            // The creation time is multiplied by the long literal 1000, so the product is computed
            // in long arithmetic before it is formatted.
            holder.timeView.setText("" + Data.dataFormat(feed.getCreatetime() * 1000l));
            holder.contentView.setText("" + feed.getTitle());
            // A freshly bound TextView reports 0 lines until it has been laid out, so when there
            // is a title the "view all" decision waits for the next layout; the listener removes
            // itself first so it runs once per bind.
            if (holder.contentView.getLineCount() == 0 && !TextUtils.isEmpty(feed.getTitle())) {
                final FeedItemHolder holderRef = holder;
                // Line count is only known after layout, so decide on "view all" then
                holder.contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        holderRef.contentView.removeOnLayoutChangeListener(this);
                        if (holderRef.contentView.getLineCount() >= 6) {
                            // The visibility change is posted rather than made inside the layout
                            // callback, so it runs after the current layout pass instead of during
                            // it.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    holderRef.viewAllParent.setVisibility(View.VISIBLE);
                                }
                            });
                        } else {
                            holderRef.viewAllParent.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                if (holder.contentView.getLineCount() >= 6) {
                    holder.viewAllParent.setVisibility(View.VISIBLE);
                } else {
                    holder.viewAllParent.setVisibility(View.GONE);
                }
            }
            // Applies the current line count once more, which on a row not yet laid out hides
            // "view all" until the layout listener above shows it.
            if (holder.contentView.getLineCount() >= 6) {
                holder.viewAllParent.setVisibility(View.VISIBLE);
            } else {
                holder.viewAllParent.setVisibility(View.GONE);
            }
            holder.commentView.setText("" + feed.getComments());
            // A new ImageGridAdapter is created on each bind, wrapping this feed's image URL list.
            holder.gridView.setAdapter(new ImageGridAdapter(feed.getImags()));
            // The delete button is always shown because every row here comes from the user's own
            // feed list.
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteConfirm("" + feed.getId());
                }
            });
            Log.v("TAG", "pos->"+position + "-level->" + feed.getUserlevel());
            // A guanfang of -1 with userstatus 2 shows a level badge, picked by userlevel 0, 3, 4
            // or 5; any other level keeps the renzheng image set just above. A guanfang of 0 shows
            // the official badge.
            if (feed.getGuanfang() == -1) {
                holder.officialView.setVisibility(View.VISIBLE);
                if (feed.getUserstatus() == 2) {
                    holder.officialView.setImageResource(R.drawable.real_feed_level_renzheng);
                    if (feed.getUserlevel() == 0) {
                        holder.officialView.setImageResource(R.drawable.real_feed_level_renzheng);
                    } else if (feed.getUserlevel() == 3) {
                        holder.officialView.setImageResource(R.drawable.real_feed_level_huangjin);
                    } else if (feed.getUserlevel() == 4) {
                        holder.officialView.setImageResource(R.drawable.real_feed_level_bojin);
                    } else if (feed.getUserlevel() == 5) {
                        holder.officialView.setImageResource(R.drawable.real_feed_level_zuanshi);
                    }
                } else {
                    holder.officialView.setVisibility(View.GONE);
                }
            } else if (feed.getGuanfang() == 0) {
                holder.officialView.setVisibility(View.VISIBLE);
                holder.officialView.setImageResource(R.drawable.real_feed_guanfang);
            }
            // Empty strings are written in the else branches so a recycled row does not keep the
            // previous feed's city or company.
            if (feed.getCity() != null && !TextUtils.isEmpty(feed.getCity())) {
                holder.cityView.setText("" + feed.getCity());
            } else {
                holder.cityView.setText("");
            }
            if (feed.getCompany() != null && !TextUtils.isEmpty(feed.getCompany())) {
                holder.companyView.setText("" + feed.getCompany());
            } else {
                holder.companyView.setText("");
            }
            // Anonymous posts hide badge, company and city; the non-anonymous branch re-shows only
            // company and city, leaving the badge as the branch above set it.
            if (feed.getIsanonymous() == 1) {
                holder.officialView.setVisibility(View.GONE);
                holder.companyView.setVisibility(View.GONE);
                holder.cityView.setVisibility(View.GONE);
            } else {
                holder.companyView.setVisibility(View.VISIBLE);
                holder.cityView.setVisibility(View.VISIBLE);
            }
            // The grid is sized for three cells per full row: itemWidth is a third of the usable
            // width after two dividers. With a width of 1080, left and right of 30 and a divider
            // of 15: gridViewWidth = 1020 and itemWidth = (1020 - 30) / 3 = 330.
            float left = getResources().getDimension(R.dimen.real_talk_left_dimen);
            float right = getResources().getDimension(R.dimen.real_talk_right_dimen);
            float divider = getResources().getDimension(R.dimen.real_talk_divider_dimen);
            float width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            float gridViewWidth = width - left - right;
            float itemWidth = (gridViewWidth - 2 * divider) / 3;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.gridView.getLayoutParams();
            // The grid is only as wide as its images, n * (itemWidth + divider), with one column
            // per image; two images give 2 * 330 + 2 * 15 = 690 wide by 330 high, and no images
            // give width 0.
            layoutParams.width = (int) (feed.getImags().size() * itemWidth + feed.getImags().size() * divider);
            layoutParams.height = (int) itemWidth;
            holder.gridView.setNumColumns(feed.getImags().size());
            holder.gridView.setLayoutParams(layoutParams);
            // The preview gets the whole URL list and the tapped index, so it can page through
            // every image of this post.
            holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    Intent intent = new Intent(getActivity(), CaiFuturePreViewActivity.class);
                    intent.putExtra("isNormalView", true);
                    intent.putStringArrayListExtra("imageList", feed.getImags());
                    intent.putExtra("currentPos", pos);
                    getActivity().startActivity(intent);
                }
            });
            holder.zanView.setText("" + feed.getLiked());
            // The like icon is reset before the membership check, because a recycled row might
            // otherwise keep the "after" icon of an earlier feed.
            holder.likeView.setImageResource(R.drawable.real_talk_zan);
            if (FeedCache.getReportedIds().contains(feed.getId())) {
                holder.likeView.setImageResource(R.drawable.real_talk_zan_after);
            }
            // When the id is missing from FeedCache's reported set, a toast says the user cannot
            // like their own post; otherwise sendLike is called with like 0, and on success that
            // removes the id from the set.
            holder.zanParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!FeedCache.getReportedIds().contains(feed.getId())) {
                        Toast.makeText(getActivity(), "不能给自己帖子点赞哦", Toast.LENGTH_SHORT).show();
                    } else {
                        sendLike(true, "" + feed.getId(), "", 0);
                    }
                }
            });
            // Opens the detail screen with type 1 and the adapter position rather than the feed
            // id; the judge and view-all areas below start the same intent.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CaiFutureMessageDetailActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("position", position);
                    getActivity().startActivity(intent);
                }
            });
            // Returning true consumes the long press, so the row's click listener does not fire as
            // well.
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    List<String> strList = new ArrayList<String>();
                    strList.clear();
                    strList.add("复制");
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setAdapter(new ListDialogAdapter(strList, getActivity()), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog has a single entry, "copy", at index 0; choosing it
                            // copies the post title.
                            switch (which) {
                                case 0: {
                                    // This is the android.content ClipboardManager, whose setText
                                    // places plain text on the clipboard.
                                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                    cmb.setText("" + feed.getTitle());
                                    Toast.makeText(getActivity(), "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                                    break;
                                }
                            }
                        }
                    });
                    builder.create().show();
                    return true;
                }
            });
            holder.judgeParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CaiFutureMessageDetailActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("position", position);
                    getActivity().startActivity(intent);
                }
            });
            holder.viewAllParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CaiFutureMessageDetailActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("position", position);
                    getActivity().startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * Wraps the URL list it is given and reads it on each call, so it reflects that list's current
     * contents.
     */
    class ImageGridAdapter extends BaseAdapter {
        List<String> imageUrls;

        public ImageGridAdapter(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public Object getItem(int position) {
            return imageUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridImageHolder holder;
            if (convertView == null) {
                holder = new GridImageHolder();
                convertView = View.inflate(getActivity(), R.layout.real_talk_frag_grid_image, null);
                holder.avatar = (SimpleDraweeView) convertView.findViewById(R.id.real_talk_item_avatar);
                convertView.setTag(holder);
            } else {
                holder = (GridImageHolder) convertView.getTag();
            }
            // Each cell is a square itemWidth on a side, using the same formula as FeedAdapter so
            // the cells fill the grid width computed there.
            float left = getResources().getDimension(R.dimen.real_talk_left_dimen);
            float right = getResources().getDimension(R.dimen.real_talk_right_dimen);
            float divider = getResources().getDimension(R.dimen.real_talk_divider_dimen);
            float width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            float gridViewWidth = width - left - right;
            float itemWidth = (gridViewWidth - 2 * divider) / 3;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.avatar.getLayoutParams();
            layoutParams.width = (int) itemWidth;
            layoutParams.height = (int) itemWidth;
            holder.avatar.setLayoutParams(layoutParams);
            // Whitespace is trimmed from the URL before parsing, so stray spaces around it do not
            // end up in the Uri.
            holder.avatar.setImageURI(Uri.parse("" + imageUrls.get(position).toString().trim()));
            Log.v("TAG", "uri->" + imageUrls.get(position));
            return convertView;
        }
    }

    class GridImageHolder {
        SimpleDraweeView avatar;
    }

    /**
     * --- Item Holder ---
     */
    class FeedItemHolder {
        SimpleDraweeView avatar;
        TextView nameView;
        TextView timeView;
        TextView contentView;
        CaiGridView gridView;
        TextView commentView;
        TextView zanView;
        ImageView deleteView;
        ImageView likeView;
        ImageView officialView;
        TextView cityView;
        TextView companyView;
        RelativeLayout judgeParent;
        RelativeLayout zanParent;
        RelativeLayout viewAllParent;
    }

    /**
     * Requests a page of 20 starting at offset, then hides the loading overlay, sends 272, updates
     * paging, parses each entry of "feeds" into a RealFeedsInFo, appends them to FeedCache and
     * refreshes the list. If parsing throws a JSONException partway, the steps already done stay
     * in effect.
     */
    private void loadFeeds(final int offset) {
        JSONObject ob = new JSONObject();
        try {
            ob.put("userid", "" + Data.getUser().getUserid());
            ob.put("acesstoken", Data.getUser().getAcesstoken());
            ob.put("offset", offset);
            ob.put("num", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set before the request is queued, so onStop can tell that this load has not finished
        // yet.
        isLoading = true;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "my_created_feed_list", ob, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                isLoading = false;
                loadingLayout.setVisibility(View.GONE);
                handler.sendEmptyMessage(272);
                try {
                    int num = response.getInt("num");
                    nextOffset = offset + num;
                    totalCount = response.getInt("count");
                    // With offset 20, num 15 and count 35, nextOffset becomes 35 and hasMore
                    // becomes false, so 257 is sent below and the footer stops offering more
                    // pages.
                    if (nextOffset >= totalCount) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    Log.v("TAG", num + "--" + nextOffset + "--" + totalCount);
                    Log.v("TAG", "ob->" + response.toString());
                    JSONArray feedsJson = response.getJSONArray("feeds");
                    // An offset of 0 means a first load or a refresh, so the cache is replaced
                    // rather than extended; it is cleared only once the response has arrived, so
                    // old rows stay visible during the refresh.
                    if (offset == 0) {
                        FeedCache.getExtraFeeds().clear();
                    }
                    ArrayList<RealFeedsInFo> infos = new ArrayList<RealFeedsInFo>();
                    for (int i = 0; i < feedsJson.length(); i++) {
                        JSONObject feedJson = feedsJson.getJSONObject(i);
                        RealFeedsInFo feedInfo = new RealFeedsInFo(feedJson);
                        infos.add(feedInfo);
                    }
                    FeedCache.appendExtraFeeds(infos);
                    if (hasMore) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyDataSetChanged();
                        handler.sendEmptyMessage(257);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed load only resets isLoading and ends the indicators with 273; the cache
                // and paging fields keep their previous values.
                isLoading = false;
                Log.v("TAG", "error->" + error.toString());
                handler.sendEmptyMessage(273);
            }
        });
        // Tagging the request lets onStop cancel it along with the fragment's other requests.
        request.setTag((Object) requestTag);
        NTAccountApplication.mRequesQueue.add(request);
    }

    /**
     * Builds a confirm dialog from a custom layout; confirming calls deleteFeed and closes the
     * dialog, cancelling only closes it.
     */
    private void showDeleteConfirm(final String feedId) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        // The layout is put on the window after show(), because AlertDialog installs its own
        // content when first shown, which would replace a layout set before that.
        dialog.show();
        dialog.getWindow().setGravity(Gravity.CENTER);
        View layout = View.inflate(getActivity(), R.layout.custumer_dialog, null);
        TextView cenTextView = (TextView) layout.findViewById(R.id.pop_window_text);
        cenTextView.setText("是否确认删除?");
        final Button posButton = (Button) layout.findViewById(R.id.cai_alert_pos);
        posButton.setText("确认");
        final Button negButton = (Button) layout.findViewById(R.id.cai_alert_neg);
        negButton.setText("取消");
        posButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFeed("" + feedId, "");
                dialog.dismiss();
            }
        });
        negButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setContentView(layout);
    }

    /**
     * Posts the delete, and on code 0 removes the first cached feed with that id; the list is
     * refreshed whatever the code, and an emptied list triggers a fresh load from offset 0.
     */
    public void deleteFeed(final String feedId, final String ishost) {
        JSONObject ob = new JSONObject();
        try {
            ob.put("userid", "" + Data.getUser().getUserid());
            ob.put("acesstoken", Data.getUser().getAcesstoken());
            ob.put("feedid", feedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "delete_feed", ob, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    int code = response.getInt("code");
                    if (code == 0) {
                        for (int i = 0; i < FeedCache.getExtraFeeds().size(); i++) {
                            RealFeedsInFo info = (RealFeedsInFo) FeedCache.getExtraFeeds().get(i);
                            // feedId arrives as the decimal text of a feed id, so it is parsed
                            // back to a number to compare with getId.
                            if (Integer.parseInt(feedId) == info.getId()) {
                                FeedCache.getExtraFeeds().remove(i);
                                break;
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Refills the screen when the last cached feed is deleted, for example after
                    // removing the only row of a one-post list.
                    if (FeedCache.getExtraFeeds().size() == 0) {
                        loadFeeds(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The cache is left untouched on a network error; only the toast tells the user.
                Log.v("TAG", "error->" + error.toString());
                Toast.makeText(getActivity(), "删除帖子失败", Toast.LENGTH_SHORT).show();
            }
        });
        request.setTag((Object) requestTag);
        NTAccountApplication.mRequesQueue.add(request);
    }

    /**
     * Picks like_feed or like_comment by isFeed and sends the flag in "islike"; only the comment
     * endpoint gets a commentid. On code 0 the feed id is added to FeedCache's reported set when
     * like is 1 and removed otherwise. Then the "like" count from the response is written into the
     * cached feed and the list redrawn.
     */
    public void sendLike(final boolean isFeed, final String feedId, final String commentId,
                         final int like) {

        JSONObject ob = new JSONObject();
        String url = "like_feed";

        try {
            ob.put("userid", "" + Data.getUser().getUserid());
            ob.put("acesstoken", Data.getUser().getAcesstoken());
            ob.put("feedid", feedId);
            ob.put("islike", like);
            if (isFeed) {
                url = "like_feed";
            } else {
                url = "like_comment";
                ob.put("commentid", commentId);
                url = "like_comment";
            }
            Log.v("TAG", url + "--" + feedId + "--" + commentId + "--" + like);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + url, ob, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.v("TAG", "ob->" + response.toString());
                try {
                    int code = response.getInt("code");
                    if (code == 0) {
                        if (like == 1) {
                            // Ids are kept in the reported set as longs, so the string id is
                            // parsed with parseLong before adding or removing.
                            FeedCache.getReportedIds().add(Long.parseLong(feedId));
                        } else {
                            FeedCache.getReportedIds().remove(Long.parseLong(feedId));
                        }
                    }
                    // This count update runs even when code is not 0; if the response has no
                    // "like" field, the JSONException skips it along with the redraw.
                    int likedCnt = response.getInt("like");
                    FeedCache.setExtraFeedLiked("" + feedId, likedCnt);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.v("TAG", "error->" + error.toString());
                Toast.makeText(getActivity(), "操作失败", Toast.LENGTH_SHORT).show();
            }
        });
        request.setTag((Object) requestTag);
        NTAccountApplication.mRequesQueue.add(request);
    }


    /**
     * Sets up the views and gestures and starts the first load at offset 0; a refresh resets
     * nextOffset to 0 first, so the response clears the cache, while load-more continues from
     * nextOffset.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.real_publish_fragment, null);
        listView = (ListView) view.findViewById(R.id.real_publish_frag_list);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.news_load_rela);
        refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                nextOffset = 0;
                loadFeeds(nextOffset);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list cannot scroll further up, so dragging
                // down mid-list scrolls it instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }
        });
        loadMoreContainer = (LoadMoreListViewContainer) view.findViewById(R.id.load_more_list_view_container);
        // Uses the library's default load-more footer view.
        loadMoreContainer.useDefaultHeader();
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer frame) {
                // nextOffset only advances when a response arrives, so a failed page is asked for
                // again from the same offset next time.
                loadFeeds(nextOffset);
            }
        });
        adapter = new FeedAdapter();
        listView.setAdapter(adapter);
        nextOffset = 0;
        loadFeeds(nextOffset);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // FeedCache is re-read on every resume so the rows match its current contents.
        adapter.notifyDataSetChanged();
        // Replays a load that onStop cancelled, clearing requestOffset first so it is sent only
        // once.
        if (requestOffset >= 0) {
            int offset = requestOffset;
            requestOffset = -1;
            loadFeeds(offset);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelled Volley requests deliver no callback, so an unfinished load would never reset
        // isLoading or fill the page on its own. Its offset is saved instead: nextOffset equals
        // the offset that load asked for, because only a response advances it, and a refresh has
        // already set it to 0.
        NTAccountApplication.mRequesQueue.cancelAll(requestTag);
        requestOffset = isLoading ? nextOffset : -1;
    }
}
