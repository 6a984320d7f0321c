/*
 * Shows a list of like rewards. The host context becomes the LikeItemListener in onAttach and is
 * cleared in onDetach. The view is inflated in onCreateView, and in onActivityCreated the list
 * gets a LikeAdapter that reports clicks through a LikeGiftListenerBridge over this fragment. Each
 * addLike call converts one FacebookActRecord into a LikeItem row. clearItems and addLike touch
 * the adapter, so both depend on onActivityCreated having run.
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

import app.ui.adapter.LikeAdapter;
import app.sdk.core.impl.share.page.data.FacebookActRecord;
import c.f.a.a.g.c.model.LikeItem;

import java.util.ArrayList;

public class LikeGiftFragment extends BaseFragment {
    public View rootView;
    public ListView listView;
    public LikeAdapter adapter;
    public LikeItemListener listener;

    public interface LikeItemListener {
        void onLikeItemClick(View view, int position);
    }

    public static LikeItemListener getListener(LikeGiftFragment fragment) {
        return fragment.listener;
    }

    public static LikeGiftFragment newInstance() {
        Bundle args = new Bundle();
        LikeGiftFragment fragment = new LikeGiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to its host.
        listener = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView = rootView.findViewById(ResourceIds.likeListView);
        listView.setVisibility(View.VISIBLE);
        adapter = new LikeAdapter(getContext());
        adapter.listener = new LikeGiftListenerBridge(this);
        listView.setAdapter(adapter);
    }

    public void clearItems() {
        adapter.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.likeGiftLayout, container, false);
        return rootView;
    }

    public void addLike(FacebookActRecord record) {
        // Refreshes the like state before isReceived and isLikeFinished are read below.
        record.updateLikeState();
        // The status icon is the claimed icon when the reward is received, the claim selector when
        // the like is finished, and the unfinished icon otherwise. Unlike invite rows, a like row
        // never lacks a status icon.
        LikeItem item = new LikeItem(record.mainTitle, record.subTitle, DrawableIds.likeGiftIcon,
                record.isReceived() ? DrawableIds.giftClaimedIcon
                        : record.isLikeFinished() ? DrawableIds.claimSelector : DrawableIds.unfinishedIcon);
        // The adapter list may not exist yet, so it is created on demand.
        if (adapter.items == null) {
            adapter.items = new ArrayList<>();
        }
        adapter.items.add(item);
        // Redraws the list after each appended row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails with ClassCastException unless the host implements LikeItemListener.
        listener = (LikeItemListener) context;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
