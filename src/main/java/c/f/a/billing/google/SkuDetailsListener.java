/*
 * Receives the product details requested by PurchaseQueryTask and caches them in
 * GooglePlayBilling.skuDetailsMap. It then either reruns that task, when the task was waiting for
 * details to handle a leftover purchase, or starts payment for the current order through the
 * presenter. A failed or empty response shows an error on the payment activity.
 */
package c.f.a.billing.google;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.torrora.android.sdk.activity.GooglePlayActivity;
import com.torrora.android.sdk.activity.GooglePlayPaymentCallback;
import com.torrora.android.sdk.utils.log.QGLog;

import java.util.List;

public class SkuDetailsListener implements SkuDetailsResponseListener {

    public final PurchaseQueryTask task;

    public SkuDetailsListener(PurchaseQueryTask task) {
        this.task = task;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        String codeLog = "result code:" + billingResult.getResponseCode();
        boolean logEnabled = QGLog.enabled;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && skuDetailsList != null && !skuDetailsList.isEmpty()) {
            // PurchaseQueryTask asks for one sku, so this normally loops once; startPay is called
            // for each item returned.
            for (SkuDetails skuDetailsItem : skuDetailsList) {
                String sku = skuDetailsItem.getSku();
                String price = skuDetailsItem.getPrice();
                // Keyed by sku, so a later response replaces earlier details for the same product.
                GooglePlayBilling.skuDetailsMap.put(skuDetailsItem.getSku(), skuDetailsItem);
                if (task.historyPending) {
                    // The flag is reset before the rerun; the rerun then finds the details in the
                    // map and handles the purchase instead of requesting details again.
                    task.historyPending = false;
                    task.run();
                    return;
                }
                GooglePlayPaymentCallback callback = (GooglePlayPaymentCallback) GooglePlayBilling.paymentCallback;
                GooglePlayActivity.getPresenter(callback.activity).startPay(
                        GooglePlayActivity.getOrderInfo(callback.activity),
                        GooglePlayActivity.getPayInfo(callback.activity)
                );
                String skuLog = "sku" + sku;
                boolean skuLogEnabled = QGLog.enabled;
            }
        } else {
            boolean failLogEnabled = QGLog.enabled;
            // The parts are concatenated, so code 5 with the message "m" gives "querry failed 5m".
            String error = "querry failed "
                    + billingResult.getResponseCode() + billingResult.getDebugMessage();
            GooglePlayPaymentCallback callback = (GooglePlayPaymentCallback) GooglePlayBilling.paymentCallback;
            GooglePlayActivity.showError(callback.activity, error);
            callback.activity.showMessage("google play query failed. msg:" + error);
        }
    }
}
