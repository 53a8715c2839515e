/*
 * A plain data holder for an item record: title, description, icon, url, counters and several long
 * timestamps. It is exposed through getters and setters that store and return values as given,
 * with no parsing, checks or defaults beyond Java's own. The fields are package-private, so
 * classes in this package can also read and write them directly.
 */
package com.sollario.lorvatia.model;

public class ZhuiZongBean {

	long createtime;
	String des;
	String icon;
	String id;
	int isweixin;
	long lasttime;
	/**
	 * A long like the timestamps; no setter in this class limits its range, so negative values are
	 * stored unchanged.
	 */
	long sharetimes;
	String title;
	int type;
	long unreadtime;
	String url;
	long userid;
	public long getCreatetime() {
		return createtime;
	}
	public String getDes() {
		return des;
	}
	public String getIcon() {
		return icon;
	}
	public String getId() {
		return id;
	}
	public int getIsweixin() {
		return isweixin;
	}
	public long getLasttime() {
		return lasttime;
	}
	public long getSharetimes() {
		return sharetimes;
	}
	public String getTitle() {
		return title;
	}
	public int getType() {
		return type;
	}
	public long getUnreadtime() {
		return unreadtime;
	}
	public String getUrl() {
		return url;
	}
	public long getUserid() {
		return userid;
	}
	public void setCreatetime(long createtime) {
		this.createtime = createtime;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIsweixin(int isweixin) {
		this.isweixin = isweixin;
	}
	public void setLasttime(long lasttime) {
		this.lasttime = lasttime;
	}
	public void setSharetimes(long sharetimes) {
		this.sharetimes = sharetimes;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setUnreadtime(long unreadtime) {
		this.unreadtime = unreadtime;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setUserid(long userid) {
		this.userid = userid;
	}

	
	
}
