/*
 * Runs on a worker thread and posts a deletion request for the current user's uid, with the
 * parameters signed first. On a true result it clears the shared session and shows the success
 * fragment on the UI thread. On a false result or any exception it finishes the activity.
 */
package app.login.ui2;

import com.torrora.android.sdk.utils.log.QGLog;

import java.util.HashMap;

import org.json.JSONObject;

import app.network.ApiClient;
import app.request.RequestSigner;
import app.session.webview.UserInfoManager;

public class TrashRequestTask implements Runnable {
    public final TrashAccountFragment owner;

    public TrashRequestTask(TrashAccountFragment fragment) {
        this.owner = fragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            HashMap params = new HashMap();
            params.put("uid", UserInfoManager.InstanceHolder.instance.session.userData.getUid());
            params.put("tStatus", 1);
            JSONObject response = ApiClient.getInstance().postRequest("/v1/auth/cUserTrash", RequestSigner.sign(this.owner.getActivity(), params));
            if (response.getBoolean("result")) {
                UserInfoManager.InstanceHolder.instance.session = null;
                TrashSuccessFragment trashSuccessFragment = new TrashSuccessFragment();
                this.owner.getActivity().runOnUiThread(new ShowFragmentRunnable(this.owner, trashSuccessFragment));
                return;
            }
            this.owner.getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
            QGLog.LogException(e);
            // The activity may already be gone when the request fails, so it is checked for null
            // before finishing.
            if (this.owner.getActivity() != null) {
                this.owner.getActivity().finish();
            }
        }
    }
}
