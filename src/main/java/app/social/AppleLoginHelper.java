package app.social;

import android.app.Activity;
import android.content.Intent;

public class AppleLoginHelper {
    public AbstractCallback callback = null;

    public void init(Activity activity, AbstractCallback callback) {
    }

    public void login(Activity activity) {
    }

    public void start() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
