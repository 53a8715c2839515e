/*
 * Lists the clause titles passed in the intent and opens the tapped one in CaiFuturePdfActivity.
 * onCreate replaces both lists with the string-list extras listpdftitle and listpdfurl, which are
 * paired by index. It then sets PdfTitleAdapter, which shows only the titles.
 */
package com.sollario.lorvatia.activity.sharepro;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFuturePdfActivity;

import java.util.ArrayList;

public class CaiFutureShowAllPDFActivity  extends CloudActivity{
    ListView pdfList;
    ArrayList<String> pdfUrls = new ArrayList<>();
    ArrayList<String> pdfTitles = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cai_future_show_all_pdf);
        ImageView returnImage = (ImageView) findViewById(R.id.cai_action_image_left);
        returnImage.setVisibility(View.VISIBLE);
        returnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView barTitle = (TextView) findViewById(R.id.cai_actionbar_center_text);
        // The bar title is fixed text, not taken from the intent.
        barTitle.setText("所有条款");
        pdfList  = (ListView) findViewById(R.id.choose_pdf_list);
        // The titles decide the row count, so the URL list needs at least as many entries for
        // every row to open.
        pdfUrls = getIntent().getStringArrayListExtra("listpdfurl");
        pdfTitles = getIntent().getStringArrayListExtra("listpdftitle");
        Log.v("TAG","tiao kuan size->"+pdfTitles.size());
        pdfList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Title and URL of the same index go out under title and loadurl.
                Intent intent = new Intent(CaiFutureShowAllPDFActivity.this,CaiFuturePdfActivity.class);
                intent.putExtra("title",pdfTitles.get(position));
                intent.putExtra("loadurl",pdfUrls.get(position));
                startActivity(intent);
            }
        });
        pdfList.setAdapter(new PdfTitleAdapter());
    }
    /**
     * Each bind inflates a new row, ignoring the view offered for reuse.
     */
    class PdfTitleAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return pdfTitles.size();
        }

        @Override
        public Object getItem(int i) {
            return pdfTitles.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            View item = View.inflate(CaiFutureShowAllPDFActivity.this,R.layout.fragment_tiaokuan_item,null);
            TextView title = (TextView) item.findViewById(R.id.fragment_tiaokuan_title);
            title.setText(pdfTitles.get(position));
            Log.v("TAG","position->"+pdfTitles.get(position));
            return item;
        }
    }
}
