package app.login.ui;

import android.view.View;

import app.resource.ids.StringIds;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.PhoneBindHandler;

public class SendPhoneCodeClickListener implements View.OnClickListener {
    public final PhoneBindFragment owner;

    public SendPhoneCodeClickListener(PhoneBindFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String phone = PhoneBindFragment.getHelper(owner).validate();
        if("".equals(phone)){
            return;
        }
        PhoneBindHandler l = (PhoneBindHandler) PhoneBindFragment.getListener(owner);
        l.activity.presenter.sendCode(phone, String.valueOf(2));
        HWLoginActivity hWLoginActivity = l.activity;
        hWLoginActivity.showLoading(hWLoginActivity.getString(StringIds.sendCodeTip));
    }
}
