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

    public final SdkBinder2 controller;
    public final String cdKey;

    public ActivateCdKeyTask(SdkBinder2 controller, String cdKey) {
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
            Map<String, String> responseParams = RequestSigner.sign(SdkBinder2.getService(controller), paramMap);
            rsp = ApiClient.getInstance().postRequest("/v1/user/actCdKey", responseParams);
            String temp ="loginBykey="+rsp.toString();
            result = rsp.getBoolean("result");
            if (result){
                newSession = UserSession.fromJson(rsp.getString("data"));
                if (newSession !=  null){
                    UserInfoManager.InstanceHolder.instance.session = newSession;
                    SdkBinder2.getService(controller).setLoginType(14);
                    SdkBinder2.getService(controller).dispatchStatus("com.torrora.android.sdk.LOGIN_RAND",true);
                }else {
                    SdkBinder2.dispatchResult(controller,"com.torrora.android.sdk.LOGIN_RAND",null);
                }
            }else {
               JSONObject jsonObject = rsp.getJSONObject("error");
               SdkBinder2.dispatchResult(controller,"com.torrora.android.sdk.LOGIN_RAND",rsp);
            }
        }catch (Exception e){
            SdkBinder2.dispatchResult(controller,"com.torrora.android.sdk.LOGIN_RAND",null);
        }
    }
}
