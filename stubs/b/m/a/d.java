// Stands in for the obfuscated androidx fragment class b.m.a.d (androidx.fragment.app.DialogFragment).
package b.m.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class d extends DialogFragment {
    public boolean F;
    public boolean fa;
    public boolean ga;
    public boolean ha;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        a(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null) {
            getDialog().setOnDismissListener(dialog -> dismissAllowingStateLoss());
        }
        b(savedInstanceState);
    }

    @Override
    public void onStart() {
        fa = false;
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        X();
    }

    @Override
    public void onDestroyView() {
        fa = true;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        W();
    }

    public void a(Activity activity) {
        F = true;
    }

    public void c(Bundle savedInstanceState) {
        F = true;
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void b(Bundle savedInstanceState) {
        F = true;
    }

    public void X() {
        F = true;
    }

    public void W() {
        F = true;
    }

    public FragmentActivity h() {
        return getActivity();
    }

    public Bundle m() {
        return getArguments();
    }

    public String a(int resId) {
        return getString(resId);
    }

    public Resources A() {
        return getResources();
    }

    public void b(int style, int theme) {
        setStyle(style, theme);
    }

    public int ta() {
        return getTheme();
    }

    public void i(boolean cancelable) {
        setCancelable(cancelable);
    }

    public Dialog sa() {
        return getDialog();
    }

    public void a(m manager, String tag) {
        ga = false;
        ha = true;
        show(manager.manager, tag);
    }

    public void qa() {
        a(false, false);
    }

    public void ra() {
        a(true, false);
    }

    public void a(boolean allowStateLoss, boolean fromOnDismiss) {
        ga = true;
        ha = false;
        fa = true;
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
