/*
 * Wraps one int in a public, mutable field.
 */
package com.sollario.lorvatia.event;

public class IntHolderE {
	public int value;

	public IntHolderE(int value) {
		this.value = value;
	}
}
