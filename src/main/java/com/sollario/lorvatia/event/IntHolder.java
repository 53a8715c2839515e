/*
 * Holder with two int fields, which start at zero and are set by callers.
 */
package com.sollario.lorvatia.event;

public class IntHolder {
    public int num;
    public int value;

    public IntHolder() {
    }
}
