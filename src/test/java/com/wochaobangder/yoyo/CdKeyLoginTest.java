package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;

import app.resource.ids.ResourceIds;

import com.torrora.android.sdk.activity.HWLoginActivity;

import org.junit.Test;

import standin.server.LoginEndpoints;

public class CdKeyLoginTest extends LoginTestBase {

    @Test
    public void aCdKeyTypedOnTheLoginPageLogsIntoItsAccount() throws Exception {
        server.system.config.getJSONObject("login").put("webLogin", true);
        LoginEndpoints.User owner = server.login.addUser("guest20001", "", true);
        server.cdKeys.keys.put("K7Q2M9X4", owner);
        OneActivity app = startApp();
        HWLoginActivity login = openLoginPage(app);
        type(login, ResourceIds.editPassword, "K7Q2M9X4");
        click(login, ResourceIds.resetLink);
        waitUntil(() -> app.userId != null);

        assertEquals(owner.uid, app.userId);
        assertEquals(14, login.presenter.getLoginType());
        assertEquals(owner.uid, server.cdKeys.devices.values().iterator().next());
    }
}
