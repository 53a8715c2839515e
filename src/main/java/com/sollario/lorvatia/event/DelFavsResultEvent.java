/*
 * Carries only the success flag of a favourites delete.
 */
package com.sollario.lorvatia.event;

public class DelFavsResultEvent {
	public boolean success;

	public DelFavsResultEvent(boolean success, String msg, int type, long id) {
		this.success = success;
	}
}
