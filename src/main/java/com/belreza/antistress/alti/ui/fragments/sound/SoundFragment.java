/*
 * Hosts a three-page ViewPager2 with a settings icon and three text tabs above it. initViews gives
 * each of the four clickable views a throttled SoundTabAction, indexed 0 to 3, and fills the pager
 * with a sound list, a music list and a custom sound page. The page-change callback built in the
 * constructor is attached only between onResume and onPause, so it hears page changes only while
 * the fragment is resumed. initViews, onResume and onPause all read this.binding through
 * checkNotNull, so createBinding's result must be stored first.
 */
package com.belreza.antistress.alti.ui.fragments.sound;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.about.FragmentSupplier;
import app.about.ViewModelInitializer;
import app.core.BaseBindingFragment;
import app.sound.ui.CustomSoundFragment;
import app.sound.ui.SoundListFragment;
import app.sound.ui.SoundListViewModel;
import app.sound.ui.SoundTabAction;
import app.ui.binding.SoundTabsBinding;
import app.ui.main.SoundViewModel;
import app.ui.viewmodel.FragmentStepAdapter;
import app.ui.viewmodel.PageChangeHandler;

import kotlin.jvm.functions.Function1;

import lazy.LazyViewModelHolder;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import intrinsics.KotlinIntrinsics;

import com.belreza.antistress.alti.utils.extentions.ThrottledClickListener;

import util.ViewFinder;

public final class SoundFragment extends BaseBindingFragment<SoundListViewModel, SoundViewModel, SoundTabsBinding> {
    /**
     * Created once and reused; onResume registers and onPause unregisters this same object, which
     * is what lets the unregister call find it.
     */
    public final PageChangeHandler pageChangeCallback;
    public final LazyViewModelHolder viewModel;

    public SoundFragment() {
        ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(
                this,
                new FragmentSupplier(23, this),
                23
        ));
        // Lazy holder in Kotlin's unsynchronized NONE mode, so it should be read from one thread
        // only.
        this.viewModel = ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(
                this,
                new FragmentSupplier(22, this),
                22
        ));
        this.pageChangeCallback = new PageChangeHandler(3, this);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates without a parent, then checks the five required children in order ivSettings,
        // tvCustom, tvMusic, tvSound, vpSounds; id is advanced before each lookup so it names the
        // first one missing.
        View view = getLayoutInflater().inflate(com.belreza.antistress.alti.R.layout.fragment_sound, null, false);
        int id = com.belreza.antistress.alti.R.id.ivSettings;
        ImageView ivSettings = (ImageView) ViewFinder.findChildViewById(view, com.belreza.antistress.alti.R.id.ivSettings);
        if (ivSettings != null) {
            id = com.belreza.antistress.alti.R.id.tvCustom;
            TextView tvCustom = (TextView) ViewFinder.findChildViewById(view, com.belreza.antistress.alti.R.id.tvCustom);
            if (tvCustom != null) {
                id = com.belreza.antistress.alti.R.id.tvMusic;
                TextView tvMusic = (TextView) ViewFinder.findChildViewById(view, com.belreza.antistress.alti.R.id.tvMusic);
                if (tvMusic != null) {
                    id = com.belreza.antistress.alti.R.id.tvSound;
                    TextView tvSound = (TextView) ViewFinder.findChildViewById(view, com.belreza.antistress.alti.R.id.tvSound);
                    if (tvSound != null) {
                        id = com.belreza.antistress.alti.R.id.vpSounds;
                        ViewPager2 vpSounds = (ViewPager2) ViewFinder.findChildViewById(view, com.belreza.antistress.alti.R.id.vpSounds);
                        if (vpSounds != null) {
                            // The layout's root must be a LinearLayout, otherwise this cast throws
                            // ClassCastException.
                            return new SoundTabsBinding((LinearLayout) view, ivSettings, tvCustom, tvMusic, tvSound, vpSounds);
                        }
                    }
                }
            }
        }
        // Example: if ivSettings and tvCustom exist but tvMusic does not, the nested checks stop
        // with id set to R.id.tvMusic and the message names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Nothing is observed here; this screen reacts only to clicks and page changes.
     */
    @Override
    public final void observeData() {}

    @Override
    public final void initViews() {
        ViewBinding settingsBinding = this.binding;
        KotlinIntrinsics.checkNotNull(settingsBinding);
        // Each of the five binding reads in initViews re-fetches this.binding, and checkNotNull
        // throws if the binding has not been stored yet.
        View settingsView = ((SoundTabsBinding) settingsBinding).ivSettings;
        KotlinIntrinsics.checkNotNullExpressionValue(settingsView, "binding.ivSettings");
        Function1 consumer = new SoundTabAction(this, 0);
        // Each view gets its own ThrottledClickListener, so the 300 ms window is tracked per view:
        // quick taps on two different tabs both go through.
        settingsView.setOnClickListener(new ThrottledClickListener(consumer));
        ViewBinding soundBinding = this.binding;
        KotlinIntrinsics.checkNotNull(soundBinding);
        TextView textView = ((SoundTabsBinding) soundBinding).tvSound;
        KotlinIntrinsics.checkNotNullExpressionValue(textView, "binding.tvSound");
        Function1 consumer2 = new SoundTabAction(this, 1);
        textView.setOnClickListener(new ThrottledClickListener(consumer2));
        ViewBinding musicBinding = this.binding;
        KotlinIntrinsics.checkNotNull(musicBinding);
        TextView textView2 = ((SoundTabsBinding) musicBinding).tvMusic;
        KotlinIntrinsics.checkNotNullExpressionValue(textView2, "binding.tvMusic");
        Function1 consumer3 = new SoundTabAction(this, 2);
        textView2.setOnClickListener(new ThrottledClickListener(consumer3));
        ViewBinding customBinding = this.binding;
        KotlinIntrinsics.checkNotNull(customBinding);
        TextView textView3 = ((SoundTabsBinding) customBinding).tvCustom;
        KotlinIntrinsics.checkNotNullExpressionValue(textView3, "binding.tvCustom");
        Function1 consumer4 = new SoundTabAction(this, 3);
        textView3.setOnClickListener(new ThrottledClickListener(consumer4));
        FragmentManager childFragmentManager = getChildFragmentManager();
        KotlinIntrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        KotlinIntrinsics.checkNotNullExpressionValue(lifecycle, "this.lifecycle");
        // The adapter receives this fragment's child fragment manager and lifecycle rather than
        // the activity's, so the pages belong to this fragment.
        FragmentStepAdapter fragmentStepAdapter = new FragmentStepAdapter(childFragmentManager, lifecycle, 1);
        Fragment soundListFragment = new SoundListFragment();
        Bundle bundle = new Bundle();
        // The same SoundListFragment class serves two pages, told apart only by the extra_is_music
        // argument: false here for page 0, true for page 1.
        bundle.putBoolean("extra_is_music", false);
        soundListFragment.setArguments(bundle);
        // Pages are appended to the adapter's own items list, and the append order is the page
        // order: 0 the sound list, 1 the music list, 2 the custom page.
        ArrayList fragments = fragmentStepAdapter.items;
        fragments.add(soundListFragment);
        Fragment soundListFragment2 = new SoundListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("extra_is_music", true);
        soundListFragment2.setArguments(bundle2);
        fragments.add(soundListFragment2);
        fragments.add(new CustomSoundFragment());
        // The adapter is attached only after all three pages are in its list.
        ViewBinding pagerBinding = this.binding;
        KotlinIntrinsics.checkNotNull(pagerBinding);
        ((SoundTabsBinding) pagerBinding).vpSounds.setAdapter(fragmentStepAdapter);
    }

    @Override
    public final void onPause() {
        // Removing the callback on every pause means the next onResume never adds a second copy.
        super.onPause();
        ViewBinding pagerBinding = this.binding;
        KotlinIntrinsics.checkNotNull(pagerBinding);
        ((SoundTabsBinding) pagerBinding).vpSounds.unregisterOnPageChangeCallback(this.pageChangeCallback);
    }

    @Override
    public final void onResume() {
        // Each registration here is paired with one removal in onPause, so page changes are
        // handled only while resumed and are never delivered twice.
        super.onResume();
        ViewBinding pagerBinding = this.binding;
        KotlinIntrinsics.checkNotNull(pagerBinding);
        ((SoundTabsBinding) pagerBinding).vpSounds.registerOnPageChangeCallback(this.pageChangeCallback);
    }
}
