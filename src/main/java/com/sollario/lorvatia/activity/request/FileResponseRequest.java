/*
 * Saves a download to disk as a Volley request. Volley runs parseNetworkResponse off the main
 * thread; it writes the whole body to path and returns that path, or an empty string if writing
 * fails. deliverResponse then passes that string to the listener. The class also implements
 * RecoverySystem.ProgressListener and forwards progress calls to progressListener when one is set.
 */
package com.sollario.lorvatia.activity.request;

import android.os.RecoverySystem;
import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * GET request that writes the response body to the file at {@code path}
 * and delivers that path to the listener.
 */
public class FileResponseRequest extends Request implements RecoverySystem.ProgressListener {
    private final Response.Listener<String> listener;
    private final String path;
    private RecoverySystem.ProgressListener progressListener;

    public FileResponseRequest(String url, String path,
                               Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.path = path;
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The body is already fully in memory as response.data and is written to the file in one
        // call.
        String parsed = null;
        try {
            byte[] data = response.data;
            FileOutputStream out = new FileOutputStream(path);
            out.write(data);
            out.close();
            parsed = path;
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            parsed = null;
        } catch (IOException e) {
            e.printStackTrace();
            parsed = null;
        } finally {
            // The finally block turns a null result into an empty string, so the listener gets an
            // empty string instead of null when the file could not be written, and the request
            // still reports success.
            if (TextUtils.isEmpty(parsed)) {
                parsed = "";
            }
        }
        // The response's cache headers decide how Volley may cache this entry.
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(Object response) {
        // The raw Request type delivers Object, so the value is cast back to the String built in
        // parseNetworkResponse.
        deliver((String) response);
    }

    protected void deliver(String response) {
        // With a null listener, delivery does nothing.
        if (listener != null)
            listener.onResponse(response);
    }

    @Override
    public void onProgress(int progress) {
        if (progressListener != null) progressListener.onProgress(progress);
    }
}
