/*
 * Event carrying one upload boolean, stored in both booluploadApp and enabled.
 */
package com.sollario.lorvatia.event;

public class BooleanSwitch {
    public boolean booluploadApp;
    public boolean enabled;

    public BooleanSwitch(boolean mBooluploadApp) {
        this.booluploadApp = mBooluploadApp;
        this.enabled = mBooluploadApp;
    }
}
