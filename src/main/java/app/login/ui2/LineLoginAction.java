package app.login.ui2;

import app.social.AbstractCallback;

public class LineLoginAction extends AbstractCallback {

    public LineLoginAction(LoginTipDialog dialog) {
    }

    @Override
    public void onComplete() {
    }
}
