/*
 * Feeds a list view with like rows built from a list of LikeItem models, using the same holder
 * pattern as the invite list. The row's child views are looked up once, kept as the view's tag and
 * rebound on every getView call. Only the status icon is clickable, and each bind attaches a new
 * LikeItemClickListener that holds the row position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import c.f.a.a.g.c.model.LikeItem;

public class LikeAdapter extends BaseAdapter {

    public ArrayList<LikeItem> items = new ArrayList<LikeItem>();
    public final LayoutInflater inflater;
    /**
     * If set, this must be a LikeGiftListenerBridge, because the click listener casts it to that
     * type; when it is null, taps are ignored.
     */
    public LikeAdapterListener listener;

    public LikeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LikeViewHolder holder = null;
        if (convertView == null) {
            holder = new LikeViewHolder();
            convertView = inflater.inflate(LayoutIds.likeItemLayout, null);
            holder.titleView = convertView.findViewById(ResourceIds.likeTitle);
            holder.subtitleView = convertView.findViewById(ResourceIds.likeSubtitle);
            holder.imageView = convertView.findViewById(ResourceIds.likeImage);
            holder.iconView = convertView.findViewById(ResourceIds.likeIcon);
            convertView.setTag(holder);
        } else {
            holder = (LikeViewHolder) convertView.getTag();
        }
        holder.titleView.setText(items.get(position).mainTitle);
        holder.subtitleView.setText(items.get(position).subTitle);
        // Both images are set on every bind, so a recycled row never keeps the previous item's
        // icons.
        holder.imageView.setImageResource(items.get(position).likeIcon);
        holder.iconView.setImageResource(items.get(position).statusIcon);

        LikeItemClickListener likeItemClickListener = new LikeItemClickListener(this, position, holder);
        holder.iconView.setOnClickListener(likeItemClickListener);
        return convertView;
    }

    public static class  LikeViewHolder {
        public TextView titleView;
        public TextView subtitleView;
        public ImageView imageView;
        public ImageView iconView;
    }

    public void clear() {
        // The list is replaced, not emptied, so references taken earlier still hold the old rows;
        // the adapter then reports zero rows.
        items = new ArrayList<LikeItem>();
        notifyDataSetChanged();
    }
    public interface LikeAdapterListener {

    }
    public static LikeAdapterListener getListener(LikeAdapter adapter) {
        return adapter.listener;
    }
}
