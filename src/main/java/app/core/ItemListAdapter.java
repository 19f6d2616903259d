/*
 * RecyclerView adapter base that holds a list of items, binds each position through
 * ItemViewHolder.bind, and redraws every row when the list is replaced.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListAdapter extends RecyclerView.Adapter {

    public List items = new ArrayList();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int i) {
        ((ItemViewHolder) viewHolderBase).bind(items.get(i));
    }
    public final void setItems(ArrayList newItems) {
        // The caller's list itself is kept, so later edits to it show only after another notify.
        items = newItems;
        notifyDataSetChanged();
    }
}
