/*
 * A callback with an empty execute(); the QuickGameSdkService passed to its constructor is not
 * retained.
 */
package app.session.webview;

import com.torrora.android.sdk.service.QuickGameSdkService;

import app.social.AbstractCallback;

public class SdkServiceModuleOne extends AbstractCallback {
    public SdkServiceModuleOne(QuickGameSdkService quickGameSdkService) {
    }

    @Override
    public void execute() {

    }
}
