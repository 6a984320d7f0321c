package c.f.a.billing;

import android.content.Intent;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.RedeemCode;

public class InitFailNoticeRunnable implements Runnable {
    public final QuickGameSDKImpl.InitTask initTask;

    public InitFailNoticeRunnable(QuickGameSDKImpl.InitTask initTask) {
        this.initTask = initTask;
    }

    public void run() {
        QuickGameSDKImpl.getSdkCallback(this.initTask.sdk).onInitFinished(false);
        if (QuickGameSDKImpl.showNotice == 1) {
            Intent intent = new Intent(this.initTask.activity, RedeemCode.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type", "NOTICE");
            this.initTask.activity.startActivity(intent);
        }
    }
}
