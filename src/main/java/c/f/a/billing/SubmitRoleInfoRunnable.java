package c.f.a.billing;

import android.app.Activity;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.bean.QGRoleInfo;

import app.request.RequestSigner;
import app.network.ApiClient;

import java.util.HashMap;

import org.json.JSONObject;

public class SubmitRoleInfoRunnable implements Runnable {
    public final QGRoleInfo roleInfo;
    public final QuickGameSDKImpl sdk;
    public final String uid;

    public SubmitRoleInfoRunnable(QuickGameSDKImpl sdk, String uid, QGRoleInfo roleInfo) {
        this.sdk = sdk;
        this.uid = uid;
        this.roleInfo = roleInfo;
    }

    public void run() {
        Activity activity = QuickGameSDKImpl.getCurrentActivityOf(sdk);
        String error = "";
        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("uid", this.uid);
            hashMap.put("gameRoleId", this.roleInfo.getRoleId());
            hashMap.put("gameRoleName", this.roleInfo.getRoleName());
            hashMap.put("serverName", this.roleInfo.getServerName());
            hashMap.put("gameRoleLevel", this.roleInfo.getRoleLevel());
            hashMap.put("vipLevel", this.roleInfo.getVipLevel());
            hashMap.put("partyName", this.roleInfo.getRolePartyName());
            hashMap.put("gameRoleBalance", this.roleInfo.getRoleBalance());
            JSONObject response = ApiClient.getInstance().postRequest("/v1/auth/setGameRoleInfo", RequestSigner.signParams(activity, hashMap));
            if (!response.getBoolean("result")) {
                error = "submit fail :" + response.getString("error");
            }
        } catch (Exception e) {
        }
    }
}
