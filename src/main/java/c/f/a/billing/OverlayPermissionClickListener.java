package c.f.a.billing;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.util.Strings;

import com.torrora.android.sdk.QuickGameSDKImpl;

public class OverlayPermissionClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public OverlayPermissionClickListener(QuickGameSDKImpl impl, Activity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(Strings.builder("package:").append(this.activity.getPackageName()).toString()));
        this.activity.startActivity(intent);
    }
}
