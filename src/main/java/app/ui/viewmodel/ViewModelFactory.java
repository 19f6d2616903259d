/*
 * One object serves both as a lazy supplier and as the ViewModelProvider factory for an activity.
 * Calling invoke asks the activity's ViewModelStore for the class chosen by kind, passing this
 * object as the factory, so create runs only when that store must build an instance and fetches it
 * from Koin by class. Kind values 0 to 6 map to fixed classes, and any other value selects
 * SubscriptionSheet.
 */
package app.ui.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.nightlight.LightBindingStub;
import app.ui.main.SoundViewModel;

import exercise.ExerciseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import onboarding.OnboardingViewModel;

import player.PlayerViewModel;

import org.koin.java.KoinJavaComponent;

import splash.SubscriptionViewModel;

import subscriptions.SubscriptionSheet;

/**
 * Extending Lambda with arity 0 and implementing Function0 lets an instance be passed wherever
 * Kotlin expects a no-argument function.
 */
public final class ViewModelFactory extends Lambda implements Function0, ViewModelProvider.Factory {
    /**
     * kind is fixed for the object's life, so one factory always yields the same view model class.
     */
    public final int kind;
    /**
     * The activity whose ViewModelStore scopes the view models, so they live as long as that store
     * does.
     */
    public final ComponentActivity owner;

    public ViewModelFactory(ComponentActivity owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * All cases pass the owner's store and this factory; only the
     * requested class differs.
     */
    public final ViewModel createViewModel() {
        int kind = this.kind;
        ComponentActivity owner = this.owner;
        // Example: kind 3 resolves to SoundViewModel, while a negative kind or 7 falls through to
        // SubscriptionSheet.
        switch (kind) {
            case 0: {
                Class<BoardingViewModel> viewModelClass = BoardingViewModel.class;
                ViewModelStore store = owner.getViewModelStore();
                return new ViewModelProvider(store, this).get(viewModelClass);
            }
            case 1: {
                Class<OnboardingViewModel> viewModelClass = OnboardingViewModel.class;
                ViewModelStore store = owner.getViewModelStore();
                return new ViewModelProvider(store, this).get(viewModelClass);
            }
            case 2: {
                Class<ExerciseViewModel> viewModelClass = ExerciseViewModel.class;
                ViewModelStore store = owner.getViewModelStore();
                return new ViewModelProvider(store, this).get(viewModelClass);
            }
            case 3: {
                Class<SoundViewModel> viewModelClass = SoundViewModel.class;
                ViewModelStore store = owner.getViewModelStore();
                return new ViewModelProvider(store, this).get(viewModelClass);
            }
            case 4: {
                Class<LightBindingStub> viewModelClass = LightBindingStub.class;
                ViewModelStore store = owner.getViewModelStore();
                return new ViewModelProvider(store, this).get(viewModelClass);
            }
            case 5: {
                Class<PlayerViewModel> viewModelClass = PlayerViewModel.class;
                ViewModelStore store = owner.getViewModelStore();
                return new ViewModelProvider(store, this).get(viewModelClass);
            }
            case 6: {
                Class<SubscriptionViewModel> viewModelClass = SubscriptionViewModel.class;
                ViewModelStore store = owner.getViewModelStore();
                return new ViewModelProvider(store, this).get(viewModelClass);
            }
            default: {
                Class<SubscriptionSheet> viewModelClass = SubscriptionSheet.class;
                ViewModelStore store = owner.getViewModelStore();
                return new ViewModelProvider(store, this).get(viewModelClass);
            }
        }
    }

    /**
     * The store keeps one instance per class; a missing one is built by its container definition.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // No qualifier or parameters are passed, so Koin resolves the default definition
        // registered for modelClass.
        return KoinJavaComponent.get(modelClass);
    }

    @Override
    public final Object invoke() {
        // Every branch calls createViewModel, which switches on kind again, so the outcome equals
        // calling it directly.
        switch (this.kind) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            case 3:
                return createViewModel();
            case 4:
                return createViewModel();
            case 5:
                return createViewModel();
            case 6:
                return createViewModel();
            default:
                return createViewModel();
        }
    }
}
