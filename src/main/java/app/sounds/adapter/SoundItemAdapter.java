/*
 * Builds the view holder for each row in onCreateViewHolder, picking the layout and holder type by
 * mode. The three-argument constructor takes the mode and both callbacks. The two-argument one
 * fixes mode 2 and passes the language with a single callback. The holders receive the callbacks
 * that handle taps.
 */
package app.sounds.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.data.enums.Language;

import app.core.ItemListAdapter;
import app.player.PlayerViewHolder;
import app.sounds.ui.LockedSoundViewHolder;
import app.ui.binding.ContainerViewProvider;
import app.ui.binding.ItemExerciseBinding;
import app.ui.binding.SoundItemBinding;
import kotlin.jvm.functions.Function1;

/**
 * One adapter for three lists, chosen by mode: 0 the night-light carousel tiles, 1 the sound and
 * music tiles, 2 the exercise rows (built with the language the rows are shown in).
 */
public final class SoundItemAdapter extends ItemListAdapter {
    public final int mode;
    public final Function1 click;
    public final Function1 lockedClick;
    public final Language language;

    public SoundItemAdapter(Function1 click, Function1 lockedClick, int mode) {
        this.mode = mode;
        this.click = click;
        this.lockedClick = lockedClick;
        // Only the default branch reads language. If this constructor is given a mode other than 0
        // or 1, that branch receives null.
        this.language = null;
    }

    public SoundItemAdapter(Language language, Function1 click) {
        this.mode = 2;
        this.click = click;
        // Mode 2 builds its holder without a locked-click callback, so null is never handed on.
        this.lockedClick = null;
        this.language = language;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (this.mode) {
            case 0: {
                // attachToRoot is false because RecyclerView attaches the row itself, and the
                // parent supplies the layout params. The layout's root must be a LinearLayout or
                // the cast below throws.
                View view = inflater.inflate(R.layout.item_night_light, parent, false);
                ContainerViewProvider binding = new ContainerViewProvider((LinearLayout) view, (ImageView) view.findViewById(R.id.ivLock), view.findViewById(R.id.ivNightLight), 1);
                return new PlayerViewHolder(binding, this.click, this.lockedClick);
            }
            case 1:
                return new LockedSoundViewHolder(SoundItemBinding.inflate(inflater, parent), this.click, this.lockedClick);
            default:
                // Every mode other than 0 and 1 builds an exercise row holder, which uses the
                // adapter's language for the row text.
                return new PlayerViewHolder(ItemExerciseBinding.inflate(inflater, parent), this.language, this.click);
        }
    }
}
