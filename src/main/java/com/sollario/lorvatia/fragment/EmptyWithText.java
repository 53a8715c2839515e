package com.sollario.lorvatia.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollario.lorvatia.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class EmptyWithText extends Fragment {

    /**
     * Set by the one-argument constructor, and from the arguments after a recreation.
     */
    String text;

    public EmptyWithText() {
        // Required empty public constructor
    }

    /**
     * The text also goes into the arguments, so an instance recreated through the empty
     * constructor reads it back in onCreate.
     */
    public EmptyWithText(String s) {
        this.text = s;
        Bundle args = new Bundle();
        args.putString("text", s);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            text = getArguments().getString("text");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = View.inflate(getActivity(), R.layout.fragment_empty_with_text, null);
        ((TextView) v.findViewById(R.id.empty_fragment_text)).setText(text);
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }
}
