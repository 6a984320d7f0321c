// Stand-in for the Helpshift SDK (Support): keeps the delegate, metadata callback and what was shown ("faqs", "conversation", "faq:<id>", "section:<id>").
package com.helpshift.support;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Support {

    public interface Delegate {
    }

    public static Delegate delegate;
    public static MetadataCallable metadataCallable;
    public static int notificationCount;
    public static List<String> shown = new ArrayList<>();
    public static Activity lastActivity;
    public static ApiConfig lastConfig;

    public static int getNotificationCount() {
        return notificationCount;
    }

    public static void setDelegate(Delegate d) {
        delegate = d;
    }

    public static void setMetadataCallback(MetadataCallable callable) {
        metadataCallable = callable;
    }

    public static void showFAQs(Activity activity, ApiConfig config) {
        show(activity, "faqs", config);
    }

    public static void showConversation(Activity activity, ApiConfig config) {
        show(activity, "conversation", config);
    }

    public static void showSingleFAQ(Activity activity, String faqId, ApiConfig config) {
        show(activity, "faq:" + faqId, config);
    }

    public static void showFAQSection(Activity activity, String sectionId, ApiConfig config) {
        show(activity, "section:" + sectionId, config);
    }

    public static void show(Activity activity, String what, ApiConfig config) {
        shown.add(what);
        lastActivity = activity;
        lastConfig = config;
    }
}
