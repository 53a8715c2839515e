/*
 * Lists local insurance products as rows with a logo, name, description, status icon and side
 * label, and opens a detail screen when a row is tapped. setCompanyTag records the selected
 * company. getView reads it to pick the logo placeholder and to decide whether the side label
 * shows the offline notice, the product's company name or nothing. The mode given at construction
 * can force the company label onto every row. Rows are recycled through a ViewHolder kept in the
 * view's tag, so every branch sets visibility explicitly to undo what an earlier product left
 * behind.
 */
package com.sollario.lorvatia.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFutureNonFeilvActivity;
import com.sollario.lorvatia.activity.InsNewDetailAcitivity3;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.LocalInsProduct;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ProductListAdapter extends ArrayAdapter<LocalInsProduct> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Mode values passed to the constructor; only MODE_COMPANY changes how getView renders a row.
     */
    public static int MODE_STATUS = 0x11;
    public static int MODE_COMPANY = 0x10;

    int mode;

    /**
     * Stays -1 until setCompanyTag is called; it is the key for the placeholder lookup in
     * Data.mCompanyPics.
     */
    int selectedCompany = -1;

    public ProductListAdapter(Context context, int resource, List<LocalInsProduct> objects, int mode) {
        super(context, resource, objects);
        this.context = context;
        this.inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mode = mode;
    }

    public void setCompanyTag(int company) {
        this.selectedCompany = company;
        Log.v("TAG", "company tag->" + company);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LocalInsProduct product = getItem(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.product_list_item, null);
            viewHolder.logo = (SimpleDraweeView) convertView.findViewById(R.id.product_logo);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.product_name);
            viewHolder.descView = (TextView) convertView.findViewById(R.id.product_desc);
            viewHolder.statusIcon = (ImageView) convertView.findViewById(R.id.product_icon);
            viewHolder.offlineView = (TextView) convertView.findViewById(R.id.product_offline);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The placeholder shows while the remote logo loads or when no URL is set; a company
        // missing from the map falls back to test_icon.
        if (Data.mCompanyPics.containsKey(selectedCompany)) {
            viewHolder.logo.getHierarchy().setPlaceholderImage(Data.mCompanyPics.get(selectedCompany));
        } else {
            viewHolder.logo.getHierarchy().setPlaceholderImage(R.drawable.test_icon);
        }

        // Only a non-empty URL starts an image load; null or empty skips it.
        if (product.logoUrl != null && !product.logoUrl.equals("")) {
            viewHolder.logo.setImageURI(Uri.parse(product.logoUrl));
        }

        if (product.status) {
            viewHolder.statusIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.statusIcon.setVisibility(View.GONE);
        }

        viewHolder.nameView.setText(product.name);
        viewHolder.descView.setText(product.desc);

        // Order matters: offline wins over the company label for selection 1000, and each branch
        // here overrides the status icon visibility set just above.
        if (product.isOffLine) {
            viewHolder.statusIcon.setVisibility(View.GONE);
            viewHolder.offlineView.setVisibility(View.VISIBLE);
            viewHolder.offlineView.setText("已下线");
        } else if (selectedCompany == 1000 && product.companyid > 0) {
            viewHolder.statusIcon.setVisibility(View.GONE);
            viewHolder.offlineView.setVisibility(View.VISIBLE);
            viewHolder.offlineView.setText("" + Data.getCompanyNameFromID(product.companyid));
        } else {
            viewHolder.statusIcon.setVisibility(View.VISIBLE);
            viewHolder.offlineView.setVisibility(View.GONE);
        }

        // Applied last, so in company mode the company name replaces even the offline label.
        if (mode == MODE_COMPANY) {
            viewHolder.statusIcon.setVisibility(View.GONE);
            viewHolder.offlineView.setVisibility(View.VISIBLE);
            viewHolder.offlineView.setText("" + Data.getCompanyNameFromID(product.companyid));
        }

        // A new listener is attached on every bind so that it captures this row's current product.
        // Products with status open InsNewDetailAcitivity3, others open CaiFutureNonFeilvActivity.
        // Both receive the product as a JSON string under the key product, and each tap logs a
        // click event with the product id.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (product.status) {
                    intent.setClass(context, InsNewDetailAcitivity3.class);
                } else {
                    intent.setClass(context, CaiFutureNonFeilvActivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putString("product", product.getJsonString());
                intent.putExtras(bundle);
                MobclickAgent.onEvent(context, "clickProductList", "id=" + product.id);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        SimpleDraweeView logo;
        TextView nameView;
        TextView descView;
        TextView offlineView;
        ImageView statusIcon;
    }
}
