/*
 * Event carrying a channel id and a show boolean, with no copies.
 */
package com.sollario.lorvatia.event;

public class BooleanStringPair {

	public boolean booeanShow;
	public String channelID;

	public BooleanStringPair(boolean booeanShow2, String string) {
		this.booeanShow = booeanShow2;
		this.channelID = string;
	}

}
