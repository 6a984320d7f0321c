// Stand-in for the Adjust SDK (Adjust): keeps the config it was started with and the tracked events.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class Adjust {

    public static AdjustConfig config;
    public static List<AdjustEvent> events = new ArrayList<>();

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        events.add(event);
    }
}
