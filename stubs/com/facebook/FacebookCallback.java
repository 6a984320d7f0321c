// Stand-in for the Facebook SDK (FacebookCallback): how a share or game-request dialog answers, with its result or cancelled.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();
}
