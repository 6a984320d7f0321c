package app.ads.sdk.core;

import app.ads.sdk.core.callback.DeviceIdCallback;

public interface ResultCallback extends DeviceIdCallback {
    void onResult(String deviceId);
}
