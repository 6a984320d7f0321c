/*
 * Requests an email verification code and reports the outcome as a single JSON message under
 * EMAIL_VERIFY through dispatchMessage. It signs email and sendType and posts them to the
 * send-code-by-email endpoint, the same one SendEmailCodeCallbackTask uses. The answer is reshaped
 * into its own object: result, sms_type (sendType as an integer), email, and valid_time on success
 * or an error or message text on failure. Each branch, including the exception handler, builds
 * this shape, so receivers see one format. Local error text comes from the service's string
 * resource DialogStringIds.errorText.
 */
package app.auth.task;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.ApiClient;
import app.request.RequestSigner;
import app.security.dialog.DialogStringIds;

public class SendEmailCodeTask implements Runnable {

    public final LoginServiceBinder binder;
    public final String email;
    public final String sendType;

    public SendEmailCodeTask(LoginServiceBinder binder, String email, String sendType) {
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

            Boolean isSuccess = response.getBoolean("result");
            String data ;
            JSONObject resultData = new JSONObject();
            if (isSuccess) {
                // This is only a presence check on data: an empty string sends the generic error
                // branch below, and a non-empty value is then read again as an object.
                data = response.getString("data");
                if (!TextUtils.isEmpty(data)) {
                    // For data {"expires_in":"300"} and sendType "2", the message is
                    // {"result":true,"sms_type":2,"valid_time":"300","email":...}.
                    data = response.getJSONObject("data").getString("expires_in");
                    if (!TextUtils.isEmpty(data)) {
                        resultData.put("result", true);
                        // sendType must parse as an integer; otherwise Integer.valueOf throws here
                        // and the outer catch takes over.
                        resultData.put("sms_type", Integer.valueOf(sendType));
                        resultData.put("valid_time", data);
                        resultData.put("email", email);
                        LoginServiceBinder.getService(binder).dispatchMessage("com.torrora.android.sdk.EMAIL_VERIFY", resultData.toString());
                    } else {
                        resultData.put("result", false);
                        // A success with an empty expires_in still reports result false, with this
                        // fixed English text and no valid_time.
                        resultData.put("error", "server error, no return a valid time");
                        resultData.put("sms_type", Integer.valueOf(sendType));
                        resultData.put("email", email);
                        LoginServiceBinder.getService(binder).dispatchMessage("com.torrora.android.sdk.EMAIL_VERIFY", resultData.toString());
                    }
                } else {

                    resultData.put("result", false);
                    // Data missing or empty: the error text is the localized resource string, not
                    // a server message.
                    resultData.put("error", LoginServiceBinder.getService(binder).getString(DialogStringIds.errorText));
                    resultData.put("sms_type", Integer.valueOf(sendType));
                    resultData.put("email", email);
                    LoginServiceBinder.getService(binder).dispatchMessage("com.torrora.android.sdk.EMAIL_VERIFY", resultData.toString());
                }
            } else {
                resultData.put("result", false);
                try {
                    // The server's own message goes under the key message, while the fallback
                    // below uses the key error; the two keys differ on this path.
                    data = response.getJSONObject("error").getString("message");
                    resultData.put("message", data);
                } catch (Exception e) {
                    // Used when the error object or its message is missing, so a server failure
                    // without details still produces a message.
                    resultData.put("error", LoginServiceBinder.getService(binder).getString(DialogStringIds.errorText));
                }

                resultData.put("sms_type", Integer.valueOf(sendType));
                resultData.put("email", email);
                LoginServiceBinder.getService(binder).dispatchMessage("com.torrora.android.sdk.EMAIL_VERIFY", resultData.toString());
            }
        } catch (Exception e) {
            // Exceptions from the request, the JSON reads or the sendType parse all end here with
            // result false and the localized error text.
            try {
                JSONObject errorJson = new JSONObject();
                errorJson.put("result", false);
                errorJson.put("error", LoginServiceBinder.getService(binder).getString(DialogStringIds.errorText));
                // A non-numeric sendType throws again here, so in that case only the stack trace
                // is printed and no EMAIL_VERIFY message is sent.
                errorJson.put("sms_type", Integer.valueOf(sendType));
                errorJson.put("email", email);
                LoginServiceBinder.getService(binder).dispatchMessage("com.torrora.android.sdk.EMAIL_VERIFY", errorJson.toString());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

}
