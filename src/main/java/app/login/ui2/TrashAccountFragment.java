/*
 * Shows the account deletion confirmation screen. It inflates the layout, displays the current
 * user's uid, and wires the delete, cancel and close controls. Delete starts a worker thread that
 * posts the deletion request, while cancel and close finish the activity. showFragment swaps
 * another fragment into the activity's container and adds it to the back stack.
 */
package app.login.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.torrora.android.sdk.activity.TrashAccountActivity;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.session.webview.UserInfoManager;
import app.ui.container.ContainerIds;

public class TrashAccountFragment extends BaseFragment {
    public Button cancelButton;
    public Button deleteButton;
    public ImageView closeIcon;
    public TextView uidText;
    public String tag = "TrashAccountFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.destroyAccountConfirmLayout, null);
        bindViews(view);
        return view;
    }

    public void bindViews(View v) {
        this.deleteButton = v.findViewById(ResourceIds.trashDeleteButton);
        this.cancelButton = v.findViewById(ResourceIds.trashCancelButton);
        this.closeIcon = v.findViewById(ResourceIds.trashCloseIcon);
        this.uidText = v.findViewById(ResourceIds.trashUidText);
        // The uid is read from the shared session, so a session with user data must exist before
        // this view is created.
        this.uidText.setText(UserInfoManager.InstanceHolder.instance.session.userData.getUid());
        this.deleteButton.setOnClickListener(new TrashDeleteClickListener(this));
        this.cancelButton.setOnClickListener(new TrashCancelClickListener(this));
        this.closeIcon.setOnClickListener(new TrashCloseClickListener(this));
    }

    public void startTrashRequest() {
        // The network call runs off the main thread. The task itself switches back to the UI
        // thread before showing another fragment.
        new Thread(new TrashRequestTask(this)).start();
    }

    public void showFragment(BaseFragment fragment) {
        FragmentTransaction transaction = TrashAccountActivity.fragmentManager.beginTransaction();
        transaction.replace(ContainerIds.fragmentContainer, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(null);
        try {
            // commit can throw, for instance after the activity's state has been saved. Such
            // failures are ignored, and the current screen stays in place.
            transaction.commit();
        } catch (Exception unused) {
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
