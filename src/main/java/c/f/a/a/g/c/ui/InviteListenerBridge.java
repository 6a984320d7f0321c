package c.f.a.a.g.c.ui;

import app.ui.adapter.InviteAdapter;

public class InviteListenerBridge implements InviteAdapter.InviteAdapterListener {
    public final InviteListFragment fragment;

    public InviteListenerBridge(InviteListFragment fragment) {
        this.fragment = fragment;
    }
}
