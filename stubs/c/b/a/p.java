// Stand-in for the Facebook SDK (AppEventsLogger, obfuscated c.b.a.p): b(activity) gives a logger whose `a` keeps the logged events.
package c.b.a;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class p {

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

    public static class Logger {
        public void a(String eventName, Bundle params) {
            events.add(new Event(eventName, null, params));
        }

        public void a(String eventName, double valueToSum, Bundle params) {
            events.add(new Event(eventName, valueToSum, params));
        }

        // flush
        public void a() {
            flushCount++;
        }
    }

    public static List<Event> events = new ArrayList<>();
    public static int flushCount;

    public Logger a = new Logger();

    public static p b(Activity activity) {
        return new p();
    }
}
