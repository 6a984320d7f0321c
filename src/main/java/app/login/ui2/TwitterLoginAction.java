package app.login.ui2;

import app.social.AbstractCallback;

public class TwitterLoginAction extends AbstractCallback {

    public TwitterLoginAction(LoginTipDialog dialog) {
    }

    @Override
    public void onComplete() {
    }
}
