package app.social;

import android.app.Activity;
import android.content.Intent;

import standin.signin.SignIn;

public class AppleLoginHelper {
    public static final int REQUEST_CODE = 4101;
    public AbstractCallback callback = null;

    public void init(Activity activity, AbstractCallback callback) {
        this.callback = callback;
    }

    public void login(Activity activity) {
        SignIn.start(activity, "apple", REQUEST_CODE);
    }

    public void signOut() {
        SignIn.signOut("apple");
        callback.onComplete();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            callback.onSignIn("12", SignIn.result(resultCode, data));
        }
    }
}
