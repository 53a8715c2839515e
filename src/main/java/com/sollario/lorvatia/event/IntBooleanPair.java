/*
 * Event whose int fills both positions and index, and whose boolean fills both isSuccess and
 * enabled.
 */
package com.sollario.lorvatia.event;

public class IntBooleanPair {
	public int positions;
	public int index;
	public boolean enabled;
	public boolean isSuccess;

	public IntBooleanPair(int index, boolean isSuccess2) {
		this.positions = index;
		this.isSuccess = isSuccess2;
		this.index = index;
		this.enabled = isSuccess2;
	}

}
