package app.auth.task;

import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.bean.QGRoleInfo;
import com.torrora.android.sdk.bean.QGUserData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.ResourceLookup;
import app.session.webview.UserInfoManager;
import app.parcel2.UserSession;
import app.request.RequestSigner;

public class CreatePayOrderTask implements Runnable {

    public final SdkServiceBinder outer;
    public final QGOrderInfo orderInfo;
    public final QGRoleInfo roleInfo;

    public CreatePayOrderTask(SdkServiceBinder binder, QGOrderInfo orderInfo, QGRoleInfo roleInfo) {
        this.outer = binder;
        this.orderInfo = orderInfo;
        this.roleInfo = roleInfo;
    }

    public void run() {
        UserSession session = UserInfoManager.InstanceHolder.instance.session;
        if ((session == null) || (session.userData == null)) {
            SdkServiceBinder.broadcastError(this.outer, "com.torrora.android.sdk.PAY_ORDER", null);
            return;
        }
        try {
            QGUserData userData = session.userData;
            String str = "userData.getUid() = " + userData.getUid();
            HashMap<String, Object> map = new HashMap<String, Object> ();
            map.put("uid", userData.getUid());
            map.put("payType", orderInfo.getPayType());
            map.put("orderSubject", orderInfo.getOrderSubject());
            map.put("productOrderNo", orderInfo.getProductOrderId());
            map.put("extrasParams", orderInfo.getExtrasParams());

            map.put("serverName", roleInfo.getServerName());
            map.put("roleName", roleInfo.getRoleName());
            map.put("roleLevel", roleInfo.getRoleLevel());
            map.put("goodsId", orderInfo.getGoodsId());
            map.put("callbackUrl", orderInfo.getCallbackURL());

            Map<String,String> params = RequestSigner.sign(SdkServiceBinder.getService(this.outer), map);
            JSONObject response = ResourceLookup.createOrder(params);
            String orderPay = "orderPay=" + response.toString();
            boolean result = false;
            if (response.has("result")){
                result = response.getBoolean("result");

            }
            String resultInfo = ""+result;
            if (response.has("result") && response.getBoolean("result")) {
                if (response.has("data")) {

                    JSONObject jsonOrderNo = response.getJSONObject("data");
                    String orderNo = null;
                    if (jsonOrderNo.has("orderNo")){
                        orderNo = "orderNo==" + jsonOrderNo.getString("orderNo");
                        orderInfo.setQkOrderNo(jsonOrderNo.getString("orderNo"));
                    }

                }
                SdkServiceBinder.getService(this.outer).a("com.torrora.android.sdk.PAY_ORDER", response.toString());
                return;
            }
            SdkServiceBinder.broadcastError(this.outer, "com.torrora.android.sdk.PAY_ORDER", response);
            return;
        } catch (Exception e) {
            SdkServiceBinder.broadcastError(this.outer, "com.torrora.android.sdk.PAY_ORDER", null);
        }
    }
}
