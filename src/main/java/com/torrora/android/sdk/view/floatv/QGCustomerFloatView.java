package com.torrora.android.sdk.view.floatv;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class QGCustomerFloatView extends View {
    public DisplayMetrics displayMetrics;
    public boolean isLandscape;
    public OnMenuListener menuListener;

    public QGCustomerFloatView(Context context, DisplayMetrics displayMetrics, boolean isLandscape) {
        super(context);
        this.displayMetrics = displayMetrics;
        this.isLandscape = isLandscape;
    }

    public int getCurrActionState() {
        return 0;
    }

    public double getViewTotalWidth() {
        return 0;
    }

    public void hideMenu() {
    }

    public void showFromLeft() {
    }

    public void showFromRight() {
    }

    public void resetState() {
    }

    public void setMenuListener(OnMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public interface OnMenuListener {
        void openSecondPage();
    }
}
