package com.wochaobangder.yoyo;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;

import com.torrora.android.sdk.QuickGameManager;
import com.torrora.android.sdk.bean.QGUserData;
import com.torrora.android.sdk.model.QGUserHolder;

public class OneActivity extends Activity {
    public static String TAG = "OneActivity";
    public static OneActivity activityInstance;

    public MediaPlayer mediaPlayer;
    public ImageView splashView;
    public WebView webView;
    public View videoLayout;
    public String clientAddress;
    public String currentVideo;
    public String language;
    public String locationScheme;
    public String userId;
    public boolean accountSwitching;
    public boolean showExitPrompt;

    public static class SdkCallback implements QuickGameManager.SDKCallback {
        public final OneActivity activity;

        public SdkCallback(OneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onInitFinished(boolean isSuccess) {
        }

        @Override
        public void onLoginFinished(QGUserData userData, QGUserHolder userHolder) {
        }
    }

    public void evaluateScript(String uid) {
    }

    public void sendToWebView(String data) {
    }

    public void handleWebMessage(String message) {
    }

    public static void echoFlag(OneActivity activity, boolean flag) {
    }

    public static void fetchConfig(OneActivity activity) {
    }

    public static void initPlayer(OneActivity activity) {
    }

    public static void initSurface(OneActivity activity) {
    }

    public static void startSdk(OneActivity activity) {
    }

    public static void sendTrackEvent(OneActivity activity, String event) {
    }

    public static WebResourceResponse interceptRequest(OneActivity activity, Uri uri) {
        return null;
    }

    public static String getClientAddress(OneActivity activity) {
        return activity.clientAddress;
    }

    public static String getCurrentVideo(OneActivity activity) {
        return activity.currentVideo;
    }

    public static String getLanguage(OneActivity activity) {
        return activity.language;
    }

    public static String getLocationScheme(OneActivity activity) {
        return activity.locationScheme;
    }

    public static MediaPlayer getMediaPlayer(OneActivity activity) {
        return activity.mediaPlayer;
    }

    public static ImageView getSplashView(OneActivity activity) {
        return activity.splashView;
    }

    public static String getUserId(OneActivity activity) {
        return activity.userId;
    }

    public static View getVideoLayout(OneActivity activity) {
        return activity.videoLayout;
    }

    public static WebView getWebView(OneActivity activity) {
        return activity.webView;
    }

    public static boolean isAccountSwitching(OneActivity activity) {
        return activity.accountSwitching;
    }

    public static void setAccountSwitching(OneActivity activity, boolean switching) {
        activity.accountSwitching = switching;
    }

    public static void setShowExitPrompt(OneActivity activity, boolean show) {
        activity.showExitPrompt = show;
    }
}
