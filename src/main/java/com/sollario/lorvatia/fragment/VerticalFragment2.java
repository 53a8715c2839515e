/*
 * Lists policies in a CaiListView through OneManListAdapter and reports each tap by posting an
 * IntHolder carrying the row position on the default EventBus. setData copies the given policies
 * into the list the adapter holds. It must therefore run after onCreateView has created the
 * adapter.
 */
package com.sollario.lorvatia.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.CaiListView;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.IntHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class VerticalFragment2 extends Fragment
{
	public CaiListView listView;
	OneManListAdapter adapter;
	/**
	 * The adapter keeps this same instance, so setData refills it in place rather than replacing
	 * it.
	 */
	ArrayList<InsuranceProto.Policy> items = new ArrayList<InsuranceProto.Policy>();

	public void setData(ArrayList<InsuranceProto.Policy> itemList) {
		// Clear then add replaces the contents; passing this same list back in would empty it.
		items.clear();
		items.addAll(itemList);
		adapter.notifyDataSetChanged();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState)
	{
		// The root of vertical_fragment2 must itself be a CaiListView for this cast to succeed.
		listView = (CaiListView) inflater.inflate(R.layout.vertical_fragment2, null);
		adapter = new OneManListAdapter(getActivity(), R.layout.oneman_detail_new_relativelayout, items, 0);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The host (CaiFutureShowPlanActivity) opens this person's plan detail.
				IntHolder holder = new IntHolder();
				// The raw adapter position is posted; subscribers use it to index into the list
				// passed to setData.
				holder.value = position;
				EventBus.getDefault().post(holder);
			}
		});
		return listView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
