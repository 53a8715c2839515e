/*
 * Shows one post in detail with its comment thread, and lets the user like the post, like
 * comments, comment or reply, copy, report and delete their own comments. onCreate takes the post
 * from FeedCache.getZanFeeds() by the intent's position, fills a list header with it, and calls
 * loadCommentData. Each server response rewrites the shared state (the comments list, the
 * likedCommentIds set, and the footer shown while there are no comments) and then notifies
 * CommentAdapter. doZan, sendComment and deleteOneMessage each post a JSON body with the user id
 * and token through the application's Volley queue. Tapping a comment turns on reply mode, and
 * adjustForKeyboard, run on each layout pass, scrolls that comment above the input bar once the
 * keyboard changes the visible frame.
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
import android.text.InputFilter.LengthFilter;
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
import com.sollario.lorvatia.util.ActionBarHelper;
import com.sollario.lorvatia.model.CommentInfo;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.ZanFeedInfo;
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

@SuppressLint("NewApi")
public class CaiFutureSheQuZanMessageDetailActivity extends FragmentActivity {
	LinearLayout scrollLayout;
	ListView listView;
	TextView contentView;
	TextView zanCountView;
	GridView imageGrid;
	TextView commentCountView;
	SimpleDraweeView avatarView;
	TextView nameView;
	TextView timeView;
	ImageView officialBadge;
	TextView locationView;
	TextView companyView;
	RelativeLayout zanContainer;
	RelativeLayout judgeContainer;
	ImageView likeButton;
	LinearLayout inputLayout;
	Button sendButton;
	EditText inputEdit;
	RelativeLayout loadingLayout;
	ZanFeedInfo feedInfo;
	Context context;
	/**
	 * ListView position of the comment last tapped for a reply; position 0 is the header, so the
	 * comment itself is comments.get(replyPosition - 1).
	 */
	int replyPosition;
	boolean keyboardVisible;
	SystemBarTintManager tintManager;
	/**
	 * Height of the visible window frame seen on the last layout pass; adjustForKeyboard only acts
	 * when the height differs from this.
	 */
	int lastWindowHeight;
	/**
	 * Bottom edge and measured height of the tapped comment row, recorded on item click and used
	 * by adjustForKeyboard to decide how far to scroll.
	 */
	int replyBottom;
	int replyHeight;
	boolean initialized;
	/**
	 * Comments in display order; row i of CommentAdapter is comments.get(i), which is ListView
	 * position i + 1 because of the header.
	 */
	List<CommentInfo> comments = new ArrayList<CommentInfo>();
	CommentAdapter commentAdapter;
	/**
	 * Ids of comments the current user has liked, filled from the server's "liked" array; it picks
	 * the liked icon and the islike value sent on the next tap.
	 */
	HashSet<Long> likedCommentIds = new HashSet<Long>();
	/**
	 * Placeholder footer that stays attached only while the comment list is empty.
	 */
	View footerView;
	boolean isReply = false;
	/**
	 * True after a comment row is tapped; it makes the next send a reply and is cleared in both
	 * callbacks of sendComment.
	 */
	boolean replyMode = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initialized == false) {
			// requestFeature has to run before setContentView, or Android throws because the
			// content is already added; the translucent flag lets the tint manager color the area
			// behind the status bar.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintResource(R.color.sollario_activity_tint_color);
			setContentView(R.layout.activity_message_detail_main);
			context = this;

			ImageView backButton = (ImageView) findViewById(R.id.cai_action_image_left);
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			TextView titleText = (TextView) findViewById(R.id.cai_actionbar_center_text);
			titleText.setText("帖子详情");
			ImageView moreButton = (ImageView) findViewById(R.id.cai_actionbar_right_image);
			moreButton.setVisibility(View.VISIBLE);
			moreButton.setImageResource(R.drawable.action_btn_more_sel);
			moreButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showMoreMenu(v);
				}
			});
			scrollLayout = (LinearLayout) findViewById(R.id.message_scroll_linear);
			listView = (ListView) findViewById(R.id.message_detail_list);
			inputLayout = (LinearLayout) findViewById(R.id.fb_input_layout);
			sendButton = (Button) findViewById(R.id.fb_send_btn);
			inputEdit = (EditText) findViewById(R.id.fb_send_content);
			// Caps input at the configured maximum comment length; when that value is zero or
			// negative, the cap is 300 characters.
			if (Data.getMaxCommentLength() > 0) {
				inputEdit.setFilters(new InputFilter[] { new LengthFilter(Data.getMaxCommentLength()) });
			} else {
				inputEdit.setFilters(new InputFilter[] { new LengthFilter(300) });
			}

			loadingLayout = (RelativeLayout) findViewById(R.id.message_load_rela);

			sendButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Log.v("TAG", "isreply->" + isReply);
					if (Data.isUserLogin()) {
						// Sends the trimmed text, so input made only of whitespace counts as empty
						// and is refused with a toast.
						if (!TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
							// In reply mode the tapped comment's id goes out as the third
							// argument, which sendComment posts as replyuser; CommentAdapter later
							// matches replyuser against comment ids to build the reply prefix.
							if (replyMode == true && comments.size() > 0) {
								sendComment(true, inputEdit.getText().toString().trim(), "" + comments.get(replyPosition - 1).getId());
							} else {
								sendComment(false, inputEdit.getText().toString().trim(), "");
							}
							// The field is cleared as soon as the request is queued, before any
							// response, so a failed send loses the typed text.
							ActionBarHelper.hideSoftInput(context, inputEdit);
							inputEdit.setText("");
						} else {
							Toast.makeText(context, "评论不允许为空", Toast.LENGTH_SHORT).show();
						}
					} else {
						Intent intent = new Intent(context, CaiFutureLoginActivity.class);
						context.startActivity(intent);
					}
				}
			});

			Intent intent = getIntent();
			// position indexes FeedCache.getZanFeeds() and is only read when type is 4; both
			// extras default to -1.
			int positon = intent.getIntExtra("position", -1);
			int type = intent.getIntExtra("type", -1);
			if (type == 4) {
				feedInfo = (ZanFeedInfo) FeedCache.getZanFeeds().get(positon);
			} else {
				Toast.makeText(context, "未知错误", Toast.LENGTH_SHORT).show();
			}
			Log.v("TAG", "info->" + feedInfo.getFeedid());
			// Header and footer are added before setAdapter, which ListView needs on older Android
			// versions, where adding them afterwards throws.
			footerView = View.inflate(this, R.layout.message_detail_bottom, null);
			listView.addFooterView(footerView);

			View headerView = View.inflate(context, R.layout.activity_message_detail_header, null);
			contentView = (TextView) headerView.findViewById(R.id.message_detail_content);
			imageGrid = (GridView) headerView.findViewById(R.id.message_detail_grid);
			commentCountView = (TextView) headerView.findViewById(R.id.real_talk_item_comment);
			zanCountView = (TextView) headerView.findViewById(R.id.real_talk_item_zan);
			avatarView = (SimpleDraweeView) headerView.findViewById(R.id.real_talk_item_avatar);
			timeView = (TextView) headerView.findViewById(R.id.real_talk_item_time);
			nameView = (TextView) headerView.findViewById(R.id.real_talk_item_name);
			likeButton = (ImageView) headerView.findViewById(R.id.message_like_action);
			officialBadge = (ImageView) headerView.findViewById(R.id.real_feeds_is_guanfang);
			locationView = (TextView) headerView.findViewById(R.id.real_talk_item_comandloc);
			companyView = (TextView) headerView.findViewById(R.id.real_talk_item_company);
			zanContainer = (RelativeLayout) headerView.findViewById(R.id.real_feed_zan_rela_parent);
			judgeContainer = (RelativeLayout) headerView.findViewById(R.id.real_feed_judge_rela_parent);

			listView.addHeaderView(headerView);

			judgeContainer.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});

			listView.setOnItemLongClickListener(new OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
					// Position 0 is the header holding the post itself, so its only action is
					// copying the post text.
					if (position == 0) {

						List<String> lists = new ArrayList<String>();
						lists.clear();
						lists.add("复制");
						new AlertDialog.Builder(CaiFutureSheQuZanMessageDetailActivity.this).setAdapter(new ListDialogAdapter(lists, CaiFutureSheQuZanMessageDetailActivity.this), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								switch (which) {
								case 0:
									dialog.dismiss();
									ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
									cmb.setText("" + feedInfo.getFeedtitle());
									Toast.makeText(CaiFutureSheQuZanMessageDetailActivity.this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
									break;
								default:
									break;
								}
							}
						}).create().show();
					} else {
						// The footer row is recognised by its view id and gets no menu.
						if (view.getId() != R.id.message_detail_bottom) {
							// A user who is not logged in gets no menu. A logged-in user gets copy
							// and report for other people's comments, or delete and report when
							// getIsme() is 1 for the comment at position - 1.
							if (!Data.isUserLogin() || position <= 0 || comments.get(position - 1).getIsme() != 1) {
								if (position > 0 && Data.isUserLogin()) {
									List<String> lists = new ArrayList<String>();
									lists.clear();
									lists.add("复制");
									lists.add("举报");
									new AlertDialog.Builder(CaiFutureSheQuZanMessageDetailActivity.this).setAdapter(new ListDialogAdapter(lists, CaiFutureSheQuZanMessageDetailActivity.this), new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											switch (which) {
											case 0:
												dialog.dismiss();
												ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
												cmb.setText("" + comments.get(position - 1).getContent());
												Toast.makeText(CaiFutureSheQuZanMessageDetailActivity.this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
												break;
											case 1:
												dialog.dismiss();
												// The last argument of reportSpam is 1 for a comment
												// here and 0 for the whole post in showMoreMenu.
												FeedCache.reportSpam(CaiFutureSheQuZanMessageDetailActivity.this, comments.get(position - 1).getId(), 1);
												break;
											default:
												break;
											}
										}
									}).create().show();
								}
							} else {
								List<String> lists = new ArrayList<String>();
								lists.clear();
								lists.add("删除");
								lists.add("举报");
								new AlertDialog.Builder(CaiFutureSheQuZanMessageDetailActivity.this).setAdapter(new ListDialogAdapter(lists, CaiFutureSheQuZanMessageDetailActivity.this), new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog, int which) {
										switch (which) {
										case 0:
											dialog.dismiss();
											// The list is refreshed from the comments array that
											// the delete response returns, not by removing the row
											// locally.
											deleteOneMessage("" + comments.get(position - 1).getFeedid(), "" + comments.get(position - 1).getId());
											break;
										case 1:
											dialog.dismiss();
											FeedCache.reportSpam(CaiFutureSheQuZanMessageDetailActivity.this, comments.get(position - 1).getId(), 1);
											break;
										default:
											break;
										}
									}
								}).create().show();
							}
						}
					}

					// Returning true consumes the long press, so the item click handler, which
					// would enter reply mode, does not also run.
					return true;
				}

			});

			zanContainer.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (Data.isUserLogin()) {
						// Membership of the post id in FeedCache.getReportedIds() decides the
						// direction: present sends islike 0, absent sends 1. The author may not
						// like their own post from this container.
						if (FeedCache.getReportedIds().contains(feedInfo.getFeedid())) {
							doZan(true, "" + feedInfo.getFeedid(), "", 0);
						} else if (feedInfo.getFeeduserid() != Data.getUser().getUserid()) {
							doZan(true, "" + feedInfo.getFeedid(), "", 1);
						} else {
							Toast.makeText(CaiFutureSheQuZanMessageDetailActivity.this, "不能给自己帖子点赞哦", Toast.LENGTH_SHORT).show();
						}
					} else {
						Intent intent = new Intent(CaiFutureSheQuZanMessageDetailActivity.this, CaiFutureLoginActivity.class);
						startActivity(intent);
					}
				}
			});

			listView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Only comment rows enter reply mode. The row's bottom and height are stored
					// for adjustForKeyboard, which runs once the soft keyboard resizes the window.
					if (position > 0) {
						ActionBarHelper.showSoftInput(context);
						replyBottom = view.getBottom();
						Log.v("TAG", "huifubottom->" + replyBottom);
						replyHeight = view.getMeasuredHeight();
						int wheight = getWindowManager().getDefaultDisplay().getHeight();
						int nbHeight = tintManager.getConfig().getStatusBarHeight();
						replyPosition = position;
						replyMode = true;
					}

				}
			});

			nameView.setText(feedInfo.getFeedusername());
			// The timestamp is in seconds. The 1000L keeps the product in long arithmetic, which
			// matters if the getter is an int: 1,500,000,000 × 1000 would overflow
			// Integer.MAX_VALUE (2,147,483,647).
			timeView.setText(Data.dataFormat(feedInfo.getFeedcreatetime() * 1000L));
			avatarView.setImageURI(Uri.parse(feedInfo.getFeedusericon()));
			contentView.setText("" + feedInfo.getFeedtitle());

			// Zero counts are hidden, but the text is still set so the view holds the current
			// number.
			if (feedInfo.getFeedcomments() > 0) {
				commentCountView.setVisibility(View.VISIBLE);
				commentCountView.setText("" + feedInfo.getFeedcomments());
			} else {
				commentCountView.setVisibility(View.GONE);
				commentCountView.setText("" + feedInfo.getFeedcomments());
			}
			if (feedInfo.getFeedliked() > 0) {
				zanCountView.setVisibility(View.VISIBLE);
				zanCountView.setText("" + feedInfo.getFeedliked());
			} else {
				zanCountView.setVisibility(View.GONE);
				zanCountView.setText("" + feedInfo.getFeedliked());
			}

			// For a guanfang value of -1, the badge shows only when userstatus is 2. Level 3, 4 or
			// 5 picks its own drawable, and any other level keeps the one set first. A guanfang
			// value of 0 shows the official drawable, and other values leave the layout's default.
			if (feedInfo.getGuanfang() == -1) {
				officialBadge.setVisibility(View.VISIBLE);
				if (feedInfo.getUserstatus() == 2) {
					officialBadge.setImageResource(R.drawable.real_feed_level_renzheng);
					if (feedInfo.getUserlevel() == 0) {
						officialBadge.setImageResource(R.drawable.real_feed_level_renzheng);
					} else if (feedInfo.getUserlevel() == 3) {
						officialBadge.setImageResource(R.drawable.real_feed_level_huangjin);
					} else if (feedInfo.getUserlevel() == 4) {
						officialBadge.setImageResource(R.drawable.real_feed_level_bojin);
					} else if (feedInfo.getUserlevel() == 5) {
						officialBadge.setImageResource(R.drawable.real_feed_level_zuanshi);
					}
				} else {
					officialBadge.setVisibility(View.GONE);
				}

			} else if (feedInfo.getGuanfang() == 0) {
				officialBadge.setVisibility(View.VISIBLE);
				officialBadge.setImageResource(R.drawable.real_feed_guanfang);
			}

			if (feedInfo.getCity() != null && !TextUtils.isEmpty(feedInfo.getCity())) {
				locationView.setText("" + feedInfo.getCity());
			}
			if (feedInfo.getCompany() != null && !TextUtils.isEmpty(feedInfo.getCompany())) {
				companyView.setText("" + feedInfo.getCompany());
			} else {
				companyView.setVisibility(View.GONE);
			}

			// A non-empty anonymous id hides location and badge, even after the branches above
			// made the badge visible.
			if (feedInfo.getFeedanonymousid() != null && !TextUtils.isEmpty(feedInfo.getFeedanonymousid())) {
				locationView.setVisibility(View.GONE);
				officialBadge.setVisibility(View.GONE);
			}

			final List<String> imageUrls = new ArrayList<String>();
			// Parses a JSON-like array string without a JSON parser: it drops the outer brackets,
			// splits on commas, and strips each piece's first and last characters, then all
			// backslashes. For example, ["x\/1.jpg","x\/2.jpg"] yields x/1.jpg and x/2.jpg. Pieces
			// of two characters or fewer, such as "", are skipped.
			if (!TextUtils.isEmpty(feedInfo.getFeedimgs())) {
				String imgs = feedInfo.getFeedimgs();
				String imgurl = imgs.substring(1, imgs.length() - 1);
				String[] url = imgurl.split(",");
				for (int i = 0; i < url.length; i++) {
					if (url[i].length() > 2) {
						String inst = url[i].substring(1, url[i].length() - 1).trim().replaceAll("\\\\", "");
						imageUrls.add(inst);
					}
				}
			}
			imageGrid.setAdapter(new ImageGridAdapter(imageUrls));
			imageGrid.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent(context, CaiFuturePreViewActivity.class);
					intent.putExtra("isNormalView", true);
					// The cast works because imageUrls is created as an ArrayList above; the
					// preview opens at the tapped index.
					intent.putStringArrayListExtra("imageList", (ArrayList<String>) imageUrls);
					intent.putExtra("currentPos", position);
					context.startActivity(intent);
				}
			});

			// The like icon starts in the liked state when the post id is in
			// FeedCache.getReportedIds(); otherwise the layout's drawable stays.
			if (FeedCache.getReportedIds().contains(feedInfo.getFeedid())) {
				likeButton.setImageResource(R.drawable.real_talk_zan_after);
			}
			likeButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (Data.isUserLogin()) {
						if (FeedCache.getReportedIds().contains(feedInfo.getFeedid())) {
							doZan(true, "" + feedInfo.getFeedid(), "", 0);
						} else {
							doZan(true, "" + feedInfo.getFeedid(), "", 1);
						}
					} else {
						Intent intent = new Intent(context, CaiFutureLoginActivity.class);
						context.startActivity(intent);
					}
				}
			});
			
			
			// onGlobalLayout fires on every layout pass, including the one caused when the soft
			// keyboard opens, which is how the keyboard's appearance is detected.
			listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					adjustForKeyboard();
				}
			});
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

			// loadCommentData appends to comments, so it is only called here, while the list is
			// still empty.
			loadCommentData("" + feedInfo.getFeedid());
		}
	}

	/**
	 * Square image cells for the post's pictures, three to a row; a new view is inflated for each
	 * call, with no recycling.
	 */
	class ImageGridAdapter extends BaseAdapter {
		List<String> imageUrls;

		public ImageGridAdapter(List<String> inst) {
			this.imageUrls = inst;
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
			View view = View.inflate(context, R.layout.real_talk_frag_grid_image, null);
			SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.real_talk_item_avatar);
			float left = getResources().getDimension(R.dimen.real_talk_left_dimen);
			float right = getResources().getDimension(R.dimen.real_talk_right_dimen);
			float div = getResources().getDimension(R.dimen.real_talk_divider_dimen);
			// The cell side is the screen width minus the left and right margins and two gaps,
			// divided by three. For example, (1080 - 30 - 30 - 2 × 15) / 3 = 330 px, truncated to
			// int for the layout params.
			float tz = getWindowManager().getDefaultDisplay().getWidth() - left - right - 2 * div;
			float gridwidth = tz / 3;
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
			params.width = (int) gridwidth;
			params.height = (int) gridwidth;
			imageView.setLayoutParams(params);
			imageView.setImageURI(Uri.parse(imageUrls.get(position).toString().trim()));
			return view;
		}
	}

	/**
	 * Fetches the comments of feed id, appending them to comments and adding the server's liked
	 * comment ids to likedCommentIds. Volley delivers the response on the main thread, so the
	 * views can be touched directly.
	 */
	public void loadCommentData(String id) {
		JSONObject object = new JSONObject();
		try {
			object.put("userid", "" + Data.getUser().getUserid());
			object.put("acesstoken", Data.getUser().getAcesstoken());
			object.put("feedid", id);
			Log.v("TAG", "id->" + id);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		// Data.getUser() is read for the id and token, so this expects a user object to exist even
		// when no one is logged in.
		JsonObjectRequest jsonRequeset = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "get_comments_by_feedid", object, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject ob) {
				Log.v("TAG", "ob->" + ob.toString());
				try {
					int code = ob.getInt("code");
					// Only code 0 hides the loading overlay; on an error code or a network error
					// the overlay stays visible.
					if (code == 0) {
						loadingLayout.setVisibility(View.GONE);

						List<CommentInfo> cmlist_1 = new ArrayList<CommentInfo>();
						JSONArray comments_json = ob.getJSONArray("comments");
						Gson gson1 = new Gson();
						Type listType1 = new TypeToken<ArrayList<CommentInfo>>() {
						}.getType();
						cmlist_1 = gson1.fromJson(comments_json.toString(), listType1);
						comments.addAll(cmlist_1);

						// The placeholder footer is removed once there is at least one comment and
						// re-added for an empty list only if it is not already attached, so it is
						// never added twice.
						if (comments.size() > 0) {
							if (listView.getFooterViewsCount() > 0 && footerView != null) {
								listView.removeFooterView(footerView);
							}
						} else if (comments.size() == 0 && listView.getFooterViewsCount() == 0 && footerView != null) {
							listView.addFooterView(footerView);
						}
						// The header count is replaced by the number of comments actually loaded,
						// not the count stored on the post.
						commentCountView.setText("" + comments.size());
						if (comments.size() > 0) {
							commentCountView.setVisibility(View.VISIBLE);
						} else {
							commentCountView.setVisibility(View.GONE);
						}
						Log.v("TAG", "comment size->" + cmlist_1.size());
						commentAdapter.notifyDataSetChanged();

						// Read after notifyDataSetChanged, but rows are only redrawn on the next
						// layout pass after this callback returns, so the liked icons already see
						// these ids.
						JSONArray liked_json = ob.getJSONArray("liked");
						for (int i = 0; i < liked_json.length(); i++) {
							likedCommentIds.add(liked_json.getLong(i));
						}
						Log.v("TAG", likedCommentIds.size() + "---" + liked_json.length());

					} else {
						Toast.makeText(context, "获取评论失败", Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError arg0) {
				Log.v("TAG", "error->" + arg0.toString());
				Toast.makeText(context, "获取详情失败", Toast.LENGTH_SHORT).show();
			}
		});
		NTAccountApplication.mRequesQueue.add(jsonRequeset);
	}

	class CommentViewHolder {
		ImageView officialBadge;
		TextView companyView;
		TextView locationView;
		public TextView zanCountView;
		public SimpleDraweeView avatarView;
		public TextView nameView;
		public TextView contentView;
		public TextView timeView;
		public ImageView zanImageView;
	}

	/**
	 * Binds comments to rows using the view holder pattern; each row also carries its own like
	 * button wired to doZan.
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
			final CommentViewHolder holder;
			if (convertView == null) {
				holder = new CommentViewHolder();
				convertView = View.inflate(context, R.layout.message_detail_comment_item, null);
				holder.avatarView = (SimpleDraweeView) convertView.findViewById(R.id.real_talk_item_avatar);
				holder.nameView = (TextView) convertView.findViewById(R.id.message_detail_comment_name);
				holder.contentView = (TextView) convertView.findViewById(R.id.message_detail_comment_content);
				holder.zanCountView = (TextView) convertView.findViewById(R.id.message_detail_comment_zan_num);
				holder.zanImageView = (ImageView) convertView.findViewById(R.id.message_detail_comment_zan_image);
				holder.timeView = (TextView) convertView.findViewById(R.id.message_detail_comment_time);
				holder.locationView = (TextView) convertView.findViewById(R.id.real_talk_item_comandloc);
				holder.companyView = (TextView) convertView.findViewById(R.id.real_feeds_pinglun_comp);
				holder.officialBadge = (ImageView) convertView.findViewById(R.id.real_feeds_is_guanfang);
				convertView.setTag(holder);
			} else {
				holder = (CommentViewHolder) convertView.getTag();
			}

			// Recycled rows keep old state, so every field below is set again or explicitly hidden
			// for each position.
			final CommentInfo comment = comments.get(position);
			holder.avatarView.setImageURI(Uri.parse(comment.getUsericon()));
			holder.nameView.setText(comment.getUsername());
			holder.contentView.setText(comment.getContent());
			holder.zanCountView.setText("" + comment.getLiked());
			if (comment.getLiked() > 0) {
				holder.zanCountView.setVisibility(View.VISIBLE);
			} else {
				holder.zanCountView.setVisibility(View.GONE);
			}
			holder.timeView.setText(Data.dataFormat(comments.get(position).getCreatetime() * 1000L));

			if (comment.getGuanfang() == -1) {
				holder.officialBadge.setVisibility(View.VISIBLE);
				if (comment.getUserstatus() == 2) {
					holder.officialBadge.setImageResource(R.drawable.real_feed_level_renzheng);
					if (comment.getUserlevel() == 0) {
						holder.officialBadge.setImageResource(R.drawable.real_feed_level_renzheng);
					} else if (comment.getUserlevel() == 3) {
						holder.officialBadge.setImageResource(R.drawable.real_feed_level_huangjin);
					} else if (comment.getUserlevel() == 4) {
						holder.officialBadge.setImageResource(R.drawable.real_feed_level_bojin);
					} else if (comment.getUserlevel() == 5) {
						holder.officialBadge.setImageResource(R.drawable.real_feed_level_zuanshi);
					}
				} else {
					holder.officialBadge.setVisibility(View.GONE);
				}
			} else if (comment.getGuanfang() == 0) {
				holder.officialBadge.setVisibility(View.VISIBLE);
				holder.officialBadge.setImageResource(R.drawable.real_feed_guanfang);
			}

			if (comment.getCity() != null && !TextUtils.isEmpty(comment.getCity())) {
				holder.locationView.setText("" + comment.getCity());
				holder.locationView.setVisibility(View.VISIBLE);
			} else {
				holder.locationView.setVisibility(View.GONE);
			}
			if (comment.getCompany() != null && !TextUtils.isEmpty(comment.getCompany())) {
				holder.companyView.setText("" + comment.getCompany());
				holder.companyView.setVisibility(View.VISIBLE);
			} else {
				holder.companyView.setVisibility(View.GONE);
			}
			if (comment.getIsanonymous() == 1) {
				holder.officialBadge.setVisibility(View.GONE);
				holder.locationView.setVisibility(View.GONE);
			}

			// Prefix replies with the highlighted name of the comment's author being answered
			if (comment.getReplyuser() > 0) {
				String replyUserName = "";
				for (int i = 0; i < comments.size(); i++) {
					if (comment.getReplyuser() == comments.get(i).getId()) {
						replyUserName = comments.get(i).getUsername();
						break;
					}
				}
				if (!TextUtils.isEmpty(replyUserName)) {
					SpannableString spanString = new SpannableString("@" + replyUserName);
					ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#22a3e6"));
					spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					holder.contentView.setText("");
					holder.contentView.append("回复");
					holder.contentView.append(spanString);
					holder.contentView.append(": " + comment.getContent());
				}
			}
			// The unliked icon is set first so that a recycled row that showed a liked comment
			// does not keep that state.
			holder.zanImageView.setImageResource(R.drawable.real_talk_zan);

			if (likedCommentIds.contains(comment.getId())) {
				holder.zanImageView.setImageResource(R.drawable.real_talk_zan_after);
			}
			holder.zanImageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (Data.isUserLogin()) {
						// Tapping toggles the like: a comment already in likedCommentIds sends
						// islike 0, otherwise 1; the icon changes only when the response arrives.
						if (likedCommentIds.contains(comment.getId())) {
							doZan(false, "" + feedInfo.getFeedid(), "" + comments.get(position).getId(), 0);
						} else {
							doZan(false, "" + feedInfo.getFeedid(), "" + comments.get(position).getId(), 1);
						}
					} else {
						Intent intent = new Intent(context, CaiFutureLoginActivity.class);
						context.startActivity(intent);
					}
				}
			});
			return convertView;
		}
	}

	/**
	 * Likes or unlikes the post (isFeedLike true, endpoint like_feed) or one comment (endpoint
	 * like_comment with commentid). islike is 1 to like and 0 to unlike; id is the post id in both
	 * cases.
	 */
	public void doZan(final boolean isFeedLike, final String id, final String commentId, final int islike) {
		String url = "like_feed";
		JSONObject object = new JSONObject();
		try {
			object.put("userid", "" + Data.getUser().getUserid());
			object.put("acesstoken", Data.getUser().getAcesstoken());
			object.put("feedid", id);
			object.put("islike", islike);
			if (isFeedLike) {
				url = "like_feed";
			} else {
				url = "like_comment";
				object.put("commentid", commentId);
			}
			Log.v("TAG", url + "--" + id + "--" + commentId + "--" + islike);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		JsonObjectRequest jsonRequeset = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + url, object, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject ob) {
				Log.v("TAG", "ob->" + ob.toString());
				try {
					// For a comment, the server's "liked" array replaces likedCommentIds entirely,
					// and its "like" count is written to the comment whose id, compared as a
					// string, equals commentId.
					if (!isFeedLike) {
						JSONArray liked_json = ob.getJSONArray("liked");
						likedCommentIds.clear();
						for (int i = 0; i < liked_json.length(); i++) {
							likedCommentIds.add(liked_json.getLong(i));
						}
						int likedcount = ob.getInt("like");
						for (int i = 0; i < comments.size(); i++) {
							if (("" + comments.get(i).getId()).equals(commentId)) {
								comments.get(i).setLiked(likedcount);
								Log.v("TAG", "" + comments.get(i).getId() + "--" + commentId + "-> in if " + likedcount);
								break;
							}
						}
						commentAdapter.notifyDataSetChanged();
					} else {
						// For the post, the new count is written to both FeedCache lists so other
						// screens show it. The liked state and icon follow the islike value that
						// was sent, not a field of the response.
						int count = ob.getInt("like");
						FeedCache.setZanFeedLiked(id, count);
						FeedCache.setFeedLiked(id, count);
						zanCountView.setText("" + count);
						if (count > 0) {
							zanCountView.setVisibility(View.VISIBLE);
						} else {
							zanCountView.setVisibility(View.GONE);
						}
						if (islike == 1) {
							// id was built as "" + feedid, so parsing it back gives the same long
							// value stored in the set.
							FeedCache.getReportedIds().add(Long.parseLong(id));
							likeButton.setImageResource(R.drawable.real_talk_zan_after);
						} else {
							FeedCache.getReportedIds().remove(Long.parseLong(id));
							likeButton.setImageResource(R.drawable.zai_shequ_zan_back);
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
				Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
			}
		});
		NTAccountApplication.mRequesQueue.add(jsonRequeset);
	}

	/**
	 * Posts a new comment on the shown post. When is is true the third argument goes out as
	 * replyuser; otherwise replyuser is 0. The response carries the full comment list, which
	 * replaces the local one.
	 */
	public void sendComment(final Boolean is, String content, String userId) {
		JSONObject object = new JSONObject();
		try {
			object.put("userid", "" + Data.getUser().getUserid());
			object.put("acesstoken", Data.getUser().getAcesstoken());
			object.put("feedid", feedInfo.getFeedid());
			object.put("content", content);
			object.put("source", "");
			object.put("type", "");
			object.put("status", "");
			object.put("floor", "");
			object.put("comments", "");
			// isanonymous is 1 when the post's userid is -1, and 0 otherwise.
			if (feedInfo.getUserid() == -1) {
				object.put("isanonymous", 1);
			} else {
				object.put("isanonymous", 0);
			}
			if (is) {
				object.put("replyuser", "" + userId);
			} else {
				object.put("replyuser", 0);
			}
			Log.v("TAG", "" + is + "--" + content + "--" + userId);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		JsonObjectRequest jsonRequeset = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "create_comment", object, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject ob) {
				// Reply mode and the hint are reset before the code is checked, so after any
				// response the next send is a top-level comment.
				replyMode = false;
				inputEdit.setHint("评论");
				Log.v("TAG", "ob->" + ob.toString());
				try {
					int code = ob.getInt("code");
					if (code == 0) {
						// The server's optional "text" is shown on success as well as on failure.
						if (ob.has("text")) {
							try {
								Toast.makeText(CaiFutureSheQuZanMessageDetailActivity.this, ob.getString("text"), Toast.LENGTH_SHORT).show();
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						// Replaces the list instead of appending, so a comment the server added is
						// shown once, in the server's order.
						comments.clear();
						List<CommentInfo> cmlist_1 = new ArrayList<CommentInfo>();
						JSONArray comments_json = ob.getJSONArray("comments");
						Gson gson1 = new Gson();
						Type listType1 = new TypeToken<ArrayList<CommentInfo>>() {
						}.getType();
						cmlist_1 = gson1.fromJson(comments_json.toString(), listType1);
						comments.addAll(cmlist_1);
						Log.v("TAG", "comment size->" + cmlist_1.size());
						if (comments.size() > 0) {
							do {
								listView.removeFooterView(footerView);
							} while (listView.getFooterViewsCount() > 0 && footerView != null);
						} else if (comments.size() == 0 && listView.getFooterViewsCount() == 0 && footerView != null) {
							listView.addFooterView(footerView);
						}
						commentAdapter.notifyDataSetChanged();
						// The new total is written to FeedCache so the feed list's comment count
						// matches this screen.
						FeedCache.setFeedComments("" + feedInfo.getFeedid(), comments.size());
						if (comments.size() > 0) {
							commentCountView.setVisibility(View.VISIBLE);
							commentCountView.setText("" + comments.size());
						} else {
							commentCountView.setVisibility(View.GONE);
							commentCountView.setText("" + comments.size());
						}
						// Comments sit at positions 1 to n because of the header, so selecting n
						// jumps to the last comment; with 5 comments, setSelection(5) shows the
						// fifth.
						listView.setSelection(comments.size());
					} else {
						if (ob.has("text")) {
							try {
								Toast.makeText(CaiFutureSheQuZanMessageDetailActivity.this, ob.getString("text"), Toast.LENGTH_SHORT).show();
							} catch (JSONException e) {
								e.printStackTrace();
							}
						} else {
							Toast.makeText(context, "评论失败", Toast.LENGTH_SHORT).show();
						}

					}
				} catch (JsonSyntaxException e1) {
					e1.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError arg0) {
				Log.v("TAG", "error->" + arg0.toString());
				replyMode = false;
				inputEdit.setHint("评论");
				Toast.makeText(context, "发送评论失败", Toast.LENGTH_SHORT).show();
			}
		});
		NTAccountApplication.mRequesQueue.add(jsonRequeset);
	}

	/**
	 * Deletes one comment of feed feeId; on code 0 the comment list is replaced by the "comments"
	 * array in the response.
	 */
	public void deleteOneMessage(String feeId, String commentId) {
		JSONObject object = new JSONObject();
		try {
			object.put("userid", "" + Data.getUser().getUserid());
			object.put("acesstoken", Data.getUser().getAcesstoken());
			object.put("feedid", feeId);
			object.put("commentid", commentId);
			Log.v("TAG", "feedid->" + feeId + "--" + commentId);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		JsonObjectRequest jsonRequeset = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "delete_comment", object, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject ob) {
				Log.v("TAG", "ob->" + ob.toString());
				try {
					int error = ob.getInt("code");
					if (error == 0) {
						comments.clear();
						List<CommentInfo> cmlist_1 = new ArrayList<CommentInfo>();
						JSONArray comments_json = ob.getJSONArray("comments");
						Gson gson1 = new Gson();
						Type listType1 = new TypeToken<ArrayList<CommentInfo>>() {
						}.getType();
						cmlist_1 = gson1.fromJson(comments_json.toString(), listType1);
						comments.addAll(cmlist_1);

						if (comments.size() > 0) {
							if (listView.getFooterViewsCount() > 0) {
								listView.removeHeaderView(footerView);
							}
						} else if (comments.size() == 0 && listView.getFooterViewsCount() == 0 && footerView != null) {
							listView.addFooterView(footerView);
						}
						// Count and visibility follow the refreshed list, so deleting the last
						// comment hides the counter.
						commentCountView.setText("" + comments.size());
						if (comments.size() > 0) {
							commentCountView.setVisibility(View.VISIBLE);
						} else {
							commentCountView.setVisibility(View.GONE);
						}
						Log.v("TAG", "comment size->" + cmlist_1.size());
						commentAdapter.notifyDataSetChanged();
					} else {
						Toast.makeText(context, "获取评论失败", Toast.LENGTH_SHORT).show();
					}
				} catch (JsonSyntaxException e1) {
					e1.printStackTrace();
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError arg0) {
				Log.v("TAG", "error->" + arg0.toString());
				Toast.makeText(context, "删除评论失败", Toast.LENGTH_SHORT).show();
			}
		});
		NTAccountApplication.mRequesQueue.add(jsonRequeset);
	}

	/**
	 * Inflates the overflow menu for the post: copy puts the post text on the clipboard, and
	 * report needs a logged-in user and otherwise opens login.
	 */
	private void showMoreMenu(View v) {
		PopupMenu popup = new PopupMenu(this, v);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.tiezi_detail_main, popup.getMenu());
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
				case R.id.menu_fuzhi:

					ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
					cmb.setText("" + feedInfo.getFeedtitle());
					Toast.makeText(CaiFutureSheQuZanMessageDetailActivity.this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
					break;
				case R.id.menu_jubao:
					if (Data.isUserLogin()) {
						FeedCache.reportSpam(CaiFutureSheQuZanMessageDetailActivity.this, feedInfo.getFeedid(), 0);
					} else {
						Intent intent = new Intent(CaiFutureSheQuZanMessageDetailActivity.this, CaiFutureLoginActivity.class);
						startActivity(intent);
					}
					break;
				}
				return true;
			}
		});
		popup.show();
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the base context lets Calligraphy apply its configured fonts to views inflated
		// by this activity.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}

	// When the keyboard opens in reply mode, scroll the tapped comment above the input bar
	private void adjustForKeyboard() {
		// Compares the visible display frame's height with the last one seen; it only changes when
		// something such as the soft keyboard resizes the window, so other layout passes return
		// without scrolling.
		Rect r = new Rect();
		listView.getWindowVisibleDisplayFrame(r);
		if (lastWindowHeight != r.height()) {
			lastWindowHeight = r.height();
			int nbHeight = tintManager.getConfig().getStatusBarHeight();
			int wheight = getWindowManager().getDefaultDisplay().getHeight();
			// over is the part of the display hidden below the visible frame, beyond the status
			// bar. For example, with a 1920 px display, a 1100 px frame and a 75 px status bar,
			// over = 745 and the keyboard counts as visible.
			int over = (wheight - lastWindowHeight) - nbHeight;
			if (over > 0) {
				keyboardVisible = true;
			} else {
				keyboardVisible = false;
			}
			int inputHeight = inputLayout.getMeasuredHeight();
			// Measures how far the tapped row must move to clear the keyboard and input bar. With
			// wheight 1920, replyBottom 1500, over 745, input 120 and row 200, the result is 1920
			// - 1500 - 1065 = -645, so scrollListBy(645) moves the content up 645 px.
			int huifuOverHeight = wheight - replyBottom - (over + inputHeight + replyHeight);
			// Scrolling and the reply hint only happen in reply mode; closing the keyboard changes
			// the frame again but does not scroll back.
			if (keyboardVisible && replyMode == true && comments.size() > 0) {
				listView.scrollListBy(-huifuOverHeight);
				inputEdit.setHint("回复" + comments.get(replyPosition - 1).getUsername() + ":");
				inputEdit.requestFocus();
			}
		}
	}
}
