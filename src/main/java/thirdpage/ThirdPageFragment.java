/*
 * Builds the third onboarding page from fragment_third_page. createBinding checks for its two text
 * views and wraps them with the root in a TwoTextBinding. initViews gives each text view its own
 * throttled AboutClickAction, kinds 1 and 2, and nothing is observed.
 */
package thirdpage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.utils.extentions.ExtentionsKt;

import app.about.AboutClickAction;
import app.about.FragmentSupplier;
import app.about.ViewModelInitializer;
import app.core.BaseBindingFragment;
import app.ui.binding.TwoTextBinding;
import app.ui.viewmodel.BoardingViewModel;
import androidx.viewbinding.ViewBinding;
import kotlin.LazyThreadSafetyMode;
import lazy.LazyViewModelHolder;
import util.ViewFinder;

/**
 * Third onboarding page, about notifications: "turn on" asks for the permission and then opens
 * the main screen; Next goes on to the premium page.
 */
public final class ThirdPageFragment extends BaseBindingFragment<BoardingViewModel, BoardingViewModel, TwoTextBinding> {
    /** The activity's BoardingViewModel (index 0: the activity's store). */
    public final LazyViewModelHolder viewModel = ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new FragmentSupplier(0, this), 0));

    @Override
    public final ViewBinding createBinding() {
        // A null parent leaves the inflated view unattached here.
        View view = getLayoutInflater().inflate(R.layout.fragment_third_page, null, false);
        // id records which lookup is in progress, so the single throw below names tvNotifications
        // if the first lookup fails, or tvNext if only the second one does.
        int id = R.id.tvNotifications;
        TextView notifications = ViewFinder.findChildViewById(view, R.id.tvNotifications);
        if (notifications != null) {
            id = R.id.tvNext;
            TextView next = ViewFinder.findChildViewById(view, R.id.tvNext);
            if (next != null) {
                // The cast requires the layout's root to be a LinearLayout.
                return new TwoTextBinding((LinearLayout) view, notifications, next);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        // Reads the binding field, so it relies on that field holding what createBinding returned.
        TwoTextBinding binding = (TwoTextBinding) this.binding;
        ExtentionsKt.setThrottledClickListener(binding.title, new AboutClickAction(1, this));
        ExtentionsKt.setThrottledClickListener(binding.subtitle, new AboutClickAction(2, this));
    }

    /**
     * This page has no LiveData to watch, so the override stays empty.
     */
    @Override
    public final void observeData() {
    }
}
