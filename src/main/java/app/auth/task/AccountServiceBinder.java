/*
 * Binder that account features call to start server requests: each request method builds a
 * Runnable task holding this binder and hands it to the QuickGameSdkService's execute. The tasks
 * reach the service through getService and report failures through broadcastError, which leads
 * into broadcastErrorMessage. Before queuing, the cd-key and user-info methods check the shared
 * UserInfoManager session and report failure at once when there is no session or user data.
 */
package app.auth.task;

import android.os.Binder;
import android.text.TextUtils;

import com.torrora.android.sdk.service.QuickGameSdkService;

import org.json.JSONException;
import org.json.JSONObject;

import app.parcel2.UserSession;
import app.session.webview.UserInfoManager;
import app.security.dialog.DialogStringIds;

@SuppressWarnings("all")
public class AccountServiceBinder extends Binder {

    /**
     * Service that runs every task and sends every broadcast; tasks reach it through getService.
     */
    public QuickGameSdkService service;

    public AccountServiceBinder(QuickGameSdkService service) {
        this.service = service;
    }

    public static QuickGameSdkService getService(AccountServiceBinder binder) {
        return binder.service;
    }

    /**
     * Passwords go to ChangePasswordTask as given; that task hashes them and checks the session
     * itself.
     */
    public void changePassword(String oldPassword, String newPassword){
        ChangePasswordTask changePasswordTask = new ChangePasswordTask(this, oldPassword, newPassword);
        this.service.execute(changePasswordTask);
    }

    public void requestCdKey() {
        UserSession userSession = UserInfoManager.InstanceHolder.instance.session;
        // With no signed-in user the request is never queued, and the null error object makes the
        // broadcast carry the generic unknown-error text.
        if (userSession == null || userSession.userData == null) {
            broadcastErrorMessage("com.torrora.android.sdk.GET_CDKEY_FAIL", null);
            return;
        }
        CdKeyTask cdKeyTask = new CdKeyTask(this);
        this.service.execute(cdKeyTask);
    }

    /**
     * Broadcasts action with a readable message taken from errorData's error.message. For example
     * {"error":{"message":"Bad code"}} sends "Bad code", while null errorData, no error key, a
     * missing message field or an empty message all send the unknownError string.
     */
    public final void broadcastErrorMessage(String action, JSONObject errorData) {
        String message = null;
        if (errorData != null && errorData.has("error")) {
            try {
                JSONObject jsonObject = errorData.getJSONObject("error");
                message = jsonObject.getString("message");
            } catch (JSONException e) {
                message = service.getString(DialogStringIds.unknownError);
            }
        }

        message = TextUtils.isEmpty(message) ? service.getString(DialogStringIds.unknownError) : message;
        service.broadcastMessage(action, message);
    }

    public void bindThirdParty(String userOpenId, String otherAccountName, String openType,
                               String accessToken, String appToken){
        ThirdPartyBindTask thirdPartyBindTask = new ThirdPartyBindTask(this, userOpenId, otherAccountName, openType, accessToken, appToken);
        service.execute(thirdPartyBindTask);
    }

    public void unbindThirdParty(String userOpenId, String openType){
        ThirdPartyUnbindTask thirdPartyUnbindTask = new ThirdPartyUnbindTask(this, userOpenId, openType);
        service.execute(thirdPartyUnbindTask);
    }

    public void requestUserInfo() {
        UserSession userSession = UserInfoManager.InstanceHolder.instance.session;
        if (userSession == null || userSession.userData == null) {
            broadcastErrorMessage("com.torrora.android.sdk.GET_USERINFO_ERROR", null);
            return;
        }

        UserInfoTask userInfoTask = new UserInfoTask(this);
        this.service.execute(userInfoTask);
    }

    public static void broadcastError(AccountServiceBinder binder, String action, JSONObject errorData) {
        binder.broadcastErrorMessage(action, errorData);
    }
}
