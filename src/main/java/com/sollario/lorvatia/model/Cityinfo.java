/*
 * Holds a city's ID and name as strings, set by the constructor or by the setters, and prints both
 * fields in toString.
 */
package com.sollario.lorvatia.model;

public class Cityinfo {	//城市信息

	private String id;//城市ID
	private String city_name;//城市名
	public Cityinfo(String id,String city_name)
	{
		this.id=id;
		
		this.city_name=city_name;
	}
	public String getCity_name() {
		return city_name;
	}

	
	public String getId() {
		return id;
	}
	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}	
	public void setId(String id) {
		this.id = id;
	}
	@Override
	public String toString() {
		return "Cityinfo [id=" + id + ", city_name=" + city_name + "]";
	}
	
}
