package app.session.webview;

import com.torrora.android.sdk.service.QuickGameSdkService;

import app.sdk.core.common.base.AbstractCallback;

public class SdkServiceModuleSix extends AbstractCallback {
    public SdkServiceModuleSix(QuickGameSdkService quickGameSdkService) {
    }

    @Override
    public void execute() {

    }
}
