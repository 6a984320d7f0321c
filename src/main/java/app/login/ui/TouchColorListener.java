/*
 * Gives the forgot-password and register labels a pressed text color on touch down. On touch up it
 * restores the normal color and switches the activity to the reset-password or register fragment,
 * depending on which label was touched. The fragment's callback must be a LoginCallbackImpl.
 */
package app.login.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.LoginCallbackImpl;

import app.resource.ids.ColorIds;

public class TouchColorListener implements View.OnTouchListener {
    public final LoginFragment fragment;

    public TouchColorListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ((TextView) view).setTextColor(this.fragment.getActivity().getResources().getColor(ColorIds.forgotTextColorPressed));
                break;
            case MotionEvent.ACTION_UP:
                ((TextView) view).setTextColor(fragment.getActivity().getResources().getColor(ColorIds.forgotTextColorNormal));
                // Reference comparison against the fragment's two labels; a view that matches
                // neither only has its color reset.
                if (view == LoginFragment.getForgotPasswordLabel(this.fragment)) {
                    final HWLoginActivity activity = ((LoginCallbackImpl) LoginFragment.getCallback(this.fragment)).activity;
                    activity.switchFragment(activity.getResetPasswordFragment());
                } else if (view == LoginFragment.getRegisterLabel(this.fragment)) {
                    final HWLoginActivity activity = ((LoginCallbackImpl) LoginFragment.getCallback(this.fragment)).activity;
                    activity.switchFragment(activity.getRegisterFragment());
                }
                break;
            default:
                break;
        }
        // Returning true consumes every touch event, so the view's own click handling does not
        // run; navigation happens only in the ACTION_UP branch above.
        return true;
    }
}
