// Stand-in for Alibaba's feedback service (not served): a feedback form (views built in code).
// No feedback service is reached, so sending tells the user it could not be sent and keeps the
// text.
package com.alibaba.sdk.android.feedback.impl;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.json.JSONObject;

public class FeedbackAPI {
    /** Extra details to send along with feedback: nothing is sent, so nothing is kept. */
    public static void setAppExtInfo(JSONObject info) {
    }

    public static Fragment getFeedbackFragment() {
        return new FeedbackFragment();
    }

    public static class FeedbackFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout form = new LinearLayout(getActivity());
            form.setOrientation(LinearLayout.VERTICAL);
            final EditText content = new EditText(getActivity());
            content.setHint("请输入反馈内容");
            content.setMinLines(5);
            final EditText contact = new EditText(getActivity());
            contact.setHint("联系方式（选填）");
            Button send = new Button(getActivity());
            send.setText("提交");
            send.setOnClickListener(v -> Toast.makeText(getActivity(), "反馈服务暂不可用，请稍后再试", Toast.LENGTH_SHORT).show());
            form.addView(content);
            form.addView(contact);
            form.addView(send);
            return form;
        }
    }
}
