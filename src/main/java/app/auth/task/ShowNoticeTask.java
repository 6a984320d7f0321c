package app.auth.task;

import com.torrora.android.sdk.QuickGameSDKImpl;

/**
 * Delivers the cached notice content
 */
public class ShowNoticeTask implements Runnable{
    public final SdkBinder2 controller;

    public ShowNoticeTask(SdkBinder2 controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        try{
            if (QuickGameSDKImpl.noticeContent != null){
                SdkBinder2.getService(controller).dispatchMessage("com.torrora.android.sdk.USER_AGREEMENT", QuickGameSDKImpl.noticeContent);
            }else{
                SdkBinder2.dispatchResult(controller, "com.torrora.android.sdk.USER_AGREEMENT", null);
            }
        }catch (Exception e){
            SdkBinder2.dispatchResult(controller, "com.torrora.android.sdk.USER_AGREEMENT", null);
        }

    }
}
