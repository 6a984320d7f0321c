/*
 * Handles the consume result for a leftover purchase that VerifyHandler approved through
 * consumePurchase. On success, it clears the cached order, resets the pay state and starts payment
 * again for the activity's current order. On failure, it shows the code and message on the
 * activity. Both branches do nothing when GooglePlayBilling.paymentCallback is null.
 */
package c.f.a.billing.google;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.torrora.android.sdk.activity.GooglePlayActivity;
import com.torrora.android.sdk.activity.GooglePlayPaymentCallback;

public final class ConsumeRestoreListener implements ConsumeResponseListener {

    public ConsumeRestoreListener() {

    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (GooglePlayBilling.paymentCallback != null) {
                GooglePlayBilling.orderPrefs = GooglePlayBilling.activity.getSharedPreferences(
                        "quickOrder", Context.MODE_PRIVATE);
                GooglePlayBilling.orderPrefsEditor = GooglePlayBilling.orderPrefs.edit();
                GooglePlayBilling.orderPrefsEditor.clear();
                // The cache is committed empty before payment restarts, so the new purchase caches
                // its own order number without a stale entry.
                GooglePlayBilling.orderPrefsEditor.commit();
                // 恢复支付界面状态
                GooglePlayPaymentCallback callback = (GooglePlayPaymentCallback) GooglePlayBilling.paymentCallback;
                GooglePlayActivity.clearPayState(callback.activity);
                // Now that the earlier purchase is consumed, the same order and pay info held by
                // the activity are handed back to the presenter to pay again.
                GooglePlayActivity.getPresenter(callback.activity).startPay(
                        GooglePlayActivity.getOrderInfo(callback.activity),
                        GooglePlayActivity.getPayInfo(callback.activity)
                );
            }
        } else {
            String failLog = "历史消耗失败&&msg："
                    + billingResult.getResponseCode() + billingResult.getDebugMessage();
            if (GooglePlayBilling.paymentCallback != null) {
                ((GooglePlayPaymentCallback) GooglePlayBilling.paymentCallback).activity.showMessage(
                        "after query consume failed:" + (billingResult.getResponseCode() + billingResult.getDebugMessage()));
            }
        }
    }
}
