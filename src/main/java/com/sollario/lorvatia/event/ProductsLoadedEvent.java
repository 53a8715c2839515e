/*
 * Adds nothing to InitProductEvent; as its subclass it is also an InitProductEvent.
 */
package com.sollario.lorvatia.event;

public class ProductsLoadedEvent extends InitProductEvent {
}
