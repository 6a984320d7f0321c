package com.torrora.android.sdk.activity;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import core.sdk.game.billing.util.ResourceUtil;

import java.io.File;

public class DownloadEndRunnable implements Runnable {
    public final LoadUpdateFragment fragment;
    public final File file;

    public DownloadEndRunnable(LoadUpdateFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void run() {
        HWLoginActivity activity = (HWLoginActivity) fragment.task.activity;
        if (file == null) {
            activity.showMessage(activity.getString(ResourceUtil.Texts.errDownloadError));
            activity.switchFragment(new UpdateDialogFragment());
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".update", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
