// Stand-in for the Facebook SDK (GameRequestDialog): the dialog that sends a game request to the friends picked; it ends cancelled unless a test sets testResult, the friends it went to.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookCallback;
import com.facebook.share.model.GameRequestContent;

import java.util.List;

public class GameRequestDialog {

    public static class Result {
        public final List<String> requestRecipients;

        public Result(List<String> requestRecipients) {
            this.requestRecipients = requestRecipients;
        }

        public List<String> getRequestRecipients() {
            return requestRecipients;
        }
    }

    // result a test puts for the next request
    public static Result testResult;

    public FacebookCallback<Result> callback;

    public GameRequestDialog(Activity activity) {
    }

    public void registerCallback(FacebookCallback<Result> callback) {
        this.callback = callback;
    }

    public void show(GameRequestContent content) {
        final Result result = testResult;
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
