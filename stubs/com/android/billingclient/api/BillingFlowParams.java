// Stand-in for Google Play Billing (BillingFlowParams): the product and account of a purchase flow.
package com.android.billingclient.api;

public class BillingFlowParams {

    public static class Builder {
        public BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public Builder setAccountId(String accountId) {
            params.accountId = accountId;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }

    public SkuDetails skuDetails;
    public String accountId;

    public static Builder newBuilder() {
        return new Builder();
    }
}
