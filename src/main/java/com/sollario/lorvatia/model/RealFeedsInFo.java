/*
 * Holds one feed item of a circle, built from a server JSON object. The constructor copies each
 * known key into a field, turns the bracketed text of "imgs" and "topics" into string lists, and
 * keeps the full JSON text in stringBean. After construction, plain getters and setters read and
 * change every field with no checks, and the class can be written with Java serialization.
 */
package com.sollario.lorvatia.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//圈子的bean
public class RealFeedsInFo implements Serializable {
	/**
	 * Fixed so that serialized instances still deserialize after fields are added; changing it
	 * makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = -6680457902587956425L;
	/**
	 * Fields have no access modifier, so other classes in this package can read and write them
	 * directly, bypassing the setters.
	 */
	long id;
    String title;
    int status;
    long createtime;
    long updatetime;
    int liked;
    long comments;
    int isme;
    long userid;
    String username;
    String usericon;
    String anonymousid;
    int isanonymous;
    String city;
    String company;
    int userlevel;//用户级别
    int guanfang;
    /**
     * The constructor never reads ishot; it stays 0 unless setIshot is called.
     */
    int ishot;
    int userstatus;
    /**
     * Both lists start empty, so when the JSON lacks "imgs" or "topics" the getters return an
     * empty list, not null.
     */
    ArrayList<String> imags = new ArrayList<String>();
    List<String> topics = new ArrayList<String>();
    String stringBean;//原始数据

    /**
     * Each key is copied only when present, so a missing key leaves its field at 0 or null. All
     * reads share one try block. A JSONException on one key, such as "id" holding non-numeric
     * text, skips every later key and leaves the object partly filled instead of failing.
     * stringBean is set first, so it still holds the full input in that case.
     */
    public RealFeedsInFo(JSONObject res) {
        try {
            stringBean = res.toString();
            if (res.has("id")) {
                id = res.getLong("id");
            }
            if (res.has("title")) {
                title = res.getString("title");
            }
            if (res.has("status")) {
                status = res.getInt("status");
            }
            if (res.has("createtime")) {
                createtime = res.getLong("createtime");
            }
            if (res.has("updatetime")) {
                updatetime = res.getLong("updatetime");
            }
            if (res.has("liked")) {
                liked = res.getInt("liked");
            }
            if (res.has("comments")) {
                comments = res.getLong("comments");
            }
            if (res.has("isme")) {
                isme = res.getInt("isme");
            }
            if (res.has("userid")) {
                userid = res.getLong("userid");
            }
            if (res.has("username")) {
                username = res.getString("username");
            }
            if (res.has("usericon")) {
                usericon = res.getString("usericon");
            }
            if (res.has("anonymousid")) {
                anonymousid = res.getString("anonymousid");
            }
            if (res.has("isanonymous")) {
                isanonymous = res.getInt("isanonymous");
            }
            if (res.has("city")) {
                city = res.getString("city");
            }
            if (res.has("company")) {
                company = res.getString("company");
            }
            if (res.has("userlevel")) {
                userlevel = res.getInt("userlevel");
            }
            if (res.has("guanfang")) {
                guanfang = res.getInt("guanfang");
            }
            if (res.has("userstatus")) {
                userstatus = res.getInt("userstatus");
            }
            // The value is read as text and parsed by hand rather than as a JSONArray. The first
            // and last characters are dropped and the rest is split on commas. Each piece longer
            // than two characters then loses its first and last character (its quotes), is trimmed
            // and has every backslash removed. Example: ["a.jpg","b.jpg"] gives a.jpg and b.jpg,
            // while [] gives an empty list because its only piece is empty.
            if(res.has("imgs")){
                    // A fresh list replaces the old one whenever the key is present, so a blank
                    // value still yields an empty list.
                    imags = new ArrayList<String>();
                    if (!TextUtils.isEmpty(res.getString("imgs"))) {
                        String substring = res.getString("imgs").substring(1,
                                res.getString("imgs").length() - 1);
                        String[] split = substring.split(",");
                        for (int i = 0; i < split.length; i++) {
                            if (split[i].length() > 2) {
                                // replaceAll takes a regex, so "\\\\" matches one literal
                                // backslash; an escaped slash such as \/ becomes /.
                                imags.add(split[i].substring(1,
                                        split[i].length() - 1).trim().replaceAll("\\\\", ""));
                            }
                        }
                    }
            }

            // Parsed the same way as imgs, except that any piece longer than one character is
            // kept.
            if(res.has("topics")){
                    topics = new ArrayList<String>();
                    if (!TextUtils.isEmpty(res.getString("topics"))) {
                        String substring = res.getString("topics").substring(1,
                                res.getString("topics").length() - 1);
                        String[] split = substring.split(",");
                        for (int i = 0; i < split.length; i++) {
                            if (split[i].length() > 1) {
                                topics.add(split[i].substring(1,
                                        split[i].length() - 1).trim().replaceAll("\\\\", ""));
                            }
                        }
                    }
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

    public long getComments() {
        return comments;
    }

    public String getCompany() {
        return company;
    }

    public long getCreatetime() {
        return createtime;
    }

    public int getGuanfang() {
        return guanfang;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the live list, so the caller's changes show in this object; setImags and setTopics
     * likewise keep the list they are given.
     */
    public ArrayList<String> getImags() {
        return imags;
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

    public int getLiked() {
        return liked;
    }

    public int getStatus() {
        return status;
    }

    public String getStringBean() {
        return stringBean;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getTopics() {
        return topics;
    }

    public long getUpdatetime() {
        return updatetime;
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

    public void setComments(long comments) {
        this.comments = comments;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setGuanfang(int guanfang) {
        this.guanfang = guanfang;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImags(ArrayList<String> imags) {
        this.imags = imags;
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

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStringBean(String stringBean) {
        this.stringBean = stringBean;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopics(List<String> topics) {
        this.topics = topics;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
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
