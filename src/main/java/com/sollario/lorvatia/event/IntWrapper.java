/*
 * Event carrying one position index.
 */
package com.sollario.lorvatia.event;

public class IntWrapper {
    public int position;

    public IntWrapper(int pos) {
        this.position = pos;
    }
}
