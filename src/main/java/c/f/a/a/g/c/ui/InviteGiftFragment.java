/*
 * Shows a list of invite rewards. onAttach takes the host context as an InviteItemListener, and
 * onCreateView inflates the layout. onActivityCreated then builds an InviteAdapter whose listener
 * is an InviteGiftListenerBridge wrapping this fragment. addInvite turns each FacebookActRecord
 * into an InviteItem and appends it to the adapter. Both addInvite and clearItems use the adapter,
 * so they need onActivityCreated to have run first.
 */
package c.f.a.a.g.c.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.login.ui2.BaseFragment;
import app.resource.ids.DrawableIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;

import app.ui.adapter.InviteAdapter;
import app.sdk.core.impl.share.page.data.FacebookActRecord;
import c.f.a.a.g.c.model.InviteItem;

import java.util.ArrayList;

public class InviteGiftFragment extends BaseFragment {
    public View rootView;
    public ListView listView;
    public InviteAdapter adapter;
    public InviteItemListener listener;

    public interface InviteItemListener {
        void onInviteItemClick(View view, int position);
    }

    /**
     * Static accessor for the host listener; it returns null once onDetach has run.
     */
    public static InviteItemListener getListener(InviteGiftFragment fragment) {
        return fragment.listener;
    }

    public static InviteGiftFragment newInstance() {
        Bundle args = new Bundle();
        InviteGiftFragment fragment = new InviteGiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment holds no reference to the host after detaching.
        listener = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView = rootView.findViewById(ResourceIds.inviteListView);
        listView.setVisibility(View.VISIBLE);
        adapter = new InviteAdapter(getContext());
        adapter.listener = new InviteGiftListenerBridge(this);
        listView.setAdapter(adapter);
    }

    public void clearItems() {
        adapter.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.inviteGiftLayout, container, false);
        return rootView;
    }

    public void addInvite(FacebookActRecord record) {
        // The invite state is refreshed first, because the icon and count chosen below read
        // isReceived and isInviteFinished.
        record.updateInviteState();
        // The award icon is the claimed icon when the reward is received, the claim selector when
        // it is finished but not yet received, and null otherwise. The current count shows
        // totalNum once the invite is finished, so a finished record reads totalNum over totalNum;
        // an unfinished one shows curNum.
        InviteItem item = new InviteItem(record.mainTitle, record.subTitle, DrawableIds.readMailIcon,
                record.isReceived() ? Integer.valueOf(DrawableIds.giftClaimedIcon)
                        : record.isInviteFinished() ? Integer.valueOf(DrawableIds.claimSelector) : null,
                record.isInviteFinished() ? record.totalNum : record.curNum, record.totalNum);
        // The adapter's list can be null, so it is created on the first add.
        if (adapter.items == null) {
            adapter.items = new ArrayList<>();
        }
        adapter.items.add(item);
        // Refreshes the ListView after every single add.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement InviteItemListener.
        listener = (InviteItemListener)context;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
