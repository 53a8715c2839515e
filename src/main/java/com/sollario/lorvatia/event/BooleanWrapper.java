/*
 * Event carrying one refresh boolean, stored in both refresh and flag.
 */
package com.sollario.lorvatia.event;

public class BooleanWrapper {
    public boolean refresh;
    public boolean flag;

    public BooleanWrapper(boolean result) {
        this.refresh = result;
        this.flag = result;
    }
}
