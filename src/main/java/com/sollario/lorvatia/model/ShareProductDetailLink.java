/*
 * A mutable, Serializable record of one article link: id, title, link and picture url as strings,
 * plus share and view counts as longs. Each field has a plain getter and setter that store the
 * value as given, with no checks, so nulls and negative counts pass through. A new instance holds
 * null strings and zero counts.
 */
package com.sollario.lorvatia.model;

import java.io.Serializable;

/**
 * An article link of the share-material detail.
 */
public class ShareProductDetailLink implements Serializable {
    private String id;
    private String title;
    private String link;
    private String picurl;
    private long shareCount;
    private long viewCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public long getShareCount() {
        return shareCount;
    }

    public void setShareCount(long shareCount) {
        this.shareCount = shareCount;
    }

    public long getViewCount() {
        return viewCount;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }
}
