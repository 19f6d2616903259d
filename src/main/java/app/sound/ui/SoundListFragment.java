/*
 * Shows a three-column grid of sound or music tiles and keeps it in step with the shared
 * SoundViewModel. The constructor sets up two lazy view models and one adapter whose callbacks are
 * SoundItemAction kinds 0 and 1. createBinding inflates the layout. initViews chooses the item
 * list from the extra_is_music argument and gives it to the adapter. observeData attaches
 * SoundItemAction kinds 2 and 3 to toggleState and to the service's activeSounds. Those observers
 * edit soundAdapter.items by position, so they only affect tiles once initViews has set the items.
 */
package app.sound.ui;

import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.about.FragmentSupplier;
import app.about.ViewModelInitializer;
import app.core.BaseBindingFragment;
import app.sounds.adapter.SoundItemAdapter;
import app.sounds.ui.SoundItemState;
import app.ui.binding.FrameListBinding;
import app.ui.main.SoundViewModel;
import util.ViewFinder;

import androidx.viewbinding.ViewBinding;

import kotlin.collections.CollectionsKt;
import com.belreza.antistress.alti.data.enums.MusicState;
import com.belreza.antistress.alti.data.enums.Sound;

import intrinsics.KotlinIntrinsics;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import lazy.LazyViewModelHolder;

public final class SoundListFragment extends BaseBindingFragment<SoundListViewModel, SoundViewModel, FrameListBinding> {
    /**
     * Lazily created SoundListViewModel, read in initViews to check whether a purchase exists.
     */
    public final LazyViewModelHolder listViewModel;
    /**
     * One adapter instance for the fragment's lifetime. SoundItemAction changes its items in place
     * and calls notifyItemChanged on it.
     */
    public final SoundItemAdapter soundAdapter;
    /**
     * Lazily resolved SoundViewModel that the item callbacks send to and observeData subscribes
     * to.
     */
    public final LazyViewModelHolder soundViewModel;

    public SoundListFragment() {
        FragmentSupplier listOwner = new FragmentSupplier(25, this);
        // NONE skips locking, so both lazy values should be first read from a single thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.listViewModel = ViewFinder.lazy(mode, new ViewModelInitializer(this, listOwner, 25));
        // Each view model receives the same number twice, 25 above and 24 here, once in its
        // supplier and once in its initializer.
        FragmentSupplier soundOwner = new FragmentSupplier(24, this);
        this.soundViewModel = ViewFinder.lazy(mode, new ViewModelInitializer(this, soundOwner, 24));
        // The adapter gets a kind 0 callback, which sends the item to data, and a kind 1 callback,
        // which sends TRUE to controlState.
        this.soundAdapter = new SoundItemAdapter(new SoundItemAction(this, 0), new SoundItemAction(this, 1), 1);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates with no parent and without attaching. The fragment's base class decides where
        // the root view goes.
        View view = getLayoutInflater().inflate(com.belreza.antistress.alti.R.layout.fragment_sound_list, null, false);
        RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, com.belreza.antistress.alti.R.id.rvSounds);
        // Fails fast when rvSounds is absent and puts the resource name into the
        // NullPointerException message instead of building a binding with a null list.
        if (list == null) {
            String resourceName = view.getResources().getResourceName(com.belreza.antistress.alti.R.id.rvSounds);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to FrameLayout, so a different root type in the layout throws
        // ClassCastException.
        return new FrameListBinding((FrameLayout) view, list);
    }

    @Override
    public final void observeData() {
        // The first getValue here resolves the view model if no click has done so yet.
        LazyViewModelHolder soundViewModel = this.soundViewModel;
        // Kind 2 unlocks every item on each toggleState emission. Kind 3 syncs play state from
        // the active sounds list. Both observers use this fragment as owner.
        ViewFinder.observe(((SoundViewModel) soundViewModel.getValue()).toggleState, this, new SoundItemAction(this, 2));
        ViewFinder.observe(((SoundViewModel) soundViewModel.getValue()).getService().activeSounds, this, new SoundItemAction(this, 3));
    }

    @Override
    public final void initViews() {
        ArrayList items;
        BaseBundle arguments = getArguments();
        // With no arguments bundle, isMusic stays null and the check below throws, after the grid and
        // adapter are already set. A bundle without the key gives false, which builds the sound
        // list.
        Boolean isMusic = arguments != null ? Boolean.valueOf(arguments.getBoolean("extra_is_music")) : null;
        ViewBinding viewBinding = this.binding;
        // Throws if binding is still null at this point.
        KotlinIntrinsics.checkNotNull(viewBinding);
        FrameListBinding frameListBinding = (FrameListBinding) viewBinding;
        // Three columns: the 9 music tiles fill three rows, and the 36 sound tiles fill twelve.
        frameListBinding.list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        frameListBinding.list.setAdapter(this.soundAdapter);
        KotlinIntrinsics.checkNotNull(isMusic);
        boolean booleanValue = isMusic;
        LazyViewModelHolder listViewModel = this.listViewModel;
        if (booleanValue) {
            // A tile starts unlocked if it is marked true below or if a purchase exists. Otherwise
            // it stays locked until a toggleState emission runs SoundItemAction kind 2.
            boolean hasPurchase = ((SoundListViewModel) listViewModel.getValue()).getSettings().getPurchase() != null;
            // Music list of 9 items: positions 0, 2, 4 and 6 are always unlocked, and the other
            // five follow hasPurchase.
            SoundItemState[] soundItemStateArr = new SoundItemState[9];
            Sound sound = Sound.MUSIC_SOUND_VIBES;
            // Every tile starts STOPPED, and the activeSounds observer changes it from there.
            MusicState musicState = MusicState.STOPPED;
            soundItemStateArr[0] = new SoundItemState(sound, musicState, true);
            soundItemStateArr[1] = new SoundItemState(Sound.MUSIC_CALM_NIGHT, musicState, hasPurchase);
            soundItemStateArr[2] = new SoundItemState(Sound.MUSIC_DISTANT_HORIZON, musicState, true);
            soundItemStateArr[3] = new SoundItemState(Sound.MUSIC_GREEN_NATURE, musicState, hasPurchase);
            soundItemStateArr[4] = new SoundItemState(Sound.MUSIC_RISING_SUN, musicState, true);
            soundItemStateArr[5] = new SoundItemState(Sound.MUSIC_MELLOW_THOUGHTS, musicState, hasPurchase);
            soundItemStateArr[6] = new SoundItemState(Sound.MUSIC_TIME_ALONE, musicState, true);
            soundItemStateArr[7] = new SoundItemState(Sound.MUSIC_NIGHT, musicState, hasPurchase);
            soundItemStateArr[8] = new SoundItemState(Sound.MUSIC_DIGITAL, musicState, hasPurchase);
            items = CollectionsKt.arrayListOf(soundItemStateArr);
        } else {
            boolean hasPurchase = ((SoundListViewModel) listViewModel.getValue()).getSettings().getPurchase() != null;
            // Sound list of 36 items: 19 are always unlocked and 17 follow hasPurchase. The array
            // order is the grid order and gives the positions that notifyItemChanged uses.
            SoundItemState[] soundItemStateArr = new SoundItemState[36];
            Sound sound = Sound.SOUND_AMBIENT_POND;
            MusicState musicState = MusicState.STOPPED;
            soundItemStateArr[0] = new SoundItemState(sound, musicState, true);
            soundItemStateArr[1] = new SoundItemState(Sound.SOUND_WINTER_BLIZZARD, musicState, hasPurchase);
            soundItemStateArr[2] = new SoundItemState(Sound.SOUND_HEAVY_RAIN_AND_THUNDER, musicState, true);
            soundItemStateArr[3] = new SoundItemState(Sound.SOUND_BURNING_FIRE, musicState, true);
            soundItemStateArr[4] = new SoundItemState(Sound.SOUND_CITY_TRAFFIC, musicState, true);
            soundItemStateArr[5] = new SoundItemState(Sound.SOUND_DESERT_STORM, musicState, hasPurchase);
            soundItemStateArr[6] = new SoundItemState(Sound.SOUND_UNDERWATER_WAVES, musicState, hasPurchase);
            soundItemStateArr[7] = new SoundItemState(Sound.SOUND_JUNGLE, musicState, true);
            soundItemStateArr[8] = new SoundItemState(Sound.SOUND_TRAIN, musicState, hasPurchase);
            soundItemStateArr[9] = new SoundItemState(Sound.SOUND_LONG_ROAD, musicState, true);
            soundItemStateArr[10] = new SoundItemState(Sound.SOUND_BEES, musicState, hasPurchase);
            soundItemStateArr[11] = new SoundItemState(Sound.SOUND_COW_FARM, musicState, true);
            soundItemStateArr[12] = new SoundItemState(Sound.SOUND_CRICKET, musicState, hasPurchase);
            soundItemStateArr[13] = new SoundItemState(Sound.SOUND_DOVE_COOING, musicState, true);
            soundItemStateArr[14] = new SoundItemState(Sound.SOUND_FAST_KEYBOARD_TYPING, musicState, true);
            soundItemStateArr[15] = new SoundItemState(Sound.SOUND_FIRE, musicState, hasPurchase);
            soundItemStateArr[16] = new SoundItemState(Sound.SOUND_FOREST_BIRDS, musicState, true);
            soundItemStateArr[17] = new SoundItemState(Sound.SOUND_HEART_BEATING, musicState, hasPurchase);
            soundItemStateArr[18] = new SoundItemState(Sound.SOUND_HEAVY_RAIN, musicState, true);
            soundItemStateArr[19] = new SoundItemState(Sound.SOUND_LIGHT_RAIN_AND_THUNDER, musicState, hasPurchase);
            soundItemStateArr[20] = new SoundItemState(Sound.SOUND_MORNING_FIELD, musicState, true);
            soundItemStateArr[21] = new SoundItemState(Sound.SOUND_NIGHT_FIREPLACE, musicState, hasPurchase);
            soundItemStateArr[22] = new SoundItemState(Sound.SOUND_OWL_HOOTING, musicState, true);
            soundItemStateArr[23] = new SoundItemState(Sound.SOUND_RAIN_IN_THE_TENT, musicState, hasPurchase);
            soundItemStateArr[24] = new SoundItemState(Sound.SOUND_RIVER_AND_BIRDS, musicState, true);
            soundItemStateArr[25] = new SoundItemState(Sound.SOUND_SEAGULLS_AND_RAIN, musicState, hasPurchase);
            soundItemStateArr[26] = new SoundItemState(Sound.SOUND_SEAGULLS_AND_SEASHORE, musicState, true);
            soundItemStateArr[27] = new SoundItemState(Sound.SOUND_SEASHORE, musicState, true);
            soundItemStateArr[28] = new SoundItemState(Sound.SOUND_SLOW_KEYBOARD_TYPING, musicState, hasPurchase);
            soundItemStateArr[29] = new SoundItemState(Sound.SOUND_SPRING_FOREST, musicState, true);
            soundItemStateArr[30] = new SoundItemState(Sound.SOUND_SPRING_MELT, musicState, hasPurchase);
            soundItemStateArr[31] = new SoundItemState(Sound.SOUND_TROPICAL_NATURE, musicState, hasPurchase);
            soundItemStateArr[32] = new SoundItemState(Sound.SOUND_WATER_DROPS, musicState, hasPurchase);
            soundItemStateArr[33] = new SoundItemState(Sound.SOUND_WATERFALL, musicState, true);
            soundItemStateArr[34] = new SoundItemState(Sound.SOUND_WET_ROAD_TRAFFIC, musicState, true);
            soundItemStateArr[35] = new SoundItemState(Sound.SOUND_WHITE_NOISE, musicState, hasPurchase);
            items = CollectionsKt.arrayListOf(soundItemStateArr);
        }
        // From here on, SoundItemAction finds tiles through soundAdapter.items by position, so
        // changing this order changes which row each update redraws.
        this.soundAdapter.setItems(items);
    }
}
