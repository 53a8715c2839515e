/*
 * Maps one JSON record into public fields: a first group describing an offer (title, cost, logos,
 * term) and a second describing a person (name, gender, birthday, mobile, email). Both
 * constructors lead into initWithObject, which copies each key only when it is present. Absent
 * keys leave the Java defaults: 0 for int fields and null for String fields. Callers read the
 * fields directly once construction returns.
 */
package com.sollario.lorvatia.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ZengXianDeal {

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
	/*----参保信息----*/
	public String id;
	public int userid;
	public int createtime;
	
	public String paperNo;
	public String name;
	public String gender;
	public String birthday;
	public String zhiyeleibie;
	public String shenfenzheng;
	public String mobile;
	public String email;
	public String baozhang;


	/**
	 * A null object throws NullPointerException at the first has() call; that is not a
	 * JSONException, so it escapes initWithObject and reaches the caller.
	 */
	public ZengXianDeal (JSONObject object) {
		initWithObject(object);
	}
	
	/**
	 * Malformed text makes the JSONObject constructor throw, and the error is only printed. The
	 * instance then keeps every field at its default instead of failing.
	 */
	public ZengXianDeal(String object) {
		try {
			initWithObject(new JSONObject(object));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Keys are read one at a time in this order, and getInt throws JSONException when a value
	 * cannot be read as a number. The single catch then skips every key after it. Example: if
	 * "cost" holds "abc", then type, title and desc are set, while cost and all later fields stay
	 * at their defaults.
	 */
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
			if (object.has("id")) {
				this.id = object.getString("id");
			}
			if (object.has("userid")) {
				this.userid = object.getInt("userid");
			}
			if (object.has("createtime")) {
				this.createtime = object.getInt("createtime");
			}
			
			
			if (object.has("id")) {
				this.id = object.getString("id");
			}
			if (object.has("paperNo")) {
				this.paperNo = object.getString("paperNo");
			}
			if (object.has("name")) {
				this.name = object.getString("name");
			}
			if (object.has("gender")) {
				this.gender = object.getString("gender");
			}
			if (object.has("birthday")) {
				this.birthday = object.getString("birthday");
			}
			if (object.has("zhiyeleibie")) {
				this.zhiyeleibie = object.getString("zhiyeleibie");
			}
			if (object.has("shenfenzheng")) {
				this.shenfenzheng = object.getString("shenfenzheng");
			}
			if (object.has("mobile")) {
				this.mobile = object.getString("mobile");
			}
			if (object.has("mobile")) {
				this.mobile = object.getString("mobile");
			}
			if (object.has("email")) {
				this.email = object.getString("email");
			}
			if (object.has("baoxianqijian")) {
				this.baoxianqijian = object.getString("baoxianqijian");
			}
			if (object.has("baozhang")) {
				this.baozhang = object.getString("baozhang");
			}

		} catch (JSONException e) {
			// The error is logged and swallowed, so a JSONException never reaches the caller and
			// the object may come back only partly filled.
			Log.e("TAG", "parse error" + e.toString());
			e.printStackTrace();
		}
	}
	

	
}
