package com.torrora.android.sdk.thirdlogin;

import android.app.Activity;
import android.content.Intent;

import app.social.AbstractCallback;

public class TwitterManager {
    public AbstractCallback callback = null;

    public void init(Activity activity) {
    }

    public void startLogin(Activity activity) {
    }

    public void start() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
