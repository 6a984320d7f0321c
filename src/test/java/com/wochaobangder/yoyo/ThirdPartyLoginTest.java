package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.resource.ids.ResourceIds;
import app.session.webview.UserInfoManager;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.HWLoginActivity;

import org.json.JSONObject;
import org.junit.Test;

import standin.signin.SignIn;

public class ThirdPartyLoginTest extends LoginTestBase {
    public static final SignIn.Account ANN = new SignIn.Account("g-1001", "Ann", "token-ann");
    public static final SignIn.Account BEN = new SignIn.Account("g-2002", "Ben", "token-ben");

    public OneActivity startWithProviders(String... providers) throws Exception {
        JSONObject login = server.system.config.getJSONObject("login");
        for (String provider : new String[]{"facebook", "google", "line", "twitter", "vk", "apple"}) {
            login.put(provider, false);
        }
        for (String provider : providers) {
            login.put(provider, true);
        }
        return startApp();
    }

    public void logInWith(OneActivity app, HWLoginActivity login, int button) {
        click(login, button);
        returnFromSignIn(login);
        waitUntil(() -> app.userId != null);
    }

    public String uidOf(String openType, SignIn.Account account) {
        return server.accounts.binds.get(openType + ":" + account.openId).user.uid;
    }

    @Test
    public void googleSignsInWithAProgressTipAndTheSameOpenIdLogsInToTheSameUidAgain() throws Exception {
        OneActivity app = startWithProviders("google", "line");
        HWLoginActivity login = openLoginPage(app);
        assertTrue(login.findViewById(ResourceIds.googleLogin).isShown());
        assertTrue(login.findViewById(ResourceIds.lineLogin).isShown());
        for (int hidden : new int[]{ResourceIds.facebookLogin, ResourceIds.closeButton, ResourceIds.vkLogin,
                ResourceIds.appleLogin}) {
            assertEquals(View.GONE, login.findViewById(hidden).getVisibility());
        }

        SignIn.account = ANN;
        click(login, ResourceIds.googleLogin);
        assertNotNull(login.loginFragment.loadingDialog);
        returnFromSignIn(login);
        assertNull(login.loginFragment.loadingDialog);
        waitUntil(() -> app.userId != null);
        assertEquals(uidOf("8", ANN), app.userId);
        pass(1000);
        assertTrue(login.isFinishing());

        HWLoginActivity again = openLoginPage(app);
        logInWith(app, again, ResourceIds.googleLogin);
        assertEquals(uidOf("8", ANN), app.userId);
        assertEquals(1, server.accounts.binds.size());
    }

    @Test
    public void lineSignsInWithoutASignInScreenOfTheApp() throws Exception {
        OneActivity app = startWithProviders("line");
        HWLoginActivity login = openLoginPage(app);
        SignIn.account = ANN;
        click(login, ResourceIds.lineLogin);
        waitUntil(() -> app.userId != null);
        assertEquals(uidOf("9", ANN), app.userId);
    }

    @Test
    public void aCancelledSignInLeavesNoSessionAndShowsThePageAgain() throws Exception {
        OneActivity app = startWithProviders("facebook");
        HWLoginActivity login = openLoginPage(app);
        click(login, ResourceIds.facebookLogin);
        returnFromSignIn(login);
        waitUntil(() -> "cancel".equals(message()));

        assertNull(UserInfoManager.InstanceHolder.instance.session);
        assertNull(app.userId);
        assertFalse(server.requests.contains("/v1/user/userLoginByOtherSdk"));
        assertFalse(login.isFinishing());

        SignIn.account = BEN;
        logInWith(app, login, ResourceIds.facebookLogin);
        assertEquals(uidOf("6", BEN), app.userId);
    }

    @Test
    public void theOptionsPageShowsTheEnabledProvidersAndEachButtonLogsInWithTheProviderItNames() throws Exception {
        OneActivity app = startWithProviders("facebook", "twitter");
        QuickGameSDKImpl.isKoreaVersion = true;
        HWLoginActivity login = openLoginPage(app);
        assertTrue(login.findViewById(ResourceIds.rightLayout).isShown());
        assertTrue(login.findViewById(ResourceIds.phoneLayout).isShown());
        assertEquals(View.GONE, login.findViewById(ResourceIds.centerLayout).getVisibility());
        assertEquals(View.GONE, login.findViewById(ResourceIds.emailLayout).getVisibility());

        SignIn.account = ANN;
        assertEquals("Google", ((TextView) login.findViewById(ResourceIds.providerButton)).getText().toString());
        logInWith(app, login, ResourceIds.providerButton);
        assertEquals(uidOf("8", ANN), app.userId);

        HWLoginActivity again = openLoginPage(app);
        assertEquals("LINE", ((TextView) again.findViewById(ResourceIds.otherLoginButton)).getText().toString());
        click(again, ResourceIds.otherLoginButton);
        waitUntil(() -> app.userId != null);
        assertEquals(uidOf("9", ANN), app.userId);
        assertNotEquals(uidOf("8", ANN), app.userId);
    }

    @Test
    public void switchingAccountOnTheAutoLoginTipSignsOutOfTheProviders() throws Exception {
        OneActivity app = startWithProviders("google");
        SignIn.account = ANN;
        HWLoginActivity login = openLoginPage(app);
        logInWith(app, login, ResourceIds.googleLogin);
        pass(1000);

        app.userId = null;
        UserInfoManager.InstanceHolder.instance = new UserInfoManager();
        QuickGameSDKImpl.getInstance().loginOrAutoRegister(app);
        HWLoginActivity again = openLogin(app);
        again.tipDialog.countdownText.performClick();
        waitUntil(() -> again.getLoginCanceledMessage().equals(message()));
        assertTrue(SignIn.signedIn.isEmpty());

        SignIn.account = BEN;
        logInWith(app, again, ResourceIds.googleLogin);
        assertEquals(uidOf("8", BEN), app.userId);
        assertNotEquals(uidOf("8", ANN), app.userId);
    }
}
