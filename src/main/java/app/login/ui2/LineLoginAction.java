package app.login.ui2;

import sdk.game.app.core.auth.AbstractCallback;

public class LineLoginAction extends AbstractCallback {

    public LineLoginAction(LoginTipDialog dialog) {
    }

    @Override
    public void onComplete() {
    }
}
