/*
 * A callback whose execute() has no effect; the constructor's QuickGameSdkService argument is not
 * kept anywhere.
 */
package app.session.webview;

import com.torrora.android.sdk.service.QuickGameSdkService;

import app.social.AbstractCallback;

public class SdkServiceModuleSix extends AbstractCallback {
    public SdkServiceModuleSix(QuickGameSdkService quickGameSdkService) {
    }

    @Override
    public void execute() {

    }
}
