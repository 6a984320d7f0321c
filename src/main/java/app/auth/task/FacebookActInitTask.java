package app.auth.task;

import com.torrora.android.sdk.utils.log.QGLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.request.RequestSigner;
import app.session.webview.UserInfoManager;
import app.network.ApiClient;

@SuppressWarnings("all")
public class FacebookActInitTask implements Runnable{

    public final SdkServiceBinder2 facebookBinder;
    public final String serverInfo;
    public final String roleInfo;

    public FacebookActInitTask(SdkServiceBinder2 facebookBinder, String serverInfo, String roleInfo) {
        this.facebookBinder = facebookBinder;
        this.serverInfo = serverInfo;
        this.roleInfo = roleInfo;
    }

    @Override
    public void run() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("serverInfo", serverInfo);
            params.put("roleInfo", roleInfo);
            String uid = UserInfoManager.InstanceHolder.instance.
                    session.userData.getUid();
            params.put("uid", uid);

            Map<String, String> paramRawData = RequestSigner.sign(SdkServiceBinder2.getService(facebookBinder), params);

            JSONObject resultData = ApiClient.getInstance()
                    .postRequest("/v1/auth/fbActInit", paramRawData);

            boolean isSuccess = resultData.getBoolean("result");
            String msg = "QGHttpHelper.fbActInit isSuccess = "
                    + isSuccess;
            boolean logEnabled = QGLog.debug;
            if (isSuccess) {
                SdkServiceBinder2.getService(facebookBinder).
                        broadcastResult("com.torrora.android.sdk.FB_ACT_INIT", true, resultData.getJSONArray("data").toString());
            } else {
                SdkServiceBinder2.getService(facebookBinder).
                        broadcastResult("com.torrora.android.sdk.FB_ACT_INIT", false, resultData.getJSONObject("error").toString());
            }
        } catch (Exception e) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", 0);
                jsonObject.put("message", "");
                SdkServiceBinder2.getService(facebookBinder).broadcastResult("com.torrora.android.sdk.FB_ACT_INIT", false,
                        jsonObject.toString());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
