package app.auth.task;

import com.torrora.android.sdk.bean.QGUserData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.data.net.http.core.sign.request.RequestSigner;
import app.game.sdk.billing.account.UserSession;
import app.session.webview.UserInfoManager;
import app.game.sdk.billing.http.ApiClient;
import app.game.sdk.billing.util.PasswordEncryptor;

@SuppressWarnings("all")
public class ChangePasswordTask implements Runnable{

    public final SdkBinder binder;
    public final String oldPassword;
    public final String newPassword;

    public ChangePasswordTask(SdkBinder binder, String oldPassword, String newPassword) {
        this.binder = binder;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public void run() {
        UserSession userSession = UserInfoManager.instance
                .userSession;
        if (userSession == null) {
            SdkBinder.broadcastError(binder, "com.torrora.android.sdk.MODIYF_PASSWORD", null);
            return;
        }

        QGUserData userData = userSession.userData;
        if (userData == null) {
            SdkBinder.broadcastError(binder, "com.torrora.android.sdk.MODIYF_PASSWORD", null);
            return;
        }

        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", userData.getUid());
            params.put("oldPassword", PasswordEncryptor.encrypt(oldPassword));
            params.put("newPassword", PasswordEncryptor.encrypt(newPassword));

            Map<String, String> rawData = RequestSigner.sign(SdkBinder.getService(binder),params);

            JSONObject result = ApiClient.getInstance()
                    .post("/v1/auth/changePassword", rawData);

            boolean isSuccess = result.getBoolean("result");
            if (isSuccess) {
                SdkBinder.getService(binder).broadcastStatus("com.torrora.android.sdk.MODIYF_PASSWORD", true);
            } else {
                SdkBinder.getService(binder).broadcastMessage("com.torrora.android.sdk.MODIYF_PASSWORD", "You have changed the password. Please try again next time when you login to the game.");
                SdkBinder.broadcastError(binder, "com.torrora.android.sdk.MODIYF_PASSWORD", result);
            }

        } catch (Exception e) {
            SdkBinder.broadcastError(binder, "com.torrora.android.sdk.MODIYF_PASSWORD", null);
        }
    }
}
