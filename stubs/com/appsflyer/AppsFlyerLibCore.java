// Stand-in for the AppsFlyer SDK (AppsFlyerLibCore): one instance keeping its init key.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public class AppsFlyerLibCore {

    public static AppsFlyerLibCore instance = new AppsFlyerLibCore();

    public String devKey;

    public static AppsFlyerLibCore getInstance() {
        return instance;
    }

    public AppsFlyerLibCore init(String key, AppsFlyerConversionListener listener, Context ctx) {
        devKey = key;
        return this;
    }

    public void startTracking(Application app) {
    }

    public void setAndroidIdData(String androidId) {
    }

    public void setCollectAndroidID(boolean collect) {
    }

    public void trackEvent(Context ctx, String eventName, Map<String, Object> eventValues) {
    }
}
