// Stand-in for Google Play Billing (BillingClient): a local store; the purchase flow ends cancelled unless a test sets testPurchase;
// a flow without SkuDetails fails.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public static class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static class SkuType {
        public static final String INAPP = "inapp";
    }

    public static class Builder {
        public PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            BillingClient client = new BillingClient();
            client.listener = listener;
            return client;
        }
    }

    // purchase a test puts for the next billing flow of its sku
    public static Purchase testPurchase;
    // purchases held and not yet consumed
    public static List<Purchase> purchases = new ArrayList<>();

    public PurchasesUpdatedListener listener;
    public boolean ready;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        final List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.skusList) {
            list.add(new SkuDetails(sku, "$0.99"));
        }
        post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), list));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final Purchase purchase = testPurchase;
        if (params.skuDetails == null) {
            final BillingResult error = new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "SkuDetails must be set");
            post(() -> listener.onPurchasesUpdated(error, null));
            return error;
        }
        if (purchase != null && purchase.getSku().equals(params.skuDetails.getSku())) {
            testPurchase = null;
            purchases.add(purchase);
            final List<Purchase> list = new ArrayList<>();
            list.add(purchase);
            post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), list));
        } else {
            post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "user canceled"), null));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(BillingResponseCode.OK, new ArrayList<>(purchases));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener responseListener) {
        Purchase found = null;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                found = purchase;
            }
        }
        final BillingResult result;
        if (found != null) {
            purchases.remove(found);
            result = new BillingResult(BillingResponseCode.OK, "");
        } else {
            result = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "item not owned");
        }
        post(() -> responseListener.onConsumeResponse(result, params.purchaseToken));
    }
}
