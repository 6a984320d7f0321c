// Stand-in for the Facebook SDK (FacebookDialogBase): what the share and game-request dialogs have in common, the callback
// they answer on the main looper, with the result or cancelled when there is none.
package com.facebook.internal;

import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookCallback;

public abstract class FacebookDialogBase<RESULT> {

    public FacebookCallback<RESULT> callback;

    public void registerCallback(FacebookCallback<RESULT> callback) {
        this.callback = callback;
    }

    public void answer(final RESULT result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result == null) {
                callback.onCancel();
            } else {
                callback.onSuccess(result);
            }
        });
    }
}
