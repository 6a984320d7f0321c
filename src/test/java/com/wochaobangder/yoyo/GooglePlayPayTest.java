package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;

import app.resource.ids.ResourceIds;

import c.f.a.billing.google.GooglePlayBilling;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.torrora.android.sdk.QuickGameManager;
import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.GooglePlayActivity;
import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.bean.QGRoleInfo;
import com.torrora.android.sdk.service.QuickGameSdkService;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.server.PayEndpoints;

/** Pay through Google Play from the game, logged in from the app; restore of a purchase left unconsumed. */
public class GooglePlayPayTest extends LoginTestBase implements QuickGameManager.QGPaymentCallback {
    public static final String EMAIL = "player@example.com";
    public volatile String result;
    public Intent opened;

    @Before
    public void resetBilling() throws Exception {
        BillingClient.testPurchase = null;
        BillingClient.purchases.clear();
        GooglePlayBilling.verifyReceiver = null;
        GooglePlayBilling.paymentCallback = null;
        serveBinding(QuickGameSdkService.class, "com.torrora.android.sdk.PAYMENT_SERVICE");
    }

    @Override
    public void onPaySuccess(String orderId, String orderNo, String extraParams) {
        result = "success|" + orderId + "|" + orderNo + "|" + extraParams;
    }

    @Override
    public void onPayFailed(String orderId, String orderNo, String errorMsg) {
        result = "failed|" + orderId + "|" + orderNo + "|" + errorMsg;
    }

    @Override
    public void onPayCancel(String orderId, String orderNo, String extraParams) {
        result = "cancel|" + orderId + "|" + orderNo + "|" + extraParams;
    }

    public static QGOrderInfo order(String goodsId) {
        QGOrderInfo order = new QGOrderInfo();
        order.orderId = "cp-1";
        order.productId = goodsId;
        order.productName = "60 gems";
        order.extras = "extras";
        return order;
    }

    public static QGRoleInfo role() throws Exception {
        return OneActivity.roleInfo(new JSONObject().put("roleName", "Hero").put("serverName", "S1").put("roleLevel", "3"));
    }

    /** The game pays for the goods; returns the intent of the Google Play page the SDK asked to open. */
    public Intent pay(OneActivity app, String goodsId) throws Exception {
        QuickGameSDKImpl.getInstance().pay(app, order(goodsId), role(), this);
        waitUntil(() -> (opened = page(app)) != null);
        return opened;
    }

    /** The next Google Play page the app asked to open, parcelled as Android delivers it, or null. */
    public static Intent page(OneActivity app) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        assertTrue(intent == null || intent.getComponent().getClassName().equals(GooglePlayActivity.class.getName()));
        if (intent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent sent = Intent.CREATOR.createFromParcel(parcel);
        sent.setExtrasClassLoader(GooglePlayActivity.class.getClassLoader());
        return sent;
    }

    public PayEndpoints.Order serverOrder() {
        assertEquals(1, server.pay.orders.size());
        return server.pay.orders.values().iterator().next();
    }

    @Test
    public void aPurchaseTheStoreMakesIsVerifiedConsumedAndPaysTheServersOrder() throws Exception {
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        BillingClient.testPurchase = new Purchase("gem_60", "token-1", "");
        GooglePlayActivity page = Robolectric.buildActivity(GooglePlayActivity.class, pay(app, "gem_60")).setup().get();
        waitUntil(() -> result != null);

        PayEndpoints.Order order = serverOrder();
        assertEquals("success|cp-1|" + order.orderNo + "|extras", result);
        assertEquals("token-1", order.purchaseToken);
        assertTrue(BillingClient.purchases.isEmpty());
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutAPurchaseThePayIsCancelledAndTheOrderStaysUnpaid() throws Exception {
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        GooglePlayActivity page = Robolectric.buildActivity(GooglePlayActivity.class, pay(app, "gem_60")).setup().get();
        waitUntil(() -> result != null);

        PayEndpoints.Order order = serverOrder();
        assertEquals("cancel|cp-1|" + order.orderNo + "|", result);
        assertNull(order.purchaseToken);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aNullOrderOrRoleFailsAtOnce() throws Exception {
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        QuickGameSDKImpl.getInstance().pay(app, null, role(), this);
        assertEquals("failed|||order or role is null", result);
        result = null;
        QuickGameSDKImpl.getInstance().pay(app, order("gem_60"), null, this);
        assertEquals("failed|||order or role is null", result);
        assertTrue(server.pay.orders.isEmpty());
    }

    @Test
    public void anOrderTheServerRefusesFailsWithItsMessage() throws Exception {
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        BillingClient.testPurchase = new Purchase("gem_999", "token-1", "");
        QuickGameSDKImpl.getInstance().pay(app, order("gem_999"), role(), this);
        waitUntil(() -> result != null);

        assertEquals("failed|cp-1|null|This product is not on sale.", result);
        assertNull(page(app));
    }

    @Test
    public void aPurchaseLeftUnverifiedIsVerifiedAndConsumedAtTheNextLogin() throws Exception {
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        BillingClient.testPurchase = new Purchase("gem_60", "token-1", "");
        Intent intent = pay(app, "gem_60");
        server.down = true;
        ActivityController<GooglePlayActivity> page = Robolectric.buildActivity(GooglePlayActivity.class, intent).setup();
        waitUntil(() -> result != null);
        assertEquals("failed|cp-1|" + serverOrder().orderNo + "|Unknown error. Please try again.", result);
        page.destroy();
        server.down = false;
        Purchase other = new Purchase("gem_300", "token-2", "");
        BillingClient.purchases.add(other);

        QuickGameSDKImpl.getInstance().login(app);
        HWLoginActivity login = openLogin(app);
        type(login, ResourceIds.passwordInput, "secret1");
        click(login, ResourceIds.showControl);
        waitUntil(() -> BillingClient.purchases.size() == 1);

        assertEquals(Arrays.asList(other), BillingClient.purchases);
        assertEquals("token-1", serverOrder().purchaseToken);
    }
}
