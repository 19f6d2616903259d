/*
 * Base activity that chooses the UI language and theme before any content is shown, then inflates
 * a subclass binding and hands control to the subclass. attachBaseContext runs first: it reads the
 * language from a PreferenceStore resolved through Koin, picks one from the device locale and
 * saves it when none is stored, and wraps the base context with that locale. onCreate then sets a
 * day or night night-light theme for LightActivity, or otherwise the theme from the view model's
 * settings, before setContentView. The activity is also a coroutine scope whose context joins the
 * default dispatcher with a job that onDestroy cancels.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.settings.PreferenceStore;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import util.ViewFinder;

import androidx.viewbinding.ViewBinding;

import intrinsics.KotlinIntrinsics;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.data.enums.Daytime;
import com.belreza.antistress.alti.data.enums.Language;
import com.belreza.antistress.alti.data.enums.NightLight;
import com.belreza.antistress.alti.data.enums.Theme;
import com.belreza.antistress.alti.ui.activities.nightLight.LightActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

import lazy.LazyViewModelHolder;
import kotlin.LazyKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

import kotlin.text.StringsKt;

public abstract class BaseThemedActivity extends AppCompatActivity implements CoroutineScope {

    /**
     * Assigned in onCreate from createBinding and read through getBinding, which throws if it is
     * still unset.
     */
    public ViewBinding binding;

    /**
     * ServiceResolver kind 0 resolves the PreferenceStore from this activity's Koin scope on the
     * first getValue, and attachBaseContext is the first reader here.
     */
    public final LazyViewModelHolder settings = ViewFinder.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, 0));

    public final DispatcherFactory uiScopeFactory;

    public final DispatcherFactory defaultFactory;

    public final Job job;

    public final CoroutineContext scope;

    public BaseThemedActivity() {
        ActivityScopeFactory contextFactory = new ActivityScopeFactory(this, 0);
        kotlin.Lazy contextHolder = LazyKt.lazy(contextFactory);
        uiScopeFactory = DispatcherFactory.mainFactory;
        defaultFactory = DispatcherFactory.defaultFactory;
        // A job with no parent, so cancelling it in onDestroy affects only coroutines started in
        // this activity's scope.
        job = JobKt.Job(null);
        // Order matters here because getValue runs ActivityScopeFactory kind 0, which reads
        // defaultFactory, so that field must be assigned first. The result is the default
        // dispatcher plus job.
        scope = ((CoroutineContext) contextHolder.getValue()).plus(job);
    }

    public final ViewBinding getBinding() {
        ViewBinding current = binding;
        // getBinding never returns null, because the null branch ends in a throw.
        if (current == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        return current;
    }

    public abstract void initViews();
    public abstract void observeData();
    public abstract ViewBinding createBinding();
    public abstract BaseViewModel getViewModel();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Apply the theme before the content view is set
        if (this instanceof LightActivity) {
            Intent intent = ((LightActivity) this).getIntent();
            // A missing extra falls back to light id 1, which findLightById maps to a NightLight.
            int lightId = intent.getIntExtra("extra_light_id", 1);
            NightLight nightLight = LightActivity.findLightById(lightId);
            boolean isNightMode;
            // Odd-numbered lights get the day theme and even-numbered ones the night theme; for
            // example, NUMBER_4 leads to Theme_App_NightLight_Night. A null result would make this
            // enum switch throw NullPointerException.
            switch (nightLight) {
                case NUMBER_1:
                case NUMBER_3:
                case NUMBER_5:
                case NUMBER_7:
                case NUMBER_9:
                case NUMBER_11:
                case NUMBER_13:
                    isNightMode = false;
                    break;
                case NUMBER_2:
                case NUMBER_4:
                case NUMBER_6:
                case NUMBER_8:
                case NUMBER_10:
                case NUMBER_12:
                case NUMBER_14:
                    isNightMode = true;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            int themeId = isNightMode ? R.style.Theme_App_NightLight_Night : R.style.Theme_App_NightLight_Day;
            setTheme(themeId);
        } else {
            // getViewModel is called before the binding exists, so subclasses must be able to
            // return their view model at this point in onCreate.
            BaseViewModel viewModel = getViewModel();
            Theme theme = viewModel.getSettings().getTheme();
            switch (theme) {
                case LIGHT_THEME:
                    setTheme(R.style.Theme_App_Day);
                    break;
                case DARK_THEME:
                    setTheme(R.style.Theme_App_Night);
                    break;
                case AUTO_MODE: {
                    Calendar calendar = Calendar.getInstance();
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    // Day covers hours 9 through 16: at 16:59 hour is 16 and gives MORNING, and at
                    // 17:00 it gives NIGHT. The hour is checked once per onCreate, so the theme
                    // does not change while the activity stays open.
                    Daytime daytime = 9 <= hour && hour < 17 ? Daytime.MORNING : Daytime.NIGHT;
                    if (daytime == Daytime.MORNING) {
                        setTheme(R.style.Theme_App_Day);
                    } else {
                        setTheme(R.style.Theme_App_Night);
                    }
                    break;
                }
                // Any other Theme value leaves the current theme unchanged.
                default:
                    break;
            }
        }

        // Initialize the binding
        ViewBinding localBinding = createBinding();
        KotlinIntrinsics.requireParameter(localBinding, "<set-?>");
        // The field is set before getBinding is called below, which would otherwise throw.
        binding = localBinding;

        // Set the content view using binding
        setContentView(getBinding().getRoot());

        // Ensure views are initialized
        initViews();
        // Same order as the fragment base: views are set up before observers start.
        observeData();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Android calls this before onCreate, so the locale chosen here is already in effect when
        // the theme and layout resources load.
        KotlinIntrinsics.requireParameter(newBase, "newBase");

        // Get the default resources and configuration
        Resources resources = newBase.getResources();
        KotlinIntrinsics.requireValue(resources, "context.resources");
        Configuration config = resources.getConfiguration();

        // Copy the configuration
        Configuration newConfig = new Configuration(config);

        // Determine the locale based on the language preference
        Locale locale;
        // A null language means none is stored yet. The default locale string is tested by prefix,
        // ignoring case, in a fixed order, and the first match wins: "be_BY" gives RUSSIAN,
        // "pt_BR" gives PORTUGUESE, and an unmatched "ja_JP" falls back to ENGLISH.
        if (((PreferenceStore) settings.getValue()).getLanguage() == null) {
            String localeString = Locale.getDefault().toString();
            Language language;
            // The prefixes ru, be and kk all map to RUSSIAN.
            if (StringsKt.startsWith(localeString, "ru", true)) {
                language = Language.RUSSIAN;
            } else {
                localeString = Locale.getDefault().toString();
                if (StringsKt.startsWith(localeString, "be", true)) {
                    language = Language.RUSSIAN;
                } else {
                    localeString = Locale.getDefault().toString();
                    if (StringsKt.startsWith(localeString, "kk", true)) {
                        language = Language.RUSSIAN;
                    } else {
                        localeString = Locale.getDefault().toString();
                        if (StringsKt.startsWith(localeString, "uk", true)) {
                            language = Language.UKRAINIAN;
                        } else {
                            localeString = Locale.getDefault().toString();
                            if (StringsKt.startsWith(localeString, "pt", true)) {
                                language = Language.PORTUGUESE;
                            } else {
                                localeString = Locale.getDefault().toString();
                                if (StringsKt.startsWith(localeString, "fr", true)) {
                                    language = Language.FRENCH;
                                } else {
                                    localeString = Locale.getDefault().toString();
                                    if (StringsKt.startsWith(localeString, "tr", true)) {
                                        language = Language.TURKISH;
                                    } else {
                                        localeString = Locale.getDefault().toString();
                                        if (StringsKt.startsWith(localeString, "es", true)) {
                                            language = Language.SPANISH;
                                        } else {
                                            localeString = Locale.getDefault().toString();
                                            if (StringsKt.startsWith(localeString, "pl", true)) {
                                                language = Language.POLISH;
                                            } else {
                                                localeString = Locale.getDefault().toString();
                                                if (StringsKt.startsWith(localeString, "it", true)) {
                                                    language = Language.ITALIAN;
                                                } else {
                                                    localeString = Locale.getDefault().toString();
                                                    if (StringsKt.startsWith(localeString, "de", true)) {
                                                        language = Language.GERMAN;
                                                    } else {
                                                        language = Language.ENGLISH;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            PreferenceStore preferenceStore = (PreferenceStore) settings.getValue();
            KotlinIntrinsics.requireParameter(language, "language");
            String languageJson = new com.google.gson.Gson().toJson(language);
            KotlinIntrinsics.requireValue(languageJson, "Gson().toJson(language)");
            // The chosen language is stored as its Gson JSON text under the key "language" and is
            // then read back through getLanguage, so both branches build the Locale the same way.
            preferenceStore.putString("language", languageJson);

            // The Locale is built only from the language's suffix, with no country part.
            locale = new Locale(((PreferenceStore) settings.getValue()).getLanguage().getSuffix());
        } else {
            locale = new Locale(((PreferenceStore) settings.getValue()).getLanguage().getSuffix());
        }
        newConfig.setLocale(locale);

        // Recreate the context using the new configuration
        Context newContext = newBase.createConfigurationContext(newConfig);
        KotlinIntrinsics.requireValue(newContext, "context.createConfigurationContext(config)");

        // Only the wrapped context is passed to super, so every resource lookup in this activity
        // uses the chosen locale.
        super.attachBaseContext(newContext);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Every coroutine launched in this activity's scope runs on the default dispatcher under
        // job.
        return scope;
    }

    /**
     * This uses the activity's current theme, so it returns values from the theme chosen in
     * onCreate only after setTheme has run.
     */
    public final int resolveThemeAttr(int attrRes2) {
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(attrRes2, typedValue, true);
        return typedValue.data;
    }

    /**
     * Fragments are tagged with their class name. When a fragment with that tag is already
     * present, a separate removal transaction is committed before the replace.
     */
    public final void replaceFragment(BaseBindingFragment fragment, boolean addToBackStack) {
        if (getSupportFragmentManager().findFragmentByTag(fragment.getClass().getName()) != null) {
            FragmentManager manager = getSupportFragmentManager();
            manager.getClass();
            FragmentTransaction removal = manager.beginTransaction();
            removal.remove(fragment);
            removal.commit();
        }
        FragmentManager manager2 = getSupportFragmentManager();
        manager2.getClass();
        FragmentTransaction transaction = manager2.beginTransaction();
        // replace needs R.id.fragmentContainer to exist in the subclass layout, and the class-name
        // tag is what the lookup above searches for.
        transaction.replace(R.id.fragmentContainer, fragment, fragment.getClass().getName());
        // The back-stack entry is named after the fragment class, so popping by that name returns
        // to this state.
        if (addToBackStack) {
            String name = fragment.getClass().getName();
            if (!transaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.addToBackStack(name);
        }
        // commit runs asynchronously, and it throws IllegalStateException if called after the
        // activity has saved its state.
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Job activeJob = this.job;
        // Cancelling the scope's job after super.onDestroy keeps this scope's coroutines from
        // outliving the activity.
        KotlinIntrinsics.cancelJob(activeJob);
    }

    @Override
    public final void onTrimMemory(int i) {
        super.onTrimMemory(i);
    }
}
