/*
 * Static helpers over the SDK: a resource-id lookup, two endpoint wrappers around
 * ApiClient.postRequest, and a runtime-permission check. requestPermissions finds the Activity
 * behind the callback's host and asks the host only for permissions not yet granted. It calls
 * onGranted directly when nothing is missing or the platform is below Android 6.0.
 */
package app.network;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import app.permission.dialog.PermissionCallback;

import com.torrora.android.sdk.QuickGameSDKImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ResourceLookup {
    public static int getResId(String idName,String defType) {
        return QuickGameSDKImpl.getInstance().getResId(idName,defType);
    }
    public static JSONObject createOrder(Map<String, String> params) {
        return ApiClient.getInstance().postRequest("/v1/auth/createOrder", params);
    }
    public static JSONObject postGooglePlayVerify(Map<String, String> params) {
        // The path contains postGooglePlayVerify, so postRequest brackets this call with
        // GooglePlayVerifier begin() and end() when serverUrls[0] matches one of its hosts.
        return ApiClient.getInstance().postRequest("/v1/user/postGooglePlayVerify ", params);
    }

    public static void requestPermissions(PermissionCallback callback, int requestCode, String... permissions){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 如果安卓版本小于 6.0 则默认所有权限都已授权
            callback.onGranted(requestCode);
        } else {
            // The host may be an Activity or an androidx Fragment. For a Fragment, its own
            // activity is used for the permission checks.
            Object host = callback.getHost();
            Activity activity = null;
            if (host != null) {
                if (host instanceof Activity) {
                    activity = (Activity)host;
                } else if (host instanceof androidx.fragment.app.Fragment) {
                    activity = ((androidx.fragment.app.Fragment)host).getActivity();
                }
            }
            List<String> reqPermissions = new ArrayList<>();
            // 遍历所有设置的权限
            for (String permission : permissions) {
                // 如果当前权限未授权，则添加到集合中
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    reqPermissions.add(permission);
                }
            }

            // When permissions are requested, onGranted is not called here; the outcome is
            // delivered to the host along with requestCode. A host of any other type makes this
            // branch throw IllegalArgumentException.
            if (reqPermissions.size() > 0) {
                    if (callback.getHost() instanceof Activity) {
                        ((Activity)callback.getHost()).requestPermissions(reqPermissions.toArray(new String[reqPermissions.size()]), requestCode);
                    } else if (callback.getHost() instanceof androidx.fragment.app.Fragment) {
                        ((androidx.fragment.app.Fragment)callback.getHost()).requestPermissions(reqPermissions.toArray(new String[reqPermissions.size()]), requestCode);
                    } else {
                        throw new IllegalArgumentException(callback.getHost().getClass().getName() + " is not supported!");
                    }
            } else {
                // 进行授权（已经全部授权过了）
                callback.onGranted(requestCode);
            }
        }
    }
}
