package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import app.security.PasswordEncryptor;
import app.session.webview.UserInfoManager;

import c.f.a.billing.google.GooglePlayBilling;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.service.QGConnectionService;
import com.torrora.android.sdk.service.QuickGameSdkService;
import com.torrora.android.sdk.view.floatdock.FloatLogoManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowSettings;

import standin.server.LoginEndpoints;

public class LogoutTest extends LoginTestBase {

    @Test
    public void logoutEndsTheSessionHidesTheFloatAndTheNextLoginShowsTheLoginPage() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        OneActivity app = startLoggedIn("first@example.com", "secret1");
        QuickGameSDKImpl sdk = QuickGameSDKImpl.getInstance();
        FloatLogoManager floats = FloatLogoManager.getInstance();
        sdk.resumeFloatView(app);
        waitUntil(() -> floats.logoView != null && floats.logoView.getParent() != null);

        assertTrue(sdk.logout(app));
        waitUntil(() -> sdk.getUserData() == null);
        assertNull(floats.logoView.getParent());

        sdk.performLogin(app);
        assertEquals("com.torrora.android.sdk.ACTION_LOGIN", shadowOf(app).peekNextStartedActivity().getAction());
        submitLogin(openLogin(app), "first@example.com", "secret1");
        waitUntil(() -> sdk.getUserData() != null);
        assertEquals(server.login.users.get("first@example.com").uid, sdk.getUserData().getUid());
    }

    @Test
    public void switchingAccountFromTheGameGivesTheGameTheNewUid() throws Exception {
        OneActivity app = startLoggedIn("first@example.com", "secret1");
        LoginEndpoints.User second = server.login.addUser("second@example.com", PasswordEncryptor.md5("secret2"), false);

        app.handleWebMessage("{\"handler\":\"change_account\"}");
        submitLogin(openLogin(app), "second@example.com", "secret2");
        waitUntil(() -> shadowOf(app.webView).getLastLoadedUrl().contains("change_account_info"));

        assertTrue(shadowOf(app.webView).getLastLoadedUrl().contains("\"code\":\"" + second.uid + "\""));
        assertEquals(second.uid, app.userId);
        assertFalse(OneActivity.isAccountSwitching(app));
    }

    @Test
    public void releaseStopsTheServicesEndsTheSessionAndReleasesBilling() throws Exception {
        OneActivity app = startLoggedIn("first@example.com", "secret1");
        assertTrue(GooglePlayBilling.verifyReceiver != null);

        QuickGameSDKImpl.getInstance().releaseSdk(app);
        runStartedServices();

        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(QuickGameSdkService.class.getName(), stopped.getComponent().getClassName());
        Service connection = service(QGConnectionService.class.getName()).get();
        assertTrue(shadowOf(connection).isStoppedBySelf());
        assertNull(UserInfoManager.InstanceHolder.instance.session);
        assertNull(GooglePlayBilling.verifyReceiver);
    }
}
