/*
 * Process-wide holder of the latest login session, reached through getInstance. setSession must
 * run before parseUserInfo, which builds a QGUserInfo from JSON and stores it on that session.
 */
package app.session.webview;

import com.torrora.android.sdk.bean.QGUserInfo;
import com.torrora.android.sdk.model.SdkConfig;

import org.json.JSONObject;

import app.parcel2.UserSession;

/**
 * 用户登录管理器
 */
public class UserInfoManager {

    // 保存最后一次登录的用户信息
    public UserSession session;
    public SdkConfig account;
    public Object cache;
    public Object callback;

    public static class InstanceHolder {
        public static UserInfoManager instance = new UserInfoManager();
    }

    /**
     * 获取单例
     *
     * @return A single instance
     */
    public static UserInfoManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 设置登录信息
     *
     * @param session session
     */
    public void setSession(UserSession session) {
        this.session = session;
    }

    /**
     * @param jsonObj json
     */
    public boolean parseUserInfo(JSONObject jsonObj) {
        // Returns false on null JSON, when fromJson gives null, or on any exception, including a
        // NullPointerException when no session was set; true only after storing.
        if (jsonObj == null) {
            return false;
        }
        try {
            QGUserInfo userInfo = QGUserInfo.fromJson(jsonObj);
            if (userInfo != null) {
                session.userInfo = userInfo;
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void onCheckRealName(String checkRealName) {
    }
}
