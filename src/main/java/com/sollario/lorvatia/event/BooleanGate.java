/*
 * Event carrying one boolean, copied into both isbuy and open.
 */
package com.sollario.lorvatia.event;

public class BooleanGate {
	public boolean isbuy;
	public boolean open;

	public BooleanGate(boolean isbuy) {
		super();
		this.isbuy = isbuy;
		this.open = isbuy;
	}
	
	
}
