package app.login.ui2;

import app.social.AbstractCallback;

public class FacebookLoginAction extends AbstractCallback {

    public FacebookLoginAction(LoginTipDialog dialog) {
    }

    @Override
    public void onComplete() {
    }
}
