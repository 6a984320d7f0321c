// Stand-in for Google Play Billing (SkuDetailsParams): the skus and type of a product query.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {

    public static class Builder {
        public SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skusList) {
            params.skusList = skusList;
            return this;
        }

        public Builder setType(String skuType) {
            params.skuType = skuType;
            return this;
        }

        public SkuDetailsParams build() {
            return params;
        }
    }

    public List<String> skusList;
    public String skuType;

    public static Builder newBuilder() {
        return new Builder();
    }
}
