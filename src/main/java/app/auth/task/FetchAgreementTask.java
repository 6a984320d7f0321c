/*
 * Fetches the user agreement text through a signed request with no extra parameters. On success it
 * extracts data.agreement and sends it with dispatchMessage under USER_AGREEMENT. A false result
 * broadcasts the response, and any exception broadcasts null. ShowNoticeTask uses the same action.
 */
package app.auth.task;

import java.util.Map;

import org.json.JSONObject;

import app.network.ApiClient;
import app.request.RequestSigner;

/**
 * Fetches the user agreement
 */
public   class FetchAgreementTask implements   Runnable {
    public final LoginServiceBinder binder;

    public FetchAgreementTask(LoginServiceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void run() {
        JSONObject response;
        boolean isSuccess;
        try {
            Map<String, String> signedParams = RequestSigner.sign(LoginServiceBinder.getService(binder), null);
            response = ApiClient.getInstance().postRequest("/v1/system/getAgreement", signedParams);

            isSuccess = response.getBoolean("result");

            if (isSuccess) {
                // Both the data object and its agreement string must be present; if either is
                // missing, the exception routes to the null-error broadcast below.
                String data = response.getJSONObject("data").getString("agreement");
                LoginServiceBinder.getService(binder).dispatchMessage("com.torrora.android.sdk.USER_AGREEMENT", data);
            } else {
                LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.USER_AGREEMENT", response);
            }
        } catch (Exception e) {
            LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.USER_AGREEMENT", null);
        }
    }
}
