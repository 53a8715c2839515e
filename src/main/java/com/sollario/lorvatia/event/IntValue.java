/*
 * Event carrying one int, stored in both maintype and value.
 */
package com.sollario.lorvatia.event;

public class IntValue {
	public int maintype;
	public int value;

	public IntValue(int i) {
		this.maintype = i;
		this.value = i;
	}

}
