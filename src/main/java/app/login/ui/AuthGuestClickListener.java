package app.login.ui;

import android.view.View;

import app.resource.ids.StringIds;

import com.torrora.android.sdk.activity.AuthOptionsHandler;
import com.torrora.android.sdk.activity.HWLoginActivity;

public class AuthGuestClickListener implements View.OnClickListener {
    public final AuthOptionsFragment owner;

    public AuthGuestClickListener(AuthOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AuthOptionsHandler l = (AuthOptionsHandler) AuthOptionsFragment.getListener(owner);
        l.activity.presenter.requestLogin();
        HWLoginActivity hWLoginActivity = l.activity;
        hWLoginActivity.showLoading(hWLoginActivity.getString(StringIds.processingTip));
    }
}
