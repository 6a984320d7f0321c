package app.auth.task;

import android.os.Message;

import com.torrora.android.sdk.utils.log.QGLog;

import org.json.JSONObject;

import app.session.webview.UserInfoManager;
import app.parcel2.UserSession;

public class AutoLoginWithoutViewTask implements Runnable {

    public final String token;
    public final LoginServiceBinder binder;

    public AutoLoginWithoutViewTask(LoginServiceBinder binder, String token) {
        this.binder = binder;
        this.token = token;
    }

    public void run() {
        if (this.token != null) {
            Message message = new Message();
            UserSession session = LoginServiceBinder.getService(binder).loginByToken(this.token, message);
            if (session == null) {
                try {
                    if (message.obj != null) {
                        JSONObject jsonObject = (JSONObject) message.obj;
                        LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.AUTO_LOGIN_WITHOUT_VIEW", jsonObject);
                        return;
                    }
                    LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.AUTO_LOGIN_WITHOUT_VIEW", null);
                    return;
                } catch (Exception e) {
                    QGLog.LogException(e);
                    return;
                }
            }
            UserInfoManager.InstanceHolder.instance.session = session;
            LoginServiceBinder.getService(binder).setLoginType(11);
            LoginServiceBinder.getService(binder).dispatchStatus("com.torrora.android.sdk.AUTO_LOGIN_WITHOUT_VIEW", true);
            return;
        }
    }
}
