/*
 * Connection listener for the restore path, registered by startBillingConnection. After a
 * successful connection, it lists the unconsumed in-app purchases. If the order number and sku
 * saved in the quickOrder preferences match one of them, it stores that purchase as
 * GooglePlayBilling.pendingPurchase and sends its JSON to the bound service for verification. The
 * verdict comes back through VerifyReceiver and VerifyHandler, which consume pendingPurchase on
 * success.
 */
package c.f.a.billing.google;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.torrora.android.sdk.utils.log.QGLog;

import java.util.List;

public class BillingSetupRestorer implements BillingClientStateListener {

    public final Activity activity;

    /**
     * The billing argument is ignored; the activity is kept only to open the quickOrder
     * preferences.
     */
    public BillingSetupRestorer(GooglePlayBilling billing, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingServiceDisconnected() {
        boolean logEnabled = QGLog.enabled;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // queryPurchases returns its result directly, so the list can be handled inside this
            // callback.
            Purchase.PurchasesResult inappResult = GooglePlayBilling.billingClient.queryPurchases(
                    BillingClient.SkuType.INAPP
            );
            List<Purchase> purchases = inappResult.getPurchasesList();
            // 如果有未消费的历史Google Play订单，统一上报给服务端
            if (purchases != null) {
                // This flag is cleared whenever a list comes back, even when no purchase in it
                // matches the cached order.
                GooglePlayBilling.purchasesChecked = false;
                GooglePlayBilling.orderPrefs = activity.getSharedPreferences("quickOrder", Context.MODE_PRIVATE);
                // Both values default to an empty string when nothing has been cached by
                // startPayment or onPurchasesUpdated.
                String orderNumStr = GooglePlayBilling.orderPrefs.getString("quickNum", "");
                String skuStr = GooglePlayBilling.orderPrefs.getString("sku", "");
                for (Purchase purchaseInfo : purchases) {
                    String historyLog = "history purchases:" + purchaseInfo;
                    boolean logEnabled = QGLog.enabled;
                    String cacheLog = "缓存sdk订单：" + orderNumStr + "&&商品：" + skuStr;
                    boolean cacheLogEnabled = QGLog.enabled;
                    String jsonLog = purchaseInfo.getOriginalJson() + "&&&&" + orderNumStr;
                    // A purchase matches only if an order number is cached and the cached sku
                    // equals the purchase's sku. For example, a cached sku "a1" matches only a
                    // purchase whose getSku is "a1".
                    if (orderNumStr != null && !orderNumStr.equals("") && skuStr.equals(purchaseInfo.getSku())) {
                        // 待消耗的订单信息
                        GooglePlayBilling.pendingPurchase = purchaseInfo;
                        // payBinder is set only after PaymentServiceConnection.onServiceConnected,
                        // and startBillingConnection binds asynchronously. This call therefore
                        // depends on the service having connected before billing setup finishes.
                        GooglePlayBilling.payBinder.dispatchUserTask(purchaseInfo.getOriginalJson(),
                                GooglePlayBilling.signatureKey, orderNumStr);
                        // Only the first match is dispatched, because pendingPurchase holds a
                        // single purchase, which VerifyHandler later consumes.
                        break;
                    }
                }
            }
        } else {
            String failLog = "The BillingClient failed" + billingResult.getResponseCode()
                    + billingResult.getDebugMessage();
        }
    }
}
