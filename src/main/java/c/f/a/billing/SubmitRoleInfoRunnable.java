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
        Activity currentActivityOf = QuickGameSDKImpl.getCurrentActivityOf(sdk);
        String head = this.uid;
        QGRoleInfo info = this.roleInfo;
        String error = "";
        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("uid", head);
            hashMap.put("gameRoleId", info.getRoleId());
            hashMap.put("gameRoleName", info.getRoleName());
            hashMap.put("serverName", info.getServerName());
            hashMap.put("gameRoleLevel", info.getRoleLevel());
            hashMap.put("vipLevel", info.getVipLevel());
            hashMap.put("partyName", info.getRolePartyName());
            hashMap.put("gameRoleBalance", info.getRoleBalance());
            JSONObject a = ApiClient.getInstance().postRequest("/v1/auth/setGameRoleInfo", RequestSigner.signParams(currentActivityOf, hashMap));
            if (!a.getBoolean("result")) {
                error = "submit fail :" + a.getString("error");
            }
        } catch (Exception e) {
        }
    }
}
