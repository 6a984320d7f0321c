/*
 * Handles a tap on a list row. It flips that row's checkbox and writes the new state into the
 * shared item list at the same position. It then refreshes the adapter and moves the fragment's
 * selected count by one.
 */
package app.login.ui2;

import android.view.View;
import android.widget.AdapterView;

import com.torrora.android.sdk.model.QGWebFlagStatusBean;
import com.torrora.android.sdk.view.adapter.CheckItemHolder;

public class ItemToggleListener implements AdapterView.OnItemClickListener {
    public final SelectionFragment owner;

    public ItemToggleListener(SelectionFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Each row view must carry a CheckItemHolder as its tag, or this cast throws a
        // ClassCastException.
        CheckItemHolder holder = (CheckItemHolder) view.getTag();
        holder.checkBox.toggle();
        QGWebFlagStatusBean.itemList.get(position).put("boolean", holder.checkBox.isChecked());
        SelectionFragment.getAdapter(this.owner).notifyDataSetChanged();
        // The state is read after toggling, so a row that just became checked adds one and a row
        // that just became unchecked subtracts one.
        if (holder.checkBox.isChecked()) {
            SelectionFragment.setSelectedCount(this.owner, SelectionFragment.getSelectedCount(this.owner) + 1);
        } else {
            SelectionFragment.setSelectedCount(this.owner, SelectionFragment.getSelectedCount(this.owner) - 1);
        }
    }
}
