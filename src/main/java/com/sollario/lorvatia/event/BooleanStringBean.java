/*
 * Event carrying a coupon id and one boolean, copied into retrieve and flag.
 */
package com.sollario.lorvatia.event;

public class BooleanStringBean {
	public boolean retrieve;
	public boolean flag;
	public String couponId;

	public BooleanStringBean(boolean bl, String ss) {
		this.retrieve = bl;
		this.couponId = ss;
		this.flag = bl;
	}
}
