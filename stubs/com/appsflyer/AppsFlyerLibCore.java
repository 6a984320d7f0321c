// Stand-in for the AppsFlyer SDK (AppsFlyerLibCore): one instance (also under its obfuscated name ॱˊ) keeping its init key, listener, tracking, tracked events and android-id settings.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppsFlyerLibCore {

    public static AppsFlyerLibCore ॱˊ = new AppsFlyerLibCore();

    public String devKey;
    public AppsFlyerConversionListener conversionListener;
    public Context context;
    public boolean trackingStarted;
    public Application application;
    public String androidIdData;
    public boolean collectAndroidId = true;
    public final List<String> events = new ArrayList<>();

    public static AppsFlyerLibCore getInstance() {
        return ॱˊ;
    }

    public AppsFlyerLibCore init(String key, AppsFlyerConversionListener listener, Context ctx) {
        devKey = key;
        conversionListener = listener;
        context = ctx;
        return this;
    }

    public void startTracking(Application app) {
        application = app;
        trackingStarted = true;
    }

    public void setAndroidIdData(String androidId) {
        androidIdData = androidId;
    }

    public void setCollectAndroidID(boolean collect) {
        collectAndroidId = collect;
    }

    public void trackEvent(Context ctx, String eventName, Map<String, Object> eventValues) {
        events.add(eventName);
    }
}
