package com.torrora.android.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import app.auth.task.AccountServiceBinder;
import app.auth.task.LoginServiceBinder;
import app.auth.task.SdkServiceBinder;
import app.auth.task.FacebookServiceBinder;
import app.network.ApiClient;
import app.parcel2.UserSession;
import app.request.RequestSigner;
import app.session.webview.UserInfoManager;

import com.torrora.android.sdk.model.SessionUser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QuickGameSdkService extends Service {
    public int loginType = 0;

    @Override
    public IBinder onBind(Intent intent) {
        if ("com.torrora.android.sdk.LOGIN_SERVICE".equals(intent.getAction())) {
            return new LoginServiceBinder(this);
        }
        if ("com.torrora.android.sdk.PAYMENT_SERVICE".equals(intent.getAction())) {
            return new SdkServiceBinder(this);
        }
        if ("com.torrora.android.sdk.FACEBOOK_SERVICE".equals(intent.getAction())) {
            return new FacebookServiceBinder(this);
        }
        if ("com.torrora.android.sdk.ACCOUNT_SERVICE".equals(intent.getAction())) {
            return new AccountServiceBinder(this);
        }
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        FloatViewActions.handle(this, action);
        if ("com.torrora.android.ACTION_INIT".equals(action)) {
            return START_STICKY;
        }
        if ("com.torrora.android.ACTION_LOGOUT".equals(action)) {
            UserInfoManager.getInstance().setSession(null);
        }
        return START_NOT_STICKY;
    }

    public void execute(Runnable task) {
        new Thread(task).start();
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public UserSession loginByToken(String token, Message msg) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", token);
        JSONObject response = ApiClient.getInstance().postRequest("/v1/user/loginByToken", RequestSigner.sign(this, params));
        if (response.optBoolean("result")) {
            return UserSession.fromJson(response.optString("data"));
        }
        msg.obj = response;
        return null;
    }

    public SessionUser getSessionUser() {
        return null;
    }

    public void dispatchStatus(String action, boolean status) {
        sendBroadcast(new Intent(action).putExtra("result", status));
    }

    public void broadcastStatus(String action, boolean status) {
        dispatchStatus(action, status);
    }

    public void dispatchResult(String action, boolean status, String data) {
        sendBroadcast(new Intent(action).putExtra("result", status).putExtra("data", data));
    }

    public void broadcastResult(String action, boolean status, String data) {
        dispatchResult(action, status, data);
    }

    public void a(String action, String data) {
        sendBroadcast(new Intent(action).putExtra("data", data));
    }

    public void dispatchMessage(String action, String data) {
        a(action, data);
    }

    public void broadcastData(String action, String data) {
        a(action, data);
    }

    public void broadcastMessage(String action, String errorMessage) {
        sendBroadcast(new Intent(action).putExtra("error_data", errorMessage));
    }
}
