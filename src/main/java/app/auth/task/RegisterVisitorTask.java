/*
 * Creates a visitor account through a signed request with no parameters of its own, then logs in
 * as it. The data from a true response is parsed into a UserSession that replaces the shared one.
 * The login type becomes 14 and LOGIN_RAND status true is dispatched, the same action and type
 * ActivateCdKeyTask uses. A false result broadcasts the response, and a null session or any
 * exception broadcasts null, all on LOGIN_RAND.
 */
package app.auth.task;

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

    public final LoginServiceBinder binder;

    public RegisterVisitorTask(LoginServiceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void run() {
        JSONObject response;
        boolean isSuccess;
        UserSession newSession;
        try {
            Map<String, String> signedParams = RequestSigner.sign(LoginServiceBinder.getService(binder), null);
            response = ApiClient.getInstance().postRequest("/v1/user/registerVisitor", signedParams);

            isSuccess = response.getBoolean("result");

            if (isSuccess) {
                newSession = UserSession.fromJson(response.getString("data"));
                // A null parse is treated as a failure even though the server reported success, so
                // no session is stored.
                if (newSession != null) {
                    UserInfoManager.InstanceHolder.instance.session = newSession;

                    LoginServiceBinder.getService(binder).setLoginType(14);
                    LoginServiceBinder.getService(binder).dispatchStatus("com.torrora.android.sdk.LOGIN_RAND", true);
                } else {
                    LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.LOGIN_RAND", null);
                }
            } else {
                LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.LOGIN_RAND", response);
            }
        } catch (Exception e) {
            LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.LOGIN_RAND", null);
        }
    }
}
