/*
 * Shows a title and a list of share links, each with picture, title, view count and share count,
 * and opens a tapped link in CaiFutureLoadShareWebActivity. The links and title come in through
 * the two-argument constructor, which also stores them in the arguments bundle. onCreate reads
 * them back, so LinkAdapter and the click handler work from the bundle's copy whether the fragment
 * was built directly or recreated. Opening a link requires a logged-in user; otherwise
 * CaiFutureLoginActivity starts instead.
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
import android.widget.ListView;
import android.widget.TextView;

import com.sollario.lorvatia.CaiFutureLoginActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.ShareProductDetailLink;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class ShareLinkFragment extends Fragment {

    ListView linkList;
    /**
     * Replaced in onCreate by the list from the arguments; LinkAdapter and the click handler read
     * this field.
     */
    ArrayList<ShareProductDetailLink> links= new ArrayList<>();
    String title;
    private String argParam1;
    private String argParam2;
    TextView titleText;
    TextView moreText;
    /**
     * The list and title also go into the arguments bundle, so a fragment that the system
     * recreates through the no-arg constructor gets them back in onCreate.
     */
    public ShareLinkFragment(ArrayList<ShareProductDetailLink> linkList,String title) {
        this.links = linkList;
        this.title= title;
        Bundle args = new Bundle();
        // ArrayList is Serializable, but the bundle can only be written out if each
        // ShareProductDetailLink is too.
        args.putSerializable("links", linkList);
        args.putString("title", title);
        setArguments(args);
    }
    /**
     * The framework needs this to recreate the fragment; onCreate then reads links and title back.
     */
    public ShareLinkFragment() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            argParam1 = getArguments().getString("param1");
            argParam2 = getArguments().getString("param2");
            // The cast is unchecked; it matches what the constructor stored under links.
            links = (ArrayList<ShareProductDetailLink>) getArguments().getSerializable("links");
            title = getArguments().getString("title");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View linkFragment = View.inflate(getActivity(), R.layout.fragment_share_link,null);
        linkList = (ListView) linkFragment.findViewById(R.id.share_tiaokuan_linear_list);
        moreText = (TextView) linkFragment.findViewById(R.id.share_product_more);
        titleText = (TextView) linkFragment.findViewById(R.id.share_product_title);
        // title comes from onCreate, which runs before onCreateView.
        titleText.setText(title);
        linkList.setAdapter(new LinkAdapter());
        linkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Checked at tap time, so a user who logs in and returns can open links without
                // the list being rebuilt.
                if(Data.isUserLogin()){
                    Intent intent = new Intent(getActivity(),CaiFutureLoadShareWebActivity.class);
                    // getItem returns links.get(position), so this is the tapped row's link.
                    ShareProductDetailLink info = (ShareProductDetailLink) linkList.getAdapter().getItem(position);
                    // The id, link, title and picture URL go out under the load keys.
                    intent.putExtra("loadid",info.getId());
                    intent.putExtra("loadurl",info.getLink());
                    intent.putExtra("loadtitle",info.getTitle());
                    intent.putExtra("loadpic",info.getPicurl());
                    getActivity().startActivity(intent);
                }else{
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CaiFutureLoginActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
        return linkFragment;
    }
    /**
     * Cached in each row's tag so a recycled row reuses its four views.
     */
    class LinkHolder{
        SimpleDraweeView logo;
        TextView title;
        TextView viewCount;
        TextView shareCount;
    }
    class LinkAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return links.size();
        }

        @Override
        public Object getItem(int i) {
            return links.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinkHolder holder;
            if(convertView == null){
                holder = new LinkHolder();
                convertView = View.inflate(getActivity(),R.layout.cai_share_product_item,null);
                holder.logo = (SimpleDraweeView) convertView.findViewById(R.id.product_logo);
                holder.title = (TextView) convertView.findViewById(R.id.share_list_item_title);
                holder.viewCount = (TextView) convertView.findViewById(R.id.cai_share_product_view_num);
                holder.shareCount = (TextView) convertView.findViewById(R.id.cai_share_product_share_num);
                convertView.setTag(holder);
            }else{
                holder = (LinkHolder) convertView.getTag();
            }
            // Placeholder and image are set on every bind, replacing whatever a recycled row
            // showed before.
            holder.logo.getHierarchy().setPlaceholderImage(R.drawable.loading_bao, ScalingUtils.ScaleType.CENTER_INSIDE);
            holder.logo.setImageURI(Uri.parse(links.get(position).getPicurl()));
            holder.title.setText(links.get(position).getTitle());
            // Counts are shown as numbers followed by a fixed label.
            holder.viewCount.setText(links.get(position).getViewCount()+"阅读");
            holder.shareCount.setText(links.get(position).getShareCount()+"分享");
            Log.v("TAG","pic url->"+links.get(position).getPicurl());
            return convertView;
        }
    }
}
