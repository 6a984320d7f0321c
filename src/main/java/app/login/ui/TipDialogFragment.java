/*
 * Shows a short message dialog that dismisses itself about one second after show is called. The
 * message comes from the "info" argument read in onCreate, and onCreateView places it in one of
 * two layouts chosen by QuickGameSDKImpl.isTwTomato. show adds the fragment in a transaction and
 * posts a delayed message to DismissHandler, which dismisses the fragment if it is still
 * reachable. onDismiss then forwards to any listener set with setOnDismissListener.
 */
package app.login.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.resource.ids.StyleIds;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torrora.android.sdk.QuickGameSDKImpl;

import java.lang.ref.WeakReference;

public class TipDialogFragment extends DialogFragment {
    public String message;
    public TextView messageView;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * One handler per dialog, holding only a weak reference back to this fragment.
     */
    public final DismissHandler handler = new DismissHandler(this);

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        if (QuickGameSDKImpl.isTwTomato) {
            view = inflater.inflate(LayoutIds.loginSuccessDialogTomatoLayout, container);
            messageView = view.findViewById(ResourceIds.messageText);
            String shortMessage = message;
            // A message of 15 or more characters is cut to its first 15 plus "...", so a
            // 20-character message shows as 18 characters; exactly 15 characters still gets the
            // suffix.
            if (shortMessage.length() >= 15) {
                shortMessage = shortMessage.substring(0, 15) + "...";
            }
            messageView.setText(shortMessage);
        } else {
            view = inflater.inflate(LayoutIds.loginSuccessDialogLayout, container);
            messageView = view.findViewById(ResourceIds.messageText);
            messageView.setText(message);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives a title-less dialog with the transparent style; setStyle has to run here, before
        // the dialog is created.
        setStyle(STYLE_NO_TITLE, StyleIds.transparentStyle);
        Bundle bundle = getArguments();
        if (bundle != null) {
            message = bundle.getString("info");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener == null) {
            return;
        }
        dismissListener.onDismiss(dialog);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commit schedules the add rather than running it at once, so the one-second timer starts
        // before the dialog is shown.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commit();
        // handleMessage does not check the message code, so this message dismisses the dialog
        // after 1000 ms.
        handler.sendEmptyMessageDelayed(1, 1000);

    }


    public static class DismissHandler extends Handler {

        // 使用弱引用，不影响GC回收
        public WeakReference<TipDialogFragment> fragmentRef;

        public DismissHandler(TipDialogFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TipDialogFragment fragment = fragmentRef.get();
            // If the fragment has already been collected, the message does nothing;
            // dismissAllowingStateLoss avoids the state-loss exception when the host has saved its
            // state.
            if (fragment != null) {
                // 处理消息
                fragment.dismissAllowingStateLoss();
            }
        }
    }
}
