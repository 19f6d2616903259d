/*
 * Shows the language picker. It builds its binding by hand, wires a throttled back button and
 * fills a vertical list with ten languages, marking the one stored in settings. Both view models
 * are created lazily on first use. Row clicks go through LanguageClickAction kind 0 and the back
 * button through kind 1, and both read the same settings and the shared main view model.
 */
package app.ui.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.about.FragmentSupplier;
import app.about.ViewModelInitializer;
import app.core.BaseBindingFragment;
import app.ui.binding.LanguageFragmentBinding;
import app.ui.main.SoundViewModel;

import kotlin.collections.CollectionsKt;
import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.data.enums.Language;
import com.belreza.antistress.alti.utils.extentions.ThrottledClickListener;

import lazy.LazyViewModelHolder;

import androidx.viewbinding.ViewBinding;

import kotlin.LazyThreadSafetyMode;

import languagelist.LanguageAdapter;
import languagelist.LanguageItem;

import util.ViewFinder;

public final class LanguageFragment extends BaseBindingFragment<LanguageViewModel, SoundViewModel, LanguageFragmentBinding> {
    public final LazyViewModelHolder viewModel;
    public final LazyViewModelHolder mainViewModel;
    public final LanguageAdapter languageAdapter;

    public LanguageFragment() {
        // With LazyThreadSafetyMode.NONE the holders are not synchronized, so they must only be
        // read from a single thread.
        this.viewModel = ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new FragmentSupplier(15, this), 15));
        this.mainViewModel = ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new FragmentSupplier(14, this), 14));
        // The adapter is created once per fragment instance and given the kind 0 row action, which
        // reads mainViewModel when a row is clicked.
        this.languageAdapter = new LanguageAdapter(new LanguageClickAction(this, 0));
    }

    @Override // app.core.BaseBindingFragment
    public final ViewBinding createBinding() {
        // Because the parent is null, the root's layout_ attributes from the XML are not turned
        // into layout parameters here.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_language, null, false);
        // As in SoundItemBinding.inflate, i7 tracks the id being looked up, so the exception names
        // the first missing view.
        int i7 = R.id.ivBack;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivBack);
        if (imageView != null) {
            i7 = R.id.rvlanguage;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rvlanguage);
            if (recyclerView != null) {
                // The root must be a LinearLayout for this cast to succeed.
                return new LanguageFragmentBinding((LinearLayout) inflate, imageView, recyclerView);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i7);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.core.BaseBindingFragment
    public final void initViews() {
        ImageView imageView = ((LanguageFragmentBinding) this.binding).backButton;
        // Kind 1 ignores its argument and only goes back.
        imageView.setOnClickListener(new ThrottledClickListener(new LanguageClickAction(this, 1)));
        requireContext();
        ((LanguageFragmentBinding) this.binding).languageList.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((LanguageFragmentBinding) this.binding).languageList.setAdapter(this.languageAdapter);
        // Builds ten items in a fixed order, each flagged true only if it equals the stored
        // language. With SPANISH stored, only the second item is flagged; with a language outside
        // this list, none is. The flags reflect settings as they are when initViews runs.
        this.languageAdapter.setItems(CollectionsKt.arrayListOf(new LanguageItem[]{new LanguageItem(Language.ENGLISH, getViewModel().getSettings().getLanguage() == Language.ENGLISH), new LanguageItem(Language.SPANISH, getViewModel().getSettings().getLanguage() == Language.SPANISH), new LanguageItem(Language.PORTUGUESE, getViewModel().getSettings().getLanguage() == Language.PORTUGUESE), new LanguageItem(Language.UKRAINIAN, getViewModel().getSettings().getLanguage() == Language.UKRAINIAN), new LanguageItem(Language.FRENCH, getViewModel().getSettings().getLanguage() == Language.FRENCH), new LanguageItem(Language.GERMAN, getViewModel().getSettings().getLanguage() == Language.GERMAN), new LanguageItem(Language.ITALIAN, getViewModel().getSettings().getLanguage() == Language.ITALIAN), new LanguageItem(Language.POLISH, getViewModel().getSettings().getLanguage() == Language.POLISH), new LanguageItem(Language.TURKISH, getViewModel().getSettings().getLanguage() == Language.TURKISH), new LanguageItem(Language.RUSSIAN, getViewModel().getSettings().getLanguage() == Language.RUSSIAN)}));
    }

    @Override // app.core.BaseBindingFragment
    public final void observeData() {
    }

    /**
     * The first call creates the view model through the lazy holder, and later calls return the
     * same instance.
     */
    public final LanguageViewModel getViewModel() {
        return (LanguageViewModel) this.viewModel.getValue();
    }
}
