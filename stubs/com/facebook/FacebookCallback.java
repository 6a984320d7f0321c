// Stand-in for the Facebook SDK (FacebookCallback): how a share or game-request dialog answers, with its result, cancelled or failed.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
