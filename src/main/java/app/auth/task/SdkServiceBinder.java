/*
 * Binder returned by the SDK service that lets callers start purchase and verification work. Each
 * dispatch method wraps its arguments in a task that holds this binder and runs it on the
 * service's executor. Tasks report back through getService and broadcastError. Error replies are
 * reduced to one message string, falling back to a localized unknown-error text, before the
 * service broadcasts it under the given action.
 */
package app.auth.task;

import android.os.Binder;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.onestore.iap.api.PurchaseData;
import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.bean.QGRoleInfo;
import com.torrora.android.sdk.service.QuickGameSdkService;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Strings;
import app.security.dialog.DialogStringIds;

@SuppressWarnings("all")
public class SdkServiceBinder extends Binder{

    /**
     * Shared by every task this binder creates; dispatching or broadcasting with it unset would
     * throw.
     */
    public QuickGameSdkService service;

    public SdkServiceBinder(QuickGameSdkService service) {
        this.service = service;
    }

    /**
     * Static accessor the tasks use to reach the service for signing and broadcasting data.
     */
    public static QuickGameSdkService getService(SdkServiceBinder iSdk) {
        return iSdk.service;
    }

    public void dispatchOrderTask(final QGOrderInfo orderInfo, QGRoleInfo roleInfo){
        RepayOrderTask repayOrderTask = new RepayOrderTask(this, orderInfo, roleInfo);
        service.execute(repayOrderTask);
    }

    public void dispatchPayTask(final QGOrderInfo orderInfo, QGRoleInfo roleInfo,Purchase purchase,
                              boolean isFinsh){
        CreatePayOrderTask createPayOrderTask = new CreatePayOrderTask(this, orderInfo, roleInfo);
        service.execute(createPayOrderTask);
    }

    // the first two arguments are passed to the task in swapped order
    public void dispatchVerifyTask(String token, String productId,final String cpOrderID){
        VerifyGooglePlayPurchaseTask rePayTask = new VerifyGooglePlayPurchaseTask(this, productId, token, cpOrderID);
        service.execute(rePayTask);
    }

    public void dispatchVerifyOnStart(final PurchaseData purchaseData, String cpOrderID){
        OneStoreVerifyOnStartTask oneStoreVerifyTask = new OneStoreVerifyOnStartTask(this,purchaseData);
        service.execute(oneStoreVerifyTask);
    }

    public void dispatchVerifyTask(final PurchaseData purchaseData, String cpOrderID){
        OneStoreVerifyTask oneStoreVerifyTask = new OneStoreVerifyTask(this,purchaseData);
        service.execute(oneStoreVerifyTask);
    }

    // the first two arguments are passed to the task in swapped order
    public void dispatchUserTask(String token, String productId,final String cpOrderID){
        VerifyGooglePlayRestoreTask verifyGooglePlayRestoreTask = new VerifyGooglePlayRestoreTask(this, productId, token, cpOrderID);
        service.execute(verifyGooglePlayRestoreTask);
    }

    /**
     * Static entry point for tasks; iSdk must be non-null.
     */
    public static void broadcastError(SdkServiceBinder iSdk, String action, JSONObject errorData) {
         iSdk.broadcastErrorMessage(action, errorData);
    }

    public final void broadcastErrorMessage(String action, JSONObject errorData) {
        Strings.concat("broadcastErrorMessage &&error:", errorData);

        String message = null;
        // The message comes from errorData.error.message. For example,
        // {"error":{"message":"Denied","id":"7"}} yields "Denied".
        if (errorData != null && errorData.has("error")) {
            try {
                JSONObject jsonObject = errorData.getJSONObject("error");
                message = jsonObject.getString("message");
                String id = jsonObject.optString("id");
                String msg = "errorData message" + message;
                msg = "errorData id" + id;
            } catch (JSONException e) {
                // Thrown when "error" is not an object or has no "message" string.
                message = service.getString(DialogStringIds.unknownError);
            }
        }

        // Null errorData, a missing "error" key and an empty message all map here to the
        // unknown-error text, so the broadcast never carries an empty message.
        message = TextUtils.isEmpty(message) ? service.getString(DialogStringIds.unknownError) : message;
        service.broadcastMessage(action, message);
    }
}
