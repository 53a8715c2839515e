/*
 * Fragment with a fixed layout and no data of its own; it shows fragment_empty.
 */
package com.sollario.lorvatia.activity.sharepro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollario.lorvatia.R;

public class EmptyFragment extends Fragment {

    private String argParam1;
    private String argParam2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both fields stay null, and with them they take the
        // param1 and param2 strings.
        if (getArguments() != null) {
            argParam1 = getArguments().getString("param1");
            argParam2 = getArguments().getString("param2");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return View.inflate(getActivity(), R.layout.fragment_empty,null);
    }
}
