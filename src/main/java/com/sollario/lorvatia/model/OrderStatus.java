/*
 * One step in an order's status history, built by Order from each element of its "order_status"
 * array. Keys are copied only when present, and "createtime" fills creattime. Any exception is
 * caught and printed, leaving the remaining fields at their Java defaults.
 */
package com.sollario.lorvatia.model;

import org.json.JSONObject;

public class OrderStatus {

    public int status_id;
    public String status;
    public String status_content;
    public long creattime;
    public int seq;
    public String value;
    public int status_type;

    public OrderStatus(JSONObject object)
    {
        try{
            if(object.has("status_id"))
                status_id = object.getInt("status_id");
            if(object.has("seq"))
                seq = object.getInt("seq");
            if(object.has("status"))
                status = object.getString("status");
            if(object.has("status_content"))
                status_content = object.getString("status_content");
            if(object.has("createtime"))
                creattime = object.getLong("createtime");
            if(object.has("value"))
                value = object.getString("value");
            if(object.has("status_type"))
                status_type=object.getInt("status_type");
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
