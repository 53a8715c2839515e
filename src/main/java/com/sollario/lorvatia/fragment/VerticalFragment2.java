package com.sollario.lorvatia.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.CustListView;
import com.sollario.lorvatia.R;

import java.util.ArrayList;

public class VerticalFragment2 extends Fragment
{
	public CustListView listView;
	OneManListAdapter adapter;
	ArrayList<InsuranceProto.Policy> items = new ArrayList<InsuranceProto.Policy>();

	/**
	 * Copies into the list the adapter already holds. This must not run before onCreateView, since
	 * adapter is null until then.
	 */
	public void setData(ArrayList<InsuranceProto.Policy> itemList) {
		items.clear();
		items.addAll(itemList);
		adapter.notifyDataSetChanged();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState)
	{
		// The root of vertical_fragment2 must itself be a CustListView for this cast to succeed.
		listView = (CustListView) inflater.inflate(R.layout.vertical_fragment2, null);
		adapter = new OneManListAdapter(getActivity(), R.layout.oneman_detail_new_relativelayout, items, 0);
		listView.setAdapter(adapter);
		return listView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
