/*
 * Dialog button handler that closes its dialog, then terminates the app's own process.
 */
package app.webview;

import android.content.DialogInterface;
import android.os.Process;

import com.wochaobangder.yoyo.OneActivity;

public class KillProcessListener implements DialogInterface.OnClickListener {
    public KillProcessListener(OneActivity oneActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Passing myPid targets this running app, not another process.
        Process.killProcess(Process.myPid());
        System.gc();
    }
}
