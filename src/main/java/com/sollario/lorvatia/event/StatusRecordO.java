/*
 * Pairs a boolean result with a message text in public fields.
 */
package com.sollario.lorvatia.event;

public class StatusRecordO {
	public boolean flag;
	public String message;

	public StatusRecordO(boolean flag, String message) {
		this.flag = flag;
		this.message = message;
	}
}
