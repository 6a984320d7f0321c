package app.login.ui2;

import app.social.AbstractCallback;

public class VkSignOutAction extends AbstractCallback {

    public VkSignOutAction(LoginTipDialog dialog) {
    }

    @Override
    public void onComplete() {
    }
}
