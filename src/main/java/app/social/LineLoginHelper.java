package app.social;

import android.app.Activity;

import standin.signin.SignIn;

public class LineLoginHelper {
    public AbstractCallback callback = null;

    public void init(Activity activity) {
    }

    public void requestLogin(Activity activity) {
        callback.onSignIn("9", SignIn.signIn("line"));
    }

    public void signOut(Activity activity) {
        SignIn.signOut("line");
        callback.onComplete();
    }
}
