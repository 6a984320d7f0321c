/*
 * Hosts the password-reset screen. Once the activity exists, it wires the back key, back button,
 * submit view and send-code button to their listeners and builds an InputForm over the root view.
 * The email and CodeCallback are set from outside and read back by listeners through the static
 * getters. startCountdown locks the send-code button behind a ResendCountDownTimer, and onStop
 * cancels that timer and restores the button, so a countdown cut short by leaving the screen does
 * not leave the button locked.
 */
package app.login.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torrora.android.sdk.QuickGameSDKImpl;

import app.login.form.InputForm;
import app.resource.ids.DrawableIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.resource.ids.StringIds;
import app.login.ui2.BaseFragment;

public class ResetPasswordFragment extends BaseFragment {
    public View rootView = null;

    public FrameLayout backView = null;

    public InputForm helper = null;

    public TextView submitView = null;

    // 发送验证码
    public TextView sendCodeView = null;

    // 邮箱
    public String email = "";

    public CodeCallback listener = null;

    // 计时器
    public CountDownTimer timer = null;

    // 实现物理返回键
    @Override
    public boolean onBackPressed() {
        // Returns false, so the fragment does not claim the back press through this method; the
        // root view's ResetPasswordBackKeyListener is attached separately.
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // timer is not cleared when it finishes, so after a completed countdown this block runs
        // again and resets the button to the same state onFinish set.
        if (this.timer != null) {
            this.timer.cancel();
            this.sendCodeView.setText(getString(StringIds.sendCode));
            this.sendCodeView.setClickable(true);
            this.sendCodeView.setBackgroundResource(DrawableIds.sendButtonBgSelector);
        }
    }

    public void setListener(final CodeCallback listener) {
        this.listener = listener;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    @Override
    public View onCreateView(final LayoutInflater inflator, final ViewGroup parent, final Bundle state) {
        if (QuickGameSDKImpl.isTwTomato) {
            // attachToRoot is false because the fragment manager adds the returned view to its
            // container itself.
            this.rootView = inflator.inflate(LayoutIds.resetPasswordResetTomatoLayout, parent, false);
        } else {
            this.rootView = inflator.inflate(LayoutIds.resetPasswordResetLayout, parent, false);
        }
        return this.rootView;
    }

    @Override
    public void onActivityCreated(final Bundle state) {
        super.onActivityCreated(state);
        this.backView = this.rootView.findViewById(ResourceIds.back);
        // The view found under ResourceIds.title is the one that acts as the submit control.
        this.submitView = this.rootView.findViewById(ResourceIds.title);
        this.sendCodeView = this.rootView.findViewById(ResourceIds.sendCode);

        // 自动获取焦点，以便接收按键
        this.rootView.setFocusableInTouchMode(true);
        this.rootView.requestFocus();
        this.rootView.setOnKeyListener(new ResetPasswordBackKeyListener(this));
        this.backView.setOnClickListener(new ResetPasswordBackClickListener(this));
        this.submitView.setOnClickListener(new ResetPasswordSubmitClickListener(this));
        this.sendCodeView.setOnClickListener(new SendCodeClickListener(this));

        // 表单辅助类
        this.helper = new InputForm(getActivity(), this.rootView);
    }

    /**
     * Must run after onActivityCreated, since sendCodeView is null until then. Each call replaces
     * timer without cancelling any earlier one.
     */
    public static void startCountdown(final ResetPasswordFragment fragment, final long second) {
        fragment.sendCodeView.setClickable(false);
        fragment.sendCodeView.setBackgroundResource(DrawableIds.sendButtonBgUnclickable);
        // Seconds become milliseconds with a one-second tick, so a value of 60 runs for 60000 ms
        // and updates the label about once a second.
        fragment.timer = new ResendCountDownTimer(fragment, second * 1000L, 1000L);
        fragment.timer.start();
    }

    public static CodeCallback getListener(final ResetPasswordFragment fragment) {
        return fragment.listener;
    }

    public static String getEmail(final ResetPasswordFragment fragment) {
        return fragment.email;
    }

    public static InputForm getHelper(final ResetPasswordFragment fragment) {
        return fragment.helper;
    }

    public static CountDownTimer getTimer(final ResetPasswordFragment fragment) {
        return fragment.timer;
    }

    public static TextView getSendCodeView(final ResetPasswordFragment fragment) {
        return fragment.sendCodeView;
    }

    /**
     * This interface has no methods. SendCodeClickListener casts it to ResetPasswordHandler to
     * reach the activity.
     */
    public interface CodeCallback {
    }
}
