// Stand-in for the SDK server's payment endpoints: orders per user, the Google Play or OneStore purchase checked against
// its order (an earlier purchase of another product is delivered as its own order), and the H5 pay centre's pages.
package standin.server;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class PayEndpoints {

    public static class Order {
        public String orderNo;
        public String uid;
        public String goodsId;
        public String productOrderNo;
        public String purchaseToken;
    }

    public final StandInServer server;
    public final Set<String> goods = ConcurrentHashMap.newKeySet();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    public final AtomicInteger lastOrder = new AtomicInteger(700000);

    public PayEndpoints(StandInServer server) {
        this.server = server;
        goods.add("gem_60");
        server.add("/v1/auth/createOrder", this::createOrder);
        server.add("/v1/user/postGooglePlayVerify", this::postGooglePlayVerify);
        server.add("/v1/user/postOnestoreVerify", this::postOnestoreVerify);
        server.add("/payH5/payCenter", this::payCenter);
        server.add("/payH5/payCenter/pay", this::payCenterPay);
    }

    public LoginEndpoints.User user(Map<String, String> form) {
        return server.login.sessions.get(form.getOrDefault("authToken", ""));
    }

    public Order addOrder(String uid, String goodsId) {
        Order order = new Order();
        order.orderNo = "QK" + lastOrder.incrementAndGet();
        order.uid = uid;
        order.goodsId = goodsId;
        orders.put(order.orderNo, order);
        return order;
    }

    public Object createOrder(Map<String, String> form) throws Exception {
        LoginEndpoints.User user = server.login.user(form);
        if (user == null) {
            return StandInServer.error(301, "Please log in again.");
        }
        if (!goods.contains(form.get("goodsId"))) {
            return StandInServer.error(302, "This product is not on sale.");
        }
        Order order = addOrder(user.uid, form.get("goodsId"));
        order.productOrderNo = form.get("productOrderNo");
        return StandInServer.result(new JSONObject().put("orderNo", order.orderNo));
    }

    public Object postGooglePlayVerify(Map<String, String> form) throws Exception {
        LoginEndpoints.User user = user(form);
        Order order = orders.get(form.getOrDefault("orderNum", ""));
        if (user == null || order == null || !order.uid.equals(user.uid)) {
            return StandInServer.error(311, "Unknown order.");
        }
        JSONObject purchase = new JSONObject(form.get("purchaseData"));
        String token = purchase.getString("purchaseToken");
        for (Order other : orders.values()) {
            if (token.equals(other.purchaseToken) && other != order) {
                return StandInServer.error(313, "The purchase has paid another order.");
            }
        }
        if (!order.goodsId.equals(purchase.getString("productId"))) {
            // an earlier purchase of another product, sent with the current order: delivered as its own order
            order = addOrder(user.uid, purchase.getString("productId"));
        }
        if (order.purchaseToken != null && !order.purchaseToken.equals(token)) {
            return StandInServer.error(314, "The order is already paid.");
        }
        order.purchaseToken = token;
        return StandInServer.result(new JSONObject().put("message", "AsyRequestSuccess").put("orderNo", order.orderNo));
    }

    public Object postOnestoreVerify(Map<String, String> form) throws Exception {
        LoginEndpoints.User user = user(form);
        String purchaseId = form.getOrDefault("purchaseId", "");
        Order order = null;
        for (Order each : orders.values()) {
            if (purchaseId.equals(each.purchaseToken)) {
                return StandInServer.error(313, "The purchase has paid another order.");
            }
            if (user != null && each.uid.equals(user.uid) && each.goodsId.equals(form.get("goodsId"))
                    && each.purchaseToken == null && (order == null || each.orderNo.compareTo(order.orderNo) > 0)) {
                order = each;
            }
        }
        if (order == null || purchaseId.isEmpty()) {
            return StandInServer.error(311, "Unknown order.");
        }
        order.purchaseToken = purchaseId;
        return StandInServer.result(new JSONObject().put("message", "AsyRequestSuccess").put("orderNo", order.orderNo));
    }

    public static final String CANNOT_PAY = page("This order cannot be paid.",
            "/payH5/payResult?status=failed&msg=This+order+cannot+be+paid.", "Back to the game");

    /** The unpaid order of the pay centre page's user, or null. */
    public Order payCenterOrder(Map<String, String> form) {
        LoginEndpoints.User user = user(form);
        Order order = orders.get(form.getOrDefault("orderNo", ""));
        return user == null || order == null || !order.uid.equals(user.uid) || order.purchaseToken != null ? null : order;
    }

    public Object payCenter(Map<String, String> form) {
        Order order = payCenterOrder(form);
        if (order == null) {
            return CANNOT_PAY;
        }
        return page("Order " + order.orderNo + ": " + order.goodsId + " (pay way " + form.get("payWay") + ")",
                "/payH5/payCenter/pay?orderNo=" + order.orderNo + "&authToken=" + form.get("authToken"), "Pay");
    }

    public Object payCenterPay(Map<String, String> form) {
        Order order = payCenterOrder(form);
        if (order == null) {
            return CANNOT_PAY;
        }
        order.purchaseToken = "payCenter";
        return page("Order " + order.orderNo + " paid.", "/payH5/payResult?status=success&orderNo=" + order.orderNo, "Back to the game");
    }

    public static String page(String text, String link, String label) {
        return "<html><body><p>" + text + "</p><a href=\"" + link + "\">" + label + "</a></body></html>";
    }
}
