package app.auth.task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.ResourceLookup;
import app.session.webview.UserInfoManager;
import app.parcel2.UserSession;
import app.request.RequestSigner;
import app.util.Strings;

public class VerifyGooglePlayPurchaseTask implements Runnable {

    public final SdkServiceBinder outer;
    public final String signature;
    public final String purchaseData;
    public final String orderNum;

    public VerifyGooglePlayPurchaseTask(SdkServiceBinder binder, String signature, String purchaseData, String orderNum) {
        this.outer = binder;
        this.signature = signature;
        this.purchaseData = purchaseData;
        this.orderNum = orderNum;
    }

    public void run() {
        UserSession session = UserInfoManager.InstanceHolder.instance.session;
        if ((session == null) || (session.userData == null)) {
            SdkServiceBinder.broadcastError(this.outer, "com.torrora.android.sdk.PAY_ORDER", null);
            return;
        }
        Strings.create("signature:").append(this.signature).toString();
        String pd = "purchaseData"+this.purchaseData;
        String orn = "orderNum"+this.orderNum;

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("signature", this.signature);
            map.put("purchaseData", this.purchaseData);
            map.put("orderNum", this.orderNum);
            Map<String,String> params = RequestSigner.sign(SdkServiceBinder.getService(this.outer), map);
            JSONObject response = ResourceLookup.postGooglePlayVerify(params);
            String returnVal = "return:"+response;
            if ((response.has("result")) && (response.getBoolean("result"))) {
                SdkServiceBinder.getService(this.outer).a("com.torrora.android.sdk.VERIFY_GOOGLE_PLAY", response.toString());
                return;
            }
            SdkServiceBinder.broadcastError(this.outer, "com.torrora.android.sdk.VERIFY_GOOGLE_PLAY", response);
            return;
        } catch (Exception e) {
            SdkServiceBinder.broadcastError(this.outer, "com.torrora.android.sdk.VERIFY_GOOGLE_PLAY", null);
        }
    }
}
