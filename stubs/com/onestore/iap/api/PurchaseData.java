// Stand-in for OneStore IAP (PurchaseData): a OneStore purchase as the verify tasks read it.
package com.onestore.iap.api;

public class PurchaseData {

    public String purchaseId;
    public String packageName;
    public String productId;
    public String purchaseData;

    public PurchaseData(String purchaseId, String packageName, String productId, String purchaseData) {
        this.purchaseId = purchaseId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseData = purchaseData;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseData() {
        return purchaseData;
    }
}
