/*
 * Fetches the signed-in user's cd-key from /v1/auth/viewMigCode and broadcasts the outcome: on
 * success the data object as a string under GET_CDKEY_SUCCESS, on a false result the error object
 * under GET_CDKEY_FAIL.
 */
package app.auth.task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.request.RequestSigner;
import app.session.webview.UserInfoManager;
import app.network.ApiClient;

@SuppressWarnings("all")
public class CdKeyTask implements Runnable{

    public final AccountServiceBinder binder;

    public  CdKeyTask(AccountServiceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void run() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            // The session is read again here without a null check; if it was cleared after
            // requestCdKey queued the task, the exception lands in the catch below and becomes a
            // GET_CDKEY_FAIL with the unknown-error text.
            String uid = UserInfoManager.InstanceHolder.instance.session
                    .userData.getUid();
            params.put("uid", uid);

            Map<String, String> signedParams = RequestSigner.sign(AccountServiceBinder.getService(binder), params);

            JSONObject cdkeyResult = ApiClient.getInstance()
                    .postRequest("/v1/auth/viewMigCode", signedParams);

            boolean isSuccess = cdkeyResult.getBoolean("result");
            if (isSuccess) {
                JSONObject data = cdkeyResult.getJSONObject("data");
                AccountServiceBinder.getService(binder).broadcastResult("com.torrora.android.sdk.GET_CDKEY_SUCCESS",
                        isSuccess, data.toString());
            } else {
                AccountServiceBinder.getService(binder).broadcastResult("com.torrora.android.sdk.GET_CDKEY_FAIL",
                        isSuccess,
                        cdkeyResult.getJSONObject("error").toString());
            }
        } catch (Exception e) {
            AccountServiceBinder.broadcastError(binder, "com.torrora.android.sdk.GET_CDKEY_FAIL", null);
        }
    }
}
