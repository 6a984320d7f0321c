/*
 * Feeds a list view with invite rows built from a list of InviteItem models. getView inflates the
 * row layout only when no recycled view is passed in. It caches the row's child views in an
 * InviteViewHolder stored as the view's tag, and rebinds every field on each call. A tap on a
 * row's container or award icon goes to a fresh InviteItemClickListener holding the row position,
 * which reaches this adapter's listener through getListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import c.f.a.a.g.c.model.InviteItem;

public class InviteAdapter extends BaseAdapter {

    /**
     * Public and replaced by clear, so a reference kept elsewhere can go stale. After changing the
     * list directly, call notifyDataSetChanged so the list redraws.
     */
    public ArrayList<InviteItem> items = new ArrayList<InviteItem>();
    public final LayoutInflater inflater;
    /**
     * If set, this must be an InviteGiftListenerBridge, because the click listener casts it to
     * that type; when it is null, clicks do nothing.
     */
    public InviteAdapterListener listener;

    public InviteAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position throws from ArrayList.get.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InviteViewHolder holder = null;
        if (convertView == null) {
            holder = new InviteViewHolder();
            convertView = inflater.inflate(LayoutIds.inviteItemLayout, null);
            holder.titleView = convertView.findViewById(ResourceIds.inviteTitle);
            holder.subtitleView = convertView.findViewById(ResourceIds.inviteSubtitle);
            holder.imageView = convertView.findViewById(ResourceIds.inviteImage);
            holder.iconView = convertView.findViewById(ResourceIds.inviteIcon);
            holder.labelView = convertView.findViewById(ResourceIds.inviteLabel);
            holder.detailView = convertView.findViewById(ResourceIds.inviteDetail);
            holder.container = convertView.findViewById(ResourceIds.inviteContainer);
            convertView.setTag(holder);
        } else {
            holder = (InviteViewHolder) convertView.getTag();
        }
        holder.titleView.setText(items.get(position).mainTitle);
        holder.subtitleView.setText(items.get(position).subTitle);
        holder.imageView.setImageResource(items.get(position).mailIcon);
        // With an award image the icon replaces the container
        if (items.get(position).awardIcon != null) {
            holder.iconView.setImageResource(items.get(position).awardIcon);
            holder.iconView.setVisibility(View.VISIBLE);
            holder.container.setVisibility(View.GONE);
        } else {
            // Both branches set both visibilities because a recycled row may still show the icon
            // or container state of its previous item.
            holder.iconView.setVisibility(View.GONE);
            holder.container.setVisibility(View.VISIBLE);
        }
        holder.labelView.setText(items.get(position).curNum);
        holder.detailView.setText(items.get(position).totalNum);
        // A new listener on each bind carries this row's current position, so a recycled view
        // never reports the position it had before.
        InviteItemClickListener inviteItemClickListener = new InviteItemClickListener(this, position, holder);
        holder.container.setOnClickListener(inviteItemClickListener);
        holder.iconView.setOnClickListener(inviteItemClickListener);
        return convertView;
    }

    public static class  InviteViewHolder {
        public TextView titleView;
        public TextView subtitleView;
        public ImageView imageView;
        public ImageView iconView;
        public TextView labelView;
        public TextView detailView;
        public LinearLayout container;
    }

    public void clear() {
        // A new empty list replaces the old one rather than emptying it, and notifyDataSetChanged
        // makes the list redraw with zero rows.
        items = new ArrayList<InviteItem>();
        notifyDataSetChanged();
    }

    public static InviteAdapterListener getListener(InviteAdapter adapter) {
        return adapter.listener;
    }

    public interface InviteAdapterListener {
    }
}
