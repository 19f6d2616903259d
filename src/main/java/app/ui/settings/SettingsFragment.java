/*
 * Builds the settings menu. createBinding inflates fragment_settings and looks up back and the
 * four rows in a fixed order. initViews then attaches a SettingsClickAction to each, with kinds 0
 * to 4. Those actions cast their fragment back to this class to reach mainViewModel and set its
 * entity, which MainActivity acts on to open the chosen screen.
 */
package app.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.utils.extentions.ExtentionsKt;

import app.about.FragmentSupplier;
import app.about.ViewModelInitializer;
import app.core.BaseBindingFragment;
import app.ui.binding.SettingsBinding;
import app.ui.main.SoundViewModel;
import androidx.viewbinding.ViewBinding;
import kotlin.LazyThreadSafetyMode;
import lazy.LazyViewModelHolder;
import util.ViewFinder;

/** The settings menu: Language, Theme, Terms and Privacy, each opened by MainActivity. */
public final class SettingsFragment extends BaseBindingFragment<SoundViewModel, SoundViewModel, SettingsBinding> {
    /** MainActivity's SoundViewModel (index 14: the activity's store). */
    public final LazyViewModelHolder mainViewModel = ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new FragmentSupplier(14, this), 14));

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_settings, null, false);
        // id always names the view being looked up. If findChildViewById returns null, the chain
        // falls through to the throw with that ID; for example, a layout without llTerms reports
        // llTerms.
        int id = R.id.ivBack;
        ImageView ivBack = ViewFinder.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            id = R.id.llLanguage;
            LinearLayout llLanguage = ViewFinder.findChildViewById(view, R.id.llLanguage);
            if (llLanguage != null) {
                id = R.id.llTheme;
                LinearLayout llTheme = ViewFinder.findChildViewById(view, R.id.llTheme);
                if (llTheme != null) {
                    id = R.id.llTerms;
                    LinearLayout llTerms = ViewFinder.findChildViewById(view, R.id.llTerms);
                    if (llTerms != null) {
                        id = R.id.llPrivacy;
                        LinearLayout llPrivacy = ViewFinder.findChildViewById(view, R.id.llPrivacy);
                        if (llPrivacy != null) {
                            // Casts the inflated root to LinearLayout and passes the four rows in
                            // the order SettingsBinding expects.
                            return new SettingsBinding((LinearLayout) view, ivBack, llLanguage, llTheme, llTerms, llPrivacy);
                        }
                    }
                }
            }
        }
        // getResourceName converts the int ID into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        SettingsBinding binding = (SettingsBinding) this.binding;
        // Kinds must match the rows: 1 Language, 2 Theme, 3 Terms, 4 Privacy. SettingsClickAction
        // maps any kind other than 0 to 3 to PRIVACY, so a wrong number here opens a different
        // screen without any error.
        ExtentionsKt.setThrottledClickListener(binding.ivBack, new SettingsClickAction(this, 0));
        ExtentionsKt.setThrottledClickListener(binding.llLanguage, new SettingsClickAction(this, 1));
        ExtentionsKt.setThrottledClickListener(binding.llTheme, new SettingsClickAction(this, 2));
        ExtentionsKt.setThrottledClickListener(binding.llTerms, new SettingsClickAction(this, 3));
        ExtentionsKt.setThrottledClickListener(binding.llPrivacy, new SettingsClickAction(this, 4));
    }

    @Override
    public final void observeData() {
    }
}
