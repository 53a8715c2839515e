/*
 * Shows four notice pages in a ViewPager with a row of four tabs above them, and badges on two of
 * the tabs. Taps and swipes both go through the pager: a tab tap selects a page index, and each
 * page change recolours the matching tab through highlightTab. The fragment order, the tab indices
 * and the switch cases must therefore stay aligned. The badge counts come from the static
 * FeedCache fields when the screen is built. Each onResume then posts a clear request, and on
 * success that request zeroes those fields and posts a BooleanGate event.
 */
package com.sollario.lorvatia.activity.shequ;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.BadgeView;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.BooleanGate;
import com.sollario.lorvatia.model.Data;
import com.ntian.nguiwidget.util.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CaiFutureCommunityNoticesActivity extends FragmentActivity {

	TextView createdFeedsTab;
	TextView createdCommentsTab;

	ViewPager viewPager;

	/**
	 * Holds the four page fragments in tab order, so index i here is page i in the pager and case
	 * i in highlightTab. It is filled once in onCreate, and the adapter reads it by index.
	 */
	List<Fragment> fragments = new ArrayList<Fragment>();
	BadgeView gotCommentsBadge;
	BadgeView gotLikedBadge;
	TextView gotCommentsTab;
	TextView gotLikedTab;

	public SystemBarTintManager mTintManager;

	/**
	 * When true, onCreate skips all setup, including setContentView, so the view fields stay null.
	 * It defaults to false and is read only in onCreate, after super.onCreate, so it has to be set
	 * before that check runs.
	 */
	public boolean mIgnoreTint;



	/**
	 * Wraps the base context with Calligraphy so that inflated text views get its configured
	 * fonts. This must happen here, before any layout is inflated.
	 */
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	};

	@Override
	public void onBackPressed() {

		super.onBackPressed();

	};

	protected void onCreate(@Nullable android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Everything below runs only when the tint is not ignored, so with mIgnoreTint set the
		// activity shows no content and the tabs, pager and badges stay null.
		if (!mIgnoreTint) {
			// The translucent status flag lets the tint manager draw its colour behind the status
			// bar.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			mTintManager = new SystemBarTintManager(this);
			// enable status bar tint
			mTintManager.setStatusBarTintEnabled(true);
			mTintManager.setTintResource(R.color.sollario_activity_tint_color);

			setContentView(R.layout.activity_community_notices);

			ImageView backButton = (ImageView) findViewById(R.id.cai_action_image_left);
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					finish();
				}
			});
			TextView actionBarTitle = (TextView) findViewById(R.id.cai_actionbar_center_text);
			actionBarTitle.setText("社区消息");

			viewPager = (ViewPager) findViewById(R.id.community_content_viewpager);
			createdFeedsTab = (TextView) findViewById(R.id.notices_created_feeds);
			createdFeedsTab.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					viewPager.setCurrentItem(0);
				}
			});
			createdCommentsTab = (TextView) findViewById(R.id.notices_created_comments);
			createdCommentsTab.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					viewPager.setCurrentItem(1);

				}
			});

			gotCommentsTab = (TextView) findViewById(R.id.notices_got_comments);
			gotCommentsTab.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					viewPager.setCurrentItem(2);

				}
			});

			gotLikedTab = (TextView) findViewById(R.id.notices_got_liked);
			gotLikedTab.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					viewPager.setCurrentItem(3);

				}
			});

			// The order matters: each index must match the setCurrentItem value of its tab above
			// and its case in highlightTab.
			fragments.add(new NoticeMyCreatedFeedsFragment());
			fragments.add(new NoticeMyCreatedCommentsFragment());
			fragments.add(new NoticeMyGotCommentsFragment());
			fragments.add(new NoticeMyGotLikedFragment());



			viewPager.setAdapter(new NoticesPagerAdapter(getSupportFragmentManager()));
			// A limit of 4 covers all three neighbours of any page, so all four fragments stay
			// created while swiping.
			viewPager.setOffscreenPageLimit(4);
			viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(int arg0) {
					// Only tab taps and swipes recolour the tabs. The page shown at start gets no
					// call here, so its colour comes from the layout.
					highlightTab(arg0);

				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {

				}

				@Override
				public void onPageScrollStateChanged(int arg0) {

				}
			});

			gotCommentsBadge = new BadgeView(this, gotCommentsTab);
			gotLikedBadge = new BadgeView(this, gotLikedTab);
			gotCommentsBadge.setBadgePosition(2);
			gotLikedBadge.setBadgePosition(2);
			gotCommentsBadge.setBadgeMargin(10, 0);
			gotLikedBadge.setBadgeMargin(50, 0);
			gotCommentsBadge.setBadgeBackgroundColor(Color.RED);
			gotLikedBadge.setBadgeBackgroundColor(Color.RED);
			gotCommentsBadge.setTextSize(11);
			gotLikedBadge.setTextSize(11);
			// The received-comments badge shows FeedCache.pageNumber and the received-likes badge
			// shows FeedCache.pageSize, each only when the count is above zero; for example, a
			// pageNumber of 3 shows "3" and 0 hides the badge. The values are read once here, so
			// zeroing them in clearNoticesCount does not change badges already on screen.
			if (FeedCache.pageNumber > 0) {
				gotCommentsBadge.setText("" + FeedCache.pageNumber);
				gotCommentsBadge.show();

			} else {
				gotCommentsBadge.hide();
			}
			if (FeedCache.pageSize > 0) {
				gotLikedBadge.setText("" + FeedCache.pageSize);
				gotLikedBadge.show();

			} else {
				gotLikedBadge.setText("");
				gotLikedBadge.hide();
			}



		}

	}

	/**
	 * Colours the tab at index blue (34,163,230) and the other three grey (132,132,132). An index
	 * outside 0 to 3 matches no case and leaves every colour as it was.
	 */
	private void highlightTab(int index) {
		switch (index) {
			case 0:
				createdFeedsTab.setTextColor(Color.rgb(34, 163, 230));
				createdCommentsTab.setTextColor(Color.rgb(132, 132, 132));
				gotCommentsTab.setTextColor(Color.rgb(132, 132, 132));
				gotLikedTab.setTextColor(Color.rgb(132, 132, 132));
				break;
			case 1:
				createdFeedsTab.setTextColor(Color.rgb(132, 132, 132));
				createdCommentsTab.setTextColor(Color.rgb(34, 163, 230));
				gotCommentsTab.setTextColor(Color.rgb(132, 132, 132));
				gotLikedTab.setTextColor(Color.rgb(132, 132, 132));
				break;
			case 2:
				createdFeedsTab.setTextColor(Color.rgb(132, 132, 132));
				createdCommentsTab.setTextColor(Color.rgb(132, 132, 132));
				gotCommentsTab.setTextColor(Color.rgb(34, 163, 230));
				gotLikedTab.setTextColor(Color.rgb(132, 132, 132));
				break;
			case 3:
				createdFeedsTab.setTextColor(Color.rgb(132, 132, 132));
				createdCommentsTab.setTextColor(Color.rgb(132, 132, 132));
				gotCommentsTab.setTextColor(Color.rgb(132, 132, 132));
				gotLikedTab.setTextColor(Color.rgb(34, 163, 230));
				break;
		}

	}

	protected void onDestroy() {
		super.onDestroy();
	}

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.v("TAG", "on resume");
		// Runs each time the activity returns to the foreground, so a clear request goes out every
		// time this screen becomes visible, not only when it is first opened.
		clearNoticesCount();
		MobclickAgent.onResume(this);



	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	/**
	 * Sends the user id (as a string) and the access token by POST to the clear_notices_count
	 * endpoint through the application's shared Volley queue. The call is asynchronous and returns
	 * before any reply arrives.
	 */
	private void clearNoticesCount() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("userid", Data.getUser().getUserid() + "");
			obj.put("acesstoken", Data.getUser().getAcesstoken());
		} catch (JSONException e2) {
			// If putting a field fails, the exception is only printed, and the request still goes
			// out with whatever fields were added.
			e2.printStackTrace();
		}

		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "clear_notices_count", obj, new Response.Listener() {

			@Override
			public void onResponse(Object jsonObject) {
				handleResponse((JSONObject) jsonObject);
			}

			private void handleResponse(JSONObject jsonObject) {
				try {
					// Only a reply whose "code" is 0 counts as success. Any other code, or a reply
					// without "code" (which throws a JSONException that is printed), leaves the
					// FeedCache counters as they were.
					if (jsonObject.getInt("code") == 0) {
						FeedCache.pageNumber = 0;
						FeedCache.pageSize = 0;
						// Posts BooleanGate(true) on the default EventBus only after both counters
						// are zeroed, so subscribers see the zero state.
						EventBus.getDefault().post(new BooleanGate(true));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

		}, new Response.ErrorListener() {

			// Network and server errors are ignored: the counters keep their values until a later
			// onResume succeeds.
			@Override
			public void onErrorResponse(VolleyError arg0) {
			}
		});

		NTAccountApplication.mRequesQueue.add(request);

	}

	/**
	 * Serves pages straight from the fragments list, so the page count is its size and page i is
	 * fragments.get(i). FragmentPagerAdapter calls getItem only when the manager does not already
	 * hold that page's fragment.
	 */
	class NoticesPagerAdapter extends FragmentPagerAdapter {



		public NoticesPagerAdapter(FragmentManager fm) {
			super(fm);
		}



		@Override
		public Fragment getItem(int arg0) {
			return fragments.get(arg0);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}



	}
}
