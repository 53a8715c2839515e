/*
 * Event carrying one boolean, stored in both result and enabled.
 */
package com.sollario.lorvatia.event;

public class BooleanValue {
	public boolean result;
	public boolean enabled;

	public BooleanValue(boolean result) {
		super();
		this.result = result;
		this.enabled = result;
	}
}
