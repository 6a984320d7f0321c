// Stand-in for the Adjust SDK (LogLevel): the log levels used.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE
}
