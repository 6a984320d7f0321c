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

    public static QuickGameSdkService getService(LoginServiceBinder inst) {
        return inst.service;
    }

    // Service方法

    public void queueUserTask(String email, String type) {
        this.service.a(new SendEmailCodeCallbackTask(this, email, type));
    }

    public void queueGuestEmailBind(String email, String emailcode, String pswd) {
        UserSession session = UserInfoManager.InstanceHolder.instance.session;
        if ((session == null) || (TextUtils.isEmpty(session.authToken)) || (session.userData == null) || (TextUtils.isEmpty(session.userData.getUid()))) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", 0);
                jsonObject.put("message", "");
                this.service.a("com.torrora.android.sdk.GUEST_REGIST_EMAIL", false, jsonObject.toString());
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        this.service.a(new BindEmailCallbackTask(this, email, emailcode, pswd));
    }

    public void queueGuestEmailBindFallback(String email, String emailcode, String pswd) {
        UserSession session = UserInfoManager.InstanceHolder.instance.session;
        if ((session == null) || (TextUtils.isEmpty(session.authToken)) || (session.userData == null) || (TextUtils.isEmpty(session.userData.getUid()))) {
            reportError("com.torrora.android.sdk.GUEST_REGIST_EMAIL", (JSONObject) null);
            return;
        }
        this.service.a(new BindEmailTask(this, email, emailcode, pswd));
    }

    public static void dispatchResult(LoginServiceBinder inst, String broadcastName, JSONObject jsonObject) {
        inst.reportError(broadcastName, jsonObject);
    }

    public void queueTaskByKey(String pswd) {
        this.service.a(new AutoLoginTask(this, pswd));
    }

    public void queueLogoutTask(String ignored) {
        this.service.a(new ActivateCdKeyTask(this, ignored));
    }

    public void queueLoginTask(String username, String password) {
        this.service.a(new LoginByNameTask(this, username, password));
    }

    public void queueRoleTask(String email, String emailcode, String pswd) {
        this.service.a(new ResetPasswordTask(this, email, emailcode, pswd));
    }

    public void queueSubmitTask(String deviceId, String type, String access, String refresh) {
        this.service.a(new OtherSdkLoginTask(this, deviceId, type, access, refresh));
    }

    public void queueRefreshTask() {
        this.service.a(new ShowNoticeTask(this));
    }

    public void queueVerifyTask(String email, String emailcode, String pswd) {
        this.service.a(new RegisterUserTask(this, pswd, email, emailcode));
    }

    public void queueTokenTask(String token) {
        this.service.a(new AutoLoginWithoutViewTask(this, token));
    }

    public void queueCloseTask() {
        this.service.a(new RegisterVisitorTask(this));
    }

    public void queueStatusTask(String ignored) {
        this.service.a(new CheckRegVisitorTask(this, ignored));
    }

    public void queueMailTask(String email, String type) {
        this.service.a(new SendEmailCodeTask(this, email, type));
    }

    public void queueExitTask() {
        this.service.a(new FetchAgreementTask(this));
    }

    public com.torrora.android.sdk.model.n getSessionUser() {
        return this.service.a();
    }

    /**
     * Passes the error message of the response to the service, or the default
     * error text when the response carries none.
     *
     * @param broadcastName
     * @param jsonobject
     */
    public final void reportError(String broadcastName, JSONObject jsonobject) {
        String message = null;
        QuickGameSdkService service;
        if ((jsonobject != null) && (jsonobject.has("error"))) {
            try {
                JSONObject errorObj = jsonobject.getJSONObject("error");
                message = errorObj.getString("message");
            } catch (JSONException e) {
                service = this.service;
                message = service.getString(DialogStringIds.defaultErrorMessage);
            }
        }
        if (message == null || message.isEmpty()) {
            service = this.service;
            message = service.getString(DialogStringIds.defaultErrorMessage);
        }
        this.service.b(broadcastName, message);
    }
}
