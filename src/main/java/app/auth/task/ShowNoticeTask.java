package app.auth.task;

import com.torrora.android.sdk.QuickGameSDKImpl;

/**
 * Delivers the cached notice content
 */
public class ShowNoticeTask implements Runnable{
    public final LoginServiceBinder controller;

    public ShowNoticeTask(LoginServiceBinder controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        try{
            if (QuickGameSDKImpl.noticeContent != null){
                LoginServiceBinder.getService(controller).dispatchMessage("com.torrora.android.sdk.USER_AGREEMENT", QuickGameSDKImpl.noticeContent);
            }else{
                LoginServiceBinder.broadcastError(controller, "com.torrora.android.sdk.USER_AGREEMENT", null);
            }
        }catch (Exception e){
            LoginServiceBinder.broadcastError(controller, "com.torrora.android.sdk.USER_AGREEMENT", null);
        }

    }
}
