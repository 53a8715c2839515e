/*
 * Not a StatusRecordO subclass despite the same fields; message holds planBookId, not msg.
 */
package com.sollario.lorvatia.event;

public class PlanbookFavStatusRecord {
	public boolean flag;
	public String message;

	public PlanbookFavStatusRecord(boolean flag, String msg, String planBookId) {
		this.flag = flag;
		this.message = planBookId;
	}
}
