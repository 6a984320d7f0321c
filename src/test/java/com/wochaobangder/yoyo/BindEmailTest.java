package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.resource.ids.ResourceIds;
import app.session.webview.UserInfoManager;

import com.torrora.android.sdk.activity.HWLoginActivity;

import org.junit.Test;

public class BindEmailTest extends LoginTestBase {
    public static final String EMAIL = "player@example.com";

    @Test
    public void aGuestBindsAnEmailFromTheGuestTipsAndThenLogsInWithIt() throws Exception {
        OneActivity app = startApp();
        HWLoginActivity login = openLoginPage(app);
        click(login, ResourceIds.otherLoginControl);
        waitUntil(() -> app.userId != null);
        String guest = app.userId;

        click(login, ResourceIds.declineText);
        type(login, ResourceIds.accountInput, EMAIL);
        click(login, ResourceIds.submitButton);
        waitUntil(() -> login.findViewById(ResourceIds.confirmButton) != null);
        type(login, ResourceIds.codeInput, server.login.codes.get(EMAIL));
        type(login, ResourceIds.passwordInput, "secret1");
        click(login, ResourceIds.confirmButton);
        waitUntil(() -> !UserInfoManager.InstanceHolder.instance.session.userData.isGuest());

        assertEquals(EMAIL, UserInfoManager.InstanceHolder.instance.session.userData.getUserName());
        assertFalse(server.login.users.get(EMAIL).isGuest);
        pass(1000);
        assertTrue(login.isFinishing());

        logIn(app, EMAIL, "secret1");
        assertEquals(guest, app.userId);
    }
}
