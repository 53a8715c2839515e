/*
 * Runs the app's main screen: a bottom bar of five tabs that swaps five fragments inside one
 * container, plus a sliding-up panel that lists companies in a grid. onCreate either hands off to
 * the splash activity or builds the views, and showFragment then hides every known fragment and
 * shows, or lazily adds, the one for index 0–4, recording it in currentPage. Tab clicks, EventBus
 * events (delivered only between onStart and onStop) and onResume each call a show method, set the
 * status-bar tint and repaint the five tab icons and labels so that exactly one is highlighted.
 * Tabs 3 and 4 need a logged-in user; otherwise the login activity is started instead.
 */
package com.sollario.lorvatia;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.event.BooleanFlag;
import com.sollario.lorvatia.event.BooleanStringMessage;
import com.sollario.lorvatia.event.IgnoredEvent;
import com.sollario.lorvatia.event.IntPairHolder;
import com.sollario.lorvatia.event.IntWrapper;
import com.sollario.lorvatia.event.ShowNewsEvent;
import com.sollario.lorvatia.util.DialogHelper;
import com.sollario.lorvatia.fragment.ItemFragment;
import com.sollario.lorvatia.fragment.MineFragment;
import com.sollario.lorvatia.fragment.NewsFragment;
import com.sollario.lorvatia.fragment.WangXiaoFragment;
import com.sollario.lorvatia.fragment.marketcenter.MarketFragment;
import com.sollario.lorvatia.model.Company;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.HuoDongManager;
import com.coco.slidinguppanel.SlidingUpPanel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ntian.nguiwidget.util.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.xiaomi.market.sdk.UpdateResponse;
import com.xiaomi.market.sdk.XiaomiUpdateAgent;
import com.xiaomi.market.sdk.XiaomiUpdateListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivity extends FragmentActivity implements View.OnClickListener {
	/**
	 * Assigned in onCreate before initViews runs, because initViews calls showFragment, which
	 * begins a transaction on it.
	 */
	FragmentManager fragmentManager;
	/**
	 * Left at its default false in this class, so onCreate's setup block runs whenever the
	 * Data.isInit check passes.
	 */
	boolean created;
	/**
	 * Set in onCreate only after the Data.isInit check, so it stays unset when onCreate redirects
	 * to the splash activity.
	 */
	public static MainActivity sMainActivity = null;
	RelativeLayout mineTab;
	RelativeLayout productTab;
	RelativeLayout firstPageTab;
	RelativeLayout newsTab;

	RelativeLayout wangXiaoTab;

	TextView productText;
	TextView mineText;
	TextView firstPageText;
	TextView newsText;
	TextView wangXiaoText;

	ImageView firstPageImage;
	ImageView productImage;
	ImageView mineImage;
	ImageView newsImage;
	ImageView wangXiaoImage;

	/**
	 * Each reference is filled either by showFragment when it adds the fragment or by
	 * onAttachFragment, so null means that fragment is not in the manager yet; hideFragments skips
	 * nulls.
	 */
	MarketFragment marketFragment;
	ItemFragment itemFragment;
	MineFragment mineFragment;
	NewsFragment newsFragment;
	WangXiaoFragment wangXiaoFragment;

	SlidingUpPanel slidingPanel;

	FrameLayout coverLayout;

	SimpleDraweeView zhuiZongMessageDrawee;

	/**
	 * Copied from Data.mCompanyList in onCreate; the grid position indexes this list and each
	 * value is a key into Data.mCompanys.
	 */
	List<Integer> companyIds = new ArrayList<Integer>();
	GridView companyGrid;
	CompanyAdapter companyAdapter;
	/**
	 * Stays -1 until the first showFragment; then 0 home, 1 news, 2 wangXiao, 3 market, 4 mine,
	 * the values onResume tests.
	 */
	int currentPage = -1;

	SystemBarTintManager tintHelper;

	/**
	 * Iteration on a CopyOnWriteArrayList works on a snapshot, so entries appended while
	 * refreshLogInfo walks it cause no ConcurrentModificationException.
	 */
	public static List<String> logList = new CopyOnWriteArrayList<String>();

	/**
	 * Must run after setContentView, since every lookup here reads the inflated layout; it starts
	 * with the home tab highlighted and fragment 0 shown under a transparent status bar.
	 */
	private void initViews(){
		zhuiZongMessageDrawee = (SimpleDraweeView) 
				findViewById(R.id.zhui_zong_message_drawee);
		mineTab = (RelativeLayout) findViewById(R.id.main_activity_bottom_rela_mine);
		productTab = (RelativeLayout) findViewById(R.id.main_activity_bottom_rela_product);
		firstPageTab = (RelativeLayout) findViewById(R.id.main_activity_bottom_first_page);
		newsTab = (RelativeLayout) findViewById(R.id.main_activity_bottom_news_page);
		wangXiaoTab = (RelativeLayout) findViewById(R.id.main_activity_bottom_rela_wangxiao);

		firstPageText = (TextView) findViewById(R.id.main_activity_bottom_text_first);
		mineText = (TextView) findViewById(R.id.main_activity_bottom_text_mine);
		productText = (TextView) findViewById(R.id.main_activity_bottom_text_product);
		newsText = (TextView) findViewById(R.id.main_activity_bottom_text_news);
		wangXiaoText = (TextView) findViewById(R.id.main_activity_bottom_text_wangxiao);

		firstPageImage = (ImageView) findViewById(R.id.main_bottom_image_firstpage);
		mineImage = (ImageView) findViewById(R.id.main_bottom_image_mine);
		productImage = (ImageView) findViewById(R.id.main_bottom_image_product);
		newsImage = (ImageView) findViewById(R.id.main_bottom_image_newspage);
		wangXiaoImage = (ImageView) findViewById(R.id.main_bottom_image_wangxiao);
		mineTab.setOnClickListener(this);
		productTab.setOnClickListener(this);
		firstPageTab.setOnClickListener(this);
		newsTab.setOnClickListener(this);
		wangXiaoTab.setOnClickListener(this);

		// The selected flag together with the blue label color marks the active tab; every other
		// tab gets false and the grey (132,132,132) label, the same pattern each tab switch below
		// repeats.
		firstPageImage.setSelected(true);
		mineImage.setSelected(false);
		productImage.setSelected(false);
		newsImage.setSelected(false);
		wangXiaoImage.setSelected(false);

		firstPageText.setTextColor(Color.rgb(34,163,230));
		mineText.setTextColor(Color.rgb(132,132,132));
		productText.setTextColor(Color.rgb(132,132,132));
		newsText.setTextColor(Color.rgb(132,132,132));
		wangXiaoText.setTextColor(Color.rgb(132,132,132));

		showFragment(0, false);
		setStatusBarTint(false);
	}

	/**
	 * Differs from showFragment(1, …): an existing news fragment is always reset to its tab 0,
	 * whereas showFragment(1, false) leaves it on whatever tab it was showing. For example, if
	 * news is on tab 3, a ShowNewsEvent returns it to tab 0.
	 */
	private void showNewsFragment(int position){
		Log.v("TAG", "event-> show news frag -> "+  position);
		FragmentTransaction ft = fragmentManager.beginTransaction();
		currentPage = position;
		// Hiding every fragment first keeps exactly one visible in the container once the
		// transaction commits.
		hideFragments(ft);
		if (newsFragment != null){
			ft.show(newsFragment);
			newsFragment.selectTab(0, false);
		} else {
			newsFragment = new NewsFragment(0, false);
			ft.add(R.id.container_layout, newsFragment);
			ft.show(newsFragment);
		}
		ft.commit();
	}

	/**
	 * Turns off the library's own popup and shows the app's dialog from the listener instead; the
	 * captured context is the one the dialog uses.
	 */
	private void checkXiaomiUpdate(final Context context){
		XiaomiUpdateAgent.setUpdateAutoPopup(false);
		XiaomiUpdateAgent
		.setUpdateListener(new XiaomiUpdateListener(){
			@Override
			public void onUpdateReturned(int ret, UpdateResponse te) {
				switch (ret) {
				// Only result code 0 opens the dialog; every other code is ignored.
				case 0:
					DialogHelper.showHotUpdateDialog(context);
					break;

				default:
					break;
				}
			}
		});
		XiaomiUpdateAgent.update(this);
	}

	/**
	 * true applies the app's tint color, false a transparent bar (used for the home tab); the
	 * helper is created lazily if onCreate has not made it.
	 */
	private void setStatusBarTint(boolean isIn){
		if (tintHelper == null){
			tintHelper = new SystemBarTintManager(this);
			tintHelper.setStatusBarTintEnabled(true);
		}
		if (isIn)
			tintHelper.setStatusBarTintResource(R.color.sollario_activity_tint_color);
		else
			tintHelper.setStatusBarTintResource(android.R.color.transparent);
	}

	/**
	 * Reads the platform's status_bar_height dimension; getIdentifier returns 0 when it is not
	 * found, and then 60 pixels is used instead. onCreate pads the panel's top by this amount.
	 */
	private int getStatusBarHeight() { 
		int result = 0;
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		} else {
			result = 60;
		}
		return result;
	}


	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}

	/**
	 * Unlike toogleSlidingPanel, closes the panel without animating.
	 */
	public void closeImeditate(){
		slidingPanel.closeImmediately();
	}

	/**
	 * Only adds hide operations to the caller's transaction; committing is left to the caller, so
	 * several changes land together.
	 */
	public void hideFragments(FragmentTransaction ft){
		if (marketFragment != null)
			ft.hide(marketFragment);
		if (itemFragment != null)
			ft.hide(itemFragment);
		if (mineFragment != null)
			ft.hide(mineFragment);
		if (newsFragment != null)
			ft.hide(newsFragment);
		if (wangXiaoFragment != null)
			ft.hide(wangXiaoFragment);
	}

	public boolean isPanelOpen(){
		return slidingPanel.isOpen();
	}

	@Override
	public void onAttachFragment(Fragment frag){
		super.onAttachFragment(frag);
		if (itemFragment == null && frag instanceof ItemFragment){
			itemFragment = (ItemFragment) frag;
		} 
		else if (marketFragment == null && frag instanceof MarketFragment){
			marketFragment = (MarketFragment)frag;
		}
		else if (newsFragment == null && frag instanceof NewsFragment){
			newsFragment = (NewsFragment) frag;
		}
		else if (mineFragment == null && frag instanceof MineFragment){
			mineFragment = (MineFragment) frag;
		}
		else if (wangXiaoFragment == null && frag instanceof WangXiaoFragment){
			wangXiaoFragment = (WangXiaoFragment) frag;
		}
	}

	/**
	 * Back closes the company panel at once while it is open; otherwise the default back
	 * handling runs.
	 */
	@Override
	public void onBackPressed(){
		// slidingPanel stays null when onCreate returned early for the splash redirect, so the
		// default back handling applies then.
		if (slidingPanel != null){
			if (slidingPanel.isOpen()){
				Log.v("TAG", "onback");
				slidingPanel.closeImmediately();
			} else {
				super.onBackPressed();
			}
		} else super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.main_activity_bottom_first_page:
			showFragment(0, false);
			setStatusBarTint(false);
			MobclickAgent.onEvent(this, "clickfirst");
			firstPageImage.setSelected(true);
			productImage.setSelected(false);
			mineImage.setSelected(false);
			newsImage.setSelected(false);
			wangXiaoImage.setSelected(false);

			newsText.setTextColor(Color.rgb(132,132,132));
			firstPageText.setTextColor(Color.rgb(34,163,230));
			productText.setTextColor(Color.rgb(132,132,132));
			mineText.setTextColor(Color.rgb(132,132,132));
			wangXiaoText.setTextColor(Color.rgb(132,132,132));
			break;
		case R.id.main_activity_bottom_news_page:
			showFragment(1, false);
			setStatusBarTint(true);
			MobclickAgent.onEvent(this, "clicksecond");
			firstPageImage.setSelected(false);
			productImage.setSelected(false);
			mineImage.setSelected(false);
			newsImage.setSelected(true);
			wangXiaoImage.setSelected(false);

			firstPageText.setTextColor(Color.rgb(132,132,132));
			productText.setTextColor(Color.rgb(132,132,132));
			mineText.setTextColor(Color.rgb(132,132,132));
			newsText.setTextColor(Color.rgb(34,163,230));
			wangXiaoText.setTextColor(Color.rgb(132,132,132));
			break;
		case R.id.main_activity_bottom_rela_wangxiao:
			MobclickAgent.onEvent(this, "clickmainquzhuanqian");
			showFragment(2, false);
			setStatusBarTint(true);
			firstPageImage.setSelected(false);
			productImage.setSelected(false);
			mineImage.setSelected(false);
			newsImage.setSelected(false);
			wangXiaoImage.setSelected(true);
			firstPageText.setTextColor(Color.rgb(132,132,132));
			productText.setTextColor(Color.rgb(132,132,132));
			mineText.setTextColor(Color.rgb(132,132,132));
			wangXiaoText.setTextColor(Color.rgb(34,163,230));
			newsText.setTextColor(Color.rgb(132,132,132));
			break;
		case R.id.main_activity_bottom_rela_product:
			// Without a login the login activity opens and the current tab, currentPage and
			// highlight stay as they were.
			if (Data.isUserLogin()){
				MobclickAgent.onEvent(this, "clickmainzhuizong");
				showFragment(3, false);
				setStatusBarTint(true);
				firstPageImage.setSelected(false);
				productImage.setSelected(true);
				mineImage.setSelected(false);
				newsImage.setSelected(false);
				wangXiaoImage.setSelected(false);
				newsText.setTextColor(Color.rgb(132,132,132));
				firstPageText.setTextColor(Color.rgb(132,132,132));
				productText.setTextColor(Color.rgb(34,163,230));
				mineText.setTextColor(Color.rgb(132,132,132));
				wangXiaoText.setTextColor(Color.rgb(132,132,132));

			} else {
				Intent intent = new Intent();
				intent.setClass(this, CaiFutureLoginActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.main_activity_bottom_rela_mine:
			if (Data.isUserLogin()){
				MobclickAgent.onEvent(this, "clickfour");
				showFragment(4, false);
				setStatusBarTint(true);
				firstPageImage.setSelected(false);
				productImage.setSelected(false);
				mineImage.setSelected(true);
				newsImage.setSelected(false);
				wangXiaoImage.setSelected(false);


				newsText.setTextColor(Color.rgb(132,132,132));
				firstPageText.setTextColor(Color.rgb(132,132,132));
				productText.setTextColor(Color.rgb(132,132,132));
				mineText.setTextColor(Color.rgb(34,163,230));
				wangXiaoText.setTextColor(Color.rgb(132,132,132));
			} else {
				Intent intent = new Intent();
				intent.setClass(this, CaiFutureLoginActivity.class);
				startActivity(intent);
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When Data is not initialised the activity starts the splash screen and finishes;
		// returning here leaves every view field null.
		if (!Data.isInit){
			Intent intent = new Intent();
			intent.setClass(this, CaiSplashActivity.class);
			startActivity(intent);
			finish();
			return;
		}
		sMainActivity = this;
		Data.mainActivityRunning = true;
		if (!created){
			// The translucent status flag lets content draw under the status bar; the tint helper
			// colors that area and the panel's top padding below keeps the panel clear of it.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			tintHelper = new SystemBarTintManager(this);
			tintHelper.setStatusBarTintEnabled(true);
			tintHelper.setStatusBarTintResource(android.R.color.transparent);
			tintHelper.setTranslucentStatus(true, this);
			setContentView(R.layout.collect_fragment);
			fragmentManager = getSupportFragmentManager();
			// initViews needs both the content view and fragmentManager set above.
			initViews();
			HuoDongManager.sync(this);
			
			// Both update checks run only when Data.mIsAutoUpdate is set.
			if (Data.mIsAutoUpdate){
				UmengUpdateAgent.update(this);
				checkXiaomiUpdate(this);
			} else {
				Log.v("TAG", "no auto update");
			}
			
			// The ids are copied before the adapter is attached, so the grid's first getCount
			// already sees the full list.
			for (int i = 0; i < Data.mCompanyList.size(); ++i)			
				companyIds.add(Data.mCompanyList.get(i));
			
			coverLayout = (FrameLayout) findViewById(R.id.cover);
			companyGrid = (GridView) findViewById(R.id.all_company_grid);
			companyAdapter = new CompanyAdapter();
			companyGrid.setAdapter(companyAdapter);
			slidingPanel = (SlidingUpPanel) findViewById(R.id.sliding_up_panel);
			slidingPanel.setPadding(0,  getStatusBarHeight(), 0, 0);
			slidingPanel.setOnPanelScrolledListener(new SlidingUpPanel.OnPanelScrolledListener(){
				@Override
				public void onPanelScrolled(float rate) {
					// Cover opacity falls as rate rises: rate 0 gives alpha 1, rate 0.25 gives
					// 0.75, rate 1 gives 0.
					coverLayout.setAlpha(1.0f - rate);
				}
			});
			slidingPanel.setOnPanelCloseListener(new SlidingUpPanel.OnPanelCloseListener(){
				@Override
				public void onPanelClosed() {
					// Skipped when the home fragment has not been created yet; closing passes
					// false and opening passes true.
					if (itemFragment != null)
						itemFragment.updateHeadAlpha(false);
				}
			});
			slidingPanel.setOnPanelOpenListener(new SlidingUpPanel.OnPanelOpenListener(){
				@Override
				public void onPanelOpened() {
					if (itemFragment != null)
						itemFragment.updateHeadAlpha(true);
				}
			});
		}
	}

	@Override 
	protected void onDestroy(){
		super.onDestroy();
		// Cleared here, after being set in onCreate once the init check has passed.
		Data.mainActivityRunning = false;
	}

	public void onEvent(IgnoredEvent event){
	}

	/**
	 * Goes through showNewsFragment, so the news fragment lands on its first tab; unlike the tab
	 * click, no analytics event is logged.
	 */
	public void onEvent(ShowNewsEvent event){
		Log.v("TAG", "event-> on show news");
		showNewsFragment(1);
		setStatusBarTint(true);
		firstPageImage.setSelected(false);
		productImage.setSelected(false);
		mineImage.setSelected(false);
		wangXiaoImage.setSelected(false);
		newsImage.setSelected(true);

		firstPageText.setTextColor(Color.rgb(132,132,132));
		productText.setTextColor(Color.rgb(132,132,132));
		mineText.setTextColor(Color.rgb(132,132,132));
		wangXiaoText.setTextColor(Color.rgb(132,132,132));
		newsText.setTextColor(Color.rgb(34,163,230));
	}

	public void onEvent(BooleanFlag event){
		// Passing true opens news on its tab 3, either through selectTab on an existing fragment
		// or through the constructor for a new one.
		showFragment(1, true);
		setStatusBarTint(true);
		MobclickAgent.onEvent(this, "clicksecond");
		firstPageImage.setSelected(false);
		productImage.setSelected(false);
		mineImage.setSelected(false);
		wangXiaoImage.setSelected(false);
		newsImage.setSelected(true);

		firstPageText.setTextColor(Color.rgb(132,132,132));
		productText.setTextColor(Color.rgb(132,132,132));
		mineText.setTextColor(Color.rgb(132,132,132));
		wangXiaoText.setTextColor(Color.rgb(132,132,132));
		newsText.setTextColor(Color.rgb(34,163,230));
	}

	public void onEvent(BooleanStringMessage str){
		// Only the first entry of HuoDongManager.mHuodongs is used, and an empty list does
		// nothing; its type, cast to int, picks between the judge dialog and a download of its
		// trimmed url.
		if (HuoDongManager.mHuodongs.size() > 0){
			if ((int)(HuoDongManager.mHuodongs.get(0).type) == DialogHelper.TYPE_EXTRA){
				DialogHelper.showJudgeDialog(this);
			}
			else{
				HuoDongManager.downLoadActivity(this, HuoDongManager.mHuodongs.get(0).type, HuoDongManager.mHuodongs.get(0).url.toString().trim());
			}
		}
	}

	public void onEvent(IntPairHolder message){
		Log.v("TAG", "on read finish event->" + message.first + "---" + message.second);
		if (Data.mZhuiZongMessageCount > 0)
			zhuiZongMessageDrawee.setVisibility(View.GONE);
		else 
			zhuiZongMessageDrawee.setVisibility(View.GONE);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with onResume so the analytics library sees each visible session.
		MobclickAgent.onPause(this);
	}

	@Override 
	protected void onRestart(){
		super.onRestart();
	}

	@Override
	protected void onResume(){
		super.onResume();
		MobclickAgent.onResume(this);
		// && binds tighter than ||, so this reads (page 3 and a user object without login) or
		// (page 4 and a user object without login); either case falls back to the home tab, since
		// both tabs need a login.
		if (currentPage == 3  && Data.getUser() != null && !Data.isUserLogin()
		|| (currentPage == 4) && Data.getUser() != null && !Data.isUserLogin()){
			showFragment(0, false);
			setStatusBarTint(false);
			firstPageImage.setSelected(true);
			productImage.setSelected(false);
			mineImage.setSelected(false);
			wangXiaoImage.setSelected(false);
			newsImage.setSelected(false);

			firstPageText.setTextColor(Color.rgb(34,163,230));
			productText.setTextColor(Color.rgb(132,132,132));
			mineText.setTextColor(Color.rgb(132,132,132));
			wangXiaoText.setTextColor(Color.rgb(132,132,132));
			newsText.setTextColor(Color.rgb(132,132,132));
		}
		// After logout the market fragment is removed and its field nulled, so the next
		// showFragment(3) builds a fresh one instead of showing the old one.
		if (!Data.isUserLogin()){
			Log.v("TAG", "data is log in false");
			if (marketFragment != null){
				fragmentManager.beginTransaction().remove(marketFragment).commit();
				marketFragment = null;
			}
		}
		if (marketFragment == null)
			Log.v("TAG", "zhui zong frag null");
		else Log.v("TAG", "zhui zong frag is not null");
		if (Data.isResumeFromZhuizong){
			// Cleared before switching so the redirect to the news tab happens once per set flag.
			Data.isResumeFromZhuizong = false;
			showFragment(1, false);
			setStatusBarTint(true);
			firstPageImage.setSelected(false);
			productImage.setSelected(false);
			mineImage.setSelected(false);
			wangXiaoImage.setSelected(false);
			newsImage.setSelected(true);

			firstPageText.setTextColor(Color.rgb(132,132,132));
			productText.setTextColor(Color.rgb(132,132,132));
			mineText.setTextColor(Color.rgb(132,132,132));
			wangXiaoText.setTextColor(Color.rgb(132,132,132));
			newsText.setTextColor(Color.rgb(34,163,230));
		}
		if (created){
		}
	}

	@Override
	public void onStart(){
		// EventBus finds the public onEvent methods by their parameter type; registering here and
		// unregistering in onStop limits delivery to while the activity is started.
		EventBus.getDefault().register(this);
		super.onStart();
	}

	@Override 
	public void onStop(){
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	/**
	 * Joins every entry, each followed by a blank line, into one log call; an empty list logs an
	 * empty string.
	 */
	public void refreshLogInfo(){
		String log = "";
		Iterator it = logList.iterator();
		while(it.hasNext())
			log += ( (String) it.next()) + "\n\n";
		Log.v("TAG", log.toString());
	}

	/**
	 * currentPage is set even for an index outside 0–4, in which case every fragment is hidden and
	 * none is shown.
	 */
	public void showFragment(int index, boolean isProductSelected){
		FragmentTransaction ft = fragmentManager.beginTransaction();
		hideFragments(ft);
		currentPage = index;
		switch(index){
		case 0:
			if (itemFragment != null)
				ft.show(itemFragment);
			else {
				itemFragment = new ItemFragment();
				ft.add(R.id.container_layout, itemFragment);
				ft.show(itemFragment);
			}
			break;
		case 1:
			if (newsFragment != null){
				ft.show(newsFragment);
				// With isProductSelected false an existing news fragment keeps its current tab.
				if (isProductSelected)
					newsFragment.selectTab(3, true);
			} else {
				if (isProductSelected)
					newsFragment = new NewsFragment(3, true);
				else newsFragment = new NewsFragment(0, false);
				ft.add(R.id.container_layout, newsFragment);
				ft.show(newsFragment);
			}
			break;
		case 2:
			if (wangXiaoFragment != null)
				ft.show(wangXiaoFragment);
			else {
				wangXiaoFragment = new WangXiaoFragment();
				ft.add(R.id.container_layout, wangXiaoFragment);
				ft.show(wangXiaoFragment);
			}
			break;
		case 3:
			if (marketFragment != null){
				ft.show(marketFragment);
			} else{
				marketFragment = new MarketFragment();
				ft.add(R.id.container_layout, marketFragment);
				ft.show(marketFragment);
			}
			break;
		case 4:
			if (mineFragment != null){
				ft.show(mineFragment);
			}else{
				mineFragment = new MineFragment();
				ft.add(R.id.container_layout, mineFragment);
				ft.show(mineFragment);
			}
			break;
		}
		// commit schedules the transaction rather than running it at once, so fragment views
		// change on a later main-thread pass.
		ft.commit();
	}

	/**
	 * Both branches make the panel visible before animating, so an open or close works even if it
	 * had been hidden.
	 */
	public void toogleSlidingPanel(){
		if (slidingPanel.isOpen()){
			slidingPanel.setVisibility(View.VISIBLE);
			slidingPanel.close();
		} else {
			slidingPanel.setVisibility(View.VISIBLE);
			slidingPanel.open();
		}
	}

	/**
	 * Backs the company grid: one cell per entry in companyIds, the highlighted cell being the id
	 * held by Data.getShowCompanyList().
	 */
	class CompanyAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return companyIds.size();
		}

		@Override
		public Object getItem(int pos) {
			return companyIds.get(pos);
		}

		@Override
		public long getItemId(int pos) {
			return pos;
		}

		@Override
		public View getView(final int pos, View convert, ViewGroup parent) {
			// A new grid_item view is inflated on every call.
			View  view = View.inflate(MainActivity.this, R.layout.grid_item, null);
			TextView text = (TextView) view.findViewById(R.id.grid_item_text);
			final Company company = Data.mCompanys.get(companyIds.get(pos));
			text.setText(company.getDisplayName());
			view.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					// Stores the choice in Data, then notifyDataSetChanged redraws every cell so
					// only the chosen id shows the clicked style; the id is also posted on the bus
					// as an IntWrapper.
					Data.setShowCompanyList(company.id);
					companyAdapter.notifyDataSetChanged();
					IntWrapper wrapper = new IntWrapper(company.id);
					EventBus.getDefault().post(wrapper);
				}
			});
			// The chosen company gets the clicked background with white text; all others get the
			// normal background with black text.
			if (Data.getShowCompanyList() == company.id){
				text.setBackgroundResource(R.drawable.company_item_white_click);
				text.setTextColor(Color.rgb(255, 255, 255));
			} else {
				text.setBackgroundResource(R.drawable.company_item_white_normal);
				text.setTextColor(Color.rgb(0, 0, 0));
			}
			return view;
		}	  
	}
}
