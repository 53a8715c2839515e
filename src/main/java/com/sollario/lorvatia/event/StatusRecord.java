/*
 * Event carrying a show flag, also copied into flag, an amended keyword, and a sign that is also
 * copied into message.
 */
package com.sollario.lorvatia.event;

public class StatusRecord {
	public boolean bShow;
	public boolean flag;
	public String message;
	public String amendKeyWorld;
	public String sign;

	public StatusRecord(boolean bShow, String amendKeyWorld, String sign) {
		this.bShow = bShow;
		this.amendKeyWorld = amendKeyWorld;
		this.sign = sign;
		this.flag = bShow;
		this.message = sign;
	}
}
