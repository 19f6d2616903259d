/*
 * Shows the three theme choices with the stored theme marked, and wires each row and the back
 * arrow to a ThemeClickAction. createBinding inflates fragment_theme and finds each required view
 * in turn, failing fast if one is absent. initViews then attaches the four click actions and reads
 * the stored theme once from the activity's SoundViewModel settings to pick the radio icons.
 * observeData does nothing, so the icons are not redrawn after a pick; a new pick is shown when
 * the screen is built again.
 */
package app.ui.theme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.data.enums.Theme;
import com.belreza.antistress.alti.utils.extentions.ExtentionsKt;

import app.about.FragmentSupplier;
import app.about.ViewModelInitializer;
import app.core.BaseBindingFragment;
import app.ui.binding.ThemeBinding;
import app.ui.main.SoundViewModel;
import androidx.viewbinding.ViewBinding;
import kotlin.LazyThreadSafetyMode;
import lazy.LazyViewModelHolder;
import util.ViewFinder;

/** The theme choice: auto, dark or light, with the stored one checked. */
public final class ThemeFragment extends BaseBindingFragment<SoundViewModel, SoundViewModel, ThemeBinding> {
    /** MainActivity's SoundViewModel (index 14: the activity's store). */
    public final LazyViewModelHolder mainViewModel = ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new FragmentSupplier(14, this), 14));

    /**
     * Builds the binding by hand. Each lookup first sets id to the view it is about to find, so
     * the exception can name the first view that is missing.
     */
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and without attaching, so the layout's root is returned and
        // later cast to LinearLayout for the binding.
        View view = getLayoutInflater().inflate(R.layout.fragment_theme, null, false);
        int id = R.id.ivBack;
        ImageView ivBack = ViewFinder.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            id = R.id.llThemeAuto;
            LinearLayout llThemeAuto = ViewFinder.findChildViewById(view, R.id.llThemeAuto);
            if (llThemeAuto != null) {
                id = R.id.llThemeDark;
                LinearLayout llThemeDark = ViewFinder.findChildViewById(view, R.id.llThemeDark);
                if (llThemeDark != null) {
                    id = R.id.llThemeLight;
                    LinearLayout llThemeLight = ViewFinder.findChildViewById(view, R.id.llThemeLight);
                    if (llThemeLight != null) {
                        id = R.id.ivThemeAuto;
                        ImageView ivThemeAuto = ViewFinder.findChildViewById(view, R.id.ivThemeAuto);
                        if (ivThemeAuto != null) {
                            id = R.id.ivThemeDark;
                            ImageView ivThemeDark = ViewFinder.findChildViewById(view, R.id.ivThemeDark);
                            if (ivThemeDark != null) {
                                id = R.id.ivThemeLight;
                                ImageView ivThemeLight = ViewFinder.findChildViewById(view, R.id.ivThemeLight);
                                if (ivThemeLight != null) {
                                    return new ThemeBinding((LinearLayout) view, ivBack, llThemeAuto, llThemeDark, llThemeLight, ivThemeAuto, ivThemeDark, ivThemeLight);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if llThemeDark is absent, id
        // still holds R.id.llThemeDark and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The kinds 0 to 3 passed here must match ThemeClickAction's switch: back, auto, dark, light.
     */
    @Override
    public final void initViews() {
        ThemeBinding binding = (ThemeBinding) this.binding;
        // Each listener goes through setThrottledClickListener, so a quick double tap does not
        // store a theme twice or press back twice.
        ExtentionsKt.setThrottledClickListener(binding.ivBack, new ThemeClickAction(this, 0));
        ExtentionsKt.setThrottledClickListener(binding.llThemeAuto, new ThemeClickAction(this, 1));
        ExtentionsKt.setThrottledClickListener(binding.llThemeDark, new ThemeClickAction(this, 2));
        ExtentionsKt.setThrottledClickListener(binding.llThemeLight, new ThemeClickAction(this, 3));
        // Read once here. With a stored DARK_THEME, only ivThemeDark gets ic_radio_checked and the
        // other two get ic_radio.
        Theme theme = ((SoundViewModel) this.mainViewModel.getValue()).getSettings().getTheme();
        binding.ivThemeAuto.setImageResource(theme == Theme.AUTO_MODE ? R.drawable.ic_radio_checked : R.drawable.ic_radio);
        binding.ivThemeDark.setImageResource(theme == Theme.DARK_THEME ? R.drawable.ic_radio_checked : R.drawable.ic_radio);
        binding.ivThemeLight.setImageResource(theme == Theme.LIGHT_THEME ? R.drawable.ic_radio_checked : R.drawable.ic_radio);
    }

    /**
     * Nothing to observe: the stored theme is read directly in initViews.
     */
    @Override
    public final void observeData() {
    }
}
