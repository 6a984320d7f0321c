package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.resource.ids.ResourceIds;
import app.session.webview.UserInfoManager;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.TrashAccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountDeletionTest extends LoginTestBase {
    public static final String EMAIL = "player@example.com";

    @Test
    public void aLoggedInAccountDeletesItselfAndSeesTheSuccessPage() throws Exception {
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        QuickGameSDKImpl.getInstance().showFloatMenu(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TrashAccountActivity.class.getName(), intent.getComponent().getClassName());
        TrashAccountActivity page = Robolectric.buildActivity(TrashAccountActivity.class, intent).setup().get();
        assertEquals(app.userId, ((TextView) page.findViewById(ResourceIds.trashUidText)).getText().toString());

        page.findViewById(ResourceIds.trashDeleteButton).performClick();
        waitUntil(() -> page.findViewById(ResourceIds.trashSuccessConfirmButton) != null);
        assertEquals(1, server.login.users.get(EMAIL).isTrash);
        assertNull(UserInfoManager.InstanceHolder.instance.session);
        page.findViewById(ResourceIds.trashSuccessConfirmButton).performClick();
        assertTrue(page.isFinishing());

        QuickGameSDKImpl.getInstance().showFloatMenu(app);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestOrNoLoginIsRefusedWithItsToast() throws Exception {
        OneActivity app = startApp();
        QuickGameSDKImpl.getInstance().showFloatMenu(app);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        click(openLoginPage(app), ResourceIds.otherLoginControl);
        waitUntil(() -> app.userId != null);
        QuickGameSDKImpl.getInstance().showFloatMenu(app);
        assertEquals("游客没有销毁账号功能", ShadowToast.getTextOfLatestToast());
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(next.getComponent()).contains(TrashAccountActivity.class.getName()));
        }
    }

    @Test
    public void aRefusedDeletionClosesThePageAndKeepsTheAccount() throws Exception {
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        QuickGameSDKImpl.getInstance().showFloatMenu(app);
        TrashAccountActivity page = Robolectric.buildActivity(TrashAccountActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        server.login.sessions.clear();

        page.findViewById(ResourceIds.trashDeleteButton).performClick();
        waitUntil(page::isFinishing);
        assertEquals(0, server.login.users.get(EMAIL).isTrash);
        assertEquals(app.userId, UserInfoManager.InstanceHolder.instance.session.userData.getUid());
    }
}
