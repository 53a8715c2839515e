/*
 * A demo screen that fills a list with ten strings and shows them through a holder-based adapter.
 * The strings set only the row count, since each row shows fixed sample text built from its
 * position.
 */
package com.sollario.lorvatia;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CaiFutureTestActivity extends CloudActivity {
    ListView listView;

    /**
     * Its size drives getCount; getItem returns its entries, but getView never reads them.
     */
    List<String> items = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cai_future_test);

        listView = (ListView) this.findViewById(R.id.main_list_view);
        for(int i = 0; i < 10; i++){
            items.add("hello world->" + i);
        }

        listView.setAdapter(new TestListAdapter());
    }

    class TestListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id; the list is filled only once, in onCreate.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TestItemHolder holder = null;
            // A recycled row already holds its view references in the tag, so the findViewById
            // lookups run only when a new row is inflated.
            if(convertView == null){
                convertView = View.inflate(CaiFutureTestActivity.this, R.layout.weidian_list_item, null);
                holder = new TestItemHolder();
                holder.titleText = (TextView) convertView.findViewById(R.id.weidian_title_text);
                holder.feeText = (TextView) convertView.findViewById(R.id.weidian_fee_text);
                holder.descText = (TextView) convertView.findViewById(R.id.weidian_desc_text);
                holder.descLayout = (LinearLayout) convertView.findViewById(R.id.weidian_desc_linear);
                holder.switchButton = (Button) convertView.findViewById(R.id.weidian_switch_button);
                convertView.setTag(holder);
            }else{
                holder = (TestItemHolder) convertView.getTag();
            }

            holder.titleText.setText("hello world ->" + position);
            holder.feeText.setText("15");
            holder.descText.setText("this is a hello world test");

            // Recycled rows keep the description children from their last binding; without this
            // clear, each rebind would add three more, giving 3, 6, 9 and so on.
            holder.descLayout.removeAllViews();
            for(int i = 0; i < 3; i++){
                // Inflated with no parent, so layout params declared on the item's root are
                // dropped and addView supplies defaults.
                View view = View.inflate(CaiFutureTestActivity.this, R.layout.wei_dian_list_desc,null);
                TextView text = (TextView) view.findViewById(R.id.info_title);
                text.setText("hello->" + i);

                holder.descLayout.addView(view);
            }
            holder.switchButton.setText("下架");
            return convertView;
        }

        class TestItemHolder {
            TextView titleText;
            TextView feeText;
            TextView descText;
            LinearLayout descLayout;
            Button switchButton;
        }
    }
}
