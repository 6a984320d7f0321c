package com.torrora.android.sdk.view.floatdock;

import android.animation.ValueAnimator;
import android.view.WindowManager;

public class FloatAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatLogoManager manager;
    public final WindowManager.LayoutParams params;
    public final int targetState;

    public FloatAnimatorUpdateListener(FloatLogoManager manager, WindowManager.LayoutParams params, int targetState) {
        this.manager = manager;
        this.params = params;
        this.targetState = targetState;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
