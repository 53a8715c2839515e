// Stand-in for nguiwidget's LabelItem (not served): a code with its text, and whether it is
// selected and enabled in a choice list.
package com.ntian.nguiwidget;

public class LabelItem {
    public int code;
    public String text;
    public boolean selected;
    public boolean enabled = true;

    public LabelItem(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
