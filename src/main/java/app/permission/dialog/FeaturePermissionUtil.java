/*
 * Runs the storage permission flow for an Activity. checkStoragePermission grants at once below
 * Android 6.0 or when WRITE_EXTERNAL_STORAGE is already held, and otherwise shows the prompt built
 * by showPermissionRationale. That prompt's positive button hands off to GrantClickListener, which
 * asks the system for the permission, and its negative button hands off to CancelClickListener,
 * which calls onDenied. The system's answer does not come back here; it reaches the Activity's own
 * permission-result handling under STORAGE_REQUEST_CODE.
 */
package app.permission.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.resource.ids.StringIds;
import app.resource.ids.StyleIds;

/**
 * 权限请求动能类
 */
public abstract class FeaturePermissionUtil {

    public static String TAG = "FeaturePermissionUtil";
    /**
     * Not final: both click listeners read it at click time, so changing it changes the code they
     * send, and the Activity's result handling must compare against the same value.
     */
    public static int STORAGE_REQUEST_CODE = 9999;

    /**
     * 检查存储权限
     */
    public static void checkStoragePermission(Activity activity, PermissionCallback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 6.0以下，不用申请权限
            callback.onGranted(STORAGE_REQUEST_CODE);
        } else {
            // 6.0版本 检查权限
            int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                showPermissionRationale(activity, callback,
                        activity.getString(StringIds.storagePermissionPrompt));
            } else {
                callback.onGranted(STORAGE_REQUEST_CODE);
            }
        }
    }

    /**
     * 请求储存权限
     */
    public static void requestStoragePermission(Activity activity, PermissionCallback callback) {

        // No API-level check here. If the permission is already held, the system request is still
        // made, and no callback is invoked on that path.
        int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            showPermissionRationale(activity, callback,
                    activity.getString(StringIds.storagePermissionPrompt));
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
        }
    }

    /**
     * 显示权限请求的弹框
     */
    public static void showPermissionRationale(Activity activity, PermissionCallback callback,
        String promptInfo) {
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(activity, StyleIds.alertDialogStyle);
        // 标题
        alertDialogBuilder.setTitle(activity.getString(StringIds.permissionDialogTitle));
        // 设置为不可取消
        alertDialogBuilder.setCancelable(false);
        // 设置提示消息
        alertDialogBuilder.setMessage(promptInfo);
        // 设置取得用户许可按钮事件
        alertDialogBuilder.setPositiveButton(StringIds.confirmText,
                new GrantClickListener(activity));
        // 设置用户不许可按钮事件
        alertDialogBuilder.setNegativeButton(StringIds.cancelText,
                new CancelClickListener(callback));
        // The dialog is non-cancelable, so it closes only through its buttons, and the positive
        // button starts the system request without calling onGranted.
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * 转换上下文
     */
    public static Activity toActivity(Object object) {
        if (object == null) {
            return null;
        }
        // A Fragment yields its host Activity, which is null while the Fragment is not attached;
        // any type other than Fragment or Activity yields null.
        if (object instanceof Fragment) {
            return ((Fragment) object).getActivity();
        }
        if (object instanceof Activity) {
            return (Activity) object;
        }
        return null;
    }
}
