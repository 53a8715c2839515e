/*
 * Plays one video chosen by the "id" intent extra, after checking whether the user has unlocked
 * it. onCreate binds the views and calls handleVideo, which fills the text from VideoManager's
 * cached VideoInfo. If the video is unlocked, handleVideo fetches a stream URL from the server and
 * starts the texture-view player; otherwise it shows a limit overlay with an invite or an unlock
 * button. Posting a BooleanStringRecord on the default EventBus reruns handleVideo. Rotation
 * requests go through setRequestedOrientation, and onConfigurationChanged swaps between the
 * embedded and fullscreen layouts, tracked in screenState. onPause saves the playback position in
 * lastPosition, and onResume seeks back to it.
 */
package com.sollario.lorvatia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.MediaController;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.BooleanStringRecord;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.util.ShareUtils;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.PointManager;
import com.sollario.lorvatia.model.VideoInfo;
import com.sollario.lorvatia.model.VideoManager;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CaiFutureVideoPlayerActivity extends Activity {

	RelativeLayout topLayout;
	FrameLayout videoParent;
	TextView videoTitle;
	TextView jifenCostView;
	ImageButton shareButton;
	ImageButton playBackButton;
	TextView readCountView;
	TextView detailTitleView;
	TextView detailDescView;
	ImageView layoutShareView;

	/**
	 * Overlay covering the player while the video is locked; getVideoInfo hides it once a URL
	 * arrives.
	 */
	RelativeLayout limitLayout;
	LinearLayout inviteLayout;
	Button goInviteButton;
	LinearLayout unlockLayout;
	Button goUnlockButton;
	ImageButton limitBackButton;

	Context context;

	private MediaController mediaController;

	private PLVideoTextureView videoView;

	private Toast toast = null;

	// 0 表示竖屏，90 表示已旋转为全屏
	private int screenState = 0;

	// 0 origin
	// 1 fit parent
	// 2 paved parent
	// 3 16/9
	// 4 4/3
	private int aspectRatioMode = 1;

	/**
	 * Filled by handleVideo; the share click handlers read it, so they assume handleVideo has
	 * already run.
	 */
	VideoInfo videoInfo = null;
	String videoId = null;

	/**
	 * Position saved by onPause and restored by onResume; getVideoInfo resets it to 0 when a new
	 * stream starts.
	 */
	long lastPosition = 0;


	/**
	 * Reads the display rotation through reflection; if the lookup or the call throws, the error
	 * is swallowed and 0 is returned, which getScreenOrientation treats as portrait.
	 */
	private int getDisplayRotation() {
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).
				getDefaultDisplay();
		int rotation = 0;
		try {
			Method getRotation = display.getClass().getDeclaredMethod("getRotation");
			rotation = ((Integer) getRotation.invoke(display)).intValue();
		} catch (Exception e) {
		}
		return rotation;
	}

	/**
	 * Cancels any toast still showing before the next one, so rapid messages replace each other
	 * instead of queueing; posting to the UI thread lets player callbacks call this from any
	 * thread.
	 */
	private void showToast(final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (toast != null) {
					toast.cancel();
				}
				toast = Toast.makeText(CaiFutureVideoPlayerActivity.this, message, Toast.LENGTH_SHORT);
				toast.show();
			}
		});
	}

	/**
	 * Maps each player error code to a short toast, with "unknown error" for any other code, then
	 * always closes the activity; returning true marks the error as handled.
	 */
	private PLMediaPlayer.OnErrorListener errorListener = new PLMediaPlayer.OnErrorListener() {

		@Override
		public boolean onError(PLMediaPlayer mp, int errorCode) {
			switch (errorCode) {
				case -2:
					showToast("Invalid URL !");
					break;
				case -875574520:
					showToast("404 resource not found !");
					break;
				case -111:
					showToast("Connection refused !");
					break;
				case -110:
					showToast("Connection timeout !");
					break;
				case -541478725:
					showToast("Empty playlist !");
					break;
				case -11:
					showToast("Stream disconnected !");
					break;
				case -5:
					showToast("Network IO Error !");
					break;
				default:
					showToast("unknown error !");
					break;
			}
			CaiFutureVideoPlayerActivity.this.finish();
			return true;
		}
	};

	/**
	 * Playback reaching the end also closes the activity after the toast.
	 */
	private PLMediaPlayer.OnCompletionListener completionListener = new PLMediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(PLMediaPlayer plMediaPlayer) {
			showToast("播放完成");
			CaiFutureVideoPlayerActivity.this.finish();
		}
	};

	private boolean isLiveUrl(String url) {
		return url.startsWith("rtmp://")
				|| (url.startsWith("http://") && url.endsWith(".m3u8"))
				|| (url.startsWith("http://") && url.endsWith(".flv"));
	}

	// 设置全屏
	public void ToggleScreen(boolean fullScreen) {
		// Reads the current window attributes, flips one flag bit and writes the attributes back;
		// the window only sees the change after setAttributes.
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		if (fullScreen) {
			// Sets the 1024 bit; -1025 in the else branch is the bitwise complement of 1024, so it
			// clears only that bit.
			layoutParams.flags |= 1024;
		} else {
			layoutParams.flags &= -1025;
		}
		getWindow().setAttributes(layoutParams);
		// This flag is added on both paths, so calls with false do not remove it.
		getWindow().addFlags(512);
	}

	// 设置字体
	@Override
	protected void attachBaseContext(Context context) {
		super.attachBaseContext(CalligraphyContextWrapper.wrap(context));
	}

	/**
	 * Converts the display rotation to an ActivityInfo orientation: 0→portrait, 90→landscape,
	 * 180→reverse portrait, 270→reverse landscape, and anything else→landscape. Callers switch
	 * only on PORTRAIT and LANDSCAPE, so in a reverse orientation they do nothing.
	 */
	public int getScreenOrientation() {
		int rotation = getDisplayRotation();
		int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		switch (rotation) {
			case Surface.ROTATION_0:
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
				} else {
					orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
				}
				break;
			case Surface.ROTATION_90:
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
				} else {
					orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
				}
				break;
			case Surface.ROTATION_180:
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
				} else {
					orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
				}
				break;
			case Surface.ROTATION_270:
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
				} else {
					orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
				}
				break;
			default:
				orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
				break;
		}
		return orientation;
	}


	/**
	 * Posts the user id, access token and video id to get_video_info through the shared Volley
	 * queue. On code 0 it sets up the player and starts it; any other code, a JSON parse error or
	 * a network error shows the same failure toast.
	 */
	public void getVideoInfo(String videoId) {
		JSONObject responseObject = new JSONObject();
		try {
			// The fields are added only for a positive user id and a non-empty token; otherwise
			// the POST body is an empty JSON object.
			if (Data.getUser().getUserid() > 0 && Data.getUser().getAcesstoken() != null && Data.getUser().getAcesstoken().length() > 0) {
				responseObject.put("userid", "" + Data.getUser().getUserid());
				responseObject.put("acesstoken", Data.getUser().getAcesstoken());
				Log.v("TAG", "video id->" + videoId);
				responseObject.put("videoid", videoId);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		// The Volley listeners run on the main thread, so the views can be touched directly inside
		// them.
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix+"get_video_info", responseObject,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						Log.v("TAG", "info->"+response.toString());

						try {
							int  code = response.getInt("code");
							if (code == 0) {
								String url = response.getString("url");
								AVOptions options = new AVOptions();

								// Live URLs get a 10 000 ms frame timeout and live-streaming mode;
								// on-demand URLs keep the player defaults.
								if (isLiveUrl(url)) {
									// 最大的解析等待时间
									options.setInteger("get-av-frame-timeout", 10 * 1000);
									// 直播模式
									options.setInteger("live-streaming", 1);
								}
								// The decoder choice comes from the "mediaCodec" intent extra and
								// defaults to 0 when the extra is absent.
								options.setInteger("mediacodec", getIntent().getIntExtra("mediaCodec", 0));
								// prepare 时不 start
								options.setInteger("start-on-prepared", 0);
								videoView.setAVOptions(options);
								// show controller here
								mediaController = new MediaController(CaiFutureVideoPlayerActivity.this, false, isLiveUrl(url));
								videoView.setMediaController(mediaController);
								videoView.setOnCompletionListener(completionListener);
								videoView.setOnErrorListener(errorListener);
								videoView.setVideoPath(url);

								// The overlay is hidden before start(), so the video is not
								// covered once playback begins.
								limitLayout.setVisibility(View.GONE);
								videoView.start();
								// Resetting lastPosition makes a later onResume before any pause
								// restart without seeking.
								lastPosition  = 0;
								MobclickAgent.onEvent(CaiFutureVideoPlayerActivity.this,  "VideoPlayerSuccessEvent");
							}
							else {

								Toast.makeText(CaiFutureVideoPlayerActivity.this.context, "获取视频信息失败", Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
							Toast.makeText(CaiFutureVideoPlayerActivity.this.context, "获取视频信息失败", Toast.LENGTH_SHORT).show();
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Toast.makeText(CaiFutureVideoPlayerActivity.this.context, "获取视频信息失败", Toast.LENGTH_SHORT).show();
				Log.v("TAG", "error->" + error.toString());
			}
		});
		NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
	}

	/**
	 * Rebuilds the screen from the cached VideoInfo for videoId. A null lookup result would throw
	 * at the first setText. It runs from onCreate and again on each BooleanStringRecord event, so
	 * it must stay safe to call repeatedly.
	 */
	public void handleVideo() {
		videoInfo = VideoManager.getVideoByID(videoId);
		jifenCostView.setText("使用" + videoInfo.needpoint + "积分解锁视频");
		readCountView.setText("" + videoInfo.views);
		detailDescView.setText("" + videoInfo.desc);
		detailTitleView.setText("" + videoInfo.title);
		videoTitle.setText("" + videoInfo.title);

		Log.v("TAG", "unlock status->" + videoInfo.isunlock);
		boolean isunlock = videoInfo.isunlock;
		// Unlocked videos go straight to the URL request; locked ones show the overlay with
		// exactly one action.
		if (isunlock) {
			getVideoInfo(videoInfo.id);
		} else {
			// When points equal needpoint neither branch here runs; the block below then decides.
			if (Data.getUser().getPoint() < videoInfo.needpoint) {
				unlockLayout.setVisibility(View.GONE);
				inviteLayout.setVisibility(View.VISIBLE);
			} else if (Data.getUser().getPoint() > videoInfo.needpoint) {
				inviteLayout.setVisibility(View.GONE);
				unlockLayout.setVisibility(View.VISIBLE);
			}

			// The later comparison is the one that counts: when points are below needpoint the
			// invite layout shows, and otherwise unlock shows. For example, with needpoint 50 and
			// 50 points, unlock is shown.
			limitLayout.setVisibility(View.VISIBLE);

			LogUtil.warnNotice("mVideoInfo needpoint " + videoInfo.needpoint + " " + Data.getUser().getPoint());

			//积分不足，显示邀请
			if (videoInfo.needpoint > Data.getUser().getPoint()) {
				unlockLayout.setVisibility(View.GONE);
				inviteLayout.setVisibility(View.VISIBLE);
			}
			//达到使用积分
			else {
				unlockLayout.setVisibility(View.VISIBLE);
				inviteLayout.setVisibility(View.GONE);

			}
		}
	}

	/**
	 * 隐藏顶部播放头部
	 */
	public void hideTop() {
		// Fades the top bar from opaque to clear over 120 ms and sets it GONE only when the
		// animation ends. Until then its visibility stays unchanged, so a second call during the
		// fade starts the animation again.
		if (topLayout.getVisibility() != View.GONE) {
			AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
			animation.setDuration(120);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					topLayout.setVisibility(View.GONE);
				}
			});
			topLayout.startAnimation(animation);
		}
	}

	/**
	 * Passes the result to Tencent with a new listener each time; a completed QQ share awards
	 * points according to the ShareUtils.pointType set before sharing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		ShareUtils.getQqApi(this);
		IUiListener qqShareListener = new IUiListener() {
			@Override
			public void onCancel() {
				Toast.makeText(CaiFutureVideoPlayerActivity.this, "取消分享", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onError(UiError uiError) {
				Toast.makeText(CaiFutureVideoPlayerActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onComplete(Object o) {
				Toast.makeText(CaiFutureVideoPlayerActivity.this, "分享成功", Toast.LENGTH_SHORT).show();


				// POINT_OTHER and any other value award nothing.
				if (ShareUtils.pointType == ShareUtils.POINT_NEWS) {
					PointManager.addPointsNews(CaiFutureVideoPlayerActivity.this);
				} else if (ShareUtils.pointType == ShareUtils.POINT_PLANBOOK) {
					PointManager.addPointsPlanbook(CaiFutureVideoPlayerActivity.this);
				} else if (ShareUtils.pointType == ShareUtils.POINT_OTHER) {

				}
			}
		};

		Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
	}

	/**
	 * In landscape, back first rotates to portrait and hides the controller; only in portrait does
	 * it leave. The reverse orientations fall through, so back does nothing there.
	 */
	@Override
	public void onBackPressed() {
		switch (getScreenOrientation()) {
			case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
				if (mediaController != null) {
					mediaController.hide();
				}
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				break;

			case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
				super.onBackPressed();
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * 切换横向或者纵向
	 */
	public void onClickRotate(View view) {
		switch (getScreenOrientation()) {
			case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				break;
			case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				break;
			default:
				break;
		}
	}

	public void onClickSwitchScreen(View v) {
		// Cycles the display mode 1→2→3→4→0→1; the toast reads the mode back from the view, so it
		// shows what the view accepted.
		aspectRatioMode = (aspectRatioMode + 1) % 5;
		videoView.setDisplayAspectRatio(aspectRatioMode);
		Log.v("TAG", "ratio->" + aspectRatioMode);
		switch (videoView.getDisplayAspectRatio()) {
			case 0:
				showToast("Origin mode");
				break;
			case 1:
				showToast("Fit parent !");
				break;
			case 3:
				showToast("16 : 9 !");
				break;
			case 4:
				showToast("4 : 3 !");
				break;
			case 2:
				showToast("Paved parent !");
				break;
			default:
				break;
		}
	}

	/**
	 * The branch depends on screenState, not on newConfig, so each configuration change alternates
	 * between the fullscreen and embedded layouts. This relies on every change delivered here
	 * being a rotation.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// State 0 means embedded, so this change switches to fullscreen. Both the parent and the
		// video view are set to -1, MATCH_PARENT, in each direction, and the mode is fixed at 2,
		// paved parent.
		if (screenState == 0) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoParent.getLayoutParams();
			layoutParams.width = -1;
			layoutParams.height = -1;
			layoutParams.gravity = Gravity.CENTER;
			videoParent.setLayoutParams(layoutParams);

			FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) videoView.getLayoutParams();
			layoutParams2.width = -1;
			layoutParams2.height = -1;
			layoutParams2.gravity = Gravity.CENTER;
			videoView.setLayoutParams(layoutParams2);
			// screenState must flip here so the next change takes the other branch.
			screenState = 90;
			videoView.setDisplayOrientation(360);
			// paved parent
			videoView.setDisplayAspectRatio(2);
			topLayout.setBackgroundResource(R.drawable.video_back);
			videoTitle.setVisibility(View.VISIBLE);
			shareButton.setVisibility(View.VISIBLE);
			playBackButton.setBackgroundResource(R.drawable.jiantou);
			ToggleScreen(true);
			if (mediaController != null) {
				mediaController.refreshLayout();
			}
			Log.v("TAG", "in if");
		} else {
			// When returning to embedded, the height comes from the video_height dimension and the
			// mode goes back to 1, fit parent. Top-left gravity keeps the player pinned to the
			// top.
			int videoHeight = (int) this.getResources().getDimension(R.dimen.video_height);

			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoParent.getLayoutParams();
			layoutParams.width = -1;
			layoutParams.height = videoHeight;
			layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
			videoParent.setLayoutParams(layoutParams);

			FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) videoView.getLayoutParams();
			layoutParams2.width = -1;
			layoutParams2.height = videoHeight;
			layoutParams2.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
			videoView.setLayoutParams(layoutParams2);
			screenState = 0;
			videoView.setDisplayOrientation(0);
			// fit parent
			videoView.setDisplayAspectRatio(1);
			topLayout.setBackgroundResource(android.R.color.transparent);
			videoTitle.setVisibility(View.INVISIBLE);
			shareButton.setVisibility(View.INVISIBLE);
			playBackButton.setBackgroundResource(R.drawable.video_play_back);
			ToggleScreen(false);
			if (mediaController != null) {
				mediaController.refreshLayout();
			}
			Log.v("TAG", "in else");
		}
	}



	/**
	 * The order matters: the window flags are set before setContentView, then the views are bound.
	 * handleVideo runs last, because it reads views and videoId.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 保证在播放过程中屏幕所有者不会进入休眠模式
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		ToggleScreen(false);

		// Registers for BooleanStringRecord events; onDestroy unregisters, so the bus keeps no
		// reference after the activity is gone.
		EventBus.getDefault().register(this);

		setContentView(R.layout.activity_pl_video_texture);

		// Stored for the Volley toasts and for the unlock call, which run inside anonymous
		// classes.
		context = this;

		// init ui
		videoView = (PLVideoTextureView) findViewById(R.id.VideoView);
		topLayout = (RelativeLayout) findViewById(R.id.top_linear);

		videoParent = (FrameLayout) findViewById(R.id.video_parent);
		videoTitle = (TextView) findViewById(R.id.video_title);
		shareButton = (ImageButton) findViewById(R.id.video_share);
		playBackButton = (ImageButton) findViewById(R.id.video_play_back);
		readCountView = (TextView) findViewById(R.id.video_read_count);
		detailTitleView = (TextView) findViewById(R.id.video_detail_title);
		detailDescView = (TextView) findViewById(R.id.video_detail_desc);
		layoutShareView = (ImageView) findViewById(R.id.video_layout_share);

		jifenCostView = (TextView) findViewById(R.id.video_item_jifen_cost);

		// Each share entry point builds the same invitation URL from the user id and the video id;
		// it needs videoInfo to be set already.
		layoutShareView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShareUtils.showShareDialog(CaiFutureVideoPlayerActivity.this, videoInfo.title, videoInfo.desc, videoInfo.videoimage, Data.urlPrefix + "video_invitation?userid=" + Data.getUser().getUserid() + "&videoid=" + videoInfo.id, ShareUtils.SHARE_VIDEO_NEWS);
			}
		});

		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mediaController != null) {
					mediaController.hide();
				}
				ShareUtils.showShareDialog(CaiFutureVideoPlayerActivity.this, videoInfo.title, videoInfo.desc, videoInfo.videoimage, Data.urlPrefix + "video_invitation?userid=" + Data.getUser().getUserid() + "&videoid=" + videoInfo.id, ShareUtils.SHARE_VIDEO_NEWS);
			}
		});

		playBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (getScreenOrientation()) {
					case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
						if (mediaController != null) {
							mediaController.hide();
						}
						setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
						break;

					case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
						finish();
						break;
					default:
						break;
				}
			}
		});

		limitLayout = (RelativeLayout) findViewById(R.id.video_limit_rela);
		// An empty listener makes the overlay consume taps, so touches do not reach the player
		// underneath.
		limitLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		inviteLayout = (LinearLayout) findViewById(R.id.inviteLayout);
		// Both action layouts start hidden; handleVideo makes the right one visible.
		inviteLayout.setVisibility(View.GONE);
		goInviteButton = (Button) findViewById(R.id.video_go_invite);
		goInviteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShareUtils.showShareDialog(CaiFutureVideoPlayerActivity.this, videoInfo.title, videoInfo.desc, videoInfo.videoimage, Data.urlPrefix + "video_invitation?userid=" + Data.getUser().getUserid() + "&videoid=" + videoInfo.id, ShareUtils.SHARE_VIDEO_NEWS);
			}
		});

		unlockLayout = (LinearLayout) findViewById(R.id.unlockLayout);
		unlockLayout.setVisibility(View.GONE);
		goUnlockButton = (Button) findViewById(R.id.video_go_unlock);
		goUnlockButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the raw videoId from the intent; the screen refreshes only when onEvent
				// reruns handleVideo.
				VideoManager.unlock_one_video(context, videoId);

				MobclickAgent.onEvent(CaiFutureVideoPlayerActivity.this, "clickUnlockButton");


			}
		});

		limitBackButton = (ImageButton) findViewById(R.id.video_limit_back);
		limitBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// show loading view while buffering
		View loadingView = findViewById(R.id.LoadingView);
		videoView.setBufferingIndicator(loadingView);
		// A missing "id" extra leaves videoId null, which goes straight into the VideoManager
		// lookup.
		videoId = getIntent().getStringExtra("id");
		handleVideo();

	}

	/**
	 * Unregisters before stopping playback, so no event can rerun handleVideo during teardown.
	 */
	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		videoView.stopPlayback();
		super.onDestroy();

	}

	/**
	 * Any BooleanStringRecord reloads the video, whatever its flag or text, and records an
	 * unlock-success analytics event.
	 */
	public void onEvent(BooleanStringRecord event) {

		Log.v("TAG", "event->" + event.flag + "-" + event.text);
		// handle the unlock video action
		handleVideo();

		MobclickAgent.onEvent(CaiFutureVideoPlayerActivity.this, "unlockVideoSuccess");

	}

	@Override
	protected void onPause() {
		videoView.pause();
		// Pausing first keeps the position from advancing before it is read.
		lastPosition = videoView.getCurrentPosition();
		super.onPause();

		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		// Both branches start playback; a positive saved position is also restored with a seek,
		// for example resuming at 42 000 ms after a pause there.
		if (lastPosition == 0) {
			videoView.start();
		}else if  (lastPosition > 0) {
			videoView.start();
			videoView.seekTo(lastPosition);
		}
		super.onResume();

		MobclickAgent.onResume(this);

	}

	/**
	 * 显示顶部播放头部
	 */
	public void showTop() {
		// Mirror of hideTop. The bar is made VISIBLE only at the end of the 120 ms fade-in, so
		// during the fade it is drawn by the animation alone.
		if (topLayout.getVisibility() != View.VISIBLE) {
			AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
			animation.setDuration(120);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					topLayout.setVisibility(View.VISIBLE);
				}
			});
			topLayout.startAnimation(animation);
		}
	}

	/**
	 * Same toggle as onClickRotate, callable without a view. Reverse orientations are left
	 * unchanged.
	 */
	public void switchScreen() {
		switch (getScreenOrientation()) {
			case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				break;
			case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				break;
			default:
				break;
		}
	}
}
