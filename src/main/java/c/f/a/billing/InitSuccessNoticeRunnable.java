package c.f.a.billing;

import android.content.Intent;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.RedeemCode;

public class InitSuccessNoticeRunnable implements Runnable {
    public final QuickGameSDKImpl.InitTask travel;

    public InitSuccessNoticeRunnable(QuickGameSDKImpl.InitTask travel) {
        this.travel = travel;
    }

    public void run() {
        QuickGameSDKImpl.getSdkCallback(this.travel.sdk).onInitFinished(true);
        if (QuickGameSDKImpl.showNotice == 1) {
            Intent intent = new Intent(this.travel.activity, RedeemCode.class);
            intent.addFlags(268435456);
            intent.putExtra("type", "NOTICE");
            this.travel.activity.startActivity(intent);
        }
    }
}
