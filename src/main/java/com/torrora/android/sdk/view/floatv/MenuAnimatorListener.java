package com.torrora.android.sdk.view.floatv;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torrora.android.sdk.view.floatdock.FloatLogoManager;

public class MenuAnimatorListener extends AnimatorListenerAdapter {
    public final QGCustomerFloatView view;
    public final int endState;

    public MenuAnimatorListener(QGCustomerFloatView view, int endState) {
        this.view = view;
        this.endState = endState;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.actionState = endState;
        FloatLogoManager manager = FloatLogoManager.getInstance();
        manager.contentState = endState;
        manager.handler.sendEmptyMessage(endState == 21 || endState == 22 ? 11 : 12);
    }
}
