/*
 * Previews a list of images, handed in through the intent, in a full-screen pager with two modes.
 * With isNormalView false, the list holds local file paths: pages decode them directly, a delete
 * button removes entries, and the edited list goes back to the caller under EXTRA_RESULT. With
 * isNormalView true, the list holds URLs: each page checks a file cache on external storage,
 * downloads and saves the image on a miss, then shows the saved copy. The share actions read that
 * same cache. Loading runs on one background HandlerThread per adapter, and every view update is
 * posted back to the image view's UI thread.
 */
package com.sollario.lorvatia.activity.shequ;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.ZoomImageView;
import com.sollario.lorvatia.util.BitmapUtils;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ntian.nguiwidget.util.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class CaiFuturePreViewActivity extends CloudActivity {

	/**
	 * Intent key for the returned list of remaining entries, used by back, the back button and
	 * deleting the last image.
	 */
	public static final String EXTRA_RESULT = "select_result";

	protected boolean ignoreTint;

	protected SystemBarTintManager tintManager4;


	TextView pageIndicator;
	/**
	 * Replaced in onCreate by the "imageList" extra. Delete edits it in place, and the pager, the
	 * indicator and the returned result all read it.
	 */
	private ArrayList<String> imagePaths = new ArrayList<String>();
	ViewPager viewPager;
	int currentPosition;
	PreviewPagerAdapter previewAdapter;
	/**
	 * When true, the list holds URLs to download and cache rather than local paths. It also hides
	 * the delete button and suppresses the returned result.
	 */
	boolean normalView = false;
	boolean fromScreenshot = false;
	boolean showDelete = true;
	boolean shareProduct = false;

	/**
	 * Writes the bitmap as a JPEG at quality 50 into a lorvatia directory on external storage,
	 * deleting any existing file of the same name first. Write errors are only logged, and the
	 * path is returned even then.
	 */
	private String saveImageToCache(Bitmap bitmap, String url) {
		File SDCardRoot = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "lorvatia");
		if (!SDCardRoot.exists()) {
			SDCardRoot.mkdir();
		}
		// The name is "shequ" plus the Base64 of the URL bytes. NO_WRAP keeps it on one line, and
		// '/' from the Base64 alphabet becomes '_' so it is not read as a directory separator. The
		// same scheme is repeated in isImageCached, getCachedImagePath and the adapter's cache
		// branch, and all of them must stay identical for cached files to be found.
		File file = new File(SDCardRoot.getAbsolutePath(), "shequ" + Base64.encodeToString(url.getBytes(), Base64.NO_WRAP).replace('/', '_'));
		if (file.exists()) {
			file.delete();
		}

		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
			out.flush();
			out.close();
		}catch (Exception e) {
			Log.v("TAG", "exception->" + e.toString());
		}

		return file.getAbsolutePath();

	}

	/**
	 * Returns false for a null or empty url without touching storage. Otherwise it reports whether
	 * that URL's cache file exists, creating the lorvatia directory first if it is missing.
	 */
	private boolean isImageCached(String url) {
		boolean isExist = false;
		if (TextUtils.isEmpty(url)) {

		} else {
			File SDCardRoot = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "lorvatia");
			if (!SDCardRoot.exists()) {
				SDCardRoot.mkdir();
			}
			File file = new File(SDCardRoot.getAbsolutePath(), "shequ" + Base64.encodeToString(url.getBytes(), Base64.NO_WRAP).replace('/', '_'));
			isExist = file.exists();


		}

		return isExist;

	}

	/**
	 * Returns "" both for an empty url and for a URL not yet cached, so callers check
	 * isImageCached first, as the share button does.
	 */
	private String getCachedImagePath(String url) {
		String imagePath = "";

		if (TextUtils.isEmpty(url)) {

		} else {
			File SDCardRoot = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "lorvatia");
			if (!SDCardRoot.exists()) {
				SDCardRoot.mkdir();
			}
			File file = new File(SDCardRoot.getAbsolutePath(), "shequ" + Base64.encodeToString(url.getBytes(), Base64.NO_WRAP).replace('/', '_'));
			if (file.exists()) {
				imagePath = file.getAbsolutePath();
			}

		}

		return imagePath;
	}

	/**
	 * Outside normal view, the caller gets RESULT_OK with the current list, including any
	 * deletions. In normal view, no result is set.
	 */
	public void onBackPressed() {
		if (!normalView) {
			Intent result = new Intent();
			result.putStringArrayListExtra(EXTRA_RESULT, imagePaths);
			setResult(RESULT_OK, result);
		}

		finish();

		super.onBackPressed();
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (!ignoreTint) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			tintManager4 = new SystemBarTintManager(this);
			// enable status bar tint
			tintManager4.setStatusBarTintEnabled(true);
			tintManager4.setTintResource(R.color.multi_choose_image_color);
			setContentView(R.layout.activity_preview_image);

			// The extras are read as follows: isNormalView picks the mode, imageList supplies the
			// images, currentPos is the starting page (default 0), isjieping sets fromScreenshot,
			// showDelete defaults to true, and isShareProduct enables sharing the current image.
			normalView = getIntent().getBooleanExtra("isNormalView", false);
			imagePaths = getIntent().getStringArrayListExtra("imageList");
			currentPosition = getIntent().getIntExtra("currentPos", 0);
			fromScreenshot = getIntent().getBooleanExtra("isjieping", false);
			showDelete = getIntent().getBooleanExtra("showDelete", true);
			shareProduct = getIntent().getBooleanExtra("isShareProduct", false);

			findViewById(R.id.activty_preview_head).setBackgroundResource(R.color.multi_choose_image_color);
			ImageView backButton = (ImageView) findViewById(R.id.cai_action_image_left);
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if (!normalView) {
						Intent result = new Intent();
						result.putStringArrayListExtra(EXTRA_RESULT, imagePaths);
						setResult(RESULT_OK, result);
					}

					finish();
				}
			});


			// This one button serves as either delete or share. Its visibility, icon and click
			// listener are set in the steps below, and each later step overrides the earlier ones.
			ImageView fireButton = (ImageView) findViewById(R.id.cai_actionbar_right_chakan_btn);
			fireButton.setImageResource(R.drawable.action_bar_delete);
			fireButton.setVisibility(View.VISIBLE);
			fireButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					// Re-setting the adapter after removing the current entry rebuilds every page,
					// because notifyDataSetChanged alone leaves already-created pages in place
					// under PagerAdapter's default item position. For example, deleting one of
					// three images leaves a size of 2, and the indicator then reads "x/2".
					int pos = viewPager.getCurrentItem();
					imagePaths.remove(pos);
					viewPager.setAdapter(previewAdapter);
					previewAdapter.notifyDataSetChanged();
					pageIndicator.setText((viewPager.getCurrentItem() + 1) + "/" + imagePaths.size());

					// Deleting the last image ends the screen at once, with an empty list as the
					// result.
					if (imagePaths.size() == 0) {
						Intent result = new Intent();
						result.putStringArrayListExtra(EXTRA_RESULT, imagePaths);
						setResult(RESULT_OK, result);
						finish();
					}

				}
			});

			// Precedence runs as follows: showDelete sets the visibility, normalView then hides
			// the button, and either share mode below may show it again with a share icon and
			// listener. For example, normalView together with isShareProduct gives a visible share
			// button.
			if (showDelete) {
				fireButton.setVisibility(View.VISIBLE);
			} else {
				fireButton.setVisibility(View.GONE);
			}
			if (normalView) {
				fireButton.setVisibility(View.GONE);
			}

			if (fromScreenshot && imagePaths.size() > 0) {
				fireButton.setVisibility(View.VISIBLE);
				fireButton.setImageResource(R.drawable.action_menu_share);
				fireButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						MobclickAgent.onEvent(CaiFuturePreViewActivity.this, "oneventshortcutshare");
						Intent intent = new Intent();
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setAction(android.content.Intent.ACTION_VIEW);
						// Screenshot mode always shares the first image in the list, as a file Uri
						// opened with ACTION_VIEW through a chooser. The queryIntentActivities
						// check shows a toast instead when no app can handle the intent.
						Uri uri = Uri.fromFile(new File(imagePaths.get(0)));
						intent.setDataAndType(uri, "image/jpg");
						if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
							startActivityForResult(Intent.createChooser(intent, "选择分享的应用"), 10086);
						} else {
							Toast.makeText(CaiFuturePreViewActivity.this, "您还没有安装可以分享的应用", Toast.LENGTH_SHORT).show();
						}
					}
				});

			}

			if (shareProduct) {
				fireButton.setVisibility(View.VISIBLE);
				fireButton.setImageResource(R.drawable.action_menu_share);
				fireButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setAction(android.content.Intent.ACTION_VIEW);

						// Shares the image on the current page, but only once its download has
						// reached the cache. Before that, a toast is shown and nothing starts.
						if (isImageCached(imagePaths.get(viewPager.getCurrentItem()))) {
							Uri uri = Uri.fromFile(new File(getCachedImagePath(imagePaths.get(viewPager.getCurrentItem()))));
							intent.setDataAndType(uri, "image/jpg");
							if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
								startActivityForResult(Intent.createChooser(intent, "选择分享的应用"), 10086);
							} else {
								Toast.makeText(CaiFuturePreViewActivity.this, "您还没有安装可以分享的应用", Toast.LENGTH_SHORT).show();
							}

						} else {
							Toast.makeText(CaiFuturePreViewActivity.this, "图片下载完成后才可分享", Toast.LENGTH_LONG).show();
						}

					}
				});

			}

			pageIndicator = (TextView) findViewById(R.id.cai_actionbar_center_text);
			viewPager = (ViewPager) findViewById(R.id.preview_viewpager);
			previewAdapter = new PreviewPagerAdapter();
			viewPager.setAdapter(previewAdapter);
			// A limit equal to the list size keeps every page created, so each image is decoded or
			// downloaded once when the pager first lays out, and not again while swiping.
			viewPager.setOffscreenPageLimit(imagePaths.size());
			viewPager.setCurrentItem(currentPosition);
			// Converts 10 dp to pixels with the screen density; for example, density 3 gives 30
			// px.
			viewPager.setPageMargin(10 * (int) this.getResources().getDisplayMetrics().density);
			// The indicator is 1-based: page index 0 of 3 shows "1/3".
			pageIndicator.setText((currentPosition + 1) + "/" + imagePaths.size());
			viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(int arg0) {
					pageIndicator.setText((arg0 + 1) + "/" + imagePaths.size());
				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {

				}

				@Override
				public void onPageScrollStateChanged(int arg0) {

				}
			});

			// In screenshot mode, the pager plays the fade-out animation once when the screen
			// opens, and when it ends a toast built from toast_layout is shown.
			Animation animation = AnimationUtils.loadAnimation(this, R.anim.cai_plan_fade_out);
			animation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					
					Toast tst = new Toast(CaiFuturePreViewActivity.this);
					tst.setView(View.inflate(CaiFuturePreViewActivity.this, R.layout.toast_layout, null));
					tst.show();
				}
			});
			if (fromScreenshot) {
				viewPager.startAnimation(animation);
			}




		}

	}

	/**
	 * Each adapter instance starts its own HandlerThread. All page loads queue on that single
	 * thread and run one at a time, in the order pages are instantiated.
	 */
	class PreviewPagerAdapter extends PagerAdapter {

		private Handler backgroundHandler;

		public PreviewPagerAdapter() {
			HandlerThread handlerThread = new HandlerThread("backgroundThread");
			handlerThread.start();
			backgroundHandler = new Handler(handlerThread.getLooper());
		}

		/**
		 * Removes the page and, when its image view holds a BitmapDrawable, detaches that bitmap
		 * from the view and recycles it, so the bitmap's memory is released when the page goes
		 * away.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, final Object object) {
			container.removeView((View) object);
			final SimpleDraweeView imageView = (SimpleDraweeView) ((View) object).findViewById(R.id.activity_preview_image);

			Drawable drawable = imageView.getDrawable();
			if (drawable instanceof BitmapDrawable) {
				Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
				imageView.setImageBitmap(null);
				if (bitmap != null) {
					bitmap.recycle();
				}
			}

		}

		@Override
		public Object instantiateItem(final ViewGroup container, final int position) {
			View view = View.inflate(CaiFuturePreViewActivity.this, R.layout.activity_preview_layout, null);
			final ZoomImageView zoomImage = (ZoomImageView) view.findViewById(R.id.activity_preview_image);

			final ProgressBar loadingBar = (ProgressBar) view.findViewById(R.id.activity_preview_loading_dialog);

			// The spinner is hidden in local mode. In URL mode it is shown until a cached image is
			// set, and it stays visible if a download fails.
			if (!normalView) {
				loadingBar.setVisibility(View.GONE);
			} else {
				loadingBar.setVisibility(View.VISIBLE);
			}
			zoomImage.getHierarchy().setProgressBarImage(new ProgressBarDrawable());

			// Attached first: the decode thread's post to a view not yet attached may be lost.
			container.addView(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
			// decode or download on the background thread, then show the image on the UI thread
			final String imagePath = imagePaths.get(position);
			backgroundHandler.post(new Runnable() {

				@Override
				public void run() {
					final Bitmap bitmap1;
					BitmapFactory.Options options = new BitmapFactory.Options();

					if (!normalView) {
						 // Local files are decoded on the background thread, sampled toward
						 // 1080x1920 by BitmapUtils, and only the setImageBitmap call is posted to
						 // the UI thread.
						 bitmap1 = BitmapUtils.decodeSampledBitmap(imagePath, 1080, 1920);

						zoomImage.post(new Runnable() {

							@Override
							public void run() {
								zoomImage.setImageBitmap(bitmap1);
							}
						});
					}else if (isImageCached(imagePaths.get(position))) {
						// On a cache hit, the file is located with the same name scheme as
						// saveImageToCache. Here the decode itself runs inside the posted
						// runnable, on the UI thread.
						Log.v("TAG", "isExist->" + isImageCached(imagePaths.get(position)));
						final File file;
						File SDCardRoot = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
								+ File.separator + "lorvatia");
						if (!SDCardRoot.exists()) {
							SDCardRoot.mkdir();
						}
						file = new File(SDCardRoot.getAbsolutePath(), "shequ"
								+ Base64.encodeToString(imagePaths.get(position).getBytes(), Base64.NO_WRAP).replace('/', '_'));
						
						zoomImage.post(new Runnable() {

							@Override
							public void run() {
								loadingBar.setVisibility(View.GONE);
								Bitmap bitmap = BitmapUtils.decodeSampledBitmap(file.getAbsolutePath(), 1080, 1920);
								zoomImage.setImageBitmap(bitmap);
							}
						});

					} else {

						// On a cache miss, a blocking GET runs on the background thread. Only a
						// 200 response with a body is used; any other status code, a missing
						// entity or any exception leaves the page showing only the spinner.
						HttpClient client = new DefaultHttpClient();
						HttpGet get = new HttpGet(imagePaths.get(position));
						try {
							HttpResponse response = client.execute(get);
							HttpEntity entity = response.getEntity();
							if (entity != null) {
								int code = response.getStatusLine().getStatusCode();
								if (code == 200) {
									byte[] data = EntityUtils.toByteArray(entity);
									// The full download is decoded with default options and
									// re-encoded into the cache. The page then shows a sampled
									// decode of the saved file rather than this bitmap.
									bitmap1 = BitmapFactory.decodeByteArray(data, 0, data.length, options);
									final String s = saveImageToCache(bitmap1, imagePaths.get(position));

									zoomImage.post(new Runnable() {

										@Override
										public void run() {
											loadingBar.setVisibility(View.GONE);
											Bitmap bitmap = BitmapUtils.decodeSampledBitmap(s, 1080, 1920);
											zoomImage.setImageBitmap(bitmap);
										}
									});

								}

							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							// A new client is created for each download, so its connection manager
							// is shut down after every attempt, whether it succeeds or fails.
							client.getConnectionManager().shutdown();
						}
					} 

				}
			});

			return view;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Each page's key object is its own inflated root view, which instantiateItem returns.
			return arg0 == arg1;
		}

		@Override
		public int getCount() {
			// Reads the live list, so the page count drops as entries are deleted.
			return imagePaths.size();
		}
	}

}
