package com.torrora.android.sdk.activity;

import androidx.fragment.app.FragmentActivity;

public class TrashAccountActivity extends FragmentActivity {
    public static b.m.a.m fragmentManager;
}
