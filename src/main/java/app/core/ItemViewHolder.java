package app.core;

import android.widget.LinearLayout;

import recycler.ViewHolderBase;

public abstract class ItemViewHolder extends ViewHolderBase {

    public ItemViewHolder(LinearLayout binding) {
        super(binding);
    }

    /**
     * ItemListAdapter calls this with the item at the bound position.
     */
    public abstract void bind(Object item);
}
