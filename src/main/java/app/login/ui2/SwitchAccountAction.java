package app.login.ui2;

import app.social.AbstractCallback;

public class SwitchAccountAction extends AbstractCallback {

    public SwitchAccountAction(LoginTipDialog dialog) {
    }

    @Override
    public void onComplete() {
    }
}
