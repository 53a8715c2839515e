package com.sollario.lorvatia.model;

import java.io.Serializable;

/**
 * A product clause of the share-material detail: a title and its PDF url.
 */
public class TiaoKuan implements Serializable {
    private String id;
    private String title;
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
