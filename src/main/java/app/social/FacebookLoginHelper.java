package app.social;

import android.app.Activity;
import android.content.Intent;

public class FacebookLoginHelper {
    public static FacebookLoginHelper instance = null;
    public AbstractCallback callback = null;

    public boolean isAvailable() {
        return false;
    }

    public void init(Activity activity, AbstractCallback callback) {
    }

    public void login(Activity activity) {
    }

    public void start() {
    }

    public void show() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
