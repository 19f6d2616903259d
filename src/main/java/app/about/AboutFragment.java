/*
 * Builds the about screen. It inflates the layout, requires the llNext child, and gives that child
 * a throttled click action once views are set up. The constructor creates two lazy view-model
 * holders with LazyThreadSafetyMode.NONE, one fed by a supplier of the fragment itself and one by
 * a supplier of its activity. Only the activity-backed holder is kept in a field.
 */
package app.about;

import android.view.View;
import android.widget.LinearLayout;

import com.belreza.antistress.alti.utils.extentions.ExtentionsKt;
import com.belreza.antistress.alti.R;

import kotlin.LazyThreadSafetyMode;

import app.core.BaseBindingFragment;

import app.ui.binding.PairLayoutBinding;

import app.ui.viewmodel.BoardingViewModel;

import lazy.LazyViewModelHolder;

import util.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class AboutFragment extends BaseBindingFragment<AboutViewModel, BoardingViewModel, PairLayoutBinding> {

    public final LazyViewModelHolder viewModel;

    public AboutFragment() {
        super();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // This holder is not stored, and index 1 makes its supplier return the fragment itself.
        ViewFinder.lazy(mode, new ViewModelInitializer(this,
                new FragmentSupplier(1, this), 1));
        // Index 0 supplies owner.requireActivity() as the view-model store owner.
        viewModel = ViewFinder.lazy(mode, new ViewModelInitializer(this,
                new FragmentSupplier(0, this), 0));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and without attaching, so the returned view is the layout's own
        // root, which is cast to LinearLayout below.
        View v = getLayoutInflater().inflate(R.layout.fragment_about, null, false);
        LinearLayout next = (LinearLayout) ViewFinder.findChildViewById(v, R.id.llNext);
        // If llNext is missing, this fails at once with the view's resource name in the message
        // instead of building a binding with a null child.
        if (next == null)
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.llNext)));
        return new PairLayoutBinding((LinearLayout) v, next);
    }

    @Override
    public final void initViews() {
        ViewBinding binding = this.binding;
        // The field binding is cast to PairLayoutBinding, the type that createBinding builds.
        LinearLayout next = ((PairLayoutBinding) binding).contentLayout;
        ExtentionsKt.setThrottledClickListener(next, new AboutClickAction(3, this));
    }

    @Override
    public final void observeData() {
    }
}
