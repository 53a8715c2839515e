/*
 * Event carrying one boolean, stored in both success and enabled.
 */
package com.sollario.lorvatia.event;

public class BooleanHolder {
	public boolean success;
	public boolean enabled;

	public BooleanHolder(boolean errorMsg) {
		this.success = errorMsg;
		this.enabled = errorMsg;
	}

}
