package com.torrora.android.sdk.activity;

public class DownloadProgressRunnable implements Runnable {
    public final LoadUpdateFragment fragment;
    public final int done;
    public final int total;
    public final long millis;

    public DownloadProgressRunnable(LoadUpdateFragment fragment, int done, int total, long millis) {
        this.fragment = fragment;
        this.done = done;
        this.total = total;
        this.millis = millis;
    }

    @Override
    public void run() {
        fragment.progressBar.setProgress(total > 0 ? (int) (done * 100L / total) : 0);
        fragment.totalText.setText(done / 1024 + "KB/" + total / 1024 + "KB");
        fragment.speedText.setText(done * 1000L / 1024 / Math.max(millis, 1) + "KB/s");
    }
}
