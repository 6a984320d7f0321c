package com.torrora.android.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import app.parcel2.UserSession;

import com.torrora.android.sdk.model.n;

public class QuickGameSdkService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        FloatViewActions.handle(this, action);
        if ("com.torrora.android.ACTION_INIT".equals(action)) {
            return START_STICKY;
        }
        return START_NOT_STICKY;
    }

    public void a(Runnable task) {
    }

    public void execute(Runnable task) {
    }

    public void a(int loginType) {
    }

    public void setLoginType(int loginType) {
    }

    public UserSession a(String token, Message msg) {
        return null;
    }

    public UserSession loginByToken(String token, Message msg) {
        return null;
    }

    public n a() {
        return null;
    }

    public void a(String action, boolean status) {
    }

    public void dispatchStatus(String action, boolean status) {
    }

    public void broadcastStatus(String action, boolean status) {
    }

    public void a(String action, boolean status, String data) {
    }

    public void dispatchResult(String action, boolean status, String data) {
    }

    public void broadcastResult(String action, boolean status, String data) {
    }

    public void a(String action, String data) {
    }

    public void dispatchMessage(String action, String data) {
    }

    public void broadcastData(String action, String data) {
    }

    public void b(String action, String errorMessage) {
    }

    public void broadcastMessage(String action, String errorMessage) {
    }
}
