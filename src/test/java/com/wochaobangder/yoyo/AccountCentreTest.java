package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.resource.ids.ResourceIds;
import app.session.webview.UserInfoManager;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.R;
import com.torrora.android.sdk.activity.HWAccountCenterActivity;
import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.service.QuickGameSdkService;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.server.AccountEndpoints;
import standin.signin.SignIn;

public class AccountCentreTest extends LoginTestBase {
    public static final String EMAIL = "player@example.com";
    public static final SignIn.Account FOX = new SignIn.Account("fb-1001", "Fox on Facebook", "fb-token");

    /** Opens the account centre as the game does, with the service's account-centre binder. */
    public HWAccountCenterActivity openCentre(OneActivity app) throws Exception {
        QuickGameSDKImpl.getInstance().openAccountCenter(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        serveBinding(QuickGameSdkService.class, "com.torrora.android.sdk.ACCOUNT_SERVICE");
        HWAccountCenterActivity centre = Robolectric.buildActivity(HWAccountCenterActivity.class, intent).setup().get();
        waitUntil(() -> centre.binder != null);
        return centre;
    }

    public String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theCentreShowsTheProfileAndMigrationCodeAndBindingThenUnbindingFacebookChangesTheBindState() throws Exception {
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        server.accounts.profile(server.login.users.get(EMAIL)).put("nikeName", "Red Fox");
        HWAccountCenterActivity centre = openCentre(app);
        waitUntil(() -> "Red Fox".equals(text(centre, R.id.hw_centre_nickname)));
        assertEquals(EMAIL, text(centre, R.id.hw_centre_name));
        click(centre, R.id.hw_centre_show_code);
        waitUntil(() -> !text(centre, R.id.hw_centre_code).isEmpty());
        assertEquals(server.cdKeys.keyOf(server.login.users.get(EMAIL)), text(centre, R.id.hw_centre_code));

        click(centre, R.id.hw_centre_bind_facebook);
        assertEquals("Not bound", text(centre, R.id.hw_centre_facebook_state));
        SignIn.account = FOX;
        click(centre, R.id.hw_centre_facebook_bind);
        returnFromSignIn(centre);
        waitUntil(() -> "Fox on Facebook".equals(text(centre, R.id.hw_centre_facebook_state)));
        assertTrue(QuickGameSDKImpl.getInstance().getUserBindInfo().isBindFacebook());
        assertEquals("Unbind", text(centre, R.id.hw_centre_facebook_bind));
        click(centre, R.id.hw_centre_facebook_bind);
        returnFromSignIn(centre);
        waitUntil(() -> "Not bound".equals(text(centre, R.id.hw_centre_facebook_state)));
        assertFalse(QuickGameSDKImpl.getInstance().getUserBindInfo().isBindFacebook());

        click(centre, R.id.hw_centre_back);
        click(centre, R.id.hw_centre_bind_email);
        assertEquals(EMAIL, text(centre, R.id.hw_centre_email_state));
        click(centre, R.id.hw_centre_email_bind);
        Intent bindPage = shadowOf(centre).getNextStartedActivity();
        assertEquals(HWLoginActivity.class.getName(), bindPage.getComponent().getClassName());
        assertTrue(bindPage.getBooleanExtra("bindEmail", false));
    }

    @Test
    public void anInvalidNewPasswordOrAWrongOldOneIsRefusedWithItsMessageAndAChangedPasswordReplacesTheOldOne() throws Exception {
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        HWAccountCenterActivity centre = openCentre(app);
        click(centre, R.id.hw_centre_change_password);
        type(centre, R.id.hw_centre_old_password, "secret9");
        type(centre, R.id.hw_centre_new_password, "s2");
        click(centre, R.id.hw_centre_confirm);
        assertEquals("The password must be 6-20 characters without spaces.", message());
        assertFalse(server.requests.contains("/v1/auth/changePassword"));
        type(centre, R.id.hw_centre_new_password, "secret2");
        click(centre, R.id.hw_centre_confirm);
        waitUntil(() -> "The old password is wrong.".equals(message()));
        type(centre, R.id.hw_centre_old_password, "secret1");
        click(centre, R.id.hw_centre_confirm);
        waitUntil(() -> "Your password was changed.".equals(message()));

        HWLoginActivity login = openLoginPage(app);
        submitLogin(login, EMAIL, "secret1");
        waitUntil(() -> "Wrong account or password.".equals(message()));
        type(login, ResourceIds.passwordInput, "secret2");
        click(login, ResourceIds.showControl);
        waitUntil(() -> UserInfoManager.InstanceHolder.instance.session != null);
    }

    @Test
    public void aWrongCodeOnTheBindPageOpenedFromTheCentreShowsTheMessageAndTheRightCodeThenBinds() throws Exception {
        OneActivity app = startApp();
        click(openLoginPage(app), ResourceIds.otherLoginControl);
        waitUntil(() -> app.userId != null);
        page.destroy();
        HWAccountCenterActivity centre = openCentre(app);
        click(centre, R.id.hw_centre_bind_email);
        click(centre, R.id.hw_centre_email_bind);
        HWLoginActivity bind = openLogin(centre);
        type(bind, ResourceIds.accountInput, EMAIL);
        click(bind, ResourceIds.submitButton);
        waitUntil(() -> bind.findViewById(ResourceIds.confirmButton) != null);
        String wrong = String.format("%06d", (Integer.parseInt(server.login.codes.get(EMAIL)) + 1) % 1000000);
        type(bind, ResourceIds.codeInput, wrong);
        type(bind, ResourceIds.passwordInput, "secret1");
        click(bind, ResourceIds.confirmButton);
        waitUntil(() -> "Wrong e-mail code.".equals(message()));
        assertTrue(bind.findViewById(ResourceIds.confirmButton).isShown());

        type(bind, ResourceIds.codeInput, server.login.codes.get(EMAIL));
        click(bind, ResourceIds.confirmButton);
        waitUntil(() -> !UserInfoManager.InstanceHolder.instance.session.userData.isGuest());
        assertEquals(EMAIL, UserInfoManager.InstanceHolder.instance.session.userData.getUserName());
    }

    @Test
    public void anOpenIdBoundToAnotherPlayerAnExpiredLoginAndNoNetworkShowTheirMessage() throws Exception {
        AccountEndpoints.Bind other = new AccountEndpoints.Bind();
        other.user = server.login.addUser("other@example.com", "", false);
        other.openType = "6";
        server.accounts.binds.put("6:" + FOX.openId, other);
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        HWAccountCenterActivity centre = openCentre(app);
        click(centre, R.id.hw_centre_bind_facebook);
        SignIn.account = FOX;
        click(centre, R.id.hw_centre_facebook_bind);
        returnFromSignIn(centre);
        waitUntil(() -> "This account is already bound to another player.".equals(message()));
        assertEquals("Not bound", text(centre, R.id.hw_centre_facebook_state));

        server.login.sessions.clear();
        click(centre, R.id.hw_centre_back);
        click(centre, R.id.hw_centre_show_code);
        waitUntil(() -> "Your login has expired. Please log in again.".equals(message()));

        server.down = true;
        click(centre, R.id.hw_centre_show_code);
        waitUntil(() -> "Unknown error. Please try again.".equals(message()));
    }
}
