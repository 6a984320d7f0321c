package app.auth.task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.ApiClient;
import app.request.RequestSigner;
import app.parcel2.UserSession;
import app.session.webview.UserInfoManager;

/**
 * Logs in using cdKey
 */
public class ActivateCdKeyTask implements Runnable {

    public final LoginServiceBinder controller;
    public final String cdKey;

    public ActivateCdKeyTask(LoginServiceBinder controller, String cdKey) {
        this.controller = controller;
        this.cdKey = cdKey;
    }

    @Override
    public void run() {

        JSONObject rsp;
        boolean result;
        UserSession newSession;
        try {
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("cdkey", cdKey);
            Map<String, String> signedParams = RequestSigner.sign(LoginServiceBinder.getService(controller), paramMap);
            rsp = ApiClient.getInstance().postRequest("/v1/user/actCdKey", signedParams);
            result = rsp.getBoolean("result");
            if (result){
                newSession = UserSession.fromJson(rsp.getString("data"));
                if (newSession !=  null){
                    UserInfoManager.InstanceHolder.instance.session = newSession;
                    LoginServiceBinder.getService(controller).setLoginType(14);
                    LoginServiceBinder.getService(controller).dispatchStatus("com.torrora.android.sdk.LOGIN_RAND",true);
                }else {
                    LoginServiceBinder.broadcastError(controller,"com.torrora.android.sdk.LOGIN_RAND",null);
                }
            }else {
               JSONObject jsonObject = rsp.getJSONObject("error");
               LoginServiceBinder.broadcastError(controller,"com.torrora.android.sdk.LOGIN_RAND",rsp);
            }
        }catch (Exception e){
            LoginServiceBinder.broadcastError(controller,"com.torrora.android.sdk.LOGIN_RAND",null);
        }
    }
}
