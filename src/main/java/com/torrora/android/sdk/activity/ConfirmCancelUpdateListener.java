package com.torrora.android.sdk.activity;

import android.content.DialogInterface;

public class ConfirmCancelUpdateListener implements DialogInterface.OnClickListener {
    public final LoadUpdateFragment fragment;

    public ConfirmCancelUpdateListener(LoadUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.task.cancelled = true;
        fragment.getActivity().finish();
    }
}
