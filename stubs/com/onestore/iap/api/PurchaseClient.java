// Stand-in for OneStore IAP (PurchaseClient): records that the store update/install flow was asked.
package com.onestore.iap.api;

import android.app.Activity;

public class PurchaseClient {

    public static Activity updateOrInstallActivity;
    public static int updateOrInstallCount;

    public static void launchUpdateOrInstallFlow(Activity activity) {
        updateOrInstallActivity = activity;
        updateOrInstallCount++;
    }
}
