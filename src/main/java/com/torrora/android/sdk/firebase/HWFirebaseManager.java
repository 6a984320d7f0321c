package com.torrora.android.sdk.firebase;

import android.content.Context;

public class HWFirebaseManager {
    public static HWFirebaseManager instance;

    public static HWFirebaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new HWFirebaseManager();
        }
        return instance;
    }
}
