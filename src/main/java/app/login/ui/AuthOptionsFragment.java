package app.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.login.ui2.BaseFragment;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.session.webview.UserInfoManager;

import app.social.FacebookLoginHelper;
import app.social.GoogleLoginHelper;
import app.social.VkLoginHelper;
import app.social.LineLoginHelper;

import com.torrora.android.sdk.activity.AuthOptionsHandler;
import com.torrora.android.sdk.model.LoginConfig;

public class AuthOptionsFragment extends BaseFragment  {
    public View rootView = null;
    public FrameLayout leftLayout = null;
    public FrameLayout rightLayout = null;
    public FrameLayout centerLayout = null;
    public FrameLayout phoneLayout = null;
    public FrameLayout emailLayout = null;
    public TextView okButton = null;

    public TextView dialogButton = null;
    public TextView providerButton = null;
    public TextView otherLoginButton = null;
    public TextView otherLoginButtonTwo = null;
    public AuthOptionsListener listener = null;

    public FacebookLoginHelper googleHelper = null;
    public GoogleLoginHelper facebookHelper = null;
    public LineLoginHelper twitterHelper = null;
    public VkLoginHelper lineHelper = null;

    public static AuthOptionsListener getListener(AuthOptionsFragment fragment){
        return fragment.listener;
    }

    public static LineLoginHelper getSecondModule(AuthOptionsFragment fragment){
        return fragment.twitterHelper;
    }

    public static FacebookLoginHelper getFirstModule(AuthOptionsFragment fragment){
        return fragment.googleHelper;
    }

    public static GoogleLoginHelper getThirdModule(AuthOptionsFragment fragment){
        return fragment.facebookHelper;
    }

    public static VkLoginHelper getFourthModule(AuthOptionsFragment fragment){
        return fragment.lineHelper;
    }

    @Override
    public boolean onBackPressed() {
        UserInfoManager.InstanceHolder.instance.callback = null;
        AuthOptionsHandler l = (AuthOptionsHandler) listener;
        l.onClose();
        this.h().finish();
        return false;
    }
    @Override
    public void T() {
        F = true;

    }

    @Override
    public void Y() {
        F = true;

    }
    @Override
    public void a(Context context) {
        super.a(context);

    }

    @Override
    public void b(Bundle savedInstanceState) {
        F = true;

        leftLayout = rootView.findViewById(ResourceIds.leftLayout);
        rightLayout = rootView.findViewById(ResourceIds.rightLayout);
        centerLayout = rootView.findViewById(ResourceIds.centerLayout);
        phoneLayout = rootView.findViewById(ResourceIds.phoneLayout);
        emailLayout = rootView.findViewById(ResourceIds.emailLayout);
        FrameLayout alipayment = rootView.findViewById(ResourceIds.alipaymentLayout);
        dialogButton = rootView.findViewById(ResourceIds.dialogButton);
        providerButton = rootView.findViewById(ResourceIds.providerButton);
        otherLoginButton = rootView.findViewById(ResourceIds.otherLoginButton);
        otherLoginButtonTwo = rootView.findViewById(ResourceIds.otherLoginButtonTwo);
        okButton = rootView.findViewById(ResourceIds.okButton);
        if (!LoginConfig.twitterEnabled) {
            phoneLayout.setVisibility(View.GONE);
        }

        if (!LoginConfig.googleEnabled) {
            centerLayout.setVisibility(View.GONE);
        }
        if (!LoginConfig.facebookEnabled) {
            rightLayout.setVisibility(View.GONE);
        }

        if (!LoginConfig.lineEnabled) {
            emailLayout.setVisibility(View.GONE);
        }

        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new BindBackKeyListener(this));

        okButton.setOnClickListener(new OkClickListener(this));

        leftLayout.setOnClickListener(new CloseClickListener(this));
        dialogButton.setOnClickListener(new DialogClickListener(this));

        providerButton.setOnClickListener(new ProviderClickListener(this));

        otherLoginButton.setOnClickListener(new OtherLoginClickListener(this));
        otherLoginButtonTwo.setOnClickListener(new OtherLoginClickListenerTwo(this));

        if (LoginConfig.googleEnabled) {
            googleHelper = new FacebookLoginHelper();
            googleHelper.callback = new SocialLoginListenerOne(this);
            googleHelper.init();
        }

        if (LoginConfig.facebookEnabled) {
            facebookHelper = new GoogleLoginHelper();
            facebookHelper.init(h(), new SocialLoginListenerTwo(this));
        }

        if (LoginConfig.twitterEnabled) {
            twitterHelper = new LineLoginHelper();
            LineLoginHelper twitterHelper = this.twitterHelper;
            FragmentActivity activity = h();
            twitterHelper.callback = new SocialLoginListenerThree(this);
            twitterHelper.init(activity);
        }

        if (LoginConfig.lineEnabled) {
            lineHelper = new VkLoginHelper();
            lineHelper.init(h(), new VerifyCallbackForwarder(this));
        }

    }
    @Override
    public void c(Bundle paramBundle) {
        super.c(paramBundle);
    }

    @Override
    public void Z() {
        F = true;

    }

    @Override
    public void aa() {
        F = true;

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.koreaLoginLayout, container, false);
        return rootView;
    }

    public void setListener(AuthOptionsListener listener) {
        this.listener = listener;

    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        if (LoginConfig.facebookEnabled) {
            GoogleLoginHelper facebookLoginHelper = this.facebookHelper;
            if (facebookLoginHelper != null) {
                facebookLoginHelper.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (LoginConfig.googleEnabled) {
            FacebookLoginHelper confirmDialog = this.googleHelper;
            if (confirmDialog != null) {
                confirmDialog.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (LoginConfig.lineEnabled) {
            VkLoginHelper lineLoginHelper = this.lineHelper;
            if (lineLoginHelper != null) {
                lineLoginHelper.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public interface AuthOptionsListener {
        void onLoginSuccess(String openType, String openId, String accessToken, String appToken);

        void onLoginFailed(String message);
    }
}
