package app.core;

import java.util.ArrayList;
import java.util.List;

import recycler.ListAdapterBase;
import recycler.ViewHolderBase;

public abstract class ItemListAdapter extends ListAdapterBase {

    public List items = new ArrayList();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        ((ItemViewHolder) viewHolderBase).bind(items.get(i));
    }
    /**
     * Keeps the given list itself rather than a copy, then tells observers that everything
     * changed, so all rows rebind.
     */
    public final void setItems(ArrayList newItems) {
        items = newItems;
        observers.notifyChanged();
    }
}
