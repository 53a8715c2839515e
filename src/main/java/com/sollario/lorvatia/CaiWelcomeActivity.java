/*
 * Shows a five-page guide in a ViewPager under a tinted, translucent status bar, and records in
 * the "caifuture" preferences that the first launch has happened. All setup runs in onCreate, and
 * only while skipInit is false. The pager adapter and the page-change listener are both handed
 * this activity. The pages appear in the order their drawables are added to imageIds.
 */
package com.sollario.lorvatia;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.statusbar.tint.util.StatusBarTint;

import java.util.ArrayList;
import java.util.List;

public class CaiWelcomeActivity extends CloudActivity {



	RadioGroup radioGroup;
	ViewPager viewPager;



	List<Integer> imageIds = new ArrayList<Integer>();
	 protected StatusBarTint systemBar;
	/**
	 * When true, onCreate skips the layout, tint, preference write and pager setup entirely; it
	 * stays false unless set before onCreate runs.
	 */
	protected boolean skipInit;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);


		if(!skipInit){
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			systemBar = new StatusBarTint(this);
			systemBar.setStatusBarTintEnabled(true);
			setContentView(R.layout.welcome_pages);
	    	SharedPreferences preferences = this.getSharedPreferences("caifuture", MODE_PRIVATE);
	    	// commit writes synchronously, so isFirstIn is already false on disk before the first
	    	// guide page appears.
	    	preferences.edit().putBoolean("isFirstIn", false).commit();
	    	systemBar.setStatusBarTintResource(R.color.status_bar_orange_color);



	    	viewPager = (ViewPager) this.findViewById(R.id.vPager);
	    	// A limit of 5 on each side covers all five pages, so once created none is destroyed
	    	// while swiping.
	    	viewPager.setOffscreenPageLimit(5);
			radioGroup = (RadioGroup) this.findViewById(R.id.rGroup);


			// Adding order is page order: first_guide is page 0 and fifth_guide is page 4.
			imageIds.add(R.drawable.first_guide);
			imageIds.add(R.drawable.second_guide);
			imageIds.add(R.drawable.third_guide);
			imageIds.add(R.drawable.forth_guide);
			imageIds.add(R.drawable.fifth_guide);
			WelcomePagerAdapter welcomePagerAdapter = new WelcomePagerAdapter(this);
			viewPager.setAdapter(welcomePagerAdapter);

			viewPager.setOffscreenPageLimit(5);
			viewPager.setOnPageChangeListener(new WelcomePageListener(this));
		}

	}


	/**
	 * The empty body ignores Back, so the guide cannot be left with the back key.
	 */
	@Override
	public void onBackPressed() {
	}

    private ActivityManager activityManager;


}
