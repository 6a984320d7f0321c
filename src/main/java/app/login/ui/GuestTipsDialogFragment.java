/*
 * Shows the guest-account tips page with an OK action, a bind-email action and a don't-show-again
 * checkbox. onCreateView inflates the view and also sets the window's display cutout mode on
 * Android P and later. onActivityCreated binds the views and attaches the listeners. The checkbox
 * state is saved to SharedPreferences each time the fragment stops, and isGuestTipsShow reads that
 * flag back.
 */
package app.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import app.login.ui2.BaseFragment;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;

import com.torrora.android.sdk.QuickGameSDKImpl;

public class GuestTipsDialogFragment extends BaseFragment {
    public View rootView = null;
    public TextView okText = null;
    public TextView bindEmailText = null;
    /**
     * Read by GuestTipConfirmClickListener: true finishes the activity, false calls onDecline;
     * this class never assigns it.
     */
    public boolean finishOnClose = false;
    public CheckBox dontShowCheckBox = null;
    /**
     * Set by markDismissed; if it is true when onActivityCreated runs, the checkbox is hidden.
     */
    public boolean dismissed = false;
    public GuestTipsListener listener = null;


    public static boolean isFinishOnClose(GuestTipsDialogFragment fragment) {
        return fragment.finishOnClose;
    }

    public static GuestTipsListener getListener(GuestTipsDialogFragment fragment) {
        return fragment.listener;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Every stop writes the flag. A checked box stores false, so isGuestTipsShow later returns
        // false; an unchecked box stores true again.
        if (dontShowCheckBox.isChecked()) {
            setGuestTipsShow(false);
        } else {
            setGuestTipsShow(true);
        }
    }

    public void setGuestTipsShow(boolean show) {
        Activity activity = getActivity();
        // The file name "information" and key "guestTipsShow" must match isGuestTipsShow; commit
        // writes synchronously on the calling thread.
        SharedPreferences.Editor editor = activity.getSharedPreferences("information", Context.MODE_PRIVATE).edit();
        editor.putBoolean("guestTipsShow", show);
        editor.commit();
    }

    public void markDismissed() {
        this.dismissed = true;
    }

    public void setListener(GuestTipsListener listener) {
        this.listener = listener;

    }

    /**
     * Returns true when the key has never been written, so the tips keep showing until a stop
     * happens with the box checked.
     */
    public boolean isGuestTipsShow(Activity activity) {
        return activity.getSharedPreferences("information", Context.MODE_PRIVATE).getBoolean("guestTipsShow", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (QuickGameSDKImpl.isTwTomato) {
            rootView = inflater.inflate(LayoutIds.gameTipsTomatoLayout, container, false);
        } else {
            rootView = inflater.inflate(LayoutIds.gameTipsLayout, container, false);
        }
        // Changes the host activity's window attributes, so the cutout mode applies to the whole
        // window, not only this fragment.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();

        // layoutInDisplayCutoutMode exists only from API 28, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
        }
        getActivity().getWindow().setAttributes(lp);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        okText = rootView.findViewById(ResourceIds.agreeText);
        bindEmailText = rootView.findViewById(ResourceIds.declineText);
        dontShowCheckBox = rootView.findViewById(ResourceIds.dontShowCheckBox);
        // markDismissed has to be called before this point for the checkbox to be hidden.
        if (dismissed) {
            dontShowCheckBox.setVisibility(View.GONE);
        }

        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new GuestBackKeyListener(this));

        okText.setOnClickListener(new GuestTipConfirmClickListener(this));

        bindEmailText.setOnClickListener(new GuestTipBindEmailClickListener(this));
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public interface GuestTipsListener {
        void onAgree();

        void onDecline();
    }
}
