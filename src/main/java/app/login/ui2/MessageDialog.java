package app.login.ui2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import sdk.game.app.core.R;

public class MessageDialog extends b.m.a.d {

    public String message;

    @Override
    public void c(Bundle bundle) {
        super.c(bundle);
        b(1, ta());
    }

    @Override
    public void a(b.m.a.m mVar, String str) {
        this.message = str;
        super.a(mVar, str);
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        h().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        View view = h().getLayoutInflater().inflate(R.layout.message_dialog, null);
        TextView messageText = (TextView) view.findViewById(R.id.message_text);
        if (!TextUtils.isEmpty(message)) {
            messageText.setText(message);
        }
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = (int) (density * 280.0f);
        layoutParams.height = (int) (density * 60.0f);
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        sa().setContentView(view, layoutParams);
        sa().getWindow().setBackgroundDrawable(A().getDrawable(R.drawable.dialog_bg));
        return null;
    }
}
