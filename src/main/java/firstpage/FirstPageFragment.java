/*
 * Builds the first onboarding page and wires its single Next row to a throttled click action.
 * createBinding inflates fragment_first_page, checks that the llNext row exists and wraps the root
 * and that row in a StackedLayoutBinding. initViews reads the binding field, so it relies on that
 * field already holding what createBinding returned. Nothing is observed on this page.
 */
package firstpage;

import android.view.View;
import android.widget.LinearLayout;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.utils.extentions.ExtentionsKt;

import app.about.AboutClickAction;
import app.about.FragmentSupplier;
import app.about.ViewModelInitializer;
import app.core.BaseBindingFragment;
import app.ui.binding.StackedLayoutBinding;
import app.ui.viewmodel.BoardingViewModel;
import androidx.viewbinding.ViewBinding;
import kotlin.LazyThreadSafetyMode;
import lazy.LazyViewModelHolder;
import util.ViewFinder;

/** First onboarding page: a welcome text and Next. */
public final class FirstPageFragment extends BaseBindingFragment<BoardingViewModel, BoardingViewModel, StackedLayoutBinding> {
    /** The activity's BoardingViewModel (index 0: the activity's store). */
    public final LazyViewModelHolder viewModel = ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new FragmentSupplier(0, this), 0));

    @Override
    public final ViewBinding createBinding() {
        // A null parent with attachToRoot false leaves the view unattached here, so no container's
        // layout params are applied at inflation.
        View view = getLayoutInflater().inflate(R.layout.fragment_first_page, null, false);
        LinearLayout next = ViewFinder.findChildViewById(view, R.id.llNext);
        // A layout without llNext fails at once, with the missing id's resource name in the
        // message, instead of yielding a binding with a null view.
        if (next == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.llNext)));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new StackedLayoutBinding((LinearLayout) view, next);
    }

    @Override
    public final void initViews() {
        ExtentionsKt.setThrottledClickListener(((StackedLayoutBinding) this.binding).contentLayout, new AboutClickAction(0, this));
    }

    /**
     * This page has no LiveData to watch, so the override stays empty.
     */
    @Override
    public final void observeData() {
    }
}
