package com.wochaobangder.yoyo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.model.SdkConfig;

import java.util.Arrays;

import org.junit.Test;

/** The run command (README): starts the app as a user would, with the stand-in server, and prints what the screen shows. */
public class RunApp extends AppTestBase {

    @Test
    public void run() {
        System.out.println("stand-in server: " + server.url);
        OneActivity activity = launchApp();
        System.out.println("== after start");
        print(activity);
        System.out.println("permissions asked: " + Arrays.toString(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        grantPermissions(activity);
        waitUntil(() -> activity.initResult != null || dialog() != null);
        System.out.println("== after SDK init");
        System.out.println("init result: " + activity.initResult);
        SdkConfig config = QuickGameSDKImpl.getInstance().getSdkConfig();
        if (config != null) {
            System.out.println("config: payWay=" + config.getPayWay() + " payFast=" + config.getPayFast()
                    + " versionCode=" + config.getVersionInfo().getVersionCode() + " region=" + QuickGameSDKImpl.getInstance().getRegionInfo());
        }
        print(activity);
        System.out.println("requests the stand-in server answered: " + server.requests);
    }

    public void print(Activity activity) {
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("  dialog:");
            print(dialog.getWindow().getDecorView(), "    ");
        }
    }

    public void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof WebView) {
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            System.out.println(indent + "WebView " + name + (url == null ? " (blank)" : " loading " + url));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + name + " \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println(indent + "ImageView " + name + " showing an image");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
