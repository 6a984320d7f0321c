package c.f.a.billing.config;

import app.sdk.core.billing.net.ApiClient;

public class PayUrls {

    public static final String payCenterUrl =
            ApiClient.hosts[0] + "/payH5/payCenter";
    public static final String orderCenterUrl =
            ApiClient.hosts[0] + "/secent/uorderCent";

    static {
        String fbActiveUrl = ApiClient.hosts[0] + "/payH5/fbActive";
    }
}
