package com.torrora.android.sdk.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.login.ui2.BaseFragment;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.model.VersionInfo;

import core.sdk.game.billing.util.ResourceUtil;

public class UpdateDialogFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceUtil.Layouts.dialogUpdate, container, false);
        VersionInfo versionInfo = QuickGameSDKImpl.getSdkConfig(QuickGameSDKImpl.getInstance()).getVersionInfo();
        String current = "";
        try {
            current = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) view.findViewById(ResourceUtil.Ids.txtNewVersion)).setText(getString(ResourceUtil.Texts.updateNewVersion, versionInfo.getVersionName()));
        ((TextView) view.findViewById(ResourceUtil.Ids.txtCurVersion)).setText(getString(ResourceUtil.Texts.updateCurrentVersion, current));
        view.findViewById(ResourceUtil.Ids.btnUpdateLater).setOnClickListener(new UpdateLaterListener(this));
        view.findViewById(ResourceUtil.Ids.btnUpdateNow).setOnClickListener(new UpdateNowListener(this));
        return view;
    }
}
