package com.torrora.android.sdk.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.login.ui2.BaseFragment;

import com.torrora.android.sdk.QuickGameSDKImpl;

import core.sdk.game.billing.util.ResourceUtil;

import java.io.File;

public class LoadUpdateFragment extends BaseFragment {
    public ProgressBar progressBar;
    public TextView speedText;
    public TextView totalText;
    public UpdateDownloadTask task;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceUtil.Layouts.fgLoadUpdate, container, false);
        ((TextView) view.findViewById(ResourceUtil.Ids.txtDownloadTitle)).setText(ResourceUtil.Texts.updateStartDownload);
        progressBar = view.findViewById(ResourceUtil.Ids.progDownload);
        speedText = view.findViewById(ResourceUtil.Ids.txtDownloadSpeed);
        totalText = view.findViewById(ResourceUtil.Ids.txtDownloadTotal);
        view.findViewById(ResourceUtil.Ids.btnUpdateCancel).setOnClickListener(new UpdateCancelListener(this));
        String url = QuickGameSDKImpl.getSdkConfig(QuickGameSDKImpl.getInstance()).getVersionInfo().getDownloadUrl();
        task = new UpdateDownloadTask(this, url, new File(getActivity().getCacheDir(), "update.apk"));
        new Thread(task).start();
        return view;
    }
}
