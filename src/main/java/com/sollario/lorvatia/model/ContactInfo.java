/*
 * Mutable holder for one phone contact's display name, phone number, sort letters and import flag,
 * all filled through setters.
 */
package com.sollario.lorvatia.model;

//联系人信息
public class ContactInfo {




    String sortLetters;
    String phoneNumber;
    String displayName;

    /**
     * Starts false, because no constructor sets it.
     */
    boolean isImport;
    
    
  	public String getDisplayName() {
  		return displayName;
  	}
  	public String getPhoneNumber() {
  		return phoneNumber;
  	}
  	public String getSortLetters() {
  		return sortLetters;
  	}
  	public boolean isImport() {
  		return isImport;
  	}
  	
  	public void setDisplayName(String displayName) {
  		this.displayName = displayName;
  	}
  	
  	public void setImport(boolean isImport) {
  		this.isImport = isImport;
  	}
  	public void setPhoneNumber(String phoneNumber) {
  		this.phoneNumber = phoneNumber;
  	}
  	
  	public void setSortLetters(String sortLetters) {
  		this.sortLetters = sortLetters;
  	}

}
