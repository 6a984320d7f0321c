/*
 * An Android Binder that turns each social-activity request into a Runnable task and hands it to
 * the service's execute. Each task holds this binder and the caller's strings. It reaches the
 * service again through the static getService to sign its request and to dispatch the outcome. The
 * wrapper methods return nothing; results arrive later from the tasks, keyed by their action
 * strings.
 */
package app.auth.task;

import android.os.Binder;

import com.torrora.android.sdk.service.QuickGameSdkService;

/**
 * Adapts external invocations into decoupled tasks for thread execution
 */
public class FacebookServiceBinder extends Binder {

    /**
     * The service used both to run tasks and, through getService, by the tasks themselves. It is
     * public and not final, so replacing it affects tasks that have not yet read it.
     */
    public QuickGameSdkService service;

    public FacebookServiceBinder(QuickGameSdkService service) {
        this.service = service;
    }


    /**
     * This static form lets the tasks reach the service from the binder they store; a null binder
     * throws NullPointerException here.
     */
    public static QuickGameSdkService getService(FacebookServiceBinder binder) {
        return binder.service;
    }

//  ---- Task wrappers ----

    public void requestFbUserClaim(String serverInfo, String roleInfo,
                                   String actId,
                                   String claimStatus) {
        // Arguments are passed in the task constructor's order; swapping the strings would send
        // them under the wrong request keys.
        FbUserClaimEventTask task = new FbUserClaimEventTask(this, serverInfo,roleInfo,actId, claimStatus);
        service.execute(task);
    }

    public void requestFbShare(String serverInfo, String roleInfo,String fburl, String shareStatus) {
        FbShareEventTask task = new FbShareEventTask(this, serverInfo,roleInfo,fburl, shareStatus);
        service.execute(task);
    }

    public void requestFbActInit(String serverInfo, String roleInfo) {
        FacebookActInitTask task = new FacebookActInitTask(this, serverInfo,roleInfo);
        service.execute(task);
    }

    public void requestFbLike(String serverInfo, String roleInfo,String edgeType,String fburl) {
        FacebookLikeEventTask task = new FacebookLikeEventTask(this, serverInfo,roleInfo,edgeType,fburl);
        service.execute(task);
    }

    public void requestFbInvite(String serverInfo, String roleInfo,String totalUser) {
        FacebookInviteEventTask task = new FacebookInviteEventTask(this, serverInfo,roleInfo,totalUser);
        service.execute(task);
    }
}
