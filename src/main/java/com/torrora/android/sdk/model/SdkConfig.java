package com.torrora.android.sdk.model;

import android.app.Activity;

import app.network.ApiClient;
import app.request.RequestSigner;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.utils.log.QGLog;

import core.sdk.game.billing.wallet.WalletInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfig {
    public static String releaseInternationalCode = "";
    public static String appName = "";

    public VersionInfo versionInfo;
    public WalletInfo walletInfo;
    public String payWay = "";
    public String payFast = "";

    public static SdkConfig load(Activity activity) {
        JSONObject reply = ApiClient.getInstance().postRequest("/v1/system/getConfig", RequestSigner.sign(activity, null));
        try {
            if (!reply.getBoolean("result")) {
                return null;
            }
            JSONObject data = reply.getJSONObject("data");
            SdkConfig config = new SdkConfig();
            JSONObject version = data.optJSONObject("version");
            if (version != null) {
                config.versionInfo = new VersionInfo();
                config.versionInfo.versionCode = version.optInt("versionCode");
                config.versionInfo.versionName = version.optString("versionName");
                config.versionInfo.downloadUrl = version.optString("downloadUrl");
                config.versionInfo.forceUpdate = version.optBoolean("forceUpdate");
            }
            JSONObject wallet = data.optJSONObject("wallet");
            if (wallet != null) {
                config.walletInfo = new WalletInfo();
                config.walletInfo.packageName = wallet.optString("packageName");
                config.walletInfo.downloadUrl = wallet.optString("downloadUrl");
                config.walletInfo.sha1 = wallet.optString("sha1");
                config.walletInfo.versionCode = wallet.optInt("versionCode");
                config.walletInfo.forceUpdate = wallet.optBoolean("forceUpdate");
            }
            config.payWay = data.optString("payWay");
            config.payFast = data.optString("payFast");
            JSONObject login = data.optJSONObject("login");
            if (login != null) {
                LoginConfig.hideOtherLogin = login.optBoolean("hideOtherLogin");
                LoginConfig.webLoginEnabled = login.optBoolean("webLogin");
                LoginConfig.facebookEnabled = ThirdLoginFlags.facebookLogin = login.optBoolean("facebook");
                LoginConfig.googleEnabled = ThirdLoginFlags.googleLogin = login.optBoolean("google");
                LoginConfig.lineEnabled = ThirdLoginFlags.lineLogin = login.optBoolean("line");
                LoginConfig.twitterEnabled = ThirdLoginFlags.twitterLogin = login.optBoolean("twitter");
                LoginConfig.vkEnabled = ThirdLoginFlags.vkLogin = login.optBoolean("vk");
                LoginConfig.appleEnabled = ThirdLoginFlags.appleLogin = login.optBoolean("apple");
            }
            JSONObject notice = data.optJSONObject("notice");
            if (notice != null) {
                QuickGameSDKImpl.showNotice = notice.optInt("show");
                QuickGameSDKImpl.noticeContent = notice.optString("content", null);
            }
            releaseInternationalCode = data.optString("releaseInternationalCode");
            return config;
        } catch (JSONException e) {
            QGLog.LogException(e);
            return null;
        }
    }

    public static void init(Activity activity) {
        appName = String.valueOf(activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
    }

    public static String getBackupUrl() {
        JSONObject reply = ApiClient.getInstance().fetchServerList();
        try {
            if (reply.getBoolean("result")) {
                return reply.getJSONObject("data").getString("host");
            }
        } catch (JSONException e) {
            QGLog.LogException(e);
        }
        return null;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public WalletInfo getWalletInfo() {
        return walletInfo;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getPayFast() {
        return payFast;
    }
}
