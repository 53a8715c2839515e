/*
 * Event whose first int fills position and first, and whose second fills typrid and second.
 */
package com.sollario.lorvatia.event;

public class IntPairHolder {

    public int position;
    public int first;
    public int second;
    public int typrid;

    public IntPairHolder(int i, int typrid) {
        this.position = i;
        this.typrid = typrid;
        this.first = i;
        this.second = typrid;
    }
}
