package com.torrora.android.sdk.activity;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

public class FacebookShareCallback implements FacebookCallback<Sharer.Result> {
    public final FacebookShareActivity activity;

    public FacebookShareCallback(FacebookShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        if (result.getPostId() != null) {
            activity.binder.requestFbShare(activity.serverInfo, activity.roleInfo, activity.share.fburl, "1");
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
    }
}
