/*
 * Inflates the publish-list layout for a page and keeps a reference to its ListView. No adapter or
 * data is attached to the list here.
 */
package com.sollario.lorvatia.activity.shequ;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sollario.lorvatia.R;

public class AnonymityFragment extends Fragment {
    ListView listView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = View.inflate(getActivity(), R.layout.real_publish_fragment, null);
        listView = (ListView) v.findViewById(R.id.real_publish_frag_list);

        return v;
    }



}
