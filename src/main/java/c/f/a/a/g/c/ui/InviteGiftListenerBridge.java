package c.f.a.a.g.c.ui;

import app.ui.adapter.LikeAdapter;

public class InviteGiftListenerBridge implements LikeAdapter.LikeAdapterListener {
    public final InviteGiftFragment fragment;

    public InviteGiftListenerBridge(InviteGiftFragment fragment) {
        this.fragment = fragment;
    }
}
