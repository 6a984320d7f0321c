package device.util;

import android.content.Context;

import app.ads.sdk.core.ResultCallback;
import app.ads.sdk.core.callback.DeviceIdCallback;
import app.request.RequestSigner;

public class DeviceIdTask implements Runnable {
    public final Context context;
    public final DeviceIdCallback callback;

    public DeviceIdTask(Context context, DeviceIdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void run() {
        try {
            ((ResultCallback) this.callback).onResult(RequestSigner.getDeviceId(this.context));
        } catch (Exception exception) {
            ((ResultCallback) this.callback).onResult("");
            RequestSigner.logError(exception);
        }
    }
}
