package com.torrora.android.sdk.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.login.ui.ResetPasswordSendCodeFragment;
import app.login.ui.AuthOptionsFragment;
import app.login.ui.GuestTipsDialogFragment;
import app.login.ui.LoadingDialog;
import app.login.ui.LoginFragment;
import app.login.ui.BindEmailSendCodeFragment;
import app.login.ui.RegisterFragment;
import app.login.ui.TipDialogFragment;
import app.login.ui.ResetPasswordFragment;
import app.login.ui.BindEmailFragment;
import app.login.ui2.BaseFragment;
import app.login.ui2.LoginTipDialog;
import app.login.ui2.MessageDialog;
import app.login.ui2.TimedDismissDialog;
import app.login.ui2.WebViewFragment;
import app.parcel2.UserSession;
import app.session.webview.UserInfoManager;
import app.storage.AccountStorage;
import app.ui.container.ContainerIds;


import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.R;
import com.torrora.android.sdk.model.AccountRecord;
import com.torrora.android.sdk.model.QGUserHolder;

import org.json.JSONObject;

public class HWLoginActivity extends FragmentActivity implements LoadingDialog.DialogCallback {
    public static final String[] RESULTS = {"LOGIN", "LOGIN_RAND", "ACCOUNT_REGIST", "EMAIL_VERIFY", "AUTO_LOGIN",
            "AUTO_LOGIN_WITHOUT_VIEW", "USER_AGREEMENT", "RESET_PASSWORD", "GUEST_REGIST_EMAIL", "CHECK_REG_VISITOR"};

    public LoginPresenter presenter = null;
    public Handler handler = null;
    public boolean requestingCode = false;
    public final LoginCallbackImpl loginCallback = new LoginCallbackImpl(this);
    public final RegisterCallbackImpl registerCallback = new RegisterCallbackImpl(this);
    public final LoginCloseListener closeListener = new LoginCloseListener(this);
    public final LoginResultReceiver receiver = new LoginResultReceiver(this);
    public LoginFragment loginFragment;
    public WebViewFragment webFragment;
    public LoadingDialog loadingDialog;
    public LoginTipDialog tipDialog;
    public LoginState loginState = new LoginState();

    public static void setRequestingCode(HWLoginActivity activity, boolean requestingCode) {
        activity.requestingCode = requestingCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        FrameLayout container = new FrameLayout(this);
        container.setId(ContainerIds.fragmentContainer);
        setContentView(container);
        IntentFilter filter = new IntentFilter();
        for (String result : RESULTS) {
            filter.addAction("com.torrora.android.sdk." + result);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        presenter = new LoginPresenter(this);
        presenter.bind();

        Intent intent = getIntent();
        if (intent.getBooleanExtra("bindEmail", false)) {
            BindEmailSendCodeFragment bindPage = new BindEmailSendCodeFragment();
            bindPage.setListener(new BindEmailSendCodeHandler(this));
            switchFragment(bindPage);
            return;
        }
        if ("com.torrora.android.sdk.download_update".equals(intent.getAction())) {
            switchFragment(new UpdateDialogFragment());
            return;
        }
        AccountRecord record = AccountStorage.getInstance(this).getAccountRecord();
        String token = intent.getBooleanExtra("autologin", false) ? record.currentToken : null;
        if (token != null && intent.getBooleanExtra("noView", false)) {
            presenter.silentToken = token;
            return;
        }
        switchFragment(getLoginFragment());
        if (token != null) {
            Bundle args = new Bundle();
            args.putString("user_name", record.currentAccount);
            args.putString("last_token", token);
            args.putInt("user_open_type", record.currentLoginType);
            tipDialog = new LoginTipDialog();
            tipDialog.setArguments(args);
            tipDialog.showWithTimer(getSupportFragmentManager().beginTransaction(), "login_tip");
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment page = getSupportFragmentManager().findFragmentById(ContainerIds.fragmentContainer);
        if (page != null) {
            page.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onResult(Intent intent) {
        String action = intent.getAction().substring("com.torrora.android.sdk.".length());
        String error = intent.getStringExtra("error_data");
        hideLoading();
        if (action.equals("EMAIL_VERIFY")) {
            onCodeSent(intent.getStringExtra("data"));
        } else if (action.equals("USER_AGREEMENT")) {
            if (error == null) {
                QuickGameSDKImpl.agreementContent = intent.getStringExtra("data");
                startActivity(new Intent(this, RedeemCode.class).putExtra("type", "AGREEMENT"));
            } else {
                showMessage(error);
            }
        } else if (action.equals("CHECK_REG_VISITOR") && error == null) {
            presenter.activateCdKey(intent.getStringExtra("data"));
        } else if (error != null) {
            onLoginFailed(error);
        } else {
            onLoginSucceeded();
        }
    }

    public void onCodeSent(String data) {
        try {
            JSONObject result = new JSONObject(data);
            if (result.getBoolean("result")) {
                showMessage(getString(R.string.hw_code_sent, result.getString("email")));
                showCodePage(result.getInt("sms_type"), result.getString("email"));
            } else {
                showMessage(result.optString("message", result.optString("error")));
            }
        } catch (Exception e) {
            showMessage(getString(R.string.hw_default_error_message));
        }
    }

    public void onLoginFailed(String message) {
        showMessage(message);
        if (tipDialog != null) {
            tipDialog.dismissAllowingStateLoss();
            tipDialog = null;
        }
        if (loginFragment != null) {
            loginFragment.setLoginButtonClickable(true);
        } else if (!getIntent().getBooleanExtra("bindEmail", false)) {
            switchFragment(getLoginFragment());
        }
    }

    public void onLoginSucceeded() {
        UserSession session = UserInfoManager.InstanceHolder.instance.session;
        saveAccount(session);
        QGUserHolder holder = new QGUserHolder();
        holder.setStateCode(1);
        holder.setMsg("");
        QuickGameSDKImpl.getInstance().onLoginResult(holder);
        String name = session.userData.isGuest() ? getString(R.string.guest_name) : session.userData.getUserName();
        String welcome = getString(R.string.hw_login_welcome, name);
        if (tipDialog != null && tipDialog.isAdded()) {
            tipDialog.showAccountName(session.userData.getUserName());
        } else if (presenter.silentToken != null) {
            TimedDismissDialog dialog = new TimedDismissDialog();
            dialog.setTimeoutListener(closeListener);
            dialog.show(getSupportFragmentManager(), welcome);
        } else if (session.userData.isGuest() && new GuestTipsDialogFragment().isGuestTipsShow(this)) {
            GuestTipsDialogFragment tips = new GuestTipsDialogFragment();
            tips.setListener(closeListener);
            switchFragment(tips);
        } else {
            Bundle args = new Bundle();
            args.putString("info", welcome);
            TipDialogFragment tip = new TipDialogFragment();
            tip.setArguments(args);
            tip.setOnDismissListener(closeListener);
            tip.show(getSupportFragmentManager(), "login_success");
        }
    }

    public void saveAccount(UserSession session) {
        AccountStorage storage = AccountStorage.getInstance(this);
        AccountRecord record = storage.getAccountRecord();
        String name = session.userData.getUserName();
        if (!session.userData.isGuest() && !name.equals(record.firstAccount)) {
            if (!name.equals(record.secondAccount)) {
                record.thirdAccount = record.secondAccount;
            }
            record.secondAccount = record.firstAccount;
            record.firstAccount = name;
        }
        record.currentAccount = name;
        record.currentToken = session.authToken;
        record.currentLoginType = presenter.getLoginType();
        storage.save();
    }

    public Handler getHandler() {
        return handler;
    }

    public void showLoading(String message) {
        hideLoading();
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), message);
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    public void showMessage(String message) {
        new MessageDialog().show(getSupportFragmentManager(), message);
    }

    public void switchFragment(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(ContainerIds.fragmentContainer, fragment).commit();
    }

    public BaseFragment getLoginFragment() {
        if (QuickGameSDKImpl.isKoreaVersion) {
            AuthOptionsFragment options = new AuthOptionsFragment();
            options.setListener(new AuthOptionsHandler(this));
            return options;
        }
        loginFragment = new LoginFragment();
        loginFragment.setCallback(loginCallback);
        return loginFragment;
    }

    public BaseFragment getResetPasswordFragment() {
        ResetPasswordSendCodeFragment page = new ResetPasswordSendCodeFragment();
        page.setListener(new ResetPasswordSendCodeHandler(this));
        return page;
    }

    public BaseFragment getRegisterFragment() {
        RegisterFragment page = new RegisterFragment();
        page.setListener(registerCallback);
        return page;
    }

    public BaseFragment getGuestTipsPage() {
        GuestTipsDialogFragment tips = new GuestTipsDialogFragment();
        tips.setListener(closeListener);
        return tips;
    }

    public void showCodePage(int sendType, String email) {
        Fragment page = getSupportFragmentManager().findFragmentById(ContainerIds.fragmentContainer);
        if (sendType == 4 && !(page instanceof ResetPasswordFragment)) {
            ResetPasswordFragment reset = new ResetPasswordFragment();
            reset.setEmail(email);
            reset.setListener(new ResetPasswordHandler(this));
            switchFragment(reset);
        } else if (sendType == 2 && !(page instanceof BindEmailFragment)) {
            BindEmailFragment bind = new BindEmailFragment();
            bind.setEmail(email);
            bind.setListener(new BindEmailHandler(this));
            switchFragment(bind);
        }
    }

    public LoginTipDialog.LoginTipListener getTipListener() {
        return new TipListenerImpl(this);
    }

    public WebViewFragment.LoginCallback getLoginCallback() {
        return loginCallback;
    }

    public WebViewFragment.RegisterCallback getRegisterCallback() {
        return registerCallback;
    }

    public void setWebFragment(WebViewFragment fragment) {
        webFragment = fragment;
    }

    public void releaseWebFragment() {
        webFragment = null;
    }

    public String getLoginCanceledMessage() {
        return getString(R.string.hw_login_canceled);
    }

    public LoginState getLoginState() {
        return loginState;
    }

    @Override
    public void onCancel() {
        hideLoading();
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
}
