/*
 * Copies one JSON object's values into string fields once, in the constructor, and serves them
 * through getters; this class never changes them later. Each key is read only if present, so a
 * missing key leaves its field null. pricelist is kept as raw JSON text, so any parsing of the
 * prices happens outside this class.
 */
package com.sollario.lorvatia.activity.goodscenter;

import android.util.Log;

import org.json.JSONObject;

/**
 * One lead of mingdan_list. state "1" means it can still be bought; pricelist holds its prices.
 */
public class OrderItem
{
    /**
     * Keys map one to one onto fields, except id, which goes to orderId, and buttontext and
     * pricelist, which go to buttonText and priceListJson.
     */
    public OrderItem(JSONObject jsonObject)
    {
        try
        {
            if (jsonObject.has("id"))
            {
                orderId = jsonObject.getString("id");
            }
            if (jsonObject.has("title"))
            {
                title = jsonObject.getString("title");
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
                description = jsonObject.getString("description");
            }
            if (jsonObject.has("phone"))
            {
                phone = jsonObject.getString("phone");
            }
            if (jsonObject.has("state"))
            {
                state = jsonObject.getString("state");
            }
            if (jsonObject.has("buttontext"))
            {
                buttonText = jsonObject.getString("buttontext");
            }
            if (jsonObject.has("pricelist"))
            {
                priceListJson = jsonObject.getString("pricelist");
            }
        }
        catch (Exception e)
        {
            // Any exception stops the copying at that key: fields read before it keep their
            // values, later ones stay null, and the object is still built.
            Log.v("TAG", "error->" + e.toString());
        }
    }

    public String getOrderId()
    {
        return orderId;
    }

    public String getTitle()
    {
        return title;
    }

    public String getName()
    {
        return name;
    }

    public String getLocation()
    {
        return location;
    }

    public String getDescription()
    {
        return description;
    }

    public String getPhone()
    {
        return phone;
    }

    public String getState()
    {
        return state;
    }

    public String getButtonText()
    {
        return buttonText;
    }

    public String getPriceListJson()
    {
        return priceListJson;
    }

    /**
     * Package-private, so goodscenter classes can read them without the getters.
     */
    String orderId;
    String title;
    String name;
    String location;
    String description;
    String phone;
    String state;
    String buttonText;
    String priceListJson;
}
