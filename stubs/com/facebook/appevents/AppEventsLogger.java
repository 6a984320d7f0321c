// Stand-in for the Facebook SDK (AppEventsLogger): newLogger(context) gives a logger that keeps the logged events and counts the flushes.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {

    public static class Event {
        public String name;
        public Double valueToSum;
        public Bundle params;

        public Event(String name, Double valueToSum, Bundle params) {
            this.name = name;
            this.valueToSum = valueToSum;
            this.params = params;
        }
    }

    public static List<Event> events = new ArrayList<>();
    public static int flushCount;

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle params) {
        events.add(new Event(eventName, null, params));
    }

    public void logEvent(String eventName, double valueToSum, Bundle params) {
        events.add(new Event(eventName, valueToSum, params));
    }

    public void flush() {
        flushCount++;
    }
}
