/*
 * Sign-out callback that keeps no dialog reference and does nothing on completion.
 */
package app.login.ui2;

import app.social.AbstractCallback;

public class GoogleSignOutAction extends AbstractCallback {

    public GoogleSignOutAction(LoginTipDialog dialog) {
    }

    @Override
    public void onComplete() {
    }
}
