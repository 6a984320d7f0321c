package app.auth.task;

import com.torrora.android.sdk.utils.log.QGLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.data.net.http.core.sign.request.RequestSigner;
import app.session.webview.UserInfoManager;
import app.game.sdk.billing.http.ApiClient;

@SuppressWarnings("all")
public class FacebookActInitTask implements Runnable{

    public final FacebookBinder facebookBinder;
    public final String serverInfo;
    public final String roleInfo;

    public FacebookActInitTask(FacebookBinder facebookBinder, String serverInfo, String roleInfo) {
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
            String uid = UserInfoManager.instance.
                    userSession.userData.getUid();
            params.put("uid", uid);

            Map<String, String> paramRawData = RequestSigner.sign(FacebookBinder.getService(facebookBinder), params);

            JSONObject resultData = ApiClient.getInstance()
                    .post("/v1/auth/fbActInit", paramRawData);

            boolean isSuccess = resultData.getBoolean("result");
            String msg = "QGHttpHelper.fbActInit isSuccess = "
                    + isSuccess;
            boolean logEnabled = QGLog.debug;
            if (isSuccess) {
                FacebookBinder.getService(facebookBinder).
                        broadcastResult("com.torrora.android.sdk.FB_ACT_INIT", true, resultData.getJSONArray("data").toString());
            } else {
                FacebookBinder.getService(facebookBinder).
                        broadcastResult("com.torrora.android.sdk.FB_ACT_INIT", false, resultData.getJSONObject("error").toString());
            }
        } catch (Exception e) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", 0);
                jsonObject.put("message", "");
                FacebookBinder.getService(facebookBinder).broadcastResult("com.torrora.android.sdk.FB_ACT_INIT", false,
                        jsonObject.toString());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
