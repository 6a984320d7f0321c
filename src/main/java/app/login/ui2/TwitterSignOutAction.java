package app.login.ui2;

import app.social.AbstractCallback;

public class TwitterSignOutAction extends AbstractCallback {

    public TwitterSignOutAction(LoginTipDialog dialog) {
    }

    @Override
    public void onComplete() {
    }
}
