/*
 * Builds a read-only record of a bought lead from one JSON object: the constructor copies each key
 * that is present, and the getters return the values. A missing key leaves its string null and
 * timestamp 0; the description key is stored as desc.
 */
package com.sollario.lorvatia.activity.goodscenter;

import android.util.Log;

import org.json.JSONObject;

/**
 * One bought lead of list_user_mingdans; timestamp is in seconds.
 */
public class OwnedGoodsItem
{
    public OwnedGoodsItem(JSONObject jsonObject)
    {
        try
        {
            if (jsonObject.has("timestamp"))
            {
                // getLong takes a number or numeric text; multiply these seconds by 1000 before
                // using them as Java milliseconds.
                timestamp = jsonObject.getLong("timestamp");
            }
            if (jsonObject.has("name"))
            {
                name = jsonObject.getString("name");
            }
            if (jsonObject.has("location"))
            {
                location = jsonObject.getString("location");
            }
            if (jsonObject.has("description"))
            {
                desc = jsonObject.getString("description");
            }
            if (jsonObject.has("phone"))
            {
                phone = jsonObject.getString("phone");
            }
            if (jsonObject.has("status"))
            {
                status = jsonObject.getString("status");
            }
            if (jsonObject.has("buttontext"))
            {
                buttonText = jsonObject.getString("buttontext");
            }
        }
        catch (Exception e)
        {
            // A failed read ends parsing there, and fields after that key keep their defaults.
            Log.v("TAG", "error->" + e.toString());
        }
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public String getName()
    {
        return name;
    }

    public String getLocation()
    {
        return location;
    }

    public String getDesc()
    {
        return desc;
    }

    public String getPhone()
    {
        return phone;
    }

    public String getStatus()
    {
        return status;
    }

    public String getButtonText()
    {
        return buttonText;
    }

    /**
     * 0 means the key was absent or parsing stopped before it.
     */
    long timestamp;
    String name;
    String location;
    String desc;
    String phone;
    String status;
    String buttonText;
}
