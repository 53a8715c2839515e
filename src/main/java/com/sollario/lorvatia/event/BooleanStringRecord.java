/*
 * Event whose one string fills both creatuser and text, and whose one boolean fills both
 * shareResult and flag.
 */
package com.sollario.lorvatia.event;

public class BooleanStringRecord {
	public boolean shareResult;
	public boolean flag;
	public String text;
	public String creatuser;

	public BooleanStringRecord(boolean bool, String string) {
		this.shareResult = bool;
		this.creatuser = string;
		this.flag = bool;
		this.text = string;
	}
}
