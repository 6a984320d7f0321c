// Stand-in for OneStore IAP (IapResult): the result a failed purchase flow reports.
package com.onestore.iap.api;

public enum IapResult {
    RESULT_USER_CANCELED("User canceled");

    public final String description;

    IapResult(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
