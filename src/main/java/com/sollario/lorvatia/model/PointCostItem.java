/*
 * One entry in the point cost list, filled by PointManager.loadData. Both constructors first set
 * defaults (0, empty strings, isconfirm -1), so keys missing from the JSON keep those values
 * rather than null.
 */
package com.sollario.lorvatia.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class PointCostItem {
	
	public int id ;          
    public int type;
    public int point;
    public String title;
    public long time;
    public String iconurl;
    public int isconfirm;
    /**
     * Parses the text first. If it is not a valid JSON object, initWithObject is skipped and all
     * defaults stay.
     */
    public PointCostItem(String string)
    {
    	id = 0;
    	type=0;
    	point=0;
    	title="";
    	time=0;
    	isconfirm = -1;
    	iconurl="";
    	JSONObject object;
		try {
			object = new JSONObject(string);
	    	initWithObject(object);    		
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
  
    public PointCostItem(JSONObject object)
    {
    	id = 0;
    	type=0;
    	point=0;
    	title="";
    	time=0;
    	isconfirm = -1;
    	iconurl="";
    	initWithObject(object);
    }
  
    
    /**
     * The "createtime" key fills time. A wrong-typed value stops parsing at that key and is
     * logged, so later keys keep their defaults.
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
        	if (object.has("iconurl"))
        		 iconurl = object.getString("iconurl");
        	if (object.has("isconfirm"))
        		 isconfirm = object.getInt("isconfirm");
        }catch (JSONException e)
        {
        	Log.e("TAG", "parse error" + e.toString());
           e.printStackTrace();
        }
    }
 
}
