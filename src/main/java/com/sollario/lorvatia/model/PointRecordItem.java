/*
 * One entry of the point record history, filled by PointManager.loadData from "record_list".
 * Defaults of 0 and an empty title are set before parsing, so absent keys keep them.
 */
package com.sollario.lorvatia.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class PointRecordItem {
	
	public int id ;               
    public int type;
    public int point;
    public String title;
    public long time;
    /**
     * Invalid JSON text is only printed and leaves every field at its default.
     */
    public PointRecordItem(String string)
    {
    	id = 0;
    	type=0;
    	point=0;
    	title="";
    	time=0;
    	JSONObject object;
		try {
			object = new JSONObject(string);
	    	initWithObject(object);    		
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
  
    public PointRecordItem(JSONObject object)
    {
    	id = 0;
    	type=0;
    	point=0;
    	title="";
    	time=0;
    	initWithObject(object);
    }
  
    
    /**
     * "createtime" fills time. The first wrong-typed key ends parsing and is logged under tag
     * "TAG".
     */
    private void initWithObject(JSONObject object){
        try
        {
        	if(object.has("id"))
        		id = object.getInt("id");  
        	if(object.has("type"))
        		type = object.getInt("type");
        	if(object.has("point"))
        		point = object.getInt("point");
        	if(object.has("title"))
        		title = object.getString("title");
        	if(object.has("createtime"))
        		time = object.getLong("createtime");      	
        }catch (JSONException e)
        {
        	Log.e("TAG", "parse error" + e.toString());
           e.printStackTrace();
        }
    }
 
}
