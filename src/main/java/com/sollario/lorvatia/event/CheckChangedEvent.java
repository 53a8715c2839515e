/*
 * Reports a check-box change by mode, row position and new checked state.
 */
package com.sollario.lorvatia.event;

public class CheckChangedEvent {
	public int type;
	public int parent;
	public int position;
	public boolean checked;

	public CheckChangedEvent(int mode, int position, boolean checked) {
		this.type = mode;
		// parent gets mode too, the same value as type.
		this.parent = mode;
		this.position = position;
		this.checked = checked;
	}
}
