/*
 * Event type with no fields; EventPoster posts it before an IntEvent.
 */
package com.sollario.lorvatia.event;

public class EmptyEvent {
}
