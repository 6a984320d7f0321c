package c.f.a.a.g.c.ui;

import app.ui.adapter.InviteAdapter;

public class LikeGiftListenerBridge implements InviteAdapter.InviteAdapterListener {
    public final LikeGiftFragment fragment;

    public LikeGiftListenerBridge(LikeGiftFragment fragment) {
        this.fragment = fragment;
    }
}
