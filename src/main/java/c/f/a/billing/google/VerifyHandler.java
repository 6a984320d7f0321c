/*
 * Handles the verification outcomes that VerifyReceiver posts under message code 1003. arg1 1 is
 * ignored and 2 only builds a failure log. arg1 3 carries the server's JSON: when its data.message
 * contains AsyRequestSuccess, the stored pendingPurchase is consumed through consumePurchase.
 */
package c.f.a.billing.google;

import android.os.Handler;
import android.os.Message;

import com.torrora.android.sdk.utils.log.QGLog;

import org.json.JSONObject;

public final class VerifyHandler extends Handler {

    public VerifyHandler() {

    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what value, or with arg1 outside 1 to 3, fall through untouched.
        switch (msg.what) {
            case 1003: {
                switch (msg.arg1) {
                    case 1:
                        // result 类型的消息不处理
                        break;
                    case 2: {
                        String failLog = "验证历史订单失败" + msg.obj.toString();
                        boolean logEnabled = QGLog.enabled;
                        break;
                    }
                    case 3: {
                        String successLog = "验证历史订单成功" + msg.obj;
                        boolean logEnabled = QGLog.enabled;
                        JSONObject jsonObject = null;
                        try {
                            // obj must be a String of the form {"data":{"message":...}}. A missing
                            // key or bad JSON throws into the catch below, so nothing is consumed.
                            jsonObject = new JSONObject((String) msg.obj);
                            JSONObject data = jsonObject.getJSONObject("data");
                            String message = data.getString("message");
                            // A substring test, so any message containing AsyRequestSuccess counts
                            // as success.
                            if (message.contains("AsyRequestSuccess")) {
                                // This consumes whatever purchase the restorer or the sync task
                                // stored last, not one named in the response.
                                GooglePlayBilling.consumePurchase(GooglePlayBilling.pendingPurchase);
                            } else {
                                String verifyFailLog = "验证历史订单失败&& msg:"
                                        + msg.obj.toString();
                                boolean verifyFailLogEnabled = QGLog.enabled;
                            }
                        } catch (Exception ex) {
                            String errorLog = "verify history google play order Exception." + ex.getMessage();
                            boolean errorLogEnabled = QGLog.enabled;
                        }
                        break;
                    }
                }
            }
        }
    }
}
