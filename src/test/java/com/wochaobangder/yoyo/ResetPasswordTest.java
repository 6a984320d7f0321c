package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.resource.ids.ResourceIds;
import app.security.PasswordEncryptor;
import app.session.webview.UserInfoManager;

import com.torrora.android.sdk.activity.HWLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.server.LoginEndpoints;

public class ResetPasswordTest extends LoginTestBase {
    public static final String EMAIL = "player@example.com";

    /** From the app's login page: "forgot password", the e-mail, and on to the page of the code sent to it. */
    public HWLoginActivity openResetPage(OneActivity app) throws Exception {
        HWLoginActivity login = openLoginPage(app);
        touch(login, ResourceIds.passwordLabel);
        type(login, ResourceIds.accountInput, EMAIL);
        click(login, ResourceIds.submitButton);
        waitUntil(() -> login.findViewById(ResourceIds.codeInput) != null);
        return login;
    }

    @Test
    public void aRegisteredAccountResetsItsPasswordByEmailCodeAndLogsInWithTheNewOne() throws Exception {
        LoginEndpoints.User user = server.login.addUser(EMAIL, PasswordEncryptor.md5("secret1"), false);
        OneActivity app = startApp();
        HWLoginActivity login = openResetPage(app);
        TextView resend = login.findViewById(ResourceIds.sendCode);
        click(login, ResourceIds.sendCode);
        assertFalse(resend.isClickable());
        waitUntil(() -> login.loadingDialog == null);
        type(login, ResourceIds.codeInput, server.login.codes.get(EMAIL));
        type(login, ResourceIds.passwordInput, "secret2");
        click(login, ResourceIds.title);
        waitUntil(() -> app.userId != null);

        assertEquals(user.uid, app.userId);
        assertEquals(PasswordEncryptor.md5("secret2"), user.password);
        pass(60000);
        assertTrue(resend.isClickable());
        assertEquals("Resend", resend.getText().toString());
        assertTrue(login.isFinishing());

        logIn(app, EMAIL, "secret2");
        assertEquals(user.uid, app.userId);
    }

    @Test
    public void onlySixDigitsAreSentAndTheServerRefusesAWrongCode() throws Exception {
        server.login.addUser(EMAIL, PasswordEncryptor.md5("secret1"), false);
        OneActivity app = startApp();
        HWLoginActivity login = openResetPage(app);
        type(login, ResourceIds.passwordInput, "secret2");
        String[][] refused = {{"", "Please enter the code from the e-mail."}, {"12345", "The code is six digits."},
                {"1234567", "The code is six digits."}};
        for (String[] code : refused) {
            ShadowToast.reset();
            type(login, ResourceIds.codeInput, code[0]);
            click(login, ResourceIds.title);
            assertEquals(code[1], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(server.requests.contains("/v1/user/findPassByEmail"));

        String wrong = String.format("%06d", (Integer.parseInt(server.login.codes.get(EMAIL)) + 1) % 1000000);
        type(login, ResourceIds.codeInput, wrong);
        click(login, ResourceIds.title);
        waitUntil(() -> "Wrong e-mail code.".equals(message()));
        assertNull(UserInfoManager.InstanceHolder.instance.session);
        assertEquals(PasswordEncryptor.md5("secret1"), server.login.users.get(EMAIL).password);
        assertFalse(login.isFinishing());
    }
}
