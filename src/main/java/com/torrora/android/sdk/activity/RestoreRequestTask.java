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
            HashMap params = new HashMap();
            params.put("uid", UserInfoManager.InstanceHolder.instance.session.userData.getUid());
            params.put("tStatus", 0);
            JSONObject response = ApiClient.getInstance().postRequest("/v1/auth/cUserTrash", RequestSigner.sign(this.activity, params));
            if (response.getBoolean("result")) {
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
