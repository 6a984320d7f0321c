package com.torrora.android.sdk.view.floatdock;

import android.animation.ValueAnimator;
import android.view.WindowManager;

public class FloatAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatLogoManager manager;
    public final WindowManager.LayoutParams params;
    public final int targetEdge;

    public FloatAnimatorUpdateListener(FloatLogoManager manager, WindowManager.LayoutParams params, int targetEdge) {
        this.manager = manager;
        this.params = params;
        this.targetEdge = targetEdge;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        FloatPoint point = (FloatPoint) animation.getAnimatedValue();
        params.x = (int) point.x;
        params.y = (int) point.y;
        manager.updateLogoLayout();
        if (animation.getAnimatedFraction() >= 1f) {
            manager.applyLogoState(targetEdge == 1 ? 2 : 3);
        }
    }
}
