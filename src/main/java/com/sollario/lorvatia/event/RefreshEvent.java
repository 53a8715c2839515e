/*
 * Adds nothing; it is both a RefreshViewEvent and, through that, an InitProductEvent.
 */
package com.sollario.lorvatia.event;

public class RefreshEvent extends RefreshViewEvent {
}
