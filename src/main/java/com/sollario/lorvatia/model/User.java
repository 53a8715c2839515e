/*
 * Holds one user record built from JSON text or a JSON object and turns it back into JSON text
 * through toString. Both constructors route into initWithObject, which copies each key that is
 * present into its matching field and leaves the other fields at their initializers. Five fields
 * (totalpoints, userlevel, settings, zhanghuyue and ctype) are reset explicitly when their key is
 * absent. The settings field holds a protobuf builder that travels inside the JSON as a Base64
 * string. Outside parsing, mPoints changes only through setPoint and through addPoit, which floors
 * it at zero.
 */
package com.sollario.lorvatia.model;

import android.util.Base64;
import android.util.Log;

import com.lorvatia.proto.InsuranceProto;

import org.json.JSONException;
import org.json.JSONObject;

public class User {
    int userid;
    String acesstoken;
    String activestatus;
    String baoxianid;
    String city;
    int company;
    String name;
    String phonenumber;
    String province;
    public double suoyouyongjin;
    public double benyuedaitixian;
    public double benyueyongjin;
    public int benyuedingdan;
    public int isnew;
    public String address;
    /**
     * Stays -1 when the JSON has no "sex" key. toString does not write this field, so a User
     * rebuilt from that text gets -1 again.
     */
    int sex = -1;

    /**
     * Read from "ordernum". Like mYuyue and sex, it is not written by toString, so a User rebuilt
     * from that text gets its initial value here.
     */
    public int mOrderNum = 0;
    public String mAvatar = "";
    public String mContent = "";
    public Integer mStatus = 0;
    public String mShenfenzheng = "";
    public Integer mPromotecode = 0;
    public boolean mYuyue = false;
    /**
     * Private, so code outside this class reads it through getPoint and changes it only through
     * setPoint and addPoit. It is only ever assigned from int values, so unboxing it never meets
     * null.
     */
    private Integer mPoints = 0;
    public int mTotalPoints = 0;
    public int mUserLevel = 0;
    /**
     * Stays null when parsing fails before or during the settings step, including malformed text
     * given to the String constructor. toString then stops at the "settings" key.
     */
    public InsuranceProto.ProductInfo.Builder settings;
    public double zhanghuyue;
    public int ctype;
    public String weiID;

    /**
     * Malformed text is only logged. The object is still built, with every field at its
     * initializer and settings null.
     */
    public User(String param){
        try {
            Log.v("TAG","User parse");
            initWithObject(new JSONObject(param));
        }catch (JSONException e){
            Log.v("TAG","parse error"+e.toString());
            e.printStackTrace();
        }
    }

    public User(JSONObject param){
        initWithObject(param);
    }

    /**
     * Present keys are read with strict getters, so a value that cannot be coerced throws, and the
     * single catch then skips all later keys. For example, if "company" holds the string "abc",
     * getInt throws, and company and every key after it, settings included, keep their initial
     * values.
     */
    private void initWithObject( JSONObject result){
        try {

            if (result.has("userid"))
                this.setUserid(result.getInt("userid"));
            if (result.has("phonenumber"))
                this.setPhonenumber(result.getString("phonenumber"));
            if (result.has("activestatus"))
                this.setActivestatus(result.getString("activestatus"));
            if (result.has("baoxianid"))
                this.setBaoxianid(result.getString("baoxianid"));
            if (result.has("city"))
                this.setCity(result.getString("city"));
            if (result.has("company"))
                this.setCompany(result.getInt("company"));
            if (result.has("name"))
                this.setName(result.getString("name"));
            if (result.has("acesstoken"))
                this.setAcesstoken(result.getString("acesstoken"));
            if (result.has("province"))
                this.setProvince(result.getString("province"));
            if (result.has("suoyouyongjin"))
                this.setSuoyouyongjin(result.getDouble("suoyouyongjin"));
            if (result.has("benyuedaitixian"))
                this.setBenyuedaitixian(result.getDouble("benyuedaitixian"));
            if (result.has("benyueyongjin"))
                this.setBenyueyongjin(result.getDouble("benyueyongjin"));
            if (result.has("benyuedingdan"))
                this.setBenyuedingdan(result.getInt("benyuedingdan"));
            if (result.has("address"))
                this.setAddress(result.getString("address"));
            if (result.has("ordernum"))
                this.mOrderNum = result.getInt("ordernum");
            if (result.has("isnew"))
                this.setIsnew(result.getInt("isnew"));
            if (result.has("avatar"))
                this.setmAvatar(result.getString("avatar"));
            if (result.has("content"))
                this.setmContent(result.getString("content"));
            if(result.has("status"))
                this.mStatus=result.getInt("status");
            if (result.has("shengfenzheng"))
                this.mShenfenzheng = result.getString("shengfenzheng");
            if (result.has("promotecode"))
                this.mPromotecode = result.getInt("promotecode");
            if (result.has("sex"))
                this.sex = result.getInt("sex");
            if(result.has("zhanghuyue"))
                this.zhanghuyue = result.getDouble("zhanghuyue");
            // Accepts a JSON boolean or a number: true or a number above zero counts as true; false, 0
            // or below as false. In this braceless nesting the else branches belong to the inner
            // if.
            if (result.has("yuyue"))
                if (result.optBoolean("yuyue"))
                    this.mYuyue = result.getBoolean("yuyue");
                else if (result.optInt("yuyue")>0)
                    this.mYuyue = true;
                else
                    this.mYuyue = false;
            if (result.has("points"))
                this.mPoints = result.getInt("points");
            // Unlike the keys above, these five are set explicitly when their key is absent.
            // Because initWithObject runs only from the constructors, each else branch gives the
            // same value as the initializer, except settings, which gets a fresh builder instead
            // of null.
            if (result.has("totalpoints"))
                this.mTotalPoints = result.getInt("totalpoints");
            else
                mTotalPoints = 0;
            if (result.has("userlevel"))
                this.mUserLevel = result.getInt("userlevel");
            else
                this.mUserLevel = 0;
            // The string is Base64-decoded with DEFAULT flags, which accept the line breaks that
            // toString's encoder inserts. An invalid Base64 string throws
            // IllegalArgumentException, which the catch below absorbs, so settings stays null and
            // ctype stays 0.
            if (result.has("settings"))
                this.settings = InsuranceProto.ProductInfo.builderFrom(InsuranceProto.ProductInfo.parseFrom(android.util.Base64.decode(result.getString("settings").getBytes(),Base64.DEFAULT)));
            else
                this.settings = InsuranceProto.ProductInfo.newBuilder();
            if (result.has("zhanghuyue"))
                this.zhanghuyue = result.getDouble("zhanghuyue");
            else
                this.zhanghuyue = 0;

            if (result.has("ctype"))
                this.ctype = result.getInt("ctype");
            else
                this.ctype = 0;
        }catch (Exception e){
            Log.v("TAG","parse error"+e.toString());
            e.printStackTrace();
        }
    }

    public int getOrderNum(){
        return this.mOrderNum;
    }

    public int getUserid() {
        return userid;
    }

    public String getAcesstoken() {
        return acesstoken;
    }

    public String getActivestatus() {
        return activestatus;
    }

    public String getBaoxianid() {
        return baoxianid;
    }

    public String getCity() {
        return city;
    }

    public int getCompany() {
        return company;
    }

    public String getName() {
        return name;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getProvince() {
        return province;
    }

    public double getSuoyouyongjin() {
        return suoyouyongjin;
    }

    public double getBenyuedaitixian() {
        return benyuedaitixian;
    }

    public double getBenyueyongjin() {
        return benyueyongjin;
    }

    public int getBenyuedingdan() {
        return benyuedingdan;
    }

    public double getZhanghuyue() {
        return zhanghuyue;
    }

    public int getIsnew() {
        return isnew;
    }

    public String getAddress() {
        return address;
    }

    public int getSex() {
        return sex;
    }

    public int getPoint() {
        return mPoints;
    }

    public String getmAvatar() {
        return mAvatar;
    }

    public String getmContent() {
        return mContent;
    }
    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setAcesstoken(String acesstoken) {
        this.acesstoken = acesstoken;
    }

    public void setActivestatus(String activestatus) {
        this.activestatus = activestatus;
    }

    public void setBaoxianid(String baoxianid) {
        this.baoxianid = baoxianid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(int company) {
        this.company = company;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSuoyouyongjin(double suoyouyongjin) {
        this.suoyouyongjin = suoyouyongjin;
    }

    public void setBenyuedaitixian(double benyuedaitixian) {
        this.benyuedaitixian = benyuedaitixian;
    }

    public void setBenyueyongjin(double benyueyongjin) {
        this.benyueyongjin = benyueyongjin;
    }

    public void setBenyuedingdan(int benyuedingdan) {
        this.benyuedingdan = benyuedingdan;
    }

    /**
     * Takes a boxed Double and unboxes it into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setZhanghuyue(Double zhanghuyue) {
        this.zhanghuyue = zhanghuyue;
    }

    public void setIsnew(int isnew) {
        this.isnew = isnew;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSex(int sex){
        this.sex = sex;
    }

    public String getWeiID() {
        return weiID;
    }

    public void setWeiID(String weiID) {
        this.weiID = weiID;
    }

    public void setmAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public void setPoint(int param){
        this.mPoints = param;
    }

    /**
     * Adds a signed delta and floors the result at 0. For example, 5 with -8 gives -3, which is
     * stored as 0. The sum uses plain int arithmetic, so 2147483647 plus 1 wraps to a negative
     * number and is also stored as 0.
     */
    public void addPoit(int param){
        this.mPoints = this.mPoints+param;
        if (this.mPoints<0)
            this.mPoints = 0;
    }

    @Override
    public String toString(){
        // Writes the keys that initWithObject reads, except ordernum, yuyue and sex, so parsing
        // the result restores every field but those three and weiID.
        JSONObject json = new JSONObject();
        try {
            json.put("userid",this.getUserid());
            // JSONObject.put with a null value removes the key instead of writing null. Unset
            // strings such as acesstoken are therefore absent from the output, and initWithObject
            // skips them when the text is parsed again.
            json.put("acesstoken", this.getAcesstoken());
            json.put("activestatus", this.getActivestatus());
            json.put("baoxianid", this.getBaoxianid());
            json.put("city", this.getCity());
            json.put("company", this.getCompany());
            json.put("name", this.getName());
            json.put("phonenumber", this.getPhonenumber());
            json.put("province", this.getProvince());
            // put with a double throws JSONException for NaN or an infinite value. The catch then
            // leaves only the keys written before it.
            json.put("suoyouyongjin", this.getSuoyouyongjin());
            json.put("benyuedaitixian", this.getBenyuedaitixian());
            json.put("benyueyongjin", this.getBenyueyongjin());
            json.put("benyuedingdan", this.getBenyuedingdan());
            json.put("address",this.address);
            json.put("isnew",this.isnew);
            json.put("content",this.mContent);
            json.put("avatar",this.mAvatar);
            json.put("status",this.mStatus);
            json.put("shengfenzheng",this.mShenfenzheng);
            json.put("promotecode",this.mPromotecode);
            json.put("points",this.mPoints);
            json.put("totalpoints",this.mTotalPoints);
            json.put("userlevel",this.mUserLevel);
            // If settings is null this throws NullPointerException, which is caught below, and the
            // returned text then lacks settings, ctype and zhanghuyue.
            json.put("settings",android.util.Base64.encodeToString(this.settings.build().toByteArray(),Base64.DEFAULT));
            json.put("ctype",this.ctype);
            json.put("zhanghuyue",this.zhanghuyue);
        }catch (Exception e){
            Log.v("TAG","parse error"+e.toString());
            e.printStackTrace();
        }
        // Returns text even after a failure, holding whatever keys were put before the exception.
        return json.toString();
    }
}
