/*
 * One task entry from the "today_points" list, filled by PointManager.loadData. Both constructors
 * set every field to 0 or an empty title before parsing, so a key absent from the JSON reads as 0
 * rather than null.
 */
package com.sollario.lorvatia.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class PointItem {
	
	public int id ;
    public String title;           /* 标题 */
    public int isnew;
    public int day_max;
    public int points;           /* 积分 */
    public int bonus;
    public int once;
    public int finish;
    
    
    /**
     * Parses the text into a JSONObject first; invalid text is only printed and leaves the item
     * with all defaults.
     */
    public PointItem(String string)
    {
    	 id = 0;
    	 title="";
    	 isnew=0;
    	 day_max=0;
    	 points=0;
    	 bonus = 0;
    	 once = 0;
    	 finish = 0;
    	 JSONObject object;
		try {
			object = new JSONObject(string);
	    	initWithObject(object);    		
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
  
    public PointItem(JSONObject object)
    {
    	 id = 0;
    	 title="";
    	 isnew=0;
    	 day_max=0;
    	 points=0;
    	 bonus = 0;
    	 once = 0;
    	 finish = 0;
    	initWithObject(object);
    }
  
    
    /**
     * Reads keys in a fixed order. A JSONException, such as a non-numeric value, stops parsing at
     * that key and is logged with tag "TAG", so later fields keep their defaults.
     */
    private void initWithObject(JSONObject object){
        try
        {
        	if(object.has("id"))
        		id = object.getInt("id");        		
        	if(object.has("title"))
        		title = object.getString("title");
        	if(object.has("isnew"))
        		isnew = object.getInt("isnew");
        	if(object.has("day_max"))
        		day_max = object.getInt("day_max");
        	if(object.has("points"))
        		points = object.getInt("points");      	
        	if (object.has("bonus"))
        		bonus = object.getInt("bonus");
        	if (object.has("once"))
        		once = object.getInt("once");
        	if (object.has("finish"))
        		finish = object.getInt("finish");
        }catch (JSONException e)
        {
        	Log.e("TAG", "parse error" + e.toString());
           e.printStackTrace();
        }
    }
 
}
