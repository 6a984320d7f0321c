package app.social;

import android.app.Activity;
import android.content.Intent;

public class LineLoginHelper {
    public static AbstractCallback callback = null;

    public void init(Activity activity, AbstractCallback callback) {
    }

    public void startLogin(Activity activity) {
    }

    public void start() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
