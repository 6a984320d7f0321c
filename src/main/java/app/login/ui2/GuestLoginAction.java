package app.login.ui2;

import sdk.game.app.core.auth.AbstractCallback;

public class GuestLoginAction extends AbstractCallback {

    public GuestLoginAction(LoginTipDialog dialog) {
    }

    @Override
    public void onComplete() {
    }
}
