/*
 * Builds an InstanceClient each time call() runs, combining the messaging, installations, store,
 * context and executor given to the constructor with a PreferenceStore. The PreferenceStore is
 * looked up under a class-wide lock through the weak reference in PreferenceStore.instanceRef.
 * Concurrent and repeated calls therefore share one live store, and a new store is created,
 * initialized and cached only when none is reachable. Each call still returns a new
 * InstanceClient; only the preference store is shared.
 */
package app.instance;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import installations.InstallationInfo;

import store.MessagingStore;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdInitializer implements Callable<Object> {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final InstallationInfo installations;
    public final MessagingStore store;

    public InstanceIdInitializer(
            Context context,
            InstallationInfo installations,
            MessagingStore store,
            FirebaseMessaging messaging,
            ScheduledThreadPoolExecutor executor) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.installations = installations;
        this.store = store;
    }

    @Override
    public Object call() {
        PreferenceStore preferenceStore;
        Context context = this.context;
        ScheduledExecutorService scheduledExecutorService = this.executor;
        FirebaseMessaging firebaseMessaging = this.messaging;
        InstallationInfo firebaseInstallationsApi = this.installations;
        MessagingStore messagingStore = this.store;
        // The preference store is shared process-wide through a weak reference.
        synchronized (PreferenceStore.class) {
            Reference<PreferenceStore> weakReference = PreferenceStore.instanceRef;
            preferenceStore = null;
            // The reference is null before the first store is cached and empty once the garbage
            // collector has dropped the store; both cases fall through to creating a new one.
            PreferenceStore cachedStore = weakReference != null ? weakReference.get() : null;
            if (cachedStore == null) {
                // Mode 0 opens the preferences file as private to the app.
                preferenceStore = new PreferenceStore(context.getSharedPreferences("com.google.android.gms.appid", 0), scheduledExecutorService);
                // initialize runs before the store is published in instanceRef, and both happen
                // inside the lock, so no caller can pick up a store that is not yet initialized.
                preferenceStore.initialize();
                PreferenceStore.instanceRef = new WeakReference<>(preferenceStore);
            } else {
                preferenceStore = cachedStore;
            }
        }
        return new InstanceClient(firebaseMessaging, firebaseInstallationsApi, preferenceStore, messagingStore, context, scheduledExecutorService);
    }
}
