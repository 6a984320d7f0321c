// Stand-in for Google Play Billing (ConsumeResponseListener): answer of BillingClient.consumeAsync.
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
