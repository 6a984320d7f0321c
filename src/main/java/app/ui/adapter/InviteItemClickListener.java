/*
 * Handles a tap on an invite row by passing the tapped view and the row position to the listener
 * of the fragment behind the adapter's bridge listener.
 */
package app.ui.adapter;

import android.view.View;

import c.f.a.a.g.c.ui.InviteGiftFragment;
import c.f.a.a.g.c.ui.InviteGiftListenerBridge;

public class InviteItemClickListener implements View.OnClickListener {

    public final InviteAdapter.InviteViewHolder holder;
    public final int position;
    public final InviteAdapter adapter;

    public InviteItemClickListener(InviteAdapter adapter, int position, InviteAdapter.InviteViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when the adapter has no listener or the fragment has none. A listener
        // that is not the bridge type throws ClassCastException at the cast.
        if (InviteAdapter.getListener(adapter) != null) {
            InviteAdapter.InviteAdapterListener listener = InviteAdapter.getListener(adapter);
            // The adapter's listener is the bridge back to the list fragment
            InviteGiftListenerBridge bridge = (InviteGiftListenerBridge) listener;
            if (InviteGiftFragment.getListener(bridge.fragment) != null) {
                InviteGiftFragment.getListener(bridge.fragment).onInviteItemClick(v, position);
            }
        }
    }

}
