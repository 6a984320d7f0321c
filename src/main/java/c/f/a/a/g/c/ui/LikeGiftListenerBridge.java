package c.f.a.a.g.c.ui;

import app.ui.adapter.LikeAdapter;

public class LikeGiftListenerBridge implements LikeAdapter.LikeAdapterListener {
    public final LikeGiftFragment fragment;

    public LikeGiftListenerBridge(LikeGiftFragment fragment) {
        this.fragment = fragment;
    }
}
