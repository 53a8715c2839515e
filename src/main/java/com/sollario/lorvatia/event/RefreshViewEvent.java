/*
 * Adds nothing to InitProductEvent; RefreshEvent extends it in turn.
 */
package com.sollario.lorvatia.event;

public class RefreshViewEvent extends InitProductEvent {
}
