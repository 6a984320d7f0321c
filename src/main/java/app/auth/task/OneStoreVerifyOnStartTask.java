/*
 * Runs on the service's executor and verifies a OneStore purchase with the backend. It first
 * requires a logged-in user session. It then signs the purchase ID, package name and product ID
 * and posts them to the verification endpoint. The JSON reply, or an error, is broadcast through
 * the binder's service.
 */
package app.auth.task;

import com.onestore.iap.api.PurchaseData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.request.RequestSigner;
import app.parcel2.UserSession;
import app.session.webview.UserInfoManager;
import app.network.ApiClient;

@SuppressWarnings("all")
public class OneStoreVerifyOnStartTask implements Runnable{

    public final SdkServiceBinder binder;
    public final PurchaseData purchaseData;

    public OneStoreVerifyOnStartTask(SdkServiceBinder binder, PurchaseData purchaseData) {
        this.binder = binder;
        this.purchaseData = purchaseData;
    }

    @Override
    public void run() {
        // With no session or user data, it reports under the PAY_ORDER action instead of the
        // verify action. It passes no error data, so the listener gets the generic unknown-error
        // text.
        UserSession userSession = UserInfoManager.InstanceHolder.instance.session;
        if (userSession == null || userSession.userData == null) {
            SdkServiceBinder.broadcastError(binder, "com.torrora.android.sdk.PAY_ORDER", null);
            return;
        }

        try {
            HashMap<String, Object> mapParam = new HashMap<>();
            mapParam.put("purchaseId", purchaseData.getPurchaseId());//订单ID
            mapParam.put("packageName", purchaseData.getPackageName());//packageName
            mapParam.put("goodsId", purchaseData.getProductId());//SKU
            String msg = "mapParam===" + mapParam.toString();
            msg = "purchaseData == " + purchaseData.getPurchaseData();

            // The service is passed to the signer as context, and the returned string map is
            // exactly what gets posted.
            Map<String, String> rawdata = RequestSigner.sign(SdkServiceBinder.getService(binder), mapParam);

            JSONObject jsonObject = ApiClient.getInstance()
                    .postRequest("/v1/user/postOnestoreVerify", rawdata);
            // Success needs a "result" key holding boolean true. A missing key or false sends the
            // whole reply to the error path, which can then show its "error.message".
            if (jsonObject.has("result") && jsonObject.getBoolean("result")) {
                SdkServiceBinder.getService(binder).broadcastData("com.torrora.android.sdk.VERIFY_ONESTORE_ON_START", jsonObject.toString());
            } else {
                SdkServiceBinder.broadcastError(binder, "com.torrora.android.sdk.VERIFY_ONESTORE_ON_START", jsonObject);
            }
        } catch (Exception e) {
            // Signing, network and JSON failures all end here with null data, which becomes the
            // generic unknown-error message.
            SdkServiceBinder.broadcastError(binder, "com.torrora.android.sdk.VERIFY_ONESTORE_ON_START", null);
        }
    }
}
