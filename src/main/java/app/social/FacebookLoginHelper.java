package app.social;

import android.app.Activity;
import android.content.Intent;

import standin.signin.SignIn;

public class FacebookLoginHelper {
    public static final int REQUEST_CODE = 64206;
    public AbstractCallback callback = null;

    public static void reset() {
    }

    public void init() {
    }

    public void login(Activity activity) {
        SignIn.start(activity, "facebook", REQUEST_CODE);
    }

    public void signOut() {
        SignIn.signOut("facebook");
        callback.onComplete();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            callback.onSignIn("6", SignIn.result(resultCode, data));
        }
    }
}
