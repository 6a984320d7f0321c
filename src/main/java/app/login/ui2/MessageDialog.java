/*
 * Plain untitled message dialog whose window is 280 by 60 dp. show stores the message and then
 * shows the fragment, using the same string as the fragment tag. onCreateView puts the message on
 * the text view when it is non-empty, installs the content directly on the dialog window and
 * returns null.
 */
package app.login.ui2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import sdk.game.app.core.R;

public class MessageDialog extends DialogFragment {

    public String message;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Override
    public void show(FragmentManager manager, String message) {
        // Must be set before super.show, because onCreateView runs later, when the transaction
        // executes, and reads it.
        this.message = message;
        super.show(manager, message);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        View view = getActivity().getLayoutInflater().inflate(R.layout.message_dialog, null);
        TextView messageText = view.findViewById(R.id.message_text);
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            messageText.setText(message);
        }
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // For example, a density of 3.0 gives a window of 840 by 180 pixels.
        layoutParams.width = (int) (density * 280.0f);
        layoutParams.height = (int) (density * 60.0f);
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        getDialog().setContentView(view, layoutParams);
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_bg));
        return null;
    }
}
