package ui.compat.app.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class AlertBuilder extends AlertDialog.Builder {
    public AlertBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
