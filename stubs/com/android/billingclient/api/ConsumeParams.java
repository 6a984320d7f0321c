// Stand-in for Google Play Billing (ConsumeParams): the purchase token to consume.
package com.android.billingclient.api;

public class ConsumeParams {

    public static class Builder {
        public ConsumeParams params = new ConsumeParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        public Builder setDeveloperPayload(String developerPayload) {
            params.developerPayload = developerPayload;
            return this;
        }

        public ConsumeParams build() {
            return params;
        }
    }

    public String purchaseToken;
    public String developerPayload;

    public static Builder newBuilder() {
        return new Builder();
    }
}
