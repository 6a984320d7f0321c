package app.login.ui;

import android.view.View;

import app.resource.ids.StringIds;

import com.torrora.android.sdk.activity.BindDialogHandler;
import com.torrora.android.sdk.activity.HWLoginActivity;

public class BindAccountClickListener implements View.OnClickListener {
    public final BindDialogFragment fragment;
    public BindAccountClickListener(BindDialogFragment f) {
        fragment = f;
    }
    @Override
    public void onClick(View v) {
        String username = BindDialogFragment.getHelper(fragment).validate();
        if("".equals(username)){
            return;
        }
        BindDialogHandler handler = (BindDialogHandler) BindDialogFragment.getListener(fragment);
        handler.activity.presenter.sendCode(username, String.valueOf(4));
        HWLoginActivity hWLoginActivity = handler.activity;
        hWLoginActivity.showLoading(hWLoginActivity.getString(StringIds.sendCodeTip));
    }
}
