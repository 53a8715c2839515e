/*
 * Holds a url, a title, a share description and a share logo parsed from a JSON string, with plain
 * getters and setters.
 */
package com.sollario.lorvatia.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DianZiBiaoDan {
	String url;
	String sharedesc;
	String sharelogo;
	String title;
	/**
	 * Keys are read in the order url, sharelogo, sharedesc, title. A JSONException is only
	 * printed, so the failing field and every field read after it stay null.
	 */
	public DianZiBiaoDan(String jsonString){
		try {
			JSONObject json = new JSONObject(jsonString);
			this.url = json.getString("url");
			this.sharelogo = json.getString("sharelogo");
			this.sharedesc = json.getString("sharedesc");
			this.title = json.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	public String getSharedesc() {
		return sharedesc;
	}
	public String getSharelogo() {
		return sharelogo;
	}
	public String getTitle() {
		return title;
	}
	public String getUrl() {
		return url;
	}
	public void setSharedesc(String sharedesc) {
		this.sharedesc = sharedesc;
	}
	public void setSharelogo(String sharelogo) {
		this.sharelogo = sharelogo;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
	
}
