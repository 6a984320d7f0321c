// Stand-in for Google Play Billing (Purchase): sku, token, developer payload and their JSON text.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {

    public static class PurchasesResult {
        public int responseCode;
        public List<Purchase> purchasesList;

        public PurchasesResult(int responseCode, List<Purchase> purchasesList) {
            this.responseCode = responseCode;
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }

    public String sku;
    public String purchaseToken;
    public String developerPayload;
    public String originalJson;

    public Purchase(String sku, String purchaseToken, String developerPayload) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.developerPayload = developerPayload;
        try {
            this.originalJson = new JSONObject().put("productId", sku).put("purchaseToken", purchaseToken)
                    .put("developerPayload", developerPayload).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
