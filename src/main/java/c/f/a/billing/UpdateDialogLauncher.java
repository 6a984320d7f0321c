package c.f.a.billing;

import android.content.Intent;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.HWLoginActivity;

public class UpdateDialogLauncher implements Runnable {
    public final QuickGameSDKImpl.InitTask initTask;

    public UpdateDialogLauncher(QuickGameSDKImpl.InitTask initTask) {
        this.initTask = initTask;
    }

    public void run() {
        Intent intent = new Intent(this.initTask.activity, HWLoginActivity.class);
        intent.setAction("com.torrora.android.sdk.download_update");
        this.initTask.activity.startActivity(intent);
    }
}
