package app.login.ui;

import android.view.View;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.PhoneBindHandler;

public class PhoneBindBackClickListener implements View.OnClickListener {
    public final PhoneBindFragment owner;

    public PhoneBindBackClickListener(PhoneBindFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
            PhoneBindHandler l = (PhoneBindHandler)
                    PhoneBindFragment.getListener(owner);
            HWLoginActivity hWLoginActivity = l.activity;
            hWLoginActivity.switchFragment(hWLoginActivity.getPreviousPage());
    }
}
