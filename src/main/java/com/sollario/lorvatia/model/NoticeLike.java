/*
 * Holds one notice entry built from a server JSON object and exposes each value through getters
 * and setters. The JSON constructor copies only keys that are present, so an absent key leaves its
 * field at the Java default (0 or null). Keys are read in a fixed order inside one try block, so a
 * value of the wrong type stops parsing at that key and every later key also keeps its default.
 */
package com.sollario.lorvatia.model;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeLike {
	
	public String getAnonymousid() {
		return anonymousid;
	}
	public String getContent() {
		return content;
	}
	public long getCreatetime() {
		return createtime;
	}
	public long getFeedid() {
		return feedid;
	}
	public long getFloor() {
		return floor;
	}
	public long getForwards() {
		return forwards;
	}
	public long getId() {
		return id;
	}
	public int getIsanonymous() {
		return isanonymous;
	}
	public int getIshot() {
		return ishot;
	}
	/**
	 * 是不是我的评论
	 */
	public int getIsme() {
		return isme;
	}
	public long getLiked() {
		return liked;
	}
	public long getReplyuser() {
		return replyuser;
	}
	public String getUsericon() {
		return usericon;
	}
	public long getUserid() {
		return userid;
	}
	public String getUsername() {
		return username;
	}
	public void setAnonymousid(String anonymousid) {
		this.anonymousid = anonymousid;
	}
	public void setCreatetime(long createtime) {
		this.createtime = createtime;
	}
	public void setFeedid(long feedid) {
		this.feedid = feedid;
	}
	public void setFloor(long floor) {
		this.floor = floor;
	}
	public void setForwards(long forwards) {
		this.forwards = forwards;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setIsanonymous(int isanonymous) {
		this.isanonymous = isanonymous;
	}
	public void setIshot(int ishot) {
		this.ishot = ishot;
	}
	/**
	 * 是不是我的评论
	 */
	public void setIsme(int isme) {
		this.isme = isme;
	}
	public void setLiked(long liked) {
		this.liked = liked;
	}
	public void setReplyuser(long replyuser) {
		this.replyuser = replyuser;
	}
	public void setUsericon(String usericon) {
		this.usericon = usericon;
	}
	public void setUserid(long userid) {
		this.userid = userid;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	long id;
	long createtime;
	String content;
	long liked;
	long userid;
	String username;
	String usericon;
	String anonymousid;
	int isanonymous;
	long floor;
	long replyuser;
	int isme;
	
	long feedid;
	long forwards;
	int ishot;
	
	/**
	 * Fills id through isme from JSON. feedid, forwards and ishot have no JSON key here and change
	 * only through their setters. content has no setter, so this constructor is the only place it
	 * is set.
	 */
	public NoticeLike(JSONObject object)
	{
		try
		{
			if(object.has("id"))
				id = object.getLong("id");
			if(object.has("createtime"))
				createtime = object.getLong("createtime");
			if(object.has("content"))
				content = object.getString("content");
			// liked here and floor below are read with getInt and stored in long fields.
			if(object.has("liked"))
				liked = object.getInt("liked");
			if(object.has("userid"))
				userid = object.getLong("userid");
			if(object.has("username"))
				username = object.getString("username");
			if(object.has("usericon"))
				usericon = object.getString("usericon");
			if(object.has("anonymousid"))
				anonymousid = object.getString("anonymousid");
			if(object.has("isanonymous"))
				isanonymous = object.getInt("isanonymous");
			if(object.has("floor"))//楼
				floor = object.getInt("floor");
			if(object.has("replyuser"))
				replyuser = object.getLong("replyuser");
			if(object.has("isme"))
				isme = object.getInt("isme");
		

		}catch (JSONException e)
		{
			// The stack trace is printed and the object keeps whatever fields were already set, so
			// the caller gets no sign that parsing failed.
			e.printStackTrace();
		}
		
	}

}
