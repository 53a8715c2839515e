/*
 * One page of the welcome pager: the page index selects which of four guide images fills the
 * background. The int constructor stores the index in the arguments, so a page recreated through
 * the empty constructor reads the same index back in onCreateView.
 */
package com.sollario.lorvatia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollario.lorvatia.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SplashNormalFragment extends Fragment
{
	/**
	 * Stays -1 when there are no arguments, which falls to the default case and sets no image.
	 */
	int pageIndex = -1;

		/**
		 * The framework recreates fragments with this constructor; a recreated page reads its
		 * pageIndex back from the arguments.
		 */
		public SplashNormalFragment() {}

	public SplashNormalFragment(int index) {
		pageIndex = index;
		Bundle args = new Bundle();
		args.putInt("pageIndex", index);
		setArguments(args);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Arguments take precedence over the field, because only they survive recreation.
		if (getArguments() != null) {
			pageIndex = getArguments().getInt("pageIndex");
		}
		View rootView = View.inflate(getActivity(), R.layout.cai_welcome_normal, null);
		SimpleDraweeView view = (SimpleDraweeView) rootView.findViewById(R.id.welcome_back_bg);

		switch (pageIndex) {
			case 0:
				view.setImageResource(R.drawable.lg_yindaoye_1);
				break;
			case 1:
				view.setImageResource(R.drawable.lg_yindaoye_2);
				break;
			case 2:
				view.setImageResource(R.drawable.lg_yindaoye_3);
				break;
			case 3:
				view.setImageResource(R.drawable.lg_yindaoye_4);
				break;
			// Indices outside 0–3 leave the background image as the layout defines it.
			default:
				break;
		}

		return rootView;
	}
}
