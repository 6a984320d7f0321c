package app.login.ui2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.destroyAccountConfirmLayout, null);
        bindViews(view);
        return view;
    }

    public void bindViews(View v) {
        this.deleteButton = (Button) v.findViewById(ResourceIds.trashDeleteButton);
        this.cancelButton = (Button) v.findViewById(ResourceIds.trashCancelButton);
        this.closeIcon = (ImageView) v.findViewById(ResourceIds.trashCloseIcon);
        this.uidText = (TextView) v.findViewById(ResourceIds.trashUidText);
        this.uidText.setText(UserInfoManager.InstanceHolder.instance.session.userData.getUid());
        this.deleteButton.setOnClickListener(new TrashDeleteClickListener(this));
        this.cancelButton.setOnClickListener(new BackClickListener(this));
        this.closeIcon.setOnClickListener(new CancelClickListener(this));
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }

    public void startTrashRequest() {
        new Thread(new TrashRequestTask(this)).start();
    }

    public void showFragment(BaseFragment fragment) {
        b.m.a.A transaction = TrashAccountActivity.fragmentManager.a();
        transaction.b(ContainerIds.fragmentContainer, fragment).a(4097);
        transaction.a((String) null);
        try {
            transaction.b();
        } catch (Exception unused) {
        }
    }

    @Override
    public void a(Activity activity) {
        this.F = true;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
