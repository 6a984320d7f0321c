/*
 * Shows the social and guest sign-in choices and wires each button to its own listener class.
 * onCreateView inflates the layout into rootView. onActivityCreated depends on that view: it looks
 * up the views, hides provider rows whose LoginConfig flag is off, and creates and initializes a
 * login helper only for enabled flags. Results from launched activities come back through
 * onActivityResult, which forwards them to the enabled helpers that exist. The static getters let
 * the separate listener and callback classes reach this fragment's listener and helpers.
 */
package app.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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
    /**
     * Set in onCreateView and read in onActivityCreated, so the findViewById calls rely on the
     * view having been inflated first.
     */
    public View rootView = null;
    public FrameLayout closeLayout = null;
    public FrameLayout googleLayout = null;
    public FrameLayout facebookLayout = null;
    public FrameLayout lineLayout = null;
    public FrameLayout vkLayout = null;
    public TextView guestButton = null;

    public TextView facebookButton = null;
    public TextView googleButton = null;
    public TextView lineButton = null;
    public TextView vkButton = null;
    public AuthOptionsListener listener = null;

    /**
     * Each helper stays null unless its LoginConfig flag was on when onActivityCreated ran, so
     * code reading them through the static getters has to allow for null.
     */
    public FacebookLoginHelper facebookHelper = null;
    public GoogleLoginHelper googleHelper = null;
    public LineLoginHelper lineHelper = null;
    public VkLoginHelper vkHelper = null;

    /**
     * Static accessors used by the listener and callback classes in this package to reach the
     * fragment's state.
     */
    public static AuthOptionsListener getListener(AuthOptionsFragment fragment){
        return fragment.listener;
    }

    public static LineLoginHelper getLineHelper(AuthOptionsFragment fragment){
        return fragment.lineHelper;
    }

    public static FacebookLoginHelper getFacebookHelper(AuthOptionsFragment fragment){
        return fragment.facebookHelper;
    }

    public static GoogleLoginHelper getGoogleHelper(AuthOptionsFragment fragment){
        return fragment.googleHelper;
    }

    public static VkLoginHelper getVkHelper(AuthOptionsFragment fragment){
        return fragment.vkHelper;
    }

    @Override
    public boolean onBackPressed() {
        UserInfoManager.InstanceHolder.instance.callback = null;
        AuthOptionsHandler handler = (AuthOptionsHandler) listener;
        handler.onClose();
        this.getActivity().finish();
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each field is bound to the id on its line rather than a matching name, for example
        // facebookButton to dialogButton and lineLayout to phoneLayout, so layout changes mean
        // updating these ids.
        closeLayout = rootView.findViewById(ResourceIds.leftLayout);
        googleLayout = rootView.findViewById(ResourceIds.rightLayout);
        facebookLayout = rootView.findViewById(ResourceIds.centerLayout);
        lineLayout = rootView.findViewById(ResourceIds.phoneLayout);
        vkLayout = rootView.findViewById(ResourceIds.emailLayout);
        facebookButton = rootView.findViewById(ResourceIds.dialogButton);
        googleButton = rootView.findViewById(ResourceIds.providerButton);
        lineButton = rootView.findViewById(ResourceIds.otherLoginButton);
        vkButton = rootView.findViewById(ResourceIds.otherLoginButtonTwo);
        guestButton = rootView.findViewById(ResourceIds.okButton);
        // Flags pair with rows as follows: twitterEnabled hides lineLayout, googleEnabled hides
        // facebookLayout, facebookEnabled hides googleLayout and lineEnabled hides vkLayout. The
        // helper set-up below uses the same pairing.
        if (!LoginConfig.twitterEnabled) {
            lineLayout.setVisibility(View.GONE);
        }

        if (!LoginConfig.googleEnabled) {
            facebookLayout.setVisibility(View.GONE);
        }
        if (!LoginConfig.facebookEnabled) {
            googleLayout.setVisibility(View.GONE);
        }

        if (!LoginConfig.lineEnabled) {
            vkLayout.setVisibility(View.GONE);
        }

        // Taking focus in touch mode lets the root view receive key events, so the back key
        // reaches AuthBackKeyListener.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new AuthBackKeyListener(this));

        guestButton.setOnClickListener(new AuthGuestClickListener(this));

        // Listeners are attached even to rows hidden above; a view set to GONE gets no taps, so
        // those listeners only fire for visible rows.
        closeLayout.setOnClickListener(new CloseClickListener(this));
        facebookButton.setOnClickListener(new AuthFacebookClickListener(this));

        googleButton.setOnClickListener(new AuthGoogleClickListener(this));

        lineButton.setOnClickListener(new AuthLineClickListener(this));
        vkButton.setOnClickListener(new AuthVkClickListener(this));

        // The Facebook and Line helpers get their callback assigned to a field before init is
        // called. The Google and VK helpers take it as an init argument.
        if (LoginConfig.googleEnabled) {
            facebookHelper = new FacebookLoginHelper();
            facebookHelper.callback = new AuthFacebookCallback(this);
            facebookHelper.init();
        }

        if (LoginConfig.facebookEnabled) {
            googleHelper = new GoogleLoginHelper();
            googleHelper.init(getActivity(), new AuthGoogleCallback(this));
        }

        if (LoginConfig.twitterEnabled) {
            lineHelper = new LineLoginHelper();
            lineHelper.callback = new AuthLineCallback(this);
            lineHelper.init(getActivity());
        }

        if (LoginConfig.lineEnabled) {
            vkHelper = new VkLoginHelper();
            vkHelper.init(getActivity(), new AuthVkCallback(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment framework adds the returned view, and
        // rootView keeps it for onActivityCreated.
        rootView = inflater.inflate(LayoutIds.koreaLoginLayout, container, false);
        return rootView;
    }

    /**
     * onBackPressed and the listener classes use this value without a null check, so it has to be
     * set before the view can take input.
     */
    public void setListener(AuthOptionsListener listener) {
        this.listener = listener;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each created helper whose flag is on gets every request code, not only its own, and the
        // same pairing of flags to helpers applies here.
        if (LoginConfig.facebookEnabled) {
            if (googleHelper != null) {
                googleHelper.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (LoginConfig.googleEnabled) {
            if (facebookHelper != null) {
                facebookHelper.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (LoginConfig.lineEnabled) {
            if (vkHelper != null) {
                vkHelper.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * onBackPressed and the guest button cast the implementation to AuthOptionsHandler, so the
     * object passed to setListener has to be that class.
     */
    public interface AuthOptionsListener {
        void onLoginSuccess(String openType, String openId, String accessToken, String appToken);

        void onLoginFailed(String message);
    }
}
