package com.wochaobangder.yoyo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;

import app.config.ConfigReader;
import app.webview.AppsFlyerInitTask;
import app.webview.DelayedInit;
import app.webview.DismissListener;
import app.webview.JsSchemeEmitter;
import app.webview.KillProcessListener;
import app.webview.LoginStatusChecker;
import app.webview.SplashImageLoader;
import app.webview.VideoCompletionListener;
import app.webview.VideoPreparedListener;
import app.webview.VideoSkipListener;
import app.webview.VideoSurfaceCallback;
import app.webview.WebViewLoader;

import com.appsflyer.AppsFlyerLibCore;
import com.torrora.android.sdk.QuickGameManager;
import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.R;
import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.bean.QGRoleInfo;
import com.torrora.android.sdk.bean.QGUserData;
import com.torrora.android.sdk.model.QGUserHolder;

import java.io.IOException;
import java.net.URLConnection;
import java.net.URLDecoder;

import org.json.JSONObject;

public class OneActivity extends Activity {
    public static String TAG = "OneActivity";
    public static OneActivity activityInstance;

    public MediaPlayer mediaPlayer;
    public ImageView splashView;
    public WebView webView;
    public View videoLayout;
    public SurfaceView surfaceView;
    public String clientAddress;
    public String currentVideo = "res/pv1";
    public String language;
    public String locationScheme;
    public String userId;
    public boolean accountSwitching;
    public boolean showExitPrompt;
    public boolean surfaceReady;
    public Boolean initResult;

    public static class SdkCallback implements QuickGameManager.SDKCallback {
        public final OneActivity activity;

        public SdkCallback(OneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onInitFinished(boolean isSuccess) {
            activity.initResult = isSuccess;
            if (isSuccess) {
                new SplashImageLoader(activity, "1").run();
            }
        }

        @Override
        public void onLoginFinished(QGUserData userData, QGUserHolder userHolder) {
            if (userData != null) {
                activity.userId = userData.getUid();
                new Thread(new LoginStatusChecker(this, userData.token)).start();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityInstance = this;
        setContentView(R.layout.one_activity);
        webView = findViewById(R.id.one_web_view);
        splashView = findViewById(R.id.one_splash);
        videoLayout = findViewById(R.id.one_video_layout);
        surfaceView = findViewById(R.id.one_video_surface);
        findViewById(R.id.one_video_skip).setOnClickListener(new VideoSkipListener(this));
        new Thread(new DelayedInit(this)).start();
    }

    @Override
    public void onBackPressed() {
        if (showExitPrompt) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.one_exit_message)
                    .setPositiveButton(R.string.one_exit_ok, new KillProcessListener(this))
                    .setNegativeButton(R.string.one_exit_cancel, new DismissListener(this))
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        QuickGameSDKImpl.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QuickGameSDKImpl.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void loadGamePage(String account) {
        runOnUiThread(new WebViewLoader(this, account));
    }

    public void sendToWebView(String data) {
        runOnUiThread(new JsSchemeEmitter(this, data));
    }

    public void handleWebMessage(String message) {
        try {
            JSONObject json = new JSONObject(URLDecoder.decode(message, "UTF-8"));
            String handler = json.getString("handler");
            QuickGameSDKImpl sdk = QuickGameSDKImpl.getInstance();
            if (handler.equals("login")) {
                sdk.login(this);
            } else if (handler.equals("change_account")) {
                setAccountSwitching(this, true);
                sdk.logout(this);
                sdk.login(this);
            } else if (handler.equals("logout")) {
                sdk.logout(this);
            } else if (handler.equals("pay")) {
                QGOrderInfo order = new QGOrderInfo();
                order.orderId = json.optString("orderId");
                order.productId = json.optString("productId");
                order.productName = json.optString("productName");
                order.productDesc = json.optString("productDesc");
                order.amount = json.optDouble("amount", 0);
                order.currency = json.optString("currency");
                order.extras = json.optString("extras");
                order.callbackUrl = json.optString("callbackUrl");
                order.payType = json.optString("payType");
                sdk.pay(this, order, roleInfo(json), new PayResultCallback(this));
            } else if (handler.equals("role_info")) {
                sdk.uploadRole(json.optString("uid"), roleInfo(json));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static QGRoleInfo roleInfo(JSONObject json) {
        QGRoleInfo role = new QGRoleInfo();
        role.roleId = json.optString("roleId");
        role.roleName = json.optString("roleName");
        role.roleLevel = json.optString("roleLevel");
        role.serverId = json.optString("serverId");
        role.serverName = json.optString("serverName");
        role.vipLevel = json.optString("vipLevel");
        role.partyName = json.optString("partyName");
        role.balance = json.optString("balance");
        return role;
    }

    public static void setSurfaceReady(OneActivity activity, boolean ready) {
        activity.surfaceReady = ready;
    }

    public static void fetchConfig(OneActivity activity) {
        activity.clientAddress = ConfigReader.read(activity, "client_address");
        activity.locationScheme = ConfigReader.read(activity, "location_scheme");
        activity.language = ConfigReader.read(activity, "language");
        activity.runOnUiThread(new AppsFlyerInitTask(activity, ConfigReader.read(activity, "appsflyer_key")));
        activity.runOnUiThread(new SplashImageLoader(activity, "0"));
    }

    public static void initPlayer(OneActivity activity) {
        activity.mediaPlayer = new MediaPlayer();
        activity.mediaPlayer.setOnPreparedListener(new VideoPreparedListener(activity));
        activity.mediaPlayer.setOnCompletionListener(new VideoCompletionListener(activity));
        try {
            AssetFileDescriptor video = activity.getAssets().openFd(activity.currentVideo);
            activity.mediaPlayer.setDataSource(video.getFileDescriptor(), video.getStartOffset(), video.getLength());
            video.close();
            activity.videoLayout.setVisibility(View.VISIBLE);
            activity.mediaPlayer.prepareAsync();
        } catch (IOException e) {
            activity.videoLayout.setVisibility(View.GONE);
        }
    }

    public static void initSurface(OneActivity activity) {
        activity.surfaceView.getHolder().addCallback(new VideoSurfaceCallback(activity));
    }

    public static void startSdk(OneActivity activity) {
        QuickGameSDKImpl.getInstance().initSdk(activity, ConfigReader.read(activity, "product_id"), new SdkCallback(activity));
    }

    public static void sendTrackEvent(OneActivity activity, String event) {
        AppsFlyerLibCore.getInstance().trackEvent(activity, event, null);
    }

    public static WebResourceResponse interceptRequest(OneActivity activity, Uri uri) {
        try {
            return new WebResourceResponse(URLConnection.guessContentTypeFromName(uri.getPath()), "UTF-8",
                    activity.getAssets().open("en" + uri.getPath()));
        } catch (IOException e) {
            return null;
        }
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
