package app.login.ui2;

import app.social.AbstractCallback;

public class GoogleLoginAction extends AbstractCallback {

    public GoogleLoginAction(LoginTipDialog dialog) {
    }

    @Override
    public void onComplete() {
    }
}
