package com.wochaobangder.yoyo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource.ids.ResourceIds;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.model.SdkConfig;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;

/** The run command (README): starts the app as a user would, with the stand-in server, and prints what the screen shows. */
public class RunApp extends LoginTestBase {

    @Test
    public void run() throws Exception {
        System.out.println("stand-in server: " + server.url);
        OneActivity activity = launchApp();
        System.out.println("== after start");
        print(activity);
        System.out.println("game received: " + shadowOf(activity.webView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("after the 1 s intro video, game received: " + shadowOf(activity.webView).getLastLoadedUrl());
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
        if (config != null) {
            QuickGameSDKImpl.getInstance().login(activity);
            HWLoginActivity login = openLogin(activity);
            System.out.println("== login screen");
            print(login);
            click(login, ResourceIds.otherLoginControl);
            waitUntil(() -> activity.userId != null);
            System.out.println("== after guest login: uid " + activity.userId);
            print(login);
            waitUntil(() -> shadowOf(activity.webView).getLastLoadedUrl().contains("&account="));
            System.out.println("game page: " + shadowOf(activity.webView).getLastLoadedUrl());
        }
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
