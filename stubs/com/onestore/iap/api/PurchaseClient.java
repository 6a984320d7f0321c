// Stand-in for OneStore IAP (PurchaseClient): the purchase flow opens the store for a result and ends cancelled
// unless a test sets testPurchase for its product.
package com.onestore.iap.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class PurchaseClient {

    public interface ServiceConnectionListener {
        void onConnected();
    }

    public interface PurchaseFlowListener {
        void onSuccess(PurchaseData purchaseData);

        void onError(IapResult result);
    }

    // purchase a test puts for the next purchase flow of its product
    public static PurchaseData testPurchase;

    public final String publicKey;
    public String productId;
    public PurchaseFlowListener purchaseFlowListener;

    public PurchaseClient(Context context, String base64PublicKey) {
        this.publicKey = base64PublicKey;
    }

    public static void launchUpdateOrInstallFlow(Activity activity) {
    }

    public void connect(ServiceConnectionListener listener) {
        listener.onConnected();
    }

    public void terminate() {
    }

    public boolean launchPurchaseFlowAsync(int apiVersion, Activity activity, int requestCode, String productId,
            String productName, String productType, String developerPayload, String gameUserId,
            boolean promotionApplicable, PurchaseFlowListener listener) {
        this.productId = productId;
        this.purchaseFlowListener = listener;
        activity.startActivityForResult(new Intent("com.onestore.iap.PURCHASE").putExtra("productId", productId), requestCode);
        return true;
    }

    public boolean handlePurchaseData(Intent data) {
        PurchaseData purchase = testPurchase;
        if (purchase != null && purchase.getProductId().equals(productId)) {
            testPurchase = null;
            purchaseFlowListener.onSuccess(purchase);
        } else {
            purchaseFlowListener.onError(IapResult.RESULT_USER_CANCELED);
        }
        return true;
    }
}
