/*
 * Shows four fragment pages in a horizontal pager with a dot indicator that follows the current
 * page. initViews must run before observeData: it creates the BillingManager, fills the adapter
 * and stores the shown flag in the settings. observeData then subscribes five BoardingStepHandler
 * instances to the view model's loading, error and purchase data and to the billing manager's
 * purchase and product-detail results. The page-change callback is attached only while the
 * activity is started. A permission-request launcher is created at construction.
 */
package com.belreza.antistress.alti.ui.activities.boarding;

import companion.CompanionHolder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewpager2.widget.ViewPager2;

import app.about.AboutFragment;
import app.billing.BillingManager;
import app.core.BaseBindingFragment;
import app.core.BaseThemedActivity;
import app.indicator.option.IndicatorOptions;
import app.premium.ui.PremiumFragment;
import app.settings.PreferenceStore;
import app.ui.binding.IndicatorPagerBinding;
import app.ui.viewmodel.BoardingStepHandler;
import app.ui.viewmodel.BoardingViewModel;
import app.ui.viewmodel.FragmentStepAdapter;
import app.ui.viewmodel.PageChangeHandler;
import app.ui.viewmodel.ViewModelFactory;
import firstpage.FirstPageFragment;
import thirdpage.ThirdPageFragment;
import callbacks.ResultCallback;

import kotlin.collections.CollectionsKt;
import com.zhpan.indicator.IndicatorView;

import lazy.LazyViewModelHolder;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

import intrinsics.KotlinIntrinsics;

import util.ViewFinder;

public final class BoardingActivity extends BaseThemedActivity {
    public static final CompanionHolder Companion = new CompanionHolder(10, 0);

    /**
     * Built by the factory on the first getViewModel call; the NONE mode takes no lock, so it must
     * only be read from one thread, which for these lifecycle methods is the main thread.
     */
    public final LazyViewModelHolder viewModel = ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 0));
    /**
     * Null until initViews assigns it, which is why initViews checks it for null before reading
     * the page count.
     */
    public FragmentStepAdapter pagerAdapter;

    /**
     * Attached to the pager in onStart and detached in onStop, so it only receives page changes
     * while the activity is started.
     */
    public final PageChangeHandler pageChangeCallback = new PageChangeHandler(2, this);
    /**
     * Assigned in initViews; if observeData runs while this is still null, it throws an
     * uninitialized-property error instead of observing anything.
     */
    public BillingManager billing;
    public final ActivityResultLauncher resultLauncher;

    @Override
    public final void observeData() {
        // Each handler is built with this activity and a different second argument, 0 to 4, one
        // per observed source.
        ViewFinder.observe(getViewModel().loadingLiveData, this, new BoardingStepHandler(this, 0));
        ViewFinder.observe(getViewModel().errorLiveData, this, new BoardingStepHandler(this, 1));
        ViewFinder.observe(getViewModel().purchaseLiveData, this, new BoardingStepHandler(this, 2));
        // billing is copied to a local and null-checked before each of its two uses; a null here
        // means initViews has not run yet.
        BillingManager billingManager = billing;
        if (billingManager == null) {
            KotlinIntrinsics.throwUninitializedProperty("billing");
            throw null;
        }
        ViewFinder.observe(billingManager.purchaseResult, this, new BoardingStepHandler(this, 3));
        BillingManager billingManager2 = billing;
        if (billingManager2 == null) {
            KotlinIntrinsics.throwUninitializedProperty("billing");
            throw null;
        }
        ViewFinder.observe(billingManager2.productDetailsResult, this, new BoardingStepHandler(this, 4));
    }

    @Override
    public final BoardingViewModel getViewModel() {
        return (BoardingViewModel) viewModel.getValue();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registers the page change callback in the pager's callback list
        ((IndicatorPagerBinding) getBinding()).viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
    }

    @Override
    public final void onStop() {
        // Unregistering at every stop pairs with the registration in onStart, so a restart does
        // not add the same callback to the pager a second time.
        super.onStop();
        ((IndicatorPagerBinding) getBinding()).viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root must be a LinearLayout because the binding is built
        // with it cast to one.
        View view = getLayoutInflater().inflate(com.belreza.antistress.alti.R.layout.activity_boarding, null, false);
        // id always holds the view being looked up, so a failed lookup names that view. For
        // example, if indicator_view is found and viewPager2 is not, the message names viewPager2.
        int id = com.belreza.antistress.alti.R.id.indicator_view;
        IndicatorView indicatorView = (IndicatorView) ViewFinder.findChildViewById(view,
                com.belreza.antistress.alti.R.id.indicator_view);
        if (indicatorView != null) {
            id = com.belreza.antistress.alti.R.id.viewPager2;
            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view,
                    com.belreza.antistress.alti.R.id.viewPager2);
            if (viewPager != null) {
                return new IndicatorPagerBinding((LinearLayout) view, indicatorView, viewPager);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        PreferenceStore settings = getViewModel().getSettings();
        // Created here, before observeData reads its result streams, and given the same preference
        // store that the view model returns.
        this.billing = new BillingManager(this, settings);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        KotlinIntrinsics.checkNotNullValue(supportFragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        KotlinIntrinsics.checkNotNullValue(lifecycle, "lifecycle");
        FragmentStepAdapter fragmentStepAdapter = new FragmentStepAdapter(supportFragmentManager, lifecycle, 0);
        this.pagerAdapter = fragmentStepAdapter;
        // Pages appear in this order. The pager set up below is horizontal, keeps up to three
        // pages on each side of the current one (so with four pages none is dropped), and ignores
        // swipes, so only code moves between pages.
        fragmentStepAdapter.items.addAll(CollectionsKt.arrayListOf(new BaseBindingFragment[]{new FirstPageFragment(),
                new AboutFragment(), new ThirdPageFragment(), new PremiumFragment()}));
        ((IndicatorPagerBinding) getBinding()).viewPager.setOrientation(0);
        ((IndicatorPagerBinding) getBinding()).viewPager.setAdapter(pagerAdapter);
        ((IndicatorPagerBinding) getBinding()).viewPager.setOffscreenPageLimit(3);
        ((IndicatorPagerBinding) getBinding()).viewPager.setUserInputEnabled(false);

        IndicatorPagerBinding binding = (IndicatorPagerBinding) getBinding();
        // Unselected dots take the theme's colorBottomBar and the selected dot takes
        // colorAccentMain.
        int colorBottomBar = resolveThemeAttr(com.belreza.antistress.alti.R.attr.colorBottomBar);
        int colorAccent = resolveThemeAttr(com.belreza.antistress.alti.R.attr.colorAccentMain);
        IndicatorView indicator = binding.indicator;
        IndicatorOptions config = indicator.options;
        config.normalColor = colorBottomBar;
        config.checkedColor = colorAccent;
        config.slideMode = 3;
        config.indicatorStyle = 4;
        FragmentStepAdapter adapter = pagerAdapter;
        KotlinIntrinsics.checkNotNull(adapter);
        // With the four pages above, the count is 4. It is set before indicator.notifyDataChanged() so that call
        // sees the final value.
        int count = adapter.getItemCount();
        indicator.options.pageCount = count;
        indicator.notifyDataChanged();

        // The flag is written as soon as the pages are set up, not when the last page is reached,
        // so leaving the flow early still stores true.
        getViewModel().getSettings().putBoolean("is_boarding_shown", true);
    }

    public BoardingActivity() {
        // Registering from the constructor meets the AndroidX rule that registerForActivityResult
        // be called before the activity is started; the launcher asks for one permission and
        // passes the result to a ResultCallback built with this activity.
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        this.resultLauncher = registerForActivityResult(contract, new ResultCallback(1, this));
    }
}
