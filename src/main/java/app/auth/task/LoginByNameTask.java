package app.auth.task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.ApiClient;
import app.session.webview.UserInfoManager;
import app.security.PasswordEncryptor;
import app.parcel2.UserSession;
import app.request.RequestSigner;

public class LoginByNameTask implements Runnable {

    public final String username;
    public final String password;
    public final LoginServiceBinder binder;

    public LoginByNameTask(LoginServiceBinder binder, String username, String password) {
        this.binder = binder;
        this.username = username;
        this.password = password;
    }

    public void run() {
        UserInfoManager.InstanceHolder.instance.session = null;
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("username", this.username);
            map.put("password", PasswordEncryptor.md5(this.password));
            Map<String, String> params = RequestSigner.sign(LoginServiceBinder.getService(this.binder), map);
            JSONObject response = ApiClient.getInstance().postRequest("/v1/user/loginByName", params);
            if (response.getBoolean("result")) {
                UserSession session = UserSession.fromJson(response.getString("data"));
                if (session == null) {
                    LoginServiceBinder.broadcastError(this.binder, "com.torrora.android.sdk.LOGIN", null);
                    return;
                }
                UserInfoManager.InstanceHolder.instance.session = session;
                LoginServiceBinder.getService(this.binder).setLoginType(13);
                LoginServiceBinder.getService(this.binder).dispatchStatus("com.torrora.android.sdk.LOGIN", true);
                return;
            }
            LoginServiceBinder.broadcastError(this.binder, "com.torrora.android.sdk.LOGIN", response);
            return;
        } catch (Exception e) {
            LoginServiceBinder.broadcastError(this.binder, "com.torrora.android.sdk.LOGIN", null);
            return;
        }
    }
}
