package c.f.a.billing;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.torrora.android.sdk.QuickGameSDKImpl;

public class NeverShowClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public NeverShowClickListener(QuickGameSDKImpl impl, Activity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = this.activity.getSharedPreferences("neverShow", Context.MODE_PRIVATE).edit();
        editor.putBoolean("neverShow", true);
        editor.commit();
    }
}
