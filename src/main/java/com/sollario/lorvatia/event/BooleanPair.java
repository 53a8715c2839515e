/*
 * Event carrying two independent booleans: a result and whether to finish.
 */
package com.sollario.lorvatia.event;

public class BooleanPair {
	public boolean goodOrBad;
	public boolean shouldFinish;

	public BooleanPair(boolean b, boolean f) {
		this.goodOrBad = b;
		this.shouldFinish = f;
	}
}
