/*
 * Event carrying one campaign id, stored in both campaignId and count.
 */
package com.sollario.lorvatia.event;

public class IntCounter {
    public int campaignId;
    public int count;

    public IntCounter(int mCampaignId) {
        this.campaignId = mCampaignId;
        this.count = mCampaignId;
    }
}
