/*
 * Plain data holder for one feed-related record, with package-private fields and a public getter
 * and setter for each field and no other behaviour. Nothing here fills the fields, so a new
 * instance has null strings and zero numbers until setters or code in the same package assign
 * them. The setters store values as given, with no checks or conversion.
 */
package com.sollario.lorvatia.model;

public class ZanFeedInfo {



    String city;

    String commentcontent;

    /**
     * Held as a String, while createtime, feedcreatetime and feedupdatetime are long, so callers
     * cannot handle all four time fields the same way.
     */
    String commentcreatetime;

    /**
     * An int flag that is stored and returned as given. No method here interprets it, and the same
     * holds for feedisdeleted, guanfang, type and userstatus.
     */
    int commentisdeleted;

    /**
     * A String here, while User keeps company as an int, so copying between the two needs a
     * conversion.
     */
    String company;

    long createtime;

    /**
     * A String, unlike the other id fields in this class, which are all long.
     */
    String feedanonymousid;

    long feedcomments;

    long feedcreatetime;

    long feedid;

    /**
     * Stored as a single String. This class does no splitting or parsing of it.
     */
    String feedimgs;

    int feedisdeleted;

    long feedliked;

    String feedtitle;

    long feedupdatetime;

    String  feedusericon;

    long feeduserid;

    String feedusername;

    int guanfang;

    long id;

    int type;

    String usericon;

    /**
     * id, feedid, feeduserid and userid are all long, wider than the int userid in User. Casting
     * one into the other wraps any value above 2147483647, for example 2147483648 becomes
     * -2147483648.
     */
    long userid;

    int userlevel;

    String username;

    int userstatus;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCommentcontent() {
        return commentcontent;
    }

    public void setCommentcontent(String commentcontent) {
        this.commentcontent = commentcontent;
    }

    public String getCommentcreatetime() {
        return commentcreatetime;
    }

    public void setCommentcreatetime(String commentcreatetime) {
        this.commentcreatetime = commentcreatetime;
    }

    public int getCommentisdeleted() {
        return commentisdeleted;
    }

    public void setCommentisdeleted(int commentisdeleted) {
        this.commentisdeleted = commentisdeleted;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getFeedanonymousid() {
        return feedanonymousid;
    }

    public void setFeedanonymousid(String feedanonymousid) {
        this.feedanonymousid = feedanonymousid;
    }

    public long getFeedcomments() {
        return feedcomments;
    }

    public void setFeedcomments(long feedcomments) {
        this.feedcomments = feedcomments;
    }

    public long getFeedcreatetime() {
        return feedcreatetime;
    }

    public void setFeedcreatetime(long feedcreatetime) {
        this.feedcreatetime = feedcreatetime;
    }

    public long getFeedid() {
        return feedid;
    }

    public void setFeedid(long feedid) {
        this.feedid = feedid;
    }

    public String getFeedimgs() {
        return feedimgs;
    }

    public void setFeedimgs(String feedimgs) {
        this.feedimgs = feedimgs;
    }

    public int getFeedisdeleted() {
        return feedisdeleted;
    }

    public void setFeedisdeleted(int feedisdeleted) {
        this.feedisdeleted = feedisdeleted;
    }

    public long getFeedliked() {
        return feedliked;
    }

    public void setFeedliked(long feedliked) {
        this.feedliked = feedliked;
    }

    public String getFeedtitle() {
        return feedtitle;
    }

    public void setFeedtitle(String feedtitle) {
        this.feedtitle = feedtitle;
    }

    public long getFeedupdatetime() {
        return feedupdatetime;
    }

    public void setFeedupdatetime(long feedupdatetime) {
        this.feedupdatetime = feedupdatetime;
    }

    public String getFeedusericon() {
        return feedusericon;
    }

    public void setFeedusericon(String feedusericon) {
        this.feedusericon = feedusericon;
    }

    public long getFeeduserid() {
        return feeduserid;
    }

    public void setFeeduserid(long feeduserid) {
        this.feeduserid = feeduserid;
    }

    public String getFeedusername() {
        return feedusername;
    }

    public void setFeedusername(String feedusername) {
        this.feedusername = feedusername;
    }

    public int getGuanfang() {
        return guanfang;
    }

    public void setGuanfang(int guanfang) {
        this.guanfang = guanfang;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUsericon() {
        return usericon;
    }

    public void setUsericon(String usericon) {
        this.usericon = usericon;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public int getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(int userlevel) {
        this.userlevel = userlevel;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getUserstatus() {
        return userstatus;
    }

    public void setUserstatus(int userstatus) {
        this.userstatus = userstatus;
    }
}
