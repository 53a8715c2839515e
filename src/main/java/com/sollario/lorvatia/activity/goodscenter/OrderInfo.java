/*
 * Builds an order record from one JSON object, copying each recognised key into a package-private
 * field in a fixed order. Only id, goods name, goods price, create time and status text can be
 * read through getters. Absent keys leave their fields at 0 or null.
 */
package com.sollario.lorvatia.activity.goodscenter;

import android.util.Log;

import org.json.JSONObject;

public class OrderInfo
{
    public OrderInfo(JSONObject jsonObject)
    {
        // One try block covers every read, so the first value of the wrong type ends the parse.
        // For example, {"id":"A1","goodsId":"x","status":2} keeps id "A1" but leaves goodsId,
        // status and every later field at their defaults, and the error is only logged.
        try
        {
            if (jsonObject.has("id"))
            {
                // The id is read as a string, unlike the int id in GoodsInfo, and it is kept apart
                // from the orderId field read further down.
                id = jsonObject.getString("id");
            }

            if (jsonObject.has("goodsId"))
            {
                goodsId = jsonObject.getInt("goodsId");
            }

            if (jsonObject.has("goodsPrice"))
            {
                goodsPrice = jsonObject.getInt("goodsPrice");
            }

            // The JSON keys "userid", "createtime", "updatetime" and "paytime" are lower case. The
            // payload must use exactly these spellings for the matching fields to be filled.
            if (jsonObject.has("userid"))
            {
                userId = jsonObject.getInt("userid");
            }

            if (jsonObject.has("status"))
            {
                status = jsonObject.getInt("status");
            }

            if (jsonObject.has("orderId"))
            {
                orderId = jsonObject.getString("orderId");
            }
            if (jsonObject.has("goodsName"))
            {
                goodsName = jsonObject.getString("goodsName");
            }

            if (jsonObject.has("goodsLogo"))
            {
                goodsLogo = jsonObject.getString("goodsLogo");
            }
            if (jsonObject.has("buyerRemark"))
            {
                buyerRemark = jsonObject.getString("buyerRemark");
            }
            if (jsonObject.has("statusStr"))
            {
                statusStr = jsonObject.getString("statusStr");
            }
            if (jsonObject.has("createtime"))
            {
                createTime = jsonObject.getLong("createtime");
            }
            if (jsonObject.has("updatetime"))
            {
                updateTime = jsonObject.getLong("updatetime");
            }
            if (jsonObject.has("paytime"))
            {
                payTime = jsonObject.getLong("paytime");
            }

        }
        catch (Exception e)
        {
            Log.v("TAG", "error->" + e.toString());
        }
    }

    public String getId()
    {
        return id;
    }

    public String getGoodsName()
    {
        return goodsName;
    }

    public int getGoodsPrice()
    {
        return goodsPrice;
    }

    public long getCreateTime()
    {
        return createTime;
    }

    public String getStatusStr()
    {
        return statusStr;
    }

    String id;
    int goodsId;
    int goodsPrice;
    int userId;
    int status;
    String orderId;
    String goodsName;
    String goodsLogo;
    String buyerRemark;
    String statusStr;
    long createTime;
    long updateTime;
    long payTime;

}
