// Stand-in for Google Play Billing (BillingClientStateListener): answer of BillingClient.startConnection.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
