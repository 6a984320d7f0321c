package app.social;

import android.app.Activity;

public class LineLoginHelper2 {
    public AbstractCallback callback = null;

    public void init(Activity activity) {
    }

    public void requestLogin(Activity activity) {
    }

    public void start(Activity activity) {
    }
}
