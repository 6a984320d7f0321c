package app.auth.task;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.ApiClient;
import app.request.RequestSigner;
import app.parcel2.UserSession;
import app.session.webview.UserInfoManager;

/**
 * Creates a visitor session
 */
public class RegisterVisitorTask implements Runnable {

    public final SdkBinder2 controller;

    public RegisterVisitorTask(SdkBinder2 controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        JSONObject response;
        boolean isSuccess;
        UserSession newSession;
        try {
            Map<String, String> responseParams = RequestSigner.sign((Context) SdkBinder2.getService(controller), (HashMap) null);
            response = ApiClient.getInstance().postRequest("/v1/user/registerVisitor", responseParams);

            isSuccess = response.getBoolean("result");

            if (isSuccess) {
                newSession = UserSession.fromJson(response.getString("data"));
                if (newSession != null) {
                    UserInfoManager.InstanceHolder.instance.session = newSession;

                    SdkBinder2.getService(controller).setLoginType(14);
                    SdkBinder2.getService(controller).dispatchStatus("com.torrora.android.sdk.LOGIN_RAND", true);
                } else {
                    SdkBinder2.dispatchResult(controller, "com.torrora.android.sdk.LOGIN_RAND", null);
                }
            } else {
                SdkBinder2.dispatchResult(controller, "com.torrora.android.sdk.LOGIN_RAND", response);
            }
        } catch (Exception e) {
            SdkBinder2.dispatchResult(controller, "com.torrora.android.sdk.LOGIN_RAND", null);
        }
    }
}
