/*
 * Maps isFromEdit onto namesChanged and isAdd, and showToast onto contentsChanged and isUpdate;
 * success and msg go to DeleteResultEvent.
 */
package com.sollario.lorvatia.event;

/**
 * A DeleteResultEvent, so the edit screens' DeleteResultEvent handlers get the update result.
 */
public class UpdateResultEvent extends DeleteResultEvent {

	public UpdateResultEvent(boolean success, boolean isFromEdit, boolean showToast, String msg) {
		super(success, msg);
		this.namesChanged = this.isAdd = isFromEdit;
		this.contentsChanged = this.isUpdate = showToast;
	}
}
