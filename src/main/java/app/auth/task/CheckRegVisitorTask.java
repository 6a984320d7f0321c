package app.auth.task;

import java.util.Map;

import org.json.JSONObject;

import app.network.ApiClient;
import app.request.RequestSigner;

public class CheckRegVisitorTask implements Runnable {

    public final LoginServiceBinder controller;
    public final String cdKey;

    public CheckRegVisitorTask(LoginServiceBinder controller, String cdKey) {
        this.controller = controller;
        this.cdKey = cdKey;
    }

    @Override
    public void run() {
        try {
            Map<String, String> signedParams = RequestSigner.sign(LoginServiceBinder.getService(controller), null);
            JSONObject response = ApiClient.getInstance().postRequest("/v1/user/ckRegVistor", signedParams);
            boolean result = response.getBoolean("result");
            if (result){
                JSONObject jsonObject = response.getJSONObject("data");
                jsonObject.put("cdkey",cdKey);
                LoginServiceBinder.getService(controller).dispatchResult("com.torrora.android.sdk.CHECK_REG_VISITOR",true,jsonObject.toString());
            }else {
                LoginServiceBinder.broadcastError(controller, "com.torrora.android.sdk.CHECK_REG_VISITOR", response);
            }
        }catch (Exception e){
            LoginServiceBinder.broadcastError(controller,"com.torrora.android.sdk.CHECK_REG_VISITOR",null);
        }
    }
}
