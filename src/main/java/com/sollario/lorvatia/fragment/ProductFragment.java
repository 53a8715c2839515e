/*
 * Offers one button that opens CaiFutureGeneratePlanActivity. Each click first logs a
 * "makeProject" analytics event through MobclickAgent, attaching the user id when one is present.
 * Users whose company code is not 8 first get an AlertDialogPopup and reach the activity only
 * through its positive button; its negative handler does nothing. onResume and onPause bracket
 * page-time tracking under the page name "Mine".
 */
package com.sollario.lorvatia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFutureGeneratePlanActivity;
import com.sollario.lorvatia.model.Data;
import com.ntian.nguiwidget.AlertDialogPopup;
import com.umeng.analytics.MobclickAgent;

public class ProductFragment extends Fragment
{
	TextView titleText;
	Button button;
	private static ProductFragment instance = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.second_fragment_layout, container, false);
		titleText = (TextView) view.findViewById(R.id.cai_actionbar_center_text);
		titleText.setText("制定保险规划");
		button = (Button) view.findViewById(R.id.second_fragment_btn);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// An id of -1 or below is treated as unknown, so the event is sent without a
				// label.
				if (Data.getUser() != null && Data.getUser().getUserid() > -1)
					MobclickAgent.onEvent(getActivity(), "makeProject", "" + Data.getUser().getUserid());
				else
					MobclickAgent.onEvent(getActivity(), "makeProject");

				// Any company code other than 8 goes through the confirmation popup; code 8 starts
				// the activity directly.
				if (Data.getUser().getCompany() != 8) {
					final AlertDialogPopup popup = new AlertDialogPopup(getActivity());
					popup.setTitle("非常抱歉");
					popup.setMessage("目前仅支持基于平安产品的组合规划。未来几周会陆续支持其它公司。是否现在体验一下？");
					popup.setPositiveText("继续体验");
					popup.setNegativeText("下次再说");
					AlertDialogPopup.ButtonListener listener = new AlertDialogPopup.ButtonListener() {
						@Override
						public void onPositiveClick(View view) {
							Intent intent = new Intent();
							intent.setClass(getActivity(), CaiFutureGeneratePlanActivity.class);
							getActivity().startActivity(intent);
						}

						@Override
						public void onNegativeClick(View view) {
						}
					};

					// Anchoring to the window's decor view with FILL gravity makes the popup cover
					// the whole window.
					ViewGroup layout = (ViewGroup) getActivity().getWindow().getDecorView();
					popup.setListener(listener);
					popup.showAtLocation(layout, Gravity.FILL, 0, 0);
				} else {
					Intent intent = new Intent();
					intent.setClass(getActivity(), CaiFutureGeneratePlanActivity.class);
					getActivity().startActivity(intent);
				}
			}
		});

		return view;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("Mine"); //统计时长
	}

	@Override
	public void onResume() {
		super.onResume();
		// Starts the page timer that onPause ends; both calls must use the same name "Mine" for
		// the pair to match.
		MobclickAgent.onPageStart("Mine");
	}
}
