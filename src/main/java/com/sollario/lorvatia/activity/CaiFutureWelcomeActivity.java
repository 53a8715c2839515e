/*
 * Runs a four-page welcome pager: three SplashNormalFragment pages (indexes 0 to 2) followed by a
 * CaiWelcomeLastFragment, with a row of CheckBox indicators in the RadioGroup below it. onCreate
 * clears the Data.versionFirst flag in the "caifuture" preferences, then builds the fragment list,
 * one indicator per page and the adapter. The page-change listener keeps the indicators in step
 * with the pager. The same fragment list is shared by the activity, the adapter and the listener,
 * so indicator i matches page i only while both are built from it in the same order.
 */
package com.sollario.lorvatia.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.fragment.CaiWelcomeLastFragment;
import com.sollario.lorvatia.fragment.SplashNormalFragment;
import com.sollario.lorvatia.model.Data;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CaiFutureWelcomeActivity extends FragmentActivity {
    
	ViewPager viewPager;
	
	RadioGroup radioGroup;
	List<Fragment> fragments = new ArrayList<Fragment>();
	
	SharedPreferences preferences;
	
	
	@Override
	protected void attachBaseContext(Context newBase) {
		// The base context is wrapped so Calligraphy can apply its fonts to every view this
		// activity inflates.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
	
	@Override
    public void onBackPressed() {
		// Back is ignored while the welcome pages are shown
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_layout);
        preferences = getSharedPreferences("caifuture", MODE_PRIVATE);
        // commit() writes synchronously, so the flag is already false even if the process dies
        // before onDestroy writes it again.
        preferences.edit().putBoolean(Data.versionFirst, false).commit();
        viewPager = (ViewPager) findViewById(R.id.welcome_pager);
        radioGroup = (RadioGroup) findViewById(R.id.welcome_radio_parent);
        fragments.add(new SplashNormalFragment(0));
        fragments.add(new SplashNormalFragment(1));
        fragments.add(new SplashNormalFragment(2));
        fragments.add(new CaiWelcomeLastFragment());
        // One indicator per fragment in list order, so child i of the RadioGroup stands for page
        // i; only the first starts checked to match setCurrentItem(0).
        for(int i = 0 ; i < fragments.size() ; i ++)
        {
        	// These are CheckBoxes, not RadioButtons, so RadioGroup does not uncheck the others
        	// itself; onPageSelected does that by hand.
        	CheckBox cb = (CheckBox) View.inflate(this, R.layout.cai_welcome_radio_button, null);
        	if(i == 0)
        	{
        		cb.setChecked(true);
        	}else {
        		cb.setChecked(false);
			}
        	radioGroup.addView(cb);
        }
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentListAdapter);
        // getCount() returns the page count. With 4 pages the limit is 3, so every page stays loaded
        // while swiping.
        viewPager.setOffscreenPageLimit(fragmentListAdapter.getCount() - 1);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Check only the indicator of the selected page
				for(int i = 0 ; i < fragments.size() ; i ++)
		        {
					// The cast and index rely on child i being the CheckBox added for page i in
					// onCreate.
					CheckBox cb = (CheckBox) radioGroup.getChildAt(i);
		        	if(position==i)
		        	{
		        		cb.setChecked(true);
		        	}else {
		        		cb.setChecked(false);
					}
		        }
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Writes the same false value as onCreate, so the flag is cleared on both entry and exit.
    	preferences.edit().putBoolean(Data.versionFirst, false).commit();
    }
    
    /**
     * Serves the shared fragment list by position. getItem(position) is only valid for positions below
     * getCount(); otherwise get throws.
     */
    class FragmentListAdapter extends FragmentStatePagerAdapter
    {
    	/**
    	 * Keeps the activity's own list reference, so getCount() and getItem() follow whatever
    	 * that list holds.
    	 */
    	private List<Fragment> fragments;
    	public FragmentListAdapter(FragmentManager fm , List<Fragment> fragments)
    	{
    		super(fm);
    		this.fragments = fragments;
    	}
    	@Override
    	public Fragment getItem(int position) {
    		return fragments.get(position);
    	}
    	
    	@Override
    	public int getCount() {
    		return fragments.size();
    	}
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	// Paired with MobclickAgent.onResume in onResume, so analytics sessions open and close
    	// with the activity's visibility.
    	MobclickAgent.onPause(this);
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	MobclickAgent.onResume(this);
    }
}
