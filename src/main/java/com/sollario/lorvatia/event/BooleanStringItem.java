/*
 * Event carrying a coupon id and an auto-refresh boolean, which is also copied into flag.
 */
package com.sollario.lorvatia.event;

public class BooleanStringItem {
	
	public boolean autoRefresh;
	public boolean flag;
	public String couponId;
	
	public BooleanStringItem(boolean autoRefresh, String couponId) {
		super();
		this.autoRefresh = autoRefresh;
		this.couponId = couponId;
		this.flag = autoRefresh;
	}
	
}
