package com.torrora.android.sdk.activity;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateDownloadTask implements Runnable {
    public final LoadUpdateFragment fragment;
    public final Activity activity;
    public final String url;
    public final File file;
    public volatile boolean cancelled = false;

    public UpdateDownloadTask(LoadUpdateFragment fragment, String url, File file) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
        this.url = url;
        this.file = file;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            int total = conn.getContentLength();
            OutputStream out = new FileOutputStream(file);
            try {
                long start = System.currentTimeMillis();
                byte[] buffer = new byte[8192];
                int done = 0;
                int count;
                while (!cancelled && (count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    done += count;
                    activity.runOnUiThread(new DownloadProgressRunnable(fragment, done, total, System.currentTimeMillis() - start));
                }
            } finally {
                out.close();
                in.close();
            }
            if (cancelled) {
                file.delete();
            } else {
                activity.runOnUiThread(new DownloadEndRunnable(fragment, file));
            }
        } catch (IOException e) {
            file.delete();
            activity.runOnUiThread(new DownloadEndRunnable(fragment, null));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
