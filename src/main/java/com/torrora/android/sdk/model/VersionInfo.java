package com.torrora.android.sdk.model;

public class VersionInfo {
    public int versionCode;
    public String versionName = "";
    public String downloadUrl = "";
    public boolean forceUpdate;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
