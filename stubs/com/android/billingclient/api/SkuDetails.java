// Stand-in for Google Play Billing (SkuDetails): a product and its price.
package com.android.billingclient.api;

public class SkuDetails {

    public String sku;
    public String price;

    public SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
