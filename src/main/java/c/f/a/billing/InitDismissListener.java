package c.f.a.billing;

import android.content.DialogInterface;

import com.torrora.android.sdk.QuickGameSDKImpl;

public class InitDismissListener implements DialogInterface.OnDismissListener {
    public final QuickGameSDKImpl sdk;

    public InitDismissListener(QuickGameSDKImpl sdk) {
        this.sdk = sdk;
    }

    public void onDismiss(DialogInterface dialog) {
        if (QuickGameSDKImpl.getSdkCallback(this.sdk) != null) {
            QuickGameSDKImpl.getSdkCallback(this.sdk).onInitFinished(false);
        }
    }
}
