package com.torrora.android.sdk.activity;

import com.torrora.android.sdk.facebook.ui.view.ChoiceBar;

public class ShareTabListener implements ChoiceBar.OnTabSelectListener {
    public final FacebookShareActivity shareActivity;

    public ShareTabListener(FacebookShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    public void onTabReselected(int position) {
    }

    public void onTabUnselected(int position) {
    }
}
