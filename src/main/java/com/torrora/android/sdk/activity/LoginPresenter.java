package com.torrora.android.sdk.activity;

import android.content.Context;
import android.content.Intent;

import app.auth.task.LoginServiceBinder;
import app.login.ui.RegisterFragment;

import com.torrora.android.sdk.service.QuickGameSdkService;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter {
    public final HWLoginActivity activity;
    public final LoginServiceConnection connection = new LoginServiceConnection(this);
    public LoginServiceBinder binder = null;
    public String silentToken = null;
    public String codeType = null;

    public LoginPresenter(HWLoginActivity activity) {
        this.activity = activity;
    }

    public void bind() {
        Intent intent = new Intent(activity, QuickGameSdkService.class);
        intent.setAction("com.torrora.android.sdk.LOGIN_SERVICE");
        activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void unbind() {
        activity.unbindService(connection);
    }

    public void onBound(LoginServiceBinder binder) {
        this.binder = binder;
        RegisterFragment.service = LoginServiceBinder.getService(binder);
        if (silentToken != null) {
            binder.queueAutoLoginWithoutView(silentToken);
        }
    }

    public int getLoginType() {
        return LoginServiceBinder.getService(binder).loginType;
    }

    public void login(String account, String password) {
        binder.queueLoginByName(account, password);
    }

    public void guestLogin() {
        binder.queueRegisterVisitor();
    }

    public void loginWithCdKey(String cdKey) {
        binder.queueCheckRegVisitor(cdKey);
    }

    public void activateCdKey(String data) {
        try {
            binder.queueActivateCdKey(new JSONObject(data).getString("cdkey"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void register(String account, String password, String code) {
        binder.queueRegisterUser(account, password, code);
    }

    public void sendCode(String email, String sendType) {
        codeType = sendType;
        binder.queueSendEmailCode(email, sendType);
    }

    public void submitCode(String email, String code, String password) {
        if ("2".equals(codeType)) {
            binder.queueBindEmail(email, code, password);
        } else {
            binder.queueResetPassword(email, code, password);
        }
    }

    public void otherSdkLogin(String openType, String openId, String accessToken, String appToken) {
        binder.queueOtherSdkLogin(openType, openId, accessToken, appToken);
    }

    public void showLoginPage() {
    }

    public void showRegisterPage() {
    }

    public void submitToken(String token) {
        binder.queueAutoLogin(token);
    }
}
