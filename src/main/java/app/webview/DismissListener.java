/*
 * Dialog button handler that only closes its dialog; the activity given to the constructor is not
 * stored.
 */
package app.webview;

import android.content.DialogInterface;

import com.wochaobangder.yoyo.OneActivity;

public class DismissListener implements DialogInterface.OnClickListener {
    public DismissListener(OneActivity activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
