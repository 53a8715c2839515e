/*
 * Plain holder for one product line of an order. Order fills a list of these with Gson, which
 * binds JSON keys directly to the field names below, so renaming a field changes which key it
 * reads. Every value, including the amounts, is kept as a String.
 */
package com.sollario.lorvatia.model;

public class OrderProducts {


    public String getBaoe() {
        return baoe;
    }

    public String getBaofee() {
        return baofee;
    }

    public String getBaozhangqijian() {
        return baozhangqijian;
    }

    public String getJiaofeinianxian() {
        return jiaofeinianxian;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setBaoe(String baoe) {
        this.baoe = baoe;
    }

    public void setBaofee(String baofee) {
        this.baofee = baofee;
    }

    public void setBaozhangqijian(String baozhangqijian) {
        this.baozhangqijian = baozhangqijian;
    }

    public void setJiaofeinianxian(String jiaofeinianxian) {
        this.jiaofeinianxian = jiaofeinianxian;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String product_id;
    public String baoe;
    public String baofee;
    public String baozhangqijian;
    public String jiaofeinianxian;
}
