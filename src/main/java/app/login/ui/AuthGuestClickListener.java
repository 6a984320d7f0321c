/*
 * Starts guest login when the guest button is tapped. It reaches the activity's presenter through
 * the fragment's listener, cast to AuthOptionsHandler, then shows a processing spinner.
 */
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
        // The listener set on the fragment must be an AuthOptionsHandler, or this cast fails.
        AuthOptionsHandler handler = (AuthOptionsHandler) AuthOptionsFragment.getListener(owner);
        handler.activity.presenter.guestLogin();
        HWLoginActivity activity = handler.activity;
        activity.showLoading(activity.getString(StringIds.processingTip));
    }
}
