/*
 * A callback whose execute() performs no action; the constructor receives a QuickGameSdkService
 * but keeps no reference.
 */
package app.session.webview;

import com.torrora.android.sdk.service.QuickGameSdkService;

import app.social.AbstractCallback;

public class SdkServiceModuleThree extends AbstractCallback {
    public SdkServiceModuleThree(QuickGameSdkService quickGameSdkService) {
    }

    @Override
    public void execute() {

    }
}
