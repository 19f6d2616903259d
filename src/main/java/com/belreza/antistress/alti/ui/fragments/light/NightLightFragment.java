/*
 * Builds the night-light screen: createBinding inflates a layout holding a settings icon and a
 * carousel, initViews wires the icon and fills the carousel, and observeData follows the shared
 * SoundViewModel. The fragment's own NightLightViewModel supplies the purchase state that decides
 * which of the fourteen NightLight items are unlocked. The adapter built in the constructor
 * receives that item list. Each binding access in initViews goes through checkNotNull, so the
 * binding from createBinding must be stored before initViews runs.
 */
package com.belreza.antistress.alti.ui.fragments.light;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import app.core.BaseBindingFragment;
import app.core.ItemListAdapter;
import app.about.FragmentSupplier;
import app.about.ViewModelInitializer;
import app.ui.binding.CarouselBinding;
import app.ui.main.SoundViewModel;

import kotlin.collections.CollectionsKt;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.belreza.antistress.alti.data.enums.NightLight;
import com.belreza.antistress.alti.utils.extentions.ThrottledClickListener;

import kotlin.jvm.functions.Function1;

import lazy.LazyViewModelHolder;

import androidx.viewbinding.ViewBinding;

import kotlin.LazyThreadSafetyMode;

import intrinsics.KotlinIntrinsics;

import nightlight.NightLightAction;
import nightlight.NightLightViewModel;

import app.carousel.LockableItem;
import app.sounds.adapter.SoundItemAdapter;

import util.ViewFinder;

public final class NightLightFragment extends BaseBindingFragment<NightLightViewModel, SoundViewModel, CarouselBinding> {

    /**
     * Built once in the constructor, so it outlives any single view; each time initViews runs, it
     * attaches this same instance and hands it a newly built item list.
     */
    public final SoundItemAdapter nightLightAdapter;
    public final LazyViewModelHolder sharedViewModel;
    public final LazyViewModelHolder viewModel;

    public NightLightFragment() {
        // Both holders use Kotlin's unsynchronized NONE lazy mode, so they must be read from one
        // thread only; viewModel is read in initViews and sharedViewModel in observeData.
        viewModel = ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new FragmentSupplier(11, this), 11));
        sharedViewModel = ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new FragmentSupplier(10, this), 10));
        this.nightLightAdapter = new SoundItemAdapter(
                new NightLightAction(this, 0),
                new NightLightAction(this, 1),
                0
        );
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates with a null parent and without attaching, then looks up each required child in
        // turn; id holds the ID of the lookup in progress so the failure message below can name
        // it.
        View view = getLayoutInflater().inflate(com.belreza.antistress.alti.R.layout.fragment_night_light, null, false);
        int id = com.belreza.antistress.alti.R.id.ivSettings;
        ImageView ivSettings = (ImageView) ViewFinder.findChildViewById(view, com.belreza.antistress.alti.R.id.ivSettings);
        if (ivSettings != null) {
            id = com.belreza.antistress.alti.R.id.rvNightLight;
            CarouselRecyclerview rvNightLight = (CarouselRecyclerview) ViewFinder.findChildViewById(view,
                    com.belreza.antistress.alti.R.id.rvNightLight);
            if (rvNightLight != null) {
                // The layout's root must be a LinearLayout, otherwise this cast throws
                // ClassCastException.
                return new CarouselBinding((LinearLayout) view, ivSettings, rvNightLight);
            }
        }
        // Example: if ivSettings is found but rvNightLight is not, id still holds
        // R.id.rvNightLight, and getResourceName returns its package-qualified name for the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeData() {
        // Only the shared view model is observed; the purchase state is read once in initViews, so
        // a later purchase changes which items are locked only when initViews runs again.
        ViewFinder.observe(((SoundViewModel) sharedViewModel.getValue()).toggleState, this, new NightLightAction(this, 3));
    }

    @Override
    public final void initViews() {
        // Each of the four binding reads in this method re-fetches this.binding, and checkNotNull
        // throws if it is still null.
        ViewBinding settingsBinding = this.binding;
        KotlinIntrinsics.checkNotNull(settingsBinding);
        View settingsView = ((CarouselBinding) settingsBinding).icon;
        KotlinIntrinsics.checkNotNullExpressionValue(settingsView, "binding.ivSettings");
        Function1 consumer = new NightLightAction(this, 2);
        // The settings icon runs NightLightAction index 2, and the throttle keeps a fast double
        // tap from running it twice.
        settingsView.setOnClickListener(new ThrottledClickListener(consumer));
        ViewBinding layoutBinding = this.binding;
        KotlinIntrinsics.checkNotNull(layoutBinding);
        CarouselBinding carouselBinding = (CarouselBinding) layoutBinding;
        // A span count of 2 asks the layout manager to place items in two columns.
        carouselBinding.carousel.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        ViewBinding adapterBinding = this.binding;
        KotlinIntrinsics.checkNotNull(adapterBinding);
        ItemListAdapter adapter = nightLightAdapter;
        ((CarouselBinding) adapterBinding).carousel.setAdapter(adapter);
        ViewBinding styleBinding = this.binding;
        KotlinIntrinsics.checkNotNull(styleBinding);
        CarouselRecyclerview carousel = ((CarouselBinding) styleBinding).carousel;
        carousel.setInfinite(true);
        carousel.set3DItem(true);
        carousel.setIntervalRatio(0.5f);
        // z is true whenever the settings hold any non-null purchase. Example: with no purchase,
        // NUMBER_3 through NUMBER_13, eleven items, are created locked and only three of the
        // fourteen are open; with a purchase all fourteen are open.
        boolean z = ((NightLightViewModel) this.viewModel.getValue()).getSettings().getPurchase() != null;
        // The first two and the last light are always available; the others follow the purchase state
        adapter.setItems(CollectionsKt.arrayListOf(new LockableItem[]{
                new LockableItem(NightLight.NUMBER_1, true),
                new LockableItem(NightLight.NUMBER_2, true),
                new LockableItem(NightLight.NUMBER_3, z),
                new LockableItem(NightLight.NUMBER_4, z),
                new LockableItem(NightLight.NUMBER_5, z),
                new LockableItem(NightLight.NUMBER_6, z),
                new LockableItem(NightLight.NUMBER_7, z),
                new LockableItem(NightLight.NUMBER_8, z),
                new LockableItem(NightLight.NUMBER_9, z),
                new LockableItem(NightLight.NUMBER_10, z),
                new LockableItem(NightLight.NUMBER_11, z),
                new LockableItem(NightLight.NUMBER_12, z),
                new LockableItem(NightLight.NUMBER_13, z),
                new LockableItem(NightLight.NUMBER_14, true)
        }));
    }
}
