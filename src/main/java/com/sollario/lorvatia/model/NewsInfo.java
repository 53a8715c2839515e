/*
 * Parses one news item from a JSONObject or a JSON string into package-private fields that
 * NewsManager reads directly, and can turn the item into a banner entry. Both parsing constructors
 * first run the no-argument constructor, so any key the input lacks keeps its empty-string or zero
 * default.
 */
package com.sollario.lorvatia.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsInfo   {

    long id;
    String title;
    String short_content;
    int views;
    String iconurl;
    String url;
    long createtime;
    int type;
    int isbanner;
    String bannericonurl;

    public NewsInfo()   {
        id = 0;
        title = "";
        short_content = "";
        views = 0;
        iconurl = "";
        url = "";
        createtime = 0;
        type = 0;
        isbanner = 0;
        bannericonurl = "";
    }

    public NewsInfo(JSONObject object)   {
        this();
        initWithObject(object);
    }

    /**
     * The raw JSON is logged before parsing. A string that is not valid JSON is only logged and
     * yields an item with every field at its default.
     */
    public NewsInfo(String json)   {
        this();
        try {
            Log.v("TAG", "User " + json);
            JSONObject object = new JSONObject(json);
            initWithObject(object);
        } catch (JSONException e) {
            Log.v("TAG","parse error" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Every key is optional, but a present key holding the wrong type throws and ends parsing.
     * That key and all later ones keep their defaults.
     */
    private void initWithObject(JSONObject object)   {
        try {
            if (object.has("id"))  {
                this.id = object.getLong("id");
            }
            if (object.has("title"))  {
                this.title = object.getString("title");
            }
            if (object.has("short_content"))  {
                this.short_content = object.getString("short_content");
            }
            if (object.has("views"))  {
                this.views = object.getInt("views");
            }
            if (object.has("iconurl"))  {
                this.iconurl = object.getString("iconurl");
            }
            if (object.has("url"))  {
                this.url = object.getString("url");
            }
            if (object.has("createtime"))  {
                this.createtime = object.getLong("createtime");
            }
            if (object.has("type"))  {
                this.type = object.getInt("type");
            }
            if (object.has("isbanner"))   {
                this.isbanner = object.getInt("isbanner");
            }
            // Must come after the iconurl step. With no bannericonurl key the banner icon falls
            // back to the parsed iconurl, so {"iconurl":"a.png"} gives bannericonurl "a.png". If
            // parsing stopped earlier, this fallback does not run and bannericonurl stays "".
            if (object.has("bannericonurl"))   {
                this.bannericonurl = object.getString("bannericonurl");
            }
            else   {
                this.bannericonurl = this.iconurl;
            }

        } catch (JSONException e) {
            Log.v("TAG","parse error" + e.toString());
            e.printStackTrace();
        }
    }

    public Long getCreatetime() {
        return createtime;
    }

    public String getIconurl() {
        return iconurl;
    }

    public long getId() {
        return id;
    }

    public String getShort_content() {
        return short_content;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getViews() {
        return views;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setShort_content(String short_content) {
        this.short_content = short_content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViews(int views) {
        this.views = views;
    }

    /**
     * The banner's id is the numeric id as text (42 becomes "42"). Its icon is bannericonurl, not
     * iconurl, and its type is 0.
     */
    public NewsBannerInfo toNewsBannerInfo()   {
        NewsBannerInfo banner = new NewsBannerInfo();
        banner.id = id + "";
        banner.title = title;
        banner.url = url;
        banner.iconurl = this.bannericonurl;
        banner.type = 0;
        return banner;
    }
}
