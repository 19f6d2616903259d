/*
 * Shows recordings found in the app cache directory in a three-column grid, and switches between
 * that grid and an add-first prompt. onStart rebuilds the adapter list from disk each time the
 * fragment starts. initViews wires up the grid and the prompt click, and observeData feeds the
 * playing-sound list into a CustomSoundCallback so item states follow playback. Click handling
 * lives in CustomSoundCallback instances, which hold this fragment and reach its view models and
 * adapter directly.
 */
package app.sound.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.about.FragmentSupplier;
import app.about.ViewModelInitializer;
import app.core.BaseBindingFragment;
import app.sounds.ui.SoundItem;
import app.sounds.ui.SoundsAdapter;
import app.ui.binding.CustomSoundBinding;
import app.ui.main.SoundViewModel;

import callbacks.FragmentCallback;

import kotlin.collections.CollectionsKt;
import com.belreza.antistress.alti.data.enums.MusicState;
import com.belreza.antistress.alti.data.enums.Sound;
import com.belreza.antistress.alti.utils.extentions.ThrottledClickListener;

import util.ViewFinder;

import intrinsics.KotlinIntrinsics;

import kotlin.LazyThreadSafetyMode;

import sorting.ItemComparator;

import lazy.LazyViewModelHolder;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class CustomSoundFragment extends BaseBindingFragment<SoundListViewModel, SoundViewModel, CustomSoundBinding> {

    public static final int ZERO;
    /**
     * Both view models are created lazily on the first getValue with LazyThreadSafetyMode.NONE, so
     * they must only be accessed from a single thread.
     */
    public final LazyViewModelHolder sharedViewModel;

    /**
     * The adapter lives as long as the fragment. onStart replaces its items, and the callbacks and
     * DeleteSoundAction change them in place.
     */
    public final SoundsAdapter soundAdapter;

    public final LazyViewModelHolder viewModel;

    static {
        ZERO = 0;
    }

    public CustomSoundFragment() {
        FragmentSupplier supplier = new FragmentSupplier(21, this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.viewModel = ViewFinder.lazy(mode, new ViewModelInitializer(this, supplier, 21));
        FragmentSupplier supplier2 = new FragmentSupplier(20, this);
        this.sharedViewModel = ViewFinder.lazy(mode, new ViewModelInitializer(this, supplier2, 20));
        // Adapter callbacks 0 and 1 both go through onItemClick, which treats them differently by
        // action.
        this.soundAdapter = new SoundsAdapter(new CustomSoundCallback(this, 0), new CustomSoundCallback(this, 1), new FragmentCallback(2, this));
    }

    public final SoundViewModel getSharedViewModel() {
        return (SoundViewModel) this.sharedViewModel.getValue();
    }

    /** Lists the recorded ".3gp" files from the cache dir and shows them in the adapter. */
    @Override
    public final void onStart() {
        super.onStart();
        ArrayList items = new ArrayList<>();
        String cacheDirPath = requireContext().getCacheDir().getAbsolutePath();

        File cacheDir = new File(cacheDirPath);
        // If the cache directory is missing, neither layout's visibility is touched, and the
        // adapter still receives the empty list below.
        if (cacheDir.exists()) {
            File[] filesFromCache = cacheDir.listFiles();
            ArrayList recordedFiles = null;
            // listFiles returns null on an I/O error, which is handled the same way as having no
            // recordings.
            if (filesFromCache != null) {
                recordedFiles = new ArrayList();
                for (File file : filesFromCache) {
                    String str2 = file.getName();
                    if (str2.endsWith(".3gp")) {
                        recordedFiles.add(file);
                    }
                }
            }
            // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the grid keeps its layout space while
            // the prompt shows.
            if (recordedFiles == null || recordedFiles.isEmpty()) {
                KotlinIntrinsics.checkNotNull(this.binding);
                View view = ((CustomSoundBinding) this.binding).llSoundCustom;
                view.setVisibility(4);
                KotlinIntrinsics.checkNotNull(this.binding);
                View linearLayout = ((CustomSoundBinding) this.binding).llAddFirst;
                linearLayout.setVisibility(0);
            } else {
                KotlinIntrinsics.checkNotNull(this.binding);
                View linearLayout2 = ((CustomSoundBinding) this.binding).llSoundCustom;
                linearLayout2.setVisibility(0);
                KotlinIntrinsics.checkNotNull(this.binding);
                View linearLayout3 = ((CustomSoundBinding) this.binding).llAddFirst;
                linearLayout3.setVisibility(4);

                ItemComparator comparator = new ItemComparator(4);
                Iterable iterable;
                // A single file needs no sort. Larger lists are copied to an array and sorted with
                // ItemComparator(4).
                if (recordedFiles.size() <= 1) {
                    iterable = kotlin.collections.CollectionsKt.toList(recordedFiles);
                } else {
                    Object[] files = recordedFiles.toArray(new Object[0]);
                    if (files.length > 1) {
                        Arrays.sort(files, comparator);
                    }
                    iterable = kotlin.collections.ArraysKt.asList(files);
                }
                int i3 = 0;
                for (Object obj : iterable) {
                    int i5 = i3 + 1;
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    File file2 = (File) obj;
                    Sound sound = Sound.CUSTOM;
                    MusicState musicState1 = MusicState.STOPPED;
                    // Every name here ends in ".3gp", so cutting the last 4 characters is safe.
                    // For example, "rain.3gp" has length 8, so substring(0, 4) gives "rain".
                    String fileName = file2.getName();
                    // file name without the ".3gp" extension
                    String title = fileName.substring(0, file2.getName().length() - 4);
                    String absolutePath = file2.getAbsolutePath();
                    items.add(new SoundItem(sound, musicState1, title, absolutePath));
                    i3 = i5;
                }

                Sound sound = Sound.CUSTOM;
                MusicState musicState1 = MusicState.STOPPED;
                // A blank item always follows the recordings, and DeleteSoundAction treats a list
                // size of 1 as meaning only this item is left.
                items.add(new SoundItem(sound, musicState1, "", ""));
            }
        }
        // This runs even when items is empty, so stale entries from an earlier start are cleared.
        this.soundAdapter.setItems(items);
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent, and its root is later cast to FrameLayout for
        // the binding.
        View view = getLayoutInflater().inflate(com.belreza.antistress.alti.R.layout.fragment_custom_sound_list, null, false);
        // id is updated before each lookup, so the exception below names the first missing child.
        // For example, a missing rvSoundsCustom leaves id holding that view's id.
        int id = com.belreza.antistress.alti.R.id.llAddFirst;
        LinearLayout llAddFirst = (LinearLayout) ViewFinder.findChildViewById(view, com.belreza.antistress.alti.R.id.llAddFirst);
        if (llAddFirst != null) {
            id = com.belreza.antistress.alti.R.id.llSoundCustom;
            LinearLayout llSoundCustom = (LinearLayout) ViewFinder.findChildViewById(view, com.belreza.antistress.alti.R.id.llSoundCustom);
            if (llSoundCustom != null) {
                id = com.belreza.antistress.alti.R.id.rvSoundsCustom;
                RecyclerView rvSoundsCustom = (RecyclerView) ViewFinder.findChildViewById(view, com.belreza.antistress.alti.R.id.rvSoundsCustom);
                if (rvSoundsCustom != null) {
                    return new CustomSoundBinding((FrameLayout) view, llAddFirst, llSoundCustom, rvSoundsCustom);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        KotlinIntrinsics.checkNotNull(this.binding);
        View linearLayout = ((CustomSoundBinding) this.binding).llAddFirst;
        // ThrottledClickListener wraps the action-2 callback, which receives the clicked view as
        // its argument.
        linearLayout.setOnClickListener(new ThrottledClickListener(new CustomSoundCallback(this, 2)));
        KotlinIntrinsics.checkNotNull(this.binding);
        CustomSoundBinding customSoundBinding = (CustomSoundBinding) this.binding;
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 3);
        customSoundBinding.rvSoundsCustom.setLayoutManager(manager);
        KotlinIntrinsics.checkNotNull(this.binding);
        ((CustomSoundBinding) this.binding).rvSoundsCustom.setAdapter(this.soundAdapter);
    }

    @Override
    public final void observeData() {
        // Action 3 reaches the default branch of invoke on every playingSounds update, observed
        // with this fragment as the owner.
        ViewFinder.observe(getSharedViewModel().getPlayer().playingSounds, this, new CustomSoundCallback(this, 3));
    }

}
