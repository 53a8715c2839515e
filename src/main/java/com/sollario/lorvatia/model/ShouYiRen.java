/*
 * Holds one beneficiary's name; the field is package-private and has no setter, so only code in
 * this package or reflective filling sets it.
 */
package com.sollario.lorvatia.model;

/** A beneficiary of an order, filled by Gson from order_content.shouyirens. */
public class ShouYiRen {
    String name;

    public String getName() {
        return name;
    }
}
