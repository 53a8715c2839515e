/*
 * Event type that EventPoster creates and posts on the default EventBus.
 */
package com.sollario.lorvatia.event;

public class IntEvent {
	
	public IntEvent(int i){
	}
}
