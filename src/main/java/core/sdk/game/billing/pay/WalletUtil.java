package core.sdk.game.billing.pay;

import android.app.Activity;

import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.bean.QGRoleInfo;

public class WalletUtil {
    public static boolean mainThread;

    public static String getSha1(Activity activity, String packageName) {
        return null;
    }

    public static void openUrl(Activity activity, String url) {
    }

    public static void openStore(Activity activity, String packageName) {
    }

    public static void logPayResult(QGOrderInfo orderInfo, QGRoleInfo roleInfo) {
    }
}
