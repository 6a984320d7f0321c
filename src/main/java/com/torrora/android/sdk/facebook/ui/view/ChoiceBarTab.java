package com.torrora.android.sdk.facebook.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChoiceBarTab extends LinearLayout {
    public int tabPosition;

    public ChoiceBarTab(Context context) {
        super(context);
    }

    public ChoiceBarTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTabPosition() {
        return tabPosition;
    }
}
