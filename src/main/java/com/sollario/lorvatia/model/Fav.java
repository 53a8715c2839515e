/*
 * Holds one favourite record parsed from JSON, given either as a string or as a ready object. Both
 * parsing constructors hand off to initWithObject, which copies a field only when its key is
 * present, so absent keys leave the Java defaults (0, null, false). Parse errors are logged and
 * swallowed rather than thrown, so a caller may receive a partly filled object.
 */
package com.sollario.lorvatia.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class Fav {

	long id;
	long userid;
	int type;
	String planbookid;
	long newsid;
	
	long createtime;
	String logo;
	String name;
	String des;	
	boolean isdelete;
		
	/**
	 * If the string is not valid JSON, initWithObject is never reached and every field keeps its
	 * default.
	 */
	public Fav(String str) {
		try {
			Log.v("TAG", "Fav "+str);
			
			JSONObject jSONObject = new JSONObject(str);
			initWithObject(jSONObject);
			
		} catch (JSONException e) {
			Log.v("TAG", "parse error" + e.toString());
			e.printStackTrace();
		}
				
	}
	
	public Fav(JSONObject jSONObject){
		initWithObject(jSONObject);
	}
	
	/**
	 * All reads share one try block, so a key that is present but has the wrong type stops the
	 * remaining reads: for example, "type":"abc" makes getInt throw, and planbookid through
	 * isdelete stay unset.
	 */
	private void initWithObject(JSONObject jSONObject){
		try {
			
			if(jSONObject.has("id"))
				id = jSONObject.getLong("id");
			
			if(jSONObject.has("userid"))
				userid = jSONObject.getLong("userid");
			
			if(jSONObject.has("type"))
				type = jSONObject.getInt("type");
			
			if(jSONObject.has("planbookid"))
				planbookid = jSONObject.getString("planbookid");
			
			if(jSONObject.has("newsid"))
				newsid = jSONObject.getLong("newsid");
			
			if(jSONObject.has("createtime"))
				createtime = jSONObject.getLong("createtime");
			
			if(jSONObject.has("logo"))
				logo = jSONObject.getString("logo");
			
			if(jSONObject.has("name"))
				name = jSONObject.getString("name");
			
			if(jSONObject.has("des"))
				des = jSONObject.getString("des");
			
			// Any non-zero integer counts as deleted, so 1 and 2 both give true; a missing key
			// leaves false.
			if(jSONObject.has("isdelete"))
				if (jSONObject.getInt("isdelete") == 0)
					isdelete = false;
				else
					isdelete = true;
								
		} catch (JSONException e) {
			Log.v("TAG", "parse error" + e.toString());
			e.printStackTrace();
		}
	}

	/**
	 * FavManager.getFav returns an instance built this way as a placeholder whose fields are all
	 * defaults.
	 */
	public Fav() {
	}

	public long getCreatetime() {
		return createtime;
	}

	public String getDes() {
		return des;
	}

	public long getId() {
		return id;
	}

	public String getLogo() {
		return logo;
	}

	public String getName() {
		return name;
	}

	public long getNewsid() {
		return newsid;
	}

	public String getPlanbookid() {
		return planbookid;
	}

	public int getType() {
		return type;
	}

	public long getUserid() {
		return userid;
	}

	public boolean isIsdelete() {
		return isdelete;
	}

	public void setCreatetime(long createtime) {
		this.createtime = createtime;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIsdelete(boolean isdelete) {
		this.isdelete = isdelete;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNewsid(long newsid) {
		this.newsid = newsid;
	}

	public void setPlanbookid(String planbookid) {
		this.planbookid = planbookid;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}
	
	
}
