package app.login.ui2;

import sdk.game.app.core.auth.AbstractCallback;

public class SwitchAccountAction extends AbstractCallback {

    public SwitchAccountAction(LoginTipDialog dialog) {
    }

    @Override
    public void onComplete() {
    }
}
