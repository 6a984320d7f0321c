/*
 * Redeems a cd key as a login. It signs a one-entry map holding the key, posts it to the cd-key
 * activation endpoint, and on a true result parses the response's data field into a new
 * UserSession. That session replaces the shared one in UserInfoManager, the login type is set to
 * 14, and a positive LOGIN_RAND status is dispatched. Every other outcome, including any
 * exception, goes to broadcastError on the same LOGIN_RAND action.
 */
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

    public final LoginServiceBinder binder;
    public final String cdKey;

    public ActivateCdKeyTask(LoginServiceBinder binder, String cdKey) {
        this.binder = binder;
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
            Map<String, String> signedParams = RequestSigner.sign(LoginServiceBinder.getService(binder), paramMap);
            rsp = ApiClient.getInstance().postRequest("/v1/user/actCdKey", signedParams);
            result = rsp.getBoolean("result");
            if (result){
                // fromJson may return null; that case is reported as an error with no response
                // attached, because the server answer itself said success.
                newSession = UserSession.fromJson(rsp.getString("data"));
                if (newSession !=  null){
                    UserInfoManager.InstanceHolder.instance.session = newSession;
                    LoginServiceBinder.getService(binder).setLoginType(14);
                    LoginServiceBinder.getService(binder).dispatchStatus("com.torrora.android.sdk.LOGIN_RAND",true);
                }else {
                    LoginServiceBinder.broadcastError(binder,"com.torrora.android.sdk.LOGIN_RAND",null);
                }
            }else {
               // This value is never used, but the call still matters: if a failed response has no
               // error object, getJSONObject throws, and the catch below reports the failure with
               // null instead of passing rsp along.
               JSONObject jsonObject = rsp.getJSONObject("error");
               LoginServiceBinder.broadcastError(binder,"com.torrora.android.sdk.LOGIN_RAND",rsp);
            }
        }catch (Exception e){
            LoginServiceBinder.broadcastError(binder,"com.torrora.android.sdk.LOGIN_RAND",null);
        }
    }
}
