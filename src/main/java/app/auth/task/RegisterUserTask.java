/*
 * Registers a username and password account and logs straight into it. The optional vcode, the
 * username and the md5 of the password are signed and posted to the register-user endpoint. A true
 * result is parsed into a UserSession, which replaces the shared session; the login type is set to
 * 13 and ACCOUNT_REGIST status true is dispatched. A false result broadcasts the response under
 * ACCOUNT_REGIST, and an unparsable session or any exception broadcasts null.
 */
package app.auth.task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.ApiClient;
import app.request.RequestSigner;
import app.security.PasswordEncryptor;
import app.parcel2.UserSession;
import app.session.webview.UserInfoManager;

public class RegisterUserTask implements Runnable {

    public final LoginServiceBinder binder;
    public final String vcode;
    public final String username ;
    public final String password;


    public RegisterUserTask(LoginServiceBinder binder, String vcode, String username, String password) {
        this.binder = binder;
        this.vcode = vcode;
        this.username = username;
        this.password = password;
    }

    @Override
    public void run() {
        JSONObject response;
        boolean isSuccess;
        UserSession newSession;
        try {
            HashMap<String, Object> paramMap = new HashMap<>();
            // vcode is optional: when it is null the key is left out of the map entirely, not sent
            // empty, so the signed set differs.
            if (vcode != null) {
                paramMap.put("vcode", vcode);
            }
            paramMap.put("username", username);
            // The password is sent only as its md5 digest.
            paramMap.put("password", PasswordEncryptor.md5(password));

            Map<String, String> signedParams = RequestSigner.sign(LoginServiceBinder.getService(binder), paramMap);
            response = ApiClient.getInstance().postRequest("/v1/user/registerUser", signedParams);

            isSuccess = response.getBoolean("result");

            if (isSuccess) {
                newSession = UserSession.fromJson(response.getString("data"));
                if (newSession != null) {
                    UserInfoManager.InstanceHolder.instance.session = newSession;

                    // Same login type that OtherSdkLoginTask sets.
                    LoginServiceBinder.getService(binder).setLoginType(13);
                    LoginServiceBinder.getService(binder).dispatchStatus("com.torrora.android.sdk.ACCOUNT_REGIST",true);
                } else {
                    LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.ACCOUNT_REGIST", null);
                }
            } else {
                LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.ACCOUNT_REGIST", response);
            }
        } catch (Exception e) {
            LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.ACCOUNT_REGIST", null);
        }
    }
}
