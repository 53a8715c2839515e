/*
 * Builds a goods record from one JSON object by copying each recognised key into a package-private
 * field, then exposes a few of those fields through getters. Keys are read one at a time in a
 * fixed order. A missing key leaves its field at the Java default, 0 or null.
 */
package com.sollario.lorvatia.activity.goodscenter;

import android.util.Log;

import org.json.JSONObject;

public class GoodsInfo
{

    public GoodsInfo(JSONObject jsonObject)
    {
        // The whole parse shares one try block, so a key whose value can't be read as the
        // requested type stops it. For example, with {"id":7,"price":"abc","salesNum":5}, id
        // becomes 7, the price read throws and the error is only logged, and salesNum and web keep
        // their defaults.
        try
        {
            if (jsonObject.has("id"))
            {
                id = jsonObject.getInt("id");
            }

            if (jsonObject.has("name"))
            {
                name = jsonObject.getString("name");
            }

            if (jsonObject.has("description"))
            {
                description = jsonObject.getString("description");
            }

            if (jsonObject.has("logo"))
            {
                logo = jsonObject.getString("logo");
            }

            if (jsonObject.has("index"))
            {
                index = jsonObject.getInt("index");
            }
            // These keys are spelled in lower case ("createtime", "updatetime"), unlike the
            // camel-case field names; a payload that uses other spellings leaves the times at 0.
            if (jsonObject.has("createtime"))
            {
                createTime = jsonObject.getLong("createtime");
            }
            if (jsonObject.has("updatetime"))
            {
                updateTime = jsonObject.getLong("updatetime");
            }
            if (jsonObject.has("status"))
            {
                status = jsonObject.getInt("status");
            }
            if (jsonObject.has("price"))
            {
                price = jsonObject.getInt("price");
            }
            if (jsonObject.has("salesNum"))
            {
                salesNum = jsonObject.getInt("salesNum");
            }
            if (jsonObject.has("web"))
            {
                web = jsonObject.getString("web");
            }

        }
        catch (Exception e)
        {
            Log.v("TAG", "error->" + e.toString());
        }
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public String getLogo()
    {
        return logo;
    }

    public int getPrice()
    {
        return price;
    }

    public int getSalesNum()
    {
        return salesNum;
    }

    public String getWeb()
    {
        return web;
    }

    int id;
    String name;
    String description;
    String logo;
    
    int index;
    long createTime;
    long updateTime;
    int status;
    int price;
    int salesNum;
    String web;

}
