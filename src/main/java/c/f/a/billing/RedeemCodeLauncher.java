package c.f.a.billing;

import android.content.Intent;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.RedeemCode;

public class RedeemCodeLauncher implements Runnable {
    public final QuickGameSDKImpl.InitTask initTask;

    public RedeemCodeLauncher(QuickGameSDKImpl.InitTask initTask) {
        this.initTask = initTask;
    }

    @Override
    public void run() {
        QuickGameSDKImpl.getSdkCallback(initTask.sdk).onInitFinished(false);
        if (QuickGameSDKImpl.showNotice == 1) {
            Intent intent = new Intent(initTask.activity, RedeemCode.class);
            intent.addFlags(0x10000000);
            intent.putExtra("type", "NOTICE");
            initTask.activity.startActivity(intent);
        }
    }
}
