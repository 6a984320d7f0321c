package c.f.a.billing;

import app.util.Strings;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.model.OrderModel;

public class PayFailedRunnable implements Runnable {
    public final PayCheckRunnable task;

    public PayFailedRunnable(PayCheckRunnable task) {
        this.task = task;
    }

    public void run() {
        Strings.builder("get payment error:").append(OrderModel.errorMessage).toString();
        if (QuickGameSDKImpl.getInstance().getPaymentCallback() != null) {
            QuickGameSDKImpl.getInstance().getPaymentCallback().onPayFailed(this.task.orderInfo.getProductOrderId(), this.task.orderInfo.getQkOrderNo(), OrderModel.errorMessage);
        }
    }
}
