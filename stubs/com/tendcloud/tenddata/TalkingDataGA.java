// Stand-in for TalkingData game analytics (TalkingDataGA): keeps the custom events (ids and their parameters).
package com.tendcloud.tenddata;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TalkingDataGA {

    public static List<String> eventIds = new ArrayList<>();
    public static List<Map<String, Object>> eventParams = new ArrayList<>();

    public static void onEvent(String eventId, Map<String, Object> params) {
        eventIds.add(eventId);
        eventParams.add(params);
    }
}
