/*
 * Callback that ThirdPartyBindTask hands to GoogleLoginHelper before sign-out; it keeps no state
 * and ignores neutral clicks.
 */
package app.auth.task;

import app.social.AbstractCallback;

@SuppressWarnings("all")
public class GoogleSignOutCallback extends AbstractCallback {

    public GoogleSignOutCallback(ThirdPartyBindTask task) {}

    @Override
    public void onNeutralClick() {}

}
