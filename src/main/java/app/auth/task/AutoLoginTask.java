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

    public final LoginServiceBinder controller;

    public final String token;

    public AutoLoginTask(LoginServiceBinder controller, String token) {
        this.controller = controller;
        this.token = token;
    }

    @Override
    public void run() {

        if (token != null) {
            UserSession newSession = null;
            Message resultMessage = new Message();
            newSession = LoginServiceBinder.getService(controller).loginByToken(token, resultMessage);

            if (newSession == null) {
                try {
                    if (resultMessage.obj != null) {
                        LoginServiceBinder.broadcastError(controller, "com.torrora.android.sdk.AUTO_LOGIN", (JSONObject) resultMessage.obj);
                    }else {
                        LoginServiceBinder.broadcastError(controller, "com.torrora.android.sdk.AUTO_LOGIN", null);
                    }
                } catch (Exception e) {
                    QGLog.LogException(e);
                }

                return;
            }
            UserInfoManager.InstanceHolder.instance.session = newSession;

            LoginServiceBinder.getService(controller).setLoginType(11);
            LoginServiceBinder.getService(controller).dispatchStatus("com.torrora.android.sdk.AUTO_LOGIN", true);
        }
    }
}
