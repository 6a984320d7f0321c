/*
 * Hosts the bind-email step that asks for an address and requests a code. onCreateView picks one
 * of two layouts based on QuickGameSDKImpl.isTwTomato and keeps the result in rootView.
 * onActivityCreated then finds the back row and submit button, takes focus so the back key reaches
 * BindEmailBackKeyListener, attaches the click listeners and builds the UsernameFormHolder over
 * the view.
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

public class  BindEmailSendCodeFragment extends BaseFragment {
    public View rootView = null;
    public FrameLayout backLayout = null;
    /**
     * Created at the end of onActivityCreated; BindEmailSendCodeClickListener reads it through
     * getHelper when submit is tapped.
     */
    public UsernameFormHolder helper = null;
    public TextView submitView = null;

    public BindEmailSendCodeListener listener = null;

    public static BindEmailSendCodeListener getListener(BindEmailSendCodeFragment fragment){
        return fragment.listener;
    }

    public static UsernameFormHolder getHelper(BindEmailSendCodeFragment fragment){
        return fragment.helper;
    }
    /**
     * The back and submit listeners cast this value to BindEmailSendCodeHandler, so it needs to be
     * that type.
     */
    public void setListener(BindEmailSendCodeListener listener) {
        this.listener = listener;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        backLayout = rootView.findViewById(ResourceIds.backLayout);
        submitView = rootView.findViewById(ResourceIds.submitButton);
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new BindEmailBackKeyListener(this));

        backLayout.setOnClickListener(new BindEmailBackClickListener(this));

        submitView.setOnClickListener(new BindEmailSendCodeClickListener(this));

        helper = new UsernameFormHolder(getActivity(), rootView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (QuickGameSDKImpl.isTwTomato) {
            rootView = inflater.inflate(LayoutIds.bindEmailSendCodeTomatoLayout, container, false);
        } else {
            rootView = inflater.inflate(LayoutIds.bindEmailSendCodeLayout, container, false);
        }
        return rootView;
    }

    /**
     * Does no navigation itself; back on this screen is handled by the key listener attached to
     * rootView.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    public interface BindEmailSendCodeListener {

    }
}
