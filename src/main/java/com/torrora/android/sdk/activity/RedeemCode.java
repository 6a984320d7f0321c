package com.torrora.android.sdk.activity;

import android.app.Activity;

public class RedeemCode extends Activity {
}
