package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.resource.ids.ResourceIds;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.GooglePlayActivity;
import com.torrora.android.sdk.activity.HWLoginActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.server.PayEndpoints;

/** Pay through Google Play from the game, logged in from the app; restore of a purchase left unconsumed. */
public class GooglePlayPayTest extends PayTestBase {

    /** The game pays for the goods; returns the intent of the Google Play page the SDK asked to open. */
    public Intent pay(OneActivity app, String goodsId) throws Exception {
        return pay(app, goodsId, GooglePlayActivity.class);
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
        QuickGameSDKImpl.getInstance().pay(app, order("gem_999"), role(), this);
        waitUntil(() -> result != null);

        assertEquals("failed|cp-1|null|This product is not on sale.", result);
        assertNull(page(app, GooglePlayActivity.class));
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

        HWLoginActivity login = openLoginPage(app);
        type(login, ResourceIds.passwordInput, "secret1");
        click(login, ResourceIds.showControl);
        waitUntil(() -> BillingClient.purchases.size() == 1);

        assertEquals(Arrays.asList(other), BillingClient.purchases);
        assertEquals("token-1", serverOrder().purchaseToken);
    }

    @Test
    public void anEarlierPurchaseWithNoCachedOrderPaysANewOrderForItsProduct() throws Exception {
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        BillingClient.purchases.add(new Purchase("gem_60", "token-0", ""));
        Robolectric.buildActivity(GooglePlayActivity.class, pay(app, "gem_60")).setup();
        waitUntil(() -> result != null);

        assertEquals("success|cp-1|" + serverOrder().orderNo + "|extras", result);
        assertEquals("token-0", serverOrder().purchaseToken);
        assertTrue(BillingClient.purchases.isEmpty());
    }

    @Test
    public void anEarlierPurchaseOfAnotherProductIsDeliveredAndConsumedThenTheNewOrderGoesToTheStore() throws Exception {
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        server.pay.goods.add("gem_300");
        BillingClient.purchases.add(new Purchase("gem_60", "token-0", ""));
        BillingClient.testPurchase = new Purchase("gem_300", "token-1", "");
        Robolectric.buildActivity(GooglePlayActivity.class, pay(app, "gem_300")).setup();
        waitUntil(() -> result != null);

        PayEndpoints.Order order = server.pay.orders.get("QK700001"), earlier = server.pay.orders.get("QK700002");
        assertEquals("success|cp-1|" + order.orderNo + "|extras", result);
        assertEquals("token-1", order.purchaseToken);
        assertEquals("gem_60", earlier.goodsId);
        assertEquals("token-0", earlier.purchaseToken);
        assertTrue(BillingClient.purchases.isEmpty());
    }

    @Test
    public void anEarlierPurchaseIsVerifiedAndConsumedThenTheNewOrderGoesToTheStore() throws Exception {
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        server.pay.goods.add("gem_300");
        BillingClient.testPurchase = new Purchase("gem_60", "token-1", "");
        Intent intent = pay(app, "gem_60");
        server.down = true;
        ActivityController<GooglePlayActivity> page = Robolectric.buildActivity(GooglePlayActivity.class, intent).setup();
        waitUntil(() -> result != null);
        page.destroy();
        server.down = false;
        result = null;
        BillingClient.testPurchase = new Purchase("gem_300", "token-2", "");
        Robolectric.buildActivity(GooglePlayActivity.class, pay(app, "gem_300")).setup();
        waitUntil(() -> result != null);

        PayEndpoints.Order earlier = server.pay.orders.get("QK700001"), order = server.pay.orders.get("QK700002");
        assertEquals("success|cp-1|" + order.orderNo + "|extras", result);
        assertEquals("token-1", earlier.purchaseToken);
        assertEquals("token-2", order.purchaseToken);
        assertTrue(BillingClient.purchases.isEmpty());
    }
}
