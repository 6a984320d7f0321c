package app.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.m.a.A;
import b.m.a.d;
import b.m.a.m;

import com.torrora.android.sdk.QuickGameSDKImpl;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.resource.ids.StyleIds;

public class LoadingDialog extends d {
    public String message = "";

    public TextView messageView;

    @Override
    public void X() {
        F = true;
    }

    @Override
    public View a(final LayoutInflater inflator, final ViewGroup parent, final Bundle state) {
        View rootView;
        if (QuickGameSDKImpl.isTwTomato) {
            rootView = inflator.inflate(LayoutIds.waitingDialogTomatoLayout, parent);
        } else {
            rootView = inflator.inflate(LayoutIds.waitingDialogLayout, parent);
        }
        this.messageView = (TextView) rootView.findViewById(ResourceIds.message);
        this.messageView.setText(this.message);
        this.i(false);
        this.sa().setOnKeyListener(new DialogKeyListener(this));
        return rootView;
    }

    @Override
    public void c(final Bundle state) {
        super.c(state);
        this.b(1, StyleIds.transparentStyle);
    }

    @Override
    public void a(final m manager, final String message) {
        this.message = message;
        final A transaction = manager.a();
        transaction.a(this, message);
        transaction.b();
    }

    public interface DialogCallback {
        void onCancel();
    }
}
