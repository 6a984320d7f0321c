/*
 * Initializes the AppsFlyer SDK with a dev key and a ConversionListener built from this task, then
 * starts tracking on the activity's application, in that order, when run.
 */
package app.webview;

import com.appsflyer.AppsFlyerLibCore;
import com.wochaobangder.yoyo.OneActivity;

public class AppsFlyerInitTask implements Runnable {
    public final OneActivity activity;
    public final String devKey;

    public AppsFlyerInitTask(OneActivity activity, String devKey) {
        this.activity = activity;
        this.devKey = devKey;
    }

    @Override
    public void run() {
        final ConversionListener conversionListener = new ConversionListener(this);
        // The context comes from the static OneActivity.activityInstance rather than the activity
        // field, so that instance must be set before run.
        AppsFlyerLibCore.getInstance().init(devKey, conversionListener, OneActivity.activityInstance.getApplicationContext());
        AppsFlyerLibCore.getInstance().startTracking(activity.getApplication());
    }
}
