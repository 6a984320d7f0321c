package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.security.PasswordEncryptor;

import com.torrora.android.sdk.R;
import com.torrora.android.sdk.activity.AccountRecoverActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.server.LoginEndpoints;

public class AccountRecoveryTest extends LoginTestBase {
    public static final String EMAIL = "player@example.com";

    @Test
    public void aTrashedAccountLogsInToTheRecoveryPageWhichRestoresItAndReloginWorks() throws Exception {
        LoginEndpoints.User user = server.login.addUser(EMAIL, PasswordEncryptor.md5("secret1"), false);
        user.isTrash = 1;
        OneActivity app = startApp();
        submitLogin(openLoginPage(app), EMAIL, "secret1");
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AccountRecoverActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(app.userId);

        AccountRecoverActivity page = Robolectric.buildActivity(AccountRecoverActivity.class, intent).setup().get();
        page.findViewById(R.id.hw_trashed_restore_button).performClick();
        waitUntil(() -> page.findViewById(R.id.relogin) != null);
        assertEquals(0, user.isTrash);
        page.findViewById(R.id.relogin).performClick();
        assertTrue(page.isFinishing());

        logIn(app, EMAIL, "secret1");
        assertEquals(user.uid, app.userId);
    }
}
