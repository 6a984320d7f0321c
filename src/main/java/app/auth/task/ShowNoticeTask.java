/*
 * Sends the static QuickGameSDKImpl.noticeContent under the USER_AGREEMENT action without any
 * network request; when it is null, or sending throws, it broadcasts an error with no response
 * instead. FetchAgreementTask uses the same action, so a receiver of it may get either text.
 */
package app.auth.task;

import com.torrora.android.sdk.QuickGameSDKImpl;

/**
 * Delivers the cached notice content
 */
public class ShowNoticeTask implements Runnable{
    public final LoginServiceBinder binder;

    public ShowNoticeTask(LoginServiceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void run() {
        try{
            if (QuickGameSDKImpl.noticeContent != null){
                LoginServiceBinder.getService(binder).dispatchMessage("com.torrora.android.sdk.USER_AGREEMENT", QuickGameSDKImpl.noticeContent);
            }else{
                LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.USER_AGREEMENT", null);
            }
        }catch (Exception e){
            LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.USER_AGREEMENT", null);
        }

    }
}
