package app.core;

import app.instance.KoinHandle;
import app.settings.PreferenceStore;

import com.belreza.antistress.alti.repo.service.PlayerLiveData;

import di.KoinAware;

import functions.Producer;

import jvm.ClassRefs;
import lambdas.LambdaBase;

import registry.ScopeTable;

// Resolves the settings store or the player service from the root scope of the running Koin instance
public final class ViewModelResolver extends LambdaBase implements Producer {
    public final int kind;
    public final KoinAware owner;

    public ViewModelResolver(KoinAware owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object produce() {
        // Kind 0 yields PreferenceStore and any other kind PlayerLiveData, both from the root
        // scope.
        switch (this.kind) {
        case 0:
                // owner must be a BaseViewModel, or this cast throws. getKoin throws
                // IllegalStateException if Koin has not started.
                final KoinHandle koin = ((BaseViewModel) owner).getKoin();
                return ((ScopeTable) koin.scopeRegistry).rootScope.get(null, ClassRefs.of(PreferenceStore.class), null);

            default:
                final KoinHandle koin1 = ((BaseViewModel) owner).getKoin();
                return ((ScopeTable) koin1.scopeRegistry).rootScope.get(null, ClassRefs.of(PlayerLiveData.class), null);
        }
    }
}
