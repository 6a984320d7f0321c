package com.torrora.android.sdk.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.login.ui2.TrashAccountFragment;
import app.ui.container.ContainerIds;

public class TrashAccountActivity extends FragmentActivity {
    public static b.m.a.m fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(ContainerIds.fragmentContainer);
        setContentView(container);
        fragmentManager = new b.m.a.m(getSupportFragmentManager());
        fragmentManager.a().b(ContainerIds.fragmentContainer, new TrashAccountFragment()).b();
    }
}
