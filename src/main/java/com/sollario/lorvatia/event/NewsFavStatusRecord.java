/*
 * Stores nothing itself; StatusRecordO keeps flag and newsId in its public fields.
 */
package com.sollario.lorvatia.event;

/**
 * A StatusRecordO, so the news screen's StatusRecordO handler gets the result; message is the news id.
 */
public class NewsFavStatusRecord extends StatusRecordO {

	public NewsFavStatusRecord(boolean flag, String msg, String newsId) {
		super(flag, newsId);
	}
}
