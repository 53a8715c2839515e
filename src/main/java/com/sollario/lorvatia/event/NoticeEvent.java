/*
 * Event type with no fields, used only as a signal.
 */
package com.sollario.lorvatia.event;

public class NoticeEvent {
}
