/*
 * Row model holding a title and a checked flag, which the list adapter flips in place.
 */
package com.sollario.lorvatia.fragment.plandetail;

public class CheckItem {
	public String title;
	public boolean checked;
	
	public CheckItem(){
		title = "";
		checked = false;
	}
	
	public CheckItem(String title, boolean checked) {
		super();
		this.title = title;
		this.checked = checked;
	}
	
}
