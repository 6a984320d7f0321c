/*
 * Negative-button handler for the storage permission dialog: a click reports denial to the stored
 * callback with the current STORAGE_REQUEST_CODE.
 */
package app.permission.dialog;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final PermissionCallback callback;

    public CancelClickListener(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onDenied(FeaturePermissionUtil.STORAGE_REQUEST_CODE);
    }
}
