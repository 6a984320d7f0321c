package c.f.a.a.g.c.ui;

import app.ui.adapter.InviteAdapter;

public class InviteGiftListenerBridge implements InviteAdapter.InviteAdapterListener {
    public final InviteGiftFragment fragment;

    public InviteGiftListenerBridge(InviteGiftFragment fragment) {
        this.fragment = fragment;
    }
}
