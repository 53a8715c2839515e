/*
 * Parses a type number and a URL from JSON, given either as a string or as a ready object. Absent
 * keys keep the defaults 0 and null, and parse errors are only logged.
 */
package com.sollario.lorvatia.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class HuoDong {
	
	public long type;
	public String url;
				
	public HuoDong(String str) {
		try {
			
			JSONObject jSONObject = new JSONObject(str);
			initWithObject(jSONObject);
			
		} catch (JSONException e) {
			Log.v("TAG", "parse error" + e.toString());
			e.printStackTrace();
		}
				
	}
	
	public HuoDong(JSONObject jSONObject){
		initWithObject(jSONObject);
	}
	
	/**
	 * If "type" is present but not numeric, getLong throws, so url is never read and stays null.
	 */
	private void initWithObject(JSONObject jSONObject){
		try {
			
			if(jSONObject.has("type"))
				type = jSONObject.getLong("type");
					
			if(jSONObject.has("url"))
				url = jSONObject.getString("url");
							
			
								
		} catch (JSONException e) {
			Log.v("TAG", "parse error" + e.toString());
			e.printStackTrace();
		}
	}

}
