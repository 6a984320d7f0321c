/*
 * Opens the Google Play purchase screen for one product on behalf of the signed-in user, using
 * product details that must already be cached in GooglePlayBilling.skuDetailsMap.
 */
package c.f.a.billing.google;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.torrora.android.sdk.bean.QGUserData;

public final class BillingFlowLauncher implements Runnable {

    public final String productId;
    public final QGUserData user;
    public final Activity activity;

    public BillingFlowLauncher(String productId, QGUserData user, Activity activity) {
        this.productId = productId;
        this.user = user;
        this.activity = activity;
    }

    /**
     * Runs on the caller's thread, because startPayment calls run directly. The purchase outcome
     * is not read here; it arrives in GooglePlayBilling.onPurchasesUpdated, the listener set on
     * billingClient.
     */
    @Override
    public void run() {
        // The details come from the map filled by SkuDetailsListener, so this must run only after
        // that listener has stored this productId. The user's uid is attached as the account id of
        // the purchase.
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(GooglePlayBilling.skuDetailsMap.get(productId))
                .setAccountId(user.getUid())
                .build();
        // 拉起内购支付协议
        BillingResult result = GooglePlayBilling.billingClient.launchBillingFlow(activity, flowParams);
    }
}
