/*
 * A callback whose execute() performs no action; the constructor accepts a QuickGameSdkService but
 * keeps no reference to it.
 */
package app.session.webview;

import com.torrora.android.sdk.service.QuickGameSdkService;

import app.social.AbstractCallback;

public class SdkServiceModuleFive extends AbstractCallback {
    public SdkServiceModuleFive(QuickGameSdkService quickGameSdkService) {
    }

    @Override
    public void execute() {

    }
}
