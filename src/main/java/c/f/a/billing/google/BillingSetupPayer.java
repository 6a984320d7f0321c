/*
 * Connection listener for the pay path. Once the billing client connects, it tags the activity's
 * order info with type 30, stores the payment activity in GooglePlayBilling.activity and queries
 * the order's goods id through the singleton. On a failed setup or a disconnect, it reports a
 * status through the payment callback, which it assumes is a GooglePlayPaymentCallback.
 */
package c.f.a.billing.google;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.torrora.android.sdk.activity.GooglePlayActivity;
import com.torrora.android.sdk.activity.GooglePlayPaymentCallback;

public class BillingSetupPayer implements BillingClientStateListener {

    /**
     * The billing argument is not kept; all shared state is read and written through
     * GooglePlayBilling's static fields.
     */
    public BillingSetupPayer(GooglePlayBilling billing) {

    }

    @Override
    public void onBillingServiceDisconnected() {
        ((GooglePlayPaymentCallback) GooglePlayBilling.paymentCallback).showStatus("");
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            GooglePlayActivity.getOrderInfo(((GooglePlayPaymentCallback) GooglePlayBilling.paymentCallback).activity)
                    .changeType(30);
            GooglePlayActivity activity = ((GooglePlayPaymentCallback) GooglePlayBilling.paymentCallback).activity;
            // Later listeners, such as ConsumePayListener, open the quickOrder preferences through
            // this static field, so it must be set before any consume completes.
            GooglePlayBilling.activity = activity;
            // 商品查询
            GooglePlayBilling.SingletonHolder.INSTANCE.queryProduct(
                    GooglePlayActivity.getOrderInfo(activity).getGoodsId()
            );
        } else {
            String failLog = "The BillingClient failed" + billingResult.getDebugMessage();
            // The parts are joined with no separators. For example, code 2 with the message "m"
            // yields "code2m".
            String error = "code" + billingResult.getResponseCode() + billingResult.getDebugMessage();
            ((GooglePlayPaymentCallback) GooglePlayBilling.paymentCallback).showStatus(error);
        }
    }
}
