package core.sdk.game.billing.pay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.bean.QGRoleInfo;
import com.torrora.android.sdk.utils.log.QGLog;

import java.security.MessageDigest;

public class WalletUtil {
    public static boolean mainThread;

    public static String getSha1(Activity activity, String packageName) {
        try {
            byte[] cert = activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            StringBuilder sha1 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA1").digest(cert)) {
                sha1.append(sha1.length() == 0 ? "" : ":").append(String.format("%02X", b & 0xff));
            }
            return sha1.toString();
        } catch (Exception e) {
            QGLog.LogException(e);
            return "";
        }
    }

    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openStore(Activity activity, String packageName) {
        openUrl(activity, "market://details?id=" + packageName);
    }

    public static void logPayResult(QGOrderInfo orderInfo, QGRoleInfo roleInfo) {
        if (QGLog.enabled) {
            Log.d(QGLog.TAG, "wallet paid, order " + (orderInfo == null ? "" : orderInfo.getQkOrderNo())
                    + ", role " + (roleInfo == null ? "" : roleInfo.getRoleName()));
        }
    }
}
