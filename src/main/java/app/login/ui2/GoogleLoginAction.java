package app.login.ui2;

import sdk.game.app.core.auth.AbstractCallback;

public class GoogleLoginAction extends AbstractCallback {

    public GoogleLoginAction(LoginTipDialog dialog) {
    }

    @Override
    public void onComplete() {
    }
}
