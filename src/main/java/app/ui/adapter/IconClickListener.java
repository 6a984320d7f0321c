package app.ui.adapter;

import android.view.View;

import c.f.a.a.g.c.ui.InviteListFragment;
import c.f.a.a.g.c.ui.InviteListenerBridge;

public class IconClickListener implements View.OnClickListener {

    public final InviteAdapter.IconViewHolder holder;
    public final int position;
    public final InviteAdapter adapter;

    public IconClickListener(InviteAdapter adapter, int position, InviteAdapter.IconViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (InviteAdapter.getListener(adapter) != null) {
            InviteAdapter.InviteAdapterListener listener = InviteAdapter.getListener(adapter);
            // The adapter's listener is the bridge back to the list fragment
            InviteListenerBridge bridge = (InviteListenerBridge) listener;
            if (InviteListFragment.getListener(bridge.fragment) != null) {
                InviteListFragment.getListener(bridge.fragment).onInviteItemClick(v, position);
            }
        }
    }

}
