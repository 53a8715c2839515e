/*
 * Event carrying a display flag, an id and a campaign title, each kept separately.
 */
package com.sollario.lorvatia.event;

public class CampaignRecord {
	public boolean bDisplay;
	public String aid;
	public String campaignTitle;

	public CampaignRecord(boolean bDisplay, String aid, String campaignTitle) {
		this.bDisplay = bDisplay;
		this.aid = aid;
		this.campaignTitle = campaignTitle;
	}
}
