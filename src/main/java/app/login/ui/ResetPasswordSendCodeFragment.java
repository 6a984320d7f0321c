/*
 * Hosts the reset-password step that asks for an email and requests a code. onCreateView selects
 * the layout by QuickGameSDKImpl.isTwTomato and stores it in rootView. onActivityCreated binds the
 * back row and submit button, takes focus so the back key is delivered, attaches the listeners and
 * builds the UsernameFormHolder. Back navigation here uses BackToLoginKeyListener and
 * BackToLoginClickListener rather than the bind-email ones.
 */
package app.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.login.form.UsernameFormHolder;
import app.login.ui2.BaseFragment;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;

import com.torrora.android.sdk.QuickGameSDKImpl;

public class ResetPasswordSendCodeFragment extends BaseFragment {
    public View rootView = null;
    public FrameLayout backLayout = null;
    /**
     * Null until onActivityCreated finishes; ResetPasswordSendCodeClickListener reads it through
     * getHelper.
     */
    public UsernameFormHolder helper = null;
    public TextView submitView = null;

    public ResetPasswordSendCodeListener listener = null;

    public static ResetPasswordSendCodeListener getListener(ResetPasswordSendCodeFragment fragment){
        return fragment.listener;
    }

    public static UsernameFormHolder getHelper(ResetPasswordSendCodeFragment fragment){
        return fragment.helper;
    }

    /**
     * ResetPasswordSendCodeClickListener casts this value to ResetPasswordSendCodeHandler, so it
     * needs to be that type.
     */
    public void setListener(ResetPasswordSendCodeListener listener) {
        this.listener = listener;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        backLayout = rootView.findViewById(ResourceIds.backLayout);
        submitView = rootView.findViewById(ResourceIds.submitButton);

        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new BackToLoginKeyListener(this));

        backLayout.setOnClickListener(new BackToLoginClickListener(this));

        submitView.setOnClickListener(new ResetPasswordSendCodeClickListener(this));

        helper = new UsernameFormHolder(getActivity(), rootView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (QuickGameSDKImpl.isTwTomato) {
            rootView = inflater.inflate(LayoutIds.resetPasswordSendCodeTomatoLayout, container, false);
        } else {
            rootView = inflater.inflate(LayoutIds.resetPasswordSendCodeLayout, container, false);
        }
        return rootView;
    }

    /**
     * Does nothing itself; the key listener attached to rootView handles back on this screen.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    public interface ResetPasswordSendCodeListener {

    }
}
