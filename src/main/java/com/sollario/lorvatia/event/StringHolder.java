/*
 * Event carrying one id string, stored in both aid and text.
 */
package com.sollario.lorvatia.event;

public class StringHolder {
	public String aid;
	public String text;

	public StringHolder(String aid) {
		this.aid = aid;
		this.text = aid;
	}
}
