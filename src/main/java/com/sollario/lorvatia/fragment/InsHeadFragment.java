/*
 * Inflates the insurance header layout and exposes its text views and containers as public fields,
 * so the owning code can fill in amounts, tags, commission and a not-valid message directly. The
 * fields stay null until onCreateView runs, so callers must write to them only after the
 * fragment's view has been created.
 */
package com.sollario.lorvatia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollario.lorvatia.R;

public class InsHeadFragment extends Fragment {

    public TextView baoeTextView;
    public TextView baofeiTextView;
    public TextView tag1View;
    public TextView tag2View;
    public TextView tag3View;
    public TextView tag4View;
    public LinearLayout contentLayout;
    public TextView yongjinTextView;
    public TextView notValidMessageView;
    public LinearLayout yongjinLayout;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout params of the XML root are not resolved
        // against the container.
        View layout = View.inflate(getActivity(), R.layout.ins_head_layout, null);

        baoeTextView = (TextView) layout.findViewById(R.id.baoeText);
        baofeiTextView = (TextView) layout.findViewById(R.id.baofeiText);
        contentLayout = (LinearLayout) layout.findViewById(R.id.content);
        yongjinTextView = (TextView) layout.findViewById(R.id.yongjinText);

        tag1View = (TextView) layout.findViewById(R.id.tag1);
        tag2View = (TextView) layout.findViewById(R.id.tag2);
        tag3View = (TextView) layout.findViewById(R.id.tag3);
        tag4View = (TextView) layout.findViewById(R.id.tag4);
        yongjinLayout = (LinearLayout) layout.findViewById(R.id.linear_yongjin);
        notValidMessageView = (TextView) layout.findViewById(R.id.not_vaild_message);

        return layout;
    }
}
