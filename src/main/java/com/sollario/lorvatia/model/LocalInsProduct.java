/*
 * Holds one product record built from a JSONObject or a JSON string and written back out by
 * getJsonString. Every constructor first sets hasy to false, yuyue_url to empty and isOffLine to
 * false, and initWithJSONObject then overwrites whatever the input supplies.
 */
package com.sollario.lorvatia.model;

import android.util.Log;

import org.json.JSONObject;

public class LocalInsProduct {
    public String fullname; //全称
    public String name; //缩短名
    public String desc; //简单的描述
    public String logoUrl; //logo 的 url
    public int id;
    public boolean status;
    public boolean fujia;  //是否含有附加险
    public int pt;
    public boolean isOffLine;  //是否下线
    public boolean hasy; //是否有预约
    public String yuyue_url; //预约的链接。

    public int companyid;

    public LocalInsProduct()  {
        hasy = false;
        yuyue_url = "";
        isOffLine = false;
    }
    public LocalInsProduct(JSONObject object)  {
        hasy = false;
        yuyue_url = "";
        isOffLine = false;
        initWithJSONObject(object);
    }


    /**
     * A string that does not parse is only logged, leaving the defaults and zero or null fields.
     */
    public LocalInsProduct(String json)   {
        hasy = false;
        yuyue_url = "";
        isOffLine = false;
        try {
            JSONObject object = new JSONObject(json);
            initWithJSONObject(object);

        } catch (Exception e) {
            e.printStackTrace();
            Log.w("lorvatia", e.getMessage());
        }
    }

    /**
     * Writes id through pt under the same keys initWithJSONObject reads, for example logoUrl as
     * "logourl". companyid and isOffLine are not written, so an object rebuilt from this string
     * has companyid 0 and isOffLine false.
     */
    public String getJsonString()   {
        JSONObject object = new JSONObject();

        try   {
            object.put("id",id);
            object.put("name",name);
            object.put("fullname",fullname);
            object.put("logourl",logoUrl);
            object.put("desc",desc);
            object.put("status",status);
            object.put("fujia",fujia);
            object.put("hasy", hasy);
            object.put("yuyue_url",yuyue_url);
            object.put("pt",pt);
        }
        catch (Exception e)   {
            e.printStackTrace();
        }

        return object.toString();
    }

    /**
     * id, name, fullname, logourl, desc, status and fujia are read in order inside one try block.
     * The first of them that is missing or has the wrong type stops parsing and leaves all later
     * fields as they were. id must be a JSON whole number in int range to pass the Integer cast.
     */
    public void initWithJSONObject(JSONObject object)  {
        try   {
            id = (Integer) object.get("id");
            name = (String) object.get("name");
            fullname = (String) object.get("fullname");
            logoUrl = (String)object.get("logourl");
            desc = (String) object.get("desc");
            status = object.getBoolean("status");
            fujia = object.getBoolean("fujia");
            // hasy, yuyue_url and company_id keep their previous values when absent, while xiaxian
            // and pt below reset to false and 0. Example: input with only the required keys gives
            // hasy false, yuyue_url "", isOffLine false and pt 0.
            if (object.has("hasy"))   {
                hasy = object.getBoolean("hasy");
            }
            if (object.has("yuyue_url"))   {
                yuyue_url = object.getString("yuyue_url");
            }
            if (object.has("company_id"))   {
                companyid = object.getInt("company_id");
            }
            if (object.has("xiaxian"))  {
                isOffLine = object.getBoolean("xiaxian");
            }
            else   {
                isOffLine = false;
            }
            if (object.has("pt")) {
                pt = object.getInt("pt");
            }
            else   {
                pt = 0;
            }
        }  catch (Exception e)   {
            e.printStackTrace();
            Log.w("lorvatia", e.getMessage());
        }
    }
}
