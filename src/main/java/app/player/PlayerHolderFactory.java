/*
 * Creates the view holders for a list of player rows. It inflates the row layout, looks up four
 * required child views and wraps them in an ItemPlayerBinding. It then returns a PlayerViewHolder
 * wired to the play callback and to a PlayerVolumeHandler that refers back to this adapter. If the
 * layout lacks any of the four views, creation ends with an exception.
 */
package app.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ItemListAdapter;
import kotlin.jvm.functions.Function1;
import app.handlers.PlayerVolumeHandler;
import app.ui.binding.ItemPlayerBinding;
import util.ViewFinder;

import com.belreza.antistress.alti.R;

import player.PlayerActionLambda;

public final class PlayerHolderFactory extends ItemListAdapter {
    /**
     * Passed to each holder as its clickCallback, which PlayerSeekBarListener invokes with a
     * VolumeChangeEvent when a drag on the seek bar ends.
     */
    public final Function1 playCallback;
    public final Function1 volumeCallback;

    public PlayerHolderFactory(PlayerActionLambda code, PlayerActionLambda volumeCallback) {
        this.playCallback = code;
        this.volumeCallback = volumeCallback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player, parent, false);
        // id is reassigned before each lookup, so on failure it still holds the ID of the first
        // view that was not found.
        int id = R.id.ivPlayerItemClose;
        ImageView closeView = (ImageView) ViewFinder.findChildViewById(view, id);
        if (closeView != null) {
            id = R.id.ivSound;
            ImageView soundView = (ImageView) ViewFinder.findChildViewById(view, id);
            if (soundView != null) {
                id = R.id.playerSeekbar;
                SeekBar seekBar = (SeekBar) ViewFinder.findChildViewById(view, id);
                if (seekBar != null) {
                    id = R.id.tvItemName;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
                    if (textView != null) {
                        // The inflated root is cast to LinearLayout, so the layout's top view must
                        // be one.
                        PlayerViewHolder holder = new PlayerViewHolder(new ItemPlayerBinding((LinearLayout) view, closeView, soundView, seekBar, textView), this.playCallback, new PlayerVolumeHandler(1, this));
                        return holder;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
