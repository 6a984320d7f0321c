package com.torrora.android.sdk.view.floatv;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.RedeemCode;

public class MenuItemClickListener implements View.OnClickListener {
    public static final int USER_CENTER = 0;
    public static final int CUSTOMER = 1;
    public static final int FACEBOOK_SHARE = 3;
    public static final int REDEEM = 4;

    public final QGCustomerFloatView view;
    public final int item;

    public MenuItemClickListener(QGCustomerFloatView view, int item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        view.hideMenu();
        QuickGameSDKImpl sdk = QuickGameSDKImpl.getInstance();
        Activity activity = sdk.getActivity();
        switch (item) {
            case USER_CENTER:
                view.menuListener.openAccountCenter();
                break;
            case CUSTOMER:
                sdk.openCustomerService(activity);
                break;
            case FACEBOOK_SHARE:
                sdk.shareToFacebook(activity, sdk.roleInfo.getServerName(), sdk.roleInfo.getRoleId());
                break;
            case REDEEM:
                Intent intent = new Intent(activity, RedeemCode.class);
                intent.putExtra("type", "NOTICE");
                activity.startActivity(intent);
                break;
        }
    }
}
