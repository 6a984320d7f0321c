// Stand-in for the Facebook SDK (FacebookSdk): keeps the flags and logging behaviors set.
package com.facebook;

import java.util.HashSet;
import java.util.Set;

public class FacebookSdk {

    public static boolean isDebugEnabled;
    public static boolean autoLogAppEventsEnabled;
    public static Set<LoggingBehavior> loggingBehaviors = new HashSet<>();

    public static void setIsDebugEnabled(boolean enabled) {
        isDebugEnabled = enabled;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        loggingBehaviors.add(behavior);
    }
}
