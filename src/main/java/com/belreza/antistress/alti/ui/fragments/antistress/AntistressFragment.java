/*
 * Shows the antistress exercise list and the settings button. The constructor sets up two lazy
 * view models: one loads exercises and sends events, and the other holds a toggle state. initViews
 * wires the settings click, builds the adapter with the language from settings, attaches it to the
 * list and starts loading the exercises. observeData sends the exercise view model's events and
 * the toggle state to AntistressCallback in modes 2 and 3. Both hold this fragment, so the adapter
 * and binding have to exist by the time those callbacks run.
 */
package com.belreza.antistress.alti.ui.fragments.antistress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sounds.adapter.SoundItemAdapter;
import antistress.AntistressCallback;
import antistress.AntistressViewModel;
import antistress.LoadExercisesBlock;
import app.core.BaseBindingFragment;
import app.ui.binding.ImageRecyclerBinding;
import app.about.FragmentSupplier;
import app.about.ViewModelInitializer;
import intrinsics.KotlinIntrinsics;
import lazy.LazyViewModelHolder;
import app.ui.main.SoundViewModel;
import util.ViewFinder;
import androidx.viewbinding.ViewBinding;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.data.enums.Language;
import com.belreza.antistress.alti.utils.extentions.ThrottledClickListener;

import kotlin.LazyThreadSafetyMode;

public final class AntistressFragment extends BaseBindingFragment<AntistressViewModel, SoundViewModel, ImageRecyclerBinding> {
    /**
     * Assigned in initViews and read later through AntistressCallback; it is null before initViews
     * runs.
     */
    public SoundItemAdapter adapter;
    public final LazyViewModelHolder viewModel;
    public final LazyViewModelHolder settingsViewModel;

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, and the root is cast to LinearLayout.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_antistress, null, false);
        // id records the lookup in progress, so a missing rvExercises is reported by its own name
        // and not as ivSettings.
        int id = R.id.ivSettings;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivSettings);
        if (imageView != null) {
            id = R.id.rvExercises;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rvExercises);
            if (recyclerView != null) {
                return new ImageRecyclerBinding((LinearLayout) inflate, imageView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        // binding is only non-null while the fragment's view exists; checkNotNull fails fast if
        // initViews runs outside that time.
        ViewBinding bindingBase = this.binding;
        KotlinIntrinsics.checkNotNull(bindingBase);
        ImageView imageView = ((ImageRecyclerBinding) bindingBase).icon;
        KotlinIntrinsics.checkNotNullExpressionValue(imageView, "binding.ivSettings");
        imageView.setOnClickListener(new ThrottledClickListener(new AntistressCallback(this, 0)));
        LazyViewModelHolder lazyViewModelHolder = this.viewModel;
        // The language is read once here, so a change made later in settings does not reach an
        // adapter that already exists.
        Language language = ((AntistressViewModel) lazyViewModelHolder.getValue()).getSettings().getLanguage();
        AntistressCallback antistressCallback = new AntistressCallback(this, 1);
        this.adapter = new SoundItemAdapter(language, antistressCallback);
        ViewBinding bindingBase2 = this.binding;
        KotlinIntrinsics.checkNotNull(bindingBase2);
        RecyclerView recyclerView = ((ImageRecyclerBinding) bindingBase2).list;
        // A layout manager is required before the RecyclerView will lay out any rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ViewBinding bindingBase3 = this.binding;
        KotlinIntrinsics.checkNotNull(bindingBase3);
        RecyclerView recyclerView2 = ((ImageRecyclerBinding) bindingBase3).list;
        SoundItemAdapter soundItemAdapter = this.adapter;
        // adapter was assigned just above, so the throw branch only runs if that assignment did
        // not happen.
        if (soundItemAdapter != null) {
            recyclerView2.setAdapter(soundItemAdapter);
            AntistressViewModel antistressViewModel = (AntistressViewModel) lazyViewModelHolder.getValue();
            antistressViewModel.getClass();
            // Exercise loading starts only after the adapter is attached, so results delivered
            // through callbacks have a list to fill.
            KotlinIntrinsics.launch(antistressViewModel, null, new LoadExercisesBlock(antistressViewModel, null), 3);
            return;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void observeData() {
        // Events go to callback mode 2 and toggle state to mode 3, each bound to this fragment's
        // lifecycle.
        ViewFinder.observe(((AntistressViewModel) this.viewModel.getValue()).events, this, new AntistressCallback(this, 2));
        ViewFinder.observe(((SoundViewModel) this.settingsViewModel.getValue()).toggleState, this, new AntistressCallback(this, 3));
    }

    public AntistressFragment() {
        // Key 9 goes both to the FragmentSupplier and to the ViewModelInitializer for the exercise
        // view model, and key 8 does the same for the second one; neither is created until its
        // holder's getValue is first called.
        int viewModelKey = 9;
        FragmentSupplier fragmentSupplier = new FragmentSupplier(viewModelKey, this);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.viewModel = ViewFinder.lazy(lazyThreadSafetyMode, new ViewModelInitializer(this, fragmentSupplier, viewModelKey));
        int soundViewModelKey = 8;
        this.settingsViewModel = ViewFinder.lazy(lazyThreadSafetyMode, new ViewModelInitializer(this, new FragmentSupplier(soundViewModelKey, this), soundViewModelKey));
    }
}
