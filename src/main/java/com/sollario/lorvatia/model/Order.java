/*
 * Models one insurance order parsed from a server JSON object, including its status history,
 * product lines, beneficiaries, policyholder and insured person. Top-level scalars are copied key
 * by key when present. The "order_status" string is parsed as JSON array text into OrderStatus
 * entries in reverse order. The nested "order_content" object is passed piece by piece to Gson to
 * fill OrderProducts, ShouYiRen, TouBaoRen and BeiBaoRen. Everything runs in one try block, so the
 * first failing key ends parsing and all later fields keep their initial values.
 */
package com.sollario.lorvatia.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Order {

    public int id;          //保单id
    public int status_id;     //保单状态id
    public String status;     //保单状态name
    public String status_content; //保单状态提交内容
    public long creattime;      //保单创建时间
    public int agent_id;      //经纪人id
    public String agent_name;  //经纪人name
    public String agent_phonenumber;    //经纪人电话号码
    public String customer_name;//被保险人姓名
    public int customer_sex;    //被保险人性别
    public double customer_age;        //被保险人年龄
    public int duration;
    public int baoxianqijian;  //保险期间
    public int lingqushijian;
    public String lingqufangshi;
    public String jihua;
    public String gudingbaoe;
    public String lei;
    public double baoe;        //保险额保额
    public double baofei;
    public double yongjin;
    public int productid;       //产品id
    public String productname;   //产品名字
    public String productlogourl;      //产品logo
    /**
     * Starts empty and is filled only from "order_status", so its first element is the last one in
     * the server array.
     */
    public ArrayList<OrderStatus> mStatus = new ArrayList<OrderStatus>();
    public int status_show_type;

    /**
     * These two lists are replaced, not appended to, when order_content carries their keys;
     * otherwise they stay as these empty lists.
     */
    public ArrayList<OrderProducts> mProductOrders = new ArrayList<OrderProducts>();
    public ArrayList<ShouYiRen> mShouYiRen = new ArrayList<ShouYiRen> ();
    public DianZiBiaoDan dianZiBaoDan;
    public String order_status;
    public TouBaoRen touBaoRen;
    public BeiBaoRen beiBaoRen;
    public String baozhangqiajian;
    public String jifeinianxian;
    public boolean smoke;
    public int agent_companyid;

    /**
     * Several JSON keys differ from the field names: "createtime" fills creattime, "product_name"
     * fills productname and "product_logo_url" fills productlogourl. baozhangqiajian,
     * jifeinianxian, smoke and agent_companyid are not set here.
     */
    public Order(JSONObject object)
    {
    	try
        { 
        	if(object.has("id"))
        		id = object.getInt("id");
        	if(object.has("status_id"))
        		status_id = object.getInt("status_id");
        	if(object.has("status"))
        		status = object.getString("status");
        	if(object.has("status_content"))
            status_content = object.getString("status_content");
        	if(object.has("createtime"))
        		creattime = object.getLong("createtime");
        	if(object.has("agent_id"))
        		agent_id = object.getInt("agent_id");
        	if(object.has("agent_name"))
            agent_name = object.getString("agent_name");
        	if(object.has("agent_phonenumber"))
        		agent_phonenumber = object.getString("agent_phonenumber");
            if(object.has("customer_name"))
            	customer_name = object.getString("customer_name");
            if(object.has("customer_sex"))
            	customer_sex = object.getInt("customer_sex");
            // customer_age is a double but is read with getInt, so the stored age is always a
            // whole number.
            if(object.has("customer_age"))
            	customer_age = object.getInt("customer_age");
            if(object.has("duration"))
            	duration = object.getInt("duration");
            if(object.has("baoxianqijian"))
            	baoxianqijian = object.getInt("baoxianqijian");
            if(object.has("lingqushijian"))
            	lingqushijian = object.getInt("lingqushijian");
            if(object.has("lingqufangshi"))
            	lingqufangshi = object.getString("lingqufangshi");
            if(object.has("jihua"))
            	jihua = object.getString("jihua");
            if(object.has("gudingbaoe"))
            	gudingbaoe = object.getString("gudingbaoe");
            if(object.has("lei"))
            	lei = object.getString("lei");
            if(object.has("baoe"))
            	baoe = object.getDouble("baoe");
            if(object.has("baofei"))
            	baofei = object.getDouble("baofei");
            if(object.has("yongjin"))
            	yongjin = object.getDouble("yongjin");
            if(object.has("productid"))
            	productid = object.getInt("productid");
            if(object.has("product_name"))
            	productname = object.getString("product_name");
            if(object.has("product_logo_url"))
            	productlogourl = object.getString("product_logo_url");
            if(object.has("status_show_type"))
            	status_show_type = object.getInt("status_show_type");
            if(object.has("dianzibaodan")){
                // The value is read as a string and passed as text to the DianZiBiaoDan
                // constructor, not as a JSONObject.
                String dianZiBaoDanJson = object.getString("dianzibaodan");
                dianZiBaoDan=new DianZiBiaoDan(dianZiBaoDanJson);
            }

            if(object.has("order_status"))
            {
            	// The raw text is kept in order_status and also parsed as a JSON array. Clearing
            	// mStatus first means the list holds only this array's entries.
            	order_status = object.getString("order_status");
            	mStatus.clear();
            	JSONArray jsonArray = new JSONArray(order_status);
        		// Walking down from the last index reverses the array, e.g. server entries [a, b,
        		// c] end up in mStatus as [c, b, a].
        		for(int i = jsonArray.length() - 1; i >= 0; i--)//先显示最新的
        		{
        			JSONObject jObject = jsonArray.getJSONObject(i);
        			OrderStatus pStatus = new OrderStatus(jObject);
        			mStatus.add(pStatus);
        		}
        		
            }
            if(object.has("order_content")){
                JSONObject order_content = object.getJSONObject("order_content");
                if(order_content.has("products"))
                {
                    JSONArray pProducts = order_content.getJSONArray("products");
                    // Gson binds each element's keys to OrderProducts field names. fromJson builds
                    // a new ArrayList, which is assigned to mProductOrders in place of the old
                    // one.
                    Gson pGson = new Gson ();
                    mProductOrders.clear();
                    Type listType = new TypeToken<ArrayList<OrderProducts>> () {}.getType ();
                    mProductOrders = pGson.fromJson(pProducts.toString (), listType);
                }
                if (order_content.has("shouyirens"))
                {
                    JSONArray pshouyiren = order_content.getJSONArray("shouyirens");
                    Gson pGson = new Gson ();
                    mShouYiRen.clear ();
                    Type listshouyitType = new TypeToken<ArrayList<ShouYiRen>> () {}.getType ();
                    mShouYiRen = pGson.fromJson (pshouyiren.toString (), listshouyitType);
                }
                if (order_content.has("toubaoren"))
                {
                    // The nested object is turned back into text so Gson can bind it to TouBaoRen
                    // by field name; beibaoren below follows the same pattern.
                    JSONObject ptoubao = order_content.getJSONObject("toubaoren");
                    Gson pGson = new Gson ();
                    touBaoRen =pGson.fromJson (ptoubao.toString (), TouBaoRen.class);
                }
                if (order_content.has("beibaoren"))
                {
                    JSONObject pbeibao = order_content.getJSONObject("beibaoren");
                    Gson pGson = new Gson ();
                    beiBaoRen =pGson.fromJson (pbeibao.toString (), BeiBaoRen.class);
                }
            }
        
        }catch(Exception e)
        {
           // Any exception, Gson errors included, is printed and logged at verbose level. The
           // Order keeps whatever was set before the failure.
           e.printStackTrace();
           Log.v("TAG", "exce->" + e.toString());
        }
    	
    }
}
