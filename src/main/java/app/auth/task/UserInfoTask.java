/*
 * Refreshes the signed-in user's profile: the uid is signed and posted to /v1/auth/getUserInfo,
 * and the data object is handed to UserInfoManager.parseUserInfo. GET_USERINFO with true and no
 * payload is broadcast only when parsing returns true; every other outcome is GET_USERINFO_ERROR.
 */
package app.auth.task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.request.RequestSigner;
import app.session.webview.UserInfoManager;
import app.network.ApiClient;

@SuppressWarnings("all")
public class UserInfoTask implements Runnable{

    public final AccountServiceBinder binder;

    public UserInfoTask(AccountServiceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void run() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            // requestUserInfo checked the session before queuing, but it is read again here; if it
            // is gone by now the exception is reported by the catch below.
            String uid = UserInfoManager.InstanceHolder.instance.session
                    .userData.getUid();
            params.put("uid", uid);

            Map<String, String> signedParams = RequestSigner.sign(AccountServiceBinder.getService(binder),params);

            JSONObject userInfoResult = ApiClient.getInstance()
                    .postRequest("/v1/auth/getUserInfo", signedParams);

            boolean isSuccess = userInfoResult.getBoolean("result");
            if (isSuccess) {
                JSONObject resultData = userInfoResult.getJSONObject("data");
                if (UserInfoManager.InstanceHolder.instance.parseUserInfo(resultData)) {
                    AccountServiceBinder.getService(binder).broadcastResult("com.torrora.android.sdk.GET_USERINFO",true, null);
                } else {
                    AccountServiceBinder.broadcastError(binder, "com.torrora.android.sdk.GET_USERINFO_ERROR", null);
                }

            } else {
                // The whole response is passed so broadcastErrorMessage can pull error.message out
                // of it.
                AccountServiceBinder.broadcastError(binder, "com.torrora.android.sdk.GET_USERINFO_ERROR", userInfoResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AccountServiceBinder.broadcastError(binder, "com.torrora.android.sdk.GET_USERINFO_ERROR", null);
        }
    }
}
