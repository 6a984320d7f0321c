package com.torrora.android.sdk.view.floatv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.resource.ids.LayoutIds;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.FacebookShareActivity;
import com.torrora.android.sdk.activity.RedeemCode;

public class MenuItemClickListener implements View.OnClickListener {
    public static final int USER_CENTER = 0;
    public static final int CUSTOMER = 1;
    public static final int OFFICIAL_RECHARGE = 2;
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
                view.menuListener.openSecondPage();
                break;
            case CUSTOMER:
                sdk.openCustomerService(activity);
                break;
            case OFFICIAL_RECHARGE:
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(LayoutIds.officialRechargeLayout);
                dialog.show();
                break;
            case FACEBOOK_SHARE:
                activity.startActivity(new Intent(activity, FacebookShareActivity.class));
                break;
            case REDEEM:
                Intent intent = new Intent(activity, RedeemCode.class);
                intent.putExtra("type", "NOTICE");
                activity.startActivity(intent);
                break;
        }
    }
}
