package app.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.parcel2.UserSession;
import app.security.PasswordEncryptor;
import app.session.webview.UserInfoManager;

import com.torrora.android.sdk.QuickGameSDKImpl;

import device.util.DeviceInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class RequestSigner {

    public static Map<String, String> sign(Context context, Map<String, ?> params) {
        TreeMap<String, String> signed = new TreeMap<String, String>();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                signed.put(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        signed.put("productId", QuickGameSDKImpl.getInstance().getProductId());
        signed.put("channelId", QuickGameSDKImpl.getInstance().getChannelId());
        signed.put("deviceId", getDeviceId(context));
        UserSession session = UserInfoManager.InstanceHolder.instance.session;
        if (session != null && !TextUtils.isEmpty(session.authToken)) {
            signed.put("authToken", session.authToken);
        }
        signed.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : signed.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        signed.put("sign", PasswordEncryptor.md5(text.toString()));
        return signed;
    }

    public static Map<String, String> signParams(Context context, Map<String, ?> params) {
        return sign(context, params);
    }

    public static String toQuery(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        } catch (Exception e) {
            logError(e);
        }
        return query.toString();
    }

    public static JSONObject parseResponse(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        in.close();
        return new JSONObject(out.toString("UTF-8"));
    }

    public static String getDeviceId(Context context) {
        return DeviceInfo.getInstance(context).deviceId;
    }

    public static void logError(Exception e) {
        Log.e("RequestSigner", "error", e);
    }

    public static boolean hasText(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean isValidAccount(String account) {
        return account != null && (account.matches("^[A-Za-z0-9_]{6,20}$")
                || account.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$"));
    }

    public static boolean isValidPassword(String password) {
        return password != null && password.matches("^\\S{6,20}$");
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }
}
