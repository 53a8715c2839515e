/*
 * Has no setter or constructor, so name stays null unless the parsed data sets it.
 */
package com.sollario.lorvatia.model;

/** The insured person of an order, filled by Gson from order_content.beibaoren. */
public class BeiBaoRen {
    String name;

    public String getName() {
        return name;
    }
}
