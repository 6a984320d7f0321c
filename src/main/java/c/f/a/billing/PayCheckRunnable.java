package c.f.a.billing;

import android.app.Activity;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.bean.QGRoleInfo;
import com.torrora.android.sdk.model.OrderModel;
import com.torrora.android.sdk.utils.log.QGLog;

public class PayCheckRunnable implements Runnable {
    public final Activity activity;
    public final QGOrderInfo orderInfo;
    public final QGRoleInfo roleInfo;
    public final QuickGameSDKImpl sdk;


    public PayCheckRunnable(QuickGameSDKImpl sdk, Activity activity, QGOrderInfo orderInfo, QGRoleInfo roleInfo) {
        this.sdk = sdk;
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.roleInfo = roleInfo;
    }

    public void run() {
        if (OrderModel.prepareOrder(this.activity, this.orderInfo, this.roleInfo, QuickGameSDKImpl.getSdkConfig(this.sdk))) {
            boolean logEnabled = QGLog.enabled;
            this.activity.runOnUiThread(new PayWayRunnable(this));
            return;
        }
        QuickGameSDKImpl.payable = true;
        this.activity.runOnUiThread(new PayFailedRunnable(this));
    }
}
