package com.torrora.android.sdk.facebook.ui.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ChoiceBar extends LinearLayout {
    public LinearLayout tabContainer;
    public OnTabSelectListener tabListener;
    public int selectedPosition;

    public interface OnTabSelectListener {
    }

    public static class SavedState extends View.BaseSavedState {
        public SavedState(Parcel source) {
            super(source);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }
    }

    public ChoiceBar(Context context) {
        super(context);
    }

    public ChoiceBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static LinearLayout getTabContainer(ChoiceBar bar) {
        return bar.tabContainer;
    }

    public static OnTabSelectListener getTabListener(ChoiceBar bar) {
        return bar.tabListener;
    }

    public static int getSelectedPosition(ChoiceBar bar) {
        return bar.selectedPosition;
    }

    public static void setSelectedPosition(ChoiceBar bar, int position) {
        bar.selectedPosition = position;
    }
}
