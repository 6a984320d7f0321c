package app.login.ui2;

import sdk.game.app.core.auth.AbstractCallback;

public class FacebookLoginAction extends AbstractCallback {

    public FacebookLoginAction(LoginTipDialog dialog) {
    }

    @Override
    public void onComplete() {
    }
}
