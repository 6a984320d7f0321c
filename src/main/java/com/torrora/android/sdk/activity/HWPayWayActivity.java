package com.torrora.android.sdk.activity;

import android.app.Activity;

public class HWPayWayActivity extends Activity {
}
