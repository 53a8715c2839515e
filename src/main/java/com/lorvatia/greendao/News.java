/*
 * Plain data holder for one row of the NEWS table, read and written through its getters and
 * setters by GreenDaoNewsDao. Object fields may be null and are then stored as NULL. The id stays
 * null until the DAO sets it after insert.
 */
package com.lorvatia.greendao;

/**
 * Entity mapped to table NEWS.
 */
public class News {

    private Long id;
    private String title;
    private String shortContent;
    /**
     * Primitive, so it defaults to 0 and is never null, as the NOT NULL VIEWS column requires;
     * type is kept the same way for TYPE.
     */
    private int views;
    private String url;
    private String iconUrl;
    private int type;
    /**
     * Held as a Date here but stored by the DAO as milliseconds; null means no time was set.
     */
    private java.util.Date createTime;

    public News() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public java.util.Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(java.util.Date createTime) {
        this.createTime = createTime;
    }

}
