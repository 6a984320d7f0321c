package app.social;

import android.app.Activity;
import android.content.Intent;

public class ConfirmDialog {
    public AbstractCallback callback = null;

    public static void reset() {
    }

    public void init() {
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
