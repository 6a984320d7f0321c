/*
 * Builds the pay-center and order-center endpoint URLs once, at class load, by appending fixed
 * paths to the first entry of ApiClient.serverUrls.
 */
package c.f.a.billing.config;

import app.network.ApiClient;

public class PayUrls {

    public static final String payCenterUrl =
            ApiClient.serverUrls[0] + "/payH5/payCenter";
    public static final String orderCenterUrl =
            ApiClient.serverUrls[0] + "/secent/uorderCent";

    static {
        String fbActiveUrl = ApiClient.serverUrls[0] + "/payH5/fbActive";
    }
}
