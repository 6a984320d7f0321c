package com.torrora.android.sdk.view.floatdock;

import android.animation.TypeEvaluator;

public class StaticPositionEvaluator implements TypeEvaluator {
    public final FloatLogoManager manager;

    public StaticPositionEvaluator(FloatLogoManager manager) {
        this.manager = manager;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        FloatPoint start = (FloatPoint) startValue;
        FloatPoint end = (FloatPoint) endValue;
        return new FloatPoint(start.x + fraction * (end.x - start.x), start.y + fraction * (end.y - start.y));
    }
}
