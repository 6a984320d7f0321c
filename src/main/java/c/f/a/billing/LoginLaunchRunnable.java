package c.f.a.billing;

import android.content.Intent;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.HWLoginActivity;

public class LoginLaunchRunnable implements Runnable {
    public final QuickGameSDKImpl.InitTask travel;

    public LoginLaunchRunnable(QuickGameSDKImpl.InitTask travel) {
        this.travel = travel;
    }

    public void run() {
        Intent intent = new Intent(this.travel.activity, HWLoginActivity.class);
        intent.setAction("com.torrora.android.sdk.download_update");
        this.travel.activity.startActivity(intent);
    }
}
