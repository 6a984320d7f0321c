package com.torrora.android.sdk.view.floatdock;

public class ShowMenuFromLeftRunnable implements Runnable {
    public final FloatLogoManager.LogoClickListener listener;

    public ShowMenuFromLeftRunnable(FloatLogoManager.LogoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        FloatLogoManager.getInstance().updateFloatViewPosition();
    }
}
