package com.torrora.android.sdk.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.login.ui2.AccountRecoverSuccessFragment;
import app.resource.ids.LayoutIds;
import app.ui.container.ContainerIds;

import com.torrora.android.sdk.R;

public class AccountRecoverActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.trashedNoticeLayout);
        findViewById(R.id.hw_trashed_restore_button).setOnClickListener(new RestoreClickListener(this));
    }

    public void showRecoverSuccess() {
        FrameLayout container = new FrameLayout(this);
        container.setId(ContainerIds.fragmentContainer);
        setContentView(container);
        getSupportFragmentManager().beginTransaction().replace(ContainerIds.fragmentContainer, new AccountRecoverSuccessFragment()).commit();
    }
}
