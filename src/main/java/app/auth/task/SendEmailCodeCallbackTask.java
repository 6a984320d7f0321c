/*
 * Requests an email verification code and forwards the server's answer unchanged. Email and
 * sendType are signed and posted to the send-code-by-email endpoint. The result flag is passed
 * through dispatchResult under EMAIL_VERIFY, with the data object on true or the error object on
 * false. Any exception yields false with a placeholder error of id 0 and an empty message.
 */
package app.auth.task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.ApiClient;
import app.request.RequestSigner;

/**
 * Unlike SendEmailCodeTask, this class does not parse sendType, so any string is accepted.
 */
public class SendEmailCodeCallbackTask implements Runnable {

    public final LoginServiceBinder binder;
    public final String email;
    public final String sendType;

    public SendEmailCodeCallbackTask(LoginServiceBinder binder, String email, String sendType) {
        this.binder = binder;
        this.email = email;
        this.sendType = sendType;
    }

    @Override
    public void run() {
        try {
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("email", email);
            paramMap.put("sendType", sendType);
            Map<String, String> requestParams = RequestSigner.sign(LoginServiceBinder.getService(binder), paramMap);
            JSONObject response = ApiClient.getInstance().postRequest("/v1/user/sendCodeByEmail", requestParams);

            // The primitive from getBoolean is boxed here and unboxed again below; a missing
            // result throws before any dispatch.
            Boolean isSuccess = response.getBoolean("result");

            if (isSuccess) {
                LoginServiceBinder.getService(binder).dispatchResult("com.torrora.android.sdk.EMAIL_VERIFY", isSuccess.booleanValue(), response.getJSONObject("data").toString());
            } else {
                LoginServiceBinder.getService(binder).dispatchResult("com.torrora.android.sdk.EMAIL_VERIFY", isSuccess.booleanValue(), response.getJSONObject("error").toString());
            }

        } catch (Exception e) {

            JSONObject errorJson = new JSONObject();
            try {
                errorJson.put("id", 0);
                errorJson.put("message", "");
                LoginServiceBinder.getService(binder).dispatchResult("com.torrora.android.sdk.EMAIL_VERIFY", false, errorJson.toString());
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
    }
}
