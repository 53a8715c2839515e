// Stand-in for nguiwidget's AlertDialogPopup (not served): a PopupWindow with a dimmed backdrop
// and a card holding title, message and two buttons (views built in code). A button tells the
// listener, then closes the popup.
package com.ntian.nguiwidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class AlertDialogPopup extends PopupWindow {
    public interface ButtonListener {
        void onPositiveClick(View view);

        void onNegativeClick(View view);
    }

    private final TextView title;
    private final TextView message;
    private final Button positive;
    private final Button negative;
    private ButtonListener listener;

    public AlertDialogPopup(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        message = new TextView(context);
        message.setTextColor(Color.DKGRAY);
        message.setPadding(0, pad, 0, pad);
        negative = new Button(context);
        positive = new Button(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(negative, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positive, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        card.addView(title);
        card.addView(message);
        card.addView(buttons);
        FrameLayout backdrop = new FrameLayout(context);
        backdrop.setBackgroundColor(0x99000000);
        backdrop.addView(card, new FrameLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        positive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositiveClick(v);
            }
            dismiss();
        });
        negative.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNegativeClick(v);
            }
            dismiss();
        });
        setContentView(backdrop);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public void setPositiveText(String text) {
        positive.setText(text);
    }

    public void setNegativeText(String text) {
        negative.setText(text);
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }
}
