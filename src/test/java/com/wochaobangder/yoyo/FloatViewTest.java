package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.helpshift.support.Support;
import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.FacebookShareActivity;
import com.torrora.android.sdk.activity.HWAccountCenterActivity;
import com.torrora.android.sdk.activity.RedeemCode;
import com.torrora.android.sdk.service.QuickGameSdkService;
import com.torrora.android.sdk.view.floatdock.FloatLogoManager;
import com.torrora.android.sdk.view.floatv.QGCustomerFloatView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSettings;

public class FloatViewTest extends LoginTestBase {
    public FloatLogoManager manager;
    public OneActivity activity;

    @Before
    public void newFloatManager() {
        manager = FloatLogoManager.getInstance();
    }

    public void showFloat() {
        showFloat(startApp());
    }

    public void showFloat(OneActivity app) {
        ShadowSettings.setCanDrawOverlays(true);
        activity = app;
        QuickGameSDKImpl.getInstance().resumeFloatView(activity);
        waitUntil(() -> manager.logoView != null && manager.logoView.getParent() != null && manager.logoView.getVisibility() == View.VISIBLE);
    }

    public void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public QGCustomerFloatView openMenu() throws InterruptedException {
        Thread.sleep(100);
        manager.logoView.performClick();
        run(400);
        assertEquals(24, manager.floatView.getCurrActionState());
        assertEquals(View.VISIBLE, manager.floatView.getVisibility());
        return manager.floatView;
    }

    public Intent nextActivity() {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    public void touch(int action, int x, int y, long time) {
        manager.logoView.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }

    @Test
    public void tappingTheLogoOpensTheMenuBesideItAndTheUserCentreOpensTheAccountCentre() throws Exception {
        showFloat();
        QGCustomerFloatView menu = openMenu();
        assertEquals(manager.logoParams.x + (int) (manager.logoSize * 0.4), manager.contentParams.x);
        assertEquals(manager.logoParams.y + (manager.logoSize - 40) / 2, manager.contentParams.y);

        menu.userCenterItem.performClick();
        assertEquals(HWAccountCenterActivity.class.getName(), nextActivity().getComponent().getClassName());
        run(400);
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void theOtherMenuItemsOpenTheirPages() throws Exception {
        showFloat();
        Support.shown.clear();
        openMenu().customerItem.performClick();
        assertEquals("conversation", Support.shown.get(0));
        run(400);

        QGCustomerFloatView menu = openMenu();
        assertEquals(4, menu.getChildCount());
        assertEquals("Notice", menu.redeemItem.getText().toString());
        menu.redeemItem.performClick();
        Intent notice = nextActivity();
        assertEquals(RedeemCode.class.getName(), notice.getComponent().getClassName());
        assertEquals("NOTICE", notice.getStringExtra("type"));
    }

    @Test
    public void theFacebookItemOpensTheSharePageForTheServerAndRoleTheGameGaveLast() throws Exception {
        showFloat(startLoggedIn("fbfan01", "secret1"));
        activity.handleWebMessage(new JSONObject().put("handler", "role_info").put("uid", activity.userId)
                .put("roleId", "r7").put("serverName", "S1").toString());
        openMenu().facebookShareItem.performClick();
        Intent intent = nextActivity();
        assertEquals(FacebookShareActivity.class.getName(), intent.getComponent().getClassName());
        serveBinding(QuickGameSdkService.class, "com.torrora.android.sdk.FACEBOOK_SERVICE");
        FacebookShareActivity page = Robolectric.buildActivity(FacebookShareActivity.class, intent).setup().get();
        waitUntil(() -> page.share != null);
        assertEquals("S1/r7", server.facebook.users.get(activity.userId).role);
    }

    @Test
    public void draggingDocksTheLogoToTheEdgeItHalfHidesAfter3sAndHideFloatViewRemovesIt() {
        showFloat();
        int right = manager.displayMetrics.widthPixels;
        touch(MotionEvent.ACTION_DOWN, 10, 10, 0);
        touch(MotionEvent.ACTION_MOVE, 150, 200, 1000);
        touch(MotionEvent.ACTION_MOVE, right - 20, 200, 2000);
        touch(MotionEvent.ACTION_UP, right - 20, 200, 2100);
        run(600);
        assertEquals(3, manager.logoState);
        assertEquals(right - manager.logoSize, manager.logoParams.x);
        assertEquals(270, manager.logoParams.y);

        run(3000);
        assertEquals(4, manager.logoState);
        assertEquals(right - manager.dockedWidth, manager.logoParams.x);
        assertEquals(right - manager.dockedWidth, activity.getSharedPreferences("floatview", 0).getInt("floatview.x", 0));

        QuickGameSDKImpl.getInstance().resumeFloatView(activity);
        waitUntil(() -> true);
        run(3000);
        assertEquals(5, manager.logoState);
        assertEquals(0.5f, manager.logoView.getAlpha(), 0);

        QuickGameSDKImpl.getInstance().hideFloatView(activity);
        waitUntil(() -> manager.logoView.getParent() == null);
        assertNull(manager.floatView.getParent());

        QuickGameSDKImpl.getInstance().resumeFloatView(activity);
        waitUntil(() -> manager.logoView.getParent() != null);
        assertEquals(View.VISIBLE, manager.logoView.getVisibility());
        assertEquals(3, manager.logoState);
        assertEquals(right - manager.logoSize, manager.logoParams.x);
    }

    @Test
    public void aFlingDocksTheLogoToTheSideItIsThrownTowards() {
        showFloat();
        touch(MotionEvent.ACTION_DOWN, 10, 10, 0);
        touch(MotionEvent.ACTION_MOVE, 260, 10, 1000);
        touch(MotionEvent.ACTION_MOVE, 210, 10, 1010);
        touch(MotionEvent.ACTION_UP, 160, 10, 1020);
        assertTrue(manager.logoParams.x > manager.displayMetrics.widthPixels / 2);
        run(600);
        assertEquals(2, manager.logoState);
        assertEquals(0, manager.logoParams.x);
    }

    @Test
    public void withoutOverlayPermissionTheDialogOffersTheSettingsAndRemembersNever() {
        activity = startApp();
        QuickGameSDKImpl sdk = QuickGameSDKImpl.getInstance();
        sdk.setShowUpdateDialog(true);
        sdk.resumeFloatView(activity);
        AlertDialog dialog = (AlertDialog) dialog();
        assertEquals("Allow the game to show the floating menu over other apps.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        run(0);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        QuickGameSDKImpl next = new QuickGameSDKImpl();
        next.setShowUpdateDialog(true);
        next.resumeFloatView(activity);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        run(0);
        assertNull(dialog());

        QuickGameSDKImpl afterRestart = new QuickGameSDKImpl();
        afterRestart.setShowUpdateDialog(true);
        afterRestart.resumeFloatView(activity);
        assertNull(dialog());
        waitUntil(() -> true);
        assertNull(manager.logoView);
    }
}
