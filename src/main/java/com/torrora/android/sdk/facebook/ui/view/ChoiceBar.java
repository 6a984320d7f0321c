package com.torrora.android.sdk.facebook.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.f.a.a.g.c.tabs.ChoiceBarStateCreator;
import c.f.a.a.g.c.tabs.TabClickListener;
import c.f.a.a.g.c.tabs.TabSelectRunnable;

public class ChoiceBar extends LinearLayout {
    public LinearLayout tabContainer;
    public OnTabSelectListener tabListener;
    public int selectedPosition;

    public interface OnTabSelectListener {
    }

    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator CREATOR = new ChoiceBarStateCreator();
        public int selectedPosition;

        public SavedState(Parcel source) {
            super(source);
            selectedPosition = source.readInt();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(selectedPosition);
        }
    }

    public ChoiceBar(Context context) {
        this(context, null);
    }

    public ChoiceBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabContainer = new LinearLayout(context);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addTab(int icon, int word) {
        ChoiceBarTab tab = new ChoiceBarTab(getContext());
        tab.tabPosition = tabContainer.getChildCount();
        tab.setBackgroundResource(icon);
        tab.setGravity(Gravity.CENTER);
        TextView label = new TextView(getContext());
        label.setText(word);
        label.setTextColor(Color.WHITE);
        tab.addView(label);
        tab.setSelected(tab.tabPosition == selectedPosition);
        tab.setOnClickListener(new TabClickListener(this, tab));
        tabContainer.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.selectedPosition = selectedPosition;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(((SavedState) state).getSuperState());
        post(new TabSelectRunnable(this, ((SavedState) state).selectedPosition));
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
