/*
 * Binds an email address and password to the current user's uid and reports the server's answer as
 * a raw result. It reads the uid from the shared session, signs uid, email, code and the md5 of
 * the password, and posts them to the bind-mail endpoint. Success forwards the data object and
 * failure forwards the error object, both through dispatchResult under GUEST_REGIST_EMAIL. Unlike
 * BindEmailTask, it leaves the session and login type untouched.
 */
package app.auth.task;

import com.torrora.android.sdk.bean.QGUserData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.ApiClient;
import app.request.RequestSigner;
import app.security.PasswordEncryptor;
import app.session.webview.UserInfoManager;

public class BindEmailCallbackTask implements Runnable {

    public final LoginServiceBinder binder;
    public final String email;
    public final String code;
    public final String password;

    public BindEmailCallbackTask(LoginServiceBinder binder, String email, String code, String password) {
        this.binder = binder;
        this.email = email;
        this.code = code;
        this.password = password;
    }

    @Override
    public void run() {
        // Requires a current session with user data. This read sits outside the try block, so a
        // failure here is not turned into the error result below.
        QGUserData userData = UserInfoManager.InstanceHolder.instance.session.userData;
        try {
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("uid", userData.getUid());
            paramMap.put("email", email);
            paramMap.put("code", code);
            // Only the md5 digest of the password is put into the signed parameters; the plain
            // text is never sent.
            paramMap.put("password", PasswordEncryptor.md5(password));

            Map<String, String> signedParams = RequestSigner.sign(LoginServiceBinder.getService(binder), paramMap);
            JSONObject response = ApiClient.getInstance().postRequest("/v1/auth/bindMail", signedParams);

            boolean isSuccess = response.getBoolean("result");

            if (isSuccess) {
                LoginServiceBinder.getService(binder).dispatchResult("com.torrora.android.sdk.GUEST_REGIST_EMAIL", isSuccess, response.getJSONObject("data").toString());
            } else {
                // A failed response must carry an error object; if it doesn't, getJSONObject
                // throws and the catch sends the generic error instead.
                LoginServiceBinder.getService(binder).dispatchResult("com.torrora.android.sdk.GUEST_REGIST_EMAIL", isSuccess, response.getJSONObject("error").toString());
            }

        } catch (Exception e) {
            JSONObject errorJson = new JSONObject();
            try {
                errorJson.put("id", 0);
                errorJson.put("message", "");
                LoginServiceBinder.getService(binder).dispatchResult("com.torrora.android.sdk.GUEST_REGIST_EMAIL", false, errorJson.toString());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
    }
}
