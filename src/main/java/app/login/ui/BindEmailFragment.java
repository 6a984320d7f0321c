/*
 * Shows the e-mail binding screen, where the user requests and enters a verification code.
 * onCreateView inflates one of two layouts chosen by an SDK flag. onActivityCreated then finds the
 * back, confirm and send-code views and attaches listener objects that receive this fragment.
 * Those listeners read its state through the static accessors. startCountdown locks the send
 * button while a BindEmailCountdownTimer runs; the caller supplies email and listener through
 * their setters.
 */
package app.login.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.login.form.InputForm;
import app.login.ui2.BaseFragment;
import app.resource.ids.DrawableIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;

import com.torrora.android.sdk.QuickGameSDKImpl;

public class BindEmailFragment extends BaseFragment {
    public View rootView = null;
    public FrameLayout backLayout = null;
    public InputForm inputHelper = null;
    public TextView confirmText = null;
    public TextView countdownButton = null;
    /**
     * Empty until setEmail is called.
     */
    public String email = "";
    public VerifyCodeListener listener = null;
    /**
     * Null until the first startCountdown, so readers of getTimer must check for null.
     */
    public CountDownTimer countDownTimer = null;

    public static VerifyCodeListener getListener(BindEmailFragment fragment) {
        return fragment.listener;
    }

    public static String getEmail(BindEmailFragment fragment) {
        return fragment.email;
    }

    public static InputForm getInputHelper(BindEmailFragment fragment) {
        return fragment.inputHelper;
    }

    public static CountDownTimer getTimer(BindEmailFragment fragment) {
        return fragment.countDownTimer;
    }

    public static TextView getCountdownButton(BindEmailFragment fragment) {
        return fragment.countdownButton;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public void setListener(VerifyCodeListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (QuickGameSDKImpl.isTwTomato) {
            // rootView is set here and used by onActivityCreated, which runs afterwards, so the
            // view lookups there search this layout.
            this.rootView = inflater.inflate(LayoutIds.bindEmailBindTomatoLayout, container, false);
        } else {
            this.rootView = inflater.inflate(LayoutIds.bindEmailBindLayout, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.backLayout = this.rootView.findViewById(ResourceIds.backButton);
        this.confirmText = this.rootView.findViewById(ResourceIds.confirmButton);
        this.countdownButton = this.rootView.findViewById(ResourceIds.sendCodeButton);
        // Made focusable in touch mode and given focus so the root view receives the key events
        // that its key listener handles.
        this.rootView.setFocusableInTouchMode(true);
        this.rootView.requestFocus();
        this.rootView.setOnKeyListener(new CodeBackKeyListener(this));
        this.backLayout.setOnClickListener(new CodeBackClickListener(this));
        this.confirmText.setOnClickListener(new SubmitCodeClickListener(this));
        this.countdownButton.setOnClickListener(new ResendCodeClickListener(this));
        // Built after the listeners, from the same root view.
        this.inputHelper = new InputForm(getActivity(), this.rootView);
    }

    // Disables the send button and counts down the given number of seconds
    public static void startCountdown(BindEmailFragment fragment, long seconds) {
        fragment.countdownButton.setClickable(false);
        fragment.countdownButton.setBackgroundResource(DrawableIds.sendButtonBgUnclickable);
        // Seconds are converted to milliseconds with a one-second tick, so 60 seconds gives a
        // 60000 ms timer.
        fragment.countDownTimer = new BindEmailCountdownTimer(fragment, seconds * 1000, 1000);
        fragment.countDownTimer.start();
    }

    public interface VerifyCodeListener {
    }
}
