/*
 * Event carrying an activity URL and an auto-refresh boolean, also copied into flag.
 */
package com.sollario.lorvatia.event;

public class BooleanStringTuple {
	public boolean autoRefresh;
	public boolean flag;
	public String activityurl;
	public BooleanStringTuple(boolean autoRefresh, String activityurl) {
		this.autoRefresh = autoRefresh;
		this.activityurl = activityurl;
		this.flag = autoRefresh;
	}
}
