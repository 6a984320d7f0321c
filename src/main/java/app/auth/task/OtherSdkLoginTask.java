package app.auth.task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.ApiClient;
import app.request.RequestSigner;
import app.parcel2.UserSession;
import app.session.webview.UserInfoManager;

/**
 * Logs in using external SDK
 */
public class OtherSdkLoginTask implements Runnable {

    public final LoginServiceBinder controller;
    public final String openType;
    public final String userOpenId;
    public final String accessToken;
    public final String appToken;

    public OtherSdkLoginTask(LoginServiceBinder controller, String openType, String userOpenId, String accessToken, String appToken) {
        this.controller = controller;
        this.openType = openType;
        this.userOpenId = userOpenId;
        this.accessToken = accessToken;
        this.appToken = appToken;
    }

    @Override
    public void run() {
        UserSession newSession = null;
        UserInfoManager.InstanceHolder.instance.session = null;
        try {
            HashMap<String, Object> param = new HashMap<>();
            param.put("openType", openType);
            param.put("userOpenId", userOpenId);
            param.put("access_token", accessToken);
            param.put("appToken", appToken);
            Map<String, String> signedParams = RequestSigner.sign(LoginServiceBinder.getService(controller), param);
            JSONObject rsp = ApiClient.getInstance().postRequest("/v1/user/userLoginByOtherSdk", signedParams);

            boolean isSuccess = rsp.getBoolean("result");
            if (isSuccess) {
                newSession = UserSession.fromJson(rsp.getString("data"));
                if (newSession != null) {
                    UserInfoManager.InstanceHolder.instance.session = newSession;

                    LoginServiceBinder.getService(controller).setLoginType(13);
                    LoginServiceBinder.getService(controller).dispatchStatus("com.torrora.android.sdk.LOGIN",true);
                } else {
                    LoginServiceBinder.broadcastError(controller, "com.torrora.android.sdk.LOGIN", null);
                }
            } else {
                LoginServiceBinder.broadcastError(controller, "com.torrora.android.sdk.LOGIN", rsp);
            }
        } catch (Exception e) {
            LoginServiceBinder.broadcastError(controller, "com.torrora.android.sdk.LOGIN", null);
        }
    }
}
