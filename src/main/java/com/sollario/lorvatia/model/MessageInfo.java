/*
 * Holds a message entry in private fields with getters only, so the values come from
 * deserialisation and this class never changes them. Times stay as text; createtime must be
 * parsed, for example with Long.parseLong, before it is formatted as a date.
 */
package com.sollario.lorvatia.model;

/**
 * A message-box entry, filled by Gson from the server's messages. type2 1 is a notice, others a
 * recharge; createtime is in milliseconds (as text); extra1 is the amount or the plan-book id,
 * extra2 a logo url.
 */
public class MessageInfo {
    private String title;
    private String content;
    private String createtime;
    private String readtime;
    /**
     * Both default to 0 when the source leaves them out.
     */
    private int status;
    private int type2;
    private String extra1;
    private String extra2;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getReadtime() {
        return readtime;
    }

    public int getStatus() {
        return status;
    }

    public int getType2() {
        return type2;
    }

    public String getExtra1() {
        return extra1;
    }

    public String getExtra2() {
        return extra2;
    }
}
