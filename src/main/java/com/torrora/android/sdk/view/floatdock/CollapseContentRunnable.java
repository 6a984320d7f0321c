package com.torrora.android.sdk.view.floatdock;

public class CollapseContentRunnable implements Runnable {
    public final FloatLogoManager.LogoClickListener listener;

    public CollapseContentRunnable(FloatLogoManager.LogoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        FloatLogoManager.getInstance().updateFloatViewPosition();
    }
}
