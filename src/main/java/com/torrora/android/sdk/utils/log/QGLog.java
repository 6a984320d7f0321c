package com.torrora.android.sdk.utils.log;

import android.util.Log;

public class QGLog {
    public static final String TAG = "QGLog";
    public static boolean enabled = false;
    public static boolean debug = false;
    public static boolean isDebug = false;
    public static boolean a = false;

    public static void LogException(Exception e) {
        Log.e(TAG, "exception", e);
    }
}
