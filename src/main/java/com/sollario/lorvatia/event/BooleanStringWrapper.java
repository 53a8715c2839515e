/*
 * Event whose campaign id is also copied into text, and whose result boolean is also copied into
 * flag.
 */
package com.sollario.lorvatia.event;

public class BooleanStringWrapper {
	public boolean resultState;
	public boolean flag;
	public String text;
	public String campaignid;

	public BooleanStringWrapper(boolean resultState, String campaignid) {
		this.resultState = resultState;
		this.campaignid = campaignid;
		this.flag = resultState;
		this.text = campaignid;
	}
}
