package com.torrora.android.sdk.activity;

import androidx.fragment.app.FragmentActivity;

import app.login.ui2.BaseFragment;

public class FacebookShareActivity extends FragmentActivity {
    public BaseFragment[] pages;
    public int currentPage;

    public static BaseFragment[] getPages(FacebookShareActivity activity) {
        return activity.pages;
    }

    public static void setCurrentPage(FacebookShareActivity activity, int page) {
        activity.currentPage = page;
    }

    public static void showPage(FacebookShareActivity activity, BaseFragment page) {
    }

    public static void switchPage(FacebookShareActivity activity, BaseFragment newPage, BaseFragment oldPage) {
    }
}
