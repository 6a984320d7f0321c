/*
 * Changes the signed-in user's password on the server: it takes the uid from the shared session,
 * runs both passwords through PasswordEncryptor.md5, passes the map through RequestSigner.sign and
 * posts it to /v1/auth/changePassword. Every outcome is reported under the MODIYF_PASSWORD action,
 * as a true status on success or as an error message otherwise.
 */
package app.auth.task;

import com.torrora.android.sdk.bean.QGUserData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.request.RequestSigner;
import app.parcel2.UserSession;
import app.session.webview.UserInfoManager;
import app.network.ApiClient;
import app.security.PasswordEncryptor;

@SuppressWarnings("all")
public class ChangePasswordTask implements Runnable{

    public final AccountServiceBinder binder;
    public final String oldPassword;
    public final String newPassword;

    public ChangePasswordTask(AccountServiceBinder binder, String oldPassword, String newPassword) {
        this.binder = binder;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public void run() {
        UserSession userSession = UserInfoManager.InstanceHolder.instance
                .session;
        // A missing session or user data is reported at once, with no request, as the generic
        // unknown-error message.
        if (userSession == null) {
            AccountServiceBinder.broadcastError(binder, "com.torrora.android.sdk.MODIYF_PASSWORD", null);
            return;
        }

        QGUserData userData = userSession.userData;
        if (userData == null) {
            AccountServiceBinder.broadcastError(binder, "com.torrora.android.sdk.MODIYF_PASSWORD", null);
            return;
        }

        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", userData.getUid());
            params.put("oldPassword", PasswordEncryptor.md5(oldPassword));
            params.put("newPassword", PasswordEncryptor.md5(newPassword));

            Map<String, String> signedParams = RequestSigner.sign(AccountServiceBinder.getService(binder),params);

            JSONObject result = ApiClient.getInstance()
                    .postRequest("/v1/auth/changePassword", signedParams);

            boolean isSuccess = result.getBoolean("result");
            if (isSuccess) {
                AccountServiceBinder.getService(binder).broadcastStatus("com.torrora.android.sdk.MODIYF_PASSWORD", true);
            } else {
                // On a false result two broadcasts go out on the same action in this order: first
                // this fixed text, then the server's error.message, or the unknown-error text if
                // that is absent.
                AccountServiceBinder.getService(binder).broadcastMessage("com.torrora.android.sdk.MODIYF_PASSWORD", "You have changed the password. Please try again next time when you login to the game.");
                AccountServiceBinder.broadcastError(binder, "com.torrora.android.sdk.MODIYF_PASSWORD", result);
            }

        } catch (Exception e) {
            // Any exception, from hashing, signing, the post or a response without a boolean
            // result, ends here with the unknown-error message.
            AccountServiceBinder.broadcastError(binder, "com.torrora.android.sdk.MODIYF_PASSWORD", null);
        }
    }
}
