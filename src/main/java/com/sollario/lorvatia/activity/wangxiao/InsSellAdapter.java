/*
 * Shows insurance listing records as list rows, each with a remote image, product name, promotion
 * text, description and a starting amount. The promotion text is hidden when a shared preference
 * flag is off. Row views are recycled through a holder kept in each row's tag. Tapping a row logs
 * analytics events and opens the detail screen, passing the item's fields in a bundle. When a user
 * is logged in, that user's id is added to the web address as a query parameter.
 */
package com.sollario.lorvatia.activity.wangxiao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class InsSellAdapter extends ArrayAdapter<InsSellItem> {

	private Activity activity;
	private LayoutInflater inflater;

	public InsSellAdapter(Context context, int textViewResourceId, List<InsSellItem> objects) {
		super(context, textViewResourceId, objects);
		// The cast makes an Activity context a precondition: any other Context fails here with a
		// ClassCastException, and the activity is later needed to read preferences and start the
		// detail screen.
		this.activity = (Activity) context;
		this.inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		final InsSellItem item = (InsSellItem) this.getItem(position);
		// Only a new row inflates the layout and looks up its children. A recycled row takes the
		// same holder back from its tag, so the lookups run once per row view.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.ins_sell_layout_new, parent, false);
			holder = new ViewHolder();
			holder.image = (SimpleDraweeView) convertView.findViewById(R.id.ins_sell_item_back);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.ins_sell_product_name);
			holder.commissionView = (TextView) convertView
					.findViewById(R.id.ins_sell_product_yongjin);
			holder.descView = (TextView) convertView.findViewById(R.id.ins_sell_product_des);
			holder.startView = (TextView) convertView
					.findViewById(R.id.ins_sell_product_yongjin_start);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.image.setImageURI(Uri.parse(item.bigLogo));

		// String concatenation turns a null name into the text "null" rather than throwing.
		holder.nameView.setText(item.product.name + "");
		SharedPreferences sharedPreferences = activity.getSharedPreferences("sollario",
				Context.MODE_PRIVATE);
		// The flag is read again on every bind and defaults to true, so the promotion text is
		// shown until the key is written as false.
		boolean showyongjin = sharedPreferences.getBoolean("showyongjin", true);

		holder.commissionView.setText(item.promoteString + "");
		if (showyongjin) {
			holder.commissionView.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the view's space, so the row layout does not shift
			// when the flag changes.
			holder.commissionView.setVisibility(View.INVISIBLE);
		}
		holder.descView.setText(item.desc + "");
		// The int start amount gets a fixed suffix, e.g. 100 becomes "100元起".
		holder.startView.setText(item.getStart() + "元起");

		// The listener is replaced on every bind, so a recycled row always opens the item it
		// currently shows.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				MobclickAgent.onEvent(activity, "clickquzhuanqianitems");
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				String web = item.web;
				// The id is appended only when the user id is positive and the access token is
				// non-empty. The separator depends on an existing query, e.g. "a/b?x=1" becomes
				// "a/b?x=1&userid=7", and "a/b" becomes "a/b?userid=7".
				if (Data.getUser().getUserid() > 0
						&& Data.getUser().getAcesstoken().length() > 0) {
					if (web.contains("?")) {
						web += "&userid=" + Data.getUser().getUserid();
					} else {
						web += "?userid=" + Data.getUser().getUserid();
					}
				}

				bundle.putString("web", web);
				bundle.putString("title", item.title);
				bundle.putString("shareurl", item.shareUrl);
				bundle.putString("sharelogo", item.shareLogo);
				bundle.putString("sharedesc", item.shareDesc);
				// The product goes into the bundle as its JSON string, not as an object.
				bundle.putString("product", item.product.getJsonString());
				bundle.putInt("canCal", item.canCal);
				Log.v("Tag", "can Cal->" + item.canCal);

				intent.putExtras(bundle);
				intent.setClass(activity, CaiFutureWangxiaoDetailActivity.class);
				activity.startActivity(intent);
				
				MobclickAgent.onEvent(getContext(), "registerClickZengXianList");
			}
		});

		return convertView;
	}

	/**
	 * Holds the cached child views of one row, so binding a recycled row skips the view lookups.
	 */
	class ViewHolder {

		TextView nameView;
		TextView commissionView;
		TextView descView;
		SimpleDraweeView image;
		TextView startView;
	}
}
