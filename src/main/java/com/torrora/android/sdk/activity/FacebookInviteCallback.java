package com.torrora.android.sdk.activity;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.widget.GameRequestDialog;

public class FacebookInviteCallback implements FacebookCallback<GameRequestDialog.Result> {
    public final FacebookShareActivity activity;

    public FacebookInviteCallback(FacebookShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GameRequestDialog.Result result) {
        activity.binder.requestFbInvite(activity.serverInfo, activity.roleInfo, String.valueOf(result.getRequestRecipients().size()));
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
    }
}
