package app.login.ui2;

import sdk.game.app.core.auth.AbstractCallback;

public class TwitterLoginAction extends AbstractCallback {

    public TwitterLoginAction(LoginTipDialog dialog) {
    }

    @Override
    public void onComplete() {
    }
}
