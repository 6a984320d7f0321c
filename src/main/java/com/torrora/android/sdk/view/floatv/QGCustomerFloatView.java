package com.torrora.android.sdk.view.floatv;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrora.android.sdk.R;

import core.sdk.game.billing.util.ResourceUtil;

public class QGCustomerFloatView extends LinearLayout {
    public DisplayMetrics displayMetrics;
    public boolean isLandscape;
    public OnMenuListener menuListener;

    public int actionState = 22;

    public TextView userCenterItem;
    public TextView customerItem;
    public TextView facebookShareItem;
    public TextView redeemItem;

    public QGCustomerFloatView(Context context, DisplayMetrics displayMetrics, boolean isLandscape) {
        super(context);
        this.displayMetrics = displayMetrics;
        this.isLandscape = isLandscape;
        setOrientation(HORIZONTAL);
        setBackgroundResource(ResourceUtil.Drawables.floatMainBoard);
        userCenterItem = addItem(ResourceUtil.Drawables.floatMenuUserCenterGray, ResourceUtil.Drawables.floatMenuUserCenterGreen, R.string.hw_float_account, MenuItemClickListener.USER_CENTER);
        customerItem = addItem(ResourceUtil.Drawables.floatMenuCustomerGray, ResourceUtil.Drawables.floatMenuCustomerGreen, R.string.hw_float_support, MenuItemClickListener.CUSTOMER);
        facebookShareItem = addItem(ResourceUtil.Drawables.floatMenuFacebookShareGray, ResourceUtil.Drawables.floatMenuFacebookShareGreen, R.string.hw_fb_share, MenuItemClickListener.FACEBOOK_SHARE);
        redeemItem = addItem(ResourceUtil.Drawables.floatMenuRedeemGray, ResourceUtil.Drawables.floatMenuRedeemGreen, R.string.hw_notice, MenuItemClickListener.REDEEM);
    }

    public TextView addItem(int grayIcon, int greenIcon, int word, int item) {
        StateListDrawable icon = new StateListDrawable();
        icon.addState(new int[]{android.R.attr.state_pressed}, getContext().getDrawable(greenIcon));
        icon.addState(new int[0], getContext().getDrawable(grayIcon));
        TextView view = new TextView(getContext());
        view.setBackground(icon);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(new MenuItemClickListener(this, item));
        addView(view);
        return view;
    }

    public int getCurrActionState() {
        return actionState;
    }

    public double getViewTotalWidth() {
        measure(0, 0);
        return getMeasuredWidth();
    }

    public void hideMenu() {
        if (actionState == 24) {
            slide(12, 22, 0, -getViewTotalWidth());
        } else if (actionState == 23) {
            slide(13, 21, 0, getViewTotalWidth());
        }
    }

    public void showFromLeft() {
        slide(10, 24, -getViewTotalWidth(), 0);
    }

    public void showFromRight() {
        slide(11, 23, getViewTotalWidth(), 0);
    }

    public void slide(int movingState, int endState, double fromX, double toX) {
        actionState = movingState;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", (float) fromX, (float) toX);
        animator.setDuration(300L);
        animator.addListener(new MenuAnimatorListener(this, endState));
        animator.start();
    }

    public void resetState() {
        actionState = 22;
        setTranslationX(0);
    }

    public void setMenuListener(OnMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public interface OnMenuListener {
        void openAccountCenter();
    }
}
