package app.social;

import android.app.Activity;
import android.content.Intent;

import standin.signin.SignIn;

public class GoogleLoginHelper {
    public static final int REQUEST_CODE = 9001;
    public static GoogleLoginHelper instance = null;
    public AbstractCallback callback = null;
    public Activity activity = null;

    public boolean isAvailable() {
        return SignIn.isAvailable(activity);
    }

    public void init(Activity activity, AbstractCallback callback) {
        this.activity = activity;
        this.callback = callback;
        instance = this;
    }

    public void login(Activity activity) {
        SignIn.start(activity, "google", REQUEST_CODE);
    }

    public void signOut() {
        SignIn.signOut("google");
        callback.onComplete();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            callback.onSignIn("8", SignIn.result(resultCode, data));
        }
    }
}
