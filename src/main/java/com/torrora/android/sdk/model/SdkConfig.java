package com.torrora.android.sdk.model;

import android.app.Activity;

import core.sdk.game.billing.wallet.WalletInfo;

public class SdkConfig {
    public static String releaseInternationalCode = "";
    public static String appName = "";
    public static String backupUrl;

    public VersionInfo versionInfo;
    public WalletInfo walletInfo;
    public String payWay = "";
    public String payFast = "";

    public static SdkConfig load(Activity activity) {
        return null;
    }

    public static void init(Activity activity) {
    }

    public static String getBackupUrl() {
        return backupUrl;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public VersionInfo getUpdateInfo() {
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
