/*
 * Lazy factory used by BaseViewModel that takes the running Koin instance and fetches a dependency
 * from its root scope rather than from a component scope. Kind 0 gives the PreferenceStore, and
 * other kinds give the PlayerLiveData.
 */
package app.core;

import app.settings.PreferenceStore;

import com.belreza.antistress.alti.repo.service.PlayerLiveData;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

// Resolves the settings store or the player service from the root scope of the running Koin instance
public final class ViewModelResolver extends Lambda implements Function0 {
    public final int kind;
    public final KoinComponent owner;

    public ViewModelResolver(KoinComponent owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0:
                // The owner is cast to BaseViewModel to reach getKoin, so any other KoinComponent
                // fails with ClassCastException, and getKoin throws before Koin starts.
                final Koin koin = ((BaseViewModel) owner).getKoin();
                return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);

            default:
                final Koin koin1 = ((BaseViewModel) owner).getKoin();
                return koin1.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PlayerLiveData.class), null, null);
        }
    }
}
