/*
 * Timer job run every five seconds by startSyncTimer. When the billing client is ready, it takes
 * the first unconsumed in-app purchase, stores it as pendingPurchase and sends its JSON with the
 * cached order number to the bound service for verification. Unlike BillingSetupRestorer, it does
 * not compare the cached sku with the purchase.
 */
package c.f.a.billing.google;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.torrora.android.sdk.utils.log.QGLog;

import java.util.List;
import java.util.TimerTask;

public class PurchaseSyncTask extends TimerTask {

    public PurchaseSyncTask(GooglePlayBilling billing) {

    }

    @Override
    public void run() {
        BillingClient billingClient = GooglePlayBilling.billingClient;
        // Ticks do nothing until startBillingConnection has built the client and the connection is
        // ready.
        if (billingClient != null && billingClient.isReady()) {
            // Google Play 交易查询
            Purchase.PurchasesResult purchasesResult = GooglePlayBilling.billingClient.queryPurchases(
                    BillingClient.SkuType.INAPP
            );
            List<Purchase> purchases = purchasesResult.getPurchasesList();
            // 如果有未消费的历史Google Play订单，统一上报给服务端
            if (purchases != null) {
                GooglePlayBilling.purchasesChecked = false;
                for (Purchase purchaseInfo : purchases) {
                    // Runs on the timer thread and opens the preferences through the static
                    // activity, which must be set by then.
                    GooglePlayBilling.orderPrefs = GooglePlayBilling.activity.getSharedPreferences(
                            "quickOrder", Context.MODE_PRIVATE);
                    String orderNumStr = GooglePlayBilling.orderPrefs.getString("quickNum", "");
                    String skuStr = GooglePlayBilling.orderPrefs.getString("sku", "");
                    // 待消耗的订单信息
                    GooglePlayBilling.pendingPurchase = purchaseInfo;
                    String log = "历史GP订单" + purchaseInfo.getOriginalJson()
                            + "&&缓存订单：" + orderNumStr
                            + "&&缓存商品id：" + skuStr;
                    boolean logEnabled = QGLog.enabled;
                    // The cached order number is sent as is, so it is an empty string when nothing
                    // is cached.
                    GooglePlayBilling.payBinder.dispatchUserTask(purchaseInfo.getOriginalJson(),
                            GooglePlayBilling.signatureKey, orderNumStr);
                    // Only the first listed purchase is sent per tick; the same one is sent again
                    // on each tick until it no longer appears among the unconsumed purchases.
                    break;
                }
            }
        }
    }
}
