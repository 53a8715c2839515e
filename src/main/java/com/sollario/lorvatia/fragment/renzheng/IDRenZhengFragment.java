/*
 * Inflates the fragment_id_renzheng layout with no parent as this fragment's view, so the
 * container passed to onCreateView plays no part in inflation and the fragment attaches the view
 * itself.
 */
package com.sollario.lorvatia.fragment.renzheng;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollario.lorvatia.R;

public class IDRenZhengFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_id_renzheng,null);
        return  view;

    }

}
