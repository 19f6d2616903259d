/*
 * Holds four shared instances, each of them a Function1 applied to a Koin Module. invoke switches
 * on kind and adds definitions through the factory and single helpers. Each helper wraps a
 * KoinDefinitions function in a root-scope BeanDefinition with no qualifier and no secondary
 * types, then indexes it under the class it is given. A definition is therefore found only by that
 * exact class, and callers must resolve the same class that is listed here.
 */
package app.di;

import app.about.AboutViewModel;
import app.exercise.data.ExerciseCoroutineDao;
import app.exercise.data.ExerciseDao;
import app.nightlight.LightBindingStub;
import app.premium.ui.SubscriptionViewModel;
import app.settings.PreferenceStore;
import app.sound.ui.SoundListViewModel;
import app.ui.language.LanguageViewModel;
import app.ui.main.SoundViewModel;
import app.ui.viewmodel.BoardingViewModel;

import antistress.AntistressViewModel;

import com.belreza.antistress.alti.repo.db.AppDatabase;
import com.belreza.antistress.alti.repo.service.PlayerLiveData;

import kotlin.Unit;

import exercise.ExerciseViewModel;

import kotlin.jvm.functions.Function1;

import java.util.Collections;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import nightlight.NightLightViewModel;

import onboarding.OnboardingViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import player.PlayerViewModel;

import profile.ProfileViewModel;
import reminder.ReminderViewModel;

import splash.SplashViewModel;
import subscriptions.SubscriptionSheet;
import theme.ThemeViewModel;
import timer.TimerViewModel;

/**
 * The four module bodies of TabDefaults. Each registers KoinDefinitions functions in the module
 * it is given, under the type their callers resolve: view models (ids 0-18) as factories, the
 * database, DAOs, settings store and player state (ids 19-23) as singletons.
 */
public final class ModuleDeclarations extends Lambda implements Function1 {
    /**
     * The kind value picks the branch in invoke: 0 for view models, 1 for settings, 2 for the
     * database and 3 for the player. A new instance with any kind above 2 behaves like player.
     */
    public static final ModuleDeclarations viewModels = new ModuleDeclarations(0);
    public static final ModuleDeclarations settings = new ModuleDeclarations(1);
    public static final ModuleDeclarations database = new ModuleDeclarations(2);
    public static final ModuleDeclarations player = new ModuleDeclarations(3);
    public final int kind;

    public ModuleDeclarations(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        switch (this.kind) {
            case 0:
                // The class and the definition are paired only by this listing. If two definitions
                // are swapped, a type is registered with a builder for a different class, and the
                // caller's cast fails at resolution.
                factory(module, TimerViewModel.class, KoinDefinitions.definition0);
                factory(module, SubscriptionViewModel.class, KoinDefinitions.definition1);
                factory(module, ProfileViewModel.class, KoinDefinitions.definition2);
                factory(module, AntistressViewModel.class, KoinDefinitions.definition3);
                factory(module, NightLightViewModel.class, KoinDefinitions.definition4);
                factory(module, SoundListViewModel.class, KoinDefinitions.definition5);
                factory(module, LanguageViewModel.class, KoinDefinitions.definition6);
                factory(module, ThemeViewModel.class, KoinDefinitions.definition7);
                factory(module, ReminderViewModel.class, KoinDefinitions.definition8);
                factory(module, PlayerViewModel.class, KoinDefinitions.definition9);
                factory(module, SoundViewModel.class, KoinDefinitions.definition10);
                // This class is splash.SubscriptionViewModel, separate from the app.premium.ui one
                // at index 1. Each is resolved only under its own class.
                factory(module, splash.SubscriptionViewModel.class, KoinDefinitions.definition11);
                factory(module, BoardingViewModel.class, KoinDefinitions.definition12);
                factory(module, LightBindingStub.class, KoinDefinitions.definition13);
                factory(module, ExerciseViewModel.class, KoinDefinitions.definition14);
                factory(module, SubscriptionSheet.class, KoinDefinitions.definition15);
                factory(module, OnboardingViewModel.class, KoinDefinitions.definition16);
                factory(module, SplashViewModel.class, KoinDefinitions.definition17);
                factory(module, AboutViewModel.class, KoinDefinitions.definition18);
                break;
            case 1:
                // The ids are not in module order: the settings store uses 22, and the database
                // group uses 19 to 21.
                single(module, PreferenceStore.class, KoinDefinitions.definition22);
                break;
            case 2:
                // Singletons run their definition on first resolution and return that instance
                // afterwards. ExerciseCoroutineDao takes an ExerciseDao in its constructor, so it
                // sits beside the DAO it wraps.
                single(module, AppDatabase.class, KoinDefinitions.definition19);
                single(module, ExerciseDao.class, KoinDefinitions.definition20);
                single(module, ExerciseCoroutineDao.class, KoinDefinitions.definition21);
                break;
            // This branch covers kind 3 and any other kind not matched above.
            default:
                single(module, PlayerLiveData.class, KoinDefinitions.definition23);
                break;
        }
        // Unit is returned because Koin's module body is a Kotlin function whose result is Unit.
        return Unit.INSTANCE;
    }

    // module.factory { } as the DSL writes it: a new instance on every resolution
    private static void factory(Module module, Class<?> type, KoinDefinitions definition) {
        // FactoryInstanceFactory runs the definition on every get, so each view model resolved
        // through Koin is a new object. The root scope qualifier makes it resolvable without
        // opening a scope.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Factory, Collections.emptyList())));
    }

    // module.single { } as the DSL writes it: one instance, made on first resolution
    private static void single(Module module, Class<?> type, KoinDefinitions definition) {
        // SingleInstanceFactory keeps the first instance it builds and returns it on every later
        // get.
        module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Singleton, Collections.emptyList())));
    }
}
