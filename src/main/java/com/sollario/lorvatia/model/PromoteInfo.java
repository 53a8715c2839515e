/*
 * Reads a banner from JSON through opt calls, so a missing key gives 0 or an empty string instead
 * of throwing. Which fields matter depends on type, but the constructor reads all of them
 * regardless.
 */
package com.sollario.lorvatia.model;

import com.sollario.lorvatia.activity.wangxiao.InsSellItem;

import org.json.JSONObject;

/**
 * A promote banner from init or login: type 1 banner detail (icon, title, url), 2 booking page
 * (productid, web), 3 product on sale (wangxiaoproduct), 6 web page (weburl, title).
 */
public class PromoteInfo {
    public int type;
    public int productid;
    public String web;
    public InsSellItem wangxiaoproduct;
    private String icon;
    private String title;
    private String url;
    private String weburl;

    public PromoteInfo(JSONObject json) {
        type = json.optInt("type");
        productid = json.optInt("productid");
        web = json.optString("web");
        icon = json.optString("icon");
        title = json.optString("title");
        url = json.optString("url");
        weburl = json.optString("weburl");
        // has() guards the nested object, so wangxiaoproduct stays null when the key is absent;
        // check it before use.
        if (json.has("wangxiaoproduct")) {
            wangxiaoproduct = new InsSellItem(json.optJSONObject("wangxiaoproduct"));
        }
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getWebUrl() {
        return weburl;
    }
}
