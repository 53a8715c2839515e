/*
 * A plain data holder for one read record: duration, read time, a share id, a type and the
 * reader's wechat id, icon and name, with getters and setters only. It implements Serializable,
 * and every field is a primitive or a String. A whole instance can therefore be written with Java
 * serialization, for example as a Serializable extra in an Intent or Bundle.
 */
package com.sollario.lorvatia.model;

import java.io.Serializable;

public class ZhuiZongReadBean implements Serializable {

	long duration;
	long id;
	long readtime;
	String shareid;
	int type;
	String wechat_id;
	String wechat_usericon;
	String wechat_username;
	public long getDuration() {
		return duration;
	}
	public long getId() {
		return id;
	}
	public long getReadtime() {
		return readtime;
	}
	public String getShareid() {
		return shareid;
	}
	public int getType() {
		return type;
	}
	public String getWechat_id() {
		return wechat_id;
	}
	public String getWechat_usericon() {
		return wechat_usericon;
	}
	public String getWechat_username() {
		return wechat_username;
	}
	public void setDuration(long duration) {
		this.duration = duration;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setReadtime(long readtime) {
		this.readtime = readtime;
	}
	public void setShareid(String shareid) {
		this.shareid = shareid;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setWechat_id(String wechat_id) {
		this.wechat_id = wechat_id;
	}
	public void setWechat_usericon(String wechat_usericon) {
		this.wechat_usericon = wechat_usericon;
	}
	public void setWechat_username(String wechat_username) {
		this.wechat_username = wechat_username;
	}
}
