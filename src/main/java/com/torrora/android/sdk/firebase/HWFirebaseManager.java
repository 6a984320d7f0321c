package com.torrora.android.sdk.firebase;

import android.content.Context;

public class HWFirebaseManager {
    public static HWFirebaseManager instance;
    public Context context;

    public static HWFirebaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new HWFirebaseManager();
            instance.context = context;
        }
        return instance;
    }
}
