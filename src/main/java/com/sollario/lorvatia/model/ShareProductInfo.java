/*
 * Holds one product's name, logo URL, text id and the numeric companyid of its owning company. The
 * id is a String, unlike ShareCompanyInfo's long id.
 */
package com.sollario.lorvatia.model;

public class ShareProductInfo {
	String name;
	String logourl;
	String id;
	long companyid;
	public long getCompanyid() {
		return companyid;
	}
	public String getId() {
		return id;
	}
	public String getLogourl() {
		return logourl;
	}
	public String getName() {
		return name;
	}
	public void setCompanyid(long companyid) {
		this.companyid = companyid;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLogourl(String logourl) {
		this.logourl = logourl;
	}
	public void setName(String name) {
		this.name = name;
	}
	
}
