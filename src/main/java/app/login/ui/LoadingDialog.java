/*
 * A non-cancelable dialog fragment shows one text message while a request runs and forwards a back
 * key release to the hosting activity through DialogCallback. show stores the message before
 * adding the fragment, and onCreateView copies it into the text view, so the text must be set
 * before the view is built. QuickGameSDKImpl.isTwTomato chooses between two layouts.
 */
package app.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torrora.android.sdk.QuickGameSDKImpl;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.resource.ids.StyleIds;

public class LoadingDialog extends DialogFragment {
    public String message = "";

    public TextView messageView;

    @Override
    public View onCreateView(final LayoutInflater inflator, final ViewGroup parent, final Bundle state) {
        View rootView;
        if (QuickGameSDKImpl.isTwTomato) {
            rootView = inflator.inflate(LayoutIds.waitingDialogTomatoLayout, parent);
        } else {
            rootView = inflator.inflate(LayoutIds.waitingDialogLayout, parent);
        }
        this.messageView = rootView.findViewById(ResourceIds.message);
        this.messageView.setText(this.message);
        this.setCancelable(false);
        // Because setCancelable(false) stops back from dismissing the dialog, this listener is the
        // only route by which a back release reaches the activity.
        this.getDialog().setOnKeyListener(new DialogKeyListener(this));
        return rootView;
    }

    @Override
    public void onCreate(final Bundle state) {
        super.onCreate(state);
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate rather than onCreateView.
        this.setStyle(STYLE_NO_TITLE, StyleIds.transparentStyle);
    }

    @Override
    public void show(final FragmentManager manager, final String message) {
        this.message = message;
        final FragmentTransaction transaction = manager.beginTransaction();
        // The message text also serves as the fragment's tag in the transaction.
        transaction.add(this, message);
        transaction.commit();
    }

    public interface DialogCallback {
        void onCancel();
    }
}
