package com.torrora.android.sdk.view.floatdock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.WindowManager;

public class FloatAnimatorListener extends AnimatorListenerAdapter {
    public final FloatLogoManager manager;
    public final WindowManager.LayoutParams params;

    public FloatAnimatorListener(FloatLogoManager manager, WindowManager.LayoutParams params) {
        this.manager = manager;
        this.params = params;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        manager.savePosition(params.x, params.y);
        manager.handler.sendEmptyMessage(12);
    }
}
