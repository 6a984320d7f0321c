package com.torrora.android.sdk.activity;

import androidx.fragment.app.FragmentActivity;

public class AccountRecoverActivity extends FragmentActivity {
}
