/*
 * Decides what happens before paying for one product. If unconsumed purchases exist, it forwards
 * the first non-null one: by the order number cached in quickOrder, or, with no cache, as a
 * history purchase when the activity's product matches the order's goods id. With no leftover
 * purchase, it requests details for the product, and SkuDetailsListener then starts payment. If
 * the product's details are not cached yet, it sets historyPending and requests details first, and
 * the listener runs this task again.
 */
package c.f.a.billing.google;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.torrora.android.sdk.activity.GooglePlayActivity;
import com.torrora.android.sdk.activity.GooglePlayPaymentCallback;
import com.torrora.android.sdk.utils.log.QGLog;

import java.util.ArrayList;
import java.util.List;

public class PurchaseQueryTask implements Runnable {

    public final String productId;
    public boolean historyPending; // 历史订单等待商品信息

    /**
     * The billing argument is ignored.
     */
    public PurchaseQueryTask(GooglePlayBilling billing, String productId) {
        this.productId = productId;
    }

    @Override
    public void run() {
        // Google Play 交易查询
        Purchase.PurchasesResult purchasesResult = GooglePlayBilling.billingClient.queryPurchases(
                BillingClient.SkuType.INAPP
        );
        // A null or empty list skips straight to the product details request.
        if (purchasesResult.getPurchasesList() != null
                && !purchasesResult.getPurchasesList().isEmpty()) {
            // 有未消耗订单，上报服务端验证并消耗
            for (Purchase purchase : purchasesResult.getPurchasesList()) {
                if (purchase == null) {
                    continue;
                }
                // 转发GP历史订单
                GooglePlayPaymentCallback callback = (GooglePlayPaymentCallback) GooglePlayBilling.paymentCallback;
                callback.activity.skuDetails = GooglePlayBilling.skuDetailsMap.get(productId);
                // A null value means the details for productId have not been fetched in this
                // process.
                if (callback.activity.skuDetails == null) {
                    // 先查询商品信息，SkuDetailsListener 再次执行本任务
                    historyPending = true;
                    // Breaking, rather than returning, falls through to the details request below,
                    // whose listener reruns this task.
                    break;
                }
                GooglePlayActivity.recordHistoryPurchase(callback.activity, purchase);
                // 检测缓存是否存在
                callback.activity.orderPrefs = callback.activity.getSharedPreferences(
                        "quickOrder", Context.MODE_PRIVATE
                );
                String orderNumStr = callback.activity.orderPrefs.getString("quickNum", "");
                String skuStr = callback.activity.orderPrefs.getString("sku", "");
                // An empty cache means no order is tied to this purchase. It is handled as history
                // only when the cached details' sku equals the order's goods id; otherwise nothing
                // is sent, but the method still returns below.
                if (orderNumStr == null || orderNumStr.equals("")) {
                    if (GooglePlayActivity.getSkuDetails(callback.activity).getSku()
                            .equals(GooglePlayActivity.getOrderInfo(callback.activity).getGoodsId())) {
                        // 历史未验证的订单交易信息
                        GooglePlayActivity.getPresenter(callback.activity).handlePurchase(
                                GooglePlayActivity.getOrderInfo(callback.activity),
                                GooglePlayActivity.getPayInfo(callback.activity),
                                purchase, true
                        );
                    }
                } else {
                    // A cached order number ties the receipt to that order for verification.
                    GooglePlayActivity.getPresenter(callback.activity).verifyCachedReceipt(
                            purchase.getOriginalJson(),
                            GooglePlayActivity.VERIFY_TYPE,
                            orderNumStr
                    );
                }
                String log = "历史：OriginalJson：" + purchase.getOriginalJson()
                        + "&&sku:" + purchase.getSku();
                boolean logEnabled = QGLog.enabled;
                // Only the first non-null purchase is handled, and no product details are
                // requested in that case.
                return;
            }
        }
        // Reached when there are no leftover purchases, or when historyPending was just set.
        List<String> skuList = new ArrayList<>();
        skuList.add(productId);
        // 支付初始化
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        GooglePlayBilling.billingClient.querySkuDetailsAsync(
                params.build(),
                new SkuDetailsListener(this)
        );
    }
}
