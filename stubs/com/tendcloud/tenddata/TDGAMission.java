// Stand-in for TalkingData game analytics (TDGAMission): keeps the mission calls, one line each ("onBegin:id").
package com.tendcloud.tenddata;

import java.util.ArrayList;
import java.util.List;

public class TDGAMission {

    public static List<String> calls = new ArrayList<>();

    public static void onBegin(String missionId) {
        calls.add("onBegin:" + missionId);
    }

    public static void onCompleted(String missionId) {
        calls.add("onCompleted:" + missionId);
    }

    public static void onFailed(String missionId, String cause) {
        calls.add("onFailed:" + missionId + "," + cause);
    }
}
