package app.ui.adapter;

import android.view.View;

import c.f.a.a.g.c.ui.LikeGiftFragment;
import c.f.a.a.g.c.ui.LikeGiftListenerBridge;

public class IconClickListener implements View.OnClickListener {

    public final LikeAdapter.IconViewHolder holder;
    public final int position;
    public final LikeAdapter adapter;

    public IconClickListener(LikeAdapter adapter, int position, LikeAdapter.IconViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (LikeAdapter.getListener(adapter) != null) {
            LikeAdapter.LikeAdapterListener listener = LikeAdapter.getListener(adapter);
            // The adapter's listener is the bridge back to the list fragment
            LikeGiftListenerBridge bridge = (LikeGiftListenerBridge) listener;
            if (LikeGiftFragment.getListener(bridge.fragment) != null) {
                LikeGiftFragment.getListener(bridge.fragment).onLikeItemClick(v, position);
            }
        }
    }

}
