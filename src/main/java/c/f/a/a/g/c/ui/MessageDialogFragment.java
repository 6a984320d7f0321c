/*
 * Shows a short text message in a dialog that closes itself. The constructor creates a
 * DialogHandler. onCreate applies a no-title transparent style and reads "content" from the
 * arguments. onActivityCreated puts that text on the view, makes a touch dismiss the dialog, and
 * posts a delayed message that dismisses it after about one second. An optional dismissListener is
 * told about every dismissal.
 */
package c.f.a.a.g.c.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.resource.ids.StyleIds;

import java.lang.ref.WeakReference;

public class MessageDialogFragment extends DialogFragment {
    public View rootView;
    public String content;

    public TextView messageView;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogHandler handler;

    public static class DialogHandler extends Handler {
        /**
         * A weak reference, so a pending delayed message does not keep the fragment alive; if the
         * fragment is already collected, the message does nothing.
         */
        public WeakReference<MessageDialogFragment> dialogRef;
        public DialogHandler(MessageDialogFragment dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DialogFragment dialog = dialogRef.get();
            if (dialog != null) {
                // Using dismissAllowingStateLoss keeps the timed close from failing when the
                // host's state has already been saved.
                dialog.dismissAllowingStateLoss();
            }
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.infoDialogLayout, container);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        messageView = rootView.findViewById(ResourceIds.messageView);
        messageView.setText(content);
        setupTouch();
        // Sends message code 1 with a 1000 ms delay. handleMessage never checks the code, so any
        // message dismisses the dialog.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE,StyleIds.transparentStyle);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, content stays null, and setText then shows empty text.
            content = bundle.getString("content");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional; when it is unset, only the base dismissal runs.
        if (dismissListener == null) {
            return;
        }
        dismissListener.onDismiss(dialog);
    }

    public void setupTouch() {
        rootView.setOnTouchListener(new DialogTouchListener(this));
    }

    public MessageDialogFragment() {
        handler = new DialogHandler(this);
    }
}
