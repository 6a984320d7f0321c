/*
 * Handles a tap on a like row's status icon by passing the tapped view and the row position to the
 * listener of the fragment reached through the adapter's bridge listener.
 */
package app.ui.adapter;

import android.view.View;

import c.f.a.a.g.c.ui.LikeGiftFragment;
import c.f.a.a.g.c.ui.LikeGiftListenerBridge;

public class LikeItemClickListener implements View.OnClickListener {

    public final LikeAdapter.LikeViewHolder holder;
    public final int position;
    public final LikeAdapter adapter;

    public LikeItemClickListener(LikeAdapter adapter, int position, LikeAdapter.LikeViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped when either listener is null. Any listener type other than the bridge
        // fails at the cast.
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
