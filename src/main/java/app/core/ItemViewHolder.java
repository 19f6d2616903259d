/*
 * Base view holder wrapping a LinearLayout row, which subclasses fill from a list item.
 */
package app.core;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(LinearLayout binding) {
        super(binding);
    }

    public abstract void bind(Object item);
}
