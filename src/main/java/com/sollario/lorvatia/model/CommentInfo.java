/*
 * Carries one comment parsed from a JSON object, with the same fields as CommentFeedInfo plus the
 * author's city, company, userlevel, userstatus and guanfang. The constructor copies each key
 * present in the JSON, and absent keys leave 0 or null. feedid, ishot and forwards are set only
 * through setters. Getters and setters give plain field access with no validation.
 */
package com.sollario.lorvatia.model;

import org.json.JSONException;
import org.json.JSONObject;

// 评论信息
public class CommentInfo {
	long id;// 该评论的ID
	long createtime;// 时间
	String content;// 评论内容
	long liked;// 赞数
	long userid;// 发表此内容人的userid
	String username;// 发表此内容人的用户名
	String usericon;// 发表此内容人的用户头像
	String anonymousid;// 匿名评论的ID(与userid互斥,二选一)
	int isanonymous;// 是否匿名
	long floor;// 所在楼层(整形)由1开始数起
	long replyuser;// 回复的哪个评论
	int isme;// 是否自己发表的
	long feedid;
	int ishot;//0 非热门  1热门
	long forwards;
	String city;
	/**
	 * These integer fields stay 0 when their keys are absent from the JSON.
	 */
	int userlevel;
	String company;
	int userstatus;
	int guanfang;

	/**
	 * Keys are read one by one in a single try block. A JSONException on any value, such as a
	 * string where getLong expects a number, prints the stack trace. That key and every key after
	 * it stay at their defaults, while keys read before it keep their values.
	 */
	public CommentInfo(JSONObject jsonObject) {
		try {

			// Nothing requires an id; a JSON object without one yields a comment whose id is 0.
			if (jsonObject.has("id")) {
				this.id = jsonObject.getLong("id");
			}

			if (jsonObject.has("createtime")) {
				this.createtime = jsonObject.getLong("createtime");
			}

			if (jsonObject.has("content")) {
				this.content = jsonObject.getString("content");
			}
			if (jsonObject.has("liked")) {
				// liked, and later floor, are read with getInt and widened to long.
				this.liked = jsonObject.getInt("liked");
			}
			if (jsonObject.has("userid")) {
				this.userid = jsonObject.getLong("userid");
			}
			if (jsonObject.has("username")) {
				this.username = jsonObject.getString("username");
			}
			if (jsonObject.has("usericon")) {
				this.usericon = jsonObject.getString("usericon");
			}
			if (jsonObject.has("anonymousid")) {
				this.anonymousid = jsonObject.getString("anonymousid");
			}
			if (jsonObject.has("isanonymous")) {
				this.isanonymous = jsonObject.getInt("isanonymous");
			}
			if (jsonObject.has("floor")) {
				this.floor = jsonObject.getInt("floor");
			}
			if (jsonObject.has("replyuser")) {
				this.replyuser = jsonObject.getLong("replyuser");
			}
			if (jsonObject.has("isme")) {
				this.isme = jsonObject.getInt("isme");
			}
			// The five author fields are read after the shared ones, so a bad type in any earlier
			// key also leaves city, company, userlevel, guanfang and userstatus unset.
			if (jsonObject.has("city")) {
				this.city = jsonObject.getString("city");
			}
			if (jsonObject.has("company")) {
				this.company = jsonObject.getString("company");
			}
			if (jsonObject.has("userlevel")) {
				this.userlevel = jsonObject.getInt("userlevel");
			}
			if (jsonObject.has("guanfang")) {
				this.guanfang = jsonObject.getInt("guanfang");
			}
			if (jsonObject.has("userstatus")) {
				this.userstatus = jsonObject.getInt("userstatus");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	
	public String getAnonymousid() {
		return anonymousid;
	}

	public String getCity() {
		return city;
	}
	
	public String getCompany() {
		return company;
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
	
	public int getGuanfang() {
		return guanfang;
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
	
	public int getUserlevel() {
		return userlevel;
	}

	public String getUsername() {
		return username;
	}

	public int getUserstatus() {
		return userstatus;
	}

	


	public void setAnonymousid(String anonymousid) {
		this.anonymousid = anonymousid;
	}

	public void setCity(String city) {
		this.city = city;
	}
	
	public void setCompany(String company) {
		this.company = company;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreatetime(long createtime) {
		this.createtime = createtime;
	}




	/**
	 * The feed ID can only be set here, because the JSON constructor does not read one.
	 */
	public void setFeedid(long feedid) {
		this.feedid = feedid;
	}

	public void setFloor(long floor) {
		this.floor = floor;
	}

	public void setForwards(long forwards) {
		this.forwards = forwards;
	}



	public void setGuanfang(int guanfang) {
		this.guanfang = guanfang;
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

	public void setUserlevel(int userlevel) {
		this.userlevel = userlevel;
	}
	
	public void setUsername(String username) {
		this.username = username;
	}

	public void setUserstatus(int userstatus) {
		this.userstatus = userstatus;
	}
	

}
