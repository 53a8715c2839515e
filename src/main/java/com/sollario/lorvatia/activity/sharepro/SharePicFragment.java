/*
 * Shows up to three share images in a grid under a title, loading each from its URL string.
 * Tapping a cell opens a full-screen preview at that position, and when there are more than three
 * images a row opens a page listing them all. The URL list and title arrive through the list
 * constructor, are stored in the arguments bundle and are read back in onCreate. onCreateView then
 * wires the views and hands the same list to the inner adapter, which reads it on every call. The
 * adapter caps its count at three, so the grid only offers positions 0 to 2, while the show-all
 * page gets the whole list.
 */
package com.sollario.lorvatia.activity.sharepro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.CaiGridView;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.shequ.CaiFuturePreViewActivity;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class SharePicFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Shared by the adapter and both click handlers, and reassigned from the arguments in onCreate
     * when they exist.
     */
    ArrayList<String> picUrls = new ArrayList<String>();
    String title;
    CaiGridView gridView;
    PicAdapter adapter;
    TextView titleView;
    LinearLayout moreLayout;
    RelativeLayout  showAllLayout;

    /**
     * The list and title also go into the arguments bundle, so a fragment that the system
     * recreates through the empty constructor gets them back in onCreate.
     */
    public SharePicFragment(ArrayList<String> picUrls, String title){
        this.picUrls = picUrls;
        this.title = title;
        Bundle args = new Bundle();
        args.putStringArrayList("picUrls", picUrls);
        args.putString("title", title);
        setArguments(args);
    }
    /**
     * Required empty public constructor
     */
    public SharePicFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the list constructor sets arguments; without them the list stays empty.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            picUrls = getArguments().getStringArrayList("picUrls");
            title = getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = View.inflate(getActivity(), R.layout.fragment_share_pic, null);
        gridView = (CaiGridView) v.findViewById(R.id.share_pic_linear_grid);
        titleView = (TextView) v.findViewById(R.id.share_product_title);
        titleView.setText(title);
        moreLayout = (LinearLayout) v.findViewById(R.id.share_product_more);
        showAllLayout = (RelativeLayout) v.findViewById(R.id.share_pic_show_all);
        // The more row appears only past three images, the same threshold at which the adapter
        // stops adding cells. For example, 5 URLs show 3 cells plus the row, while 3 URLs show 3
        // cells and no row. INVISIBLE still keeps the row's space in the layout.
        if( picUrls.size() > 3 ) {
            moreLayout.setVisibility(View.VISIBLE);
            showAllLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CaiFutureShowAllPicActivity.class);
                    // The show-all page receives the URLs as a CharSequence array extra together
                    // with the title. The empty-string prefix turns a null title into the text
                    // "null" rather than a null extra.
                    CharSequence[] listpic = picUrls.toArray(new CharSequence[picUrls.size()]);
                    intent.putExtra("titlename", "" + title);
                    intent.putExtra("listpic", listpic);
                    getActivity().startActivity(intent);
                }
            });
        }else {
            moreLayout.setVisibility(View.INVISIBLE);
        }
        adapter = new PicAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The preview gets the full list and the tapped position, so it can page past the
                // three visible cells. The position is valid in the full list because the cells
                // map one-to-one onto its first three entries.
                Intent intent = new Intent(getActivity(), CaiFuturePreViewActivity.class);
                intent.putExtra("isShareProduct", true);
                intent.putExtra("isNormalView",true);
                intent.putStringArrayListExtra("imageList", picUrls);
                intent.putExtra("currentPos", position);
                getActivity().startActivity(intent);
            }
        });
        return v;
    }
    /**
     * Keeps the image view of a grid cell so that getView can skip findViewById when a cell is
     * reused.
     */
    class ViewHolder {
        SimpleDraweeView picView;
    }
    class PicAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Caps the grid at three cells: 2 URLs give 2, 7 give 3, and an empty list gives 0.
            return picUrls.size()<=3?picUrls.size():3;
        }

        @Override
        public Object getItem(int position) {
            return picUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A cell is inflated and tagged with a new holder only when there is no recycled view;
            // otherwise the holder comes back from the tag.
            if(convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(getActivity(), R.layout.share_grid_item, null);
                holder.picView = (SimpleDraweeView) convertView.findViewById(R.id.share_product_logo);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each cell is a square one third of the screen width after subtracting four times the
            // real_talk_left_dimen value. For example, a 1080 px screen with a 15 px dimension
            // gives (1080 - 60) / 3 = 340 px per side, and the int casts below drop any fraction.
            float width = getActivity().getWindowManager().getDefaultDisplay().getWidth()
            -(2*getActivity().getResources().getDimension(R.dimen.real_talk_left_dimen) + 2*getActivity().getResources().getDimension(R.dimen.real_talk_left_dimen));
            width = width / 3;
            // The cast requires the image's parent in share_grid_item to be a LinearLayout; any
            // other parent type throws ClassCastException here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.picView.getLayoutParams();
            params.width = (int) width;
            params.height = (int)width;
            Log.v("TAG","pic url->" + picUrls.get(position));
            holder.picView.setLayoutParams(params);
            // The placeholder is set on every bind, before the URI, so a recycled cell shows it
            // while the new image loads.
            holder.picView.getHierarchy().setPlaceholderImage(R.drawable.loading_bao, ScalingUtils.ScaleType.CENTER_INSIDE);
            holder.picView.setImageURI(Uri.parse(picUrls.get(position)));
            return convertView;
        }
    }
}
