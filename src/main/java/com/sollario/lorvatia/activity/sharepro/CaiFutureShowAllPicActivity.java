/*
 * Shows the pictures passed in the intent as a grid of square thumbnails under a caller-supplied
 * title, and opens the tapped one in CaiFuturePreViewActivity. onCreate turns the CharSequence
 * array extra listpic into trimmed URL strings in picUrls. PicAdapter displays that list, and the
 * click handler passes it on whole together with the tapped position.
 */
package com.sollario.lorvatia.activity.sharepro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.shequ.CaiFuturePreViewActivity;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class CaiFutureShowAllPicActivity  extends CloudActivity{
    ArrayList<String> picUrls = new ArrayList<>();
    GridView picGrid;
    String titleName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_all_pic);
        ImageView leftImg = (ImageView) findViewById(R.id.cai_action_image_left);
        leftImg.setVisibility(View.VISIBLE);
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        picGrid = (GridView) findViewById(R.id.show_all_main_grid);
        // The array extra must be present, since its length is read directly; each entry is
        // converted to a String and trimmed so stray spaces do not end up in the image URI.
        CharSequence[] charSequences = getIntent().getCharSequenceArrayExtra("listpic");
        for(int i =0;i<charSequences.length;i++){
            picUrls.add(charSequences[i].toString().trim());
        }
        titleName = getIntent().getStringExtra("titlename");
        TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
        title.setText(""+titleName);
        picGrid.setAdapter(new PicAdapter());
        picGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //此处放大查看
                Intent intent = new Intent(CaiFutureShowAllPicActivity.this, CaiFuturePreViewActivity.class);
                // Sends the whole list plus the starting index, with both flags set true, so the
                // preview screen receives every picture, not just the tapped one.
                intent.putExtra("isShareProduct",true);
                intent.putExtra("isNormalView",true);
                intent.putStringArrayListExtra("imageList", picUrls);
                intent.putExtra("currentPos", position);
                startActivity(intent);
            }
        });
    }
    /**
     * Stored in the cell's tag so recycled cells skip the view lookup.
     */
    class PicHolder{
        SimpleDraweeView logo;
    }
    class PicAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return picUrls.size();
        }

        @Override
        public Object getItem(int i) {
            return picUrls.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            PicHolder holder;
            if(view == null){
                holder = new PicHolder();
                view = View.inflate(CaiFutureShowAllPicActivity.this,R.layout.share_grid_item,null);
                holder.logo = (SimpleDraweeView) view.findViewById(R.id.share_product_logo);
                view.setTag(holder);
            }else{
                holder = (PicHolder) view.getTag();
            }
            Display display = getWindowManager().getDefaultDisplay();
            // Four times real_talk_left_dimen, in pixels, is subtracted from the screen width and
            // the rest is split into three square cells. Example: a 1080 px screen with a 15 px
            // dimension leaves 1020, so each thumbnail is 340 by 340.
            float logoWidth = display.getWidth()-(getResources().getDimension(R.dimen.real_talk_left_dimen)*2+getResources().getDimension(R.dimen.real_talk_left_dimen)*2);
            float picWidth = logoWidth /3;
            // The cast needs share_product_logo to be a direct child of a LinearLayout;
            // share_grid_item is the same layout the product screen uses.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.logo.getLayoutParams();
            params.width = (int) picWidth;
            params.height = (int) picWidth;
            holder.logo.setLayoutParams(params);
            holder.logo.getHierarchy().setPlaceholderImage(R.drawable.loading_bao, ScalingUtils.ScaleType.CENTER_INSIDE);
            holder.logo.setImageURI(Uri.parse(picUrls.get(i)));
            return view;
        }
    }
}
