package app.auth.task;

import android.os.Binder;
import android.text.TextUtils;

import com.torrora.android.sdk.service.QuickGameSdkService;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.webview.UserInfoManager;
import app.security.dialog.DialogStringIds;
import app.parcel2.UserSession;

public class LoginServiceBinder extends Binder {

    /**
     * The service instance.
     */
    public QuickGameSdkService service;

    /**
     * Constructor allowing access to service object.
     *
     * @param service The service instance.
     */
    public LoginServiceBinder(QuickGameSdkService service) {
        this.service = service;
    }

    public static QuickGameSdkService getService(LoginServiceBinder binder) {
        return binder.service;
    }

    // Service方法

    public void queueSendEmailCodeCallback(String email, String sendType) {
        this.service.execute(new SendEmailCodeCallbackTask(this, email, sendType));
    }

    public void queueBindEmailCallback(String email, String code, String password) {
        UserSession session = UserInfoManager.InstanceHolder.instance.session;
        if ((session == null) || (TextUtils.isEmpty(session.authToken)) || (session.userData == null) || (TextUtils.isEmpty(session.userData.getUid()))) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", 0);
                jsonObject.put("message", "");
                this.service.dispatchResult("com.torrora.android.sdk.GUEST_REGIST_EMAIL", false, jsonObject.toString());
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        this.service.execute(new BindEmailCallbackTask(this, email, code, password));
    }

    public void queueBindEmail(String email, String code, String password) {
        UserSession session = UserInfoManager.InstanceHolder.instance.session;
        if ((session == null) || (TextUtils.isEmpty(session.authToken)) || (session.userData == null) || (TextUtils.isEmpty(session.userData.getUid()))) {
            reportError("com.torrora.android.sdk.GUEST_REGIST_EMAIL", null);
            return;
        }
        this.service.execute(new BindEmailTask(this, email, code, password));
    }

    public static void broadcastError(LoginServiceBinder binder, String broadcastName, JSONObject response) {
        binder.reportError(broadcastName, response);
    }

    public void queueAutoLogin(String token) {
        this.service.execute(new AutoLoginTask(this, token));
    }

    public void queueActivateCdKey(String cdKey) {
        this.service.execute(new ActivateCdKeyTask(this, cdKey));
    }

    public void queueLoginByName(String username, String password) {
        this.service.execute(new LoginByNameTask(this, username, password));
    }

    public void queueResetPassword(String email, String code, String newPassword) {
        this.service.execute(new ResetPasswordTask(this, email, code, newPassword));
    }

    public void queueOtherSdkLogin(String openType, String userOpenId, String accessToken, String appToken) {
        this.service.execute(new OtherSdkLoginTask(this, openType, userOpenId, accessToken, appToken));
    }

    public void queueShowNotice() {
        this.service.execute(new ShowNoticeTask(this));
    }

    public void queueRegisterUser(String username, String password, String vcode) {
        this.service.execute(new RegisterUserTask(this, vcode, username, password));
    }

    public void queueAutoLoginWithoutView(String token) {
        this.service.execute(new AutoLoginWithoutViewTask(this, token));
    }

    public void queueRegisterVisitor() {
        this.service.execute(new RegisterVisitorTask(this));
    }

    public void queueCheckRegVisitor(String cdKey) {
        this.service.execute(new CheckRegVisitorTask(this, cdKey));
    }

    public void queueSendEmailCode(String email, String sendType) {
        this.service.execute(new SendEmailCodeTask(this, email, sendType));
    }

    public void queueFetchAgreement() {
        this.service.execute(new FetchAgreementTask(this));
    }

    public com.torrora.android.sdk.model.SessionUser getSessionUser() {
        return this.service.getSessionUser();
    }

    /**
     * Passes the error message of the response to the service, or the default
     * error text when the response carries none.
     *
     * @param broadcastName
     * @param response
     */
    public final void reportError(String broadcastName, JSONObject response) {
        String message = null;
        if ((response != null) && (response.has("error"))) {
            try {
                JSONObject errorObj = response.getJSONObject("error");
                message = errorObj.getString("message");
            } catch (JSONException e) {
                message = this.service.getString(DialogStringIds.defaultErrorMessage);
            }
        }
        if (message == null || message.isEmpty()) {
            message = this.service.getString(DialogStringIds.defaultErrorMessage);
        }
        this.service.broadcastMessage(broadcastName, message);
    }
}
