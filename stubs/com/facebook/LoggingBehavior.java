// Stand-in for the Facebook SDK (LoggingBehavior): the logging kinds.
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
