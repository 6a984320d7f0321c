package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.onestore.iap.api.PurchaseClient;
import com.onestore.iap.api.PurchaseData;
import com.torrora.android.sdk.activity.OnestorePayActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Pay way "7": the OneStore page buys the goods in the store and has the purchase verified by the server. */
public class OnestorePayTest extends PayTestBase {

    @Before
    public void payWithOnestore() throws Exception {
        server.system.config.put("payWay", "7");
    }

    /** Pays from the logged-in app; the store answers the OneStore page with this result. */
    public OnestorePayActivity payInStore(OneActivity app, int storeResult) throws Exception {
        OnestorePayActivity page = Robolectric.buildActivity(OnestorePayActivity.class, pay(app, "gem_60", OnestorePayActivity.class)).setup().get();
        ShadowActivity.IntentForResult[] store = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (store[0] = shadowOf(page).getNextStartedActivityForResult()) != null);
        shadowOf(page).receiveResult(store[0].intent, storeResult, new Intent());
        waitUntil(() -> result != null);
        return page;
    }

    @Test
    public void aPurchaseInTheStoreIsVerifiedAndPaysTheServersOrder() throws Exception {
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        PurchaseClient.testPurchase = new PurchaseData("onestore-1", app.getPackageName(), "gem_60", "{}");
        OnestorePayActivity page = payInStore(app, Activity.RESULT_OK);

        assertEquals("success|cp-1|" + serverOrder().orderNo + "|extras", result);
        assertEquals("onestore-1", serverOrder().purchaseToken);
        assertEquals("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC1yoyo", page.purchaseClient.publicKey);
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutAPurchaseThePayIsCancelledAndTheOrderStaysUnpaid() throws Exception {
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        OnestorePayActivity page = payInStore(app, Activity.RESULT_CANCELED);

        assertEquals("cancel|cp-1|" + serverOrder().orderNo + "|", result);
        assertNull(serverOrder().purchaseToken);
        assertTrue(page.isFinishing());
    }
}
