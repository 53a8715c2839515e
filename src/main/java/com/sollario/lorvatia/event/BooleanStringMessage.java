/*
 * Event carrying a campaign id and a share-level boolean, with no copies.
 */
package com.sollario.lorvatia.event;

public class BooleanStringMessage {
	public boolean shareLevel;
	public String campaignid;
	public BooleanStringMessage(boolean shareLevel, String campaignid) {
		this.shareLevel = shareLevel;
		this.campaignid = campaignid;
	}
}
