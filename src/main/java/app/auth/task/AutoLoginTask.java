/*
 * Logs in with a saved token by handing it to the service's loginByToken, which returns the new
 * UserSession or null. On success the session is stored in UserInfoManager, the login type becomes
 * 11, and AUTO_LOGIN status true is dispatched. On null, the error is broadcast with the
 * JSONObject that loginByToken left in the message's obj, or with null if it left nothing.
 */
package app.auth.task;

import android.os.Message;

import com.torrora.android.sdk.utils.log.QGLog;

import org.json.JSONObject;

import app.parcel2.UserSession;
import app.session.webview.UserInfoManager;

/**
 * Logs in using a token
 */
public class AutoLoginTask implements Runnable {

    public final LoginServiceBinder binder;

    public final String token;

    public AutoLoginTask(LoginServiceBinder binder, String token) {
        this.binder = binder;
        this.token = token;
    }

    @Override
    public void run() {

        // A null token returns at once and dispatches nothing, so callers get no AUTO_LOGIN result
        // at all.
        if (token != null) {
            UserSession newSession = null;
            // The Message serves only as an out-parameter that loginByToken can fill; it is never
            // sent.
            Message resultMessage = new Message();
            newSession = LoginServiceBinder.getService(binder).loginByToken(token, resultMessage);

            if (newSession == null) {
                try {
                    if (resultMessage.obj != null) {
                        LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.AUTO_LOGIN", (JSONObject) resultMessage.obj);
                    }else {
                        LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.AUTO_LOGIN", null);
                    }
                } catch (Exception e) {
                    QGLog.LogException(e);
                }

                return;
            }
            UserInfoManager.InstanceHolder.instance.session = newSession;

            LoginServiceBinder.getService(binder).setLoginType(11);
            LoginServiceBinder.getService(binder).dispatchStatus("com.torrora.android.sdk.AUTO_LOGIN", true);
        }
    }
}
