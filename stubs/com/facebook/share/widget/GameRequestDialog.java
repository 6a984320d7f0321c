// Stand-in for the Facebook SDK (GameRequestDialog): the dialog that sends a game request to the friends picked; it ends cancelled unless a test sets testResult, the friends it went to.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.model.GameRequestContent;

import java.util.List;

public class GameRequestDialog extends FacebookDialogBase<GameRequestDialog.Result> {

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

    public GameRequestDialog(Activity activity) {
    }

    public void show(GameRequestContent content) {
        Result result = testResult;
        testResult = null;
        answer(result);
    }
}
