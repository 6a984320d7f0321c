/*
 * Callback that ThirdPartyBindTask hands to FacebookLoginHelper before sign-out; it keeps no state
 * and ignores neutral clicks.
 */
package app.auth.task;

import app.social.AbstractCallback;

@SuppressWarnings("all")
public class FacebookSignOutCallback extends AbstractCallback {

    public FacebookSignOutCallback(ThirdPartyBindTask task) {}

    @Override
    public void onNeutralClick() {}
}
