/*
 * Picks the PDF URL from the extras and downloads it with a FileResponseRequest on the shared
 * Volley queue. The file goes into the app's external cache directory, or into the external
 * storage root when that directory does not exist. On success the listener receives the saved
 * path, hides the loading layer and loads the file into the PDFView with vertical swiping. On
 * failure only the spinner is hidden and the network-error layer is shown. The two branches differ
 * only in their base directory.
 */
package com.sollario.lorvatia.activity;

import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.activity.request.FileResponseRequest;
import com.joanzapata.pdfview.PDFView;

import java.io.File;

/**
 * Downloads the PDF named by the "loadurl" extra (or the clause PDF of the "id" extra) into a local file and displays it under the
 * "title" extra.
 */
public class CaiFuturePdfActivity extends CloudActivity{
    PDFView pdfView;
    ProgressBar loadingBar;
    RelativeLayout netLayout;
    RelativeLayout loadLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caifuture_pdf_activity);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        netLayout = (RelativeLayout) findViewById(R.id.pdf_net_rela);
        loadLayout = (RelativeLayout) findViewById(R.id.pdf_load_rela);
        loadingBar = (ProgressBar) findViewById(R.id.pdf_loading_dialog);

        // getExtras() is used without a check, so callers must always pass extras.
        String title =  getIntent().getExtras().getString("title");
        String loadUrl = getIntent().getExtras().getString("loadurl");
        if (loadUrl == null) {
            // The calculator screens send the product's "id"; its clause PDF is tiaokuan_pdf.
            loadUrl = Data.urlPrefix + "tiaokuan_pdf?productid=" + getIntent().getExtras().getString("id");
        }
        TextView centerText = (TextView)findViewById(R.id.cai_actionbar_center_text);
        centerText.setText(title);
        Log.v("TAG", title + "---" + loadUrl);

        ImageView backButton =  (ImageView)findViewById(R.id.cai_action_image_left);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        backButton.setVisibility(View.VISIBLE);

        // The downloaded PDF is cached under a file name derived from its URL
        if (getExternalCacheDir().exists()){
            String path = getExternalCacheDir().getPath();
            // NO_WRAP keeps the encoded URL on one line. Each '/' from the Base64 alphabet is
            // replaced with '_' so the name cannot be split into subdirectories; for example, an
            // encoded "ab/c=" becomes the file "ab_c=". The characters '+' and '=' are kept.
            FileResponseRequest request = new FileResponseRequest(loadUrl, path + "/" + Base64.encodeToString(loadUrl.getBytes(), Base64.NO_WRAP).replace('/', '_')
                    , new Response.Listener() {
                        @Override
                        public void onResponse(Object arg0) {
                            // The request delivers the saved local path as a String, which is cast
                            // back here.
                            handleDownloadedFile((String)arg0);
                        }

                        private void handleDownloadedFile(
                                String savedFileLocalPath) {
                            // The loading layer is hidden only once the file exists locally, and
                            // the PDFView then renders from that file.
                            loadLayout.setVisibility(View.GONE);
                            pdfView.fromFile(new File(savedFileLocalPath))
                                    .swipeVertical(true)
                                    .enableSwipe(true)
                                    .load();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError arg0) {
                    // Only the progress bar is hidden here; loadLayout's visibility is left
                    // unchanged while the network-error layout appears.
                    loadingBar.setVisibility(View.GONE);
                    netLayout.setVisibility(View.VISIBLE);
                }
            });
            NTAccountApplication.mRequesQueue.add(request);

        }else{
            // Used when the cache directory does not exist: the file goes to the external storage
            // root under the same encoded name.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            FileResponseRequest request = new FileResponseRequest(loadUrl, path + "/" + Base64.encodeToString(loadUrl.getBytes(), Base64.NO_WRAP).replace('/', '_')
                    , new Response.Listener() {
                        @Override
                        public void onResponse(Object arg0) {
                            handleDownloadedFile((String)arg0);
                        }

                        private void handleDownloadedFile(
                                String savedFileLocalPath) {
                            loadLayout.setVisibility(View.GONE);
                            pdfView.fromFile(new File(savedFileLocalPath))
                                    .swipeVertical(true)
                                    .enableSwipe(true)
                                    .load();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError arg0) {
                    // Failure handling matches the cache branch: the spinner is hidden and the
                    // network-error layout is shown.
                    loadingBar.setVisibility(View.GONE);
                    netLayout.setVisibility(View.VISIBLE);
                }
            });
            NTAccountApplication.mRequesQueue.add(request);
        }



    }
}
