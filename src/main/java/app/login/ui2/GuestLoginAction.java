package app.login.ui2;

import app.social.AbstractCallback;

public class GuestLoginAction extends AbstractCallback {

    public GuestLoginAction(LoginTipDialog dialog) {
    }

    @Override
    public void onComplete() {
    }
}
