/*
 * Holds one mix row's views (icon, name, volume SeekBar and close button) as final fields set by
 * the constructor, with getRoot returning the LinearLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of item_player: one sound of the mix with its volume slider. */
public final class ItemPlayerBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivPlayerItemClose;
    public final ImageView ivSound;
    /**
     * The binding sets no range or listener on the slider; it only exposes it.
     */
    public final SeekBar playerSeekbar;
    public final TextView tvItemName;

    public ItemPlayerBinding(LinearLayout root, ImageView ivPlayerItemClose, ImageView ivSound, SeekBar playerSeekbar, TextView tvItemName) {
        this.root = root;
        this.ivPlayerItemClose = ivPlayerItemClose;
        this.ivSound = ivSound;
        this.playerSeekbar = playerSeekbar;
        this.tvItemName = tvItemName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
