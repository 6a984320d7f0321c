package app.ads.sdk.core.callback;

public interface DeviceIdCallback {
}
