package c.f.a.a.g.c.ui;

import app.ui.adapter.LikeAdapter;

public class LikeListenerBridge implements LikeAdapter.LikeAdapterListener {
    public final LikeListFragment fragment;

    public LikeListenerBridge(LikeListFragment fragment) {
        this.fragment = fragment;
    }
}
