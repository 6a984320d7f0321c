// Stand-in for the Facebook SDK (ShareDialog): the share dialog; the share ends cancelled unless a test sets testResult, the post made.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {

    // result a test puts for the next share
    public static Sharer.Result testResult;

    public FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareLinkContent content) {
        final Sharer.Result result = testResult;
        testResult = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result == null) {
                callback.onCancel();
            } else {
                callback.onSuccess(result);
            }
        });
    }
}
