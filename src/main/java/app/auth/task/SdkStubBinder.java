/*
 * Binder that holds nothing: its constructor discards the service, and it has no methods.
 */
package app.auth.task;

import android.os.Binder;

import com.torrora.android.sdk.service.QuickGameSdkService;

@SuppressWarnings("all")
public class SdkStubBinder extends Binder{
    public SdkStubBinder(QuickGameSdkService service) {}
}
