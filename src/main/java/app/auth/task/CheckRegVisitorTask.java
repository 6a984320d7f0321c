/*
 * Asks the server whether the visitor may register, via a signed request with no parameters of its
 * own. On a true result the server's data object is returned through dispatchResult under
 * CHECK_REG_VISITOR, with the cd key added to it. A false result broadcasts the response, and an
 * exception broadcasts null.
 */
package app.auth.task;

import java.util.Map;

import org.json.JSONObject;

import app.network.ApiClient;
import app.request.RequestSigner;

public class CheckRegVisitorTask implements Runnable {

    public final LoginServiceBinder binder;
    public final String cdKey;

    public CheckRegVisitorTask(LoginServiceBinder binder, String cdKey) {
        this.binder = binder;
        this.cdKey = cdKey;
    }

    @Override
    public void run() {
        try {
            // cdKey is not part of the request; it is only attached to the result afterwards.
            Map<String, String> signedParams = RequestSigner.sign(LoginServiceBinder.getService(binder), null);
            JSONObject response = ApiClient.getInstance().postRequest("/v1/user/ckRegVistor", signedParams);
            boolean result = response.getBoolean("result");
            if (result){
                JSONObject jsonObject = response.getJSONObject("data");
                // Echoes the caller's key back: with cdKey "ABC", the dispatched JSON is the
                // server's data object plus "cdkey":"ABC". An existing cdkey entry would be
                // overwritten.
                jsonObject.put("cdkey",cdKey);
                LoginServiceBinder.getService(binder).dispatchResult("com.torrora.android.sdk.CHECK_REG_VISITOR",true,jsonObject.toString());
            }else {
                LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.CHECK_REG_VISITOR", response);
            }
        }catch (Exception e){
            LoginServiceBinder.broadcastError(binder,"com.torrora.android.sdk.CHECK_REG_VISITOR",null);
        }
    }
}
