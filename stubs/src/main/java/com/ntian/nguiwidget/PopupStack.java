// Stand-in for nguiwidget's PopupStack (not served): the app's popups in the order they were
// shown; pop takes off the newest.
package com.ntian.nguiwidget;

import android.content.Context;
import android.widget.PopupWindow;

import java.util.ArrayDeque;

public class PopupStack {
    private static PopupStack instance;
    private final ArrayDeque<PopupWindow> popups = new ArrayDeque<PopupWindow>();

    public static synchronized PopupStack getInstance(Context context) {
        if (instance == null) {
            instance = new PopupStack();
        }
        return instance;
    }

    public void push(PopupWindow popup) {
        popups.push(popup);
    }

    public PopupWindow pop() {
        return popups.poll();
    }
}
