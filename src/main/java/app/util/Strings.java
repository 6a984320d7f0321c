package app.util;

import android.os.Bundle;
import android.util.Log;

public class Strings {
    public static final String TAG = "Strings";

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder joinBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String buildUrl(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static void log(String message, Object value) {
        Log.d(TAG, message + value);
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle bundleOfTwo(String key1, String value1, String key2, String value2) {
        Bundle bundle = bundleOf(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }
}
