/*
 * Binds a third-party account to the signed-in user: the uid, open id, account name, openType,
 * access token and app token are signed and posted to /v1/auth/userBindOtherSdk, and every outcome
 * is broadcast under THIRD_LOGIN_BIND. Success sends the response's data object; failure sends the
 * server's error object or, with no session or after an exception, a placeholder
 * {"id":0,"message":""}. When the server refuses the bind, the matching social login is signed out
 * through its helper.
 */
package app.auth.task;

import com.torrora.android.sdk.bean.QGUserData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.request.RequestSigner;
import app.parcel2.UserSession;
import app.session.webview.UserInfoManager;
import app.social.FacebookLoginHelper;
import app.social.GoogleLoginHelper;
import app.network.ApiClient;

@SuppressWarnings("all")
public class ThirdPartyBindTask implements Runnable{

    public final AccountServiceBinder binder;
    public final String userOpenId;
    public final String otherAccountName;
    /**
     * Server code for the third-party platform; only "8" and "6" trigger a sign-out below on
     * failure.
     */
    public final String openType;
    public final String accessToken;
    public final String appToken;

    public ThirdPartyBindTask(AccountServiceBinder binder, String userOpenId,
                              String otherAccountName, String openType,
                              String accessToken, String appToken) {
        this.binder = binder;
        this.userOpenId = userOpenId;
        this.otherAccountName = otherAccountName;
        this.openType = openType;
        this.accessToken = accessToken;
        this.appToken = appToken;
    }

    @Override
    public void run() {
        UserSession userSession = UserInfoManager.InstanceHolder.instance.session;
        // Without a session or user data the task stops before any request and reports false with
        // the placeholder error.
        if (userSession == null) {
            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("id", 0);
                jsonObject.put("message", "");
                AccountServiceBinder.getService(binder).broadcastResult("com.torrora.android.sdk.THIRD_LOGIN_BIND", false,
                        jsonObject.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        QGUserData userData = userSession.userData;
        if (userData == null) {
            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("id", 0);
                jsonObject.put("message", "");
                AccountServiceBinder.getService(binder).broadcastResult("com.torrora.android.sdk.THIRD_LOGIN_BIND", false,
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
            params.put("otherAccountName", otherAccountName);
            params.put("openType", openType);
            // The token is sent under the key access_token, unlike the camelCase keys around it.
            params.put("access_token", accessToken);
            params.put("appToken", appToken);

            Map<String, String> signedParams = RequestSigner.sign(AccountServiceBinder.getService(binder), params);

            JSONObject resultData = ApiClient.getInstance()
                    .postRequest("/v1/auth/userBindOtherSdk", signedParams);

            // A missing or non-boolean result, or a success without a data object, throws and ends
            // in the catch below.
            boolean isSuccess = resultData.getBoolean("result");
            if (isSuccess) {
                JSONObject data = resultData.getJSONObject("data");
                AccountServiceBinder.getService(binder).
                        broadcastResult("com.torrora.android.sdk.THIRD_LOGIN_BIND", isSuccess, data.toString());
            } else {
                JSONObject error = resultData.getJSONObject("error");
                AccountServiceBinder.getService(binder).
                        broadcastResult("com.torrora.android.sdk.THIRD_LOGIN_BIND", isSuccess, error.toString());
                // After the failure broadcast, an openType of "8" signs out of Google and "6" of
                // Facebook; each sign-out is started by a fresh helper given a callback that takes
                // no action.
                if("8".equals(openType)){
                    GoogleLoginHelper googleHelper = new GoogleLoginHelper();
                    googleHelper.callback = new GoogleSignOutCallback(this);
                    googleHelper.signOut();
                }
                if("6".equals(openType)){
                    FacebookLoginHelper facebookHelper = new FacebookLoginHelper();
                    facebookHelper.callback = new FacebookSignOutCallback(this);
                    facebookHelper.signOut();
                }
            }

        } catch (Exception e) {
            // Any exception, including one thrown by a sign-out helper after the failure
            // broadcast, sends the placeholder as well, so a listener can receive two false
            // results for one call.
            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("id", 0);
                jsonObject.put("message", "");
                AccountServiceBinder.getService(binder).broadcastResult("com.torrora.android.sdk.THIRD_LOGIN_BIND", false,
                        jsonObject.toString());

            } catch (Exception e2) {
                // Only a failure in building or sending the placeholder ends here, with no
                // broadcast.
                e2.printStackTrace();
            }
        }
    }
}
