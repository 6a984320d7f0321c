package com.torrora.android.sdk.view.adapter;

import android.widget.CheckBox;

public class CheckItemHolder {
    public CheckBox checkBox;
}
