/*
 * Parses a JSON product entry into public fields: the same descriptive keys as the deal and order
 * models plus an integer fenshu. The string constructor parses the text first. initWithObject then
 * copies each present key in order until a conversion fails.
 */
package com.sollario.lorvatia.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ZengXianProduct {

	/*---- 官方信息 ----*/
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
	/**
	 * Stays 0 when the key is missing. It also stays 0 when any earlier int key fails to convert,
	 * because parsing stops at the first JSONException.
	 */
	public int fenshu;
	
	

	public ZengXianProduct (JSONObject object) {
		initWithObject(object);
	}
	
	/**
	 * Unparseable text yields an object with every field at its default, and no exception reaches
	 * the caller.
	 */
	public ZengXianProduct(String object) {
		try {
			initWithObject(new JSONObject(object));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	
	private void initWithObject(JSONObject object) {
		try {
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
			if (object.has("fenshu")) {
				this.fenshu = object.getInt("fenshu");
			}
			
			
		} catch (JSONException e) {
			Log.e("TAG", "parse error" + e.toString());
			e.printStackTrace();
		}
	}
	

	
}
