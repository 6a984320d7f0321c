// Stand-in for Google Play services ads identifier (AdvertisingIdClient): answers the same advertising id every time.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {

    public static class Info {
        public String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static String advertisingId = "38400000-8cf0-11bd-b23e-10b96e40000d";

    public static Info getAdvertisingIdInfo(Context context) {
        return new Info(advertisingId);
    }
}
