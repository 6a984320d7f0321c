package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import app.resource.ids.ResourceIds;
import app.security.PasswordEncryptor;
import app.session.webview.UserInfoManager;
import app.storage.AccountStorage;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.RedeemCode;
import com.torrora.android.sdk.model.AccountRecord;

import core.sdk.game.billing.util.ResourceUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.LoginEndpoints;
import standin.server.StandInServer;

public class LoginTest extends LoginTestBase {
    public static final String EMAIL = "player@example.com";

    @Test
    public void anAccountRegisteredWithItsEmailCodeLogsInAndTheGameGetsItsUid() throws Exception {
        OneActivity app = startApp();
        HWLoginActivity login = openLoginPage(app);
        touch(login, ResourceIds.accountLabel);
        type(login, ResourceIds.accountInput, EMAIL);
        click(login, ResourceIds.getCode);
        waitUntil(() -> ("A code was sent to " + EMAIL + ".").equals(message()));
        type(login, ResourceIds.passwordInput, "secret1");
        click(login, ResourceIds.agreeCheckBox);

        type(login, ResourceIds.secondaryInput, "1234x6");
        click(login, ResourceIds.closeTheLink);
        waitUntil(() -> "Wrong e-mail code.".equals(message()));
        type(login, ResourceIds.secondaryInput, server.login.codes.get(EMAIL));
        click(login, ResourceIds.closeTheLink);
        waitUntil(() -> app.userId != null);

        assertEquals(server.login.users.get(EMAIL).uid, app.userId);
        waitUntil(() -> shadowOf(app.webView).getLastLoadedUrl().endsWith("&account=" + app.userId));
        pass(1000);
        assertTrue(login.isFinishing());
    }

    @Test
    public void accountLoginSavesTheAccountForTheNextLogin() throws Exception {
        LoginEndpoints.User user = server.login.addUser(EMAIL, PasswordEncryptor.md5("secret1"), false);
        OneActivity app = startApp();
        HWLoginActivity login = logIn(app, EMAIL, "secret1");

        assertEquals(user.uid, app.userId);
        AccountRecord record = AccountStorage.getInstance(login).getAccountRecord();
        assertEquals(EMAIL, record.firstAccount);
        assertEquals(UserInfoManager.InstanceHolder.instance.session.authToken, record.currentToken);
        waitUntil(() -> shadowOf(app.webView).getLastLoadedUrl().endsWith("&account=" + user.uid));
        pass(1000);
        assertTrue(login.isFinishing());

        HWLoginActivity again = openLoginPage(app);
        assertEquals(EMAIL, ((TextView) again.findViewById(ResourceIds.accountInput)).getText().toString());
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordShowsItsMessageAndNoSessionAndOtherKeysLeaveTheWaitingDialog() throws Exception {
        server.login.addUser(EMAIL, PasswordEncryptor.md5("secret1"), false);
        OneActivity app = startApp();
        HWLoginActivity login = openLoginPage(app);
        type(login, ResourceIds.accountInput, EMAIL);
        click(login, ResourceIds.showControl);
        assertEquals("Please enter your password.", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests.contains("/v1/user/loginByName"));

        CountDownLatch reply = new CountDownLatch(1);
        StandInServer.Endpoint loginByName = server.endpoints.get("/v1/user/loginByName");
        server.add("/v1/user/loginByName", form -> reply.await(10, TimeUnit.SECONDS) ? loginByName.answer(form) : null);
        type(login, ResourceIds.passwordInput, "secret2");
        click(login, ResourceIds.showControl);
        Dialog waiting = login.loadingDialog.getDialog();
        waiting.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        waiting.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        assertTrue(waiting.isShowing());
        reply.countDown();
        waitUntil(() -> "Wrong account or password.".equals(message()));
        assertNull(UserInfoManager.InstanceHolder.instance.session);
        assertNull(app.userId);
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(ResourceIds.showControl).isClickable());
    }

    @Test
    public void guestLoginShowsTheGuestTipsThenCloses() throws Exception {
        OneActivity app = startApp();
        HWLoginActivity login = openLoginPage(app);
        click(login, ResourceIds.otherLoginControl);
        waitUntil(() -> app.userId != null);

        assertTrue(UserInfoManager.InstanceHolder.instance.session.userData.isGuest());
        assertTrue(server.login.users.get(UserInfoManager.InstanceHolder.instance.session.userData.getUserName()).isGuest);
        click(login, ResourceIds.agreeText);
        assertTrue(login.isFinishing());
    }

    @Test
    public void theAgreementOpensFromTheRegisterPage() throws Exception {
        OneActivity app = startApp();
        HWLoginActivity login = openLoginPage(app);
        touch(login, ResourceIds.accountLabel);
        click(login, ResourceIds.readAgreement);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity().getComponent() != null);

        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RedeemCode.class.getName(), intent.getComponent().getClassName());
        assertEquals("AGREEMENT", intent.getStringExtra("type"));
        RedeemCode page = Robolectric.buildActivity(RedeemCode.class, intent).setup().get();
        assertEquals("User agreement", ((TextView) page.findViewById(ResourceUtil.Ids.redeemTitleBar)).getText().toString());
        assertEquals(server.login.agreement, shadowOf(page.webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aSavedTokenLogsInAfterTheThreeSecondTip() throws Exception {
        LoginEndpoints.User user = server.login.addUser(EMAIL, PasswordEncryptor.md5("secret1"), false);
        RuntimeEnvironment.getApplication().getSharedPreferences("accountRecord", 0).edit()
                .putString("currentAccount", EMAIL).putString("currentToken", server.login.open(user)).commit();
        OneActivity app = startApp();
        QuickGameSDKImpl.getInstance().loginOrAutoRegister(app);
        long start = System.currentTimeMillis();
        HWLoginActivity login = openLogin(app);
        waitUntil(() -> app.userId != null);

        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertEquals(user.uid, app.userId);
        pass(500);
        assertTrue(login.isFinishing());
    }

    @Test
    public void anExpiredTokenWithoutViewFallsBackToTheLoginPage() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("accountRecord", 0).edit()
                .putString("currentAccount", EMAIL).putString("currentToken", "expired").commit();
        OneActivity app = startApp();
        QuickGameSDKImpl.getInstance().autoLogin(app, true);
        HWLoginActivity login = openLogin(app);
        waitUntil(() -> "Your login has expired. Please log in again.".equals(message()));

        assertTrue(login.findViewById(ResourceIds.showControl).isShown());
        assertNull(app.userId);
    }
}
