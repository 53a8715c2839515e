/*
 * Plain holder for one banner entry, filled by the toNewsBannerInfo methods.
 */
package com.sollario.lorvatia.model;

public class NewsBannerInfo {
    public String id;
    public String title;
    public String url;
    public String iconurl;
    public int type; //0:新闻，2：官网大图
}
