/*
 * Holds the Google Play billing state, mostly in static fields shared with the listener and task
 * classes of this package. startBillingConnection registers the verify receiver, binds the payment
 * service and connects a BillingClient whose restore listener checks for leftover purchases.
 * startPayment caches the order number and sku in the quickOrder preferences and opens the
 * purchase screen. Results reach onPurchasesUpdated, which caches the order again and sends the
 * receipt for verification. Verification broadcasts reach VerifyHandler, which consumes
 * pendingPurchase. release undoes the receiver, the binding and the timer.
 */
package c.f.a.billing.google;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.session.webview.UserInfoManager;
import app.auth.task.SdkServiceBinder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.torrora.android.sdk.activity.GooglePlayActivity;
import com.torrora.android.sdk.activity.GooglePlayPaymentCallback;
import com.torrora.android.sdk.bean.QGUserData;
import com.torrora.android.sdk.service.QuickGameSdkService;
import com.torrora.android.sdk.utils.log.QGLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class GooglePlayBilling implements PurchasesUpdatedListener {

    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first touched, and class
     * initialization guarantees a single construction.
     */
    public static class SingletonHolder {
        public static final GooglePlayBilling INSTANCE = new GooglePlayBilling();
    }

    /**
     * This requires a connected billingClient and product details already cached for
     * productIdParam, because BillingFlowLauncher reads them from skuDetailsMap.
     */
    public static void startPayment(Activity activityParam, String productIdParam, String orderNumParam) {
        // 调起谷歌支付
        QGUserData user = UserInfoManager.InstanceHolder.instance.session.userData;
        orderNum = orderNumParam;
        // 缓存orderNum
        orderPrefs = activityParam.getSharedPreferences("quickOrder", Context.MODE_PRIVATE);
        orderPrefsEditor = orderPrefs.edit();
        // The order is cached before the flow opens, so if the purchase is left unconsumed,
        // BillingSetupRestorer and PurchaseSyncTask can pair it with this order number and sku.
        orderPrefsEditor.putString("quickNum", orderNumParam);
        orderPrefsEditor.putString("sku", productIdParam);
        orderPrefsEditor.commit();
        // Calling run directly, rather than posting it, launches the flow on the caller's thread.
        new BillingFlowLauncher(productIdParam, user, activityParam).run();
    }

    /**
     * Consumes with ConsumeRestoreListener, which restarts payment on success. VerifyHandler calls
     * this with pendingPurchase after a history order verifies.
     */
    public static void consumePurchase(Purchase purchase) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .setDeveloperPayload(purchase.getDeveloperPayload())
                .build();
        billingClient.consumeAsync(consumeParams, new ConsumeRestoreListener());
    }

    /**
     * Consumes with ConsumePayListener, which reports payment success to the SDK callback and
     * closes the activity.
     */
    public static void consumeHistoryPurchase(Purchase purchase) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .setDeveloperPayload(purchase.getDeveloperPayload())
                .build();
        billingClient.consumeAsync(consumeParams, new ConsumePayListener());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Receiver registration and service binding go through the static GooglePlayBilling.activity,
     * which must already be set. The BillingClient and the restorer use the activity argument
     * instead.
     */
    public void startBillingConnection(Activity activity) {

        // The receiver is registered once; later calls reuse it until release sets it back to
        // null.
        if (verifyReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.torrora.android.sdk.VERIFY_GOOGLE_PLAY_ON_NOT_PAYING");
            verifyReceiver = new VerifyReceiver();
            GooglePlayBilling.activity.registerReceiver(verifyReceiver, filter);
        }

        // 绑定界面数据回调服务
        Intent intent = new Intent(GooglePlayBilling.activity, QuickGameSdkService.class);
        intent.setAction("com.torrora.android.sdk.PAYMENT_SERVICE");
        // bindService's return value is kept so that release unbinds only a binding that was
        // actually made.
        serviceBound = GooglePlayBilling.activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        // This instance becomes the purchases listener, so every purchase-screen result arrives in
        // onPurchasesUpdated. The restorer then runs once the connection completes.
        billingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases()
                .build();

        // 链接商场并恢复交易
        billingClient.startConnection(
                new BillingSetupRestorer(this, activity));
    }

    /**
     * Unbinding happens only when the service has connected (payBinder set) and the bind
     * succeeded. The timer is cancelled as well, which stops PurchaseSyncTask.
     */
    public void release() {
        // 解除界面信息回调服务
        if (verifyReceiver != null) {
            activity.unregisterReceiver(verifyReceiver);
            verifyReceiver = null;
        }
        if (payBinder != null && serviceBound) {
            activity.unbindService(serviceConnection);
            serviceBound = false;
        }

        if (syncTimer != null) {
            syncTimer.cancel();
            syncTimer = null;
        }
    }

    public void setPaymentCallback(PaymentCallback callback) {
        paymentCallback = callback;
    }

    /**
     * Uses a daemon timer, so it never keeps the process alive. PurchaseSyncTask runs at once,
     * then every 5000 ms on the timer's thread.
     */
    public void startSyncTimer() {
        syncTimer = new Timer(true);
        PurchaseSyncTask syncTask = new PurchaseSyncTask(this);
        syncTimer.schedule(syncTask, 0, 5000);
    }

    public void cancelSyncTimer() {
        if (syncTimer != null) {
            syncTimer.cancel();
            syncTimer = null;
        }
    }

    /**
     * Runs the query task synchronously on the caller's thread. The task either handles a leftover
     * purchase or requests product details.
     */
    public void queryProduct(String productId) {
        String log = "queryPurchases && productId:" + productId;
        PurchaseQueryTask queryTask = new PurchaseQueryTask(this, productId);
        queryTask.run();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        String updateLog = "onPurchasesUpdated && responseCode:"
                + billingResult.getResponseCode() + "&&purchase:" + purchases;
        boolean logEnabled = QGLog.enabled;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                String purchaseLog = "purchase：" + purchase.toString() + "&&sku:" + purchase.getSku();
                boolean purchaseLogEnabled = QGLog.enabled;
                String orderNumLog = "orderNum：" + orderNum;
                boolean orderNumLogEnabled = QGLog.enabled;
                // Takes the order number set by startPayment, so every purchase in this batch is
                // verified against the same order.
                String currentOrderNum = orderNum;
                GooglePlayPaymentCallback callback = (GooglePlayPaymentCallback) paymentCallback;
                GooglePlayActivity.recordLocalPurchase(callback.activity, purchase);
                callback.activity.orderPrefs = callback.activity.getSharedPreferences(
                        "quickOrder", Context.MODE_PRIVATE);
                callback.activity.orderPrefsEditor = callback.activity.orderPrefs.edit();
                callback.activity.orderPrefsEditor.putString("quickNum", currentOrderNum);
                callback.activity.orderPrefsEditor.putString("sku",
                        GooglePlayActivity.getOrderInfo(callback.activity).getGoodsId());
                callback.activity.orderPrefsEditor.commit();
                callback.activity.showLoading("loading...");
                // 上报订单
                GooglePlayActivity.getPresenter(callback.activity).verifyPurchase(
                        purchase.getOriginalJson(), GooglePlayActivity.VERIFY_TYPE, currentOrderNum);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A user cancel and other failures are each forwarded to the activity only when a
            // callback is set. Otherwise they are dropped.
            if (paymentCallback != null)
                ((GooglePlayPaymentCallback) paymentCallback).activity.onUserCancel();
        } else {
            String error = "code:" + billingResult.getResponseCode();
            String failLog = "user pay failed:" + error;
            if (paymentCallback != null)
                ((GooglePlayPaymentCallback) paymentCallback).activity.showMessage(
                        "google play pay failed. msg:" + error);
        }
    }

    /**
     * Every reader casts this to GooglePlayPaymentCallback.
     */
    public static PaymentCallback paymentCallback;
    /**
     * This stays null until startBillingConnection runs; PurchaseSyncTask checks for that before
     * querying.
     */
    public static BillingClient billingClient;
    public static Activity activity;
    /**
     * Reassigned by several classes, each reopening the same "quickOrder" file, whose keys are
     * quickNum and sku.
     */
    public static SharedPreferences orderPrefs;
    public static SharedPreferences.Editor orderPrefsEditor;
    /**
     * Passed with each receipt to the bound service's dispatchUserTask.
     */
    public static String signatureKey = "SIGNATURE-V3";
    public static Timer syncTimer;

    /**
     * Keyed by sku and filled by SkuDetailsListener; BillingFlowLauncher and PurchaseQueryTask
     * read it.
     */
    public static Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    public static Purchase pendingPurchase = null; // 待消耗订单
    public static SdkServiceBinder payBinder = null; // Google play 支付code服务后台回调
    public static VerifyReceiver verifyReceiver = null; // Google play 验证结果绑定接收器
    public static String orderNum = ""; // google支付下单序列号
    public static boolean purchasesChecked = true;

    @SuppressLint("HandlerLeak")
    public static Handler verifyHandler = new VerifyHandler();

    public boolean serviceBound = false;
    /**
     * Created per instance; it publishes the service binder into the static payBinder.
     */
    public ServiceConnection serviceConnection = new PaymentServiceConnection(this);

    /**
     * Turns a verification broadcast into message 1003 for verifyHandler. The keys are checked in
     * order, so a later key overwrites arg1 and obj. For example, a bundle holding both error_data
     * and data is sent with arg1 3 and the data string.
     */
    private static class VerifyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts without an action are ignored entirely.
            if (action == null) {
                return;
            }
            Bundle bundle = intent.getExtras();
            Message msg = verifyHandler.obtainMessage();
            if ("com.torrora.android.sdk.VERIFY_GOOGLE_PLAY_ON_NOT_PAYING".equals(action)) {
                // For any other action, what stays 0, and VerifyHandler ignores the message.
                msg.what = 1003;
            }
            if (bundle.containsKey("result")) {
                msg.arg1 = 1;

            }
            if (bundle.containsKey("error_data")) {
                msg.arg1 = 2;
                msg.obj = bundle.getString("error_data");
            }
            if (bundle.containsKey("data")) {
                msg.arg1 = 3;
                msg.obj = bundle.getString("data");
            }
            // Delivers the message to verifyHandler on its Looper thread, not on the receiver's.
            msg.sendToTarget();
        }
    }
}
