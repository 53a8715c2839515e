/*
 * Same screen as the point-record list, but titled as exchange records and backed by
 * PointManager.mCostPoints through PointCostAdapter. The header shows the current balance, read
 * once when the screen is created.
 */
package com.sollario.lorvatia.activity.jifen;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.PointManager;

public class CaiFutureJifenCostActivity extends CloudActivity
{

    ListView listView;
    PointCostAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jifen_record);
        listView = (ListView) findViewById(R.id.jifen_detail_list);
        ImageView backImage = (ImageView) findViewById(R.id.cai_action_image_left);

        backImage.setVisibility(View.VISIBLE);

        backImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        TextView centerText = (TextView) findViewById(R.id.cai_actionbar_center_text);
        centerText.setText("兑换记录");

        View v = View.inflate(this, R.layout.jifen_detail_header, null);

        TextView textView = (TextView) v.findViewById(R.id.jifen_detail_head_text);

        // The header is attached before the adapter is set, as on the record screen. The layout's
        // empty view takes over only while the adapter has no rows.
        listView.addHeaderView(v);

        View emptyView = (View) findViewById(R.id.empty_view);
        listView.setEmptyView(emptyView);


        adapter = new PointCostAdapter(this, R.layout.duihuan_item_layout , PointManager.mCostPoints);
        listView.setAdapter(adapter);

        // Data.getUser() must be non-null here, or onCreate throws.
        textView.setText("" + Data.getUser().getPoint());

    }
}
