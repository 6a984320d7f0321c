package com.torrora.android.sdk.view.floatdock;

import android.animation.TypeEvaluator;

public class StaticPositionEvaluator implements TypeEvaluator {
    public final FloatLogoManager manager;

    public StaticPositionEvaluator(FloatLogoManager manager) {
        this.manager = manager;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return null;
    }
}
