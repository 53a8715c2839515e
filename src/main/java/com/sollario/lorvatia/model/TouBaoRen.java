/*
 * Read-only view of the policy holder parsed from order JSON; every field, age included, is kept
 * as a String, so callers compare or parse the values themselves.
 */
package com.sollario.lorvatia.model;

/**
 * The policy holder of an order, filled by Gson from order_content.toubaoren (written from its
 * callers, Order and CaiFutureOrderNewDetailActivity).
 */
public class TouBaoRen {
    String name;
    /** "0" male, "1" female. */
    String gender;
    String age;
    /** ID card number. */
    String id;
    /**
     * Read through getBankNum, whose capital N differs from the field; Gson matches the JSON key
     * against the field name banknum, not the getter.
     */
    String banknum;

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getId() {
        return id;
    }

    public String getBankNum() {
        return banknum;
    }
}
