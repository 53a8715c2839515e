/*
 * Base for LinearLayout rows that keep valid, enabled and checked flags and hold a content view
 * and a CheckBox for subclasses to fill in. Subclasses decide how each flag is shown through the
 * three abstract setters, while isValid and isEnabledFlag just read the fields. Each instance
 * registers on the default EventBus once inflation finishes and unregisters when detached from the
 * window, so its onEvent handlers receive events between those two points.
 */
package com.sollario.lorvatia.fragment2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import de.greenrobot.event.EventBus;

public abstract class BaseView extends LinearLayout {
    protected View contentView;
    protected CheckBox checkBox;
    protected boolean valid = true;
    protected  boolean enabled = true;
    protected  boolean checked = true;

    public  abstract void setViewValid(boolean valid);
    public  abstract void  setViewEnabled(boolean enabled);
    public  abstract void setViewChecked(boolean enabled);
    public boolean isValid() {
        return valid;
    }

    public boolean isEnabledFlag() {
        return enabled;
    }
    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        EventBus.getDefault().register(this);
    }
}
