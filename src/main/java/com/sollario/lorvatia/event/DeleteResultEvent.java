/*
 * Adds a success copy and four change flags to BooleanStringItem; the constructor sets only
 * success, so the flags stay false until a subclass or caller sets them.
 */
package com.sollario.lorvatia.event;

/**
 * A BooleanStringItem, so the delete screen and the contact list get the delete result.
 */
public class DeleteResultEvent extends BooleanStringItem {
	public boolean success;
	public boolean namesChanged;
	public boolean contentsChanged;
	public boolean isAdd;
	public boolean isUpdate;

	public DeleteResultEvent(boolean success, String msg) {
		super(success, msg);
		this.success = success;
	}
}
