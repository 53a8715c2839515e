/*
 * Shows the product_fragment layout, lets a caller fade its whole view in and out, and tells Umeng
 * analytics when the page starts and stops.
 */
package com.sollario.lorvatia.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollario.lorvatia.R;
import com.umeng.analytics.MobclickAgent;

public class ItemFragment extends Fragment
{
	/**
	 * getActivity() is null at field initialisation because the fragment is not attached yet. The
	 * field is set again in onCreateView.
	 */
	Context context = getActivity();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();

		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		View view = inflater.inflate(R.layout.product_fragment, container, false);

		Log.v("TAG", "item create view");

		return view;
	}

	/**
	 * The home header fades out while the company panel is open and back in when it closes.
	 */
	public void updateHeadAlpha(boolean panelOpen) {
		// Before onCreateView or after the view is destroyed getView() is null, so the call then
		// does nothing.
		if (getView() != null)
			getView().setAlpha(panelOpen ? 0f : 1f);
	}

	@Override
	public void onPause() {
		super.onPause();
		// The "Recommand" page name must match the one in onResume for the duration to be counted.
		MobclickAgent.onPageEnd("Recommand"); //统计时长
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so each return to this page starts a new timed visit.
		MobclickAgent.onPageStart("Recommand");
	}
}
