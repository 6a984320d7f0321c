package app.webview;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

public class ConversionListener implements AppsFlyerConversionListener {
    public final AppsFlyerInitTask task;

    public ConversionListener(AppsFlyerInitTask task) {
        this.task = task;
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
    }

    @Override
    public void onConversionDataFail(String errorMessage) {
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
    }
}
