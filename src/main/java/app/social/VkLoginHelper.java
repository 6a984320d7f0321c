package app.social;

import android.app.Activity;
import android.content.Intent;

import standin.signin.SignIn;

public class VkLoginHelper {
    public static final int REQUEST_CODE = 282;
    public static AbstractCallback callback = null;
    public AbstractCallback loginCallback = null;

    public void init(Activity activity, AbstractCallback callback) {
        this.loginCallback = callback;
    }

    public void startLogin(Activity activity) {
        SignIn.start(activity, "vk", REQUEST_CODE);
    }

    public void signOut() {
        SignIn.signOut("vk");
        callback.onComplete();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            loginCallback.onSignIn("11", SignIn.result(resultCode, data));
        }
    }
}
