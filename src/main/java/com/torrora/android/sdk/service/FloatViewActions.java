package com.torrora.android.sdk.service;

import android.app.Service;
import android.content.res.Configuration;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.view.floatdock.FloatLogoManager;

public class FloatViewActions {

    public static void handle(Service service, String action) {
        FloatLogoManager manager = FloatLogoManager.getInstance();
        if ("com.torrora.android.ACTION_ENABLE_FLOATVIEW".equals(action)) {
            if (manager.floatView == null) {
                manager.initialize(service, service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
            }
            manager.addViews();
            manager.setFloatVisible(true);
        } else if ("com.torrora.android.ACTION_DISABLE_FLOATVIEW".equals(action) || "com.torrora.android.ACTION_LOGOUT".equals(action)) {
            manager.removeViews();
        } else if ("float_second_page".equals(action)) {
            QuickGameSDKImpl sdk = QuickGameSDKImpl.getInstance();
            sdk.openAccountCenter(sdk.getActivity());
        }
    }
}
