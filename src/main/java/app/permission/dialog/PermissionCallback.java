package app.permission.dialog;

/**
 * 权限申请回调
 */
public interface PermissionCallback<T> {
    /**
     * 允许权限
     */
    void onGranted(int permissionRequestCode);

    /**
     * 拒绝权限
     */
    void onDenied(int permissionRequestCode);

    /**
     * 发起请求的 Activity 或 Fragment
     */
    T getHost();
}
