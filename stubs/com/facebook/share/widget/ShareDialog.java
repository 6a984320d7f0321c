// Stand-in for the Facebook SDK (ShareDialog): the share dialog; the share ends cancelled unless a test sets testResult, the post made.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog extends FacebookDialogBase<Sharer.Result> {

    // result a test puts for the next share
    public static Sharer.Result testResult;

    public ShareDialog(Activity activity) {
    }

    public void show(ShareLinkContent content) {
        Sharer.Result result = testResult;
        testResult = null;
        answer(result);
    }
}
