/*
 * Resets a password using an emailed code and logs in as the returned account. The email, the code
 * and the md5 of the new password are signed and posted to the find-password-by-email endpoint. A
 * true result is parsed into a UserSession, which replaces the shared session; the login type is
 * set to 12, as BindEmailTask does, and RESET_PASSWORD status true is dispatched. A false result
 * broadcasts the response, while a null session or any exception broadcasts null.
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

public class ResetPasswordTask implements Runnable {

    public final LoginServiceBinder binder;
    public final String email;
    public final String code;
    public final String newPassword;

    public ResetPasswordTask(LoginServiceBinder binder, String email, String code, String newPassword) {
        this.binder = binder;
        this.email = email;
        this.code = code;
        this.newPassword = newPassword;
    }

    @Override
    public void run() {
        JSONObject response;
        boolean isSuccess;
        UserSession newSession;
        try {
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("email", email);
            paramMap.put("code", code);
            // Only the digest of the new password is sent, hashed the same way as at registration.
            paramMap.put("newPassword", PasswordEncryptor.md5(newPassword));

            Map<String, String> signedParams = RequestSigner.sign(LoginServiceBinder.getService(binder), paramMap);
            response = ApiClient.getInstance().postRequest("/v1/user/findPassByEmail", signedParams);

            isSuccess  = response.getBoolean("result");

            if (isSuccess){
                newSession = UserSession.fromJson(response.getString("data"));
                // The server's success alone doesn't log in; the data must also parse into a
                // session, otherwise this is broadcast as an error without the response.
                if (newSession != null ){
                    UserInfoManager.InstanceHolder.instance.session = newSession;

                    LoginServiceBinder.getService(binder).setLoginType(12);
                    LoginServiceBinder.getService(binder).dispatchStatus("com.torrora.android.sdk.RESET_PASSWORD",true);
                }else {
                    LoginServiceBinder.broadcastError(binder,"com.torrora.android.sdk.RESET_PASSWORD",null);
                }
            }else {
                LoginServiceBinder.broadcastError(binder,"com.torrora.android.sdk.RESET_PASSWORD",response);
            }
        }catch (Exception e){
            LoginServiceBinder.broadcastError(binder,"com.torrora.android.sdk.RESET_PASSWORD",null);
        }
    }
}
