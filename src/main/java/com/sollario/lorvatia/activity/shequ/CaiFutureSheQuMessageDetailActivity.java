/*
 * Shows one community post picked from a cached reply list, with its author, text, images and
 * counts in a list header and the post's comments as rows below. onCreate wires the views, reads
 * the post from FeedCache using the "type" and "position" extras, and starts loadCommentData.
 * sendComment, doZan and deleteOneMessage each post a JSON body to Data.urlPrefix plus an action
 * name through the shared Volley queue. Their responses rewrite the shared comments list and
 * likedIds set, then refresh CommentAdapter. Tapping a row arms reply mode, and a global layout
 * listener scrolls that row above the keyboard once the keyboard appears.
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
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
import com.sollario.lorvatia.model.ReplyMeInfo;
import com.sollario.lorvatia.util.ActionBarHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ntian.nguiwidget.util.SystemBarTintManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * 信息详情页面
 *
 */
@SuppressLint("NewApi")
public class CaiFutureSheQuMessageDetailActivity extends FragmentActivity {

    /**
     * Paints the status bar area. It is created in onCreate and read again by adjustForKeyboard
     * and the row click listener for the status bar height, so both depend on onCreate having run
     * first.
     */
    SystemBarTintManager tintManager;
    /**
     * Guards the whole setup in onCreate, which runs only while this is false.
     */
    boolean initialized;
    @Override
	protected void attachBaseContext(Context newBase) {
		// Calligraphy wraps the base context so views inflated by this activity get its font
		// handling. This has to happen in attachBaseContext, before any layout is inflated.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
    /**
     * The header views below are found inside the inflated header layout, not the activity layout.
     * onCreate fills them once from info, and the request callbacks later rewrite the counts.
     */
    TextView contentText;
    GridView imageGrid;
    TextView commentCountText;
    TextView zanCountText;
    RelativeLayout zanLayout;
    SimpleDraweeView avatar;
    TextView timeText;
    TextView nameText;
    ImageView likeAction;
    RelativeLayout judgeLayout;
    ImageView guanfangIcon;
    TextView commandLocText;
    TextView companyText;
    /**
     * Optional empty-state footer. The comment callbacks add it only when there are no comments,
     * no footers and it is non-null, and remove it otherwise.
     */
    View footerView;
    ListView messageList;
    LinearLayout inputLayout;
    Button sendButton;
    EditText inputEdit;
    RelativeLayout loadLayout;
    /**
     * Comments shown by CommentAdapter, in server order. ListView positions are one higher than
     * the indices here because the post header holds position 0, so listeners read
     * comments.get(position - 1). loadCommentData appends to this list, while sendComment and
     * deleteOneMessage clear it and refill it from the server reply.
     */
    List<CommentInfo> comments = new ArrayList<CommentInfo>();
    CommentAdapter commentAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(!initialized){
            // The window flag and requestFeature must come before setContentView, because Android
            // rejects requestFeature once content is set. With a translucent status bar, the tint
            // manager paints the strip behind it from the sollario_activity_tint_color resource.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setTintResource(R.color.sollario_activity_tint_color);   
            setContentView(R.layout.activity_message_detail_main);
            // Kept for the listeners, adapters and request callbacks that need a Context outside
            // this method.
            context = this;
            ((ImageView)findViewById(R.id.cai_action_image_left)).setVisibility(View.VISIBLE);
            // The left action bar image acts as the back button and only finishes the activity.
            findViewById(R.id.cai_action_image_left).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CaiFutureSheQuMessageDetailActivity.this.finish();
                }
            });
            TextView mTitleTextView = (TextView) findViewById(R.id.cai_actionbar_center_text);

            mTitleTextView.setText("帖子详情");

            // The right action bar image opens the copy/report popup built by showMoreMenu.
            findViewById(R.id.cai_actionbar_right_image).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    showMoreMenu(v);
                }
            });
            findViewById(R.id.cai_actionbar_right_image).setVisibility(View.VISIBLE);
            ((ImageView)findViewById(R.id.cai_actionbar_right_image)).setImageResource(R.drawable.action_btn_more_sel);

            scrollLayout = (LinearLayout) findViewById(R.id.message_scroll_linear);

            messageList = (ListView) findViewById(R.id.message_detail_list);
            inputLayout = (LinearLayout) findViewById(R.id.fb_input_layout);
            sendButton = (Button) findViewById(R.id.fb_send_btn);
            inputEdit = (EditText) findViewById(R.id.fb_send_content);

            // Caps comment length at the configured maximum when that is positive, and otherwise
            // at 300 characters. For example, a configured 0 or -1 gives the 300 cap.
            if (Data.getMaxCommentLength() > 0) {
                inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Data.getMaxCommentLength())});
            } else {
                inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            }

            loadLayout = (RelativeLayout) findViewById(R.id.message_load_rela);
            // A logged-out user is sent to the login screen and nothing is posted. Input that is
            // empty or only whitespace shows a toast instead of sending.
            sendButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 发送评论
                    Log.v("TAG", "content->" + inputEdit.getText().toString().trim());
                    if (Data.isUserLogin()) {
                        if (!TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
                            // In reply mode, the replied comment's id (not a user id) is sent as
                            // replyuser. replyPosition is a ListView position, so subtracting one
                            // skips the header; tapping the first comment sets replyPosition 1 and
                            // reads comments.get(0).
                            if (replying && comments.size() > 0) {
                                sendComment(true, inputEdit.getText().toString().trim(), comments.get(replyPosition - 1).getId() + "");
                            } else {
                                sendComment(false, inputEdit.getText().toString().trim(), "");
                            }
                            // The keyboard is hidden and the box cleared right after the request
                            // is queued, before the server answers. The replying flag itself is
                            // reset only in the request callbacks.
                            ActionBarHelper.hideSoftInput(context, inputEdit);
                            inputEdit.setText("");
                        } else {
                            Toast.makeText(context, "评论不允许为空", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Intent intent = new Intent(CaiFutureSheQuMessageDetailActivity.this.context, CaiFutureLoginActivity.class);
                        CaiFutureSheQuMessageDetailActivity.this.context.startActivity(intent);
                    }
                }
            });

            // 获取信息
            Intent intent = getIntent();
            // Type 2 picks from FeedCache.getReplyMes() and type 3 from
            // FeedCache.getPendingReplyMes(), with position as the index into that list. Type 4
            // passes with neither a lookup nor a toast, and any other value shows an error toast.
            // Missing extras default to -1.
            int position = intent.getIntExtra("position", -1);
            int type = intent.getIntExtra("type", -1);
            if (type == 2) {
                info = FeedCache.getReplyMes().get(position);
            } else if (type == 3) {
                info = FeedCache.getPendingReplyMes().get(position);
            } else if (type != 4) {
                Toast.makeText(context, "未知错误", Toast.LENGTH_SHORT).show();
            }
            Log.v("TAG", "info->" + info.getFeedid());
            // The post details sit in a header view so they scroll with the comments. The header
            // is list position 0, which is why the long-click and click handlers treat position 0
            // as the post itself.
            View headerView = View.inflate(context,
                    R.layout.activity_message_detail_header, null);
            contentText = (TextView) headerView.findViewById(R.id.message_detail_content);
            imageGrid = (GridView) headerView.findViewById(R.id.message_detail_grid);

            commentCountText = (TextView) headerView.findViewById(R.id.real_talk_item_comment);
            zanCountText = (TextView) headerView.findViewById(R.id.real_talk_item_zan);
            avatar = (SimpleDraweeView) headerView.findViewById(R.id.real_talk_item_avatar);
            timeText = (TextView) headerView.findViewById(R.id.real_talk_item_time);
            nameText = (TextView) headerView.findViewById(R.id.real_talk_item_name);

            likeAction = (ImageView) headerView.findViewById(R.id.message_like_action);
            guanfangIcon = (ImageView) headerView.findViewById(R.id.real_feeds_is_guanfang);
            commandLocText = (TextView) headerView.findViewById(R.id.real_talk_item_comandloc);
            companyText = (TextView) headerView.findViewById(R.id.real_talk_item_company);
            zanLayout = (RelativeLayout) headerView.findViewById(R.id.real_feed_zan_rela_parent);
            judgeLayout = (RelativeLayout) headerView.findViewById(R.id.real_feed_judge_rela_parent);
            // The header here and the footer below are added before setAdapter further down; older
            // ListView versions accept them only in that order.
            messageList.addHeaderView(headerView);
            // Consumes taps on the comment-count area without doing anything.
            judgeLayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });
            // A choose_company_bottom view with its label hidden is added as a footer. It also
            // counts toward the getFooterViewsCount() checks made by the request callbacks.
            View bottomView = View.inflate(context,
                    R.layout.choose_company_bottom, null);
            ((TextView) bottomView.findViewById(R.id.choose_company_bottom)).setVisibility(View.GONE);
            messageList.addFooterView(bottomView);
            // listener
            messageList.setOnItemLongClickListener(new OnItemLongClickListener() {

                @Override
                public boolean onItemLongClick(AdapterView<?> parent,
                                               View view, final int position, long id) {
                    if (position == 0) {
                        List<String> list = new ArrayList<String>();
                        list.clear();
                        list.add("复制");
                        // Copy is the only entry, so which is 0 and the post title goes to the
                        // clipboard.
                        new AlertDialog.Builder(CaiFutureSheQuMessageDetailActivity.this).setAdapter(new ListDialogAdapter(list, CaiFutureSheQuMessageDetailActivity.this), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        dialog.dismiss();
                                        ClipboardManager copy = (ClipboardManager) CaiFutureSheQuMessageDetailActivity.this.getSystemService("clipboard");
                                        copy.setText(info.getFeedtitle() + "");
                                        Toast.makeText(CaiFutureSheQuMessageDetailActivity.this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).create().show();
                    } else if (view.getId() == R.id.message_detail_bottom) {
                        return true;
                    } else if (Data.isUserLogin() && position > 0 && comments.get(position - 1).getIsme() == 1) {
                        List<String> list = new ArrayList<String>();
                        list.clear();
                        list.add("删除"); // 0
                        list.add("举报"); // 1
                        new AlertDialog.Builder(CaiFutureSheQuMessageDetailActivity.this).setAdapter(new ListDialogAdapter(list, CaiFutureSheQuMessageDetailActivity.this), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        dialog.dismiss();
                                        // Delete sends both ids, and deleteOneMessage then
                                        // replaces the whole comment list with the server reply.
                                        deleteOneMessage(comments.get(position - 1).getFeedid() + "", comments.get(position - 1).getId() + "");
                                        break;
                                    case 1:
                                        dialog.dismiss();
                                        // Comments are reported with a trailing 1, while the post
                                        // menu in showMoreMenu passes 0 for the post itself.
                                        FeedCache.reportSpam(CaiFutureSheQuMessageDetailActivity.this, comments.get(position - 1).getId(), 1);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).create().show();
                    } else if (Data.isUserLogin() && position > 0) {
                        List<String> list = new ArrayList<String>();
                        list.clear();
                        list.add("复制");
                        list.add("举报"); // 1
                        new AlertDialog.Builder(CaiFutureSheQuMessageDetailActivity.this).setAdapter(new ListDialogAdapter(list, CaiFutureSheQuMessageDetailActivity.this), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        dialog.dismiss();
                                        ClipboardManager copy = (ClipboardManager) CaiFutureSheQuMessageDetailActivity.this.getSystemService("clipboard");
                                        copy.setText(comments.get(position - 1).getContent() + "");
                                        Toast.makeText(CaiFutureSheQuMessageDetailActivity.this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                                        break;
                                    case 1:
                                        dialog.dismiss();
                                        FeedCache.reportSpam(CaiFutureSheQuMessageDetailActivity.this, comments.get(position - 1).getId(), 1);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).create().show();
                    }
                    return true;
                }
            });

            // Tapping a comment row starts a reply: it opens the keyboard and saves the row's
            // geometry and position for adjustForKeyboard, which runs once the visible frame
            // shrinks. The header at position 0 is ignored.
            messageList.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // 回复
                    if (position > 0) {
                        ActionBarHelper.showSoftInput(context);

                        // getBottom is measured from the top of the ListView, and
                        // getMeasuredHeight is the row height. Both are read now because the row
                        // can move or be recycled after the keyboard resizes the window.
                        replyItemBottom = view.getBottom();
                        Log.v("TAG", "huifubottom->" + replyItemBottom);
                        replyItemHeight = view.getMeasuredHeight();
                        @SuppressWarnings("deprecation")
						int heightScreen = getWindowManager().getDefaultDisplay().getHeight() - tintManager.getConfig().getStatusBarHeight();
                        replyPosition = position;
                        // Stays true until a sendComment callback clears it, so the next send is
                        // treated as a reply to the comment at replyPosition.
                        replying = true;
                    }
                }
            });
            // Anonymous posts still show the user name, with a suffix appended.
            if (info.getFeedisanonymous() != 1) {
                nameText.setText(info.getFeedusername());
            } else {
                nameText.setText(info.getFeedusername() + "(匿名)");
            }
            // The server time arrives as a string of seconds. Multiplying by 1000 gives the
            // milliseconds Data.dataFormat takes, so "1500000000" becomes 1500000000000. A
            // non-numeric string throws here.
            timeText.setText(Data.dataFormat(Long.parseLong(info.getFeedcreatetime()) * 1000));
            avatar.setImageURI(Uri.parse(info.getFeedusericon()));
            contentText.setText(info.getFeedtitle() + "");
            // A count of zero is hidden, though the text is set in both branches.
            if (info.getFeedcomments() > 0) {
                commentCountText.setVisibility(View.VISIBLE);
                commentCountText.setText(info.getFeedcomments() + "");
            } else {
                commentCountText.setVisibility(View.GONE);
                commentCountText.setText(info.getFeedcomments() + "");
            }
            if (info.getFeedliked() > 0) {
                zanCountText.setVisibility(View.VISIBLE);
                zanCountText.setText(info.getFeedliked() + "");
            } else {
                zanCountText.setVisibility(View.GONE);
                zanCountText.setText(info.getFeedliked() + "");
            }

            // When getGuanfang() is -1, a badge shows only for userstatus 2, chosen by userlevel
            // 0, 3, 4 or 5; any other level keeps the real_feed_level_renzheng drawable set first.
            // A value of 0 shows real_feed_guanfang, and any other value leaves the layout
            // default.
            if (info.getGuanfang() == -1) {
                guanfangIcon.setVisibility(View.VISIBLE);
                if (info.getUserstatus() == 2) {
                    guanfangIcon.setImageResource(R.drawable.real_feed_level_renzheng);
                    if (info.getUserlevel() == 0) {
                        guanfangIcon.setImageResource(R.drawable.real_feed_level_renzheng);
                    } else if (info.getUserlevel() == 3) {
                        guanfangIcon.setImageResource(R.drawable.real_feed_level_huangjin);
                    } else if (info.getUserlevel() == 4) {
                        guanfangIcon.setImageResource(R.drawable.real_feed_level_bojin);
                    } else if (info.getUserlevel() == 5) {
                        guanfangIcon.setImageResource(R.drawable.real_feed_level_zuanshi);
                    }
                } else {
                    guanfangIcon.setVisibility(View.GONE);
                }
            } else if (info.getGuanfang() == 0) {
                guanfangIcon.setVisibility(View.VISIBLE);
                guanfangIcon.setImageResource(R.drawable.real_feed_guanfang);
            }

            // The city is written only when non-empty; otherwise the layout's own text stays. The
            // company view is hidden when the company is empty.
            if (info.getCity() != null && !TextUtils.isEmpty(info.getCity())) {
                commandLocText.setText(info.getCity() + "");
            }
            if (info.getCompany() != null && !TextUtils.isEmpty(info.getCompany())) {
                companyText.setText(info.getCompany() + "");
            } else {
                companyText.setVisibility(View.GONE);
            }
            // Runs after the badge and city were set, so anonymity overrides both.
            if (info.getFeedisanonymous() == 1) {
                guanfangIcon.setVisibility(View.GONE);
                commandLocText.setVisibility(View.GONE);
            }
            // getFeedimgs is parsed as a bracketed list of quoted URLs. The outer brackets are cut
            // off and the rest is split on commas. Each piece loses its first and last character,
            // is trimmed, and has backslashes removed. Example: ["a\/b.jpg","c.jpg"] gives a/b.jpg
            // and c.jpg.
            final ArrayList<String> imageUrls = new ArrayList<String>();
            if (!TextUtils.isEmpty(info.getFeedimgs())) {
                String toSplit = info.getFeedimgs();
                String[] sa = toSplit.substring(1, toSplit.length() - 1).split(",");
                for (int j = 0; j < sa.length; j++) {
                    // Pieces of two characters or fewer, such as an empty pair of quotes, are
                    // skipped.
                    if (sa[j].length() > 2) {
                        imageUrls.add(sa[j].substring(1, sa[j].length() - 1).trim().replaceAll("\\\\", ""));
                    }
                }
            }
            ReplyImageAdapter replyImageAdapter = new ReplyImageAdapter(imageUrls);
            imageGrid.setAdapter(replyImageAdapter);
            // Opens the preview with the whole URL list and the tapped index, so the viewer can
            // page through every image of the post.
            imageGrid.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    Intent intent = new Intent(CaiFutureSheQuMessageDetailActivity.this.context, CaiFuturePreViewActivity.class);
                    intent.putExtra("isNormalView", true);
                    intent.putStringArrayListExtra("imageList", imageUrls);
                    intent.putExtra("currentPos", position);
                    CaiFutureSheQuMessageDetailActivity.this.context.startActivity(intent);
                }
            });
            // FeedCache.getReportedIds() holds the ids of liked posts, and doZan adds to it and
            // removes from it. Membership picks the filled like icon here and decides whether the
            // next tap likes or unlikes.
            if (FeedCache.getReportedIds().contains(info.getFeedid())) {
                likeAction.setImageResource(R.drawable.real_talk_zan_after);
            }

            // When logged in, an already liked post sends islike 0. Otherwise islike 1 is sent
            // only if getIsme() is 0, and the post's own author gets a toast instead. Logged-out
            // users go to login.
            zanLayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 赞帖子
                    if (Data.isUserLogin()) {
                        if (FeedCache.getReportedIds().contains(info.getFeedid())) {
                            doZan(true, info.getFeedid() + "", "", 0);
                        } else {
                            if (info.getIsme() == 0) {
                                doZan(true, info.getFeedid() + "", "", 1);
                            } else {
                                Toast.makeText(CaiFutureSheQuMessageDetailActivity.this, "不能给自己帖子点赞哦", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Intent intent = new Intent(CaiFutureSheQuMessageDetailActivity.this, CaiFutureLoginActivity.class);
                        startActivity(intent);
                    }

                }
            });
            // Toggles the post's like from the icon itself, choosing islike 0 or 1 by membership
            // in the same id set.
            likeAction.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (Data.isUserLogin()) {
                        if (FeedCache.getReportedIds().contains(info.getFeedid())) {
                            doZan(true, info.getFeedid() + "", "", 0);
                        } else {
                            doZan(true, info.getFeedid() + "", "", 1);
                        }
                    } else {
                        Intent intent = new Intent(CaiFutureSheQuMessageDetailActivity.this.context, CaiFutureLoginActivity.class);
                        CaiFutureSheQuMessageDetailActivity.this.context.startActivity(intent);
                    }

                }
            });
            // 输入法动态监听

            messageList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                // Called after every layout pass, including those caused by the keyboard opening
                // or closing. adjustForKeyboard acts only when the visible height actually
                // changes.
                public void onGlobalLayout() {
                    adjustForKeyboard();
                }

            });

            messageList.setOnScrollListener(new OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view,
                                                 int scrollState) {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem,
                                     int visibleItemCount, int totalItemCount) {
                }
            });

            // Attached after the header and footer are in place. The adapter reads the shared
            // comments list directly, so every callback that changes the list calls
            // notifyDataSetChanged.
            commentAdapter = new CommentAdapter();
            messageList.setAdapter(commentAdapter);

            // First fetch of the comments and the liked comment ids. Until it succeeds, loadLayout
            // stays visible.
            loadCommentData(info.getFeedid() + "");

        }

    }

    // 是否有软键盘是否显示
    int visibleFrameHeight;//可见屏幕的高度
    /**
     * Geometry and ListView position of the tapped row, saved on click and used by
     * adjustForKeyboard. replyPosition includes the header offset.
     */
    int replyItemBottom;
    int replyItemHeight;
    int replyPosition;
    /**
     * Recomputed from the visible frame each time its height changes.
     */
    boolean keyboardShown;
    boolean replying = false;

    /**
     * Detects the keyboard from the window's visible display frame. In reply mode it scrolls so
     * the tapped row sits just above the keyboard and input bar, then puts the replied user's name
     * into the hint. visibleFrameHeight caches the last height, so repeated layout passes with an
     * unchanged frame do nothing.
     */
    private void adjustForKeyboard(){
        Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.  
        messageList.getWindowVisibleDisplayFrame(r);
        if (visibleFrameHeight != r.height()) {
            //window visible display frame 变化的时候于上一次visible不同  如键盘的显示 隐藏
            visibleFrameHeight = r.height();
            // Example: a screen height of 1920, a frame of 1100 and a status bar of 75 give a
            // keyboard height of 745. With no keyboard, a frame of 1845 gives 0, so keyboardShown
            // is false.
            int statusBarHeight = tintManager.getConfig().getStatusBarHeight();
            @SuppressWarnings("deprecation")
			int totalHeight = getWindowManager().getDefaultDisplay().getHeight();
            //要获得 键盘显示的高度
            int diffHeight = totalHeight - visibleFrameHeight - statusBarHeight;

            if (diffHeight > 0)
                keyboardShown = true;
            else
                keyboardShown = false;
            int inputLayoutHeight = inputLayout.getMeasuredHeight();
            // 求直接滑动条件
            int scrollByDiff = totalHeight - replyItemBottom - (diffHeight + inputLayoutHeight + replyItemHeight);
            if (keyboardShown && replying) {
                if (comments.size() > 0) {
                    messageList.scrollListBy(-scrollByDiff);
                    // The hint names the replied comment's author, and position - 1 again skips
                    // the header. The comments.size() check keeps the lookup off an empty list.
                    inputEdit.setHint("回复" + comments.get(replyPosition - 1).getUsername() + ":");
                    inputEdit.requestFocus();
                }
            }
        }
    }

    LinearLayout scrollLayout;
    boolean detailFlag = false;
    ReplyMeInfo info;
    Context context;
    /**
     * Ids of comments the current user liked. loadCommentData adds the server's list, doZan
     * replaces it after each comment like, and getView uses it to pick the icon and the next
     * islike value.
     */
    HashSet<Long> likedIds = new HashSet<Long>();

    /**
     * Binds comment rows with view-holder recycling. Its positions are plain indices into
     * comments, one less than the ListView positions the listeners receive.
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
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // New rows inflate the layout once and cache their child views in a CommentViewHolder
            // tag. Recycled rows reuse those views, so each bind writes the fields again.
            CommentViewHolder holder = null;
            if (convertView == null) {
                holder = new CommentViewHolder();
                convertView = View.inflate(context, R.layout.message_detail_comment_item, null);
                holder.avatar = (SimpleDraweeView) convertView.findViewById(R.id.real_talk_item_avatar);
                holder.nameText = (TextView) convertView.findViewById(R.id.message_detail_comment_name);
                holder.contentText = (TextView) convertView.findViewById(R.id.message_detail_comment_content);
                holder.zanNumText = (TextView) convertView.findViewById(R.id.message_detail_comment_zan_num);
                holder.zanImage = (ImageView) convertView.findViewById(R.id.message_detail_comment_zan_image);
                holder.timeText = (TextView) convertView.findViewById(R.id.message_detail_comment_time);
                holder.cityText = (TextView) convertView.findViewById(R.id.real_talk_item_comandloc);
                holder.companyText = (TextView) convertView.findViewById(R.id.real_feeds_pinglun_comp);
                holder.guanfangIcon = (ImageView) convertView.findViewById(R.id.real_feeds_is_guanfang);
                convertView.setTag(holder);
            } else {
                holder = (CommentViewHolder) convertView.getTag();
            }
            final CommentInfo comment = comments.get(position);
            holder.avatar.setImageURI(Uri.parse(comment.getUsericon()));
            holder.nameText.setText(comment.getUsername());
            holder.contentText.setText(comment.getContent());
            holder.zanNumText.setText(comment.getLiked() + "");
            if (comment.getLiked() > 0) {
                holder.zanNumText.setVisibility(View.VISIBLE);
            } else {
                holder.zanNumText.setVisibility(View.GONE);
            }
            // Creation time is in seconds. The long literal keeps the product from overflowing an
            // int, so 1500000000 * 1000L gives 1500000000000.
            holder.timeText.setText(Data.dataFormat(comments.get(position).getCreatetime() * 1000L));
            if (comment.getGuanfang() == -1) {
                holder.guanfangIcon.setVisibility(View.VISIBLE);
                if (comment.getUserstatus() == 2) {
                    holder.guanfangIcon.setImageResource(R.drawable.real_feed_level_renzheng);
                    if (comment.getUserlevel() == 0) {
                        holder.guanfangIcon.setImageResource(R.drawable.real_feed_level_renzheng);
                    } else if (comment.getUserlevel() == 3) {
                        holder.guanfangIcon.setImageResource(R.drawable.real_feed_level_huangjin);
                    } else if (comment.getUserlevel() == 4) {
                        holder.guanfangIcon.setImageResource(R.drawable.real_feed_level_bojin);
                    } else if (comment.getUserlevel() == 5) {
                        holder.guanfangIcon.setImageResource(R.drawable.real_feed_level_zuanshi);
                    }
                } else {
                    holder.guanfangIcon.setVisibility(View.GONE);
                }
            } else if (comment.getGuanfang() == 0) {
                holder.guanfangIcon.setVisibility(View.VISIBLE);
                holder.guanfangIcon.setImageResource(R.drawable.real_feed_guanfang);
            }

            if (comment.getCity() != null && !TextUtils.isEmpty(comment.getCity())) {
                holder.cityText.setVisibility(View.VISIBLE);
                holder.cityText.setText(comment.getCity() + "");
            } else {
                holder.cityText.setVisibility(View.GONE);
            }
            if (comment.getCompany() != null && !TextUtils.isEmpty(comment.getCompany())) {
                holder.companyText.setVisibility(View.VISIBLE);
                holder.companyText.setText(comment.getCompany() + "");
            } else {
                holder.companyText.setVisibility(View.GONE);
            }
            // Applied after the badge and city were set, so anonymity hides both.
            if (comment.getIsanonymous() == 1) {
                holder.guanfangIcon.setVisibility(View.GONE);
                holder.cityText.setVisibility(View.GONE);
            }
            // A positive replyuser is matched against the ids of the loaded comments. On a match,
            // the text becomes "回复", then the target's name after an @ in #22a3e6, then ": " and
            // the content. For example, replyuser 42 with a loaded comment 42 named X shows the
            // text with @X coloured. With no match, the plain content set earlier stays.
            if (comment.getReplyuser() > 0) {//有回复的对象
                String replyUserName = "";
                for (int i = 0; i < comments.size(); ++i) {
                    if (comment.getReplyuser() == comments.get(i).getId()) {
                        replyUserName = comments.get(i).getUsername();
                        break;
                    }
                }
                if (!TextUtils.isEmpty(replyUserName)) {
                    SpannableString ss = new SpannableString("@" + replyUserName);
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#22a3e6")), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.contentText.setText("");
                    holder.contentText.append("回复");
                    holder.contentText.append(ss);
                    holder.contentText.append(": " + comment.getContent());
                }
            }
            // Reset before the liked check, because a recycled row may still show the filled icon
            // from another comment.
            holder.zanImage.setImageResource(R.drawable.real_talk_zan);
            if (likedIds.contains(comment.getId())) {
                holder.zanImage.setImageResource(R.drawable.real_talk_zan_after);
            }
            // A liked comment sends islike 0 and others send 1, using the comment id at the bound
            // position. Logged-out users go to login.
            holder.zanImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Data.isUserLogin()) {
                        if (likedIds.contains(comment.getId())) {
                            doZan(false, info.getFeedid() + "", comments.get(position).getId() + "", 0);
                        } else {
                            doZan(false, info.getFeedid() + "", comments.get(position).getId() + "", 1);
                        }
                    } else {
                        Intent intent = new Intent(CaiFutureSheQuMessageDetailActivity.this.context, CaiFutureLoginActivity.class);
                        CaiFutureSheQuMessageDetailActivity.this.context.startActivity(intent);
                    }
                }
            });

            return convertView;
        }
    }

    /**
     * Grid adapter over the post's image URLs. Every call inflates a new cell, with no recycling.
     */
    class ReplyImageAdapter extends BaseAdapter {
        List<String> imageUrls;

        public ReplyImageAdapter(List<String> imageUrls) {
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
            View itemView = View.inflate(context, R.layout.real_talk_frag_grid_image, null);
            SimpleDraweeView smlImg = (SimpleDraweeView) itemView.findViewById(R.id.real_talk_item_avatar);
            // 获取屏幕宽度
            float left = CaiFutureSheQuMessageDetailActivity.this.getResources().getDimension(R.dimen.real_talk_left_dimen);
            float right = CaiFutureSheQuMessageDetailActivity.this.getResources().getDimension(R.dimen.real_talk_right_dimen);
            float divider = CaiFutureSheQuMessageDetailActivity.this.getResources().getDimension(R.dimen.real_talk_divider_dimen);
            @SuppressWarnings("deprecation")
			float col = (CaiFutureSheQuMessageDetailActivity.this.getWindowManager().getDefaultDisplay().getWidth() - left - right - (2 * divider)) / 3;
            // The cast requires the image's parent in real_talk_frag_grid_image to be a
            // LinearLayout.
            android.widget.LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) smlImg.getLayoutParams();
            params.width = (int) col;
            params.height = (int) col;
            smlImg.setLayoutParams(params);
            smlImg.setImageURI(Uri.parse(imageUrls.get(position).toString().trim()));
            return itemView;
        }
    }

    /**
     * Caches one row's child views so recycled rows skip the findViewById lookups.
     */
    class CommentViewHolder {
        TextView nameText;
        TextView contentText;
        TextView zanNumText;
        ImageView zanImage;
        TextView timeText;
        SimpleDraweeView avatar;
        TextView cityText;
        TextView companyText;
        ImageView guanfangIcon;
    }

    /**
     * Popup built from tiezi_detail_main. Copying the post title needs no login; reporting the
     * post does, and passes 0 as the last argument. Every click returns true to mark the item as
     * handled.
     */
    private void showMoreMenu(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.tiezi_detail_main, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_fuzhi:
                        ClipboardManager copy = (ClipboardManager) CaiFutureSheQuMessageDetailActivity.this.getSystemService("clipboard");
                        copy.setText(info.getFeedtitle() + "");
                        Toast.makeText(CaiFutureSheQuMessageDetailActivity.this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.menu_jubao:
                        if (Data.isUserLogin()) {
                            FeedCache.reportSpam(CaiFutureSheQuMessageDetailActivity.this, info.getFeedid(), 0);
                        } else {
                            Intent intent = new Intent(CaiFutureSheQuMessageDetailActivity.this, CaiFutureLoginActivity.class);
                            startActivity(intent);
                        }
                        break;

                    default:
                        break;
                }
                return true;
            }
        });
        popup.show();
    }
    /**
     * Posts a new comment or, with isReplying, a reply whose replyuser is the given comment id;
     * otherwise replyuser is 0. The body carries the credentials from Data.getUser(), the feed id,
     * the text, blank placeholder fields, and isanonymous taken from the post (0 stays 0, any
     * other value becomes 1).
     */
    public void sendComment(Boolean isReplying, String replyContent, String replyUserid) {
        JSONObject requestObj = new JSONObject();
        try {
            requestObj.put("userid", Data.getUser().getUserid() + "");
            requestObj.put("acesstoken", Data.getUser().getAcesstoken());
            requestObj.put("feedid", info.getFeedid());
            requestObj.put("content", replyContent);
            requestObj.put("source", "");
            requestObj.put("type", "");
            requestObj.put("status", "");
            requestObj.put("floor", "");
            requestObj.put("comments", "");
            if (info.getFeedisanonymous() == 0) {
                requestObj.put("isanonymous", 0);
            } else {
                requestObj.put("isanonymous", 1);
            }
            if (isReplying) {
                requestObj.put("replyuser", replyUserid + "");
            } else {
                requestObj.put("replyuser", 0);
            }
            Log.v("TAG", isReplying + "--" + replyContent + "--" + replyUserid);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        JsonObjectRequest commentRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "create_comment", requestObj, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject ob) {
                // Reply mode ends on any server answer, successful or not, and the hint returns to
                // the plain prompt. The error listener does the same.
                replying = false;
                inputEdit.setHint("评论");
                Log.v("TAG", "ob->" + ob.toString());
                try {
                    if (ob.getInt("code") == 0) {
                        if (ob.has("text")) {
                            try {
                                Toast.makeText(CaiFutureSheQuMessageDetailActivity.this, ob.getString("text"), Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // On code 0, the comments array returned by the server replaces the whole
                        // list. The count is then pushed to FeedCache and the header.
                        comments.clear();
                        List<CommentInfo> temps = new ArrayList<CommentInfo>();
                        JSONArray array = ob.getJSONArray("comments");
                        @SuppressWarnings({ "serial", "unchecked" })
                        List<CommentInfo> datas = new Gson().fromJson(array.toString(), new TypeToken<ArrayList<CommentInfo>>() {
                        }.getType());
                        comments.addAll(datas);
                        Log.v("TAG", "comment size->" + datas.size());
                        // When comments exist, the empty-state footer is removed at least once,
                        // and again while footers remain and footerView is set. When there are
                        // none, it is added only if no footer exists yet.
                        if (comments.size() > 0) {
                            do {
                                messageList.removeFooterView(footerView);
                            } while (messageList.getFooterViewsCount() > 0 && footerView != null);
                        } else {
                            if (comments.size() == 0 && messageList.getFooterViewsCount() == 0 && footerView != null) {
                                messageList.addFooterView(footerView);
                            }
                        }
                        commentAdapter.notifyDataSetChanged();

                        // Keeps the cached post's comment count in step, so views built from
                        // FeedCache show the new total.
                        FeedCache.setFeedComments(info.getFeedid() + "", comments.size());
                        commentCountText.setText(comments.size() + "");
                        // With the header at position 0, position comments.size() is the last
                        // comment. For example, 3 comments sit at positions 1 to 3, so selection 3
                        // shows the last one.
                        messageList.setSelection(comments.size());
                    } else {
                        if (ob.has("text")) {
                            try {
                                Toast.makeText(CaiFutureSheQuMessageDetailActivity.this, ob.getString("text"), Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(context, "评论失败", Toast.LENGTH_SHORT).show();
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
            public void onErrorResponse(VolleyError error) {
                Log.v("TAG", "error->" + error.toString());
                replying = false;
                inputEdit.setHint("评论");
                Toast.makeText(context, "发送评论失败", Toast.LENGTH_SHORT).show();
            }
        });
        // Volley delivers both listeners on the main thread, so they can update views directly.
        NTAccountApplication.mRequesQueue.add(commentRequest);
    }

    /**
     * isFeed picks the like_feed or like_comment endpoint, and isLiked is sent as islike (1 to
     * like, 0 to unlike); commentId is sent only for comments. Counts always come from the
     * response, while the post's icon and id set follow the requested isLiked.
     */
    public void doZan(final boolean isFeed, final String feedId, final String commentId, final int isLiked) {
        JSONObject requestObj = new JSONObject();
        String actionAdd = "like_feed";
        try {
            requestObj.put("userid", Data.getUser().getUserid() + "");
            requestObj.put("acesstoken", Data.getUser().getAcesstoken());
            requestObj.put("feedid", feedId);
            requestObj.put("islike", isLiked);
            if (isFeed) {
                actionAdd = "like_feed";
            } else {
                actionAdd = "like_comment";
                requestObj.put("commentid", commentId);
            }
            Log.v("TAG", actionAdd + "--" + feedId + "--" + commentId + "--" + isLiked);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        JsonObjectRequest loadRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + actionAdd, requestObj, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject ob) {
                Log.v("TAG", "ob->" + ob.toString());
                try {
                    // For comments, the server returns the full liked id list, which replaces
                    // likedIds, plus the comment's new count. Ids are compared as strings because
                    // commentId arrives as a String.
                    if (!isFeed) {
                        //from comment
                        JSONArray array = ob.getJSONArray("liked");
                        likedIds.clear();
                        for (int i = 0; i < array.length(); ++i) {
                            likedIds.add(array.getLong(i));
                        }
                        int liked = ob.getInt("like");
                        for (int i = 0; i < comments.size(); ++i) {
                            if ((comments.get(i).getId() + "").equals(commentId)) {
                                comments.get(i).setLiked(liked);
                                Log.v("TAG", comments.get(i).getId() + "--" + commentId + "-> in if " + liked);
                                break;
                            }
                        }
                        commentAdapter.notifyDataSetChanged();
                    } else {
                        // For the post, the returned count updates FeedCache and the header. A
                        // like adds feedId to the id set and an unlike removes it. Long.parseLong
                        // throws on a non-numeric feedId.
                        int liked = ob.getInt("like");
                        FeedCache.setFeedLiked(feedId, liked);
                        zanCountText.setText(liked + "");
                        if (liked > 0) {
                            zanCountText.setVisibility(View.VISIBLE);
                        } else {
                            zanCountText.setVisibility(View.GONE);
                        }
                        if (isLiked == 1) {
                            // 赞帖子
                            FeedCache.getReportedIds().add(Long.parseLong(feedId));
                            likeAction.setImageResource(R.drawable.real_talk_zan_after);

                        } else {
                            // 取消赞帖子
                            FeedCache.getReportedIds().remove(Long.parseLong(feedId));
                            likeAction.setImageResource(R.drawable.zai_shequ_zan_back);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.v("TAG", "error->" + error.toString());
                Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
            }
        });
        NTAccountApplication.mRequesQueue.add(loadRequest);
    }

    /**
     * Fetches the post's comments and the ids of comments the user liked. Fetched comments are
     * appended to comments without clearing it, and liked ids are added to likedIds without
     * clearing that set either.
     */
    public void loadCommentData(String feedId) {
        JSONObject requestObj = new JSONObject();
        try {
            requestObj.put("userid", Data.getUser().getUserid() + "");
            requestObj.put("acesstoken", Data.getUser().getAcesstoken());
            requestObj.put("feedid", feedId);
            Log.v("TAG", "id->" + feedId);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        JsonObjectRequest loadRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "get_comments_by_feedid", requestObj, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject ob) {
                Log.v("TAG", "ob->" + ob.toString());
                try {
                    if (ob.getInt("code") == 0) {
                        // The loading overlay is hidden only on code 0. After a failure code or a
                        // network error it stays visible.
                        loadLayout.setVisibility(View.GONE);
                        List<CommentInfo> temp = new ArrayList<CommentInfo>();
                        JSONArray array = ob.getJSONArray("comments");
                        @SuppressWarnings({ "serial", "unchecked" })
                        List<CommentInfo> datas = new Gson().fromJson(array.toString(), new TypeToken<ArrayList<CommentInfo>>() {
                        }.getType());
                        comments.addAll(datas);

                        if (comments.size() > 0) {
                            do {
                                messageList.removeFooterView(footerView);
                            } while (messageList.getFooterViewsCount() > 0 && footerView != null);
                        } else {
                            if (comments.size() == 0 && messageList.getFooterViewsCount() == 0 && footerView != null) {
                                messageList.addFooterView(footerView);
                            }
                        }
                        commentCountText.setText(comments.size() + "");
                        Log.v("TAG", "comment size->" + datas.size());
                        commentAdapter.notifyDataSetChanged();

                        // Liked ids are read after the comments were shown. A missing liked key
                        // throws JSONException, which the catch only logs, so the rows still
                        // appear.
                        JSONArray array2 = ob.getJSONArray("liked");
                        for (int i = 0; i < array2.length(); ++i) {
                            likedIds.add(array2.getLong(i));
                        }
                        Log.v("TAG", likedIds.size() + "---" + array2.length());
                    } else {
                        Toast.makeText(context, "获取评论失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();


                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.v("TAG", "error->" + error.toString());
                Toast.makeText(context, "获取详情失败", Toast.LENGTH_SHORT).show();

            }
        });
        NTAccountApplication.mRequesQueue.add(loadRequest);
    }

    /**
     * Deletes one comment by feed and comment id. On code 0, the server's remaining comments
     * replace the list and the header count is rewritten, with the same footer handling as the
     * other callbacks. A failure code shows a toast and leaves the list as it was.
     */
    public void deleteOneMessage(String  feedId,String  commentId) {
        JSONObject requestObj = new JSONObject();
        try {
            requestObj.put("userid", Data.getUser().getUserid()+"");
            requestObj.put("acesstoken", Data.getUser().getAcesstoken());
            requestObj.put("feedid", feedId);
            requestObj.put("commentid", commentId);
            Log.v("TAG", "feedid->" + feedId + "--" + commentId);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        JsonObjectRequest loadRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "delete_comment", requestObj, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject ob) {
                Log.v("TAG", "ob->" + ob.toString());
                try {
                    if (ob.getInt("code") == 0) {
                        // Cleared before parsing, so a parse error after this point leaves the
                        // list empty until the next refresh.
                        comments.clear();
                        List<CommentInfo> temp = new ArrayList<CommentInfo>();
                        JSONArray array = ob.getJSONArray("comments");
                        @SuppressWarnings({ "deprecation", "unchecked" })
                        List<CommentInfo> datas = new Gson().fromJson(array.toString(), new TypeToken<ArrayList<CommentInfo>>() {
                        }.getType());
                        comments.addAll(datas);

                        if (comments.size() > 0) {
                            do {
                                messageList.removeFooterView(footerView);
                            } while (messageList.getFooterViewsCount() > 0 && footerView != null);
                        } else {
                            if (comments.size() == 0 && messageList.getFooterViewsCount() == 0 && footerView != null) {
                                messageList.addFooterView(footerView);
                            }
                        }
                        commentCountText.setText(comments.size() + "");

                        Log.v("TAG", "comment size->" + datas.size());

                        commentAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(context, "获取评论失败", Toast.LENGTH_SHORT).show();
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
                Log.v("TAG", "error->" + error.toString());
                Toast.makeText(context, "删除评论失败", Toast.LENGTH_SHORT).show();

            }
        });
        // Queued on the application-wide Volley queue that the other requests here share.
        NTAccountApplication.mRequesQueue.add(loadRequest);
    }

}
