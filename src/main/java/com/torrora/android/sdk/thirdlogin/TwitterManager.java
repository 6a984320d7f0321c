package com.torrora.android.sdk.thirdlogin;

import android.app.Activity;
import android.content.Intent;

import app.social.AbstractCallback;

import standin.signin.SignIn;

public class TwitterManager {
    public static final int REQUEST_CODE = 140;
    public AbstractCallback callback = null;

    public void init(Activity activity) {
    }

    public void startLogin(Activity activity) {
        SignIn.start(activity, "twitter", REQUEST_CODE);
    }

    public void signOut() {
        SignIn.signOut("twitter");
        callback.onComplete();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            callback.onSignIn("10", SignIn.result(resultCode, data));
        }
    }
}
