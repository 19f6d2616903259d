package app.core;

import androidx.lifecycle.ViewModel;

import app.instance.KoinHandle;
import app.settings.PreferenceStore;

import async.DispatcherSet;
import async.JobHandle;
import async.ScopeOwner;
import util.ViewFinder;

import intrinsics.KotlinIntrinsics;

import com.belreza.antistress.alti.repo.service.PlayerLiveData;

import di.KoinAware;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import lazy.LazyViewModelHolder;

import startup.KoinHolder;

import support.ScopeContext;
import support.ViewModelOwnerHelper;

public abstract class BaseViewModel extends ViewModel implements ScopeOwner, KoinAware {

    /**
     * Field initializers run before the constructor body, so job exists when scope is built from
     * it.
     */
    public final JobHandle job = ViewModelOwnerHelper.newJob();

    public final ScopeContext scope;

    /**
     * Lazy, so Koin only needs to be running at the first getSettings or getService call, not at
     * construction.
     */
    public final LazyViewModelHolder settings = ViewFinder.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, 0));

    public final LazyViewModelHolder service = ViewFinder.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, 1));

    public BaseViewModel() {
        DefaultIoScheduler dispatcher = DispatcherSet.ioDispatcher;
        dispatcher.getClass();
        JobHandle parentJob = job;
        // Coroutines in this scope run on the IO dispatcher, and job is their parent, so
        // cancelling job stops them all.
        ScopeContext context = ViewFinder.combine(dispatcher, parentJob);
        scope = context;
    }

    @Override
    public final void onCleared() {
        JobHandle activeJob = job;
        // Cancels everything still running in scope once the view model is cleared.
        KotlinIntrinsics.cancelJob(activeJob);
    }

    public final KoinHandle getKoin() {
        KoinHandle current = KoinHolder.koin;
        if (current == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return current;
    }

    public final PreferenceStore getSettings() {
        return (PreferenceStore) settings.getValue();
    }

    public final PlayerLiveData getService() {
        return (PlayerLiveData) service.getValue();
    }

    @Override
    public final ScopeContext getScopeContext() {
        return scope;
    }
}
