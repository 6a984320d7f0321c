package com.torrora.android.sdk.view.floatdock;

public class ExpandContentRunnable implements Runnable {
    public final FloatLogoManager.LogoClickListener listener;

    public ExpandContentRunnable(FloatLogoManager.LogoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        FloatLogoManager.getInstance().updateFloatViewPosition();
    }
}
