package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import c.f.a.billing.google.GooglePlayBilling;

import com.android.billingclient.api.BillingClient;
import com.onestore.iap.api.PurchaseClient;
import com.torrora.android.sdk.QuickGameManager;
import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.bean.QGRoleInfo;
import com.torrora.android.sdk.service.QuickGameSdkService;

import org.json.JSONObject;
import org.junit.Before;

import standin.server.PayEndpoints;

/** Shared base of the pay tests: the game's order, role and payment callback; the stores' stand-ins reset. */
public abstract class PayTestBase extends LoginTestBase implements QuickGameManager.QGPaymentCallback {
    public static final String EMAIL = "player@example.com";
    public volatile String result;

    @Before
    public void resetBilling() throws Exception {
        BillingClient.testPurchase = null;
        BillingClient.purchases.clear();
        GooglePlayBilling.paymentCallback = null;
        PurchaseClient.testPurchase = null;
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

    /** The game pays for the goods; returns the intent of the pay page of this type the SDK asked to open. */
    public Intent pay(OneActivity app, String goodsId, Class<? extends Activity> type) throws Exception {
        QuickGameSDKImpl.getInstance().pay(app, order(goodsId), role(), this);
        Intent[] opened = new Intent[1];
        waitUntil(() -> (opened[0] = page(app, type)) != null);
        return opened[0];
    }

    /** The next page the app asked to open (which must be of this type), parcelled as Android delivers it, or null. */
    public static Intent page(Activity app, Class<? extends Activity> type) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        assertTrue(intent == null || intent.getComponent().getClassName().equals(type.getName()));
        return intent == null ? null : delivered(intent);
    }

    /** The intent as the started activity gets it, through a parcel. */
    public static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent sent = Intent.CREATOR.createFromParcel(parcel);
        sent.setExtrasClassLoader(QGOrderInfo.class.getClassLoader());
        return sent;
    }

    /** The one order the server holds. */
    public PayEndpoints.Order serverOrder() {
        assertEquals(1, server.pay.orders.size());
        return server.pay.orders.values().iterator().next();
    }
}
