/*
 * Short message dialog with no title, a blocked back key and a timer. show stores the message,
 * shows the fragment, resets remainingTicks to 2 and starts a daemon timer running TickTask, first
 * after 1 second and then every 200 ms. On any dismissal the timer is cancelled and the optional
 * TimeoutListener is called.
 */
package app.login.ui2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Timer;

import sdk.game.app.core.R;

public class TimedDismissDialog extends DialogFragment {
    public float density;
    public String message;

    public Timer timer;
    /**
     * Reset to 2 on every show.
     */
    public int remainingTicks = 2;

    public interface TimeoutListener {
        void onTimeout();
    }

    /**
     * Optional; when set, it is called on every dismissal, whatever caused it.
     */
    public TimeoutListener timeoutListener = null;
    /**
     * Created with the fragment, so it is bound to the looper of the constructing thread.
     */
    public Handler tickHandler = new TickHandler(this);

    public void setTimeoutListener(TimeoutListener listener) {
        timeoutListener = listener;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Override
    public void show(FragmentManager manager, String message) {
        this.message = message;
        super.show(manager, message);
        // Reset after super.show, so a reused dialog counts from 2 again.
        remainingTicks = 2;

        // Any earlier timer is cancelled first, so repeated show calls never leave two timers
        // running.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer(true);
        TickTask task = new TickTask(this);
        timer.scheduleAtFixedRate(task, 1000L, 200L);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // The timer is stopped after the base dismissal, and the listener runs last.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // With no listener set, dismissal only stops the timer.
        if (timeoutListener == null) {
            return;
        }
        timeoutListener.onTimeout();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstance) {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        View view = getActivity().getLayoutInflater().inflate(R.layout.timed_dialog, null);
        String shortMessage;
        // message is set by show; if the dialog is created without it, length() throws. Messages
        // of 15 characters or more show as their first 15 plus "...".
        if (message.length() >= 15) {
            shortMessage = message.substring(0, 15) + "...";
        } else {
            shortMessage = message;
        }
        TextView messageText = view.findViewById(R.id.timed_message_text);
        messageText.setText(shortMessage);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = (int) (280.0F * density);
        lp.height = (int) (density * 60.0F);
        lp.type = WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG;
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        getDialog().setContentView(view, lp);
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_bg));
        // Back is consumed, so the key cannot close this dialog.
        getDialog().setOnKeyListener(new BackKeyBlocker(this));

        return null;
    }
}
