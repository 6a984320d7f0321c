package com.torrora.android.sdk.activity;

import android.app.AlertDialog;
import android.view.View;

import core.sdk.game.billing.util.ResourceUtil;

public class UpdateCancelListener implements View.OnClickListener {
    public final LoadUpdateFragment fragment;

    public UpdateCancelListener(LoadUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(fragment.getActivity())
                .setTitle(ResourceUtil.Texts.updateCancelDialogTitle)
                .setMessage(ResourceUtil.Texts.updateCancel)
                .setPositiveButton(ResourceUtil.Texts.determine, new ConfirmCancelUpdateListener(fragment))
                .setNegativeButton(ResourceUtil.Texts.cancel, null)
                .show();
    }
}
