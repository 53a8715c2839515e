/*
 * Lists up to three clause entries by title, and tapping one opens a PDF page with that entry's
 * title and URL. When there are more than three entries, a row opens a show-all page. Items and
 * title come through the list constructor, travel in the arguments bundle as a Serializable and
 * are read back in onCreate. onCreateView binds the title, the more row and the list, whose inner
 * adapter reads the shared items list directly.
 */
package com.sollario.lorvatia.activity.sharepro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFuturePdfActivity;
import com.sollario.lorvatia.model.TiaoKuan;

import java.util.ArrayList;

public class TiaoKuanFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Read by the adapter and both click handlers, and reassigned from the arguments in onCreate
     * when they exist.
     */
    ArrayList<TiaoKuan> items = new ArrayList<TiaoKuan>();
    String title;
    ListView listView;
    TextView titleView;
    LinearLayout moreLayout;
    RelativeLayout showAllLayout;
    /**
     * Items and title also go into the arguments bundle, so a fragment that the system recreates
     * through the empty constructor gets them back in onCreate.
     */
    public TiaoKuanFragment(ArrayList<TiaoKuan> items, String title){
        this.items = items;
        this.title = title;
        Bundle args = new Bundle();
        args.putSerializable("items", items);
        args.putString("title", title);
        setArguments(args);
    }
    /**
     * Required empty public constructor
     */
    public TiaoKuanFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            // Unchecked cast back to the list type that the constructor stored under the same key.
            items = (ArrayList<TiaoKuan>) getArguments().getSerializable("items");
            title = getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = View.inflate(getActivity(),R.layout.fragment_tiao_kuan, null);
        listView = (ListView) v.findViewById(R.id.share_tiaokuan_linear_list);
        moreLayout = (LinearLayout) v.findViewById(R.id.share_product_more);
        titleView = (TextView) v.findViewById(R.id.share_product_title);
        showAllLayout = (RelativeLayout) v.findViewById(R.id.share_pic_show_all);
        titleView.setText(title);
        // Beyond three items the more row shows and opens the show-all page. At three or fewer it
        // is GONE, so it also gives up its space in the layout.
        if(items.size() >3) {
            moreLayout.setVisibility(View.VISIBLE);
            showAllLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CaiFutureShowAllPDFActivity.class);
                        // The show-all page takes two parallel string lists built in one pass, so
                        // index i in listpdfurl and in listpdftitle belongs to the same item. For
                        // example, five items give two lists of five.
                        ArrayList<String> listpdfurl = new ArrayList<String>();
                        ArrayList<String> listpdftitle = new ArrayList<String>();
                        for (int i = 0; i < items.size(); i++) {
                            listpdfurl.add(items.get(i).getUrl());
                            listpdftitle.add(items.get(i).getTitle());
                        }

                        intent.putStringArrayListExtra("listpdfurl", listpdfurl);
                        intent.putStringArrayListExtra("listpdftitle", listpdftitle);
                        getActivity().startActivity(intent);
                }
            });
        }else {
            moreLayout.setVisibility(View.GONE);
        }
        listView.setAdapter(new TiaoKuanAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes the full items list directly, which matches because
                // the adapter shows the first three entries in order.
                Intent intent = new Intent(getActivity(), CaiFuturePdfActivity.class);
                intent.putExtra("title", items.get(position).getTitle());
                intent.putExtra("loadurl", items.get(position).getUrl());
                getActivity().startActivity(intent);
            }
        });
        return v;
    }
    class TiaoKuanAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Same cap as the image grid: 0 for no items, the real size up to three, then three.
            return items.size()<=3?items.size():3;
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on each call without using convertView, and shows only the item's
            // title.
            View v = View.inflate(getActivity(),R.layout.fragment_tiaokuan_item,null);
            TextView t = (TextView) v.findViewById(R.id.fragment_tiaokuan_title);
            t.setText(items.get(position).getTitle());

            return v;
        }
    }
}
