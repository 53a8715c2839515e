/*
 * Plain data holder for one row of the CONTACT table, filled and read by GreenDaoContactDao
 * through its getters and setters. The id is a boxed Long, so an unsaved contact can carry null
 * and let SQLite assign the key on insert; the DAO then writes that key back here. status and
 * isfav are primitives that default to 0, matching their NOT NULL columns. The extra getters at
 * the end return existing fields under other names and hold no state of their own.
 */
package com.lorvatia.greendao;

/**
 * Entity mapped to table CONTACT. contact holds the Base64 card (ProductInfo3) the server keeps;
 * getData, getContent and getPlanBook read it, getSortKey the first letter, getRawContactId the id
 * and getUrl the name, as other screens call them.
 */
public class Contact {

    private Long id;
    private String name;
    private String contact;
    private String firstLetter;
    private int status;
    private int isfav;

    public Contact() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsfav() {
        return isfav;
    }

    public void setIsfav(int isfav) {
        this.isfav = isfav;
    }

    /**
     * Returns the same field as getContact, so this getter, getContent, getPlanBook and getContact
     * always agree.
     */
    public String getData() {
        return contact;
    }

    public String getContent() {
        return contact;
    }

    public String getPlanBook() {
        return contact;
    }

    public String getSortKey() {
        return firstLetter;
    }

    public Long getRawContactId() {
        return id;
    }

    public String getUrl() {
        return name;
    }

}
