/*
 * Adapter for custom sound tiles that builds every row as a SoundViewHolder, inflating
 * SoundItemBinding from the parent's context and passing on the three callbacks it was built with.
 */
package app.sounds.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.core.ItemListAdapter;
import app.ui.binding.SoundItemBinding;
import handlers.SoundLongClickHandler;
import app.sound.ui.CustomSoundCallback;

public final class SoundsAdapter extends ItemListAdapter {
    public final Function1 clickCode;
    public final Function1 addNewClick;
    public final Function2 longClick;

    /**
     * customSoundCallback handles clicks on named items and addNewCallback handles clicks on the
     * add-sound entry. longClickHandler receives the position and the item on a long press.
     */
    public SoundsAdapter(CustomSoundCallback customSoundCallback, CustomSoundCallback addNewCallback, SoundLongClickHandler longClickHandler) {
        this.clickCode = customSoundCallback;
        this.addNewClick = addNewCallback;
        this.longClick = longClickHandler;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SoundViewHolder(SoundItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent), this.clickCode, this.addNewClick, this.longClick);
    }
}
