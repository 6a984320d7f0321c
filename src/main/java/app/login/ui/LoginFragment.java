package app.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.login.form.AccountInputHolder;
import app.login.ui2.BaseFragment;
import app.resource.ids.DrawableIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.session.webview.UserInfoManager;
import app.social.AppleLoginHelper;
import app.social.FacebookLoginHelper;
import app.social.GoogleLoginHelper;
import app.social.VkLoginHelper;
import app.social.LineLoginHelper;
import app.request.RequestSigner;
import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.LoginCallbackImpl;
import com.torrora.android.sdk.model.LoginConfig;
import com.torrora.android.sdk.thirdlogin.TwitterManager;

/**
 * 登录主页面
 */
public class LoginFragment extends BaseFragment {

    public ImageCodeDialog imageCodeDialog = null;
    public View mView = null;
    //主页面
    public FrameLayout mContainer = null;
    //账号选择列表
    public AccountInputHolder mAccountLinearLayout = null;
    //账号选择列表标签
    public TextView mAccountLabel = null;
    //密码标签
    public TextView mPasswordLabel = null;
    public TextView mShowControl = null;
    public TextView mOtherLoginControl = null;
    public EditText mEditUserName = null;
    public EditText mEditPassword = null;
    //忘记密码
    public TextView mResetLink = null;
    public TextView mGainFreshText = null;
    public TextView mMoreText = null;
    public TextView mSevenSenseTitle = null;
    public LinearLayout mFacebook1Container = null;
    public LinearLayout mWebContainer = null;
    public LinearLayout mFacebookContainer = null;
    public LinearLayout mOtherAccountContainer = null;
    public LinearLayout mSevenSenseContainer = null;
    public LinearLayout mFacebook2Container = null;
    public LinearLayout mLineContainer = null;
    public ImageButton mClose = null;
    public ImageButton mFacebookLogin = null;
    public ImageButton mGoogleLogin = null;
    public ImageView mFacebookIcon = null;
    public ImageView mGoogleIcon = null;
    public ImageButton mLineLogin = null;
    public ImageButton mVkLogin = null;
    public ImageButton mAppleLogin = null;
    public ImageButton mTwitterLogin = null;


    /**
     * login call back
     */
    public LoginCallback mListener = null;
    //facebook
    public FacebookLoginHelper mFbLoginManager = null;
    //google
    public GoogleLoginHelper mGoogLoginManager = null;
    //line
    public LineLoginHelper mLineLoginManager = null;
    //推特
    public TwitterManager mTwitterLoginManager = null;
    //VK
    public VkLoginHelper mVkLoginManager = null;
    //苹果
    public AppleLoginHelper mAppleLoginManager = null;

    public static TwitterManager getTwitterLoginManager(LoginFragment fragment) {
        return fragment.mTwitterLoginManager;
    }

    public static TextView getOtherLoginControl(LoginFragment fragment) {
        return fragment.mOtherLoginControl;
    }

    public static LoginCallback getCallback(LoginFragment fragment) {
        return fragment.mListener;
    }

    public static AccountInputHolder getPopupHelper(LoginFragment fragment) {
        return fragment.mAccountLinearLayout;
    }

    public static LinearLayout getFacebookContainer(LoginFragment fragment) {
        return fragment.mFacebookContainer;
    }

    public static TextView getAccountLabel(LoginFragment fragment) {
        return fragment.mAccountLabel;
    }

    public static GoogleLoginHelper getGoogleHelper(LoginFragment fragment) {
        return fragment.mGoogLoginManager;
    }

    public static AppleLoginHelper getAppleLoginManager(LoginFragment fragment) {
        return fragment.mAppleLoginManager;
    }

    public static TextView getShowControl(LoginFragment fragment) {
        return fragment.mShowControl;
    }

    public static LinearLayout getOtherAccountContainer(LoginFragment fragment) {
        return fragment.mOtherAccountContainer;
    }

    public static LinearLayout getFacebook2Container(LoginFragment fragment) {
        return fragment.mFacebook2Container;
    }

    public static TextView getMoreText(LoginFragment fragment) {
        return fragment.mMoreText;
    }

    public static LinearLayout getLineContainer(LoginFragment fragment) {
        return fragment.mLineContainer;
    }

    public static TextView getPasswordLabel(LoginFragment fragment) {
        return fragment.mPasswordLabel;
    }

    public static EditText getEditPassword(LoginFragment fragment) {
        return fragment.mEditPassword;
    }

    public static VkLoginHelper getVkLoginManager(LoginFragment fragment) {
        return fragment.mVkLoginManager;
    }

    public static FacebookLoginHelper getFacebookHelper(LoginFragment fragment) {
        return fragment.mFbLoginManager;
    }

    public static LineLoginHelper getLineLoginManager(LoginFragment fragment) {
        return fragment.mLineLoginManager;
    }

    // inflates the login layout
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (QuickGameSDKImpl.isTwTomato) {
            mView = inflater.inflate(LayoutIds.loginTomatoLayout, container, false);
        } else {
            mView = inflater.inflate(LayoutIds.loginLayout, container, false);
        }
        return mView;
    }

    @Override
    public void T() {
        // flag the lifecycle callback as handled
        F = true;
    }

    @Override
    public void Y() {
        F = true;
    }

    @Override
    public void Z() {
        F = true;
        if (this.mListener != null && RequestSigner.hasText(((LoginCallbackImpl) this.mListener).getUserName())) {
            mEditUserName.setText(((LoginCallbackImpl) this.mListener).getUserName());
        }

    }

    @Override
    public void aa() {
        if (mAccountLinearLayout.dropdownPopup != null) {
            mAccountLinearLayout.dropdownPopup.dismiss();
        }
        F = true;
    }

    public void showLoadingDialog(String tip) {
        this.imageCodeDialog = new ImageCodeDialog();
        this.imageCodeDialog.a(t(), tip);
    }

    @Override
    public boolean onBackPressed() {
        UserInfoManager.InstanceHolder.instance.cache = null;
        ((LoginCallbackImpl) this.mListener).onCancel();
        h().finish();
        return false;
    }

    public void dismissLoadingDialog() {
        if (this.imageCodeDialog != null) {
            imageCodeDialog.ra();
            this.imageCodeDialog = null;
        }
    }

    @Override
    public void a(Context context) {
        super.a(context);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        F = true;
        mMoreText = this.mView.findViewById(ResourceIds.moreText);
        mContainer = this.mView.findViewById(ResourceIds.container);
        mAccountLabel = this.mView.findViewById(ResourceIds.accountLabel);
        mPasswordLabel = this.mView.findViewById(ResourceIds.passwordLabel);
        mShowControl = this.mView.findViewById(ResourceIds.showControl);
        mOtherLoginControl = this.mView.findViewById(ResourceIds.otherLoginControl);
        mEditUserName = this.mView.findViewById(ResourceIds.editUserName);
        mEditPassword = this.mView.findViewById(ResourceIds.editPassword);
        mResetLink = this.mView.findViewById(ResourceIds.resetLink);
        mGainFreshText = this.mView.findViewById(ResourceIds.gainFreshText);
        mSevenSenseTitle = this.mView.findViewById(ResourceIds.sevenSenseTitle);
        mFacebookLogin = this.mView.findViewById(ResourceIds.facebookLogin);
        mGoogleLogin = this.mView.findViewById(ResourceIds.googleLogin);
        mFacebookIcon = this.mView.findViewById(ResourceIds.facebookIcon);
        mGoogleIcon = this.mView.findViewById(ResourceIds.googleIcon);
        mLineLogin = this.mView.findViewById(ResourceIds.lineLogin);
        mClose = this.mView.findViewById(ResourceIds.closeButton);
        mVkLogin = this.mView.findViewById(ResourceIds.vkLogin);
        mAppleLogin = this.mView.findViewById(ResourceIds.appleLogin);
        mTwitterLogin = this.mView.findViewById(ResourceIds.twitterLogin);
        mOtherAccountContainer = this.mView.findViewById(ResourceIds.otherAccountContainer);
        mFacebookContainer = this.mView.findViewById(ResourceIds.facebookContainer);
        mWebContainer = this.mView.findViewById(ResourceIds.webContainer);
        mSevenSenseContainer = this.mView.findViewById(ResourceIds.sevenSenseContainer);
        //fb container
        mFacebook1Container = this.mView.findViewById(ResourceIds.facebook1Container);
        mLineContainer = this.mView.findViewById(ResourceIds.lineContainer);
        mFacebook2Container = this.mView.findViewById(ResourceIds.facebook2Container);

        if (QuickGameSDKImpl.isTwTomato) {
            mFacebookContainer.setVisibility(View.GONE);
            mOtherAccountContainer.setVisibility(View.GONE);
            mShowControl.setVisibility(View.GONE);
        }
        if (!QuickGameSDKImpl.isTwTomato) {
            mTwitterLogin.setVisibility(View.GONE);
        }
        if (LoginConfig.hideOtherLogin) {
            mOtherAccountContainer.setVisibility(View.GONE);
            mShowControl.setVisibility(View.GONE);
            mFacebookContainer.setVisibility(View.GONE);
            mTwitterLogin.setVisibility(View.GONE);
        }
        if (QuickGameSDKImpl.isForSevenSenses) {
            mOtherAccountContainer.setVisibility(View.VISIBLE);
            mShowControl.setVisibility(View.VISIBLE);
            mAccountLabel.setVisibility(View.VISIBLE);
            mPasswordLabel.setVisibility(View.VISIBLE);
            mFacebookContainer.setVisibility(View.VISIBLE);
        }
        if (LoginConfig.webLoginEnabled) {
            mWebContainer.setVisibility(View.VISIBLE);
            mSevenSenseContainer.setVisibility(View.VISIBLE);
            mOtherLoginControl.setVisibility(View.GONE);
            mFacebook2Container.setVisibility(View.GONE);
        } else {
            mResetLink.setVisibility(View.GONE);
        }
        if (!LoginConfig.lineEnabled) {
            mLineLogin.setVisibility(View.GONE);
        }
        if (!LoginConfig.facebookEnabled) {
            mFacebookLogin.setVisibility(View.GONE);
        }

        if (!LoginConfig.googleEnabled) {
            mGoogleLogin.setVisibility(View.GONE);
        }
        if (!LoginConfig.twitterEnabled) {
            mClose.setVisibility(View.GONE);
        }
        if (!LoginConfig.vkEnabled) {
            mVkLogin.setVisibility(View.GONE);
        }
        if (!LoginConfig.appleEnabled) {
            mAppleLogin.setVisibility(View.GONE);
        }
        if (QuickGameSDKImpl.isForSevenSenses) {
            mFacebook1Container.setVisibility(View.VISIBLE);
            mFacebookLogin.setVisibility(View.GONE);
            mGoogleLogin.setVisibility(View.GONE);
            if (!LoginConfig.googleEnabled) {
                mGainFreshText.setVisibility(View.GONE);
                mGoogleIcon.setVisibility(View.GONE);
            }
            if (!LoginConfig.facebookEnabled) {
                mSevenSenseTitle.setVisibility(View.GONE);
                mFacebookIcon.setVisibility(View.GONE);
            }
        } else {
            mFacebook1Container.setVisibility(View.GONE);
        }

        this.mView.setFocusableInTouchMode(true);
        this.mView.requestFocus();
        this.mView.setOnKeyListener(new FragmentBackKeyListener(this));

        TouchColorListener touchColorListener = new TouchColorListener(this);
        this.mAccountLabel.setOnTouchListener(touchColorListener);
        this.mPasswordLabel.setOnTouchListener(touchColorListener);

        this.mShowControl.setOnClickListener(new RegisterClickListener(this));
        this.mOtherLoginControl.setOnClickListener(new CancelClickListener(this));
        if (this.mFacebook2Container != null) {
            this.mFacebook2Container.setOnClickListener(new RetryClickListener(this));
        }
        this.mResetLink.setOnClickListener(new CopyClickListener(this));
        //设置背景点击监听
        this.mContainer.setOnClickListener(new DismissClickListener(this));

        if (!QuickGameSDKImpl.isForSevenSenses) {
            if (LoginConfig.googleEnabled) {
                this.mGoogleLogin.setOnClickListener(new ConfirmClickListener(this));
            }
            if (LoginConfig.facebookEnabled) {
                this.mFacebookLogin.setOnClickListener(new OpenClickListener(this));
            }
        }

        this.mLineLogin.setOnClickListener(new PayClickListener(this));
        this.mClose.setOnClickListener(new LoginClickListener(this));
        this.mVkLogin.setOnClickListener(new ResetClickListener(this));
        this.mAppleLogin.setOnClickListener(new SubmitClickListener(this));
        if (QuickGameSDKImpl.isForSevenSenses) {
            if (LoginConfig.googleEnabled) {
                this.mGainFreshText.setOnClickListener(new ProfileClickListener(this));
            }
            if (LoginConfig.facebookEnabled) {
                this.mSevenSenseTitle.setOnClickListener(new ShareClickListener(this));
            }
        }

        this.mTwitterLogin.setOnClickListener(new ShowFormClickListener(this));

        mAccountLinearLayout = new AccountInputHolder(h(), mView);
        AccountInputHolder accountInputHolder = mAccountLinearLayout;
        accountInputHolder.passwordHidden = true;
        accountInputHolder.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        accountInputHolder.showPasswordIcon.setBackgroundResource(DrawableIds.eyeCloseIcon);

        if (LoginConfig.facebookEnabled) {
            mFbLoginManager = new FacebookLoginHelper();
            this.mFbLoginManager.callback = new AccountCallback(this);
            this.mFbLoginManager.init();
        }

        if (LoginConfig.googleEnabled) {
            mGoogLoginManager = new GoogleLoginHelper();
            this.mGoogLoginManager.init(h(), new LoginResultCallback(this));
        }

        if (LoginConfig.lineEnabled) {
            mLineLoginManager = new LineLoginHelper();
            LineLoginHelper lineLoginManager = this.mLineLoginManager;
            FragmentActivity activity = h();
            lineLoginManager.callback = new ErrorCallback(this);
            lineLoginManager.init(activity);
        }


        if (LoginConfig.twitterEnabled) {
            this.mTwitterLoginManager = new TwitterManager();
            TwitterManager twitterManager = this.mTwitterLoginManager;
            FragmentActivity activity = h();
            twitterManager.callback = new ServerCallback(this);
            twitterManager.init(activity);
        }

        if (LoginConfig.vkEnabled) {
            mVkLoginManager = new VkLoginHelper();
            mVkLoginManager.init(h(), new NetworkCallback(this));
        }
        if (LoginConfig.appleEnabled) {
            mAppleLoginManager = new AppleLoginHelper();
            mAppleLoginManager.init(h(), new TokenCallback(this));
        }
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }


    public void setCallback(LoginCallback listener) {
        this.mListener = listener;
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        if (LoginConfig.googleEnabled) {
            if (mGoogLoginManager != null) {
                mGoogLoginManager.onActivityResult(requestCode, resultCode, data);
                dismissLoadingDialog();
            }
        }
        if (LoginConfig.facebookEnabled) {
            if (mFbLoginManager != null) {
                mFbLoginManager.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (LoginConfig.twitterEnabled) {
            if (mTwitterLoginManager != null) {
                mTwitterLoginManager.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (LoginConfig.vkEnabled) {
            if (mVkLoginManager != null) {
                mVkLoginManager.onActivityResult(requestCode, resultCode, data);
            }
        }

        if (LoginConfig.appleEnabled) {
            if (mAppleLoginManager != null) {
                mAppleLoginManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void setAgreementClickable(boolean b) {
        if (mShowControl != null) {
            mShowControl.setClickable(b);
        }
    }

    /**
     * callback
     */
    public interface LoginCallback {

    }
}
