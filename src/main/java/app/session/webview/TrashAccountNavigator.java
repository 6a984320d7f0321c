/*
 * Routes a tap on account deletion either to a short toast or to TrashAccountActivity, depending
 * on the shared current session.
 */
package app.session.webview;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.torrora.android.sdk.activity.TrashAccountActivity;

import app.parcel2.UserSession;

/**
 * 处理注销账号业务
 */
public class TrashAccountNavigator {

    public static TrashAccountNavigator instance;

    public void onTrashAccountClicked(Activity activity) {
        UserSession currentSession = UserInfoManager.InstanceHolder.instance.session;
        // The session is checked before userData, so no null is dereferenced; either one missing
        // means the user is not logged in.
        if (null == currentSession || null == currentSession.userData) {
            Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
        } else if (currentSession.userData.isGuest()) {
            Toast.makeText(activity, "游客没有销毁账号功能", Toast.LENGTH_SHORT).show();
        } else {
            // Only a logged-in, non-guest user reaches the deletion screen.
            activity.startActivity(new Intent(activity, TrashAccountActivity.class));
        }
    }
}
