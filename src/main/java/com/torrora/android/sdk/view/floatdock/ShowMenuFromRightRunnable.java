package com.torrora.android.sdk.view.floatdock;

public class ShowMenuFromRightRunnable implements Runnable {
    public final FloatLogoManager.LogoClickListener listener;

    public ShowMenuFromRightRunnable(FloatLogoManager.LogoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        FloatLogoManager.getInstance().updateFloatViewPosition();
    }
}
