package com.wochaobangder.yoyo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.resource.ids.ResourceIds;
import app.security.PasswordEncryptor;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.service.QuickGameSdkService;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.signin.SignIn;

/** Helpers of the login tests: open the login screen the app asked for, and drive its views as a user would. */
public abstract class LoginTestBase extends AppTestBase {
    public ActivityController<HWLoginActivity> page;

    /** Starts the HWLoginActivity the app asked for last, with the service's login binder, as Android would. */
    public HWLoginActivity openLogin(Activity app) throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        serveBinding(QuickGameSdkService.class, "com.torrora.android.sdk.LOGIN_SERVICE");
        page = Robolectric.buildActivity(HWLoginActivity.class, intent).setup();
        HWLoginActivity login = page.get();
        waitUntil(() -> login.presenter.binder != null);
        return login;
    }

    /** Starts the app and logs in through the login page as an account of the server (added if new), until the game has its page for the uid; returns the app. */
    public OneActivity startLoggedIn(String account, String password) throws Exception {
        if (!server.login.users.containsKey(account)) {
            server.login.addUser(account, PasswordEncryptor.md5(password), false);
        }
        OneActivity app = startApp();
        logIn(app, account, password);
        waitUntil(() -> shadowOf(app.webView).getLastLoadedUrl().endsWith("&account=" + app.userId));
        pass(1000);
        page.destroy();
        return app;
    }

    /** Opens the login page of the started app as the game asks for it, the game having no uid yet. */
    public HWLoginActivity openLoginPage(OneActivity app) throws Exception {
        app.userId = null;
        QuickGameSDKImpl.getInstance().login(app);
        return openLogin(app);
    }

    /** Logs in through the login page of the started app, as the game asks for it; returns that login page. */
    public HWLoginActivity logIn(OneActivity app, String account, String password) throws Exception {
        HWLoginActivity login = openLoginPage(app);
        submitLogin(login, account, password);
        waitUntil(() -> app.userId != null);
        return login;
    }

    /** Types the account and the password on the login page and taps its login button. */
    public void submitLogin(HWLoginActivity login, String account, String password) {
        type(login, ResourceIds.accountInput, account);
        type(login, ResourceIds.passwordInput, password);
        click(login, ResourceIds.showControl);
    }

    /** Comes back from the sign-in screen the activity started last with what the sign-in stand-in answers, as Android would. */
    public void returnFromSignIn(Activity activity) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Instrumentation.ActivityResult answer = SignIn.answer(request);
        shadowOf(activity).receiveResult(request, answer.getResultCode(), answer.getResultData());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void type(Activity login, int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    public void click(Activity login, int id) {
        login.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap the way touch listeners see it: finger down, then up. */
    public void touch(HWLoginActivity login, int id) {
        View view = login.findViewById(id);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the message dialog on screen, or null. */
    public String message() {
        TextView text = dialog() == null ? null : (TextView) dialog().findViewById(sdk.game.app.core.R.id.message_text);
        return text == null ? null : text.getText().toString();
    }

    /** Lets the time of the short tips pass on the main looper. */
    public void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
