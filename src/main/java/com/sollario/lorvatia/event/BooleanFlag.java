/*
 * Event carrying whether a payment succeeded.
 */
package com.sollario.lorvatia.event;

public class BooleanFlag {
	public boolean paySuccess;

	public BooleanFlag(boolean mPaySuccess) {
		this.paySuccess = mPaySuccess;
	}
}
