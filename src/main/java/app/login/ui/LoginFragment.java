/*
 * Builds and runs the main login screen. onCreateView inflates one of two layouts, and
 * onActivityCreated binds the view fields, sets their visibility from QuickGameSDKImpl and
 * LoginConfig flags, attaches click, touch and key listeners and creates a helper with a callback
 * for each enabled social provider. Listener and callback classes reach the fragment's views,
 * helpers and callback through the static getters. onActivityResult hands activity results back to
 * the helpers, and onBackPressed cancels the login and closes the activity. Most fields stay null
 * until onActivityCreated runs, so onStop and the getters depend on it having run.
 */
package app.login.ui;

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

    /**
     * Set by showLoadingDialog and cleared by dismissLoadingDialog, so a second dismiss finds null
     * and does nothing.
     */
    public LoadingDialog loadingDialog = null;
    /**
     * Root view from onCreateView; every findViewById in onActivityCreated goes through it, so it
     * must be inflated first.
     */
    public View mView = null;
    //主页面
    public FrameLayout mContainer = null;
    //账号选择列表
    public AccountInputHolder mAccountForm = null;
    public TextView mRegisterLabel = null;
    public TextView mForgotPasswordLabel = null;
    public TextView mLoginButton = null;
    public TextView mGuestLogin = null;
    /**
     * Prefilled in onStart with the callback's user name when that name has text.
     */
    public EditText mEditUserName = null;
    /**
     * Bound to the view with id editPassword.
     */
    public EditText mCdKeyInput = null;
    public TextView mWebLoginSubmit = null;
    public TextView mGoogleText = null;
    public TextView mTitleText = null;
    public TextView mFacebookText = null;
    public LinearLayout mSevenSensesLoginContainer = null;
    public LinearLayout mWebContainer = null;
    public LinearLayout mSocialLoginContainer = null;
    public LinearLayout mOtherAccountContainer = null;
    public LinearLayout mSevenSenseContainer = null;
    public LinearLayout mGuestContainer = null;
    public LinearLayout mLineContainer = null;
    /**
     * Bound to the closeButton id and given TwitterLoginClickListener, while mShowFormButton is
     * bound to the twitterLogin id and given ShowFormClickListener.
     */
    public ImageButton mTwitterLogin = null;
    public ImageButton mFacebookLogin = null;
    public ImageButton mGoogleLogin = null;
    public ImageView mFacebookIcon = null;
    public ImageView mGoogleIcon = null;
    public ImageButton mLineLogin = null;
    public ImageButton mVkLogin = null;
    public ImageButton mAppleLogin = null;
    public ImageButton mShowFormButton = null;


    /**
     * login call back
     */
    public LoginCallback mCallback = null;
    //facebook
    public FacebookLoginHelper mFacebookHelper = null;
    //google
    public GoogleLoginHelper mGoogleHelper = null;
    //line
    public LineLoginHelper mLineHelper = null;
    //推特
    public TwitterManager mTwitterLoginManager = null;
    //VK
    public VkLoginHelper mVkHelper = null;
    //苹果
    public AppleLoginHelper mAppleHelper = null;

    /**
     * These static getters return the field as it stands, which is null for any view not yet bound
     * or any helper whose provider flag is off.
     */
    public static TwitterManager getTwitterLoginManager(LoginFragment fragment) {
        return fragment.mTwitterLoginManager;
    }

    public static TextView getGuestLogin(LoginFragment fragment) {
        return fragment.mGuestLogin;
    }

    public static LoginCallback getCallback(LoginFragment fragment) {
        return fragment.mCallback;
    }

    public static AccountInputHolder getAccountForm(LoginFragment fragment) {
        return fragment.mAccountForm;
    }

    public static LinearLayout getSocialLoginContainer(LoginFragment fragment) {
        return fragment.mSocialLoginContainer;
    }

    public static TextView getRegisterLabel(LoginFragment fragment) {
        return fragment.mRegisterLabel;
    }

    public static GoogleLoginHelper getGoogleHelper(LoginFragment fragment) {
        return fragment.mGoogleHelper;
    }

    public static AppleLoginHelper getAppleHelper(LoginFragment fragment) {
        return fragment.mAppleHelper;
    }

    public static TextView getLoginButton(LoginFragment fragment) {
        return fragment.mLoginButton;
    }

    public static LinearLayout getOtherAccountContainer(LoginFragment fragment) {
        return fragment.mOtherAccountContainer;
    }

    public static LinearLayout getGuestContainer(LoginFragment fragment) {
        return fragment.mGuestContainer;
    }

    public static TextView getTitleText(LoginFragment fragment) {
        return fragment.mTitleText;
    }

    public static LinearLayout getLineContainer(LoginFragment fragment) {
        return fragment.mLineContainer;
    }

    public static TextView getForgotPasswordLabel(LoginFragment fragment) {
        return fragment.mForgotPasswordLabel;
    }

    public static EditText getCdKeyInput(LoginFragment fragment) {
        return fragment.mCdKeyInput;
    }

    public static VkLoginHelper getVkHelper(LoginFragment fragment) {
        return fragment.mVkHelper;
    }

    public static FacebookLoginHelper getFacebookHelper(LoginFragment fragment) {
        return fragment.mFacebookHelper;
    }

    public static LineLoginHelper getLineHelper(LoginFragment fragment) {
        return fragment.mLineHelper;
    }

    // inflates the login layout
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // isTwTomato selects the tomato layout; both layouts are read by the same lookups in
        // onActivityCreated, so both must hold the views used there.
        if (QuickGameSDKImpl.isTwTomato) {
            mView = inflater.inflate(LayoutIds.loginTomatoLayout, container, false);
        } else {
            mView = inflater.inflate(LayoutIds.loginLayout, container, false);
        }
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast means the callback must be a LoginCallbackImpl; the hasText check keeps an
        // empty or missing user name from overwriting the field.
        if (this.mCallback != null && RequestSigner.hasText(((LoginCallbackImpl) this.mCallback).getUserName())) {
            mEditUserName.setText(((LoginCallbackImpl) this.mCallback).getUserName());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses the account dropdown so it is not left showing after the fragment stops;
        // mAccountForm is only created in onActivityCreated.
        if (mAccountForm.dropdownPopup != null) {
            mAccountForm.dropdownPopup.dismiss();
        }
    }

    public void showLoadingDialog(String tip) {
        // The tip string is passed as the dialog's fragment tag; each call creates a new dialog
        // and overwrites the field.
        this.loadingDialog = new LoadingDialog();
        this.loadingDialog.show(getFragmentManager(), tip);
    }

    @Override
    public boolean onBackPressed() {
        // Clears the cached user info, reports a cancel to the callback and finishes the activity,
        // so backing out ends the whole login; it returns false.
        UserInfoManager.InstanceHolder.instance.cache = null;
        ((LoginCallbackImpl) this.mCallback).onCancel();
        getActivity().finish();
        return false;
    }

    public void dismissLoadingDialog() {
        if (this.loadingDialog != null) {
            // dismissAllowingStateLoss lets this run after the activity's state is saved, such as
            // from onActivityResult, without throwing.
            loadingDialog.dismissAllowingStateLoss();
            this.loadingDialog = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Ids and field names do not always match, so go by the id in each lookup, not the field
        // name, to know which view a field holds.
        mTitleText = this.mView.findViewById(ResourceIds.moreText);
        mContainer = this.mView.findViewById(ResourceIds.container);
        mRegisterLabel = this.mView.findViewById(ResourceIds.accountLabel);
        mForgotPasswordLabel = this.mView.findViewById(ResourceIds.passwordLabel);
        mLoginButton = this.mView.findViewById(ResourceIds.showControl);
        mGuestLogin = this.mView.findViewById(ResourceIds.otherLoginControl);
        mEditUserName = this.mView.findViewById(ResourceIds.editUserName);
        mCdKeyInput = this.mView.findViewById(ResourceIds.editPassword);
        mWebLoginSubmit = this.mView.findViewById(ResourceIds.resetLink);
        mGoogleText = this.mView.findViewById(ResourceIds.gainFreshText);
        mFacebookText = this.mView.findViewById(ResourceIds.sevenSenseTitle);
        mFacebookLogin = this.mView.findViewById(ResourceIds.facebookLogin);
        mGoogleLogin = this.mView.findViewById(ResourceIds.googleLogin);
        mFacebookIcon = this.mView.findViewById(ResourceIds.facebookIcon);
        mGoogleIcon = this.mView.findViewById(ResourceIds.googleIcon);
        mLineLogin = this.mView.findViewById(ResourceIds.lineLogin);
        mTwitterLogin = this.mView.findViewById(ResourceIds.closeButton);
        mVkLogin = this.mView.findViewById(ResourceIds.vkLogin);
        mAppleLogin = this.mView.findViewById(ResourceIds.appleLogin);
        mShowFormButton = this.mView.findViewById(ResourceIds.twitterLogin);
        mOtherAccountContainer = this.mView.findViewById(ResourceIds.otherAccountContainer);
        mSocialLoginContainer = this.mView.findViewById(ResourceIds.facebookContainer);
        mWebContainer = this.mView.findViewById(ResourceIds.webContainer);
        mSevenSenseContainer = this.mView.findViewById(ResourceIds.sevenSenseContainer);
        mSevenSensesLoginContainer = this.mView.findViewById(ResourceIds.facebook1Container);
        mLineContainer = this.mView.findViewById(ResourceIds.lineContainer);
        mGuestContainer = this.mView.findViewById(ResourceIds.facebook2Container);

        // These blocks run in order and later ones override earlier ones: with hideOtherLogin and
        // isForSevenSenses both true, the other-account container, login button and social
        // container end up VISIBLE, while mShowFormButton stays GONE.
        if (QuickGameSDKImpl.isTwTomato) {
            mSocialLoginContainer.setVisibility(View.GONE);
            mOtherAccountContainer.setVisibility(View.GONE);
            mLoginButton.setVisibility(View.GONE);
        }
        // Outside isTwTomato the form button is always hidden; hideOtherLogin hides it in that
        // mode too.
        if (!QuickGameSDKImpl.isTwTomato) {
            mShowFormButton.setVisibility(View.GONE);
        }
        if (LoginConfig.hideOtherLogin) {
            mOtherAccountContainer.setVisibility(View.GONE);
            mLoginButton.setVisibility(View.GONE);
            mSocialLoginContainer.setVisibility(View.GONE);
            mShowFormButton.setVisibility(View.GONE);
        }
        if (QuickGameSDKImpl.isForSevenSenses) {
            mOtherAccountContainer.setVisibility(View.VISIBLE);
            mLoginButton.setVisibility(View.VISIBLE);
            mRegisterLabel.setVisibility(View.VISIBLE);
            mForgotPasswordLabel.setVisibility(View.VISIBLE);
            mSocialLoginContainer.setVisibility(View.VISIBLE);
        }
        // Web login shows the web and seven-sense containers and hides both guest entries; without
        // it only the submit link is hidden, and the containers keep their layout visibility.
        if (LoginConfig.webLoginEnabled) {
            mWebContainer.setVisibility(View.VISIBLE);
            mSevenSenseContainer.setVisibility(View.VISIBLE);
            mGuestLogin.setVisibility(View.GONE);
            mGuestContainer.setVisibility(View.GONE);
        } else {
            mWebLoginSubmit.setVisibility(View.GONE);
        }
        // Each provider button is hidden when its LoginConfig flag is off; the helpers below are
        // created under the same flags.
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
            mTwitterLogin.setVisibility(View.GONE);
        }
        if (!LoginConfig.vkEnabled) {
            mVkLogin.setVisibility(View.GONE);
        }
        if (!LoginConfig.appleEnabled) {
            mAppleLogin.setVisibility(View.GONE);
        }
        // In isForSevenSenses mode the Facebook and Google image buttons are hidden whatever their
        // flags, and their text and icon pairs stand in for them; each pair is hidden only when
        // its own flag is off.
        if (QuickGameSDKImpl.isForSevenSenses) {
            mSevenSensesLoginContainer.setVisibility(View.VISIBLE);
            mFacebookLogin.setVisibility(View.GONE);
            mGoogleLogin.setVisibility(View.GONE);
            if (!LoginConfig.googleEnabled) {
                mGoogleText.setVisibility(View.GONE);
                mGoogleIcon.setVisibility(View.GONE);
            }
            if (!LoginConfig.facebookEnabled) {
                mFacebookText.setVisibility(View.GONE);
                mFacebookIcon.setVisibility(View.GONE);
            }
        } else {
            mSevenSensesLoginContainer.setVisibility(View.GONE);
        }

        // The root must be focusable and hold focus for LoginBackKeyListener to receive key
        // events, including back.
        this.mView.setFocusableInTouchMode(true);
        this.mView.requestFocus();
        this.mView.setOnKeyListener(new LoginBackKeyListener(this));

        // One TouchColorListener instance is shared by the register and forgot-password labels.
        TouchColorListener touchColorListener = new TouchColorListener(this);
        this.mRegisterLabel.setOnTouchListener(touchColorListener);
        this.mForgotPasswordLabel.setOnTouchListener(touchColorListener);

        this.mLoginButton.setOnClickListener(new AccountLoginClickListener(this));
        this.mGuestLogin.setOnClickListener(new GuestLoginClickListener(this));
        // Only mGuestContainer is null-checked; every other view found above is used directly and
        // must exist in the inflated layout.
        if (this.mGuestContainer != null) {
            this.mGuestContainer.setOnClickListener(new GuestAreaClickListener(this));
        }
        this.mWebLoginSubmit.setOnClickListener(new WebLoginSubmitClickListener(this));
        //设置背景点击监听
        this.mContainer.setOnClickListener(new DismissClickListener(this));

        // Google and Facebook image buttons get listeners only outside isForSevenSenses and only
        // when their flag is on; in that mode the text views get GoogleTextClickListener and
        // FacebookTextClickListener instead.
        if (!QuickGameSDKImpl.isForSevenSenses) {
            if (LoginConfig.googleEnabled) {
                this.mGoogleLogin.setOnClickListener(new GoogleLoginClickListener(this));
            }
            if (LoginConfig.facebookEnabled) {
                this.mFacebookLogin.setOnClickListener(new FacebookLoginClickListener(this));
            }
        }

        // Line, Twitter, VK and Apple buttons get listeners whatever their flags; a disabled one
        // was already set GONE above.
        this.mLineLogin.setOnClickListener(new LineLoginClickListener(this));
        this.mTwitterLogin.setOnClickListener(new TwitterLoginClickListener(this));
        this.mVkLogin.setOnClickListener(new VkLoginClickListener(this));
        this.mAppleLogin.setOnClickListener(new AppleLoginClickListener(this));
        if (QuickGameSDKImpl.isForSevenSenses) {
            if (LoginConfig.googleEnabled) {
                this.mGoogleText.setOnClickListener(new GoogleTextClickListener(this));
            }
            if (LoginConfig.facebookEnabled) {
                this.mFacebookText.setOnClickListener(new FacebookTextClickListener(this));
            }
        }

        this.mShowFormButton.setOnClickListener(new ShowFormClickListener(this));

        // Built after the listeners, so the account form is null until this point; it starts with
        // the password masked, passwordHidden true and the closed-eye icon, all three set together
        // to stay consistent.
        mAccountForm = new AccountInputHolder(getActivity(), mView);
        mAccountForm.passwordHidden = true;
        mAccountForm.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mAccountForm.showPasswordIcon.setBackgroundResource(DrawableIds.eyeCloseIcon);

        // Each helper is created only when its provider flag is on, so with a flag off the field,
        // and its getter, stay null; each gets a callback bound to this fragment.
        if (LoginConfig.facebookEnabled) {
            mFacebookHelper = new FacebookLoginHelper();
            // The Facebook, Line and Twitter helpers take their callback through a field set
            // before init, while the Google, VK and Apple helpers take it as an init argument.
            this.mFacebookHelper.callback = new FacebookLoginCallback(this);
            this.mFacebookHelper.init();
        }

        if (LoginConfig.googleEnabled) {
            mGoogleHelper = new GoogleLoginHelper();
            this.mGoogleHelper.init(getActivity(), new GoogleLoginCallback(this));
        }

        if (LoginConfig.lineEnabled) {
            mLineHelper = new LineLoginHelper();
            this.mLineHelper.callback = new LineLoginCallback(this);
            this.mLineHelper.init(getActivity());
        }


        if (LoginConfig.twitterEnabled) {
            this.mTwitterLoginManager = new TwitterManager();
            this.mTwitterLoginManager.callback = new TwitterLoginCallback(this);
            this.mTwitterLoginManager.init(getActivity());
        }

        if (LoginConfig.vkEnabled) {
            mVkHelper = new VkLoginHelper();
            mVkHelper.init(getActivity(), new VkLoginCallback(this));
        }
        if (LoginConfig.appleEnabled) {
            mAppleHelper = new AppleLoginHelper();
            mAppleHelper.init(getActivity(), new AppleLoginCallback(this));
        }
    }


    /**
     * Must be called before onStart or a back press use the callback, and the value must be a
     * LoginCallbackImpl, which both of those cast to.
     */
    public void setCallback(LoginCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same result goes to every enabled helper that exists; no requestCode check is made
        // here.
        if (LoginConfig.googleEnabled) {
            if (mGoogleHelper != null) {
                mGoogleHelper.onActivityResult(requestCode, resultCode, data);
                // The loading dialog is dismissed right after the Google helper handles the
                // result, for any request code.
                dismissLoadingDialog();
            }
        }
        if (LoginConfig.facebookEnabled) {
            if (mFacebookHelper != null) {
                mFacebookHelper.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (LoginConfig.twitterEnabled) {
            if (mTwitterLoginManager != null) {
                mTwitterLoginManager.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (LoginConfig.vkEnabled) {
            if (mVkHelper != null) {
                mVkHelper.onActivityResult(requestCode, resultCode, data);
            }
        }

        if (LoginConfig.appleEnabled) {
            if (mAppleHelper != null) {
                mAppleHelper.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * The null check allows calls before onActivityCreated has bound the button.
     */
    public void setLoginButtonClickable(boolean clickable) {
        if (mLoginButton != null) {
            mLoginButton.setClickable(clickable);
        }
    }

    /**
     * callback
     */
    public interface LoginCallback {

    }
}
