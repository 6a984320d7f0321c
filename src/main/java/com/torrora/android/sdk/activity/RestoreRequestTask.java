package com.torrora.android.sdk.activity;

import com.torrora.android.sdk.utils.log.QGLog;

import java.util.HashMap;

import org.json.JSONObject;

import app.network.ApiClient;
import app.request.RequestSigner;
import app.session.webview.UserInfoManager;

public class RestoreRequestTask implements Runnable {
    public final AccountRecoverActivity activity;

    public RestoreRequestTask(AccountRecoverActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("uid", UserInfoManager.InstanceHolder.instance.session.userData.getUid());
            hashMap.put("tStatus", 0);
            JSONObject postRequest = ApiClient.getInstance().postRequest("/v1/auth/cUserTrash", RequestSigner.sign(this.activity, hashMap));
            if (postRequest.getBoolean("result")) {
                this.activity.runOnUiThread(new RecoverSuccessRunnable(this.activity));
                return;
            }
            this.activity.finish();
        } catch (Exception e) {
            QGLog.LogException(e);
            this.activity.finish();
        }
    }
}
