/*
 * Positive-button handler for the storage permission dialog: a click asks the system for
 * WRITE_EXTERNAL_STORAGE with the current STORAGE_REQUEST_CODE. Both outcomes of the rationale
 * check issue the same request, so the result comes back through the Activity's permission-result
 * handling.
 */
package app.permission.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/**
 * 申请权限的弹窗点击监听
 */
public final class GrantClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public GrantClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, FeaturePermissionUtil.STORAGE_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, FeaturePermissionUtil.STORAGE_REQUEST_CODE);
        }
    }
}
