/*
 * Unbinds a third-party account from the signed-in user by posting the signed uid, userOpenId and
 * openType to /v1/auth/unBindOtherInfo, and reports under THIRD_LOGIN_UNBIND. A true result sends
 * the data object, a false result the error object, and a missing session, missing user data or
 * any exception sends a placeholder {"id":0,"message":""} with false.
 */
package app.auth.task;

import com.torrora.android.sdk.bean.QGUserData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.request.RequestSigner;
import app.parcel2.UserSession;
import app.session.webview.UserInfoManager;
import app.network.ApiClient;

@SuppressWarnings("all")
public class ThirdPartyUnbindTask implements Runnable{

    public final AccountServiceBinder binder;
    public final String userOpenId;
    public final String openType;

    public ThirdPartyUnbindTask(AccountServiceBinder binder, String userOpenId, String openType) {
        this.binder = binder;
        this.userOpenId = userOpenId;
        this.openType = openType;
    }

    @Override
    public void run() {
        UserSession userSession = UserInfoManager.InstanceHolder.instance.session;
        // No request is made without a session; the placeholder tells listeners the unbind failed
        // without a server message.
        if (userSession == null) {
            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("id", 0);
                jsonObject.put("message", "");
                AccountServiceBinder.getService(binder).broadcastResult("com.torrora.android.sdk.THIRD_LOGIN_UNBIND", false,
                        jsonObject.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        QGUserData userData = userSession.userData;
        // User data can be null even while a session exists, so it is checked separately with the
        // same placeholder reply.
        if (userData == null) {
            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("id", 0);
                jsonObject.put("message", "");
                AccountServiceBinder.getService(binder).broadcastResult("com.torrora.android.sdk.THIRD_LOGIN_UNBIND", false,
                        jsonObject.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", userData.getUid());
            params.put("userOpenId", userOpenId);
            params.put("openType", openType);

            Map<String, String> signedParams = RequestSigner.sign(AccountServiceBinder.getService(binder),params);

            JSONObject result = ApiClient.getInstance()
                    .postRequest("/v1/auth/unBindOtherInfo", signedParams);

            // getBoolean throws when result is absent or not boolean, and getJSONObject throws
            // when data or error is missing, so such responses are reported through the catch
            // below.
            boolean isSuccess = result.getBoolean("result");
            if (isSuccess) {
                JSONObject data = result.getJSONObject("data");
                AccountServiceBinder.getService(binder).broadcastResult("com.torrora.android.sdk.THIRD_LOGIN_UNBIND", isSuccess,
                        data.toString());
            } else {
                JSONObject error = result.getJSONObject("error");
                AccountServiceBinder.getService(binder).broadcastResult("com.torrora.android.sdk.THIRD_LOGIN_UNBIND", isSuccess,
                        error.toString());
            }

        } catch (Exception e) {
            // Same placeholder as the early returns, so every non-server failure looks alike to a
            // listener.
            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("id", 0);
                jsonObject.put("message", "");
                AccountServiceBinder.getService(binder).broadcastResult("com.torrora.android.sdk.THIRD_LOGIN_UNBIND", false,
                        jsonObject.toString());

            } catch (Exception e2) {
                // If the placeholder itself cannot be built or sent, the failure is only printed
                // and no broadcast goes out.
                e2.printStackTrace();
            }
        }
    }
}
