/*
 * Lazy factory that looks up a dependency in the Koin scope tied to an Android component. Kind 0
 * yields the PreferenceStore and any other kind the PlayerLiveData. Each invoke does a new lookup,
 * so callers cache the result in a lazy holder, as BaseThemedActivity does for settings.
 */
package app.core;

import android.content.ComponentCallbacks;

import app.settings.PreferenceStore;

import com.belreza.antistress.alti.repo.service.PlayerLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

// Resolves the settings store or the player service for the given component
public final class ServiceResolver extends Lambda implements Function0 {
    public final int kind;
    public final ComponentCallbacks callbacks;

    public ServiceResolver(ComponentCallbacks callbacks, int kind) {
        super(0);
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null qualifier and null parameters select the unnamed definition of the type,
                // and Koin throws when no definition exists.
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(PlayerLiveData.class), null, null);
        }
    }
}
