/*
 * A mutable holder with a getter and setter for each field and no checks or logic. type tells a
 * reader which list belongs to the section; nothing here fills or clears the other two.
 */
package com.sollario.lorvatia.model;

import java.util.ArrayList;

/**
 * One section of the share-material detail: type "pic", "link" or "tiaokuan" with its list.
 */
public class ShareProductDetailInfo {
    private String id;
    private String name;
    private String type;
    private ArrayList<String> listDetailPics;
    private ArrayList<ShareProductDetailLink> listDetailLinks;
    private ArrayList<TiaoKuan> listTiaoKuans;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<String> getListDetailPics() {
        return listDetailPics;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to it show through the getter;
     * a list never set stays null.
     */
    public void setListDetailPics(ArrayList<String> listDetailPics) {
        this.listDetailPics = listDetailPics;
    }

    public ArrayList<ShareProductDetailLink> getListDetailLinks() {
        return listDetailLinks;
    }

    public void setListDetailLinks(ArrayList<ShareProductDetailLink> listDetailLinks) {
        this.listDetailLinks = listDetailLinks;
    }

    public ArrayList<TiaoKuan> getListTiaoKuans() {
        return listTiaoKuans;
    }

    public void setListTiaoKuans(ArrayList<TiaoKuan> listTiaoKuans) {
        this.listTiaoKuans = listTiaoKuans;
    }
}
