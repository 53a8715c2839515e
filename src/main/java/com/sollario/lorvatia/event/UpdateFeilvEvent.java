/*
 * Stores each argument under several names: code equals productCode, text and value equal message,
 * and productId equals index; type is never set, so it stays 0.
 */
package com.sollario.lorvatia.event;

public class UpdateFeilvEvent {
	public int productCode;
	public int code;
	public boolean valid;
	public String message;
	public String text;
	public String value;
	public int index;
	public int productId;
	public int type;

	public UpdateFeilvEvent(int productCode, boolean valid, String message, int index) {
		this.productCode = this.code = productCode;
		this.valid = valid;
		this.message = this.text = this.value = message;
		this.index = this.productId = index;
	}
}
