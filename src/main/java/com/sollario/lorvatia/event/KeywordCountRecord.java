/*
 * Event carrying a show flag, a keyword and a total count kept as a string.
 */
package com.sollario.lorvatia.event;

public class KeywordCountRecord {
	public boolean bShow;
	public String keyWorld;
	public String allNum;

	public KeywordCountRecord(boolean bShow, String keyWorld, String allNum) {
		this.bShow = bShow;
		this.keyWorld = keyWorld;
		this.allNum = allNum;
	}
}
