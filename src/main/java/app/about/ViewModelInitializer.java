/*
 * Maps the index to a view-model class, asks the FragmentSupplier for the store owner, and gets
 * the instance through a ViewModelProvider that uses this object as its factory. create runs only
 * when that store has no instance of the class yet, so later calls with the same owner return the
 * stored instance.
 */
package app.about;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import antistress.AntistressViewModel;

import app.premium.ui.SubscriptionViewModel;
import app.sound.ui.SoundListViewModel;
import app.ui.language.LanguageViewModel;
import app.ui.main.SoundViewModel;
import app.ui.viewmodel.BoardingViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import nightlight.NightLightViewModel;

import org.koin.java.KoinJavaComponent;

/**
 * A fragment's view-model getter. The index picks the class and matches the FragmentSupplier's
 * index: even indices share the activity's instance, odd ones keep the fragment's own.
 * 0, 4: BoardingViewModel; 1: AboutViewModel; 5: the premium page's SubscriptionViewModel;
 * 8, 10, 14, 20, 22, 24: SoundViewModel; 9: AntistressViewModel; 11: NightLightViewModel;
 * 15: LanguageViewModel; 21, 23, 25: SoundListViewModel.
 */
public final class ViewModelInitializer extends Lambda implements Function0, ViewModelProvider.Factory {
    /**
     * This supplier is invoked on every call, and its result must be a ViewModelStoreOwner or the
     * cast in invoke throws.
     */
    public final FragmentSupplier storeOwner;
    public final int index;

    /**
     * The owner argument is not kept; only storeOwner decides which store is used.
     */
    public ViewModelInitializer(Fragment owner, FragmentSupplier storeOwner, int index) {
        super(0);
        this.storeOwner = storeOwner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Class<? extends ViewModel> viewModelClass;
        switch (this.index) {
            case 0:
            case 4:
                viewModelClass = BoardingViewModel.class;
                break;
            case 1:
                viewModelClass = AboutViewModel.class;
                break;
            case 5:
                viewModelClass = SubscriptionViewModel.class;
                break;
            case 9:
                viewModelClass = AntistressViewModel.class;
                break;
            case 11:
                viewModelClass = NightLightViewModel.class;
                break;
            case 15:
                viewModelClass = LanguageViewModel.class;
                break;
            case 21:
            case 23:
            case 25:
                viewModelClass = SoundListViewModel.class;
                break;
            // Besides the listed indices 8, 10, 14, 20, 22 and 24, any value not matched above,
            // such as 2 or 3, also gets SoundViewModel.
            default:
                viewModelClass = SoundViewModel.class;
                break;
        }
        // The provider keys instances by class. Indices 0 and 4 therefore return the same
        // BoardingViewModel when the supplier yields the same owner.
        return new ViewModelProvider((ViewModelStoreOwner) this.storeOwner.invoke(), this).get(viewModelClass);
    }

    // A missing instance is built by its container definition
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Every class that invoke can pick is registered as a factory in ModuleDeclarations, so
        // Koin builds a new instance here and the store then keeps it.
        return KoinJavaComponent.get(modelClass);
    }
}
