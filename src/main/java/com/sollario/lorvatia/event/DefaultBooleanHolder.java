/*
 * Event holding one share result; the constructor replaces the false initializer.
 */
package com.sollario.lorvatia.event;

public class DefaultBooleanHolder {
	public boolean shareResult = false;
	
	public DefaultBooleanHolder(boolean b) {
		this.shareResult = b;
	}
}
