package com.torrora.android.sdk.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.login.ui2.TrashAccountFragment;
import app.ui.container.ContainerIds;

public class TrashAccountActivity extends FragmentActivity {
    public static FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(ContainerIds.fragmentContainer);
        setContentView(container);
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(ContainerIds.fragmentContainer, new TrashAccountFragment()).commit();
    }
}
