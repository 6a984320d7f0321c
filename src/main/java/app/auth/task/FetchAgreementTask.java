package app.auth.task;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.ApiClient;
import app.request.RequestSigner;

/**
 * Fetches the user agreement
 */
public   class FetchAgreementTask implements   Runnable {
    public final SdkBinder2 controller;

    public FetchAgreementTask(SdkBinder2 controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        JSONObject response;
        boolean isSuccess;
        try {
            Map<String, String> responseParams = RequestSigner.sign((Context) SdkBinder2.getService(controller), (HashMap) null);
            response = ApiClient.getInstance().postRequest("/v1/system/getAgreement", responseParams);

            isSuccess = response.getBoolean("result");

            if (isSuccess) {
                String data = response.getJSONObject("data").getString("agreement");
                SdkBinder2.getService(controller).dispatchMessage("com.torrora.android.sdk.USER_AGREEMENT", data);
            } else {
                SdkBinder2.dispatchResult(controller, "com.torrora.android.sdk.USER_AGREEMENT", response);
            }
        } catch (Exception e) {
            SdkBinder2.dispatchResult(controller, "com.torrora.android.sdk.USER_AGREEMENT", null);
        }
    }
}
