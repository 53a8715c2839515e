/*
 * Carries no data; its type alone tells receivers something happened.
 */
package com.sollario.lorvatia.event;

public class ViewStatusEvent {
}
