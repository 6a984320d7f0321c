/*
 * Parses a JSON reply into a UserSession holding the token, optional tips, user data and optional
 * bind info. It returns null for empty input, text that is not a JSON object, or a missing
 * authToken or userData. The checkRealName value is passed to UserInfoManager before those keys
 * are read, so that notice happens even when parsing then fails.
 */
package app.parcel2;

import android.text.TextUtils;

import app.session.webview.UserInfoManager;

import com.torrora.android.sdk.bean.QGUserBindInfo;
import com.torrora.android.sdk.bean.QGUserData;
import com.torrora.android.sdk.bean.QGUserInfo;
import com.torrora.android.sdk.utils.log.QGLog;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSession {
    public QGUserData userData;
    public String authToken;
    public QGUserInfo userInfo;
    public QGUserBindInfo bindInfo;
    public String tips;


    public static UserSession fromJson(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        UserSession userSession = new UserSession();
        try {
            JSONObject jsonObject  = new JSONObject(data);
            // An absent checkRealName is reported as "0".
            String checkRealName = jsonObject.optString("checkRealName","0");
            UserInfoManager.InstanceHolder.instance.onCheckRealName(checkRealName);

            userSession.authToken = jsonObject.getString("authToken");
            if(jsonObject.has("tips")){
                userSession.tips = jsonObject.getString("tips");
            }
            userSession.userData = QGUserData.generateFromJson(jsonObject.getJSONObject("userData"));
            // userData is known to exist here, because getJSONObject above would have thrown
            // otherwise; only the nested bindInfo is optional.
            if (jsonObject.optJSONObject("userData").optJSONObject("bindInfo") != null) {
                userSession.bindInfo = QGUserBindInfo.generateFromJson(jsonObject.optJSONObject("userData").optJSONObject("bindInfo"));
            }
        } catch (JSONException e) {
            QGLog.LogException(e);
            e.printStackTrace();
            return null;
        }

        return userSession;
    }
}
