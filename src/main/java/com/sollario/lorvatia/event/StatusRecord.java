package com.sollario.lorvatia.event;

public class StatusRecord {
	public boolean bShow;
	public String amendKeyWorld;
	public String sign;

	/**
	 * Both strings are positional, so swapping amendKeyWorld and sign still compiles.
	 */
	public StatusRecord(boolean bShow, String amendKeyWorld, String sign) {
		this.bShow = bShow;
		this.amendKeyWorld = amendKeyWorld;
		this.sign = sign;
	}
}
