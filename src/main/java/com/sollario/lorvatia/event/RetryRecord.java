/*
 * Event carrying a share-level boolean, also copied into flag, plus a campaign id and a retry
 * count.
 */
package com.sollario.lorvatia.event;

public class RetryRecord {
	public boolean shareLevel;
	public boolean flag;
	public int retryCount = -1;
	public String campaignId;
	
	public RetryRecord(boolean shareLevel, String campaignId, int retryCount) {
		this.shareLevel = shareLevel;
		this.campaignId = campaignId;
		this.retryCount = retryCount;
		this.flag = shareLevel;
	}
}
