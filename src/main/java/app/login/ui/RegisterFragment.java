/*
 * Runs the registration screen. It inflates one of two layouts, binds the agreement checkbox,
 * register button, agreement link and send-code button, and wires the buttons, link and background
 * container to listener classes that reach back through the static getters. A send-code tap leads
 * to startCountdown, which disables the button until CodeCountdownTimer's onFinish restores it,
 * and onDestroy cancels the running timer. Agreement text is fetched by AgreementFetchThread,
 * which signs its request with the static service field.
 */
package app.login.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.login.form.RegisterFormHolder;
import app.login.form.UsernameFormHolder;
import app.login.ui2.BaseFragment;
import app.resource.ids.DrawableIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.service.QuickGameSdkService;

/**
 * 注册页面
 */
public class RegisterFragment extends BaseFragment {

    public View mRootView = null;
    public FrameLayout container = null;
    public RegisterFormHolder registerForm = null;
    public CheckBox agreeCheckBox = null;
    public TextView registerButton = null;
    public TextView readAgreementText = null;
    public RegisterCallback listener = null;
    public CountDownTimer timer = null;
    public TextView getCodeTextView = null;
    public UsernameFormHolder emailForm = null;
    /**
     * Static, so every instance shares it; AgreementFetchThread passes it to
     * RequestSigner.signParams when fetching the agreement.
     */
    public static QuickGameSdkService service = null;

    public static RegisterCallback getListener(RegisterFragment fragment) {
        return fragment.listener;
    }

    public static UsernameFormHolder getEmailForm(RegisterFragment fragment) {
        return fragment.emailForm;
    }

    public static RegisterFormHolder getRegisterForm(RegisterFragment fragment) {
        return fragment.registerForm;
    }

    public static CheckBox getAgreeCheckBox(RegisterFragment fragment) {
        return fragment.agreeCheckBox;
    }

    public static TextView getGetCodeButton(RegisterFragment fragment) {
        return fragment.getCodeTextView;
    }

    // inflates the register layout
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // isTwTomato picks the tomato layout, matching the choice LoginFragment makes.
        if (QuickGameSDKImpl.isTwTomato) {
            this.mRootView = inflater.inflate(LayoutIds.registerTomatoLayout, container, false);
        } else {
            this.mRootView = inflater.inflate(LayoutIds.registerLayout, container, false);
        }
        return this.mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both inputs are cleared each time the fragment starts, so returning to the screen never
        // shows earlier text; registerForm must already exist from onActivityCreated.
        this.registerForm.passwordInput.setText("");
        this.registerForm.accountInput.setText("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the send-code button once the fragment is
        // destroyed.
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public void fetchAgreement() {
        // Each call starts a new thread, so the network request stays off the main thread.
        new AgreementFetchThread(this).start();
    }

    public void setListener(RegisterCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.container = this.mRootView.findViewById(ResourceIds.container);
        this.agreeCheckBox = this.mRootView.findViewById(ResourceIds.agreeCheckBox);
        this.registerButton = this.mRootView.findViewById(ResourceIds.closeTheLink);
        this.readAgreementText = this.mRootView.findViewById(ResourceIds.readAgreement);
        this.getCodeTextView = this.mRootView.findViewById(ResourceIds.getCode);
        this.mRootView.setFocusableInTouchMode(true);
        this.mRootView.requestFocus();
        this.mRootView.setOnKeyListener(new RegisterBackKeyListener(this));
        this.container.setOnClickListener(new SwitchClickListener(this));
        this.registerButton.setOnClickListener(new RegisterSubmitListener(this));
        this.readAgreementText.setOnClickListener(new AgreementClickListener(this));
        this.getCodeTextView.setOnClickListener(new RegisterSendCodeClickListener(this));

        this.emailForm = new UsernameFormHolder(getActivity(), this.mRootView);
        this.registerForm = new RegisterFormHolder(getActivity(), this.mRootView);
        // Unlike the login form, the register password starts visible, with the open-eye icon.
        this.registerForm.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        this.registerForm.passwordToggle.setBackgroundResource(DrawableIds.eyeOpenIcon);
    }


    public static void startCountdown(RegisterFragment fragment, long maxTime) {
        // maxTime is in seconds: 60 becomes a 60000 ms timer ticking every 1000 ms, and the button
        // stays unclickable until CodeCountdownTimer.onFinish restores it.
        fragment.getCodeTextView.setClickable(false);
        fragment.getCodeTextView.setBackgroundResource(DrawableIds.sendButtonBgUnclickable);
        // A new timer replaces the field, and only this latest one is cancelled in onDestroy.
        fragment.timer = new CodeCountdownTimer(fragment, maxTime * 1000, 1000L);
        fragment.timer.start();
    }

    public void onCodeSent(String tip) {

    }

    public interface RegisterCallback {
    }
}
