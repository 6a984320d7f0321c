/*
 * Sign-out callback that keeps no dialog reference and does nothing on completion.
 */
package app.login.ui2;

import app.social.AbstractCallback;

public class AppleSignOutAction extends AbstractCallback {

    public AppleSignOutAction(LoginTipDialog dialog) {
    }

    @Override
    public void onComplete() {
    }
}
