/*
 * Shows one post in detail: a header row with the author, text, image grid and counters, a list of
 * comments under it, and a bottom input bar for posting a comment or a reply. The post itself
 * comes from one of the FeedCache lists, picked by the "position" and "type" intent extras. The
 * comments come from a Volley JSON POST made by loadCommentData. The send, delete and like actions
 * are also POSTs whose response handlers refill the shared comments list and likedCommentIds, show
 * or hide the empty-list footer, update the counters and write the new comment count back to
 * FeedCache. A list item click stores the tapped row's geometry and the reply target in fields,
 * and adjustForKeyboard reads them on each layout pass to scroll that row above the keyboard.
 * sendComment's callbacks then clear the reply state.
 */
package com.sollario.lorvatia.activity.shequ;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.PopupMenu;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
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
import com.sollario.lorvatia.ListDialogAdapter;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.CommentInfo;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.RealFeedsInFo;
import com.sollario.lorvatia.util.ActionBarHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ntian.nguiwidget.util.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * 帖子详情页面
 */
@SuppressLint("NewApi")
public class CaiFutureMessageDetailActivity extends FragmentActivity {

    /**
     * The post on display. onCreate reads it from FeedCache using the intent extras, and the
     * header, popup menu, like toggle and every request built here read it afterwards.
     */
    RealFeedsInFo feed;


    /**
     * These header widgets, like the ones up to nameView, are found in the inflated header layout,
     * not in the activity layout. They are only valid after onCreate has inflated that header.
     */
    ImageView guanfangIcon;
    TextView locationView;
    TextView companyView;
    /**
     * Tapping zanLayout toggles the post's like through doZan. judgeLayout gets a listener whose
     * body is empty.
     */
    RelativeLayout zanLayout;
    RelativeLayout judgeLayout;


    /**
     * Footer row that is in the list only while there are no comments. The comment responses
     * remove it once comments arrive and add it back when the list becomes empty, and the
     * long-click handler skips it by its view id.
     */
    View bottomView;
    TextView contentView;
    GridView imageGrid;
    /**
     * Each comment refresh sets this to comments.size() and hides it at zero; onCreate first fills
     * it from feed.getComments().
     */
    TextView commentCountView;
    TextView zanCountView;
    SimpleDraweeView avatarView;
    TextView timeView;
    TextView nameView;

    /**
     * Backing list of CommentAdapter. Index i is ListView position i + 1, because the header
     * occupies position 0. The delete and send responses clear and refill it; loadCommentData only
     * appends.
     */
    List<CommentInfo> comments = new ArrayList<CommentInfo>();

    /**
     * Created at the end of onCreate, so handlers that call notifyDataSetChanged depend on
     * onCreate having run to completion.
     */
    CommentAdapter commentAdapter;

    ListView listView;
    Button sendButton;
    EditText inputEdit;
    LinearLayout scrollLayout;

    ImageView zanIcon;

    RelativeLayout loadLayout;

    /**
     * Recorded by the item click handler from the tapped row and used by adjustForKeyboard to work
     * out how far to scroll.
     */
    int itemBottom;  //回复item底部的y坐标
    int itemHeight;  //回复item的高度
    /**
     * Height of the last window frame seen by adjustForKeyboard. Comparing against it means
     * repeated layout passes with the same frame do nothing.
     */
    int visibleHeight;  //窗口可见区域的高度

    LinearLayout inputLayout;

    /**
     * Recomputed by adjustForKeyboard each time the visible height changes.
     */
    boolean keyboardShown;
    /**
     * A ListView position, so the header is counted. The comment being answered is
     * comments.get(replyPosition - 1).
     */
    int replyPosition;  //回复评论，列表的position
    /**
     * Set by a comment tap and reset in both sendComment callbacks. It decides whether a send is a
     * reply and whether the keyboard handler scrolls.
     */
    boolean replying = false;  //是否处于回复状态

    //状态栏
    SystemBarTintManager tintManager;
    /**
     * Checked at the top of onCreate; nothing in this class assigns it, so the setup block runs on
     * each creation.
     */
    boolean created;

    //回复点赞的ID
    HashSet<Long> likedCommentIds = new HashSet<Long>();

    /**
     * 根据软键盘的显示调整列表位置
     */
    private void adjustForKeyboard() {
        // getWindowVisibleDisplayFrame fills r with the part of the window not covered by system
        // UI or the soft keyboard, so r.height() shrinks when the keyboard opens.
        Rect r = new Rect();
        listView.getWindowVisibleDisplayFrame(r);
        //r.bottom  可见区域的底部
        // r.top 可见区域的顶部
        if (visibleHeight != r.height()) {
            // Only a change in visible height is acted on, because the global layout listener
            // calls this method on every layout pass.
            visibleHeight = r.height();

            //状态栏高度
            int statusBarHeight = tintManager.getConfig().getStatusBarHeight();
            // windows 高度
            int malHeight = getWindowManager().getDefaultDisplay().getHeight();
            // Screen height minus visible height minus status bar. Example: on a 1920 px screen
            // with a 75 px status bar and no keyboard the frame is 1845 px high, giving 0; a 800
            // px keyboard shrinks it to 1045 px, giving 800.
            int keyboardHeight = malHeight - visibleHeight - statusBarHeight;
            //根据键盘的高度，显示隐藏键盘
            if (keyboardHeight > 0) {
                keyboardShown = true;
            } else {
                keyboardShown = false;
            }


            Log.v("TAG", keyboardShown + "---" + keyboardHeight);
            // The input bar sits above the keyboard, so its measured height is part of the space
            // the tapped row must clear.
            int inputHeight = inputLayout.getMeasuredHeight();
            //itemBottom 回复item底部的Y坐标最大值
            //malHeight 屏幕的实际高度
            //itemHeight 回复item 的高度
            int diffY =
                    (malHeight - itemBottom) - (keyboardHeight + inputHeight + itemHeight);
            // diffY is the room below the tapped row minus the room the keyboard, input bar and
            // row need. Example: screen 1920, itemBottom 1500 gives 420; keyboard 800 + input 120
            // + item 200 is 1120; diffY is -700, and scrollListBy(700) moves the list content up
            // 700 px. Scrolling only happens in reply mode with a non-empty comments list, which
            // keeps replyPosition - 1 from indexing an empty list.
            if (keyboardShown && replying && comments.size() > 0) {
                listView.scrollListBy(-diffY);
                // replyPosition - 1 converts the ListView position back to an index into comments,
                // skipping the header.
                inputEdit.setHint("回复" + comments.get(replyPosition - 1).getUsername() + ":");
                inputEdit.requestFocus();
            }
        }
    }

    /**
     * Builds the overflow menu of the action bar button. A different menu resource is inflated
     * when feed.getIsme() is 1, and the delete case below checks getIsme() again before sending a
     * request.
     */
    private void showMorePopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();

        if (feed.getIsme() == 1) {
            inflater.inflate(R.menu.tiezi_menu_has_del, popup.getMenu());
        } else {
            inflater.inflate(R.menu.tiezi_detail_main, popup.getMenu());
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_jubao:
                        // Reporting needs a logged-in user, otherwise the login screen opens. The
                        // post is reported with 0 as the last argument, while the comment menus
                        // pass 1 with a comment id.
                        if (Data.isUserLogin()) {
                            FeedCache.reportSpam(CaiFutureMessageDetailActivity.this,
                                    feed.getId(), 0);
                        } else {
                            Intent intent = new Intent(CaiFutureMessageDetailActivity.this, CaiFutureLoginActivity.class);
                            startActivity(intent);
                        }


                        break;
                    case R.id.menu_fuzhi:
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Appending "" turns a null title into the text "null" instead of passing
                        // null to the clipboard.
                        cm.setText(feed.getTitle() + "");
                        Toast.makeText(CaiFutureMessageDetailActivity.this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                        break;

                    case R.id.menu_delete:
                        // The delete request goes out only for the user's own post; any other post
                        // just shows a toast.
                        if (feed.getIsme() == 1) {
                            deleteOneMessage(feed.getId() + "");
                        } else {
                            Toast.makeText(CaiFutureMessageDetailActivity.this, "无法删除", Toast.LENGTH_SHORT).show();
                        }

                        break;

                }
                // Returning true marks the menu click as handled for every item.
                return true;
            }
        });
        popup.show();
    }


    /**
     * Wraps the base context with CalligraphyContextWrapper so that the Calligraphy font library
     * applies its fonts to views inflated by this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * 删除帖子
     */
    public void deleteOneMessage(final String feedid) {
        // Deletes the whole post. The body carries the stored user id, access token and post id,
        // with the "acesstoken" key spelled as the server request uses it.
        JSONObject joCookie = new JSONObject();
        try {
            joCookie.put("userid", "" + Data.getUser().getUserid());
            joCookie.put("acesstoken", Data.getUser().getAcesstoken());
            joCookie.put("feedid", feedid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // POST to Data.urlPrefix + "delete_feed"; the JSON object above is the request body.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "delete_feed", joCookie, new Response
                .Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    // A "code" of 0 means success. Any other value only shows a failure toast.
                    if (response.getInt("code") == 0) {
                        Toast.makeText(CaiFutureMessageDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        // Removes the first entry with this id from each FeedCache list, so the
                        // list screens drop the deleted post. feedid came from feed.getId() + "",
                        // so parseInt gets a numeric string.
                        for (int i = 0; i < FeedCache.getFeeds().size(); i++) {
                            if (Integer.parseInt(feedid) == FeedCache.getFeeds().get(i).getId()) {
                                FeedCache.getFeeds().remove(i);
                                break;
                            }
                        }
                        for (int i = 0; i < FeedCache.getExtraFeeds().size(); i++) {
                            if (Integer.parseInt(feedid) == FeedCache.getExtraFeeds().get(i).getId()) {
                                FeedCache.getExtraFeeds().remove(i);
                                break;
                            }
                        }

                        // The post no longer exists, so the detail screen closes after the cache
                        // cleanup.
                        finish();

                    } else {
                        Toast.makeText(CaiFutureMessageDetailActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                    // Runs on both success and failure. After finish() it refreshes an adapter
                    // whose screen is closing.
                    commentAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                Log.v("TAG", "error->" + arg0.toString());
                Toast.makeText(CaiFutureMessageDetailActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
        // Requests go through the application-wide Volley queue, and the listeners above run on
        // the main thread, which is what lets them touch views.
        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
    }


    /**
     * 删除回复
     */
    public void deleteOneMessage(String feedid, String commentid) {
        // Deletes one comment; the long-click menu calls this overload for the user's own
        // comments. The response carries the post's remaining comments, which replace the local
        // list.
        JSONObject joCookie = new JSONObject();
        try {
            joCookie.put("userid", "" + Data.getUser().getUserid());
            joCookie.put("acesstoken", Data.getUser().getAcesstoken());
            joCookie.put("feedid", feedid);
            joCookie.put("commentid", commentid);
            Log.v("TAG", "feedid->" + feedid + "--" + commentid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // POST to the "delete_comment" endpoint with user id, token, post id and comment id.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "delete_comment", joCookie, new Response
                .Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.v("TAG", "ob->" + response.toString());
                try {
                    if (response.getInt("code") == 0) {
                        // Clearing before addAll makes the list mirror the server's remaining
                        // comments instead of adding duplicates.
                        comments.clear();
                        List<CommentInfo> dataMess = new ArrayList<CommentInfo>();
                        JSONArray array = response.getJSONArray("comments");
                        Gson gson = new Gson();
                        // A TypeToken is needed because the generic element type of
                        // ArrayList<CommentInfo> is erased at runtime and Gson could not otherwise
                        // build CommentInfo objects.
                        Type type = new TypeToken<ArrayList<CommentInfo>>() {
                        }.getType();
                        dataMess = gson.fromJson(array.toString(), type);
                        comments.addAll(dataMess);
                        // The counter shows the new size and is hidden at zero, so deleting the
                        // last comment removes it from the header.
                        if (comments.size() > 0) {
                            commentCountView.setVisibility(View.VISIBLE);
                            commentCountView.setText("" + comments.size());
                        } else {
                            commentCountView.setVisibility(View.GONE);
                            commentCountView.setText(comments.size() + "");
                        }


                        Log.v("TAG", "comment size->" + dataMess.size());

                        // With comments present, footers are removed while any remain. With an
                        // empty list and no footer, bottomView is added back. Example: deleting
                        // the only comment leaves size 0 and 0 footers, so the empty-list footer
                        // returns.
                        if (comments.size() > 0) {

                            do {
                                listView.removeFooterView(bottomView);
                            } while (0 < listView.getFooterViewsCount() && null != bottomView);

                        } else if (comments.size() == 0 && listView.getFooterViewsCount() == 0 && null !=
                                bottomView) {
                            listView.addFooterView(bottomView);
                        }

                        commentAdapter.notifyDataSetChanged();

                        // Writes the new count into both FeedCache lists so list screens show it
                        // without reloading.
                        FeedCache.setFeedComments(feed.getId() + "", comments.size());
                        FeedCache.setExtraFeedComments(feed.getId() + "", comments.size());

                    } else {
                        Toast.makeText(CaiFutureMessageDetailActivity.this, "获取评论失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                Log.v("TAG", "error->" + arg0.toString());
                Toast.makeText(CaiFutureMessageDetailActivity.this, "删除评论失败", Toast.LENGTH_SHORT).show();
            }
        });
        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
    }

    /**
     * Likes or unlikes the post or one comment. isFeed picks the "like_feed" or "like_comment"
     * endpoint, and like is sent as "islike": 1 to like, 0 to remove. The callers pass 0 when the
     * id is already in the relevant liked set and 1 otherwise. commentId is only put in the body
     * for comments.
     */
    public void doZan(final boolean isFeed, final String feedId, final String commentId, final int like) {
        JSONObject joCookie = new JSONObject();
        // Default path, replaced below when isFeed is false.
        String path = "like_feed";
        try {
            joCookie.put("userid", "" + Data.getUser().getUserid());
            joCookie.put("acesstoken", Data.getUser().getAcesstoken());
            joCookie.put("feedid", feedId);
            joCookie.put("islike", like);

            if (isFeed) {
                path = "like_feed";
            } else {
                path = "like_comment";
                joCookie.put("commentid", commentId);
                path = "like_comment";
            }
            Log.v("TAG", path + "--" + feedId + "--" + commentId + "--" + like);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + path, joCookie, new Response
                .Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.v("TAG", "ob->" + response.toString());

                try {


                    // Comment branch: the response's "liked" array replaces likedCommentIds
                    // entirely, so the set reflects the server's view after the change.
                    if (!isFeed) {
                        JSONArray array = response.getJSONArray("liked");
                        likedCommentIds.clear();
                        for (int i = 0; i < array.length(); i++) {
                            likedCommentIds.add(array.getLong(i));
                        }
                        Iterator it = likedCommentIds.iterator();
                        while (it.hasNext()) {
                            long a = ((Long) it.next()).longValue();
                            Log.v("TAG", "value->" + a);
                        }

                        // "like" is stored with setLiked on the matching comment, which getView
                        // shows as that comment's counter.
                        int liked = response.getInt("like");


                        for (int i = 0; i < comments.size(); i++) {
                            // commentId arrived as a string, so each comment's id is turned into a
                            // string before comparing. Only the first match is updated.
                            if ((comments.get(i).getId() + "").equals(commentId)) {
                                comments.get(i).setLiked(liked);
                                break;
                            }
                        }

                        commentAdapter.notifyDataSetChanged();
                    } else {
                        // Post branch: the "like" value goes to FeedCache and to the header
                        // counter text. Whether that counter is visible is decided by
                        // feed.getLiked().
                        int liked = response.getInt("like");

                        FeedCache.setFeedLiked(feedId, liked);
                        zanCountView.setText(liked + "");
                        if (feed.getLiked() > 0) {
                            zanCountView.setVisibility(View.VISIBLE);
                        } else {
                            zanCountView.setVisibility(View.GONE);
                        }

                        // The icon and the FeedCache.getReportedIds() entry follow the requested
                        // action like, not a field of the response. That set is what onCreate and
                        // the zanLayout click read to pick the icon and the next action.
                        if (like == 1) {
                            FeedCache.getReportedIds().add(feed.getId());
                            zanIcon.setImageResource(R.drawable.real_talk_zan_after);
                        } else {
							FeedCache.getReportedIds().remove(feed.getId());
                            zanIcon.setImageResource(R.drawable.real_talk_zan);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                Log.v("TAG", "error->" + arg0.toString());
                Toast.makeText(CaiFutureMessageDetailActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
            }
        });
        // The success handler runs whatever the response "code" is. A JSONException there, for
        // example a missing "liked" array, only prints a trace.
        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
    }


    /**
     * 加载评论的数据
     */
    public void loadCommentData(String feedid) {
        // Loads the post's comments when the screen opens. User id and token are added only when
        // logged in, so anonymous viewers still get the comments; feedid is always sent.
        JSONObject joCookie = new JSONObject();
        try {


            if (Data.isUserLogin()) {
                joCookie.put("userid", "" + Data.getUser().getUserid());
                joCookie.put("acesstoken", Data.getUser().getAcesstoken());
            }
            joCookie.put("feedid", feedid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // POST to "get_comments_by_feedid". The response's "comments" array becomes the list, and
        // the optional "liked" array fills likedCommentIds.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "get_comments_by_feedid", joCookie, new Response
                .Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.v("TAG", "ob->" + response.toString());

                try {
                    if (response.getInt("code") == 0) {
                        // The loading layout is hidden only on a "code" of 0. On failure or a
                        // network error it stays visible next to the toast.
                        loadLayout.setVisibility(View.GONE);
                        List<CommentInfo> dataMess = new ArrayList<CommentInfo>();
                        JSONArray array = response.getJSONArray("comments");
                        Gson gson = new Gson();
                        Type type = new TypeToken<ArrayList<CommentInfo>>() {
                        }.getType();
                        dataMess = gson.fromJson(array.toString(), type);
                        // Appends instead of clearing. onCreate calls this once with an empty
                        // list, so no duplicates arise there.
                        comments.addAll(dataMess);

                        if (comments.size() > 0) {
                            commentCountView.setVisibility(View.VISIBLE);
                            commentCountView.setText("" + comments.size());
                        } else {
                            commentCountView.setVisibility(View.GONE);
                            commentCountView.setText(comments.size() + "");
                        }


                        Log.v("TAG", "comment size->" + dataMess.size());

                        // Same footer handling as the other comment responses: drop the empty-list
                        // footer once comments exist, re-add it when none exist.
                        if (comments.size() > 0) {

                            do {
                                listView.removeFooterView(bottomView);
                            } while (0 < listView.getFooterViewsCount() && null != bottomView);

                        } else if (comments.size() == 0 && listView.getFooterViewsCount() == 0 && null !=
                                bottomView) {
                            listView.addFooterView(bottomView);
                        }

                        commentAdapter.notifyDataSetChanged();


                        // "liked" may be absent, for example when no user fields were sent. The
                        // ids are added to the set without clearing it first.
                        if (response.has("liked")) {
                            JSONArray likedArray = response.getJSONArray("liked");
                            for (int i = 0; i < likedArray.length(); i++) {
                                likedCommentIds.add(likedArray.getLong(i));
                            }
                        }

                        // Only logs each liked comment id; nothing else reads this iteration.
                        Iterator i = likedCommentIds.iterator();
                        while(i.hasNext()){
                            long content=((Long)i.next()).longValue();
                            Log.v("TAG","content->"+content);
                        }

                    } else {
                        Toast.makeText(CaiFutureMessageDetailActivity.this, "获取评论失败", Toast.LENGTH_SHORT).show();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                Log.v("TAG", "error->" + arg0.toString());
                // A network or HTTP error leaves the comment list empty and the loading layout
                // visible.
                Toast.makeText(CaiFutureMessageDetailActivity.this, "获取详情失败", Toast.LENGTH_SHORT).show();
            }
        });
        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All of the setup below sits inside the created guard.
        super.onCreate(savedInstanceState);

        if (!created) {
            // 透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 去掉标题栏
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);

            // FLAG_TRANSLUCENT_STATUS lets content draw under the status bar, and the tint manager
            // colours that area. The same manager later supplies the status bar height for the
            // keyboard maths. requestFeature must run before setContentView, or Android throws.
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.sollario_activity_tint_color);
            setContentView(R.layout.activity_message_detail_main);

            // The screen uses views from its own layout as an action bar: a back arrow that
            // finishes, a centred title and a "more" button that opens showMorePopup.
            ImageView backImage = (ImageView) findViewById(R.id.cai_action_image_left);
            backImage.setVisibility(View.VISIBLE);
            backImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            TextView titleText = (TextView) findViewById(R.id.cai_actionbar_center_text);
            titleText.setText("帖子详情");

            ImageView moreView = (ImageView) findViewById(R.id.cai_actionbar_right_image);
            moreView.setVisibility(View.VISIBLE);
            moreView.setImageResource(R.drawable.action_btn_more_sel);
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMorePopup(v);
                }
            });


            //留言滚动布局
            scrollLayout = (LinearLayout) findViewById(R.id.message_scroll_linear);
            //ListView
            listView = (ListView) findViewById(R.id.message_detail_list);
            inputLayout = (LinearLayout) findViewById(R.id.fb_input_layout);
            sendButton = (Button) findViewById(R.id.fb_send_btn);
            inputEdit = (EditText) findViewById(R.id.fb_send_content);

            // The comment length limit comes from Data.getMaxCommentLength() when it is positive;
            // otherwise input is capped at 300 characters.
            if(Data.getMaxCommentLength()>0){
                inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Data.getMaxCommentLength())});
            }else
                inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});

            loadLayout = (RelativeLayout) findViewById(R.id.message_load_rela);


            // Send handler. A logged-out user is sent to login, and empty or whitespace-only text
            // is rejected with a toast. In reply mode with comments present, the id of
            // comments.get(replyPosition - 1) is passed as the reply target; otherwise a plain
            // comment is sent.
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //发送评论
                    Log.v("TAG", "content->" + inputEdit.getText().toString().trim());
                    if (Data.isUserLogin()) {
                        if (!TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
                            if (replying && comments.size() > 0) {
                                // The comment's id is what sendComment sends as "replyuser".
                                // getView later matches getReplyuser() against comment ids to find
                                // the name shown after "回复@".
                                sendComment(true, inputEdit.getText().toString().trim(), comments.get(replyPosition - 1).getId() + "");
                            } else {
                                sendComment(false, inputEdit.getText().toString().trim(), "");
                            }

                            // The keyboard is hidden and the field cleared right away, before the
                            // response. The reply state itself is reset only in sendComment's
                            // callbacks.
                            ActionBarHelper.hideSoftInput(CaiFutureMessageDetailActivity.this, inputEdit);
                            inputEdit.setText("");
                        } else {
                            Toast.makeText(CaiFutureMessageDetailActivity.this, "评论不允许为空", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                     Intent intent=new Intent(CaiFutureMessageDetailActivity.this,CaiFutureLoginActivity.class);
                        startActivity(intent);
                    }


                }
            });

            // Both extras default to -1 when missing, and get(position) is then called with that
            // value.
            Intent intent = getIntent();
            int position = intent.getIntExtra("position", -1);
            int type = intent.getIntExtra("type", -1);

            // type 1 reads FeedCache.getExtraFeeds(); type 2 and any unlisted value read
            // FeedCache.getFeeds(); type 3 assigns nothing here.
            if (type == 1) {
                feed = FeedCache.getExtraFeeds().get(position);
            } else if (type == 2) {
                feed = FeedCache.getFeeds().get(position);
            } else if (type == 3) {

            } else {
                feed = FeedCache.getFeeds().get(position);
            }

            //头部视图

            View headerView = View.inflate(this, R.layout.activity_message_detail_header, null);

            //聊友圈详情的数据
            contentView = (TextView) headerView.findViewById(R.id.message_detail_content);
            // These lookups target headerView, the layout inflated just above, because the post's
            // widgets live in the list header.
            imageGrid = (GridView) headerView.findViewById(R.id.message_detail_grid);
            commentCountView = (TextView) headerView.findViewById(R.id.real_talk_item_comment);
            zanCountView = (TextView) headerView.findViewById(R.id.real_talk_item_zan);
            avatarView = (SimpleDraweeView) headerView.findViewById(R.id.real_talk_item_avatar);
            timeView = (TextView) headerView.findViewById(R.id.real_talk_item_time);
            nameView = (TextView) headerView.findViewById(R.id.real_talk_item_name);
            zanIcon = (ImageView) headerView.findViewById(R.id.message_like_action);

            guanfangIcon = (ImageView) headerView.findViewById(R.id.real_feeds_is_guanfang);
            locationView = (TextView) headerView.findViewById(R.id.real_talk_item_comandloc);
            companyView = (TextView) headerView.findViewById(R.id.real_talk_item_company);
            zanLayout = (RelativeLayout) headerView.findViewById(R.id.real_feed_zan_rela_parent);
            judgeLayout = (RelativeLayout) headerView.findViewById(R.id.real_feed_judge_rela_parent);

            // The header becomes ListView position 0, which is why every comment position is one
            // more than its index in comments. It is added before setAdapter below.
            listView.addHeaderView(headerView);

            // Setting a listener makes the layout clickable, so taps on it are consumed; the
            // handler body does nothing.
            judgeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        /*ListView的脚部View*/
            bottomView = View.inflate(this, R.layout.message_detail_bottom, null);
            // Shown until loadCommentData reports comments. The footer counts as a list position
            // after the comments, so with no comments it sits at position 1.
            listView.addFooterView(bottomView);


            /*帖子长按点击事件*/
            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                    // Position 0 is the post header: its long press only offers copying the post
                    // title.
                    if (position == 0) {
                        List<String> menuList = new ArrayList<String>();
                        menuList.clear();
                        menuList.add("复制");
                        AlertDialog.Builder builder = new AlertDialog.Builder(CaiFutureMessageDetailActivity.this);
                        builder.setAdapter(new ListDialogAdapter(menuList, CaiFutureMessageDetailActivity.this),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {

                                            case 0:
                                                //复制
                                                dialog.dismiss();
                                                ClipboardManager cm = (ClipboardManager) getSystemService(Context
                                                        .CLIPBOARD_SERVICE);
                                                cm.setText(feed.getTitle() + "");
                                                Toast.makeText(CaiFutureMessageDetailActivity.this, "已复制到剪贴板",
                                                        Toast.LENGTH_SHORT).show();
                                                break;
                                        }
                                    }
                                });
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    } else {
                        // Footer rows are recognised by their view id and get no menu.
                        if (view.getId() != R.id.message_detail_bottom) {

                            if (Data.isUserLogin()) {
                                // Logged in, own comment (getIsme() == 1): delete or report.
                                // Logged in, other comment: copy or report. Logged out: copy only.
                                // The dialog item index `which` follows the order of menuList.
                                if (position > 0 && comments.get(position - 1).getIsme() == 1) {
                                    List<String> menuList = new ArrayList<String>();
                                    menuList.clear();
                                    menuList.add("删除");
                                    menuList.add("举报");
                                    AlertDialog.Builder builder = new AlertDialog.Builder(CaiFutureMessageDetailActivity.this);
                                    builder.setAdapter(new ListDialogAdapter(menuList, CaiFutureMessageDetailActivity.this),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    switch (which) {
                                                        case 0:
                                                            dialog.dismiss();
                                                            // Sends the comment's own feed id and id; the
                                                            // response replaces the whole comments list.
                                                            deleteOneMessage(comments.get(position - 1).getFeedid()
                                                                            + "",
                                                                    comments.get(position - 1).getId() + "");
                                                            break;
                                                        case 1:
                                                            //举报
                                                            dialog.dismiss();
                                                            // Comments are reported with 1 as the last argument,
                                                            // the post with 0 in showMorePopup.
                                                            FeedCache.reportSpam(CaiFutureMessageDetailActivity.this, comments
                                                                    .get
                                                                            (position - 1).getId(), 1);
                                                            break;
                                                    }
                                                }
                                            });
                                    AlertDialog dialog = builder.create();
                                    dialog.show();
                                } else if (position > 0) {
                                    List<String> menuList = new ArrayList<String>();
                                    menuList.clear();
                                    menuList.add("复制");
                                    menuList.add("举报");
                                    AlertDialog.Builder builder = new AlertDialog.Builder(CaiFutureMessageDetailActivity.this);
                                    builder.setAdapter(new ListDialogAdapter(menuList, CaiFutureMessageDetailActivity.this),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    switch (which) {

                                                        case 0:
                                                            //复制
                                                            dialog.dismiss();
                                                            ClipboardManager cm = (ClipboardManager)
                                                                    getSystemService(Context.CLIPBOARD_SERVICE);
                                                            cm.setText(comments.get(position - 1).getContent() + "");
                                                            Toast.makeText(CaiFutureMessageDetailActivity.this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                                                            break;
                                                        case 1:
                                                            //举报
                                                            dialog.dismiss();
                                                            FeedCache.reportSpam(CaiFutureMessageDetailActivity.this, comments.get
                                                                    (position - 1).getId(), 1);
                                                            break;
                                                    }
                                                }
                                            });
                                    AlertDialog dialog = builder.create();
                                    dialog.show();
                                }
                            } else {
                                List<String> menuList = new ArrayList<String>();
                                menuList.clear();
                                menuList.add("复制");
                                AlertDialog.Builder builder = new AlertDialog.Builder(CaiFutureMessageDetailActivity.this);
                                builder.setAdapter(new ListDialogAdapter(menuList, CaiFutureMessageDetailActivity.this),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                switch (which) {

                                                    case 0:
                                                        //复制
                                                        dialog.dismiss();
                                                        ClipboardManager cm = (ClipboardManager) getSystemService
                                                                (Context.CLIPBOARD_SERVICE);
                                                        cm.setText(comments.get(position - 1).getContent() + "");
                                                        Toast.makeText(CaiFutureMessageDetailActivity.this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                                                        break;
                                                }
                                            }
                                        });
                                AlertDialog dialog = builder.create();
                                dialog.show();


                            }

                        }
                    }

                    // Returning true consumes the long press so the item click handler does not
                    // also fire for it.
                    return true;
                }
            });


            // Tapping a comment toggles the keyboard and arms reply mode. A footer tap also lands
            // here with position 1; the comments.size() > 0 checks in adjustForKeyboard and the
            // send handler keep that from indexing an empty list.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    if (position > 0) {
                        ActionBarHelper.toggleSoftInput(CaiFutureMessageDetailActivity.this);
                        // getBottom is relative to the ListView. adjustForKeyboard subtracts it
                        // from the screen height to estimate the room below the row.
                        itemBottom = view.getBottom();
                        Log.v("TAG", "huifubottom->" + itemBottom);

                        itemHeight = view.getMeasuredHeight();

//            获取屏幕高度
                        int wind_height = CaiFutureMessageDetailActivity.this.getWindowManager().getDefaultDisplay()
                                .getHeight();

                        int malHeight = wind_height - tintManager.getConfig().getStatusBarHeight();

                        // Stored as a ListView position; readers subtract 1 to reach the comment.
                        // The keyboard resize then triggers adjustForKeyboard, which scrolls the
                        // row and sets the reply hint.
                        replyPosition = position;

                        replying = true;

                    }

                }
            });


            // createtime is multiplied by 1000L into milliseconds. The long literal keeps the
            // product from overflowing int: 1,500,000,000 × 1000 would not fit in an int.
            timeView.setText(Data.dataFormat(feed.getCreatetime() * 1000L));
            avatarView.setImageURI(Uri.parse(feed.getUsericon()));
            contentView.setText("" + feed.getTitle());
            // The header counter starts from the post's own count and is replaced by the real list
            // size once comments load.
            if (feed.getComments() > 0) {
                commentCountView.setVisibility(View.VISIBLE);
                commentCountView.setText("" + feed.getComments());
            } else {
                commentCountView.setVisibility(View.GONE);
                commentCountView.setText(feed.getComments() + "");
            }

            // getGuanfang() of -1 shows a level badge only when getUserstatus() is 2.
            // getUserlevel() 3, 4 and 5 pick their own drawables, and 0 or any other level keeps
            // real_feed_level_renzheng. getGuanfang() of 0 shows real_feed_guanfang; other values
            // leave the icon as the layout sets it.
            if (feed.getGuanfang() == -1) {
                guanfangIcon.setVisibility(View.VISIBLE);

                if (feed.getUserstatus() == 2) {
                    guanfangIcon.setImageResource(R.drawable.real_feed_level_renzheng);

                    if (feed.getUserlevel() == 0) {
                        guanfangIcon.setImageResource(R.drawable.real_feed_level_renzheng);
                    } else if (feed.getUserlevel() == 3) {
                        guanfangIcon.setImageResource(R.drawable.real_feed_level_huangjin);
                    } else if (feed.getUserlevel() == 4) {
                        guanfangIcon.setImageResource(R.drawable.real_feed_level_bojin);
                    } else if (feed.getUserlevel() == 5) {
                        guanfangIcon.setImageResource(R.drawable.real_feed_level_zuanshi);
                    }
                } else {
                    guanfangIcon.setVisibility(View.GONE);
                }
            } else if (feed.getGuanfang() == 0) {
                guanfangIcon.setVisibility(View.VISIBLE);
                guanfangIcon.setImageResource(R.drawable.real_feed_guanfang);
            }

            // Only the city goes into the location text; a null or empty city hides the view.
            StringBuilder location = new StringBuilder();

            if (feed.getCity() != null && !TextUtils.isEmpty(feed.getCity())) {
                location.append(feed.getCity());
                locationView.setVisibility(View.VISIBLE);
                locationView.setText(location.toString());
            } else {
                locationView.setVisibility(View.GONE);
            }


            if (feed.getCompany() != null && !TextUtils.isEmpty(feed.getCompany())) {
                companyView.setText("" + feed.getCompany());
            } else {
                companyView.setVisibility(View.GONE);
            }

            // Anonymous posts hide the badge, location and company, and get "(匿名)" after the name.
            if (feed.getIsanonymous() != 1) {
                nameView.setText(feed.getUsername());
            } else {
                guanfangIcon.setVisibility(View.GONE);
                locationView.setVisibility(View.GONE);
                companyView.setVisibility(View.GONE);
                nameView.setText(feed.getUsername() + "(匿名)");
            }


            // The like count text is always set, but the view is shown only for counts above zero.
            zanCountView.setText(feed.getLiked() + "");
            if (feed.getLiked() > 0) {
                zanCountView.setVisibility(View.VISIBLE);
            } else {
                zanCountView.setVisibility(View.GONE);
            }
            imageGrid.setAdapter(new ImageGridAdapter(feed.getImags()));


        /*动态设置grid的宽度*/
            float leftdimen = getResources().getDimension(R.dimen.real_talk_left_dimen);
            // Each image is a third of the row left after the side margins and two dividers.
            // Example: width 1080, margins 40 + 40, divider 10 gives (1080 − 80 − 20) / 3 =
            // 326.67. Two images give a grid width of (int)(653.33 + 20) = 673 and a height of
            // 326.
            float rightdimen = getResources().getDimension(R.dimen.real_talk_right_dimen);
            float dividerdimen = getResources().getDimension(R.dimen.real_talk_divider_dimen);
            float imageWidth = (getWindowManager().getDefaultDisplay().getWidth() - leftdimen - rightdimen - 2 *
                    dividerdimen) / 3;
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageGrid.getLayoutParams();
            lp.width = (int) (imageWidth * feed.getImags().size() + dividerdimen * (feed.getImags().size()));
            lp.height = (int) (imageWidth);
            // One column per image puts all images in a single row. A post with no images hides
            // the grid.
            imageGrid.setNumColumns(feed.getImags().size());
            imageGrid.setLayoutParams(lp);
            if (feed.getImags().size() == 0) {
                imageGrid.setVisibility(View.GONE);
            } else {
                imageGrid.setVisibility(View.VISIBLE);
            }
            // Opens the preview screen with the full image list and the tapped index as
            // "currentPos".
            imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    Intent intent = new Intent(CaiFutureMessageDetailActivity.this, CaiFuturePreViewActivity.class);
                    intent.putExtra("isNormalView", true);
                    intent.putStringArrayListExtra("imageList", feed.getImags());
                    intent.putExtra("currentPos", position);
                    CaiFutureMessageDetailActivity.this.startActivity(intent);
                }
            });

            // Membership in FeedCache.getReportedIds() is what doZan updates after a post like, so
            // it decides whether the liked icon shows on open.
            if (FeedCache.getReportedIds().contains(feed.getId())) {
                zanIcon.setImageResource(R.drawable.real_talk_zan_after);
            }

            // Like toggle for the post. If the id is already in the set, 0 is sent to unlike;
            // otherwise 1 is sent, unless getIsme() is 1, which shows a toast instead. Logged-out
            // users go to the login screen.
            zanLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Data.isUserLogin()) {
                        if (FeedCache.getReportedIds().contains(feed.getId())) {
                            doZan(true, feed.getId() + "", "", 0);
                        } else {
                            if (feed.getIsme() == 0) {
                                doZan(true, feed.getId() + "", "", 1);
                            } else {
                                Toast.makeText(CaiFutureMessageDetailActivity.this, "不能给自己帖子点赞哦", Toast
                                        .LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Intent intent = new Intent(CaiFutureMessageDetailActivity.this, CaiFutureLoginActivity.class);
                        startActivity(intent);
                    }


                }
            });


            // Fires on every layout pass of the window, including the resize when the soft
            // keyboard opens or closes. adjustForKeyboard filters these by visible height.
            listView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        public void onGlobalLayout() {
                            adjustForKeyboard();
                        }
                    });

            // Both scroll callbacks are empty.
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


                }
            });

            commentAdapter = new CommentAdapter();

            listView.setAdapter(commentAdapter);

            // Starts the comment request only after the adapter is attached, so the response's
            // notifyDataSetChanged reaches the list.
            loadCommentData(feed.getId() + "");

            // Records the "tieziindetail" analytics event for each opening of this screen.
            MobclickAgent.onEvent(this, "tieziindetail");

        }


    }


    /**
     * Binds comments to rows. The ListView wraps this adapter for its header and footer, so the
     * positions here are plain indexes into comments.
     */
    class CommentAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return comments.size();
        }

        @Override
        public Object getItem(int position) {
            return comments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the adapter index.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            CommentViewHolder commentViewHolder;

            // A recycled row brings its holder in the tag, so the findViewById lookups happen only
            // when a row is first inflated.
            if (convertView == null) {
                commentViewHolder = new CommentViewHolder();
                convertView = View.inflate(CaiFutureMessageDetailActivity.this, R.layout
                        .message_detail_comment_item, null);
                commentViewHolder.avatarView = (SimpleDraweeView) convertView.findViewById(R.id
                        .real_talk_item_avatar);
                commentViewHolder.nameView = (TextView) convertView.findViewById(R.id.message_detail_comment_name);
                commentViewHolder.contentView = (TextView) convertView.findViewById(R.id
                        .message_detail_comment_content);
                commentViewHolder.zanCountView = (TextView) convertView.findViewById(R.id
                        .message_detail_comment_zan_num);
                commentViewHolder.zanIconView = (ImageView) convertView.findViewById(R.id
                        .message_detail_comment_zan_image);
                commentViewHolder.timeView = (TextView) convertView.findViewById(R.id.message_detail_comment_time);

                commentViewHolder.companyView = (TextView) convertView.findViewById(R.id.real_feeds_pinglun_comp);
                commentViewHolder.locationView = (TextView) convertView.findViewById(R.id.real_talk_item_comandloc);
                commentViewHolder.guanfangIconView = (ImageView) convertView.findViewById(R.id.real_feeds_is_guanfang);

                convertView.setTag(commentViewHolder);
            } else {
                commentViewHolder = (CommentViewHolder) convertView.getTag();
            }

            CommentInfo comment = comments.get(position);
            commentViewHolder.avatarView.setImageURI(Uri.parse(comment.getUsericon()));
            commentViewHolder.nameView.setText(comment.getUsername());
            commentViewHolder.contentView.setText(comment.getContent());
            commentViewHolder.zanCountView.setText(comment.getLiked() + "");
            if (comment.getLiked() > 0) {
                commentViewHolder.zanCountView.setVisibility(View.VISIBLE);
            } else {
                commentViewHolder.zanCountView.setVisibility(View.GONE);
            }
            // Same seconds-to-milliseconds conversion as the header time.
            commentViewHolder.timeView.setText(Data.dataFormat(comments.get(position).getCreatetime() * 1000L));

            // Same badge rules as the post header: getGuanfang() -1 with getUserstatus() 2 picks a
            // level image, and getGuanfang() 0 shows real_feed_guanfang.
            if (comment.getGuanfang() == -1) {
                commentViewHolder.guanfangIconView.setVisibility(View.VISIBLE);

                if (comment.getUserstatus() == 2) {
                    commentViewHolder.guanfangIconView.setImageResource(R.drawable.real_feed_level_renzheng);
                    if (comment.getUserlevel() == 0) {
                        commentViewHolder.guanfangIconView.setImageResource(R.drawable.real_feed_level_renzheng);
                    } else if (comment.getUserlevel() == 3) {
                        commentViewHolder.guanfangIconView.setImageResource(R.drawable.real_feed_level_huangjin);
                    } else if (comment.getUserlevel() == 4) {
                        commentViewHolder.guanfangIconView.setImageResource(R.drawable.real_feed_level_bojin);
                    } else if (comment.getUserlevel() == 5) {
                        commentViewHolder.guanfangIconView.setImageResource(R.drawable.real_feed_level_zuanshi);
                    }
                } else {
                    commentViewHolder.guanfangIconView.setVisibility(View.GONE);
                }
            } else if (comment.getGuanfang() == 0) {
                commentViewHolder.guanfangIconView.setVisibility(View.VISIBLE);
                commentViewHolder.guanfangIconView.setImageResource(R.drawable.real_feed_guanfang);
            }


            if (comment.getCity() != null && !TextUtils.isEmpty(comment.getCity())) {
                commentViewHolder.locationView.setVisibility(View.VISIBLE);
                commentViewHolder.locationView.setText("" + comment.getCity());
            } else {
                commentViewHolder.locationView.setVisibility(View.GONE);
            }

            if (comment.getCompany() != null && !TextUtils.isEmpty(comment.getCompany())) {
                commentViewHolder.companyView.setVisibility(View.VISIBLE);
                commentViewHolder.companyView.setText("" + comment.getCompany());
            } else {
                commentViewHolder.companyView.setVisibility(View.GONE);
            }


            // Anonymous comments hide the badge and location; the company view keeps its state
            // from above.
            if (comment.getIsanonymous() == 1) {
                commentViewHolder.guanfangIconView.setVisibility(View.GONE);
                commentViewHolder.locationView.setVisibility(View.GONE);
            }


            // A positive getReplyuser() is looked up among the ids of the comments currently
            // loaded. If no comment matches, the plain content set above stays.
            if (comment.getReplyuser() > 0) {
                //是回复评论
                String replyUserName = "";
                for (int i = 0; i < comments.size(); i++) {
                    if (comment.getReplyuser() == comments.get(i).getId()) {
                        replyUserName = comments.get(i).getUsername();
                        break;
                    }
                }

                if (!TextUtils.isEmpty(replyUserName)) {
                    // The "@name" part is coloured with a ForegroundColorSpan. Clearing the text
                    // and then appending pieces keeps the span, giving "回复@name: content".
                    SpannableString boldNickText = new SpannableString("@" + replyUserName);
                    boldNickText.setSpan(new ForegroundColorSpan(Color.parseColor("#22a3e6")), 0, boldNickText
                            .length(), Spanned
                            .SPAN_EXCLUSIVE_EXCLUSIVE);
                    commentViewHolder.contentView.setText("");
                    commentViewHolder.contentView.append("回复");
                    commentViewHolder.contentView.append(boldNickText);
                    commentViewHolder.contentView.append(": " + comment.getContent());
                }

            }

            // The icon is reset first because rows are recycled; without it a reused row could
            // keep another comment's liked image.
            commentViewHolder.zanIconView.setImageResource(R.drawable.real_talk_zan);

            if(likedCommentIds.contains(comment.getId())){
                commentViewHolder.zanIconView.setImageResource(R.drawable.real_talk_zan_after);
            }

            // Toggles the comment like: 0 if its id is in likedCommentIds, 1 otherwise. doZan's
            // response replaces that set and the comment's count, then redraws the list.
            commentViewHolder.zanIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Data.isUserLogin()) {
                        if (likedCommentIds.contains(comments.get(position).getId())) {
                            doZan(false, feed.getId() + "", comments.get(position).getId() + "", 0);

                        } else {
                            doZan(false, feed.getId() + "", comments.get(position).getId() + "", 1);
                        }
                    }else{
                        Intent intent=new Intent(CaiFutureMessageDetailActivity.this,CaiFutureLoginActivity.class);
                         startActivity(intent);
                    }

                }
            });


            return convertView;
        }
    }

    /**
     * Holds the row's widgets in the view tag so recycled rows skip the findViewById lookups.
     */
    class CommentViewHolder {
        SimpleDraweeView avatarView;
        TextView zanCountView;
        TextView nameView;
        TextView timeView;
        TextView contentView;
        ImageView zanIconView;

        TextView locationView;
        TextView companyView;
        ImageView guanfangIconView;
    }

    /**
     * Feeds post image URLs to the header grid. Each cell is inflated fresh and sized to the same
     * one-third width as in onCreate, so the cells fill the grid width computed there.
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

            View itemView = View.inflate(CaiFutureMessageDetailActivity.this, R.layout
                    .real_talk_frag_grid_image, null);
            SimpleDraweeView avatarView = (SimpleDraweeView) itemView.findViewById(R.id.real_talk_item_avatar);

            float leftdimen = CaiFutureMessageDetailActivity.this.getResources().getDimension(R.dimen
                    .real_talk_left_dimen);
            float rightdimen = CaiFutureMessageDetailActivity.this.getResources().getDimension(R.dimen
                    .real_talk_right_dimen);
            float dividerdimen = CaiFutureMessageDetailActivity.this.getResources().getDimension(R.dimen
                    .real_talk_divider_dimen);
            // Same formula as in onCreate, recomputed for every cell.
            float imageWidth = (getWindowManager().getDefaultDisplay().getWidth() - leftdimen - rightdimen - 2 *
                    dividerdimen) / 3;
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) avatarView.getLayoutParams();
            lp.width = (int) (imageWidth);
            lp.height = (int) (imageWidth);
            avatarView.setLayoutParams(lp);

            // The URL is trimmed before parsing, so stray whitespace does not end up in the Uri.
            avatarView.setImageURI(Uri.parse(imageUrls.get(position).toString().trim()));

            return itemView;
        }
    }


    /**
     * 发送评论或回复评论
     */
    public void sendComment(final Boolean isReply, final String content, final String replyuser) {
        // Posts a new comment or a reply. isReply is a boxed Boolean and is unboxed in the if
        // below, so a null argument would throw there; the send handler always passes a literal.
        JSONObject joCookie = new JSONObject();
        try {
            joCookie.put("userid", "" + Data.getUser().getUserid());
            joCookie.put("acesstoken", Data.getUser().getAcesstoken());
            joCookie.put("feedid", feed.getId());
            joCookie.put("content", content);
            joCookie.put("source", "");
            joCookie.put("type", "");
            joCookie.put("status", "");
            joCookie.put("floor", "");
            joCookie.put("comments", "");
            // The anonymous flag copies the post's getIsanonymous(): 0 stays 0, and any other
            // value is sent as 1.
            if (feed.getIsanonymous() == 0) {
                joCookie.put("isanonymous", 0);
            } else {
                joCookie.put("isanonymous", 1);
            }

            // For a reply, "replyuser" carries the replied comment's id as a string; a plain
            // comment sends the number 0.
            if (isReply)
                joCookie.put("replyuser", "" + replyuser);
            else
                joCookie.put("replyuser", 0);

            Log.v("TAG", isReply + "--" + content + "--" + replyuser);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "create_comment", joCookie, new Response
                .Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // Reply mode and the hint are reset on any response, before "code" is checked, so
                // a failed reply still returns to plain comment mode.
                replying = false;
                inputEdit.setHint("评论");

                Log.v("TAG", "ob->" + response.toString());

                try {
                    if (response.getInt("code") == 0) {
                        // The server's optional "text" message is shown as a toast on success as
                        // well as on failure.
                        if (response.has("text")) {
                            try {
                                Toast.makeText(CaiFutureMessageDetailActivity.this, response.getString("text"), Toast
                                        .LENGTH_SHORT).show();
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                        // The response's "comments" array replaces the whole local list, the new
                        // comment included, so the list matches the server.
                        comments.clear();
                        List<CommentInfo> dataMess = new ArrayList<CommentInfo>();
                        JSONArray array = response.getJSONArray("comments");
                        Gson gson = new Gson();
                        Type type = new TypeToken<ArrayList<CommentInfo>>() {
                        }.getType();
                        dataMess = gson.fromJson(array.toString(), type);
                        comments.addAll(dataMess);


                        Log.v("TAG", "comment size->" + dataMess.size());

                        if (comments.size() > 0) {

                            do {
                                listView.removeFooterView(bottomView);
                            } while (0 < listView.getFooterViewsCount() && null != bottomView);

                        } else if (comments.size() == 0 && listView.getFooterViewsCount() == 0 && null !=
                                bottomView) {
                            listView.addFooterView(bottomView);
                        }

                        commentAdapter.notifyDataSetChanged();


                        if (comments.size() > 0) {
                            commentCountView.setVisibility(View.VISIBLE);
                            commentCountView.setText("" + comments.size());
                        } else {
                            commentCountView.setVisibility(View.GONE);
                            commentCountView.setText(comments.size() + "");
                        }

                        FeedCache.setFeedComments(feed.getId() + "", comments.size());
                        FeedCache.setExtraFeedComments(feed.getId() + "", comments.size());
                        // With the header at position 0, position comments.size() is the last
                        // comment. Example: 5 comments sit at positions 1 to 5, and
                        // setSelection(5) scrolls to the newest.
                        listView.setSelection(comments.size());

                    } else {
                        if (response.has("text")) {
                            try {
                                Toast.makeText(CaiFutureMessageDetailActivity.this, response.getString("text"), Toast
                                        .LENGTH_SHORT).show();
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            Toast.makeText(CaiFutureMessageDetailActivity.this, "评论失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                // Also resets reply mode and the hint, so a network failure does not leave the
                // next send marked as a reply.
                replying = false;
                inputEdit.setHint("评论");
                Log.v("TAG", "error->" + arg0.toString());
                Toast.makeText(CaiFutureMessageDetailActivity.this, "发送评论失败", Toast.LENGTH_SHORT).show();
            }
        });
        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
    }


}
