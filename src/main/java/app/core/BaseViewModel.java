/*
 * Base view model that is a coroutine scope on the IO dispatcher, tied to a job that onCleared
 * cancels. As a Koin component it lazily resolves a PreferenceStore and a PlayerLiveData from
 * Koin's global root scope on first access. The many getters all return one of those two lazy
 * values under different names.
 */
package app.core;

import androidx.lifecycle.ViewModel;

import app.settings.PreferenceStore;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import util.ViewFinder;

import intrinsics.KotlinIntrinsics;

import com.belreza.antistress.alti.repo.service.PlayerLiveData;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.JobKt;

import lazy.LazyViewModelHolder;

import org.koin.core.context.GlobalContext;

import kotlin.coroutines.CoroutineContext;

public abstract class BaseViewModel extends ViewModel implements CoroutineScope, KoinComponent {

    /**
     * Created without a parent, so cancelling it in onCleared ends only this view model's
     * coroutines.
     */
    public final Job job = JobKt.Job(null);

    public final CoroutineContext scope;

    /**
     * ViewModelResolver kind 0 yields the settings and kind 1 yields the service, and each is
     * resolved once, on its first read.
     */
    public final LazyViewModelHolder settings = ViewFinder.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, 0));

    public final LazyViewModelHolder service = ViewFinder.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, 1));

    public BaseViewModel() {
        // Work launched here runs on the IO dispatcher, off the main thread, so UI updates need a
        // switch of context.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        dispatcher.getClass();
        Job parentJob = job;
        CoroutineContext context = ViewFinder.combine(dispatcher, parentJob);
        scope = context;
    }

    @Override
    public final void onCleared() {
        Job activeJob = job;
        KotlinIntrinsics.cancelJob(activeJob);
    }

    public final Koin getKoin() {
        // This throws while Koin is not started, so settings and service must not be read before
        // the application starts Koin.
        Koin current = GlobalContext.INSTANCE.getOrNull();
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

    public final PreferenceStore getPreferenceStore() {
        return getSettings();
    }

    public final PreferenceStore getPreferences() {
        return getSettings();
    }

    public final PlayerLiveData getData() {
        return getService();
    }

    public final PlayerLiveData getMediaState() {
        return getService();
    }

    public final PlayerLiveData getPlayer() {
        return getService();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope;
    }
}
