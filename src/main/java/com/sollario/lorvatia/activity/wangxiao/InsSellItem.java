/*
 * Holds one insurance listing built from a JSON object, with each known key copied into a public
 * field only when present. Missing keys leave the defaults in place: 0, null, or an empty
 * highlights list. One try block covers all keys, so the first JSONException is logged and every
 * key after it keeps its default. The list adapter reads these fields to draw a row and to fill
 * the detail screen's extras.
 */
package com.sollario.lorvatia.activity.wangxiao;

import android.util.Log;

import com.sollario.lorvatia.model.LocalInsProduct;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InsSellItem {
	public int type;
	public String title;
	public String desc;
	public int promote;
	public int isUp;
	public int start;
	public String promoteString;
	/**
	 * Read from the "cal" key and stays 0 when the key is absent.
	 */
	public int canCal;

	/**
	 * Set when declared, so the list is never null even without a "highlights" key.
	 */
	public ArrayList<String> highlights = new ArrayList<String>();

	public String bigLogo;
	public String web;
	public String shareUrl;
	public String shareLogo;

	public LocalInsProduct product;

	public String shareDesc;

	public int category;

	public InsSellItem(JSONObject json) {
		parseJson(json);
	}

	private void parseJson(JSONObject json) {
		try {
			// Keys are read in this fixed order. For example, a non-numeric string under "type"
			// makes getInt throw, which leaves title, desc and every later field null or 0.
			if (json.has("type")) {
				type = json.getInt("type");
			}

			if (json.has("title")) {
				title = json.getString("title");
			}

			if (json.has("desc")) {
				desc = json.getString("desc");
			}

			if (json.has("promote")) {
				promote = json.getInt("promote");
			}
			if (json.has("isup")) {
				isUp = json.getInt("isup");
			}

			if (json.has("cal")) {
				canCal = json.getInt("cal");
				Log.v("TAG", "in if cal->" + json.getInt("cal"));
			} else {
				Log.v("TAG", "in else -> has no cal");
			}

			if (json.has("highlights")) {
				// The array is fetched again on each pass. Its strings are added in array order,
				// and a value that is not an array throws and ends parsing.
				for (int i = 0; i < json.getJSONArray("highlights").length(); i++) {
					String high = json.getJSONArray("highlights").getString(i);
					highlights.add(high);
				}
			}

			if (json.has("biglogo")) {
				bigLogo = json.getString("biglogo");
			}

			if (json.has("web")) {
				web = json.getString("web");
			}

			if (json.has("shareurl")) {
				shareUrl = json.getString("shareurl");
			}

			if (json.has("sharelogo")) {
				shareLogo = json.getString("sharelogo");
			}

			if (json.has("sharedesc")) {
				shareDesc = json.getString("sharedesc");
			}

			if (json.has("cate1")) {
				// The "cate1" key is stored as category.
				category = json.getInt("cate1");
			}

			if (json.has("start")) {
				start = json.getInt("start");
			}

			if (json.has("promotestring")) {
				promoteString = json.getString("promotestring");
			}

			// Stays null when the key is absent, since no empty product is created.
			if (json.has("product")) {
				product = new LocalInsProduct(json.getJSONObject("product"));
			}
		} catch (JSONException e) {
			Log.e("TAG", "parse error" + e.toString());
			e.printStackTrace();
		}
	}

	public int getStart() {
		return start;
	}

	public void setIsUp(int v) {
		isUp = v;
	}

}
