/*
 * Bean holding one news item's title, link, picture URL and counters, with getters and setters and
 * a conversion to a banner entry. Its fields are package-private, so other classes in this package
 * may also set them directly.
 */
package com.sollario.lorvatia.model;

public class NewsCompanyInfo {

    String title;
    String id;
    String picurl;
    long shareCount;
    long viewCount;
    String link;
    int isbanner;

    /**
     * Maps link to url and picurl to iconurl and sets type to 2. The share and view counts and
     * isbanner are not carried over.
     */
    public NewsBannerInfo toNewsBannerInfo()   {
        NewsBannerInfo banner = new NewsBannerInfo();
        banner.id = id;
        banner.title = title;
        banner.url = link;
        banner.iconurl = picurl;
        banner.type = 2;
        return banner;
    }

    public String getId() {
        return id;
    }

    public int getIsbanner() {
        return isbanner;
    }

    public String getLink() {
        return link;
    }

    public String getPicurl() {
        return picurl;
    }

    public long getShareCount() {
        return shareCount;
    }

    public String getTitle() {
        return title;
    }

    public long getViewCount() {
        return viewCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsbanner(int isbanner) {
        this.isbanner = isbanner;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setShareCount(long shareCount) {
        this.shareCount = shareCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }
}
