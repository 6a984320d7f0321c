package app.auth.task;

import android.os.Message;

import com.torrora.android.sdk.utils.log.QGLog;

import org.json.JSONObject;

import app.session.webview.UserInfoManager;
import app.parcel2.UserSession;

public class AutoLoginTask2 implements Runnable {

    public final String token;
    public final LoginServiceBinder inst;

    public AutoLoginTask2(LoginServiceBinder binder, String token) {
        this.inst = binder;
        this.token = token;
    }

    public void run() {
        if (this.token != null) {
            Message message = new Message();
            UserSession session = LoginServiceBinder.getService(inst).a(this.token, message);
            if (session == null) {
                try {
                    if (message.obj != null) {
                        JSONObject jsonObject = (JSONObject) message.obj;
                        LoginServiceBinder.dispatchResult(inst, "com.torrora.android.sdk.AUTO_LOGIN_WITHOUT_VIEW", jsonObject);
                        return;
                    }
                    LoginServiceBinder.dispatchResult(inst, "com.torrora.android.sdk.AUTO_LOGIN_WITHOUT_VIEW", null);
                    return;
                } catch (Exception e) {
                    QGLog.LogException(e);
                    return;
                }
            }
            UserInfoManager.InstanceHolder.instance.session = session;
            LoginServiceBinder.getService(inst).a(11);
            LoginServiceBinder.getService(inst).a("com.torrora.android.sdk.AUTO_LOGIN_WITHOUT_VIEW", true);
            return;
        }
    }
}
