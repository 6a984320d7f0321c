/*
 * Binds an email to the current uid and then logs in as the account the server returns. It sends
 * the same signed uid, email, code and md5 password to the bind-mail endpoint as
 * BindEmailCallbackTask. On success the data field is parsed into a new UserSession, which
 * replaces the shared one; the login type is set to 12 and GUEST_REGIST_EMAIL status true is
 * dispatched. Failures go through broadcastError: with the response when the server says false,
 * and with null for an unparsable session or any exception.
 */
package app.auth.task;

import com.torrora.android.sdk.bean.QGUserData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.ApiClient;
import app.request.RequestSigner;
import app.security.PasswordEncryptor;
import app.parcel2.UserSession;
import app.session.webview.UserInfoManager;

public class BindEmailTask implements Runnable {

    public final LoginServiceBinder binder;
    public final String email;
    public final String code;
    public final String password;

    public BindEmailTask(LoginServiceBinder binder, String email, String code, String password) {
        this.binder = binder;
        this.email = email;
        this.code = code;
        this.password = password;
    }

    @Override
    public void run() {
        // A session must already exist: this dereference is outside the try, so a missing session
        // or user data escapes run instead of being broadcast.
        QGUserData userData = UserInfoManager.InstanceHolder.instance.session.userData;
        JSONObject response;
        boolean isSuccess;
        UserSession newSession;
        try {
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("uid", userData.getUid());
            paramMap.put("email", email);
            paramMap.put("code", code);
            paramMap.put("password", PasswordEncryptor.md5(password));

            Map<String, String> signedParams = RequestSigner.sign(LoginServiceBinder.getService(binder), paramMap);
            response = ApiClient.getInstance().postRequest("/v1/auth/bindMail", signedParams);

            isSuccess = response.getBoolean("result");

            if (isSuccess) {
                // The returned data becomes the new current session, which replaces the guest
                // session read above.
                newSession = UserSession.fromJson(response.getString("data"));
                if (newSession != null) {
                    UserInfoManager.InstanceHolder.instance.session = newSession;

                    LoginServiceBinder.getService(binder).setLoginType(12);
                    LoginServiceBinder.getService(binder).dispatchStatus("com.torrora.android.sdk.GUEST_REGIST_EMAIL",true);
                } else {
                    LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.GUEST_REGIST_EMAIL", null);
                }
            } else {
                LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.GUEST_REGIST_EMAIL", response);
            }
        } catch (Exception e) {
            LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.GUEST_REGIST_EMAIL", null);
        }
    }
}
