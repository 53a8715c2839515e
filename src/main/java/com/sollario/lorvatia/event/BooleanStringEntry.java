/*
 * Event carrying an id and a success boolean, also copied into flag.
 */
package com.sollario.lorvatia.event;

public class BooleanStringEntry {
	public boolean success;
	public boolean flag;
	public String id;
	
	public BooleanStringEntry(boolean success, String id) {
		super();
		this.success = success;
		this.id = id;
		this.flag = success;
	}
}
