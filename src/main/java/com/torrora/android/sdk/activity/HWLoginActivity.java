package com.torrora.android.sdk.activity;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import app.login.ui.ImageCodeDialog;
import app.login.ui2.BaseFragment;
import app.login.ui2.LoginTipDialog;
import app.login.ui2.WebViewFragment;

public class HWLoginActivity extends FragmentActivity implements ImageCodeDialog.DialogCallback {
    public LoginPresenter presenter = null;
    public Handler handler = null;
    public boolean requestingCode = false;

    public static void setRequestingCode(HWLoginActivity activity, boolean requestingCode) {
        activity.requestingCode = requestingCode;
    }

    public Handler getHandler() {
        return handler;
    }

    public void showLoading(String message) {
    }

    public void hideLoading() {
    }

    public void showMessage(String message) {
    }

    public void switchFragment(BaseFragment fragment) {
    }

    public BaseFragment getLoginFragment() {
        return null;
    }

    public BaseFragment getPasswordFragment() {
        return null;
    }

    public BaseFragment getAccountFragment() {
        return null;
    }

    public BaseFragment getPreviousPage() {
        return null;
    }

    public LoginTipDialog.LoginTipListener getTipListener() {
        return null;
    }

    public WebViewFragment.LoginCallback getLoginCallback() {
        return null;
    }

    public WebViewFragment.RegisterCallback getRegisterCallback() {
        return null;
    }

    public void setWebFragment(WebViewFragment fragment) {
    }

    public void releaseWebFragment() {
    }

    public String getLoginCanceledMessage() {
        return null;
    }

    public LoginState getLoginState() {
        return null;
    }

    @Override
    public void onCancel() {
    }

    public static class LoginState {
        public int state = 0;
        public boolean skipped = false;
    }

    public static class StateCallbackImpl {
        public final HWLoginActivity activity;

        public StateCallbackImpl(HWLoginActivity activity) {
            this.activity = activity;
        }
    }

    public static class TipListenerImpl implements LoginTipDialog.LoginTipListener {
        public final HWLoginActivity activity;

        public TipListenerImpl(HWLoginActivity activity) {
            this.activity = activity;
        }
    }

    public static class WebLoginCallback {
        public final HWLoginActivity outer;

        public WebLoginCallback(HWLoginActivity outer) {
            this.outer = outer;
        }
    }

    public static class WebRegisterCallback {
        public final HWLoginActivity outer;

        public WebRegisterCallback(HWLoginActivity outer) {
            this.outer = outer;
        }
    }
}
