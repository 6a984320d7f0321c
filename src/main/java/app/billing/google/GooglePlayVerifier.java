package app.billing.google;

import android.app.Activity;

public class GooglePlayVerifier {
    public static GooglePlayVerifier instance;
    public Activity activity;
    public boolean running = false;

    public GooglePlayVerifier(Activity activity) {
        this.activity = activity;
    }

    public void begin() {
        this.running = true;
    }

    public void end() {
        this.running = false;
    }
}
