/*
 * Shows a PDF fetched from the "shareurl" intent extra and lets the user share that document.
 * onCreate reads four share extras and wires the back and share buttons. It then queues a
 * FileResponseRequest on the shared application request queue, which saves the file under a name
 * built from the share title. On success the listener hides the loading layout and opens the saved
 * path in the PDFView; on failure it swaps the spinner for the network-error view.
 */
package com.sollario.lorvatia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.request.FileResponseRequest;
import com.sollario.lorvatia.util.ShareUtils;
import com.joanzapata.pdfview.PDFView;

import java.io.File;

public class CaiFutureDianziOrderActivity extends CloudActivity {
    /**
     * Filled from the layout in onCreate and loaded only after the download listener receives the
     * saved file path.
     */
    PDFView pdfView;
    /**
     * The four share fields are copied from intent extras and passed unchanged to ShareUtils when
     * the share button is tapped; the title also names the downloaded file.
     */
    String shareTitle;
    String shareLogo;
    String shareDesc;
    String shareUrl;
    RelativeLayout loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caifuture_pdf_activity);

        Intent it = getIntent();

        shareTitle = it.getStringExtra("sharetitle");
        shareDesc = it.getStringExtra("sharedesc");
        shareLogo = it.getStringExtra("sharelogo");
        shareUrl = it.getStringExtra("shareurl");

        // Logs all four extras joined by dashes; a missing extra shows up as the text null.
        Log.v("TAG", shareTitle + "-" + shareDesc + "-" + shareLogo + "-" + shareUrl);

        loadingLayout = (RelativeLayout) findViewById(R.id.pdf_load_rela);

        pdfView = (PDFView) findViewById(R.id.pdfView);

        TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
        title.setText("电子保单");
        ImageView back_btn = (ImageView) findViewById(R.id.cai_action_image_left);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The share button is hidden by default in the shared action-bar layout, so it is made
        // visible here; the back button gets the same treatment below.
        final ImageView shareBtn = (ImageView) findViewById(R.id.cai_actionbar_right_image);
        shareBtn.setVisibility(View.VISIBLE);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtils.showShareDialog(CaiFutureDianziOrderActivity.this,
                        shareTitle, shareDesc, shareLogo, shareUrl, ShareUtils.SHARE_TEN);
            }
        });
        back_btn.setVisibility(View.VISIBLE);
        // Download the PDF into the external cache dir if present, else into external storage root
        try {
            if (getExternalCacheDir().exists()) {
                String path = getExternalCacheDir().getPath();
                // The file name comes only from the share title, so two documents with the same
                // title are written to the same path, and a missing title gives null.pdf.
                String fileName = shareTitle + ".pdf";
                FileResponseRequest fileResponseRequest = new FileResponseRequest(shareUrl,
                        path + "/" + fileName, new Response.Listener() {
                    // Hides the loading overlay before loading, so the viewer is shown as soon as
                    // rendering starts.
                    public void showPdf(String filepath) {
                        loadingLayout.setVisibility(View.GONE);
                        pdfView.fromFile(new File(filepath)).swipeVertical(true).enableSwipe(true).load();
                    }

                    @Override
                    public void onResponse(Object o) {
                        // The cast relies on FileResponseRequest delivering the saved file path as
                        // a String.
                        showPdf((String) o);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // On a download failure the spinner gives way to the layout's network-error
                        // text and no PDF is loaded.
                        findViewById(R.id.pdf_loading_dialog).setVisibility(View.GONE);
                        findViewById(R.id.pdf_net_rela).setVisibility(View.VISIBLE);
                    }
                });
                // Volley runs the request off the main thread and calls both listeners back on it,
                // which is why they can touch views directly.
                NTAccountApplication.mRequesQueue.add(fileResponseRequest);
            } else {

                // Same request and listeners as the branch above; only the target directory
                // differs.
                String fileName = shareTitle + ".pdf";
                FileResponseRequest fileResponseRequest = new FileResponseRequest(shareUrl,
                        Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fileName, new Response.Listener() {
                    public void showPdf(String filepath) {
                        loadingLayout.setVisibility(View.GONE);
                        pdfView.fromFile(new File(filepath)).swipeVertical(true).enableSwipe(true).load();
                    }

                    @Override
                    public void onResponse(Object o) {
                        showPdf((String) o);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        findViewById(R.id.pdf_loading_dialog).setVisibility(View.GONE);
                        findViewById(R.id.pdf_net_rela).setVisibility(View.VISIBLE);
                    }
                });
                NTAccountApplication.mRequesQueue.add(fileResponseRequest);
            }
        } catch (Exception e) {
            Toast.makeText(CaiFutureDianziOrderActivity.this, "获取电子订单错误", Toast.LENGTH_SHORT).show();
        }

    }
}
