/*
 * Parses a JSON order record into public fields. It holds the same offer keys as ZengXianDeal plus
 * the counters num and remain, a creation time and an isfinish flag. Both constructors go through
 * initWithObject. That method copies only the keys that are present and stops at the first value
 * that fails to convert, leaving every later field at its default.
 */
package com.sollario.lorvatia.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ZengXianOrder {

	/*---- 官方信息 ----*/
	public String id;
	public int type;
	public String title;
	public String desc;
	public int cost;
	public int cost_type;
	public String picture;
	public String funcname;
	public String biglogo;
	public String smalllogo;
	public String baoxianqijian;
	public String nianling;
	public int num;
	public int remain;
	/**
	 * Read with getLong, so values above 2,147,483,647 are kept whole here.
	 */
	public long createtime;
	
	public int isfinish;


	public ZengXianOrder (JSONObject object) {
		initWithObject(object);
	}
	
	/**
	 * Invalid JSON text leaves every field at 0 or null; the exception is only printed.
	 */
	public ZengXianOrder(String object) {
		try {
			initWithObject(new JSONObject(object));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * id is read first, so it is already set even if a later key fails to convert.
	 */
	private void initWithObject(JSONObject object) {
		try {
			if (object.has("id")) {
				this.id = object.getString("id");
			}
			if (object.has("type")) {
				this.type = object.getInt("type");
			}
			if (object.has("title")) {
				this.title = object.getString("title");
			}
			if (object.has("desc")) {
				this.desc = object.getString("desc");
			}
			if (object.has("cost")) {
				this.cost = object.getInt("cost");
			}
			if (object.has("cost_type")) {
				this.cost_type = object.getInt("cost_type");
			}
			if (object.has("picture")) {
				this.picture = object.getString("picture");
			}
			if (object.has("funcname")) {
				this.funcname = object.getString("funcname");
			}
			if (object.has("biglogo")) {
				this.biglogo = object.getString("biglogo");
			}
			if (object.has("smalllogo")) {
				this.smalllogo = object.getString("smalllogo");
			}
			if (object.has("baoxianqijian")) {
				this.baoxianqijian = object.getString("baoxianqijian");
			}
			if (object.has("nianling")) {
				this.nianling = object.getString("nianling");
			}
			if (object.has("num")) {
				this.num = object.getInt("num");
			}
			if (object.has("remain")) {
				this.remain = object.getInt("remain");
			}
			if (object.has("createtime")) {
				this.createtime = object.getLong("createtime");
			}
			
			if (object.has("isfinish")) {
				this.isfinish = object.getInt("isfinish");
			}

		} catch (JSONException e) {
			Log.e("TAG", "parse error" + e.toString());
			e.printStackTrace();
		}
	}
	

	
}
