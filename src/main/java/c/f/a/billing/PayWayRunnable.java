package c.f.a.billing;

import android.content.Intent;

import app.util.Strings;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.HWPayWayActivity;
import com.torrora.android.sdk.utils.log.QGLog;

public class PayWayRunnable implements Runnable {
    public final PayCheckRunnable task;

    public PayWayRunnable(PayCheckRunnable task) {
        this.task = task;
    }

    public void run() {
        String payWay = QuickGameSDKImpl.getSdkConfig(this.task.sdk).getPayWay();
        Strings.concat("payWay = ", payWay);
        boolean logEnabled = QGLog.enabled;
        if ("2".equals(payWay)) {
            this.task.sdk.payWithWallet(this.task.activity, this.task.orderInfo, this.task.roleInfo);
        }
        if ("7".equals(payWay)) {
            this.task.sdk.payWithOnestore(this.task.activity, this.task.orderInfo, this.task.roleInfo);
        }
        if ("3".equals(payWay) || "4".equals(payWay) || "8".equals(payWay)) {
            Intent intent = new Intent(this.task.activity, HWPayWayActivity.class);
            intent.putExtra("orderInfo", this.task.orderInfo);
            intent.putExtra("roleInfo", this.task.roleInfo);
            intent.putExtra("payWay", QuickGameSDKImpl.getSdkConfig(this.task.sdk).getPayWay());
            intent.putExtra("payFast", QuickGameSDKImpl.getSdkConfig(this.task.sdk).getPayFast());
            this.task.activity.startActivity(intent);
        }
    }
}
