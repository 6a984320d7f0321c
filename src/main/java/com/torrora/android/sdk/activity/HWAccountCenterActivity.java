package com.torrora.android.sdk.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.auth.task.AccountServiceBinder;
import app.login.ui2.MessageDialog;
import app.parcel2.UserSession;
import app.request.RequestSigner;
import app.resource.ids.LayoutIds;
import app.session.webview.UserInfoManager;
import app.social.FacebookLoginHelper;


import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.R;
import com.torrora.android.sdk.bean.QGUserBindInfo;
import com.torrora.android.sdk.service.QuickGameSdkService;

import org.json.JSONException;
import org.json.JSONObject;

public class HWAccountCenterActivity extends FragmentActivity {
    public static final String[] RESULTS = {"GET_USERINFO", "GET_USERINFO_ERROR", "MODIYF_PASSWORD", "GET_CDKEY_SUCCESS",
            "GET_CDKEY_FAIL", "THIRD_LOGIN_BIND", "THIRD_LOGIN_UNBIND"};
    public static final int[] BUTTONS = {R.id.hw_centre_show_code, R.id.hw_centre_change_password,
            R.id.hw_centre_bind_email, R.id.hw_centre_bind_facebook, R.id.hw_centre_close, R.id.hw_centre_back,
            R.id.hw_centre_confirm, R.id.hw_centre_email_bind, R.id.hw_centre_facebook_bind};

    public AccountServiceBinder binder = null;
    public String migrationCode = "";
    public FacebookLoginHelper facebookHelper = null;
    public final AccountCenterConnection connection = new AccountCenterConnection(this);
    public final AccountCenterReceiver receiver = new AccountCenterReceiver(this);
    public final AccountBindCallback bindCallback = new AccountBindCallback(this);
    public final AccountCenterClickListener clickListener = new AccountCenterClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage(LayoutIds.accountCenterLayout, LayoutIds.accountCenterTomatoLayout);
        IntentFilter filter = new IntentFilter();
        for (String result : RESULTS) {
            filter.addAction("com.torrora.android.sdk." + result);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        Intent intent = new Intent(this, QuickGameSdkService.class);
        intent.setAction("com.torrora.android.sdk.ACCOUNT_SERVICE");
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showState();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        unbindService(connection);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (facebookHelper != null) {
            facebookHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onBound(AccountServiceBinder binder) {
        this.binder = binder;
        binder.requestUserInfo();
    }

    public void showPage(int layout, int tomatoLayout) {
        setContentView(QuickGameSDKImpl.isTwTomato ? tomatoLayout : layout);
        for (int id : BUTTONS) {
            View button = findViewById(id);
            if (button != null) {
                button.setOnClickListener(clickListener);
            }
        }
        showState();
    }

    public void showState() {
        QGUserBindInfo bindInfo = QuickGameSDKImpl.getInstance().getUserBindInfo();
        if (bindInfo == null) {
            return;
        }
        UserSession session = UserInfoManager.InstanceHolder.instance.session;
        setText(R.id.hw_centre_name, session.userData.getUserName());
        setText(R.id.hw_centre_nickname, session.userInfo == null ? "" : session.userInfo.nikeName);
        setText(R.id.hw_centre_code, migrationCode);
        setText(R.id.hw_centre_email_state, bindInfo.bindEmail ? bindInfo.emailAccountName : getString(R.string.hw_centre_not_bound));
        setText(R.id.hw_centre_facebook_state, bindInfo.bindFacebook ? bindInfo.fbAccountName : getString(R.string.hw_centre_not_bound));
        setText(R.id.hw_centre_facebook_bind, getString(bindInfo.bindFacebook ? R.string.hw_centre_unbind : R.string.hw_centre_bind));
    }

    public void setText(int id, String text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    public String input(int id) {
        return ((TextView) findViewById(id)).getText().toString();
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.hw_centre_show_code) {
            binder.requestCdKey();
        } else if (id == R.id.hw_centre_change_password) {
            showPage(LayoutIds.changePasswordLayout, LayoutIds.changePasswordTomatoLayout);
        } else if (id == R.id.hw_centre_bind_email) {
            showPage(LayoutIds.bindEmailActivityLayout, LayoutIds.bindEmailActivityTomatoLayout);
        } else if (id == R.id.hw_centre_bind_facebook) {
            showPage(LayoutIds.bindFacebookLayout, LayoutIds.bindFacebookLayout);
        } else if (id == R.id.hw_centre_close) {
            finish();
        } else if (id == R.id.hw_centre_back) {
            showPage(LayoutIds.accountCenterLayout, LayoutIds.accountCenterTomatoLayout);
        } else if (id == R.id.hw_centre_confirm && !RequestSigner.isValidPassword(input(R.id.hw_centre_new_password))) {
            showMessage(getString(R.string.hw_password_invalid));
        } else if (id == R.id.hw_centre_confirm) {
            binder.changePassword(input(R.id.hw_centre_old_password), input(R.id.hw_centre_new_password));
        } else if (id == R.id.hw_centre_email_bind) {
            startActivity(new Intent(this, HWLoginActivity.class).putExtra("bindEmail", true));
        } else if (id == R.id.hw_centre_facebook_bind) {
            facebookHelper = new FacebookLoginHelper();
            facebookHelper.callback = bindCallback;
            facebookHelper.login(this);
        }
    }

    public void onSignedIn(String openType, String userName, String openId, String accessToken, String appToken) {
        if (QuickGameSDKImpl.getInstance().getUserBindInfo().bindFacebook) {
            binder.unbindThirdParty(openId, openType);
        } else {
            binder.bindThirdParty(openId, userName, openType, accessToken, appToken);
        }
    }

    public void onResult(Intent intent) {
        String action = intent.getAction().substring("com.torrora.android.sdk.".length());
        String error = intent.getStringExtra("error_data");
        String data = intent.getStringExtra("data");
        try {
            if (error != null) {
                showMessage(error);
            } else if (!intent.getBooleanExtra("result", false)) {
                showMessage(new JSONObject(data).getString("message"));
            } else if (action.equals("MODIYF_PASSWORD")) {
                showMessage(getString(R.string.hw_centre_password_changed));
                showPage(LayoutIds.accountCenterLayout, LayoutIds.accountCenterTomatoLayout);
            } else if (action.equals("GET_CDKEY_SUCCESS")) {
                migrationCode = new JSONObject(data).getString("cdkey");
            } else if (action.startsWith("THIRD_LOGIN_")) {
                UserInfoManager.InstanceHolder.instance.session.bindInfo = QGUserBindInfo.generateFromJson(new JSONObject(data));
            }
        } catch (JSONException e) {
            showMessage(getString(R.string.hw_default_error_message));
        }
        showState();
    }

    public void showMessage(String message) {
        new MessageDialog().show(getSupportFragmentManager(), message);
    }
}
