/*
 * Groups a company's name and numeric id with its ShareProductInfo list. listProducts stays null
 * until setListProducts is called, and the getters return the stored references.
 */
package com.sollario.lorvatia.model;

import java.util.ArrayList;

public class ShareCompanyInfo {
	String name;
	long id;
	ArrayList<ShareProductInfo> listProducts;

	public long getId() {
		return id;
	}

	public ArrayList<ShareProductInfo> getListProducts() {
		return listProducts;
	}

	public String getName() {
		return name;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setListProducts(ArrayList<ShareProductInfo> listProducts) {
		this.listProducts = listProducts;
	}

	public void setName(String name) {
		this.name = name;
	}

}
