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

import java.util.Timer;

import sdk.game.app.core.R;

public class TimedDismissDialog extends b.m.a.d {
    public float density;
    public String message;

    public Timer timer;
    public int remainingTicks = 2;

    public interface TimeoutListener {
        void onTimeout();
    }

    public TimeoutListener timeoutListener = null;
    public Handler tickHandler = new TickHandler(this);

    public void setTimeoutListener(TimeoutListener listener) {
        timeoutListener = listener;
    }

    @Override
    public void c(Bundle bundle) {
        super.c(bundle);
        b(1, ta());
    }

    @Override
    public void a(b.m.a.m mVar, String str) {
        this.message = str;
        super.a(mVar, str);
        remainingTicks = 2;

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
        if (!fa) {
            a(true, true);
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timeoutListener == null) {
            return;
        }
        timeoutListener.onTimeout();
    }

    @Override
    public View a(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstance) {
        DisplayMetrics dm = new DisplayMetrics();
        h().getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        View view = h().getLayoutInflater().inflate(R.layout.timed_dialog, null);
        String tipShort;
        if (message.length() >= 15) {
            tipShort = message.substring(0, 15) + "...";
        } else {
            tipShort = message;
        }
        TextView messageText = (TextView) view.findViewById(R.id.timed_message_text);
        messageText.setText(tipShort);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = (int) (280.0F * density);
        lp.height = (int) (density * 60.0F);
        lp.type = WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG;
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        sa().setContentView(view, lp);
        sa().getWindow().setBackgroundDrawable(A().getDrawable(R.drawable.dialog_bg));
        sa().setOnKeyListener(new BackKeyBlocker(this));

        return null;
    }
}
