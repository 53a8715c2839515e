/*
 * Plain data holder for one comment together with a snapshot of the item it was written on; the
 * snapshot fields carry the feed prefix. It has no constructor or logic, so every field starts at
 * 0 or null and changes only through its setter or by direct access from the same package. Each
 * getter returns the field as stored.
 */
package com.sollario.lorvatia.model;

public class ReplyMeInfo {

    /**
     * Fields have no access modifier, so classes in this package can set them directly without
     * going through the setters.
     */
    String usericon;
    /**
     * Flags such as ishot, isme and guanfang are plain ints, and nothing here limits them to 0 or
     * 1; a caller testing for 1 treats any other value as off.
     */
    int ishot;
    int isme;
    /**
     * Kept as a String, while createtime and feedupdatetime are long, so this time needs parsing
     * before it can be compared with the other two.
     */
    String feedcreatetime;//被评论的信息发表时间
    String city;
    String company;
    String feedanonymousid;
    int feedisdeleted;//被评论的信息是否被删除
    String feedtitle;//被评论的信息内容
    long createtime;
    /**
     * A String, while the commenter's userid is a long, so matching the two needs a conversion
     * first.
     */
    String feeduserid;//被评论信息的userid
    String feedusericon;//被评论信息的usericon
    int isanonymous;//是否匿名
    int replyuser;//是否回复的用户
    long feedid;//被评论信息的id
    int forwards;//转发数
    /**
     * A long here, whereas RealFeedsInFo stores its liked value as an int.
     */
    long liked;//赞数
    String anonymousid;
    int ptype;//评论的类型
    long feedcomments;//评论数
    String feedusername;//被评论信息的用户名
    /**
     * Kept as one raw string; unlike RealFeedsInFo.imags, nothing in this class splits it into a
     * list.
     */
    String feedimgs;//被评论信息的图片
    String username;//评论者的用户名
    String content;//评论内容
    int guanfang;
    int feedisanonymous;//被评论信息是否匿名
    long userid;//评论者的id
    int userstatus;
    long id;//评论的id
    long feedupdatetime;//被评论信息的更新时间
    int userlevel;//评论者级别
    long feedliked;//被评论信息的赞数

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

    public String getFeedanonymousid() {
        return feedanonymousid;
    }

    public long getFeedcomments() {
        return feedcomments;
    }

    public String getFeedcreatetime() {
        return feedcreatetime;
    }

    public long getFeedid() {
        return feedid;
    }

    public String getFeedimgs() {
        return feedimgs;
    }

    public int getFeedisanonymous() {
        return feedisanonymous;
    }

    public int getFeedisdeleted() {
        return feedisdeleted;
    }

    public long getFeedliked() {
        return feedliked;
    }

    public String getFeedtitle() {
        return feedtitle;
    }

    public long getFeedupdatetime() {
        return feedupdatetime;
    }

    public String getFeedusericon() {
        return feedusericon;
    }

    /**
     * Returns the text id as stored, with no conversion to a number.
     */
    public String getFeeduserid() {
        return feeduserid;
    }

    public String getFeedusername() {
        return feedusername;
    }

    public int getForwards() {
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

    public int getPtype() {
        return ptype;
    }

    public int getReplyuser() {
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

    /**
     * Every setter stores its argument unchecked and touches no other field. feedid, feedtitle and
     * the other feed fields therefore match only if the caller sets them all from the same source.
     */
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

    public void setFeedanonymousid(String feedanonymousid) {
        this.feedanonymousid = feedanonymousid;
    }

    public void setFeedcomments(long feedcomments) {
        this.feedcomments = feedcomments;
    }

    public void setFeedcreatetime(String feedcreatetime) {
        this.feedcreatetime = feedcreatetime;
    }

    public void setFeedid(long feedid) {
        this.feedid = feedid;
    }

    public void setFeedimgs(String feedimgs) {
        this.feedimgs = feedimgs;
    }

    public void setFeedisanonymous(int feedisanonymous) {
        this.feedisanonymous = feedisanonymous;
    }

    public void setFeedisdeleted(int feedisdeleted) {
        this.feedisdeleted = feedisdeleted;
    }

    public void setFeedliked(long feedliked) {
        this.feedliked = feedliked;
    }

    public void setFeedtitle(String feedtitle) {
        this.feedtitle = feedtitle;
    }

    public void setFeedupdatetime(long feedupdatetime) {
        this.feedupdatetime = feedupdatetime;
    }

    public void setFeedusericon(String feedusericon) {
        this.feedusericon = feedusericon;
    }

    public void setFeeduserid(String feeduserid) {
        this.feeduserid = feeduserid;
    }

    public void setFeedusername(String feedusername) {
        this.feedusername = feedusername;
    }

    public void setForwards(int forwards) {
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

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    public void setReplyuser(int replyuser) {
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
