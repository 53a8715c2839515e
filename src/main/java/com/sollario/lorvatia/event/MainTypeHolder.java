/*
 * Event carrying one main-type int.
 */
package com.sollario.lorvatia.event;

public class MainTypeHolder {
	public int mainType;

	public MainTypeHolder(int isNeed) {
		this.mainType = isNeed;
	}

}
