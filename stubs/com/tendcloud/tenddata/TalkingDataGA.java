// Stand-in for TalkingData game analytics (TalkingDataGA): keeps the ids of the custom events.
package com.tendcloud.tenddata;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TalkingDataGA {

    public static List<String> eventIds = new ArrayList<>();

    public static void onEvent(String eventId, Map<String, Object> params) {
        eventIds.add(eventId);
    }
}
