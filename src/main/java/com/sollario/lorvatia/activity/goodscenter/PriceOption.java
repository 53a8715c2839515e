/*
 * Reads one price entry from JSON into an int id, an int coin cost and a text; absent keys leave
 * the ints at 0 and the text null.
 */
package com.sollario.lorvatia.activity.goodscenter;

import android.util.Log;

import org.json.JSONObject;

/**
 * One price of a lead: its id, its cost in coins and what it buys.
 */
public class PriceOption
{
    public PriceOption(JSONObject jsonObject)
    {
        try
        {
            if (jsonObject.has("id"))
            {
                // getInt also accepts numeric text and drops any fraction, so 2.9 becomes 2.
                priceId = jsonObject.getInt("id");
            }
            if (jsonObject.has("coins"))
            {
                coins = jsonObject.getInt("coins");
            }
            if (jsonObject.has("description"))
            {
                description = jsonObject.getString("description");
            }
        }
        catch (Exception e)
        {
            // A coins value of 0 can therefore mean free, missing or not read.
            Log.v("TAG", "error->" + e.toString());
        }
    }

    public int getPriceId()
    {
        return priceId;
    }

    public int getCoins()
    {
        return coins;
    }

    public String getDescription()
    {
        return description;
    }

    int priceId;
    int coins;
    String description;
}
