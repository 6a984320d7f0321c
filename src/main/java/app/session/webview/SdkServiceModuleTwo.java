/*
 * A callback with an empty execute(); its constructor ignores the QuickGameSdkService it is given.
 */
package app.session.webview;

import com.torrora.android.sdk.service.QuickGameSdkService;

import app.social.AbstractCallback;

public class SdkServiceModuleTwo extends AbstractCallback {
    public SdkServiceModuleTwo(QuickGameSdkService quickGameSdkService) {
    }

    @Override
    public void execute() {

    }
}
