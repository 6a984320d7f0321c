/*
 * A callback whose execute() does nothing; its constructor takes a QuickGameSdkService and stores
 * nothing from it.
 */
package app.session.webview;

import com.torrora.android.sdk.service.QuickGameSdkService;

import app.social.AbstractCallback;

public class SdkServiceModuleFour extends AbstractCallback {
    public SdkServiceModuleFour(QuickGameSdkService quickGameSdkService) {
    }

    @Override
    public void execute() {

    }
}
