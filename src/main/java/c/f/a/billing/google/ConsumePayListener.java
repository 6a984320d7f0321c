/*
 * Finishes a payment once Google Play confirms a consume issued by consumeHistoryPurchase. On
 * success, it clears the cached order, resets the activity's pay state and, when the SDK has a
 * payment callback, reports success with the product order id, order number and extras, then
 * closes the activity. On failure, it passes the debug message to the callback's onConsumeFailed.
 */
package c.f.a.billing.google;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.GooglePlayActivity;
import com.torrora.android.sdk.activity.GooglePlayPaymentCallback;

public final class ConsumePayListener implements ConsumeResponseListener {

    public ConsumePayListener() {

    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // This reads GooglePlayBilling.activity, which BillingSetupPayer sets when the
            // connection succeeds.
            GooglePlayBilling.orderPrefs = GooglePlayBilling.activity.getSharedPreferences(
                    "quickOrder", Context.MODE_PRIVATE);
            GooglePlayBilling.orderPrefsEditor = GooglePlayBilling.orderPrefs.edit();
            // Clearing removes both quickNum and sku, so the restore and sync paths no longer pick
            // up this order.
            GooglePlayBilling.orderPrefsEditor.clear();
            // commit writes synchronously, so the cache is empty before success is reported.
            GooglePlayBilling.orderPrefsEditor.commit();
            GooglePlayPaymentCallback callback = (GooglePlayPaymentCallback) GooglePlayBilling.paymentCallback;
            GooglePlayActivity.clearPayState(callback.activity);
            if (QuickGameSDKImpl.getInstance().getPaymentCallback() != null) {
                QuickGameSDKImpl.getInstance().getPaymentCallback().onPaySuccess(
                        GooglePlayActivity.getOrderInfo(callback.activity).getProductOrderId(),
                        GooglePlayActivity.getOrderInfo(callback.activity).getQkOrderNo(),
                        GooglePlayActivity.getOrderInfo(callback.activity).getExtrasParams()
                );
                // The activity is closed only when an SDK payment callback exists; otherwise it
                // stays open after the pay state is cleared.
                callback.activity.finish();
            }
        } else {
            String failLog = "消耗失败&&msg："
                    + billingResult.getResponseCode() + billingResult.getDebugMessage();
            ((GooglePlayPaymentCallback) GooglePlayBilling.paymentCallback)
                    .onConsumeFailed(billingResult.getDebugMessage());
        }
    }
}
