/*
 * Event whose JSON object fills jsonObject and json, and whose boolean fills wechatFlag and
 * enabled.
 */
package com.sollario.lorvatia.event;

import org.json.JSONObject;

public class JsonFlagHolder {
	public JSONObject jsonObject;
	public JSONObject json;
	public boolean enabled;
	public boolean wechatFlag;

	public JsonFlagHolder(JSONObject jsonObject, boolean wechatFlag) {
		this.jsonObject = jsonObject;
		this.wechatFlag = wechatFlag;
		this.json = jsonObject;
		this.enabled = wechatFlag;
	}
}
